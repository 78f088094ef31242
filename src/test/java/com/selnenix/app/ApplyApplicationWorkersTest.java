package com.selnenix.app;

import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Configuration;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import app.academic.state.FakeAndroidKeyStore;

import com.selnenix.app.services.workers.AppReminderWorker;
import com.selnenix.app.services.workers.PartnerNotificationWorker;
import com.selnenix.app.services.workers.SyncWorker;

import java.util.Collections;
import java.util.UUID;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** WorkManager takes the application's Hilt worker factory, which builds the three workers with their dependencies. */
@RunWith(RobolectricTestRunner.class)
public class ApplyApplicationWorkersTest {
    @Test
    public void theApplicationsWorkerFactoryBuildsEachWorker() {
        // The sync worker's SessionStore keeps its values in encrypted preferences, whose keystore the JVM lacks.
        FakeAndroidKeyStore.INSTANCE.install();
        Context context = ApplicationProvider.getApplicationContext();
        // The application class must implement Configuration.Provider, or this cast throws.
        WorkerFactory factory = ((Configuration.Provider) context).getWorkManagerConfiguration().getWorkerFactory();
        // If the factory returns null, instanceof is false and the assertion fails.
        assertTrue(create(factory, context, AppReminderWorker.class) instanceof AppReminderWorker);
        assertTrue(create(factory, context, PartnerNotificationWorker.class) instanceof PartnerNotificationWorker);
        assertTrue(create(factory, context, SyncWorker.class) instanceof SyncWorker);
    }

    /**
     * Attempt count and generation are both 0, as for a first run, with a random id and no input
     * or tags.
     */
    private static ListenableWorker create(WorkerFactory factory, Context context, Class<?> worker) {
        // Only what a worker's constructor keeps is given; nothing here runs the worker.
        WorkerParameters params = new WorkerParameters(UUID.randomUUID(), Data.EMPTY, Collections.emptyList(),
                new WorkerParameters.RuntimeExtras(), 0, 0, Executors.newSingleThreadExecutor(), Dispatchers.getDefault(),
                null, factory, null, null);
        return factory.createWorker(context, worker.getName(), params);
    }
}

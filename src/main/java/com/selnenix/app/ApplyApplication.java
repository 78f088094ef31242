/*
 * Builds a worker factory from three worker providers held by the dependency component, then
 * schedules a periodic background sync. onCreate calls injectAndCreate first, which fills
 * workerFactory once. getWorkManagerConfiguration hands that factory to WorkManager, so SyncWorker
 * and the other two workers are built through it. The component lives in componentManager and is
 * reached through generatedComponent.
 */
package com.selnenix.app;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.hilt.work.WorkerFactoryModule_ProvideFactoryFactory;
import androidx.work.Configuration;
import androidx.work.Constraints;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.selnenix.app.services.workers.SyncWorker;

import app.ui.screen2.AppSingletonComponent;
import app.ui.screen2.ApplicationComponentImpl;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

public final class ApplyApplication extends Application implements GeneratedComponentManagerHolder, Configuration.Provider {
    /**
     * Stays null until injectAndCreate runs, and is read by getWorkManagerConfiguration.
     */
    public HiltWorkerFactory workerFactory;
    /**
     * Guards injectAndCreate so the providers are read and the factory is built only on the first
     * call.
     */
    public boolean injected = false;
    /**
     * Its supplier builds an ApplicationComponentImpl around this application's context;
     * componentManager and generatedComponent both hand out this same manager's component.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(() -> new ApplicationComponentImpl(new ApplicationContextModule(this)));

    // Builds the worker factory from the component's worker providers once, then runs the base onCreate
    public final void injectAndCreate() {
        if (!injected) {
            injected = true;
            // Holds name/provider pairs: even indices are worker class names and odd indices the
            // matching providers, so six slots give three map entries.
            Object[] entries = new Object[6];
            entries[0] = "com.selnenix.app.services.workers.AppReminderWorker";
            AppSingletonComponent component = (AppSingletonComponent) componentManager.generatedComponent();
            ApplyApplication application = (ApplyApplication) UnsafeCasts.unsafeCast(this);
            ApplicationComponentImpl componentImpl = (ApplicationComponentImpl) component;
            Provider appReminderProvider = (Provider) (entries[1] = componentImpl.appReminderWorkerProvider);
            entries[2] = "com.selnenix.app.services.workers.PartnerNotificationWorker";
            Provider partnerNotificationProvider = (Provider) (entries[3] = componentImpl.partnerNotificationWorkerProvider);
            entries[4] = "com.selnenix.app.services.workers.SyncWorker";
            Provider syncProvider = (Provider) (entries[5] = componentImpl.syncWorkerProvider);
            // Each check throws NullPointerException with the worker's class name as its message
            // if that provider is null, before any map is built.
            Objects.requireNonNull(appReminderProvider, "com.selnenix.app.services.workers.AppReminderWorker");
            Objects.requireNonNull(partnerNotificationProvider, "com.selnenix.app.services.workers.PartnerNotificationWorker");
            Objects.requireNonNull(syncProvider, "com.selnenix.app.services.workers.SyncWorker");
            // LinkedHashMap keeps insertion order (reminder, partner notification, sync); the loop
            // steps by two, so for example i=2 puts entries[2] with entries[3].
            Map workerProviders = new LinkedHashMap(3);
            for (int i = 0; i < entries.length; i += 2) workerProviders.put(entries[i], entries[i + 1]);
            application.workerFactory = WorkerFactoryModule_ProvideFactoryFactory.provideFactory(workerProviders);
        }
        // Runs on every call, even when the injection block is skipped.
        super.onCreate();
    }

    /** WorkManager builds every worker through the Hilt worker factory made in injectAndCreate. */
    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(workerFactory).build();
    }

    @Override
    public final GeneratedComponentManager componentManager() {
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        injectAndCreate();

        // 自动同步任务：每隔 6 小时执行一次
        PeriodicWorkRequest.Builder syncRequestBuilder = new PeriodicWorkRequest.Builder(SyncWorker.class, 21600000L, TimeUnit.MILLISECONDS);
        // Only a connected network is required: no charging, idle, storage or battery condition.
        Constraints constraints = new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build();
        syncRequestBuilder.setConstraints(constraints);
        // The period is 21,600,000 ms, which is 6 × 60 × 60 × 1000.
        PeriodicWorkRequest syncRequest = syncRequestBuilder.build();

        // Scheduling happens only after injectAndCreate has assigned workerFactory.
        WorkManager workScheduler = WorkManager.getInstance(this);
        // KEEP leaves an already enqueued job named background_sync untouched, so later
        // application starts don't replace it or restart its period.
        workScheduler.enqueueUniquePeriodicWork("background_sync", ExistingPeriodicWorkPolicy.KEEP, syncRequest);
    }
}

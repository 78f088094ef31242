package com.selnenix.app;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.room.u0_2;
import androidx.work.impl.model.WorkSpec;

import com.selnenix.app.services.workers.SyncWorker;

import app.dialog.TypedHolder;
import app.ui.screen2.AppSingletonComponent;
import app.ui.screen2.ApplicationComponentImpl;

import checks.StringResources;

import collections.CollectionUtils;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import maps.CompactMap;

import network.PartnerFormLambda;

import providers.ValueProvider;

import workmanager.ApplicantData;
import workmanager.WorkScheduler;

import workrequest.BuildUserStateContinuation;
import workrequest.OnboardingUiState;
import workrequest.ScheduledWorkRequest;

/**
 * Application that owns the Hilt component and schedules the periodic background sync when the
 * process starts.
 */
public final class ApplyApplication extends Application implements GeneratedComponentManagerHolder {
    public HiltWorkerFactory workerFactory;
    public boolean injected = false;
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new TypedHolder(17, this));

    // Builds the worker factory from the component's worker providers once, then runs the base onCreate
    public final void injectAndCreate() {
        // The guard makes the factory build run once, even if onCreate is called again;
        // super.onCreate still runs on every call.
        if (!injected) {
            injected = true;
            // Alternating key/value pairs, worker class name then its provider: three workers give
            // six slots.
            Object[] entries = new Object[6];
            entries[0] = "com.selnenix.app.services.workers.AppReminderWorker";
            AppSingletonComponent component = (AppSingletonComponent) componentManager.generatedComponent();
            ApplyApplication application = (ApplyApplication) UnsafeCasts.unsafeCast(this);
            ApplicationComponentImpl componentImpl = (ApplicationComponentImpl) component;
            ValueProvider appReminderProvider = (ValueProvider) (entries[1] = componentImpl.appReminderWorkerProvider);
            entries[2] = "com.selnenix.app.services.workers.PartnerNotificationWorker";
            ValueProvider partnerNotificationProvider = (ValueProvider) (entries[3] = componentImpl.partnerNotificationWorkerProvider);
            entries[4] = "com.selnenix.app.services.workers.SyncWorker";
            ValueProvider syncProvider = (ValueProvider) (entries[5] = componentImpl.syncWorkerProvider);
            // Each provider is checked against its worker name before the map is built, so a
            // missing binding fails here, not when the worker runs.
            StringResources.checkEntryNotNull("com.selnenix.app.services.workers.AppReminderWorker", appReminderProvider);
            StringResources.checkEntryNotNull("com.selnenix.app.services.workers.PartnerNotificationWorker", partnerNotificationProvider);
            StringResources.checkEntryNotNull("com.selnenix.app.services.workers.SyncWorker", syncProvider);
            // The size 3 is the number of pairs, half the length of entries.
            CompactMap workerProviders = CompactMap.create(3, entries, null);
            application.workerFactory = new HiltWorkerFactory(workerProviders);
        }
        super.onCreate();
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
        u0_2 syncRequestBuilder = new OnboardingUiState(SyncWorker.class, 1);
        ((WorkSpec) syncRequestBuilder.b).setPeriodic(21600000L);
        Object defaultNetworkRequest = PartnerFormLambda.DEFAULT;
        LinkedHashSet triggers = new LinkedHashSet<>();
        PartnerFormLambda networkRequest = new PartnerFormLambda(null);
        Set triggerSet = CollectionUtils.toSet(triggers);
        // The empty trigger set and -1 delays mean no content-URI triggers and no trigger delays
        // apply.
        BuildUserStateContinuation constraints = new BuildUserStateContinuation(networkRequest, 2, false, false, false, false, -1L, -1L, triggerSet);
        ((WorkSpec) syncRequestBuilder.b).constraints = constraints;
        ScheduledWorkRequest syncRequest = (ScheduledWorkRequest) syncRequestBuilder.b();

        WorkScheduler workScheduler = WorkScheduler.getInstance(this);
        List requests = Collections.singletonList(syncRequest);
        // Unique work named "background_sync" makes each app start reuse one named schedule rather
        // than stacking new periodic jobs.
        new ApplicantData(workScheduler, "background_sync", 2, requests, 0).enqueue();
    }
}

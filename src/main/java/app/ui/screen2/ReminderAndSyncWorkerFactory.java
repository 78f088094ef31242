/*
 * One factory class serving two worker kinds, picked by workerType: 0 builds an AppReminderWorker,
 * and any other value builds a SyncWorker. Dependencies are fetched from the application component
 * on each create call, not at construction.
 */
package app.ui.screen2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selnenix.app.services.workers.AppReminderWorker;
import com.selnenix.app.services.workers.SyncWorker;

import repository.ReminderRemoteSource;
import repository.RemoteSyncSource;

import app.mapper.NotificationSettings;
import app.mapper.SessionStore;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;


public final class ReminderAndSyncWorkerFactory implements WorkerAssistedFactory {

    /**
     * Selector read on every create; only 0 is special, so 1, 7 or -1 all yield a SyncWorker.
     */
    public final int workerType;
    public final ProviderFactory providerFactory;

    public ReminderAndSyncWorkerFactory(ProviderFactory providerFactory, int workerType) {
        this.workerType = workerType;
        this.providerFactory = providerFactory;
    }

    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        switch (this.workerType) {
            case 0:
                ApplicationComponentImpl applicationComponentImpl = this.providerFactory.component;
                // The reminder worker gets the reminder remote source and notification settings
                // from their providers at creation time.
                return new AppReminderWorker(context, workerParameters, (ReminderRemoteSource) applicationComponentImpl.reminderRemoteSourceProvider.get(), (NotificationSettings) applicationComponentImpl.notificationSettingsProvider.get());
            default:
                ApplicationComponentImpl applicationComponentImpl2 = this.providerFactory.component;
                // The sync worker gets the remote sync source and session store, the same
                // providers that feed MainActivity's injected fields.
                return new SyncWorker(context, workerParameters, (RemoteSyncSource) applicationComponentImpl2.remoteSyncSourceProvider.get(), (SessionStore) applicationComponentImpl2.sessionStoreProvider.get());
        }
    }
}

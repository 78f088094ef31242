package app.ui.screen2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selnenix.app.services.workers.PartnerNotificationWorker;

import app.work.BaseWorker;

import app.worker.WorkerCreator;

/**
 * This worker needs no injected dependencies, so the factory keeps no state and builds from
 * context and parameters alone.
 */
public final class PartnerNotificationWorkerFactory implements WorkerCreator {
    @Override
    public final BaseWorker createWorker(Context context, WorkerParameters workerParameters) {
        return new PartnerNotificationWorker(context, workerParameters);
    }
}

/*
 * Worker factory whose create builds a PartnerNotificationWorker from the context and parameters
 * alone, pulling nothing from the dependency graph.
 */
package app.ui.screen2;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.selnenix.app.services.workers.PartnerNotificationWorker;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;


public final class PartnerNotificationWorkerFactory implements WorkerAssistedFactory {
    @Override
    public final ListenableWorker create(Context context, WorkerParameters workerParameters) {
        return new PartnerNotificationWorker(context, workerParameters);
    }
}

/*
 * Contract for building a u_2 worker from an Android context and WorkManager WorkerParameters.
 */
package app.worker;

import android.content.Context;

import androidx.work.WorkerParameters;

import i6.u_2;

public interface WorkerCreator {
    u_2 createWorker(Context context, WorkerParameters workerParameters);
}

/*
 * Runs one of a few small actions chosen by kind, the only field. Kind 1 calls
 * CrashlyticsWorker.c(). Kind 2 walks the collection held in u_2.V0 and refreshes view roots. Kind
 * 0 only reads a static field, and kind 3 or any other value does nothing.
 */
package app.crypto.tink;

import android.os.Build;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import q2.j0_2;
import q2.u_2;

import r.e0_2;

public final class WorkerTask implements Runnable {
    public final int kind;

    // Both arguments are ignored; this form always selects the no-op branch.
    public WorkerTask(c3.e_2 callback, int i) {
        kind = 3;
    }

    /**
     * Any kind other than 0, 1 or 2 runs the empty default branch.
     */
    public WorkerTask(int i) {
        kind = i;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                int constant = AlarmManagerSchedulerBroadcastReceiver.a;
                return;
            case 1:
                CrashlyticsWorker.c();
                return;
            case 2:
                e0_2 registeredViews = u_2.V0;

                // Holding this monitor for the whole scan keeps out any other block synchronized
                // on the same object while its array a and count b are read.
                synchronized (registeredViews) {
                    int sdkLevel = Build.VERSION.SDK_INT;

                    Object[] views = registeredViews.a;
                    // Only the first b slots of the backing array hold entries, so both loops stop
                    // at b.
                    int size = registeredViews.b;

                    // From API level 30 on, every entry's root is passed to u_2.k without
                    // comparing any setting.
                    if (sdkLevel >= 30) {
                        for (int i = 0; i < size; i++) {
                            u_2 viewRef = (u_2) views[i];

                            u_2.k(viewRef.getRoot());
                        }
                    } else {
                        // Re-read the layout-bounds setting and refresh views whose value changed
                        for (int i = 0; i < size; i++) {
                            u_2 viewRef = (u_2) views[i];

                            boolean prevVal = viewRef.getShowLayoutBounds();
                            Class clsRef = u_2.S0;
                            viewRef.setShowLayoutBounds(j0_2.n());

                            // Comparing the value read before the set with the value read after
                            // limits the u_2.k calls to views whose value changed.
                            if (prevVal != viewRef.getShowLayoutBounds()) {
                                u_2.k(viewRef.getRoot());
                            }
                        }
                    }
                }
                return;
            default:
                return;
        }
    }
}

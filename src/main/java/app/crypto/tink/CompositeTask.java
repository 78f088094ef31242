/*
 * Runs one of fifteen unrelated actions chosen by kind, each taking its two operands from first
 * and second and casting them to the types its branch expects. The constructor stores both objects
 * and the code, and run dispatches on kind once per call. The three final fields are the only
 * state. A caller must pair each kind with operands of matching types, or the casts in run throw
 * ClassCastException.
 */
package app.crypto.tink;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.graphics.Typeface;
import android.util.LongSparseArray;

import androidx.room.w0_2;

import c.y_2;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;

import g0.c0_2;

import io.appwrite.WebAuthComponent;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import oe.t_2;

public final class CompositeTask implements Runnable {
    /**
     * Selects the branch in run; kinds 0 to 13 have their own branches and every other value takes
     * the default branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * The kind sits between the two operands: obj becomes first and obj2 becomes second.
     */
    public CompositeTask(Object obj, int i, Object obj2) {
        kind = i;
        first = obj;
        second = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                JobService jobService = (JobInfoSchedulerService) this.first;
                JobParameters jobParameters = (JobParameters) this.second;
                int i = JobInfoSchedulerService.l;
                // False is the reschedule flag of jobFinished, so the job is reported done and
                // JobScheduler is not asked to run it again.
                jobService.jobFinished(jobParameters, false);
                return;
            case 1:
                Runnable runnable = (Runnable) this.first;
                w0_2 executor = (w0_2) this.second;
                // The finally block calls a() on the second operand even when the runnable throws,
                // so that call happens once on every run.
                try {
                    runnable.run();
                    return;
                } finally {
                    executor.a();
                }
            case 2:
                s3.e_2 activity = (c.o_2) this.first;
                y_2 dispatcher = (y_2) this.second;
                int i2 = c.o_2.D;
                // Adds a new c.h_2, built from the dispatcher, 0 and the activity, as an observer
                // of the activity's l field.
                activity.l.addObserver(new c.h_2(dispatcher, 0, activity));
                return;
            case 3:
                // Passes both operands to UserMetadata.b unchanged.
                UserMetadata.b((UserMetadata) this.first, (List) this.second);
                return;
            // Works the same as kind 1, but the operands are swapped: the w0_2 object is first and
            // the runnable is second.
            case 4:
                w0_2 executor2 = (w0_2) this.first;
                Runnable runnable2 = (Runnable) this.second;
                try {
                    runnable2.run();
                    return;
                } finally {
                    executor2.a();
                }
            case 5:
                ((WebAuthComponent.Companion) null).a((c.o_2) this.first, (WebAuthComponent.Companion) this.second);
                return;
            case 6:
                j6.d_2 source = (j6.d_2) this.first;
                r6.e_2 event = (r6.e_2) this.second;
                // The monitor of source.k is held for the whole loop. The list size is read once
                // before iterating, and each listener in j gets the same event with false.
                synchronized (source.k) {
                    ArrayList listeners = source.j;
                    int size = listeners.size();
                    int index = 0;
                    while (index < size) {
                        Object listener = listeners.get(index);
                        index++;
                        ((j6.b_2) listener).d(event, false);
                    }
                }
                return;
            case 7:
                a5.h_2 holder = (a5.h_2) this.first;
                // The token and the constant 3 go to p on holder.m.
                j6.i_2 token = (j6.i_2) this.second;
                ((u0.l_2) holder.m).p(token, 3);
                return;
            case 8:
                ((md.k_2) this.first).D((nd.d_2) this.second);
                return;
            case 9:
                List list = (List) this.first;
                t_2 state = (t_2) this.second;
                // For each entry, the current state.f is tested with the entry's controller
                // through e. True wraps controller.d() in n6.b_2; false uses the shared n6.a_2.a.
                // The chosen result is passed to entry.b.j.
                for (o6.a_2 entry : (List<o6.a_2>) list) {
                    Object value = state.f;
                    o6.b_2 controller = entry.a;
                    n6.c_2 result = controller.e(value) ? new n6.b_2(controller.d()) : n6.a_2.a;
                    entry.b.j(result);
                }
                return;
            case 10:
                w9.f_2.o((s1.c_2) this.first, (LongSparseArray) this.second);
                return;
            case 11:
                s4.g_2 transition = (s4.g_2) this.first;
                c0_2 effect = (s4.d_2) this.second;
                // endViewTransition on transition.a runs before e() on the second operand, in that
                // order.
                transition.a.endViewTransition(null);
                effect.e();
                return;
            case 12:
                j6.p_2 target = (j6.p_2) this.first;
                // The UUID is passed in its string form, together with the target, to s6.h_2.a.
                String uuid = ((UUID) this.second).toString();
                s6.h_2.a(target, uuid);
                return;
            case 13:
                ((c3.e_2) this.first).k((Typeface) this.second);
                return;
            default:
                ((ud.e_2) this.first).g((ud.b_2) this.second, mc.z_2.a);
                return;
        }
    }
}

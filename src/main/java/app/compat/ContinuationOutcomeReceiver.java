/*
 * Bridges an Android OutcomeReceiver callback to a continuation. Whichever of onResult or onError
 * arrives first resumes it, with the error passed through ResultKt.b, and the inherited atomic
 * flag drops any later callback.
 */
package app.compat;

import android.os.OutcomeReceiver;

import java.util.concurrent.atomic.AtomicBoolean;

import mc.ResultKt;
import md.k_2;

public final class ContinuationOutcomeReceiver extends AtomicBoolean implements OutcomeReceiver {
    public final k_2 continuation;

    public ContinuationOutcomeReceiver(k_2 continuation) {
        super(false);
        this.continuation = continuation;
    }

    public final void onError(Throwable th) {
        // compareAndSet moves the flag from false to true only once, so a second callback of
        // either kind finds it true and is ignored.
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(ResultKt.b(th));
        }
    }

    public final void onResult(Object obj) {
        if (compareAndSet(false, true)) {
            this.continuation.resumeWith(obj);
        }
    }

    @Override
    public final String toString() {
        return "ContinuationOutcomeReceiver(outcomeReceived = " + get() + ')';
    }
}

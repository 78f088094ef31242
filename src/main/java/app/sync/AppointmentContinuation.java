/*
 * Keeps the suspended state of ConsultationRepository.bookAppointment: the repository it belongs
 * to, label, the latest resumption value in watcher, and slots for an appointment, a Document and
 * a result. Resuming sets the sign bit of label and re-enters bookAppointment with a null argument
 * and this object.
 */
package app.sync;

import com.selnenix.app.data.model.ConsultationAppointment;
import io.appwrite.models.Document;
import mc.Result;
import rc.CoroutineSingletons;
import sc.ContinuationImpl;

public final class AppointmentContinuation extends ContinuationImpl {
    public ConsultationAppointment appointmentWithPersonalInfo;
    public Document needsFetchDoc;
    public Object resultResult;
    public final ConsultationRepository repository;
    public int label;
    public Object watcher;

    public AppointmentContinuation(final ConsultationRepository repository, final ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(final Object watcher) {
        this.watcher = watcher;
        this.label |= Integer.MIN_VALUE;
        final Object outcome = this.repository.bookAppointment(null, this);
        // COROUTINE_SUSPENDED is passed back untouched so the caller suspends too; any other
        // outcome is wrapped in Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}

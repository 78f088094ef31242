/*
 * Zero-argument callback over a ScholarshipWithDetails and a Function1, where the order of the
 * constructor arguments picks the kind. With (scholarship, callback), kind 0, the callback
 * receives the scholarship's getAppwriteId string and is not called at all when that id is null.
 * With (callback, scholarship), kind 1, it receives the whole ScholarshipWithDetails.
 */
package app.ui.detail;

import com.selnenix.app.data.model.ScholarshipWithDetails;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ScholarshipAction implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ScholarshipWithDetails scholarship;

    public ScholarshipAction(Function1 callback, ScholarshipWithDetails scholarshipWithDetails) {
        this.kind = 1;
        this.callback = callback;
        this.scholarship = scholarshipWithDetails;
    }

    public ScholarshipAction(ScholarshipWithDetails scholarshipWithDetails, Function1 callback) {
        this.kind = 0;
        this.scholarship = scholarshipWithDetails;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                String appwriteId = this.scholarship.getScholarship().getAppwriteId();
                if (appwriteId != null) {
                    this.callback.invoke(appwriteId);
                }
                return Unit.INSTANCE;
            }
            default:
                this.callback.invoke(this.scholarship);
                return Unit.INSTANCE;
        }
    }
}

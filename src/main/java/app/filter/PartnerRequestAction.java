/*
 * Saves a partner request for a user through PartnerViewModel.saveRequest and then calls onDone,
 * as a two-argument callback that takes the user first and the request second. All three branches
 * of the mode switch make the same two calls, so mode does not change the outcome.
 */
package app.filter;

import com.selnenix.app.data.model.PartnerRequest;
import com.selnenix.app.data.model.User;

public final class PartnerRequestAction implements kotlin.jvm.functions.Function2 {

    public final int mode;
    public final PartnerViewModel controller;
    public final kotlin.jvm.functions.Function0 onDone;

    public PartnerRequestAction(PartnerViewModel partnerViewModel, kotlin.jvm.functions.Function0 onDone, int mode) {
        this.mode = mode;
        this.controller = partnerViewModel;
        this.onDone = onDone;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // A first argument that is not a User, or a second that is not a PartnerRequest, throws
        // ClassCastException before anything is saved.
        User user = (User) obj;
        PartnerRequest partnerRequest = (PartnerRequest) obj2;
        switch (this.mode) {
            case 0:
                // The save is launched before the done callback runs.
                this.controller.saveRequest(partnerRequest, user);
                // If saveRequest throws, onDone is not called and the exception propagates to the
                // caller.
                this.onDone.invoke();
                break;
            case 1:
                this.controller.saveRequest(partnerRequest, user);
                this.onDone.invoke();
                break;
            default:
                this.controller.saveRequest(partnerRequest, user);
                this.onDone.invoke();
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}

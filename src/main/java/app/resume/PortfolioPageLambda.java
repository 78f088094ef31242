/*
 * Builds animated page content inside a box scope. invoke derives flags from the scope and, when S
 * allows it, passes the stored page index, a modifier built from the scope and a remembered
 * PageTransitions to androidx.compose.animation.a_2.a. The content of that call is a
 * ProjectSectionContent over the captured project, callbacks, context, user and d.h_2 value;
 * otherwise V is called. $userId holds the PortfolioProject and $project holds the d.h_2 passed as
 * snackbarHostState, so go by the constructor's assignments when changing them.
 */
package app.resume;

import android.content.Context;
import com.selnenix.app.data.model.PortfolioProject;
import com.selnenix.app.data.model.User;

public final class PortfolioPageLambda implements ad.q_2 {
    public final Context $context;
    public final ad.l_2 $onBack;
    public final ad.l_2 $onEdit;
    public final ad.a_2 $onSave;
    public final ad.l_2 $onShare;
    public final d.h_2 $project;
    public final ad.l_2 $snackbarHost;
    public final User $user;
    public final PortfolioProject $userId;
    /**
     * Fixed at construction; invoke boxes it as the Integer target given to the animation call.
     */
    public final int switching_field;

    public PortfolioPageLambda(int i, PortfolioProject portfolioProject, ad.l_2 function1, Context context, User user, ad.l_2 function12, ad.a_2 function0, d.h_2 snackbarHostState, ad.l_2 function13, ad.l_2 function14) {
        this.switching_field = i;
        this.$userId = portfolioProject;
        this.$onBack = function1;
        this.$context = context;
        this.$user = user;
        this.$onEdit = function12;
        this.$onSave = function0;
        this.$project = snackbarHostState;
        this.$onShare = function13;
        this.$snackbarHost = function14;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        c0.j1_2 boxScope = (c0.j1_2) obj;
        e1.o_2 composer = (e1.o_2) obj2;
        int iIntValue = (Integer) obj3;
        // Throws NullPointerException for a null scope before the scope reaches g or a_2.j.
        boxScope.getClass();
        // The scope is checked only when bits 1 and 2 are both clear: a true result from g adds 4
        // and a false one adds 2. An incoming 0 with g true becomes 4.
        if ((iIntValue & 6) == 0) {
            iIntValue |= ((e1.t_2) composer).g(boxScope) ? 4 : 2;
        }
        // 0x13 is 19, so the test is false only when bits 0, 1 and 4 read exactly 18. An input of
        // 18 gives false; 4 gives true because 4 & 19 is 0.
        boolean z1 = (iIntValue & 0x13) != 18;
        e1.t_2 composerImpl = (e1.t_2) composer;
        if (composerImpl.S(iIntValue & 1, z1)) {
            // the page index is the animated target state
            Integer page = switching_field;
            q1.s_2 modifier = androidx.compose.foundation.layout.a_2.j(q1.p_2.a, boxScope);
            Object objU = composerImpl.P();
            // The PageTransitions object is built and stored through l0 only when P returns the
            // e1.n_2.a marker; later calls reuse the stored instance.
            if (objU == e1.n_2.a) {
                objU = new PageTransitions(22);
                composerImpl.l0(objU);
            }
            // ProjectSectionContent takes the project, callbacks, context, user, d.h_2 value and
            // the remaining callbacks in the constructor's field order. "page" is a fixed label
            // string.
            androidx.compose.animation.a_2.a(page, modifier, (ad.l_2) objU, null, "page", null,
                    m1.d_2.e(-1305796726, new ProjectSectionContent(this.$userId, this.$onBack, this.$context, this.$user, this.$onEdit, this.$onSave, this.$project, this.$onShare, this.$snackbarHost), composerImpl), composerImpl, 1597824, 40);
        } else {
            composerImpl.V();
        }
        return mc.z_2.a;
    }
}

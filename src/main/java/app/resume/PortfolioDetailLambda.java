/*
 * Re-invokes PortfolioDetail with the project, view model, user, index and eight callbacks
 * captured at construction, adding only the composer passed to invoke. The stored $$changed value
 * has its lowest bit set and is passed through e1.b_2.C before the call, so every re-invocation
 * carries the same derived flags.
 */
package app.resume;

import com.selnenix.app.data.model.PortfolioProject;
import com.selnenix.app.data.model.User;

public final class PortfolioDetailLambda implements ad.p_2 {
    public final int $index;
    public final ad.l_2 $onAddLink;
    public final ad.l_2 $onBack;
    public final ad.l_2 $onDelete;
    public final ad.l_2 $onEdit;
    public final ad.a_2 $onLinkClick;
    public final ad.l_2 $onRemove;
    public final ad.a_2 $onRemoveLink;
    public final ad.l_2 $onSave;
    public final PortfolioProject $project;
    public final User $user;
    public final AiToolViewModel $viewModel;
    /**
     * Integer flags supplied by the creator; the field is final, so the value is the same on every
     * invoke.
     */
    public final int $$changed;

    public PortfolioDetailLambda(PortfolioProject portfolioProject, AiToolViewModel aiToolViewModel, User user, int i, ad.l_2 function1, ad.l_2 function12, ad.a_2 function0, ad.l_2 function13, ad.a_2 function02, ad.l_2 function14, ad.l_2 function15, ad.l_2 function16, int i2) {
        this.$project = portfolioProject;
        this.$viewModel = aiToolViewModel;
        this.$user = user;
        this.$index = i;
        this.$onBack = function1;
        this.$onEdit = function12;
        this.$onRemoveLink = function0;
        this.$onAddLink = function13;
        this.$onLinkClick = function02;
        this.$onDelete = function14;
        this.$onRemove = function15;
        this.$onSave = function16;
        this.$$changed = i2;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        e1.o_2 composer = (e1.o_2) p0;
        // Setting bit 0 before C: a stored 6 becomes 7, and a stored 7 stays 7.
        int i = e1.b_2.C(this.$$changed | 1);
        // The argument order must line up with PortfolioDetail's parameters. It follows the
        // constructor's order, with the composer and the derived flags appended.
        PortfolioScreens.PortfolioDetail(this.$project, this.$viewModel, this.$user, this.$index, this.$onBack, this.$onEdit, this.$onRemoveLink, this.$onAddLink, this.$onLinkClick, this.$onDelete, this.$onRemove, this.$onSave, composer, i);
        return mc.z_2.a;
    }
}

/*
 * Draws the apply control of a filter screen as a two-argument callback, where mode picks between
 * a titled button from Buttons.primaryButton and an icon button from aa_2.n. Both branches cast
 * the first argument to e1.t_2 and the second to Integer. Both bundle onApply and the seven e1_2
 * states into a FilterSubmitAction, tagged 0 or 1 by mode, and use it as the click handler. The
 * fields are set once in the constructor and shared by every call. Any mode other than 0 takes the
 * icon branch.
 */
package app.filter;

import app.ui.aa_2;

import com.selnenix.app.R;

import app.db.e1_2;

import home.Buttons;

import app.resume.AiToolScreen;

public final class FilterActionsBar implements ad.p_2 {

    public final int mode;
    public final ad.l_2 onApply;
    public final e1_2 keyword;
    public final e1_2 countryState;
    public final e1_2 regionState;
    public final e1_2 sortState;
    public final e1_2 expandedState;
    public final e1_2 pageState;
    public final e1_2 resultState;

    public FilterActionsBar(ad.l_2 onApply, e1_2 keyword, e1_2 countryState, e1_2 regionState, e1_2 sortState, e1_2 expandedState, e1_2 pageState, e1_2 resultState, int mode) {
        this.mode = mode;
        this.onApply = onApply;
        this.keyword = keyword;
        this.countryState = countryState;
        this.regionState = regionState;
        this.sortState = sortState;
        this.expandedState = expandedState;
        this.pageState = pageState;
        this.resultState = resultState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                e1.t_2 composer = (e1.t_2) obj;
                int intValue = (Integer) obj2;
                // The low bits of the Integer decide what S gets: 2 passes (0, false), 3 passes
                // (1, true). When S returns false, nothing is drawn and V is called instead.
                if (composer.S(intValue & 1, (intValue & 3) != 2)) {
                    String title = cd.a_2.T(composer, R.string.apply_filters);
                    ad.l_2 function1 = this.onApply;
                    boolean applyChanged = composer.g(function1);
                    Object onClick = composer.P();
                    // A new FilterSubmitAction is built only when g reports true for onApply or P
                    // returns e1.n_2.a; otherwise the object from P is reused. A different keyword
                    // or other state object alone does not cause a rebuild here.
                    if (applyChanged || onClick == e1.n_2.a) {
                        FilterSubmitAction filterSubmitAction = new FilterSubmitAction(function1, this.keyword, this.countryState, this.regionState, this.sortState, this.expandedState, this.pageState, this.resultState, 0);
                        composer.l0(filterSubmitAction);
                        onClick = filterSubmitAction;
                    }
                    // The title comes from R.string.apply_filters and is read on each pass that
                    // draws.
                    Buttons.primaryButton(title, (ad.a_2) onClick, null, false, composer, 0, 12);
                } else {
                    composer.V();
                }
                return mc.z_2.a;
            default:
                e1.t_2 composer2 = (e1.t_2) obj;
                int intValue2 = (Integer) obj2;
                if (composer2.S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    ad.l_2 function12 = this.onApply;
                    boolean applyChanged2 = composer2.g(function12);
                    Object onClick2 = composer2.P();
                    // The same rebuild rule as mode 0 applies, but the action gets tag 1 and no
                    // title string is read.
                    if (applyChanged2 || onClick2 == e1.n_2.a) {
                        FilterSubmitAction filterSubmitAction2 = new FilterSubmitAction(function12, this.keyword, this.countryState, this.regionState, this.sortState, this.expandedState, this.pageState, this.resultState, 1);
                        composer2.l0(filterSubmitAction2);
                        onClick2 = filterSubmitAction2;
                    }
                    // The icon button gets AiToolScreen.iconContent and the same kind of handler;
                    // the other arguments are fixed literals.
                    aa_2.n((ad.a_2) onClick2, null, false, null, null, null, AiToolScreen.iconContent, composer2, 805306368, 510);
                } else {
                    composer2.V();
                }
                return mc.z_2.a;
        }
    }
}

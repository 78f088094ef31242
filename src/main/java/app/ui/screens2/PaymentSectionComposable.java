/*
 * Draws a pair of tabs as a composable lambda, with kind choosing the label pair and the click
 * handlers. All three branches share one shape: they read the selected index from the state, build
 * or reuse a TabClickAction for each tab and pass it to zb_2.b with a label. Kinds 0 and 1 take
 * labels from ScreenComposables, any other kind from ChecklistComposables, and the TabClickAction
 * indices are 0 and 1, 2 and 3, or 4 and 5. When S returns false the branch calls V instead.
 */
package app.ui.screens2;

import app.ui.zb_2;

import ad.Function0;
import ad.Function2;

import app.checklist.components.ChecklistComposables;

import app.db.Composer;
import app.db.ComposerImpl;

import mc.Unit;

public final class PaymentSectionComposable implements Function2 {
    /**
     * Chooses the label pair and TabClickAction indices; any value other than 0 and 1 takes the
     * checklist labels with indices 4 and 5.
     */
    public final int kind;
    public final md.z_2 notice;
    public final h0.a0_2 presenter;
    /**
     * Declared as e1.d1_2 but cast to e1.k1_2 in every branch, so it must be an e1.k1_2 instance.
     */
    public final e1.d1_2 state;

    public PaymentSectionComposable(md.z_2 cVar, h0.a0_2 g0Var, e1.d1_2 scholarshipUiState, int n2) {
        this.kind = n2;
        this.notice = cVar;
        this.presenter = g0Var;
        this.state = scholarshipUiState;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    boolean secondSelected = false;
                    // The low two bits of changed decide this: changed = 2 gives 2 & 3 = 2, so
                    // false, while 0 or 3 give true; the lowest bit alone becomes forceFlag, for
                    // example 1 when changed = 3.
                    boolean parametersChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, parametersChanged)) {
                        e1.k1_2 selection = (e1.k1_2) this.state;
                        // e() == 0 selects the first tab and e() == 1 the second; any other value
                        // leaves both unselected.
                        boolean firstSelected = selection.e() == 0;
                        md.z_2 notice = this.notice;
                        boolean noticeChanged = composerImpl.i(notice);
                        h0.a0_2 presenter = this.presenter;
                        // The non-short-circuit | makes g(presenter) run even when i(notice)
                        // already returned true, so both calls happen on every pass in the same
                        // order.
                        boolean firstInvalid = noticeChanged | composerImpl.g(presenter);
                        // click handlers are remembered and rebuilt only when their inputs change
                        Object firstClick = composerImpl.P();
                        e1.x0 empty = e1.n_2.a;
                        // The handler is replaced and written back through l0 when either check is
                        // true or P returned the e1.n_2.a marker; otherwise the object from P is
                        // reused.
                        if (firstInvalid || firstClick == empty) {
                            firstClick = new TabClickAction(notice, presenter, 0);
                            composerImpl.l0(firstClick);
                        }
                        // The 24576 value and the two 0L arguments are passed unchanged in every
                        // tab call.
                        zb_2.b(firstSelected, (Function0) firstClick, null, false, ScreenComposables.firstTabLabel, 0L, 0L, composerImpl, 24576);
                        if (selection.e() == 1) {
                            secondSelected = true;
                        }
                        // i and g are called again for the second tab rather than reusing
                        // firstInvalid, so each stored handler gets its own pair of checks.
                        boolean secondInvalid = composerImpl.i(notice) | composerImpl.g(presenter);
                        Object secondClick = composerImpl.P();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new TabClickAction(notice, presenter, 1);
                            composerImpl.l0(secondClick);
                        }
                        zb_2.b(secondSelected, (Function0) secondClick, null, false, ScreenComposables.secondTabLabel, 0L, 0L, composerImpl, 24576);
                    } else {
                        // Reached when S returns false, so this pass makes neither tab call.
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    boolean secondSelected = false;
                    boolean parametersChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, parametersChanged)) {
                        e1.k1_2 selection = (e1.k1_2) this.state;
                        boolean firstSelected = selection.e() == 0;
                        md.z_2 notice = this.notice;
                        boolean noticeChanged = composerImpl.i(notice);
                        h0.a0_2 presenter = this.presenter;
                        boolean firstInvalid = noticeChanged | composerImpl.g(presenter);
                        Object firstClick = composerImpl.P();
                        e1.x0 empty = e1.n_2.a;
                        if (firstInvalid || firstClick == empty) {
                            // Kind 1 differs from kind 0 only in indices 2 and 3 and the alternate
                            // ScreenComposables labels.
                            firstClick = new TabClickAction(notice, presenter, 2);
                            composerImpl.l0(firstClick);
                        }
                        zb_2.b(firstSelected, (Function0) firstClick, null, false, ScreenComposables.firstAltTabLabel, 0L, 0L, composerImpl, 24576);
                        if (selection.e() == 1) {
                            secondSelected = true;
                        }
                        boolean secondInvalid = composerImpl.i(notice) | composerImpl.g(presenter);
                        Object secondClick = composerImpl.P();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new TabClickAction(notice, presenter, 3);
                            composerImpl.l0(secondClick);
                        }
                        zb_2.b(secondSelected, (Function0) secondClick, null, false, ScreenComposables.secondAltTabLabel, 0L, 0L, composerImpl, 24576);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) object;
                    int changed = (Integer) object2;
                    boolean secondSelected = false;
                    boolean parametersChanged = (changed & 3) != 2;
                    int forceFlag = changed & 1;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    if (composerImpl.S(forceFlag, parametersChanged)) {
                        e1.k1_2 selection = (e1.k1_2) this.state;
                        boolean firstSelected = selection.e() == 0;
                        md.z_2 notice = this.notice;
                        boolean noticeChanged = composerImpl.i(notice);
                        h0.a0_2 presenter = this.presenter;
                        boolean firstInvalid = noticeChanged | composerImpl.g(presenter);
                        Object firstClick = composerImpl.P();
                        e1.x0 empty = e1.n_2.a;
                        if (firstInvalid || firstClick == empty) {
                            // The checklist branch uses indices 4 and 5 together with the
                            // ChecklistComposables labels.
                            firstClick = new TabClickAction(notice, presenter, 4);
                            composerImpl.l0(firstClick);
                        }
                        zb_2.b(firstSelected, (Function0) firstClick, null, false, ChecklistComposables.firstTabLabel, 0L, 0L, composerImpl, 24576);
                        if (selection.e() == 1) {
                            secondSelected = true;
                        }
                        boolean secondInvalid = composerImpl.i(notice) | composerImpl.g(presenter);
                        Object secondClick = composerImpl.P();
                        if (secondInvalid || secondClick == empty) {
                            secondClick = new TabClickAction(notice, presenter, 5);
                            composerImpl.l0(secondClick);
                        }
                        zb_2.b(secondSelected, (Function0) secondClick, null, false, ChecklistComposables.secondTabLabel, 0L, 0L, composerImpl, 24576);
                    } else {
                        composerImpl.V();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}

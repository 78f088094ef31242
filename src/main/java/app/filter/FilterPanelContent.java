/*
 * Builds a dropdown picker over a caller-supplied list of string options as a three-argument
 * callback. The first constructor gives mode 0, which shows query's value in a field drawn by
 * m9_2.b and hands the scope expanded's value, a dismiss action and a nested body. That body is a
 * new instance made by the second constructor, which sets mode 1. Mode 1 lists a first entry
 * titled with label, then one entry for each element of options, all bound to the same query and
 * expanded states.
 */
package app.filter;

import app.ui.m9_2;
import app.ui.s5_2;

import common.InputHandlers;

import app.db.e1_2;

import java.util.Iterator;
import java.util.List;

import labels.LabelText;

public final class FilterPanelContent implements ad.q_2 {

    /**
     * Only the constructor used sets the mode: the first gives 0 and the second gives 1, so no
     * other value can occur.
     */
    public final int mode;
    public final e1_2 query;
    public final e1_2 expanded;
    public final List options;
    public final String label;

    public FilterPanelContent(e1_2 query, e1_2 expanded, List options, String label) {
        this.mode = 0;
        this.query = query;
        this.expanded = expanded;
        this.options = options;
        this.label = label;
    }

    public FilterPanelContent(List options, String label, e1_2 query, e1_2 expanded) {
        this.mode = 1;
        this.options = options;
        this.label = label;
        this.query = query;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.mode) {
            case 0:
                s5_2 menuBoxScope = (s5_2) obj;
                e1.t_2 composer = (e1.t_2) obj2;
                int intValue = (Integer) obj3;
                // Records whether the scope changed when the caller left that state open.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composer.g(menuBoxScope) : composer.i(menuBoxScope)) ? 4 : 2;
                }
                if (composer.S(intValue & 1, (intValue & 0x13) != 18)) {
                    e1_2 mutableState = this.query;
                    String str = (String) mutableState.getValue();
                    // A null query is shown as an empty string; no label lookup or all text is
                    // used here.
                    if (str == null) {
                        str = "";
                    }
                    q1.s_2 anchorModifier = s5_2.b(menuBoxScope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                    Object onValueChange = composer.P();
                    if (onValueChange == e1.n_2.a) {
                        onValueChange = new InputHandlers(28);
                        composer.l0(onValueChange);
                    }
                    // The field uses FilterSingletons.optionsLabel and an ExpandIcon over expanded
                    // with tag 1; its value handler InputHandlers(28) is built only when P returns
                    // e1.n_2.a.
                    m9_2.b(str, (ad.l_2) onValueChange, anchorModifier, false, true, null, FilterSingletons.optionsLabel, null, null, m1.d_2.e(1549262466, new ExpandIcon(this.expanded, 1), composer), null, false, null, null, null, false, 0, 0, null, null, composer, 806903856, 0, 8388008);
                    boolean isExpanded = (Boolean) this.expanded.getValue();
                    Object onDismiss = composer.P();
                    if (onDismiss == e1.n_2.a) {
                        onDismiss = new CollapseMenuAction(this.expanded, 2);
                        composer.l0(onDismiss);
                    }
                    // The body is the mode 1 instance sharing the same list, label and states;
                    // with intValue 4, the shifted int is 6 | 32 = 38.
                    menuBoxScope.a(isExpanded, (ad.a_2) onDismiss, null, null, false, null, 0L, 0.0F, 0.0F, m1.d_2.e(175643227, new FilterPanelContent(this.options, this.label, mutableState, this.expanded), composer), composer, 48, 6 | intValue << 3 & 0x70, 1020);
                } else {
                    composer.V();
                }
                return mc.z_2.a;
            default:
                e1.t_2 composer2 = (e1.t_2) obj2;
                int intValue2 = (Integer) obj3;
                if (composer2.S(intValue2 & 1, (intValue2 & 0x11) != 16)) {
                    // The first entry clears the selection, the others pick one option each.
                    m1.c_2 allItemText = m1.d_2.e(121463947, new LabelText(this.label, 24), composer2);
                    e1_2 mutableState2 = this.query;
                    e1_2 mutableState3 = this.expanded;
                    Object onAllClick = composer2.P();
                    if (onAllClick == e1.n_2.a) {
                        onAllClick = new ClearSelectionAction(mutableState2, mutableState3, 8);
                        composer2.l0(onAllClick);
                    }
                    a1.v_2.b(allItemText, (ad.a_2) onAllClick, null, null, null, false, null, null, composer2, 54, 508);
                    // Entries follow the list's iteration order. An empty list leaves only the
                    // first entry, and duplicate strings give duplicate entries.
                    Iterator it = this.options.iterator();
                    while (it.hasNext()) {
                        String str2 = (String) it.next();
                        m1.c_2 optionText = m1.d_2.e(571605979, new LabelText(str2, 25), composer2);
                        // Each entry's handler captures its own string, so it is rebuilt when g
                        // reports true for that string or P returns e1.n_2.a. An element that is
                        // not a String fails the cast above with ClassCastException.
                        boolean optionChanged = composer2.g(str2);
                        Object onOptionClick = composer2.P();
                        if (optionChanged || onOptionClick == e1.n_2.a) {
                            onOptionClick = new SelectOptionAction(str2, mutableState2, mutableState3, 13);
                            composer2.l0(onOptionClick);
                        }
                        a1.v_2.b(optionText, (ad.a_2) onOptionClick, null, null, null, false, null, null, composer2, 6, 508);
                    }
                } else {
                    composer2.V();
                }
                return mc.z_2.a;
        }
    }
}

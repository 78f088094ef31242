/*
 * Two content lambdas, chosen by $r8$classId, over one list of (int, label) pairs, the holder
 * state and the boolean holder selected. Case 1 finds the label whose key equals the current value
 * of state and passes it to m9_2.b with a weighted modifier. It then calls columnScope.a with the
 * boolean from selected and a nested case-0 instance as content. Case 0 emits one a1.v_2.b call
 * per pair, each with a remembered SelectItemAction for that pair's key. Whenever composerImpl.S
 * returns false, either case calls V and emits nothing else.
 */
package app.ui.appointments;

import app.ui.m9_2;
import app.ui.s5_2;
import app.ui.screens.EmbassyScreenLambda;
import app.ui.screens.StateResetter;
import app.db.d1_2;
import app.db.e1_2;
import app.db.k1_2;
import app.db.x0;
import java.util.Iterator;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class PartnerListComposable implements Function3 {
    /**
     * 0 selects the per-pair loop, and any other value selects the body that looks up the label.
     */
    public final int $r8$classId;
    public final List items;
    public final d1_2 state;
    public final e1_2 selected;

    public PartnerListComposable(List list, d1_2 selectedIndex, e1_2 mutableState, int i) {
        this.$r8$classId = i;
        this.items = list;
        this.state = selectedIndex;
        this.selected = mutableState;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String str;
        switch (this.$r8$classId) {
            case 0:
                c0.y_2 scope = (c0.y_2) obj;
                e1.o_2 composer = (e1.o_2) obj2;
                int iIntValue = ((Number) obj3).intValue();
                scope.getClass();
                // Only bits 0 and 4 count here: a flags value of 16 masks to 16, so z is false,
                // while 17 masks to 17, so z is true. Bit 0 alone goes to S as i.
                boolean z = (iIntValue & 17) != 16;
                int i = iIntValue & 1;
                e1.t_2 composerImpl = (e1.t_2) composer;
                if (composerImpl.S(i, z)) {
                    for (Iterator it = this.items.iterator(); it.hasNext(); ) {
                        Pair pair = (Pair) it.next();
                        // The first element is the int key handed to SelectItemAction, and the
                        // second is the label given to ContentLambda.
                        int iIntValue2 = ((Number) pair.getFirst()).intValue();
                        String str2 = (String) pair.getSecond();
                        m1.c_2 composableLambdaComposableLambda = m1.d_2.e(907735379, new ContentLambda(str2, 0), composerImpl);
                        // The action is rebuilt only when this key changed or P returns the empty
                        // marker. Otherwise the stored action is reused.
                        boolean zChanged = composerImpl.e(iIntValue2);
                        Object objRememberedValue = composerImpl.P();
                        if (zChanged || objRememberedValue == e1.n_2.a) {
                            objRememberedValue = new SelectItemAction(iIntValue2, this.state, this.selected, 0);
                            composerImpl.l0(objRememberedValue);
                        }
                        a1.v_2.b(composableLambdaComposableLambda, (Function0) objRememberedValue, null, null, null, false, null, null, composerImpl, 6, 508);
                    }
                } else {
                    composerImpl.V();
                }
                return Unit.INSTANCE;
            default:
                s5_2 columnScope = (s5_2) obj;
                e1.o_2 composer2 = (e1.o_2) obj2;
                int iIntValue3 = ((Number) obj3).intValue();
                columnScope.getClass();
                // When bits 1 and 2 (mask 6) are clear, they are filled from a check on
                // columnScope, i when bit 3 is set and g otherwise. A true check adds 4 and a
                // false one adds 2, so a flags value of 0 with a true g becomes 4.
                if ((iIntValue3 & 6) == 0) {
                    iIntValue3 |= ((iIntValue3 & 8) == 0 ? ((e1.t_2) composer2).g(columnScope) : ((e1.t_2) composer2).i(columnScope)) ? 4 : 2;
                }
                // With mask 19, only a masked value of 18 makes z2 false. For example, 20 masks to
                // 16, which differs from 18, so z2 is true.
                boolean z2 = (iIntValue3 & 19) != 18;
                int i2 = iIntValue3 & 1;
                e1.t_2 composerImpl2 = (e1.t_2) composer2;
                if (composerImpl2.S(i2, z2)) {
                    List list = this.items;
                    Iterator it2 = ((Iterable) list).iterator();
                    // Label of the entry whose key matches the current selection, or "" if none
                    while (true) {
                        if (!it2.hasNext()) {
                            str = "";
                            break;
                        }
                        Object next = it2.next();
                        // The first match wins: with pairs (1, "A") and (2, "B") and a current
                        // value of 2, the loop stops at the second pair and str is "B". A null
                        // label also becomes "".
                        if (((Number) ((Pair) next).getFirst()).intValue() == ((k1_2) this.state).e()) {
                            str = (String) ((Pair) next).getSecond();
                            if (str == null) {
                                str = "";
                            }
                            break;
                        }
                    }
                    q1.s_2 modifierWeight = s5_2.b(columnScope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f));
                    Object objRememberedValue2 = composerImpl2.P();
                    x0 emptyMarker = e1.n_2.a;
                    // The a3.i_2(29) callback is created and stored only when P returns the empty
                    // marker, and later passes reuse the stored one.
                    if (objRememberedValue2 == emptyMarker) {
                        objRememberedValue2 = new a3.i_2(29);
                        composerImpl2.l0(objRememberedValue2);
                    }
                    m9_2.b(str, (Function1) objRememberedValue2, modifierWeight, false, true, null, AppointmentComposablesKt.lambda2, null, null, m1.d_2.e(-1374854781, new EmbassyScreenLambda(this.selected, 1), composerImpl2), null, false, null, null, null, false, 0, 0, null, null, composerImpl2, 806903856, 0, 8388008);
                    e1_2 mutableState2 = this.selected;
                    // The current boolean of selected is read on every pass and handed to
                    // columnScope.a.
                    boolean zBooleanValue = ((Boolean) mutableState2.getValue()).booleanValue();
                    Object objRememberedValue3 = composerImpl2.P();
                    // The StateResetter over selected is likewise created once and then reused.
                    if (objRememberedValue3 == emptyMarker) {
                        objRememberedValue3 = new StateResetter(mutableState2, 2);
                        composerImpl2.l0(objRememberedValue3);
                    }
                    // The nested content is a case-0 PartnerListComposable over the same list and
                    // holders, so its items act on the same state and selected that this body
                    // reads.
                    columnScope.a(zBooleanValue, (Function0) objRememberedValue3, null, null, false, null, 0L, 0.0f, 0.0f, m1.d_2.e(525453898, new PartnerListComposable(list, this.state, mutableState2, 0), composerImpl2), composerImpl2, 48, ((iIntValue3 << 3) & 112) | 6, 1020);
                } else {
                    composerImpl2.V();
                }
                return Unit.INSTANCE;
        }
    }
}

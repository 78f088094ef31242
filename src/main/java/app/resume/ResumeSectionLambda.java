/*
 * Renders one of five expandable list sections in an s5_2 scope, picked by switching_field. Each
 * branch draws a header row through m9_2.b using the title, a subtitle composable and fixed or
 * derived slots. It then calls scope.a with the current $isExpanded value, a remembered
 * StringUtilsKt object and an ItemListContent body over $onViewAll, the state and the items.
 * Branches 0 to 2 differ only in style slots and variant numbers. Branch 3 and the default branch
 * use a remembered ScreenCallbacks as the header callback and a ComposeLambda trailing slot. When
 * S returns false, V is called instead.
 */
package app.resume;

import app.ui.m9_2;
import app.ui.s5_2;
import app.filter.ComposeLambda;
import app.ui.detail.ItemListContent;

import java.util.List;

public final class ResumeSectionLambda implements ad.q_2 {
    /**
     * Branch selector: 0 to 3 pick a case, and any other value takes the default. Both
     * constructors take it as their last argument.
     */
    public final int switching_field;
    /**
     * Read once per invoke as scope.a's first argument. The same state is captured by the
     * remembered StringUtilsKt object and by ItemListContent.
     */
    public final e1.e1_2 $isExpanded;
    public final List $items;
    public final ad.l_2 $onViewAll;
    public final String $subtitle;
    public final String $title;

    /**
     * First constructor, taking title, callback, subtitle, state, items and branch index. Both
     * constructors fill the same fields.
     */
    public ResumeSectionLambda(String str, ad.l_2 function1, String str2, e1.e1_2 mutableState, List list, int i) {
        this.switching_field = i;
        this.$title = str;
        this.$onViewAll = function1;
        this.$subtitle = str2;
        this.$isExpanded = mutableState;
        this.$items = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = switching_field;
        s5_2 scope = (s5_2) obj;
        switch (i) {
            case 0:
                {
                    e1.o_2 composer = (e1.o_2) obj2;
                    int iIntValue = (Integer) obj3;
                    // Throws NullPointerException for a null scope before any flags are computed.
                    scope.getClass();
                    if ((iIntValue & 6) == 0) {
                        // Only when bits 1 and 2 are clear: bit 8 picks i(scope) over g(scope),
                        // then a true result adds 4 and a false one adds 2. An incoming 0 with g
                        // true gives 4.
                        iIntValue |= ((iIntValue & 8) == 0 ? ((e1.t_2) composer).g(scope) : ((e1.t_2) composer).i(scope)) ? 4 : 2;
                    }
                    // False only when bits 0, 1 and 4 read exactly 18: 18 gives false, and 4 gives
                    // true.
                    boolean z1 = (iIntValue & 0x13) != 18;
                    e1.t_2 composerImpl = (e1.t_2) composer;
                    if (composerImpl.S(iIntValue & 1, z1)) {
                        // A full-width modifier from d_2.e with 1.0F, passed through s5_2.b
                        // together with the scope.
                        q1.s_2 modifierB = s5_2.b(scope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                        m1.c_2 labelSlot = AiToolScreen.HeaderStyle;
                        m1.c_2 trailingSlot = AiToolScreen.FooterStyle;
                        // Subtitle composable built from ResumeTextComposable: variant 4 here, 5
                        // in branch 1 and 6 in branch 2. It goes into the extra slot of m9_2.b.
                        m1.c_2 extraSlot = m1.d_2.e(461279374, new ResumeTextComposable(this.$subtitle, 4, (byte) 0), composerImpl);
                        // In branches 0 to 2, $onViewAll is the callback argument of m9_2.b, and
                        // all three branches pass the same trailing int flags.
                        m9_2.b(this.$title, this.$onViewAll, modifierB, false, false, null, labelSlot, null, null, trailingSlot, extraSlot, false, null, null, null, false, 0,
                                0, null, null, composerImpl, 806903808, 384, 8383912);
                        e1.e1_2 isExpanded = this.$isExpanded;
                        boolean zBooleanValue = (Boolean) isExpanded.getValue();
                        // remembered once per composition
                        Object objU = composerImpl.P();
                        if (objU == e1.n_2.a) {
                            // Variant 7 here, 8 and 9 in the next two branches, and 13 and 14 in
                            // the last two; each one captures the same isExpanded state.
                            objU = new StringUtilsKt(isExpanded, 7);
                            composerImpl.l0(objU);
                        }
                        // The second flag is 6 OR'd with the computed value shifted left by 3 and
                        // masked with 0x70, which keeps its bits 1 to 3. A value of 4 gives 0x20 |
                        // 6 = 38, and 2 gives 16 | 6 = 22.
                        scope.a(zBooleanValue, (ad.a_2) objU, null, null, false, null, 0L, 0.0F, 0.0F,
                                m1.d_2.e(-578095131, new ItemListContent(4, this.$onViewAll, isExpanded, this.$items), composerImpl), composerImpl, 48, 6 | iIntValue << 3 & 0x70,
                                1020);
                    } else {
                        composerImpl.V();
                    }
                    return mc.z_2.a;
                }
            case 1:
                {
                    e1.o_2 composer2 = (e1.o_2) obj2;
                    int iIntValue2 = (Integer) obj3;
                    scope.getClass();
                    if ((iIntValue2 & 6) == 0) {
                        iIntValue2 |= ((iIntValue2 & 8) == 0 ? ((e1.t_2) composer2).g(scope) : ((e1.t_2) composer2).i(scope)) ? 4 : 2;
                    }
                    boolean z1 = (iIntValue2 & 0x13) != 18;
                    e1.t_2 composerImpl2 = (e1.t_2) composer2;
                    if (composerImpl2.S(iIntValue2 & 1, z1)) {
                        q1.s_2 modifierB2 = s5_2.b(scope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                        // Same layout as branch 0, with blockSlot6 and BORDER_COLOR as the fixed
                        // slots.
                        m1.c_2 labelSlot = AiToolScreen.blockSlot6;
                        m1.c_2 trailingSlot = AiToolScreen.BORDER_COLOR;
                        m1.c_2 extraSlot = m1.d_2.e(1758380657, new ResumeTextComposable(this.$subtitle, 5, (byte) 0), composerImpl2);
                        m9_2.b(this.$title, this.$onViewAll, modifierB2, false, false, null, labelSlot, null, null, trailingSlot, extraSlot, false, null, null, null, false, 0,
                                0, null, null, composerImpl2, 806903808, 384, 8383912);
                        e1.e1_2 isExpanded = this.$isExpanded;
                        boolean zBooleanValue = (Boolean) isExpanded.getValue();
                        Object objU4 = composerImpl2.P();
                        if (objU4 == e1.n_2.a) {
                            objU4 = new StringUtilsKt(isExpanded, 8);
                            composerImpl2.l0(objU4);
                        }
                        // Same flag arithmetic as branch 0, with ItemListContent variant 5.
                        scope.a(zBooleanValue, (ad.a_2) objU4, null, null, false, null, 0L, 0.0F, 0.0F,
                                m1.d_2.e(-1330965624, new ItemListContent(5, this.$onViewAll, isExpanded, this.$items), composerImpl2), composerImpl2, 48, 6 | iIntValue2 << 3 & 0x70,
                                1020);
                    } else {
                        composerImpl2.V();
                    }
                    return mc.z_2.a;
                }
            case 2:
                {
                    e1.o_2 composer22 = (e1.o_2) obj2;
                    int iIntValue22 = (Integer) obj3;
                    scope.getClass();
                    if ((iIntValue22 & 6) == 0) {
                        iIntValue22 |= ((iIntValue22 & 8) == 0 ? ((e1.t_2) composer22).g(scope) : ((e1.t_2) composer22).i(scope)) ? 4 : 2;
                    }
                    boolean z1 = (iIntValue22 & 0x13) != 18;
                    e1.t_2 composerImpl22 = (e1.t_2) composer22;
                    if (composerImpl22.S(iIntValue22 & 1, z1)) {
                        q1.s_2 modifierB22 = s5_2.b(scope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                        // Branch 2 uses PrimaryStyle and SecondaryStyle; otherwise it matches
                        // branch 0.
                        m1.c_2 labelSlot = AiToolScreen.PrimaryStyle;
                        m1.c_2 trailingSlot = AiToolScreen.SecondaryStyle;
                        m1.c_2 extraSlot = m1.d_2.e(1225883078, new ResumeTextComposable(this.$subtitle, 6, (byte) 0), composerImpl22);
                        m9_2.b(this.$title, this.$onViewAll, modifierB22, false, false, null, labelSlot, null, null, trailingSlot, extraSlot, false, null, null, null, false, 0,
                                0, null, null, composerImpl22, 806903808, 384, 8383912);
                        e1.e1_2 isExpanded = this.$isExpanded;
                        boolean zBooleanValue2 = (Boolean) isExpanded.getValue();
                        Object objU42 = composerImpl22.P();
                        if (objU42 == e1.n_2.a) {
                            objU42 = new StringUtilsKt(isExpanded, 9);
                            composerImpl22.l0(objU42);
                        }
                        // ItemListContent variant 6, with flags derived from iIntValue22 as in
                        // branch 0.
                        scope.a(zBooleanValue2, (ad.a_2) objU42, null, null, false, null, 0L, 0.0F, 0.0F,
                                m1.d_2.e(-1997016483, new ItemListContent(6, this.$onViewAll, isExpanded, this.$items), composerImpl22), composerImpl22, 48, 6 | iIntValue22 << 3 & 0x70,
                                1020);
                    } else {
                        composerImpl22.V();
                    }
                    return mc.z_2.a;
                }
            case 3:
                {
                    e1.o_2 composer3 = (e1.o_2) obj2;
                    int iIntValue3 = (Integer) obj3;
                    scope.getClass();
                    if ((iIntValue3 & 6) == 0) {
                        iIntValue3 |= ((iIntValue3 & 8) == 0 ? ((e1.t_2) composer3).g(scope) : ((e1.t_2) composer3).i(scope)) ? 4 : 2;
                    }
                    boolean z1 = (iIntValue3 & 0x13) != 18;
                    e1.t_2 composerImpl3 = (e1.t_2) composer3;
                    if (composerImpl3.S(iIntValue3 & 1, z1)) {
                        q1.s_2 modifierB3 = s5_2.b(scope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                        Object objU5 = composerImpl3.P();
                        // A single marker is compared with P's result for both objects remembered
                        // in this branch.
                        e1.x0 emptyMarker = e1.n_2.a;
                        if (objU5 == emptyMarker) {
                            // Here the header callback is a remembered ScreenCallbacks variant 6,
                            // not $onViewAll; $onViewAll reaches only ItemListContent.
                            objU5 = new ScreenCallbacks(6);
                            composerImpl3.l0(objU5);
                        }
                        ad.l_2 function13 = (ad.l_2) objU5;
                        // The subtitle goes into the label slot as variant 16, and the extra slot
                        // argument of m9_2.b is null.
                        m1.c_2 labelSlot = m1.d_2.e(980312020, new ResumeTextComposable(this.$subtitle, 16, (byte) 0), composerImpl3);
                        e1.e1_2 isExpanded3 = this.$isExpanded;
                        // The trailing slot is ComposeLambda variant 28 over the same expanded
                        // state.
                        m1.c_2 trailingSlot = m1.d_2.e(2131807191, new ComposeLambda(isExpanded3, 28), composerImpl3);
                        // The fifth argument is true here but false in branches 0 to 2, and the
                        // flag arguments also differ from theirs.
                        m9_2.b(this.$title, function13, modifierB3, false, true, null, labelSlot, null, null, trailingSlot, null, false, null, null, null,
                                false, 0, 0, null, null, composerImpl3, 806903856, 0, 8388008);
                        boolean zBooleanValue3 = (Boolean) isExpanded3.getValue();
                        Object objU7 = composerImpl3.P();
                        if (objU7 == emptyMarker) {
                            // StringUtilsKt variant 13; isExpanded3 is read just after the header
                            // for scope.a's first argument.
                            objU7 = new StringUtilsKt(isExpanded3, 13);
                            composerImpl3.l0(objU7);
                        }
                        // ItemListContent variant 8 still receives $onViewAll together with the
                        // state and items.
                        scope.a(zBooleanValue3, (ad.a_2) objU7, null, null, false, null, 0L, 0.0F, 0.0F,
                                m1.d_2.e(-351144272, new ItemListContent(8, this.$onViewAll, isExpanded3, this.$items), composerImpl3), composerImpl3, 48,
                                6 | iIntValue3 << 3 & 0x70, 1020);
                    } else {
                        composerImpl3.V();
                    }
                    return mc.z_2.a;
                }
            // Taken for any switching_field outside 0 to 3, such as 4. It mirrors branch 3 with
            // ScreenCallbacks 9, ResumeTextComposable 19, ComposeLambda 29, StringUtilsKt 14 and
            // ItemListContent 9.
            default:
                {
                    e1.o_2 composer4 = (e1.o_2) obj2;
                    int iIntValue4 = (Integer) obj3;
                    scope.getClass();
                    if ((iIntValue4 & 6) == 0) {
                        // The same scope check as the other branches, applied to iIntValue4.
                        iIntValue4 |= ((iIntValue4 & 8) == 0 ? ((e1.t_2) composer4).g(scope) : ((e1.t_2) composer4).i(scope)) ? 4 : 2;
                    }
                    boolean z1 = (iIntValue4 & 0x13) != 18;
                    e1.t_2 composerImpl4 = (e1.t_2) composer4;
                    if (composerImpl4.S(iIntValue4 & 1, z1)) {
                        q1.s_2 modifierB4 = s5_2.b(scope, androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F));
                        Object objU8 = composerImpl4.P();
                        e1.x0 emptyMarker2 = e1.n_2.a;
                        if (objU8 == emptyMarker2) {
                            objU8 = new ScreenCallbacks(9);
                            composerImpl4.l0(objU8);
                        }
                        ad.l_2 function16 = (ad.l_2) objU8;
                        m1.c_2 labelSlot = m1.d_2.e(1021487702, new ResumeTextComposable(this.$subtitle, 19, (byte) 0), composerImpl4);
                        e1.e1_2 isExpanded4 = this.$isExpanded;
                        m1.c_2 trailingSlot = m1.d_2.e(-1328797223, new ComposeLambda(isExpanded4, 29), composerImpl4);
                        m9_2.b(this.$title, function16, modifierB4, false, true, null, labelSlot, null, null, trailingSlot, null, false, null, null, null,
                                false, 0, 0, null, null, composerImpl4, 806903856, 0, 8388008);
                        boolean zBooleanValue4 = (Boolean) isExpanded4.getValue();
                        Object objU10 = composerImpl4.P();
                        if (objU10 == emptyMarker2) {
                            objU10 = new StringUtilsKt(isExpanded4, 14);
                            composerImpl4.l0(objU10);
                        }
                        // As in the other branches, scope.a's flags come from iIntValue4 shifted
                        // and masked, OR'd with 6.
                        scope.a(zBooleanValue4, (ad.a_2) objU10, null, null, false, null, 0L, 0.0F, 0.0F,
                                m1.d_2.e(-814819534, new ItemListContent(9, this.$onViewAll, isExpanded4, this.$items), composerImpl4), composerImpl4, 48,
                                6 | iIntValue4 << 3 & 0x70, 1020);
                    } else {
                        composerImpl4.V();
                    }
                    return mc.z_2.a;
                }
        }
    }

    /**
     * Second constructor: the same fields, with parameters ordered title, subtitle, state, items,
     * callback and then branch index.
     */
    public ResumeSectionLambda(String str, String str2, e1.e1_2 mutableState, List list, ad.l_2 function1, int i) {
        this.switching_field = i;
        this.$title = str;
        this.$subtitle = str2;
        this.$isExpanded = mutableState;
        this.$items = list;
        this.$onViewAll = function1;
    }
}

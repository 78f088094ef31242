/*
 * Holds twenty-six m1.c_2 wrappers, each built from a fixed integer, false, and one ScreenLambda,
 * SettingsScreenLambda or ComposeButtonContent instance, plus two composable functions. Both
 * functions cast the composer to e1.t_2 and fold a two-bit change flag for each argument into a
 * dirty mask. Each runs its body only when S(dirty and 1, ...) returns true, and otherwise calls
 * V. Afterwards both ask u() for a scope and, if one exists, store in its d field a callback
 * holding the same arguments and the original changed.
 */
package app.checklist.components

import androidx.compose.foundation.layout.LayoutWeightElement
import app.feedback.ComposeLambda
import content.RecomposeCall
import content.StateContent
import app.ui.screens2.ScreenLambda
import app.ui.screens2.SettingsScreenLambda

// Prebuilt composable lambda instances.
@JvmField val LambdaSlot01: m1.c_2 = m1.c_2(-1172732516, ScreenLambda(0.toByte(), 11), false)
/**
 * ScreenLambda always gets a zero byte and one of the integers 11 to 27, each used once and not in
 * slot order. SettingsScreenLambda gets 22 to 29, each once, and slot 19 alone uses
 * ComposeButtonContent.
 */
@JvmField val LambdaSlot02: m1.c_2 = m1.c_2(1451094779, ScreenLambda(0.toByte(), 12), false)
@JvmField val LambdaSlot03: m1.c_2 = m1.c_2(87942434, ScreenLambda(0.toByte(), 13), false)
@JvmField val LambdaSlot04: m1.c_2 = m1.c_2(377289315, ScreenLambda(0.toByte(), 14), false)
@JvmField val LambdaSlot05: m1.c_2 = m1.c_2(-1017027660, ScreenLambda(0.toByte(), 16), false)
@JvmField val LambdaSlot06: m1.c_2 = m1.c_2(1413355951, SettingsScreenLambda(26), false)
@JvmField val LambdaSlot07: m1.c_2 = m1.c_2(-870853125, SettingsScreenLambda(27), false)
@JvmField val LambdaSlot08: m1.c_2 = m1.c_2(2073704061, SettingsScreenLambda(28), false)
@JvmField val LambdaSlot09: m1.c_2 = m1.c_2(-429214654, ScreenLambda(0.toByte(), 18), false)
@JvmField val LambdaSlot10: m1.c_2 = m1.c_2(1043063939, ScreenLambda(0.toByte(), 19), false)
@JvmField val LambdaSlot11: m1.c_2 = m1.c_2(-768352131, ScreenLambda(0.toByte(), 20), false)
@JvmField val LambdaSlot12: m1.c_2 = m1.c_2(1194337190, ScreenLambda(0.toByte(), 21), false)
@JvmField val LambdaSlot13: m1.c_2 = m1.c_2(-1814543415, ScreenLambda(0.toByte(), 17), false)
@JvmField val LambdaSlot14: m1.c_2 = m1.c_2(-1453473071, ScreenLambda(0.toByte(), 22), false)
@JvmField val LambdaSlot15: m1.c_2 = m1.c_2(-1740118060, ScreenLambda(0.toByte(), 23), false)
@JvmField val LambdaSlot16: m1.c_2 = m1.c_2(-1324969336, ScreenLambda(0.toByte(), 24), false)
@JvmField val LambdaSlot17: m1.c_2 = m1.c_2(-1912896821, ScreenLambda(0.toByte(), 25), false)
@JvmField val LambdaSlot18: m1.c_2 = m1.c_2(1849020068, SettingsScreenLambda(29), false)
@JvmField val LambdaSlot19: m1.c_2 = m1.c_2(-846798170, ComposeButtonContent(0), false)
@JvmField val LambdaSlot20: m1.c_2 = m1.c_2(1034289451, ScreenLambda(0.toByte(), 26), false)
@JvmField val LambdaSlot21: m1.c_2 = m1.c_2(1833863980, ScreenLambda(0.toByte(), 27), false)
@JvmField val LambdaSlot22: m1.c_2 = m1.c_2(986048795, SettingsScreenLambda(22), false)
@JvmField val LambdaSlot23: m1.c_2 = m1.c_2(170001565, SettingsScreenLambda(23), false)
@JvmField val LambdaSlot24: m1.c_2 = m1.c_2(-286026270, ScreenLambda(0.toByte(), 15), false)
@JvmField val LambdaSlot25: m1.c_2 = m1.c_2(1637577853, SettingsScreenLambda(24), false)
@JvmField val LambdaSlot26: m1.c_2 = m1.c_2(-1964647489, SettingsScreenLambda(25), false)

/**
 * Scaffold whose top bar is built for [item] and whose content uses the
 * three flows of [state], collected as states.
 */
fun renderTaskSection(item: f5.c0_2, state: BuildUserStateContinuation, composer: e1.o_2, changed: Int) {
    val composerImpl = composer as e1.t_2
    composerImpl.d0(1756485660)
    // item adds 4 if i(item) reports a change, else 2, and state adds 32 or 16 the same way. With
    // changed = 0 and no change, dirty is 2 | 16 = 18.
    val dirty = (if (composerImpl.i(item)) 4 else 2) or changed or (if (composerImpl.i(state)) 32 else 16)
    // 0x13 keeps bits 1, 2 and 16, so the second argument is false only at 18, meaning no change
    // and bit 1 clear. A changed item gives 4 | 16 = 20, and 20 and 0x13 is 16, so true is passed.
    if (composerImpl.S(dirty and 1, (dirty and 0x13) != 18)) {
        composerImpl.X()
        if ((changed and 1) != 0 && !composerImpl.B()) {
            composerImpl.V()
        }
        composerImpl.r()
        val primary = e1.b_2.l(state.primaryFlow, composerImpl)
        val secondary = e1.b_2.l(state.secondaryFlow, composerImpl)
        val tertiary = e1.b_2.l(state.tertiaryFlow, composerImpl)
        // Only the second and tenth slots get content, each wrapped by m1.d_2.e with its own key:
        // a lambda over item, and a StateContent over state with the three collected values.
        a1.ga_2.a(
            null,
            m1.d_2.e(506325720, ComposeLambda(item, 26), composerImpl),
            null, null, null, 0, 0L, 0L, null,
            m1.d_2.e(-569773395, StateContent(state, primary, secondary, tertiary, 6), composerImpl),
            composerImpl,
            805306416,
            509,
        )
    } else {
        composerImpl.V()
    }
    // This runs after both branches, so the callback is stored whether the body ran or V was
    // called; nothing is stored when u() returns null.
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = RecomposeCall(item, state, changed, 21)
    }
}

/**
 * Full-width row with [title] over [subtitle] on the left and a toggle bound
 * to [selected] and [onClick] on the right.
 */
fun renderTaskRow(
    title: String,
    subtitle: String,
    selected: Boolean,
    onClick: ad.l_2,
    composer: e1.o_2,
    changed: Int,
) {
    val composerImpl = composer as e1.t_2
    composerImpl.d0(556469781)
    // Each argument adds one of a bit pair: title 4/2, subtitle 32/16, selected 256/128 and
    // onClick 2048/1024, so no change with changed = 0 gives 1170. 0x493 also keeps bit 1. A
    // changed title gives 1172, and 1172 and 0x493 is 1168, so true is passed.
    val dirty = changed or (if (composerImpl.g(title)) 4 else 2) or (if (composerImpl.g(subtitle)) 32 else 16) or
        (if (composerImpl.h(selected)) 256 else 128) or (if (composerImpl.i(onClick)) 2048 else 1024)
    if (composerImpl.S(dirty and 1, (dirty and 0x493) != 1170)) {
        val rowModifier = androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f)
        val verticalAlignment = q1.d_2.v
        val rowPolicy = c0.o1_2.a(c0.h_2.g, verticalAlignment, composerImpl, 54)
        val rowKeyHash = composerImpl.T.hashCode()
        val rowLocals = composerImpl.m()
        val rowMaterialized = q1.a_2.c(composerImpl, rowModifier)
        val constructor = p2.j.b
        // The row and then the column each run this sequence. It calls f0(), then l(constructor)
        // when the S field is true or o0() when it is false. Then it sets measure policy, locals,
        // key hash and modifier through the p2.j setters; the key hash is set only if S is true or
        // P() differs.
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.o0()
        }
        val setMeasurePolicy = p2.j.f
        e1.b_2.z(setMeasurePolicy, composerImpl, rowPolicy)
        val setLocals = p2.j.e
        e1.b_2.z(setLocals, composerImpl, rowLocals)
        val setKeyHash = p2.j.g
        if (composerImpl.S || composerImpl.P() != rowKeyHash) {
            r.d0_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
        }
        val setModifier = p2.j.d
        e1.b_2.z(setModifier, composerImpl, rowMaterialized)
        if (!(1.0f > 0.0)) {
            d0.a_2.a("invalid weight; must be greater than zero")
        }
        // The column's modifier is this weight alone, with fill true, whereas the row's came from
        // d_2.e with 1.0f.
        val weight = LayoutWeightElement(1.0f, true)
        val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerImpl, 0)
        val columnKeyHash = composerImpl.T.hashCode()
        val columnLocals = composerImpl.m()
        val columnMaterialized = q1.a_2.c(composerImpl, weight)
        composerImpl.f0()
        if (composerImpl.S) {
            composerImpl.l(constructor)
        } else {
            composerImpl.o0()
        }
        e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
        e1.b_2.z(setLocals, composerImpl, columnLocals)
        if (composerImpl.S || composerImpl.P() != columnKeyHash) {
            r.d0_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
        }
        e1.b_2.z(setModifier, composerImpl, columnMaterialized)
        val typography = a1.sd.a
        a1.mc_2.b(
            title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            (composerImpl.k(typography) as a1.rd_2).h, composerImpl, dirty and 0xe, 0, 65534,
        )
        val subtitleStyle = (composerImpl.k(typography) as a1.rd_2).k
        // Shifting dirty right by 3 moves subtitle's 32/16 bits to 4/2, where title's bits sit for
        // its own dirty and 0xe.
        a1.mc_2.b(
            subtitle, null, (composerImpl.k(a1.e2_2.a) as a1.c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
            subtitleStyle, composerImpl, (dirty shr 3) and 0xe, 0, 65530,
        )
        // The two q(true) calls match the two f0() calls in reverse order. This places the toggle
        // call after the column's texts but before the row's closing call.
        composerImpl.q(true)
        // Shifting by 6 moves selected's 256/128 bits to 4/2 and onClick's 2048/1024 bits to
        // 32/16.
        androidx.compose.material3.a_2.a(selected, onClick, null, false, null, composerImpl, (dirty shr 6) and 0x7e)
        composerImpl.q(true)
    } else {
        composerImpl.V()
    }
    val scope = composerImpl.u()
    if (scope != null) {
        scope.d = RowRecompose(title, subtitle, selected, onClick, changed, 0)
    }
}

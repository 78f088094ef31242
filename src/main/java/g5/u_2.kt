/*
 * Implements ad.r_2's b for two unrelated item renderers, picked by l, which each constructor
 * fixes: the list constructor sets 1 and the transition constructor sets 0. The fields n, o, p, q
 * and m are untyped slots whose meaning follows l, and b casts them back, so a mismatched field
 * fails with ClassCastException. Mode 0 resolves an entry against the visible entries and, if one
 * is found, passes it with a content lambda to xe.u_2.b. Mode 1 reads the ChecklistItem at an
 * index, lays out a text field with one or two icons, and caches its three callbacks through P()
 * and l0().
 */
package g5

import androidx.compose.foundation.layout.LayoutWeightElement
import com.selnenix.app.data.model.ChecklistItem
import app.calculator2.ChecklistTitleUpdater
import app.calculator2.ComposeScreens
import tasks.IndexCallback
import theme.Dimens

/**
 * Two composable item lambdas, selected by [l]: 0 shows a back-stack entry,
 * 1 renders one editable checklist row.
 */
class u_2 : ad.r_2 {
    @JvmField val l: Int
    @JvmField val n: Any?
    @JvmField val o: Any?
    @JvmField val p: Any?
    @JvmField val q: Any?
    @JvmField val m: e1.e1_2

    /**
     * Here m holds errorState, which b reads as a nullable String for the error flag and also
     * hands to ChecklistTitleUpdater.
     */
    constructor(
        items: List<*>,
        onNameChange: ad.p_2,
        onItemClick: ad.l_2,
        onCustomItemClick: ad.l_2,
        errorState: e1.e1_2,
    ) {
        l = 1
        n = items
        o = onNameChange
        p = onItemClick
        q = onCustomItemClick
        m = errorState
    }

    override fun b(scope: Any?, key: Any?, composer: Any?, changed: Any?): Any? {
        when (l) {
            0 -> {
                val contentScope = scope as t.i_2
                var entry: f5.k_2? = key as f5.k_2
                // Compares the transition's c value with the entry given at construction, not with
                // key.
                val isCurrent = (n as u.z0_2).c.getValue() == (o as f5.k_2)
                // Unless the flag is set or this is the current entry, use the last visible entry equal to it.
                if (!(m.getValue() as Boolean) && !isCurrent) {
                    val visible = (q as e1.z2_2).getValue() as List<*>
                    // lastOrNull yields null when no visible entry equals key, and then xe.u_2.b
                    // is skipped.
                    entry = visible.lastOrNull { entry == it } as f5.k_2?
                }
                val composerImpl = composer as e1.t_2
                if (entry == null) {
                    composerImpl.b0(105930796)
                } else {
                    composerImpl.b0(-1520603531)
                    xe.u_2.b(
                        entry,
                        p as n1.c_2,
                        m1.d_2.e(-1263531443, c0.t_2(entry, 5, contentScope), composerImpl),
                        composerImpl,
                        384,
                    )
                }
                composerImpl.q(false)
                return Unit
            }
            else -> {
                val itemScope = scope as androidx.compose.foundation.lazy.a_2
                val index = (key as Number).toInt()
                val composerImpl = composer as e1.t_2
                val changedBits = (changed as Number).toInt()
                val onCustomItemClick = q as ad.l_2
                val onItemClick = p as ad.l_2
                val onNameChange = o as ad.p_2
                var dirty: Int
                // Caller-supplied bits win: the scope bits (2/4) and the index bits (0x30) are
                // computed only when changedBits leaves them zero. With changedBits = 0, an
                // unchanged scope and a changed index, dirty is 2 | 32 = 34.
                if ((changedBits and 6) == 0) {
                    dirty = (if (composerImpl.g(itemScope)) 4 else 2) or changedBits
                } else {
                    dirty = changedBits
                }
                if ((changedBits and 0x30) == 0) {
                    dirty = dirty or (if (composerImpl.e(index)) 32 else 16)
                }
                // 0x93 is 128 + 16 + 2 + 1, and 146 needs bit 128, which only changedBits can set.
                // For 34, 34 and 0x93 is 2, so the body runs.
                val shouldCompose = (dirty and 0x93) != 146
                val force = dirty and 1
                if (composerImpl.S(force, shouldCompose)) {
                    val item = (n as List<*>)[index] as ChecklistItem
                    composerImpl.b0(-1823499520)
                    // label is the resource string when taskNameResId is set. Otherwise, or when T
                    // yields null, it falls back to taskName.
                    val taskNameResId = item.taskNameResId
                    var label: String?
                    if (taskNameResId == null) {
                        composerImpl.b0(-1823522400)
                        composerImpl.q(false)
                        label = null
                    } else {
                        composerImpl.b0(-1823522399)
                        label = cd.a_2.T(composerImpl, taskNameResId.toInt())
                        composerImpl.q(false)
                    }
                    if (label == null) {
                        label = item.taskName
                    }
                    val verticalAlignment = q1.d_2.v
                    val spacing = c0.h_2.g(Dimens.rowSpacing)
                    val rowModifier = androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f)
                    val rowPolicy = c0.o1_2.a(spacing, verticalAlignment, composerImpl, 54)
                    val keyHash = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = q1.a_2.c(composerImpl, rowModifier)
                    val constructor = p2.j.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(p2.j.f, composerImpl, rowPolicy)
                    e1.b_2.z(p2.j.e, composerImpl, locals)
                    val setKeyHash = p2.j.g
                    if (composerImpl.S || composerImpl.P() != keyHash) {
                        r.d0_2.x(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composerImpl, materialized)
                    // Default items show the resolved label read-only, while custom items always
                    // show their raw taskName and stay editable.
                    val text = if (!item.isDefault) item.taskName else label
                    val readOnly = item.isDefault
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weight = LayoutWeightElement(1.0f, true)
                    // The error appears only on a custom item whose taskName passes jd.k_2.g0
                    // while m holds a non-null String. supportingText repeats the same test to
                    // choose ComposeScreens.fieldError.
                    val showError = !item.isDefault && jd.k_2.g0(item.taskName) && (m.getValue() as String?) != null
                    val supportingText =
                        if (!item.isDefault && jd.k_2.g0(item.taskName) && (m.getValue() as String?) != null)
                            ComposeScreens.fieldError else null
                    val itemChanged = composerImpl.i(item) or composerImpl.g(onNameChange)
                    // An index change counts when the 0x30 bits are exactly 32. It also counts
                    // when indexBits exceeds 32 (bit 64 set, or all three 0x70 bits clear) and
                    // e(index) reports a change. Example: bits 16 give indexBits 32, so only the
                    // other checks decide.
                    val indexBits = (dirty and 0x70) xor 0x30
                    val nameChangeInvalid =
                        itemChanged or ((indexBits > 32 && composerImpl.e(index)) || (dirty and 0x30) == 32)
                    // The value from P() is kept unless an input changed or it equals e1.n_2.a; in
                    // that case a new updater over item, onNameChange, index and m is built and
                    // stored with l0.
                    var onValueChange = composerImpl.P()
                    val empty = e1.n_2.a
                    if (nameChangeInvalid || onValueChange == empty) {
                        onValueChange = ChecklistTitleUpdater(item, onNameChange, index, m)
                        composerImpl.l0(onValueChange)
                    }
                    a1.m9_2.b(
                        text, onValueChange as ad.l_2, weight, false, readOnly, null, ComposeScreens.fieldLabel,
                        null, null, null, supportingText, showError, null, null, null, true, 0, 0, null, null,
                        composerImpl, 1572864, 12582912, 8245160,
                    )
                    // The same rule applies here, but only onItemClick and index feed this
                    // callback, not item. IndexCallback gets 0 here and 1 with onCustomItemClick
                    // below.
                    val clickInvalid = composerImpl.g(onItemClick) or
                        ((indexBits > 32 && composerImpl.e(index)) || (dirty and 0x30) == 32)
                    var onClick = composerImpl.P()
                    if (clickInvalid || onClick == empty) {
                        onClick = IndexCallback(onItemClick, index, 0)
                        composerImpl.l0(onClick)
                    }
                    a1.aa_2.j(onClick as ad.a_2, null, false, null, ComposeScreens.actionIcon, composerImpl, 196608, 30)
                    // Only custom items get the second icon, and default items just call b0 and
                    // q(false).
                    if (!item.isDefault) {
                        composerImpl.b0(1710843418)
                        val customClickInvalid = composerImpl.g(onCustomItemClick) or
                            ((indexBits > 32 && composerImpl.e(index)) || (dirty and 0x30) == 32)
                        var onCustomClick = composerImpl.P()
                        if (customClickInvalid || onCustomClick == empty) {
                            onCustomClick = IndexCallback(onCustomItemClick, index, 1)
                            composerImpl.l0(onCustomClick)
                        }
                        a1.aa_2.j(
                            onCustomClick as ad.a_2, null, false, null, ComposeScreens.customActionIcon,
                            composerImpl, 196608, 30,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(1711152860)
                        composerImpl.q(false)
                    }
                    // q(true) matches the row's f0(), then q(false) matches the b0 called after
                    // reading the item.
                    composerImpl.q(true)
                    composerImpl.q(false)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
        }
    }

    /**
     * Here m is a flag that b reads as Boolean and q is the visible-entry list, while n and o feed
     * the isCurrent comparison.
     */
    constructor(
        transitionState: u.z0_2,
        currentEntry: f5.k_2,
        stateHolder: n1.f_2,
        skipLookup: e1.e1_2,
        visibleEntries: e1.z2_2,
    ) {
        l = 0
        n = transitionState
        o = currentEntry
        p = stateHolder
        m = skipLookup
        q = visibleEntries
    }
}

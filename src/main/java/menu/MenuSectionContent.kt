/*
 * Draws one of several menu screens from a list of items and a navigation controller, with the
 * screen chosen by the integer kind fixed at construction. invoke receives the composer and change
 * flags as untyped arguments and casts them. For kinds 0, 2 and 3 it hands off to MenuLists; for
 * kind 1, kind 4 and every other value it emits the layout nodes itself. Those branches build a
 * MenuListContent from the same items and navController, keep it on the composer and reuse it
 * until either argument changes. Every branch returns the same unit value.
 */
package menu

import app.ui.c2_2
import app.ui.e2_2
import app.ui.mc_2
import app.ui.rd_2
import app.ui.sd
import androidx.compose.foundation.layout.FillElement
import c0.k1_2
import com.selnenix.app.R
import common.AlignmentFunctions
import theme.Dimens

/** Composable content of the menu screens; [kind] selects which one is drawn. */
class MenuSectionContent : ad.p_2<Any?, Any?, Any?> {
    /**
     * Selects the invoke branch: 0 list, 1 a single node wrapping a content block, 2 grid, 3
     * cards, 4 the partner screen. Any other value, negatives included, falls to the deadlines
     * screen.
     */
    @JvmField
    val kind: Int

    /**
     * Passed unchanged to MenuLists or MenuListContent; in the self-built branches a change in it
     * forces a new MenuListContent.
     */
    @JvmField
    val items: List<*>

    /**
     * Treated like items: forwarded as is, and a change in it also forces a new MenuListContent.
     */
    @JvmField
    val navController: f5.c0_2

    /**
     * kind is stored with no range check, so values outside 0 to 4 reach the deadlines branch
     * rather than failing.
     */
    constructor(items: List<*>, navController: f5.c0_2, kind: Int) {
        this.kind = kind
        this.items = items
        this.navController = navController
    }

    constructor(items: List<*>, navController: f5.c0_2, ignored: Int, kind: Int) {
        this.kind = kind
        this.items = items
        this.navController = navController
    }

    /**
     * Both casts are unchecked at the call site: composerArg must be an e1.o_2 and changedArg an
     * Int, or a ClassCastException is thrown before anything is drawn. kind is read once into a
     * local, so the branch is fixed at entry.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val kind = this.kind
        // The content caching below compares against this object by identity and treats a match as
        // nothing stored yet.
        val empty = e1.n_2.a
        val unit = mc.z_2.a
        val navController = this.navController
        val items = this.items
        when (kind) {
            0 -> {
                val composer = composerArg as e1.o_2
                changedArg as Int
                // Lists, grids and cards are drawn wholly by MenuLists, which always receives the
                // flag value e1.b_2.C(1) rather than changedArg.
                MenuLists.itemList(items, navController, composer, e1.b_2.C(1))
                return unit
            }
            1 -> {
                val composer = composerArg as e1.o_2
                val changed = changedArg as Int
                // Only the low two bits decide skipping: changed = 2 gives 2 and 3 = 2, so
                // shouldCompose is false; changed = 3 or 0 gives true. forceFlag keeps bit 0, so
                // changed = 3 yields 1.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as e1.t_2
                // skipped when nothing changed since the last composition
                if (impl.S(forceFlag, shouldCompose)) {
                    // From here to q(true) the order is fixed: compute the key hash, the local map
                    // and the materialized modifier, call f0, then call l(nodeFactory) when impl.S
                    // is true or o0() otherwise, then apply the setters.
                    val rowModifier = androidx.compose.foundation.layout.a_2.m(
                        androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f),
                        0.0f, 8f, 1
                    )
                    val alignment = q1.d_2.y
                    val rowPolicy = c0.v_2.a(c0.h_2.c, alignment, impl, 48)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = q1.a_2.c(impl, rowModifier)
                    val nodeFactory = p2.j.b
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    e1.b_2.z(p2.j.f, impl, rowPolicy)
                    e1.b_2.z(p2.j.e, impl, localMap)
                    val setCompositeKeyHash = p2.j.g
                    // When impl.S is false and P() already equals compositeKeyHash, the key hash
                    // setter is skipped.
                    if (impl.S || impl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.z(p2.j.d, impl, materialized)
                    val arrangement = c0.h_2.g(Dimens.rowSpacing)
                    val contentPadding: k1_2 = androidx.compose.foundation.layout.a_2.a(Dimens.contentPadding, 0.0f, 2)
                    // This uses or rather than ||, so both i calls always run; with a
                    // short-circuit, the second call would be skipped whenever items had changed.
                    val argsChanged = impl.i(items) or impl.i(navController)
                    var content = impl.P()
                    // A new MenuListContent with kind 1 is built and passed to l0 only when an
                    // argument changed or nothing was stored; otherwise the object read from P()
                    // is reused as is.
                    if (argsChanged || content === empty) {
                        content = MenuListContent(items, navController, 1)
                        impl.l0(content)
                    }
                    h2.c_2.f(null, null, contentPadding, arrangement, null, null, false, null,
                        content as ad.l_2<Any?, Any?>, impl, 24960, 491)
                    // This branch calls f0 once, so it ends with exactly one q(true).
                    impl.q(true)
                } else {
                    // Reached when the skip check fails: f0 is never called, so there is nothing
                    // to close here, and unit is still returned.
                    impl.V()
                }
                return unit
            }
            2 -> {
                val composer = composerArg as e1.o_2
                changedArg as Int
                MenuLists.itemGrid(items, navController, composer, e1.b_2.C(1))
                return unit
            }
            3 -> {
                val composer = composerArg as e1.o_2
                changedArg as Int
                MenuLists.itemCards(items, navController, composer, e1.b_2.C(1))
                return unit
            }
            4 -> {
                val composer = composerArg as e1.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val impl = composer as e1.t_2
                // Same bit test as branch 1, written inline: changed = 2 skips, while changed = 1
                // composes with bit 0 set.
                if (impl.S(changed and 1, shouldCompose)) {
                    // The outer node, the background image's modifier and the final content call
                    // all start from this same value.
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.b
                    val boxPolicy = c0.n_2.d(q1.d_2.l, false)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = q1.a_2.c(impl, fillMaxSize)
                    val nodeFactory = p2.j.b
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    val setMeasurePolicy = p2.j.f
                    e1.b_2.z(setMeasurePolicy, impl, boxPolicy)
                    val setLocalMap = p2.j.e
                    e1.b_2.z(setLocalMap, impl, localMap)
                    val setCompositeKeyHash = p2.j.g
                    if (impl.S || impl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, impl, materialized)
                    // The background drawable is emitted inside the outer node before the column
                    // opens, so it comes ahead of the title and the list.
                    xe.g_2.d(a.a_2.H(impl, R.drawable.partner_menu_background), "background",
                        h2.c_2.o(fillMaxSize, 0.15f), null, n2.i_2.a, 0.0f, impl, 25008)
                    val horizontalPadding = Dimens.contentPadding
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, horizontalPadding, 0.0f, 2)
                    val alignment = q1.d_2.y
                    val columnPolicy = c0.v_2.a(c0.h_2.c, alignment, impl, 48)
                    // The column is a second node nested in the outer one: f0 runs again before
                    // the first node is closed, which is why this branch ends with two q(true)
                    // calls.
                    val columnKeyHash = impl.T.hashCode()
                    val columnLocalMap = impl.m()
                    val columnMaterialized = q1.a_2.c(impl, columnModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, impl, columnPolicy)
                    e1.b_2.z(setLocalMap, impl, columnLocalMap)
                    if (impl.S || impl.P() != columnKeyHash) {
                        r.d0_2.x(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.z(setModifier, impl, columnMaterialized)
                    // The title comes from R.string.partner_title. Its style is field e of the
                    // rd_2 read through k(sd.a), and its colour is field o of the c2_2 read
                    // through k(e2_2.a).
                    val title = cd.a_2.T(impl, R.string.partner_title)
                    val textStyle: a3.p0_2 = (impl.k(sd.a) as rd_2).e
                    val textColor = (impl.k(e2_2.a) as c2_2).o
                    val topPadding = Dimens.titlePadding
                    mc_2.b(title, androidx.compose.foundation.layout.a_2.n(q1.p_2.a, 0.0f, topPadding, 0.0f, horizontalPadding, 5),
                        textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 48, 0, 65528)
                    val itemSpacing = Dimens.itemSpacing
                    val arrangement = c0.f_2(itemSpacing, false, AlignmentFunctions(4))
                    val contentPadding: k1_2 = androidx.compose.foundation.layout.a_2.a(0.0f, topPadding, 1)
                    // Here items is tested with g, while branch 1 uses i; both calls still run
                    // because of or. The content built here uses MenuListContent kind 2.
                    val argsChanged = impl.g(items) or impl.i(navController)
                    var content = impl.P()
                    if (argsChanged || content === empty) {
                        content = MenuListContent(items, navController, 2)
                        impl.l0(content)
                    }
                    h2.c_2.d(fillMaxSize, null, contentPadding, arrangement, null, null, false, null,
                        content as ad.l_2<Any?, Any?>, impl, 24966, 490)
                    // There is one q(true) for each of the two f0 calls above: the column first,
                    // then the outer node.
                    impl.q(true)
                    impl.q(true)
                } else {
                    impl.V()
                }
                return unit
            }
            else -> {
                // Catches every kind other than 0 to 4 and repeats branch 4 step for step. Only
                // the background drawable, the title string and the MenuListContent kind (3)
                // differ, so a layout change made in one of these two branches has to be copied
                // into the other.
                val composer = composerArg as e1.o_2
                val changed = changedArg as Int
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val impl = composer as e1.t_2
                if (impl.S(forceFlag, shouldCompose)) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.b
                    val boxPolicy = c0.n_2.d(q1.d_2.l, false)
                    val compositeKeyHash = impl.T.hashCode()
                    val localMap = impl.m()
                    val materialized = q1.a_2.c(impl, fillMaxSize)
                    val nodeFactory = p2.j.b
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    val setMeasurePolicy = p2.j.f
                    e1.b_2.z(setMeasurePolicy, impl, boxPolicy)
                    val setLocalMap = p2.j.e
                    e1.b_2.z(setLocalMap, impl, localMap)
                    val setCompositeKeyHash = p2.j.g
                    if (impl.S || impl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, impl, materialized)
                    xe.g_2.d(a.a_2.H(impl, R.drawable.deadline_menu_background), "background",
                        h2.c_2.o(fillMaxSize, 0.15f), null, n2.i_2.a, 0.0f, impl, 25008)
                    val horizontalPadding = Dimens.contentPadding
                    val columnModifier = androidx.compose.foundation.layout.a_2.m(fillMaxSize, horizontalPadding, 0.0f, 2)
                    val alignment = q1.d_2.y
                    val columnPolicy = c0.v_2.a(c0.h_2.c, alignment, impl, 48)
                    val columnKeyHash = impl.T.hashCode()
                    val columnLocalMap = impl.m()
                    val columnMaterialized = q1.a_2.c(impl, columnModifier)
                    impl.f0()
                    if (impl.S) {
                        impl.l(nodeFactory)
                    } else {
                        impl.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, impl, columnPolicy)
                    e1.b_2.z(setLocalMap, impl, columnLocalMap)
                    if (impl.S || impl.P() != columnKeyHash) {
                        r.d0_2.x(columnKeyHash, impl, columnKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.z(setModifier, impl, columnMaterialized)
                    val title = cd.a_2.T(impl, R.string.deadlines)
                    val textStyle: a3.p0_2 = (impl.k(sd.a) as rd_2).e
                    val textColor = (impl.k(e2_2.a) as c2_2).o
                    val topPadding = Dimens.titlePadding
                    mc_2.b(title, androidx.compose.foundation.layout.a_2.n(q1.p_2.a, 0.0f, topPadding, 0.0f, horizontalPadding, 5),
                        textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, textStyle, impl, 48, 0, 65528)
                    val itemSpacing = Dimens.itemSpacing
                    val arrangement = c0.f_2(itemSpacing, false, AlignmentFunctions(4))
                    val contentPadding: k1_2 = androidx.compose.foundation.layout.a_2.a(0.0f, topPadding, 1)
                    val argsChanged = impl.g(items) or impl.i(navController)
                    var content = impl.P()
                    if (argsChanged || content === empty) {
                        // Rebuilt under the same rule as in branches 1 and 4: only when an
                        // argument changed or nothing was stored.
                        content = MenuListContent(items, navController, 3)
                        impl.l0(content)
                    }
                    h2.c_2.d(fillMaxSize, null, contentPadding, arrangement, null, null, false, null,
                        content as ad.l_2<Any?, Any?>, impl, 24966, 490)
                    // These two closes match the two f0 calls of this branch, in the same order as
                    // in branch 4.
                    impl.q(true)
                    impl.q(true)
                } else {
                    // The skip path emits nothing and falls through to return unit.
                    impl.V()
                }
                return unit
            }
        }
    }
}

/*
 * Emits a home screen body as a lambda that takes padding values, a composer and an Int change
 * mask. It lays out a full-size column padded by those values and puts a header built from user
 * and showBanner first. It then picks one body: a padded box when content is null, ItemsSection
 * when isGrid is true, or RecommendationsSection otherwise. The click and navigate callbacks are
 * kept in composer slots and are rebuilt only when navigator or actions change. Each node follows
 * the same order: f0, then l or o0, then measure policy, local map, key hash and modifier.
 */
package app.ui.screen

import app.feedback.NavigateAction
import com.selnenix.app.data.model.MainHomeContent
import com.selnenix.app.data.model.User

class HomeScreenContent(
    val content: MainHomeContent?,
    val isGrid: Boolean,
    val items: List<Any?>,
    val progressMap: Map<Any?, Any?>,
    val badgeMap: Map<Any?, Any?>,
    val showBanner: Boolean,
    val navigator: HomeViewModel,
    val actions: f5.c0_2,
    val recommendations: List<Any?>,
    val user: User,
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, composerArg: Any?, p3: Any?): Any? {
        val paddingValues = p1 as c0.j1_2
        val composer = composerArg as e1.o_2
        var changed = p3 as Int
        // Bits 2 and 4 carry the padding's state. When both are clear, g is asked, and 4 is added
        // if it returns true or 2 if it returns false. Example: p3 = 16 with g returning false
        // gives changed = 18.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as e1.t_2).g(paddingValues)) 4 else 2
        }
        // Masking with 0x13 keeps bits 1, 2 and 16, and only the value 18 makes shouldRender
        // false, so the example above goes to V. With p3 = 17 and g returning false, changed is 19
        // and the layout is emitted.
        val shouldRender = (changed and 0x13) != 18
        val changedBit = changed and 1
        val composerImpl = composer as e1.t_2
        if (composerImpl.S(changedBit, shouldRender)) {
            val fillMaxSize = androidx.compose.foundation.layout.d_2.b
            val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, paddingValues)
            val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerImpl, 0)
            // Long.hashCode xors the high and low 32 bits of T, so 0x100000002 gives 3. The result
            // is compared with P() before r.d0_2.x is called.
            val compositeKeyHash = java.lang.Long.hashCode(composerImpl.T)
            val localMap = composerImpl.m()
            val materializedModifier = q1.a_2.c(composerImpl, paddedModifier)
            val nodeConstructor = p2.j.b
            composerImpl.f0()
            if (composerImpl.S) {
                composerImpl.l(nodeConstructor)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = p2.j.f
            e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
            val setLocalMap = p2.j.e
            e1.b_2.z(setLocalMap, composerImpl, localMap)
            val setKeyHash = p2.j.g
            // r.d0_2.x runs only on the S path or when P() differs from the hash, so an equal
            // stored value skips the write.
            if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                r.d0_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
            }
            val setModifier = p2.j.d
            e1.b_2.z(setModifier, composerImpl, materializedModifier)
            val showBannerLocal = showBanner
            // The header fills the width, takes a color from slot r_3 at 0.5F, and wraps
            // HomeHeaderContent(user, showBanner) with m1.d_2.e under key -1462769599. It is
            // emitted before content is checked, so it comes first in every branch below.
            a1.nb_2.a(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0F), null,
                x1.s_2.b((composerImpl.k(a1.e2_2.a) as a1.c2_2).r_3, 0.5F), 0L, 0.0F, 0.0F, null,
                m1.d_2.e(-1462769599, HomeHeaderContent(user, showBannerLocal), composerImpl), composerImpl, 12582918, 122)
            // Null content gives a box 32F inside fillMaxSize that holds only a1.w9_2.a, and no
            // list or callbacks are built. Here q(true) closes the box's f0 and q(false) closes
            // the b0 opened in this branch.
            if (content == null) {
                composerImpl.b0(-472850734)
                val loadingModifier = androidx.compose.foundation.layout.a_2.k(fillMaxSize, 32F)
                val boxPolicy = c0.n_2.d(q1.d_2.p, false)
                val boxKeyHash = java.lang.Long.hashCode(composerImpl.T)
                val boxLocalMap = composerImpl.m()
                val boxMaterialized = q1.a_2.c(composerImpl, loadingModifier)
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                e1.b_2.z(setMeasurePolicy, composerImpl, boxPolicy)
                e1.b_2.z(setLocalMap, composerImpl, boxLocalMap)
                if (composerImpl.S || composerImpl.P() != boxKeyHash) {
                    r.d0_2.x(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
                }
                e1.b_2.z(setModifier, composerImpl, boxMaterialized)
                a1.w9_2.a(null, 0L, 0.0F, 0L, 0, composerImpl, 0, 31)
                composerImpl.q(true)
                composerImpl.q(false)
            } else {
                val expanded = isGrid
                val counts = progressMap
                val viewModel = navigator
                val navigation = actions
                val emptyMarker = e1.n_2.a
                if (expanded) {
                    composerImpl.b0(-472523498)
                    // The callback is rebuilt only when i reports that navigator changed or the
                    // slot still holds the marker; otherwise the object read from P() is reused
                    // across passes. The two branches differ only in the numbers passed to
                    // HomeAction (11 or 12) and NavigateAction (9 or 10) and in the section they
                    // call.
                    val viewModelChanged = composerImpl.i(viewModel)
                    var rememberedItemClick = composerImpl.P()
                    if (viewModelChanged || rememberedItemClick === emptyMarker) {
                        rememberedItemClick = HomeAction(viewModel, 11)
                        composerImpl.l0(rememberedItemClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onItemClick = rememberedItemClick as (Any?) -> Unit
                    val navigationChanged = composerImpl.i(navigation)
                    var rememberedNavigate = composerImpl.P()
                    if (navigationChanged || rememberedNavigate === emptyMarker) {
                        rememberedNavigate = NavigateAction(navigation, 9)
                        composerImpl.l0(rememberedNavigate)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onNavigate = rememberedNavigate as () -> Unit
                    // ItemsSection gets items, progressMap and badgeMap; recommendations are left
                    // out.
                    HomeComposables.ItemsSection(items, counts, badgeMap, showBannerLocal, onItemClick, onNavigate, composerImpl, 0)
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(-471973806)
                    val viewModelChanged = composerImpl.i(viewModel)
                    var rememberedItemClick = composerImpl.P()
                    if (viewModelChanged || rememberedItemClick === emptyMarker) {
                        rememberedItemClick = HomeAction(viewModel, 12)
                        composerImpl.l0(rememberedItemClick)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onItemClick = rememberedItemClick as (Any?) -> Unit
                    val navigationChanged = composerImpl.i(navigation)
                    var rememberedNavigate = composerImpl.P()
                    if (navigationChanged || rememberedNavigate === emptyMarker) {
                        rememberedNavigate = NavigateAction(navigation, 10)
                        composerImpl.l0(rememberedNavigate)
                    }
                    @Suppress("UNCHECKED_CAST")
                    val onNavigate = rememberedNavigate as () -> Unit
                    // RecommendationsSection gets recommendations and progressMap; items and
                    // badgeMap are left out.
                    HomeComposables.RecommendationsSection(recommendations, counts, showBannerLocal, onItemClick, onNavigate, composerImpl, 0)
                    composerImpl.q(false)
                }
            }
            // Closes the outer column's f0 after whichever branch ran.
            composerImpl.q(true)
        } else {
            composerImpl.V()
        }
        return Unit
    }
}

/*
 * Renders one of five composable bodies, chosen by targetIndex, and each body reads state.value as
 * a different type. Branch 0 shows a paywall header with a 48f-sized element, the
 * payment_unlock_all title and the price String. Branches 1 and 2 pick between two groups on the
 * isLoading flag of CompletionUiState or AcademicInfoUiState. Branch 3 places an element at the
 * selected tab's position. The last branch shows one of three views inside a padded box, depending
 * on whether ContentUiState is loading or has content. The class is itself the three-argument
 * function, so the caller passes scope, composer and changed flags on every call.
 */
package app.ui.screens2

import app.ui.ac_2
import app.ui.c2_2
import app.ui.cc_2
import app.ui.e2_2
import app.ui.mc_2
import app.ui.q6_2
import app.ui.rb_2
import app.ui.rd_2
import app.ui.sd
import app.ui.w9_2

import androidx.compose.foundation.layout.FillElement

import app.theme.AppDimensions
import app.ui.content.ContentUiState
import app.academic.state.AcademicInfoUiState
import app.ui.screens.CompletionUiState
import app.ui.screens.TabsUiState

import com.selnenix.app.R
import com.selnenix.app.data.model.Content

import app.db.a3_2
import app.db.z2_2

/**
 * Several three-argument composable bodies sharing one class; [targetIndex] selects the body
 * and [state] is the captured state it reads.
 */
class PaywallComposables(
    @JvmField val state: z2_2,
    @JvmField val targetIndex: Int,
) : (Any?, Any?, Any?) -> Any? {
    /**
     * Each branch casts scope, composer and changed to the types it needs, so the arguments must
     * match the targetIndex given at construction; a wrong type throws ClassCastException at the
     * cast. emptyModifier is the shared base that each branch chains its size, padding or
     * alignment onto.
     */
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        val emptyModifier = q1.p_2.a
        return when (targetIndex) {
            0 -> {
                val changedFlags = changed as Int
                // Only bits 0 and 4 of changed are tested. The value 16 (bit 4 set, bit 0 clear)
                // makes shouldCompose false, while 17 gives 17 and 0x11 = 17 and 0 gives 0, both
                // true. Bit 0 alone is passed to S together with that result.
                val shouldCompose = (changedFlags and 0x11) != 16
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    val modifier = androidx.compose.foundation.layout.d_2.e(emptyModifier, 1.0f)
                    val alignment = q1.d_2.y
                    val columnPolicy = c0.v_2.a(c0.h_2.c, alignment, composerImpl, 48)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = q1.a_2.c(composerImpl, modifier)
                    val constructor = p2.j.b
                    // This f0 call is matched by the q(true) after the price text; l receives the
                    // node constructor while S is true, and o0 is called otherwise.
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(p2.j.f, composerImpl, columnPolicy)
                    e1.b_2.z(p2.j.e, composerImpl, localMap)
                    val setCompositeKeyHash = p2.j.g
                    // The hash setter runs only when S is true or P() differs from the hash read
                    // above, so an unchanged hash skips this write.
                    if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composerImpl, materialized)
                    val icon = y0.d_2.c()
                    val localColorScheme: a3_2 = e2_2.a
                    // The colour handed to q6_2 is field a of the c2_2 read through e2_2.a, and
                    // its size comes from 48f applied to emptyModifier.
                    val primary = (composerImpl.k(localColorScheme) as c2_2).a
                    q6_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(emptyModifier, 48f), primary,
                            composerImpl, 432, 0)
                    c0.b_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(emptyModifier, 8f))
                    // The title uses typography field f read through sd.a, with an 8f spacer above
                    // it and a 4f spacer below it.
                    val title = cd.a_2.T(composerImpl, R.string.payment_unlock_all)
                    val localTypography: a3_2 = sd.a
                    val titleStyle = (composerImpl.k(localTypography) as rd_2).f
                    mc_2.b(title, null, 0L, 0L, e3.k_2.q, 0L, l3.k_2(3), 0L, 0, false, 0, 0, titleStyle,
                            composerImpl, 196608, 0, 64990)
                    c0.b_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(emptyModifier, 4f))
                    // state.value must hold a String here, and null or any other type fails the
                    // cast. The price uses typography field j and colour field s, unlike the
                    // title.
                    val price = state.value as String
                    val priceStyle = (composerImpl.k(localTypography) as rd_2).j
                    mc_2.b(price, null, (composerImpl.k(localColorScheme) as c2_2).s, 0L, null, 0L, l3.k_2(3),
                            0L, 0, false, 0, 0, priceStyle, composerImpl, 0, 0, 65018)
                    composerImpl.q(true)
                } else {
                    // When the skip test fails, only V is called and nothing in this branch is
                    // emitted.
                    composerImpl.V()
                }
                Unit
            }
            1 -> {
                val changedFlags = changed as Int
                val shouldCompose = (changedFlags and 0x11) != 16
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    // Each path opens b0 with its own constant and closes with q(false), so
                    // toggling isLoading swaps one group for the other instead of reusing it.
                    if ((state.value as CompletionUiState).isLoading) {
                        composerImpl.b0(471277375)
                        w9_2.a(androidx.compose.foundation.layout.d_2.o(emptyModifier, AppDimensions.progressIndicatorSize),
                                (composerImpl.k(e2_2.a) as c2_2).b, 0.0f, 0L, 0, composerImpl, 6, 28)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(471454478)
                        // The label comes from R.string.go_to_main_page and is the only one of
                        // these labels given AppDimensions.buttonFontSize.
                        mc_2.b(cd.a_2.T(composerImpl, R.string.go_to_main_page), null, 0L, AppDimensions.buttonFontSize,
                                null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 3072, 0, 131062)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.V()
                }
                Unit
            }
            2 -> {
                val changedFlags = changed as Int
                val shouldCompose = (changedFlags and 0x11) != 16
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    // This branch has the same shape as branch 1 but is keyed on
                    // AcademicInfoUiState.isLoading, and its label is R.string.continue_button
                    // with no font size.
                    if ((state.value as AcademicInfoUiState).isLoading) {
                        composerImpl.b0(1798795490)
                        w9_2.a(androidx.compose.foundation.layout.d_2.o(emptyModifier, AppDimensions.progressIndicatorSize),
                                (composerImpl.k(e2_2.a) as c2_2).b, 0.0f, 0L, 0, composerImpl, 6, 28)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(1799089308)
                        mc_2.b(cd.a_2.T(composerImpl, R.string.continue_button), null, 0L, 0L, null, 0L, null, 0L, 0,
                                false, 0, 0, null, composerImpl, 0, 0, 131070)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.V()
                }
                Unit
            }
            3 -> {
                // Here scope is the list of tab positions and composer is cast to e1.o_2, with no
                // changed-flag skip check. selectedTabIndex must lie in 0 until the list size;
                // index 2 with two positions throws IndexOutOfBoundsException.
                val tabPositions = scope as List<*>
                val composerParam = composer as e1.o_2
                val indicator = cc_2.a
                val position = tabPositions[(state.value as TabsUiState).selectedTabIndex] as ac_2
                indicator.a(q1.a_2.a(emptyModifier, rb_2(1, position)), 0.0f, 0L, composerParam, 0)
                Unit
            }
            else -> {
                val paddingValues = scope as c0.j1_2
                val composerParam = composer as e1.o_2
                var changedFlags = changed as Int
                val center = q1.d_2.p
                // When bits 1 and 2 of changed are both clear, one of them is filled in from
                // g(paddingValues): 4 if g returns true, 2 if false. Starting from 0 this yields 4
                // or 2, and neither equals 18 under mask 0x13, so the block composes.
                if ((changedFlags and 6) == 0) {
                    changedFlags = changedFlags or if (!(composerParam as e1.t_2).g(paddingValues)) 2 else 4
                }
                // Skipping needs exactly bits 1 and 4 set with bit 0 clear (18 and 0x13 = 18); 19
                // sets bit 0 and composes.
                val shouldCompose = (changedFlags and 0x13) != 18
                val composerImpl = composerParam as e1.t_2
                if (composerImpl.S(changedFlags and 1, shouldCompose)) {
                    val fillMaxSize: FillElement = androidx.compose.foundation.layout.d_2.b
                    // The outer box fills the available size, applies paddingValues and takes
                    // alignment l with false for its policy.
                    val modifier = androidx.compose.foundation.layout.a_2.j(fillMaxSize, paddingValues)
                    val boxPolicy = c0.n_2.d(q1.d_2.l, false)
                    val compositeKeyHash = composerImpl.T.hashCode()
                    val localMap = composerImpl.m()
                    val materialized = q1.a_2.c(composerImpl, modifier)
                    val constructor = p2.j.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = p2.j.f
                    e1.b_2.z(setMeasurePolicy, composerImpl, boxPolicy)
                    val setLocalMap = p2.j.e
                    e1.b_2.z(setLocalMap, composerImpl, localMap)
                    val setCompositeKeyHash = p2.j.g
                    if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composerImpl, materialized)
                    // Three mutually exclusive views follow, tested in order: isLoading wins even
                    // when content is present, then non-null content, then the no_content_found
                    // text aligned to center.
                    val loading = (state.value as ContentUiState).isLoading
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    if (loading) {
                        composerImpl.b0(-1800308418)
                        w9_2.a(boxScope.align(emptyModifier, center), 0L, 0.0f, 0L, 0, composerImpl, 0, 30)
                        composerImpl.q(false)
                    } else if ((state.value as ContentUiState).content != null) {
                        composerImpl.b0(-1800163214)
                        // The inner column pads a filled, scrolled modifier by 16f, and it reuses
                        // the constructor and setters captured for the outer box.
                        val scrollModifier = androidx.compose.foundation.layout.a_2.k(
                                xe.u_2.T(fillMaxSize, xe.u_2.R(composerImpl), true), 16f)
                        val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerImpl, 0)
                        val columnKeyHash = composerImpl.T.hashCode()
                        val columnLocalMap = composerImpl.m()
                        val columnModifier = q1.a_2.c(composerImpl, scrollModifier)
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.l(constructor)
                        } else {
                            composerImpl.o0()
                        }
                        e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
                        e1.b_2.z(setLocalMap, composerImpl, columnLocalMap)
                        if (composerImpl.S || composerImpl.P() != columnKeyHash) {
                            r.d0_2.x(columnKeyHash, composerImpl, columnKeyHash, setCompositeKeyHash)
                        }
                        e1.b_2.z(setModifier, composerImpl, columnModifier)
                        // The !! relies on the else-if above having found content non-null.
                        val loadedContent: Content = (state.value as ContentUiState).content!!
                        xe.u_2.c(loadedContent.content, null, 0L, 0, null, 0, false, 0L, 0L, 0L, false, composerImpl, 0)
                        // q(true) closes the column node opened by the inner f0, then q(false)
                        // closes this branch's b0 group.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-1799767096)
                        mc_2.b(cd.a_2.T(composerImpl, R.string.no_content_found), boxScope.align(emptyModifier, center),
                                0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131068)
                        composerImpl.q(false)
                    }
                    // This q(true) closes the outer box node opened before the three views.
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                Unit
            }
        }
    }
}

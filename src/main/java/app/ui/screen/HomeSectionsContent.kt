/*
 * Supplies three composable bodies from one lambda class, and kind picks which one runs on each
 * call. Kind 0 builds a student-events section, kind 1 builds a centered card from the
 * pro_recommendations strings, and any other value hands onViewAll to Screen. In every kind,
 * onViewAll is the only action passed on, and the change mask goes through the same 0x11 test
 * before the body is emitted or V is called. The kind 0 body gets a StudentEventViewModel from the
 * current owner and lays out a header, event rows and a button; the kind 1 body lays out an icon
 * box, two texts and a button. Every node opened with f0 is closed by a matching q(true), and
 * every b0 or c0 group by q(false).
 */
package app.ui.screen

import androidx.compose.foundation.layout.LayoutWeightElement
import app.feedback.StudentEventViewModel
import app.theme.AppDimensions
import app.ui.components.Screen
import com.selnenix.app.R

/**
 * Home sections lambda: the body is chosen by [kind].
 */
class HomeSectionsContent(
    val kind: Int,
    val onViewAll: Function0<Unit>,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * p1 is the scope, p2 the composer and p3 the change mask in every branch. Kinds 0 and 1 cast
     * p1 to c0.y_2 while the else branch casts it to f0.j, so a kind paired with the other scope
     * type fails with ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each modifier chain below starts again from this base rather than from an earlier
        // result.
        val modifier = q1.p_2.a
        when (kind) {
            0 -> {
                val columnScope = p1 as c0.y_2
                val composer = p2 as e1.o_2
                val changed = p3 as Int
                val rowAlignment = q1.d_2.v
                val columnAlignment = q1.d_2.x
                // The scope is not probed, so only bits 1 and 16 matter. A mask of 16 alone (16
                // and 0x11 is 16) leads to V, while 0, 1 or 17 emit the body.
                val shouldRender = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changedBit, shouldRender)) {
                    // The outer column is padded by AppDimensions.contentPadding, and its f0 is
                    // closed by the q(true) just before this kind returns.
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, AppDimensions.contentPadding)
                    val columnPolicy = c0.v_2.a(c0.h_2.c, columnAlignment, composerImpl, 0)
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
                    // This is the same guarded key-hash write used for every node in this class.
                    if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composerImpl, materializedModifier)
                    // The header fills the width and spaces its children with c0.h_2.g. It holds
                    // the title and a q6_2.b element labelled with R.string.view_all, and is
                    // closed by the q(true) that follows them. That header element is not given
                    // onViewAll.
                    val headerModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                    val headerPolicy = c0.o1_2.a(c0.h_2.g, rowAlignment, composerImpl, 54)
                    val headerKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val headerLocalMap = composerImpl.m()
                    val headerMaterialized = q1.a_2.c(composerImpl, headerModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, composerImpl, headerPolicy)
                    e1.b_2.z(setLocalMap, composerImpl, headerLocalMap)
                    if (composerImpl.S || composerImpl.P() != headerKeyHash) {
                        r.d0_2.x(headerKeyHash, composerImpl, headerKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composerImpl, headerMaterialized)
                    val title = cd.a_2.T(composerImpl, R.string.student_events)
                    val titleStyle = (composerImpl.k(a1.sd.a) as a1.rd_2).h
                    a1.mc_2.b(title, null, 0L, 0L, e3.k_2.q, 0L, null, 0L, 0, false, 0, 0, titleStyle, composerImpl, 196608, 0, 65502)
                    a1.q6_2.b(xe.e_2.t(), cd.a_2.T(composerImpl, R.string.view_all), null, (composerImpl.k(a1.e2_2.a) as a1.c2_2).a, composerImpl, 0, 4)
                    composerImpl.q(true)
                    // This element, sized by d_2.g with smallSpacing, sits between the header and
                    // the event list.
                    c0.b_2.d(composerImpl, androidx.compose.foundation.layout.d_2.g(modifier, AppDimensions.smallSpacing))
                    // The groups opened by c0(1890788296) and c0(1729797275) are closed by the two
                    // q(false) calls right after the view model is created, so both sides of each
                    // pair must be kept together.
                    composerImpl.c0(1890788296)
                    // The owner from b5.a_2.a supplies the factory, the extras and the store for
                    // the lookup. A null owner throws the exception below after the outer column's
                    // f0 and the first c0 group have already been opened.
                    val owner = b5.a_2.a(composerImpl)
                    if (owner != null) {
                        val factory = xe.d_2.m(owner, composerImpl)
                        composerImpl.c0(1729797275)
                        // Extras come from owner.c() only when owner is an androidx.lifecycle.k_2;
                        // any other owner gets a5.a_2.b.
                        val extras = if (owner is androidx.lifecycle.k_2) owner.c() else a5.a_2.b
                        // The result is cast to StudentEventViewModel, and its events list feeds
                        // the rows below.
                        val createdViewModel = xe.e_2.M(StudentEventViewModel::class.java, owner, factory, extras, composerImpl)
                        composerImpl.q(false)
                        composerImpl.q(false)
                        val viewModel = createdViewModel as StudentEventViewModel
                        // The events column fills the width and spaces its rows by itemSpacing.
                        // Its f0 is closed by the q(true) that comes after the q(false) ending the
                        // loop's b0.
                        val eventsArrangement = c0.h_2.g(AppDimensions.itemSpacing)
                        val eventsModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                        val eventsPolicy = c0.v_2.a(eventsArrangement, columnAlignment, composerImpl, 0)
                        val eventsKeyHash = java.lang.Long.hashCode(composerImpl.T)
                        val eventsLocalMap = composerImpl.m()
                        val eventsMaterialized = q1.a_2.c(composerImpl, eventsModifier)
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.o0()
                        }
                        e1.b_2.z(setMeasurePolicy, composerImpl, eventsPolicy)
                        e1.b_2.z(setLocalMap, composerImpl, eventsLocalMap)
                        if (composerImpl.S || composerImpl.P() != eventsKeyHash) {
                            r.d0_2.x(eventsKeyHash, composerImpl, eventsKeyHash, setKeyHash)
                        }
                        e1.b_2.z(setModifier, composerImpl, eventsMaterialized)
                        // This b0 wraps the whole loop and is closed by the q(false) after it.
                        composerImpl.b0(-1163687138)
                        // Only the first three events are shown
                        for (event in nc.m_2.R0(viewModel.events, 3)) {
                            // Each event row fills the width and spaces its children by
                            // smallSpacing. It holds a 24F icon tinted with slot a and a weighted
                            // text column. Its f0 is closed by the second of the two q(true) calls
                            // at the end of the loop body.
                            val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0F)
                            val rowPolicy = c0.o1_2.a(c0.h_2.g(AppDimensions.smallSpacing), rowAlignment, composerImpl, 48)
                            val rowKeyHash = java.lang.Long.hashCode(composerImpl.T)
                            val rowLocalMap = composerImpl.m()
                            val rowMaterialized = q1.a_2.c(composerImpl, rowModifier)
                            composerImpl.f0()
                            if (composerImpl.S) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.o0()
                            }
                            e1.b_2.z(setMeasurePolicy, composerImpl, rowPolicy)
                            e1.b_2.z(setLocalMap, composerImpl, rowLocalMap)
                            if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                                r.d0_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                            }
                            e1.b_2.z(setModifier, composerImpl, rowMaterialized)
                            val icon = event.icon
                            val colors = a1.e2_2.a
                            val iconTint = (composerImpl.k(colors) as a1.c2_2).a
                            a1.q6_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 24F), iconTint, composerImpl, 432, 0)
                            // With the constant 1.0F this guard never reaches d0.a_2.a. It
                            // restates the rule that a weight must be greater than zero.
                            if (!(1.0F > 0.0)) {
                                d0.a_2.a("invalid weight; must be greater than zero")
                            }
                            // A weight of 1 with fill true gives the text column all the row width
                            // left after the icon and spacing.
                            val weightModifier = LayoutWeightElement(1.0F, true)
                            val textPolicy = c0.v_2.a(c0.h_2.c, columnAlignment, composerImpl, 0)
                            val textKeyHash = java.lang.Long.hashCode(composerImpl.T)
                            val textLocalMap = composerImpl.m()
                            val textMaterialized = q1.a_2.c(composerImpl, weightModifier)
                            composerImpl.f0()
                            if (composerImpl.S) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.o0()
                            }
                            e1.b_2.z(setMeasurePolicy, composerImpl, textPolicy)
                            e1.b_2.z(setLocalMap, composerImpl, textLocalMap)
                            if (composerImpl.S || composerImpl.P() != textKeyHash) {
                                r.d0_2.x(textKeyHash, composerImpl, textKeyHash, setKeyHash)
                            }
                            e1.b_2.z(setModifier, composerImpl, textMaterialized)
                            // Title, date and details are stacked in the weighted column by
                            // c0.h_2.c. Date and details both use style l, with colors a and s
                            // from a1.e2_2.a.
                            val eventTitle = event.title
                            val typography = a1.sd.a
                            a1.mc_2.b(eventTitle, null, 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, (composerImpl.k(typography) as a1.rd_2).k, composerImpl, 0,
                                3120, 55294)
                            val eventDate = event.date
                            val dateStyle = (composerImpl.k(typography) as a1.rd_2).l
                            a1.mc_2.b(eventDate, null, (composerImpl.k(colors) as a1.c2_2).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, dateStyle, composerImpl,
                                0, 0, 65530)
                            val eventDetails = event.details
                            val detailsStyle = (composerImpl.k(typography) as a1.rd_2).l
                            a1.mc_2.b(eventDetails, null, (composerImpl.k(colors) as a1.c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, detailsStyle, composerImpl, 0,
                                0, 65530)
                            // Matches the text column's f0(), so the details text sits under the
                            // date in the weighted column, not beside it in the row.
                            composerImpl.q(true)
                            // This closes the event row's f0, so each pass of the loop leaves no
                            // node open before the next event starts.
                            composerImpl.q(true)
                        }
                        composerImpl.q(false)
                        composerImpl.q(true)
                        // r.d0_2.w builds the button modifier from itemSpacing and the base
                        // modifier. The button is emitted after the loop whatever the number of
                        // events, and it is the only element in kind 0 that receives onViewAll.
                        val buttonModifier = r.d0_2.w(modifier, AppDimensions.itemSpacing, composerImpl, modifier, 1.0F)
                        val buttonContent = HomeComposables.eventsButtonContent
                        a1.aa_2.l(onViewAll, buttonModifier, false, null, null, null, null, buttonContent, composerImpl, 805306416, 508)
                        // Closes the outer column opened at the start of kind 0.
                        composerImpl.q(true)
                    } else {
                        throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                    }
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            // Kind 1 lays out a centered column with 20F padding whose children are 12F apart. The
            // same spacing value also sets the button shape through k0.e_2.a(spacing), so changing
            // it changes both.
            1 -> {
                val columnScope = p1 as c0.y_2
                val composer = p2 as e1.o_2
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changedBit, shouldRender)) {
                    val paddedModifier = androidx.compose.foundation.layout.a_2.k(modifier, 20F)
                    val centerAlignment = q1.d_2.y
                    val spacing = 12F
                    val columnPolicy = c0.v_2.a(c0.h_2.g(spacing), centerAlignment, composerImpl, 54)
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
                    if (composerImpl.S || composerImpl.P() != compositeKeyHash) {
                        r.d0_2.x(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composerImpl, materializedModifier)
                    // The icon box is sized 52F by d_2.o, clipped with k0.e_2.a, and given color
                    // slot a at 0.15F through x1.s_2.b. Inside it sits a 28F icon in slot a, and
                    // the q(true) after the icon closes the box.
                    val clippedModifier = j6.r_2.k(androidx.compose.foundation.layout.d_2.o(modifier, 52F), k0.e_2.a)
                    val colors = a1.e2_2.a
                    val iconBoxModifier = androidx.compose.foundation.a_2.b(clippedModifier, x1.s_2.b((composerImpl.k(colors) as a1.c2_2).a, 0.15F),
                        x1.l0_2.a)
                    val boxPolicy = c0.n_2.d(q1.d_2.p, false)
                    val boxKeyHash = java.lang.Long.hashCode(composerImpl.T)
                    val boxLocalMap = composerImpl.m()
                    val boxMaterialized = q1.a_2.c(composerImpl, iconBoxModifier)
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
                    val icon = y0.d_2.c()
                    val iconTint = (composerImpl.k(colors) as a1.c2_2).a
                    a1.q6_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(modifier, 28F), iconTint, composerImpl, 432, 0)
                    composerImpl.q(true)
                    // Title and description share color slot d, with the description at 0.8F, and
                    // both pass l3.k_2(3) in the same position.
                    val title = cd.a_2.T(composerImpl, R.string.pro_recommendations_title)
                    val typography = a1.sd.a
                    val titleStyle = (composerImpl.k(typography) as a1.rd_2).h
                    val titleWeight = e3.k_2.q
                    a1.mc_2.b(title, null, (composerImpl.k(colors) as a1.c2_2).d, 0L, titleWeight, 0L, l3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composerImpl,
                        196608, 0, 64986)
                    val desc = cd.a_2.T(composerImpl, R.string.pro_recommendations_desc)
                    val descStyle = (composerImpl.k(typography) as a1.rd_2).k
                    a1.mc_2.b(desc, null, x1.s_2.b((composerImpl.k(colors) as a1.c2_2).d, 0.8F), 0L, null, 0L, l3.k_2(3), 0L, 0, false,
                        0, 0, descStyle, composerImpl, 0, 0, 65018)
                    // Button colors come from slot a, and the button is made full width by d_2.e
                    // and 48F by d_2.g. It is the only element of kind 1 that receives onViewAll.
                    val buttonColors = a1.p0_2.b((composerImpl.k(colors) as a1.c2_2).a, 0L, composerImpl, 14)
                    val buttonShape = k0.e_2.a(spacing)
                    val buttonModifier = androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier,
                        1.0F), 48F)
                    val buttonContent = HomeComposables.recommendationsButtonContent
                    a1.aa_2.b(onViewAll, buttonModifier, false, buttonShape, buttonColors, null, null, null, buttonContent, composerImpl, 805306416, 484)
                    // Kind 1 opens no b0 or c0 group, so this single q(true) closes the outer
                    // column's f0.
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            else -> {
                // Any kind other than 0 or 1, such as 2 or -1, reaches this branch. Here p1 must
                // be an f0.j, and the whole body is Screen with onViewAll.
                val scope = p1 as f0.j
                val composer = p2 as e1.o_2
                val changed = p3 as Int
                val shouldRender = (changed and 0x11) != 16
                val changedBit = changed and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changedBit, shouldRender)) {
                    Screen(onViewAll, composerImpl, 0)
                } else {
                    composerImpl.V()
                }
                return Unit
            }
        }
    }
}

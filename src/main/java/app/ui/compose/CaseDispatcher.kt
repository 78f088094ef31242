/*
 * Acts as one shared two-argument callback whose behaviour is picked at call time by caseId: each
 * branch casts captured, first and second to the types that branch expects and then runs one small
 * job. Most branches emit UI through a composer passed as first, and they run only when the
 * composer's S check passes on the bits of the Int in second; otherwise they call V and emit
 * nothing. Other branches test rectangles, pack numbers into m3.j values, record changed sets,
 * validate saved lists, merge pending notifications without a lock, or check flow emission
 * context. No state lives in the dispatcher itself; all state it touches belongs to the captured
 * object or the composer.
 */
package app.ui.compose

import android.content.Context
import android.graphics.RectF
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.calculator.GpaSystem
import app.calculator2.CalculatorComposables
import app.calculator2.CalculatorViewModel
import app.checklist.components.ChecklistContent
import app.checklist.components.NotificationsContent
import app.ui.screens.EmbassyAppointmentUiState
import app.ui.screens2.AccountViewModel
import app.ui.screens2.ApplicationActions
import app.ui.screens2.ComposeScreens
import app.ui.screens2.EmailReminder
import app.ui.screens2.GatewayStatusJob
import app.ui.screens2.MimeTypeLauncherAction
import app.ui.screens2.VisibilityToggleAction
import coil.compose.SingletonAsyncImageKt
import coil.request.ImageRequest
import com.selnenix.app.R
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.MarketAd
import com.selnenix.app.data.model.NotificationWithSenderInfo
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.UserFile
import java.util.Locale

/**
 * Two-argument callback whose behaviour is chosen by [caseId]; [captured] is the value it works on.
 */
class CaseDispatcher(
    val caseId: Int,
    val captured: Any?,
) : Function2<Any?, Any?, Any?> {

    // The first argument only tells this constructor apart from the primary one and is ignored.
    constructor(overloadTag: Int, caseId: Int, captured: Any?) : this(caseId, captured)

    /**
     * The result type depends on the branch: Boolean for case 0, Int for case 25, Pair or null for
     * case 20, an ArrayList or null for case 23, an m3.j value for cases 4 and 5, and Unit for
     * most others. An argument of the wrong type for the chosen case fails its cast with
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Cases 0 to 28 are matched explicitly; any other caseId, including negative values, falls
        // to the else branch and must carry a ChecklistItem as captured.
        when (caseId) {
            0 -> {
                val container = captured as a1.y4_2
                val left = first as RectF
                val right = second as RectF
                // Both rectangles go through x1.l0_2.B before any test, so rect1 comes from first
                // and rect2 from second, and neither RectF is read directly afterwards.
                val rect1 = x1.l0_2.B(left)
                val rect2 = x1.l0_2.B(right)
                // Only container.l equal to 1 takes the f branch; every other value, including 0,
                // takes the point-in-rectangle test on rect1's packed point.
                return if (container.l == 1) {
                    rect1.f(rect2)
                } else {
                    // Packed center point: x in the high 32 bits, y in the low 32 bits.
                    val j = rect1.a()
                    // The unsigned shift keeps the upper half as the x bits, and the mask keeps
                    // the lower half as the y bits; for example, bits for 3.0f above bits for 4.0f
                    // decode to x = 3.0 and y = 4.0.
                    val x = java.lang.Float.intBitsToFloat((j shr 32).toInt())
                    val y = java.lang.Float.intBitsToFloat((j and 0xffffffffL).toInt())
                    // The test includes the left and top edges but excludes the right and bottom
                    // ones: with a=0, b=0, c=10, d=10, the point (10, 5) gives false while (0, 5)
                    // gives true.
                    x >= rect2.a && x < rect2.c && y >= rect2.b && y < rect2.d
                }
            }
            1 -> {
                val appointmentStatus = captured as AppointmentStatus
                val composer = first as e1.t_2
                val changed = second as Int
                // Bit 0 of changed and whether its low two bits differ from 2 are both handed to
                // S; for example, changed = 2 gives S(0, false) and changed = 3 gives S(1, true).
                // The same gate opens cases 2, 3, 9 to 13, 18, 19, 27 and the else branch.
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The text joins the status emoji and label with one space between them, so an
                    // empty emoji still leaves a leading space.
                    a1.mc_2.b(
                        a1.ra_2.c(appointmentStatus.emoji, " ", appointmentStatus.label),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    // When S returns false, V is the only call made for this branch, and no text
                    // is emitted.
                    composer.V()
                }
                return Unit
            }
            2 -> {
                val appointment = captured as Appointment
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The icon choice follows enableNotifications: y0.i_2.c() when it is true and
                    // y0.k_2.b() when it is false.
                    val notificationsIcon = if (appointment.enableNotifications) {
                        y0.i_2.c()
                    } else {
                        y0.k_2.b()
                    }
                    val reminderText = cd.a_2.T(composer, R.string.toggle_reminder)
                    val tint: Long
                    if (appointment.enableNotifications) {
                        // Each branch passes its own key to b0 and then calls q(false), so the
                        // pairing of b0 and q stays balanced on both paths even though the tint
                        // comes from different places.
                        composer.b0(-1905764412)
                        tint = (composer.k(a1.e2_2.a) as a1.c2_2).a
                        composer.q(false)
                    } else {
                        composer.b0(-1905763807)
                        composer.q(false)
                        // The disabled tint is the fixed value x1.s_2.d, so no composer lookup
                        // happens on this path.
                        tint = x1.s_2.d
                    }
                    a1.q6_2.b(
                        notificationsIcon,
                        reminderText,
                        null,
                        tint,
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            3 -> {
                val embassyAppointmentUiState = captured as EmbassyAppointmentUiState
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The icon is built once and then kept in cd.a_2.q, so only the first call
                    // with that field still null pays for the path construction below.
                    var compareIcon = cd.a_2.q
                    if (compareIcon == null) {
                        // The builder is given the name "Filled.Compare" and 24 for its four size
                        // arguments; the path steps that follow add the shape in order, and
                        // reordering them would change the outline.
                        val builder = d2.e_2("Filled.Compare", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        d2.h0_2.a
                        val fill = x1.s0_2(x1.s_2.b)
                        val pathBuilder = i9.i_2(0.toByte(), 8)
                        pathBuilder.w(10.0f, 3.0f)
                        pathBuilder.u(5.0f, 3.0f)
                        pathBuilder.q(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                        pathBuilder.E(14.0f)
                        pathBuilder.q(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        pathBuilder.t(5.0f)
                        pathBuilder.E(2.0f)
                        pathBuilder.t(2.0f)
                        pathBuilder.u(12.0f, 1.0f)
                        pathBuilder.t(-2.0f)
                        pathBuilder.E(2.0f)
                        pathBuilder.k()
                        pathBuilder.w(10.0f, 18.0f)
                        pathBuilder.u(5.0f, 18.0f)
                        pathBuilder.v(5.0f, -6.0f)
                        pathBuilder.E(6.0f)
                        pathBuilder.k()
                        pathBuilder.w(19.0f, 3.0f)
                        pathBuilder.t(-5.0f)
                        pathBuilder.E(2.0f)
                        pathBuilder.t(5.0f)
                        pathBuilder.E(13.0f)
                        pathBuilder.v(-5.0f, -6.0f)
                        pathBuilder.E(9.0f)
                        pathBuilder.t(5.0f)
                        pathBuilder.q(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        pathBuilder.u(21.0f, 5.0f)
                        pathBuilder.q(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                        pathBuilder.k()
                        // The finished path list is attached to the builder with the fill, and the
                        // result of b() is stored back in cd.a_2.q before use, so later
                        // invocations skip this block.
                        d2.e_2.a(builder, pathBuilder.m as java.util.ArrayList<*>, fill)
                        compareIcon = builder.b()
                        cd.a_2.q = compareIcon
                    }
                    val compareCountries = cd.a_2.T(composer, R.string.compare_countries)
                    // The size modifier starts from q1.p_2.a with 20, which is why 384 is passed
                    // to q6_2.b here while case 2 passes 0 with a null modifier.
                    val modifier = androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 20)
                    val tint2: Long
                    // The tint follows compareEnabled: it comes from the a1.c2_2 read through
                    // a1.e2_2.a when true, and from the x1.s_2 read through a1.r2.a when false.
                    if (embassyAppointmentUiState.compareEnabled) {
                        composer.b0(-500698225)
                        tint2 = (composer.k(a1.e2_2.a) as a1.c2_2).a
                    } else {
                        composer.b0(-500697233)
                        tint2 = (composer.k(a1.r2.a) as x1.s_2).a
                    }
                    // The single q(false) after the if closes whichever b0 branch ran, unlike case
                    // 2 where each branch calls q itself.
                    composer.q(false)
                    a1.q6_2.b(
                        compareIcon,
                        compareCountries,
                        modifier,
                        tint2,
                        composer,
                        384,
                        0,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            4 -> {
                val modifierFactory = captured as q1.j
                val timeWindow = first as m3.l_2
                // Shifting 0 left by 32 leaves the high half zero, so only the low 32 bits carry
                // the Int from modifierFactory.a; for example, a return value of 7 packs to 7, and
                // a negative return is masked so that it does not fill the high half.
                return m3.j((0L shl 32) or (modifierFactory.a(0, (timeWindow.a and 0xffffffffL).toInt()).toLong() and 0xffffffffL))
            }
            5 -> {
                val modifierFactory2 = captured as q1.f_2
                val timeWindow2 = first as m3.l_2
                val layoutDirection = second as m3.m_2
                // The arguments are passed unchanged, with 0L first, and the returned value is
                // wrapped in m3.j; second must be an m3.m_2 here, while case 4 ignores second.
                return m3.j(
                    modifierFactory2.a(0L, timeWindow2.a, layoutDirection)
                )
            }
            6 -> {
                val composeObserver = captured as m1.i_2
                // The three type checks are independent ifs, so an object that matches more than
                // one of them receives each matching action, in this order.
                if (second is e1.j) {
                    var compositionListenerHolder = composeObserver.h
                    // The holder in h is created lazily on the first e1.j that arrives and then
                    // reused, so later calls add to the same holder.
                    if (compositionListenerHolder == null) {
                        r.r0_2.a
                        compositionListenerHolder = r.j0_2()
                        composeObserver.h = compositionListenerHolder
                    }
                    compositionListenerHolder.j(second)
                    // The same object also goes to f.c after the holder's j, so both places
                    // receive every e1.j that passes through.
                    composeObserver.f.c(second)
                }
                if (second is e1.h2_2) {
                    composeObserver.e(second)
                }
                if (second is e1.z1_2) {
                    second.c()
                }
                return Unit
            }
            7 -> {
                val recomposerEffectHolder = captured as e1.e2_2
                val set = first as Set<*>
                var jobToResume: Any? = null
                // All reads of t and all writes to g happen while holding
                // recomposerEffectHolder.b, so other code that locks on b sees the set and the
                // value from w() change together.
                synchronized(recomposerEffectHolder.b) {
                    // Items are recorded only when the state compares at or after Idle; otherwise
                    // the set is dropped and w() is not called, so nothing is resumed.
                    if ((recomposerEffectHolder.t.value as e1.a2_2).compareTo(e1.a2_2.Idle) >= 0) {
                        val mutableSet = recomposerEffectHolder.g
                        if (set is g1.h_2<*>) {
                            // Walks the backing hash set's metadata groups directly.
                            val scatterSet = set.l
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // Eight slots are packed per metadata word, and the last word is not
                            // visited, so lastIndex is the final group read; an array of size 1
                            // gives -1 and skips the walk entirely.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var group = 0
                                while (true) {
                                    var slot = metadata[group]
                                    // A group whose masked test equals the mask is passed over
                                    // without reading any of its elements; only groups that fail
                                    // this test are scanned slot by slot.
                                    if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                        // For any group below lastIndex, group - lastIndex is
                                        // negative, its inverse is non-negative, and the shift
                                        // gives 0, so count is 8; at group == lastIndex the
                                        // inverse of 0 is -1, the shift gives 1, and count is 7.
                                        val count = 8 - ((group - lastIndex).inv() ushr 31)
                                        for (index in 0 until count) {
                                            // Only a slot whose low byte is below 128, that is
                                            // with its top bit clear, is read as holding an
                                            // element.
                                            if ((slot and 0xffL) < 128L) {
                                                // The element index is the group times 8 plus the
                                                // slot position; for example, group 2, slot 3 reads
                                                // elements[19].
                                                val item = elements[(group shl 3) + index]
                                                // Items that are not o1.w_2 are always recorded,
                                                // while an o1.w_2 is recorded only when b(1) returns
                                                // true.
                                                if (item !is o1.w_2 || item.b(1)) {
                                                    mutableSet.a(item)
                                                }
                                            }
                                            // Shifting by 8 brings the next slot's byte into the
                                            // low position for the following check.
                                            slot = slot shr 8
                                        }
                                        // A count below 8 marks the final group, so the walk stops
                                        // here without reaching the group == lastIndex check
                                        // below.
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (group == lastIndex) {
                                        break
                                    }
                                    group++
                                }
                            }
                        } else {
                            // For any other Set the same rule applies through ordinary iteration:
                            // an o1.w_2 whose b(1) is false is skipped, and every other item is
                            // added.
                            for (item in set) {
                                if (item is o1.w_2 && !item.b(1)) continue
                                mutableSet.a(item)
                            }
                        }
                        // The result of w() is captured inside the lock but used only after the
                        // lock is released.
                        jobToResume = recomposerEffectHolder.w()
                    }
                }
                // Resuming after the synchronized block means the resumed code does not run while
                // b is still held.
                if (jobToResume != null) {
                    (jobToResume as md.k_2).resumeWith(Unit)
                }
                return Unit
            }
            8 -> {
                val stateObserver: od.v_2 = captured as od.h_2
                val setOfScope = first as Set<*>
                // The same metadata walk as in case 7 is used here, but it stops at the first
                // qualifying element instead of collecting elements.
                if (setOfScope is g1.h_2<*>) {
                    // Walks the backing hash set's metadata groups directly.
                    val scatterSet = setOfScope.l
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var group = 0
                        while (true) {
                            var slot = metadata[group]
                            if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                                val count = 8 - ((group - lastIndex).inv() ushr 31)
                                for (index in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val composeRecord3 = elements[(group shl 3) + index]
                                        if (composeRecord3 !is o1.w_2 || composeRecord3.b(4)) {
                                            // The whole set is passed to j, not the matching
                                            // element, and the return right after it means j runs
                                            // at most once per call.
                                            stateObserver.j(setOfScope)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (group == lastIndex) {
                                break
                            }
                            group++
                        }
                    }
                    return Unit
                }
                val iterable = setOfScope as Iterable<*>
                // An empty collection returns before any iteration, so j is not called.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Unit
                }
                for (composeRecord3 in iterable) {
                    // The rule matches the scatter path: an o1.w_2 counts only when b(4) is true,
                    // and the first element that counts triggers j with the whole set.
                    if (composeRecord3 is o1.w_2 && !composeRecord3.b(4)) continue
                    stateObserver.j(setOfScope)
                    return Unit
                }
                return Unit
            }
            9 -> {
                val importantLocation = captured as ImportantLocation
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The location name is shown as given, with no formatting and no string
                    // resource.
                    a1.mc_2.b(
                        importantLocation.name,
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            10 -> {
                val launcherResultCallback = captured as d.h_2
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // A new MimeTypeLauncherAction is built and passed to l0 only when i reports a
                    // change for the callback or P returns the e1.n_2.a marker; otherwise the
                    // value returned by P is reused as the click action.
                    val launcherChanged = composer.i(launcherResultCallback)
                    var onClick = composer.P()
                    if (launcherChanged || onClick === e1.n_2.a) {
                        onClick = MimeTypeLauncherAction(
                            launcherResultCallback,
                            0,
                        )
                        composer.l0(onClick)
                    }
                    // The click action and ComposeScreens.launchButtonContent are the only
                    // non-default arguments; the two trailing Ints go with them unchanged.
                    a1.l6_2.a(
                        onClick as () -> Unit,
                        null,
                        null,
                        0L,
                        0L,
                        null,
                        ComposeScreens.launchButtonContent,
                        composer,
                        12582912,
                        126,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            11 -> {
                val userFile = captured as UserFile
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    a1.mc_2.b(
                        cd.a_2.S(
                            R.string.documents_delete_confirm,
                            arrayOf<Any?>(userFile.name),
                            composer,
                        ),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            12 -> {
                val emailReminder = captured as EmailReminder
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    a1.mc_2.b(
                        emailReminder.status.uppercase(Locale.ROOT),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        (composer.k(a1.sd.a) as a1.rd_2).o,
                        composer,
                        0,
                        0,
                        65534,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            13 -> {
                val applicationActions = captured as ApplicationActions
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val actionsChanged = composer.i(applicationActions)
                    var onClick = composer.P()
                    // The same reuse rule as case 10 applies here, with the rebuilt action being a
                    // VisibilityToggleAction over applicationActions.
                    if (actionsChanged || onClick === e1.n_2.a) {
                        onClick = VisibilityToggleAction(
                            applicationActions,
                            0,
                        )
                        composer.l0(onClick)
                    }
                    a1.aa_2.n(
                        onClick as () -> Unit,
                        null,
                        false,
                        null,
                        null,
                        null,
                        ComposeScreens.actionButtonContent,
                        composer,
                        805306368,
                        510,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            14 -> {
                val accountViewModel = captured as AccountViewModel
                val visible = first as Boolean
                val reason = second as String
                // GatewayStatusJob receives visible, reason and the view model in that order plus
                // a null, and is handed to md.c0_2.x together with the value from
                // androidx.lifecycle.x0.g(accountViewModel); this branch itself returns at once
                // without waiting for the job.
                md.c0_2.x(
                    androidx.lifecycle.x0.g(accountViewModel),
                    null,
                    null,
                    GatewayStatusJob(visible, reason, accountViewModel, null),
                    3,
                )
                return Unit
            }
            15 -> {
                val composableLambdaHolder = captured as m1.c_2
                // Cases 15, 16, 17, 21, 26 and 28 each forward first as e1.o_2 together with
                // e1.b_2.C and ignore second; the Int given to C is 7 here, 9 in case 28, and 1 in
                // the others.
                g0.b0_2.c(
                    composableLambdaHolder,
                    first as e1.o_2,
                    e1.b_2.C(7),
                )
                return Unit
            }
            16 -> {
                val checklistContent = captured as ChecklistContent
                xe.g_2.c(
                    checklistContent,
                    first as e1.o_2,
                    e1.b_2.C(1),
                )
                return Unit
            }
            17 -> {
                val modifier3 = captured as q1.s_2
                NotificationsContent.Content(
                    modifier3,
                    first as e1.o_2,
                    e1.b_2.C(1),
                )
                return Unit
            }
            18 -> {
                val notificationWithSenderInfo = captured as NotificationWithSenderInfo
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The Context comes from the composer through
                    // AndroidCompositionLocals_androidKt.b; because the same drawable serves as
                    // both placeholder and error image, a missing or failing sender URL still
                    // shows the profile placeholder.
                    val data = ImageRequest.Builder(
                        composer.k(AndroidCompositionLocals_androidKt.b) as Context,
                    )
                        .data(notificationWithSenderInfo.senderProfileImageUrl)
                        .crossfade(true)
                        .error(R.drawable.ic_profile_placeholder)
                        .placeholder(R.drawable.ic_profile_placeholder)
                        .build()
                    val contentDescription = cd.a_2.T(composer, R.string.sender_profile_picture_description)
                    val contentScale: n2.v0_2 = n2.i_2.a
                    val shape = j6.r_2.k(
                        androidx.compose.foundation.layout.d_2.b,
                        k0.e_2.a,
                    )
                    // The shape built from the layout value and k0.e_2.a goes in as the third
                    // argument, and contentScale is n2.i_2.a; the remaining arguments are defaults
                    // or masks passed unchanged.
                    SingletonAsyncImageKt.AsyncImage_gl8XCv8(
                        data,
                        contentDescription,
                        shape,
                        null,
                        null,
                        null,
                        contentScale,
                        0.0f,
                        null,
                        0,
                        false,
                        null,
                        composer,
                        1572864,
                        0,
                        4024,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            19 -> {
                val partnerRequest = captured as PartnerRequest
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    val verticalAlignment = q1.d_2.v
                    val baseModifier = q1.p_2.a
                    // The padding modifier applies 10 and 5 to q1.p_2.a and is materialized below
                    // through q1.a_2.c; the icon and spacer reuse the bare base modifier instead.
                    val padding = androidx.compose.foundation.layout.a_2.l(
                        baseModifier,
                        10,
                        5,
                    )
                    val boxMeasurePolicy = c0.o1_2.a(
                        c0.h_2.a,
                        verticalAlignment,
                        composer,
                        48,
                    )
                    // The hash of composer.T is compared with the value from P, and r.d0_2.x runs
                    // only when they differ or when S is true.
                    val keyHash = composer.T.hashCode()
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, padding)
                    val nodeFactory = p2.j.b
                    composer.f0()
                    // When S is true the node is created from p2.j.b through l; otherwise o0 is
                    // called, and the three z calls that follow run on both paths.
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(p2.j.f, composer, boxMeasurePolicy)
                    e1.b_2.z(p2.j.e, composer, localMap)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composer, materialized)
                    val viewsIcon = y0.d_2.g()
                    val colorScheme = a1.e2_2.a
                    val iconTint = (composer.k(colorScheme) as a1.c2_2).s
                    // "Views" is a literal description that does not come from string resources,
                    // unlike the other texts in this class; its tint is field s of the a1.c2_2
                    // read through a1.e2_2.a.
                    a1.q6_2.b(
                        viewsIcon,
                        "Views",
                        androidx.compose.foundation.layout.d_2.o(baseModifier, 15),
                        iconTint,
                        composer,
                        432,
                        0,
                    )
                    // A 6-wide spacer built from the base modifier separates the icon from the
                    // count text.
                    c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.s(baseModifier, 6))
                    // viewCount is passed as the single format argument of R.string.view_count.
                    val viewCount = cd.a_2.S(
                        R.string.view_count,
                        arrayOf<Any?>(partnerRequest.viewCount),
                        composer,
                    )
                    // The style starts from field n of the a1.rd_2 behind a1.sd.a and changes it
                    // only through e3.k_2.o and the mask 16777211.
                    val textStyle = a3.p0_2.a(
                        (composer.k(a1.sd.a) as a1.rd_2).n,
                        0L,
                        0L,
                        e3.k_2.o,
                        null,
                        0L,
                        0L,
                        null,
                        16777211,
                    )
                    a1.mc_2.b(
                        viewCount,
                        null,
                        (composer.k(colorScheme) as a1.c2_2).s,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        0,
                        0,
                        65530,
                    )
                    // q(true) is called only on the path that emitted the row, after its last
                    // child; the skip path calls V and never reaches it.
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            20 -> {
                val value = captured as CharArray
                val charSequence = first as CharSequence
                val startIndex = second as Int
                // The search is case-sensitive and starts at startIndex; for example, the chars
                // ',' and ';' searched in "a;b" from 0 give index 1.
                val foundIndex = charSequence.indexOfAny(
                    value,
                    startIndex,
                    false,
                )
                if (foundIndex >= 0) {
                    // The length in the pair is always 1 because exactly one char matched, so
                    // "a;b" from 0 yields Pair(1, 1); no match returns null instead of a pair.
                    return Pair(foundIndex, 1)
                }
                return null
            }
            21 -> {
                val selectionState = captured as w0.s0_2
                l0.n0_2.g(
                    selectionState,
                    first as e1.o_2,
                    e1.b_2.C(1),
                )
                return Unit
            }
            22 -> {
                val item2 = captured as l0.y0_2
                // first is ignored; only field a of the w1.b_2 in second reaches e.
                item2.e((second as w1.b_2).a)
                return Unit
            }
            23 -> {
                val saveFunction = captured as Function2<Any?, Any?, Any?>
                val registry = first as n1.b_2
                // The wrapped save function produces the list, and each non-null entry is then
                // checked against registry.m when that checker is present; null entries are never
                // checked.
                val list = saveFunction.invoke(registry, second) as List<*>
                var index = 0
                val size = list.size
                while (index < size) {
                    val value2 = list[index]
                    if (value2 != null) {
                        val saveableChecker = registry.m
                        if (saveableChecker != null && !saveableChecker.b(value2)) {
                            // The first rejected entry aborts the whole save; for example, in [a,
                            // null, b] with b rejected, the message names index 2 and nothing is
                            // returned.
                            throw IllegalArgumentException("item at index $index can't be saved: $value2")
                        }
                    }
                    index++
                }
                // An empty list yields null rather than an empty copy, and a non-empty one is
                // copied into a new ArrayList.
                if (!list.isEmpty()) {
                    return ArrayList(list)
                }
                return null
            }
            24 -> {
                val snapshotObserver = captured as o1.r_2
                val set2 = first as Set<*>
                val pending = snapshotObserver.b
                retry@ while (true) {
                    val oldValue = pending.get()
                    val newValue: Collection<*>
                    // A null pending value is replaced by the incoming set itself, so the first
                    // notification is stored without being copied.
                    if (oldValue == null) {
                        newValue = set2
                    } else if (oldValue is Set<*>) {
                        // A pending Set is combined with the new one through xe.d_2.L, while a
                        // pending List is extended through nc.m_2.M0 with xe.d_2.K applied to the
                        // new set.
                        newValue = xe.d_2.L(oldValue, set2) as Collection<*>
                    } else {
                        if (oldValue !is List<*>) {
                            // Any other pending type reports "Unexpected notification", calls
                            // f5.n0_2.p, and returns null without storing anything.
                            e1.u_2.d("Unexpected notification")
                            f5.n0_2.p()
                            return null
                        }
                        newValue = nc.m_2.M0(
                            oldValue as Collection<*>,
                            xe.d_2.K(set2) as Iterable<*>,
                        )
                    }
                    // The swap is retried only while pending still holds oldValue; if another
                    // thread has stored something else, the outer loop starts over and merges
                    // against that newer value, so no notification is lost.
                    while (!pending.compareAndSet(oldValue, newValue)) {
                        if (pending.get() !== oldValue) {
                            continue@retry
                        }
                    }
                    // Only after a successful swap, and only when c() returns true, is a new y0_2
                    // built with 22 and the observer and handed to a.invoke.
                    if (snapshotObserver.c()) {
                        snapshotObserver.a.invoke(androidx.lifecycle.y0_2(22, snapshotObserver))
                    }
                    return Unit
                }
            }
            25 -> {
                val safeCollector = captured as qd.t_2
                val acc = first as Int
                val element = second as qc.e_2
                val key = element.key
                // The value stored under the same key in m is what this element is compared
                // against; an element missing from m compares against null.
                val expectedElement = safeCollector.m.get(key)
                if (key === md.f1_2.l) {
                    val unwrapped = expectedElement as md.g1_2?
                    var current: md.g1_2? = element as md.g1_2
                    var elementResult: md.g1_2? = null
                    // Starting from the emitted element, the loop climbs through parent handles
                    // while the current element is an rd.q_2 that is not the expected one; it
                    // stops at the expected element, at the first non-rd.q_2, or at null.
                    while (true) {
                        if (current == null) {
                            break
                        }
                        if (current === unwrapped || current !is rd.q_2<*>) {
                            elementResult = current
                            break
                        }
                        // A missing handle in md.n1_2.m gives a null parent, which ends the climb
                        // with elementResult still null.
                        val parentHandle = md.n1_2.m.get(current) as md.n_2?
                        current = parentHandle?.parent
                    }
                    // The check passes only when the climb stops on exactly the expected element,
                    // or when both are null.
                    val matches = elementResult === unwrapped
                    if (!matches) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n" +
                                "\t\tEmission from another coroutine is detected.\n" +
                                "\t\tChild of " + elementResult + ", expected child of " + unwrapped + ".\n" +
                                "\t\tFlowCollector is not thread-safe and concurrent " +
                                "emissions are prohibited.\n" +
                                "\t\tTo mitigate this restriction please use 'channelFlow' builder " +
                                "instead of 'flow'")
                        )
                    } else {
                        // When the expected element is null the accumulator is returned unchanged;
                        // otherwise it grows by one, for example acc = 2 becomes 3.
                        return if (unwrapped == null) acc else acc + 1
                    }
                } else {
                    // For every other key, any mismatch returns Int.MIN_VALUE at once, while an
                    // identical element adds one to the accumulator.
                    return if (element !== expectedElement) Int.MIN_VALUE else acc + 1
                }
            }
            26 -> {
                val marketAd = captured as MarketAd
                CalculatorComposables.MarketAdCard(
                    marketAd,
                    first as e1.o_2,
                    e1.b_2.C(1),
                )
                return Unit
            }
            27 -> {
                val gpaSystem = captured as GpaSystem
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    // The label text is resolved from gpaSystem.labelRes through the composer
                    // rather than stored as a string.
                    a1.mc_2.b(
                        cd.a_2.T(composer, gpaSystem.labelRes),
                        null,
                        0L,
                        0L,
                        null,
                        0L,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        0,
                        0,
                        131070,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
            28 -> {
                val calculatorViewModel = captured as CalculatorViewModel
                // This case is the one that passes 9 to e1.b_2.C.
                CalculatorComposables.CalculatorScreen(
                    calculatorViewModel,
                    first as e1.o_2,
                    e1.b_2.C(9),
                )
                return Unit
            }
            else -> {
                // Every caseId not matched above ends here, so captured must be a ChecklistItem.
                val checklistItem = captured as ChecklistItem
                val composer = first as e1.t_2
                val changed = second as Int
                if (composer.S(changed and 1, (changed and 3) != 2)) {
                    var reminderIcon1: d2.f_2?
                    if (checklistItem.reminderEnabled) {
                        // An enabled reminder uses the icon cached in y0.h_2.a and builds it with
                        // "Filled.NotificationsActive" only when that field is still null; the
                        // built icon is stored back before use.
                        reminderIcon1 = y0.h_2.a
                        if (reminderIcon1 == null) {
                            val builder = d2.e_2(
                                "Filled.NotificationsActive", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0,
                                false, 96,
                            )
                            d2.h0_2.a
                            val fill = x1.s0_2(x1.s_2.b)
                            val pathBuilder = i9.i_2(0.toByte(), 8)
                            pathBuilder.w(7.58f, 4.08f)
                            pathBuilder.u(6.15f, 2.65f)
                            pathBuilder.p(3.75f, 4.48f, 2.17f, 7.3f, 2.03f, 10.5f)
                            pathBuilder.t(2.0f)
                            pathBuilder.q(0.15f, -2.65f, 1.51f, -4.97f, 3.55f, -6.42f)
                            pathBuilder.k()
                            pathBuilder.w(19.97f, 10.5f)
                            pathBuilder.t(2.0f)
                            pathBuilder.q(-0.15f, -3.2f, -1.73f, -6.02f, -4.12f, -7.85f)
                            pathBuilder.v(-1.42f, 1.43f)
                            pathBuilder.q(2.02f, 1.45f, 3.39f, 3.77f, 3.54f, 6.42f)
                            pathBuilder.k()
                            pathBuilder.w(18.0f, 11.0f)
                            pathBuilder.q(0.0f, -3.07f, -1.64f, -5.64f, -4.5f, -6.32f)
                            pathBuilder.u(13.5f, 4.0f)
                            pathBuilder.q(0.0f, -0.83f, -0.67f, -1.5f, -1.5f, -1.5f)
                            pathBuilder.A(-1.5f, 0.67f, -1.5f, 1.5f)
                            pathBuilder.E(0.68f)
                            pathBuilder.p(7.63f, 5.36f, 6.0f, 7.92f, 6.0f, 11.0f)
                            pathBuilder.E(5.0f)
                            pathBuilder.v(-2.0f, 2.0f)
                            pathBuilder.E(1.0f)
                            pathBuilder.t(16.0f)
                            pathBuilder.E(-1.0f)
                            pathBuilder.v(-2.0f, -2.0f)
                            pathBuilder.E(-5.0f)
                            pathBuilder.k()
                            pathBuilder.w(12.0f, 22.0f)
                            pathBuilder.q(0.14f, 0.0f, 0.27f, -0.01f, 0.4f, -0.04f)
                            pathBuilder.q(0.65f, -0.14f, 1.18f, -0.58f, 1.44f, -1.18f)
                            pathBuilder.q(0.1f, -0.24f, 0.15f, -0.5f, 0.15f, -0.78f)
                            pathBuilder.t(-4.0f)
                            pathBuilder.q(0.01f, 1.1f, 0.9f, 2.0f, 2.01f, 2.0f)
                            pathBuilder.k()
                            d2.e_2.a(builder, pathBuilder.m as java.util.ArrayList<*>, fill)
                            reminderIcon1 = builder.b()
                            y0.h_2.a = reminderIcon1
                        }
                    } else {
                        // A disabled reminder uses y0.i_2.c(), which is the same icon that case 2
                        // shows when notifications are enabled.
                        reminderIcon1 = y0.i_2.c()
                    }
                    val setReminder = cd.a_2.T(composer, R.string.checklist_set_reminder)
                    val tint3: Long
                    // Both tints come from the same a1.c2_2 read through a1.e2_2.a: field a when
                    // the reminder is enabled and field s when it is not, with one q(false) after
                    // the if closing whichever b0 ran.
                    if (checklistItem.reminderEnabled) {
                        composer.b0(-898872064)
                        tint3 = (composer.k(a1.e2_2.a) as a1.c2_2).a
                    } else {
                        composer.b0(-898870807)
                        tint3 = (composer.k(a1.e2_2.a) as a1.c2_2).s
                    }
                    composer.q(false)
                    a1.q6_2.b(
                        reminderIcon1,
                        setReminder,
                        null,
                        tint3,
                        composer,
                        0,
                        4,
                    )
                } else {
                    composer.V()
                }
                return Unit
            }
        }
    }
}

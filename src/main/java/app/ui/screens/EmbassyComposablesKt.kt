/*
 * Lays out the embassy appointment section. It reads the view model's UI state and looks up the
 * current user id through SessionStore, but only while the value read back is the sentinel
 * e1.n_2.a. It finds that user's appointment at the selected embassy and passes it, with a
 * booked-appointment holder, into the content lambdas given to a1.ga_2.a. A non-null booked
 * appointment adds a call to a1.aa_2.a, whose dismiss action and body lambdas share that same
 * holder. The c_2 constants pair fixed integer keys with lambda instances, and the last two are
 * passed straight into that second call.
 */
package app.ui.screens

import android.content.Context
import androidx.compose.ui.platform.LocalContext
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentWithEmbassy
import app.mapper.SessionStore

const val flagsDefault: Int = 0

const val maskDefault: Int = 0

/**
 * Each of these constants pairs an integer key with a SwitchedContentLambda picked by index 0
 * through 6, and false.
 */
@JvmField
val lambdaEmptyState: m1.c_2 = m1.c_2(
        547776951,
        SwitchedContentLambda(0),
        false
    )

@JvmField
val lambdaTitleRow: m1.c_2 = m1.c_2(
        61762812,
        SwitchedContentLambda(1),
        false
    )

@JvmField
val lambdaEmbassyCard: m1.c_2 = m1.c_2(
        -622182861,
        SwitchedContentLambda(2),
        false
    )

@JvmField
val lambdaAppointmentForm: m1.c_2 = m1.c_2(
        1691765243,
        SwitchedContentLambda(3),
        false
    )

@JvmField
val lambdaEmbassyList: m1.c_2 = m1.c_2(
        381755706,
        SwitchedContentLambda(4),
        false
    )

@JvmField
val lambdaScheduleItem: m1.c_2 = m1.c_2(
        1506561619,
        SwitchedContentLambda(5),
        false
    )

@JvmField
val lambdaStatusBadge: m1.c_2 = m1.c_2(
        3463313,
        SwitchedContentLambda(6),
        false
    )

/**
 * These two wrap a3.b0_2 with indices 25 and 26 instead, and are handed directly to a1.aa_2.a when
 * an appointment is booked.
 */
@JvmField
val lambdaBottomBar: m1.c_2 = m1.c_2(
        940496300,
        a3.b0_2(25),
        false
    )

@JvmField
val lambdaConfirmButton: m1.c_2 = m1.c_2(
        188947147,
        a3.b0_2(26),
        false
    )

/**
 * Body work runs only when impl.S returns true, and impl.V is called otherwise. In both cases a
 * restart lambda is attached to the scope whenever impl.u returns one.
 */
fun EmbassyAppointmentSection(
    navController: f5.c0_2,
    viewModel: AppointmentViewModel,
    composer: e1.o_2,
    changed: Int
) {
    val impl = composer as e1.t_2
    impl.d0(1396948765)
    // For navController the mask takes 4 or 2, and for viewModel 32 or 16, depending on impl.i,
    // merged with changed. For example, changed 0 with both impl.i calls false gives 2 or 16 = 18.
    val dirty = (if (impl.i(navController)) 4 else 2) or changed or (if (impl.i(viewModel)) 32 else 16)
    // With dirty 18, dirty and 0x13 is 18, so the second argument is false. A changed parameter,
    // such as 4 or 16 = 20 giving 16, or a set bit 0, makes it true.
    if (impl.S(dirty and 1, (dirty and 0x13) != 18)) {
        impl.X()
        if ((changed and 1) != 0 && !impl.B()) {
            impl.V()
        }
        impl.r()
        val uiState = y0.b_2.b(viewModel.uiState, impl)
        val context = impl.k(LocalContext) as Context
        var userIdSlot = impl.P()
        val empty = e1.n_2.a
        // The SessionStore lookup happens only when the sentinel is read back; its result, which
        // may be null, is then passed to impl.l0.
        if (userIdSlot === empty) {
            userIdSlot = SessionStore(context).getCurrentUserId()
            impl.l0(userIdSlot)
        }
        val userId = userIdSlot as String?
        val appointments = (uiState.value as EmbassyAppointmentUiState).appointments
        val embassy = (uiState.value as EmbassyAppointmentUiState).embassy
        // The search reruns when impl.g flags either appointments or embassy, or when the sentinel
        // is read back; otherwise the value read back is used as is.
        val keysChanged = impl.g(appointments) or impl.g(embassy)
        var ownAppointmentSlot = impl.P()
        if (keysChanged || ownAppointmentSlot === empty) {
            // The user's appointment at the currently selected embassy, if any.
            var found: Any? = null
            // Picks the first entry whose appwriteUserId equals userId and whose embassyId equals
            // the selected embassy's id. With no selected embassy, or a selected wrapper whose
            // embassy is null, every entry is skipped and the result is null.
            for (candidate in (uiState.value as EmbassyAppointmentUiState).appointments as Iterable<*>) {
                val entry = candidate as AppointmentWithEmbassy
                if (entry.appointment.appwriteUserId != userId) {
                    continue
                }
                val selected = (uiState.value as EmbassyAppointmentUiState).embassy ?: continue
                val selectedEmbassy = selected.embassy
                if (selectedEmbassy != null && entry.appointment.embassyId == selectedEmbassy.id) {
                    found = candidate
                    break
                }
            }
            ownAppointmentSlot = found as AppointmentWithEmbassy?
            impl.l0(ownAppointmentSlot)
        }
        val ownAppointment = ownAppointmentSlot as AppointmentWithEmbassy?
        var bookedSlot = impl.P()
        // The holder starts from e1.b_2.u(null), and its value, cast to Appointment, decides below
        // whether a1.aa_2.a is called.
        if (bookedSlot === empty) {
            bookedSlot = e1.b_2.u(null)
            impl.l0(bookedSlot)
        }
        @Suppress("UNCHECKED_CAST")
        val bookedAppointment = bookedSlot as e1.e1_2<Any?>
        var snackbarSlot = impl.P()
        if (snackbarSlot === empty) {
            snackbarSlot = a1.ab_2()
            impl.l0(snackbarSlot)
        }
        val snackbarHostState = snackbarSlot as a1.ab_2
        val errorMessage = (uiState.value as EmbassyAppointmentUiState).errorMessage
        val stateChanged = impl.g(uiState) or impl.i(context)
        // The effect lambda is rebuilt when viewModel is flagged by dirty or impl.i, or when
        // uiState or context is flagged. It is then passed to e1.b_2.e together with errorMessage.
        val effectChanged = ((((dirty and 0x70) xor 0x30) > 32 && impl.i(viewModel)) || (dirty and 0x30) == 32) or stateChanged
        var effectSlot = impl.P()
        if (effectChanged || effectSlot === empty) {
            effectSlot = StateMachineSuspendLambda(uiState, snackbarHostState, context, viewModel, null)
            impl.l0(effectSlot)
        }
        @Suppress("UNCHECKED_CAST")
        e1.b_2.e(effectSlot as Function2<Any?, Any?, Any?>, impl, errorMessage)
        a1.ga_2.a(
            null,
            null,
            null,
            m1.d_2.e(-1838237981, ContentBlock(snackbarHostState, 0), impl),
            null,
            0,
            0L,
            0L,
            null,
            m1.d_2.e(
                -990571476,
                ScreenContentLambda(viewModel, context, ownAppointment, uiState, bookedAppointment, navController, userId),
                impl
            ),
            impl,
            805309440,
            503
        )
        // Each branch passes its own key to impl.b0 and ends with impl.q(false), so the sequence
        // of calls matches whether or not an appointment is booked.
        if ((bookedAppointment.value as Appointment?) != null) {
            impl.b0(-1724263594)
            var dismissSlot = impl.P()
            if (dismissSlot === empty) {
                // The dismiss action wraps the same bookedAppointment holder that the body lambdas
                // receive.
                dismissSlot = StateResetter(bookedAppointment, 0)
                impl.l0(dismissSlot)
            }
            @Suppress("UNCHECKED_CAST")
            a1.aa_2.a(
                dismissSlot as Function0<Any?>,
                m1.d_2.e(-348274384, EmbassySectionLambda(viewModel, 0, bookedAppointment), impl),
                null,
                m1.d_2.e(-1851372690, ComposeContentLambda(bookedAppointment, 0), impl),
                lambdaBottomBar,
                lambdaConfirmButton,
                null,
                0L,
                0L,
                0L,
                0L,
                0.0f,
                null,
                impl,
                1772598,
                16276
            )
            impl.q(false)
        } else {
            impl.b0(-1723541883)
            impl.q(false)
        }
    } else {
        impl.V()
    }
    // The original changed mask, not dirty, is captured for the restart lambda along with both
    // parameters.
    val scope = impl.u()
    if (scope != null) {
        // Restarts this section when its scope is recomposed.
        scope.d = EmbassySectionLambda(navController, viewModel, changed)
    }
}

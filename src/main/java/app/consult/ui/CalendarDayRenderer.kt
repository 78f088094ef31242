/*
 * Renders one calendar day cell in one of three modes picked by kind. Mode 0 colours and enables a
 * cell from ConsultantBookingUiState and a selected-date holder. Mode 1 tints a cell from the
 * deadlines mapped to that date in DeadlineUiState. Any other kind hands the date to CalendarDay
 * with EmbassyAppointmentUiState. Modes 0 and 1 read stateAccessor for data and clickHandler for
 * the current selection, and wrap each click in a DaySelectCallback that carries that holder and
 * the mode number.
 */
package app.consult.ui

import app.ui.c2_2
import app.ui.e2_2
import app.ui.mc_2
import androidx.compose.foundation.BorderModifierNodeElement
import appointmentcalendar.CalendarDay
import appointments.AppointmentDateCallback
import app.ui.screens.AppointmentViewModel
import app.ui.screens.EmbassyAppointmentUiState
import com.selnenix.app.data.model.CalendarableItem
import com.selnenix.app.data.model.DeadlineStatus
import com.selnenix.app.data.model.DeadlineWithDetails
import app.data.query.DeadlineUiState
import java.time.LocalDate
import app.theme.AppDimensions

class CalendarDayRenderer : (LocalDate, e1.o_2, Int) -> Unit {
    /**
     * Selects the branch in invoke: 0 gives booking cells, 1 gives deadline cells, and any other
     * value takes the CalendarDay path. The view-model constructor always sets it to 2.
     */
    @JvmField
    val kind: Int

    /**
     * Holds the selected-date holder in modes 0 and 1, and the AppointmentViewModel otherwise.
     * invoke casts it to the type its branch expects, so it must agree with kind.
     */
    @JvmField
    val clickHandler: Any

    /**
     * Its value must be a ConsultantBookingUiState in mode 0, a DeadlineUiState in mode 1 and an
     * EmbassyAppointmentUiState otherwise, because each branch casts it that way.
     */
    @JvmField
    val stateAccessor: e1.e1_2<*>

    /**
     * Builds the embassy-appointment renderer; kind is fixed to 2, so invoke takes the else
     * branch.
     */
    constructor(appointmentViewModel: AppointmentViewModel, stateAccessor: e1.e1_2<*>) {
        this.kind = 2
        clickHandler = appointmentViewModel
        this.stateAccessor = stateAccessor
    }

    /**
     * General form used for modes 0 and 1. The value of clickHandlerState is read as a LocalDate
     * or null, and null means no day is selected.
     */
    constructor(stateAccessor: e1.e1_2<*>, clickHandlerState: e1.e1_2<*>, kind: Int) {
        this.kind = kind
        this.stateAccessor = stateAccessor
        clickHandler = clickHandlerState
    }

    override fun invoke(date: LocalDate, composer: e1.o_2, i: Int) {
        when (kind) {
            0 -> {
                val clickHandlerHolder = clickHandler as e1.e1_2<*>
                val state: e1.z2_2<*> = stateAccessor
                val t = composer as e1.t_2

                // A listed date in the past is not available: with today the 10th and
                // availableDates holding the 9th and the 12th, only the 12th passes.
                val isAvailable = date in (state.value as ConsultantBookingUiState).availableDates && !date.isBefore(LocalDate.now())
                val isFull = date in (state.value as ConsultantBookingUiState).fullDates
                val isSelected = date == clickHandlerHolder.value as LocalDate?

                // Each color lookup runs inside its own replace group
                val bgColor = when {
                    // Branch order sets the priority. A date that is both selected and full shows
                    // the selected colour, and a date in both fullDates and availableDates shows
                    // the full colour. An unmarked date gets a fixed colour with no theme lookup.
                    isSelected -> {
                        t.b0(1824463534)
                        val color = (t.k(e2_2.a) as c2_2).a
                        t.q(false)
                        color
                    }
                    isFull -> {
                        t.b0(1824465845)
                        val color = (t.k(e2_2.a) as c2_2).y
                        t.q(false)
                        color
                    }
                    isAvailable -> {
                        t.b0(1824468535)
                        val color = (t.k(e2_2.a) as c2_2).c
                        t.q(false)
                        color
                    }
                    else -> {
                        t.b0(1824470418)
                        t.q(false)
                        x1.s_2.i
                    }
                }

                // Uses the same selected, full, available order as the background, so each cell's
                // text follows the same case as its fill.
                val textColor = when {
                    isSelected -> {
                        t.b0(1824475408)
                        val color = (t.k(e2_2.a) as c2_2).b
                        t.q(false)
                        color
                    }
                    isFull -> {
                        t.b0(1824477783)
                        val color = (t.k(e2_2.a) as c2_2).z
                        t.q(false)
                        color
                    }
                    isAvailable -> {
                        t.b0(1824480537)
                        val color = (t.k(e2_2.a) as c2_2).d
                        t.q(false)
                        color
                    }
                    else -> {
                        t.b0(1824483449)
                        val color = x1.s_2.b((t.k(e2_2.a) as c2_2).q, 0.6f)
                        t.q(false)
                        color
                    }
                }

                val day_modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.d(q1.p_2.a, 1.0f), AppDimensions.dayCellPadding)
                val cornerRadius = AppDimensions.cornerRadius
                val day_background = androidx.compose.foundation.a_2.b(j6.r_2.k(day_modifier, k0.e_2.a(cornerRadius)), bgColor, x1.l0_2.a)
                // Today's date gets a visible border
                val borderWidth = if (date == LocalDate.now()) 1f else 0f
                val border_color = if (date == LocalDate.now()) {
                    t.b0(1824503374)
                    val color = (t.k(e2_2.a) as c2_2).a
                    t.q(false)
                    color
                } else {
                    t.b0(1824503986)
                    t.q(false)
                    x1.s_2.i
                }
                val border_shadow = u9.a_2.J(day_background, borderWidth, border_color, k0.e_2.a(cornerRadius))
                // A date that is in fullDates stays unclickable even when it is also in
                // availableDates, which matches the full colour chosen above.
                val isClickable = isAvailable && !isFull

                // Remembered click callback, recreated when the date changes
                val dateChanged = t.i(date)
                var onClickCallback = t.P()
                if (dateChanged || onClickCallback === e1.n_2.a) {
                    onClickCallback = DaySelectCallback(date, clickHandlerHolder, 0)
                    t.l0(onClickCallback)
                }

                // isClickable is passed into this wrapper around the bordered, rounded background,
                // together with the remembered callback.
                val clickableModifier = androidx.compose.foundation.a_2.d(null, onClickCallback as () -> Unit, border_shadow, isClickable, 14)

                // Box layout node
                val measurePolicy = c0.n_2.d(q1.d_2.p, false)
                val compositeKeyHash = t.T.hashCode()
                val localMap = t.m()
                val boxModifier = q1.a_2.c(t, clickableModifier)
                val nodeFactory = p2.j.b
                t.f0()
                if (t.S) {
                    t.l(nodeFactory)
                } else {
                    t.o0()
                }
                e1.b_2.z(p2.j.f, t, measurePolicy)
                e1.b_2.z(p2.j.e, t, localMap)
                val setCompositeKeyHash = p2.j.g
                if (t.S || t.P() != compositeKeyHash) {
                    r.d0_2.x(compositeKeyHash, t, compositeKeyHash, setCompositeKeyHash)
                }
                e1.b_2.z(p2.j.d, t, boxModifier)

                // The cell shows only the day-of-month number in textColor, so the 7th of any
                // month reads 7.
                mc_2.b(date.dayOfMonth.toString(), null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, t, 0, 0, 131066)
                t.q(true)
            }
            1 -> {
                val clickHandlerHolder = clickHandler as e1.e1_2<*>
                val state = stateAccessor
                val t = composer as e1.t_2

                // Dates that have no entry in the map get an empty list, which falls through to
                // the last colour branch.
                val date_has_deadline_list = (state.value as DeadlineUiState).computeCalendarDateMap[date] ?: emptyList<CalendarableItem>()

                // Only DeadlineWithDetails items count as opening or closing here. Any other
                // CalendarableItem on the date only makes the list non-empty.
                val isDateHasDeadline = date_has_deadline_list.any { it is DeadlineWithDetails && it.openDateLocalDate == date }
                val isDateCloseDeadline = date_has_deadline_list.any { it is DeadlineWithDetails && it.closeDateLocalDate == date }

                // A date where one deadline opens and another closes shows the UPCOMING colour. A
                // closing-only date shows CLOSED and an opening-only date shows OPEN.
                val is_day_variable = when {
                    isDateHasDeadline && isDateCloseDeadline -> {
                        t.b0(-376058124)
                        t.q(false)
                        DeadlineStatus.UPCOMING.color
                    }
                    isDateCloseDeadline -> {
                        t.b0(-376055500)
                        t.q(false)
                        DeadlineStatus.CLOSED.color
                    }
                    isDateHasDeadline -> {
                        t.b0(-376053036)
                        t.q(false)
                        DeadlineStatus.OPEN.color
                    }
                    // Reached when the date has items but none of them opens or closes on it, such
                    // as non-deadline items or deadlines dated on other days.
                    date_has_deadline_list.isNotEmpty() -> {
                        t.b0(-376049887)
                        val color = (t.k(e2_2.a) as c2_2).h
                        t.q(false)
                        color
                    }
                    else -> {
                        t.b0(-376047306)
                        val color = (t.k(e2_2.a) as c2_2).p
                        t.q(false)
                        color
                    }
                }

                // Selected day gets a thicker border in the primary color
                val dayBorder = if (date == clickHandlerHolder.value as LocalDate?) {
                    t.b0(-376044124)
                    val border = ue.a_2.d((t.k(e2_2.a) as c2_2).a, 2f)
                    t.q(false)
                    border
                } else {
                    t.b0(-376042254)
                    t.q(false)
                    // Unselected days still get a 1-wide outline, so selecting a day raises the
                    // width from 1 to 2 and switches to the theme colour.
                    ue.a_2.d(x1.s_2.e, 1f)
                }

                // Padding is a fixed 2 here, rather than the AppDimensions.dayCellPadding used in
                // mode 0.
                val day_modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.a_2.d(q1.p_2.a, 1.0f), 2f)
                val cornerRadius = AppDimensions.cornerRadius
                val day_background = androidx.compose.foundation.a_2.b(j6.r_2.k(day_modifier, k0.e_2.a(cornerRadius)), is_day_variable, x1.l0_2.a)
                val dayShape = k0.e_2.a(cornerRadius)
                val dayBorderWidth = dayBorder.a
                val dayBorderBrush = dayBorder.b
                // The border reuses the background's rounded shape, so the outline follows the
                // same corners as the fill.
                val day_bg = day_background.then(BorderModifierNodeElement(dayBorderWidth, dayBorderBrush, dayShape))

                // Remembered click callback, recreated when the date changes
                val dateChanged = t.i(date)
                var onClickCallback = t.P()
                if (dateChanged || onClickCallback === e1.n_2.a) {
                    onClickCallback = DaySelectCallback(date, clickHandlerHolder, 1)
                    t.l0(onClickCallback)
                }

                val clickableModifier = androidx.compose.foundation.a_2.d(null, onClickCallback as () -> Unit, day_bg, false, 15)

                // Box layout node
                val measurePolicy = c0.n_2.d(q1.d_2.p, false)
                val compositeKeyHash = t.T.hashCode()
                val localMap = t.m()
                val boxModifier = q1.a_2.c(t, clickableModifier)
                val nodeFactory = p2.j.b
                t.f0()
                if (t.S) {
                    t.l(nodeFactory)
                } else {
                    t.o0()
                }
                e1.b_2.z(p2.j.f, t, measurePolicy)
                e1.b_2.z(p2.j.e, t, localMap)
                val setCompositeKeyHash = p2.j.g
                if (t.S || t.P() != compositeKeyHash) {
                    r.d0_2.x(compositeKeyHash, t, compositeKeyHash, setCompositeKeyHash)
                }
                e1.b_2.z(p2.j.d, t, boxModifier)

                // Unlike mode 0, no text colour is computed or passed for the day number.
                mc_2.b(date.dayOfMonth.toString(), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, t, 0, 0, 131070)
                t.q(true)
            }
            else -> {
                // stateAccessor.value is read on each call, so CalendarDay receives the current
                // EmbassyAppointmentUiState.
                val viewModel = clickHandler as AppointmentViewModel
                val dataState = stateAccessor.value as EmbassyAppointmentUiState
                val t = composer as e1.t_2
                val viewModelChanged = t.i(viewModel)
                var onClick = t.P()
                if (viewModelChanged || onClick === e1.n_2.a) {
                    // A new AppointmentDateCallback is made only when the view model instance
                    // differs from the remembered one.
                    onClick = AppointmentDateCallback(0, viewModel)
                    t.l0(onClick)
                }
                CalendarDay(
                    date,
                    dataState,
                    onClick as (LocalDate) -> Unit,
                    t,
                    (i and 0xe) or 0x40,
                )
            }
        }
    }
}

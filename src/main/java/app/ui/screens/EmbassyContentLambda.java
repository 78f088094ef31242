/*
 * Composable body with two forms: form 0 draws a month calendar for the current display month, and
 * every other index draws document completion progress for the selected country. Both forms read
 * the shared state holder's AppointmentUiState on each run. Both hand the view model to a
 * remembered callback object, through which user actions reach the view model.
 */
package app.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import app.calculator2.MonthCalendarKt;
import app.consult.ui.CalendarDayRenderer;
import app.ui.appointments.AppointmentComposablesKt;
import app.db.e1_2;
import app.db.z2_2;

import java.time.LocalDate;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class EmbassyContentLambda implements Function3 {
    /**
     * 0 selects the calendar; every other value, negative or positive, selects the progress view.
     */
    public final int caseIndex;
    public final AppointmentViewModel viewModel;
    /**
     * Its value is cast to AppointmentUiState in both forms, so a holder with any other value type
     * throws ClassCastException.
     */
    public final e1_2 uiState;

    public EmbassyContentLambda(AppointmentViewModel appointmentViewModel, e1_2 state, int caseIndex) {
        this.caseIndex = caseIndex;
        this.viewModel = appointmentViewModel;
        this.uiState = state;
    }

    /**
     * The first argument is ignored; the second is the composer and the third a packed int of
     * change bits. Both forms return Unit whether they draw or skip.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int caseIndex = this.caseIndex;
        Composer $composer = (Composer) obj2;
        int changed = (Integer) obj3;
        switch (caseIndex) {
            case 0: {
                // Masks bits 0 and 4 together: changed = 16 gives false, while 0, 1 or 17 give
                // true.
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                // When S returns false, the body is not run and skipToGroupEnd is called instead,
                // so the output composed earlier is kept.
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    e1_2 uiState = this.uiState;
                    LocalDate localDate = ((AppointmentUiState) uiState.getValue()).currentDisplayMonth;
                    AppointmentViewModel appointmentViewModel = this.viewModel;
                    // A true result from i, or an empty remembered slot, rebuilds the
                    // ActionForwarder, so a new view model instance never keeps a forwarder bound
                    // to the old one.
                    boolean changedInstance = $composer$iv.i(appointmentViewModel);
                    Object it$iv = $composer$iv.rememberedValue();
                    if (changedInstance || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new ActionForwarder(appointmentViewModel, 1);
                        $composer$iv.updateRememberedValue(it$iv);
                    }
                    // currentDisplayMonth is read fresh from the state on every pass. The day
                    // renderer gets the same view model and state holder as this body.
                    MonthCalendarKt.MonthCalendar(null, localDate, (Function1) it$iv, m1.d_2.e(-1495203250, new CalendarDayRenderer(appointmentViewModel, uiState), $composer$iv), $composer$iv, 3072);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every caseIndex except 0 and runs the same S gate as form 0 before
            // reading the state.
            default: {
                boolean shouldRun = (changed & 0x11) != 16;
                int forceFlag = changed & 1;
                ComposerImpl $composer$iv = (ComposerImpl) $composer;
                if ($composer$iv.S(forceFlag, shouldRun)) {
                    z2_2 uiState = this.uiState;
                    List embassyDocuments = ((AppointmentUiState) uiState.getValue()).embassyDocuments;
                    String str = ((AppointmentUiState) uiState.getValue()).selectedCountryName;
                    // A null country name becomes an empty string before it reaches
                    // CompletionProgress.
                    if (str == null) {
                        str = "";
                    }
                    AppointmentViewModel appointmentViewModel = this.viewModel;
                    // Same rule as form 0: a changed view model instance or an empty slot yields a
                    // new ActionDispatcher, here tagged 0.
                    boolean changedInstance = $composer$iv.i(appointmentViewModel);
                    Object it$iv = $composer$iv.rememberedValue();
                    if (changedInstance || it$iv == Composer.Companion.getEmpty()) {
                        it$iv = new ActionDispatcher(appointmentViewModel, 0);
                        $composer$iv.updateRememberedValue(it$iv);
                    }
                    AppointmentComposablesKt.CompletionProgress(embassyDocuments, str, (Function2) it$iv, $composer$iv, 0);
                } else {
                    $composer$iv.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}

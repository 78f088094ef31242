/*
 * Packs four different click handlers into one Function0: the constructor that is used sets kind,
 * and invoke switches on it. Kind 0 saves an EmailReminder to the session store and closes the
 * form, kind 1 writes AiToolScreen.buildContent output into a state and marks it shown, kind 2
 * submits that content to an AiToolViewModel, and kind 3 stores pending booking details and then
 * either confirms the booking or launches a payment. The same Object fields carry different types
 * per kind, and each branch casts them back to what its constructor stored.
 */
package app.ui.screens2;

import app.ui.x5_2;

import ad.Function0;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.ViewModelKt;

import app.callbacks.ContextCallback;
import app.consult.ui.BookingViewModel;
import app.consult.ui.ConfirmBooking;
import app.consult.ui.ConsultantBookingUiState;
import app.consult.ui.ShowError;
import app.formatting.TextMapper;
import app.mapper.SessionStore;
import app.payment.PaymentLauncher;
import app.resume.AiToolScreen;
import app.resume.AiToolViewModel;

import com.selnenix.app.data.model.Consultant;

import app.db.MutableState;
import app.db.State;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collection;

import mc.Unit;

public final class BookingSubmitAction implements Function0 {
    /**
     * Fixed by the constructor at 0 to 3: 0 for ApplicationActions, 1 for the String-owner form, 2
     * for AiToolViewModel and 3 for BookingViewModel, which runs the default branch.
     */
    public final int kind;
    public final Object owner;
    /**
     * telegramState and dateState are MutableState in every kind, but dateState holds a String in
     * kind 0 and a LocalDate in kind 3.
     */
    public final MutableState telegramState;
    public final MutableState dateState;
    /**
     * These Object fields hold MutableState, String, Context or Activity depending on kind, so
     * reading them in a branch of another kind fails with a ClassCastException.
     */
    public final Object typeState;
    public final Object bookingState;
    public final Object flagState;
    public final Object contextValue;
    public final Object activityValue;
    public final Object extraValue;

    /**
     * Kind 0 constructor: typeState receives the error text, and bookingState, flagState,
     * contextValue, activityValue and extraValue supply the other reminder texts.
     */
    public BookingSubmitAction(ApplicationActions owner, MutableState telegramState, MutableState dateState, MutableState typeState, MutableState bookingState, MutableState flagState, MutableState contextValue, MutableState activityValue, MutableState extraValue) {
        this.kind = 0;
        this.owner = owner;
        this.telegramState = telegramState;
        this.dateState = dateState;
        this.typeState = typeState;
        this.bookingState = bookingState;
        this.flagState = flagState;
        this.contextValue = contextValue;
        this.activityValue = activityValue;
        this.extraValue = extraValue;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                {
                    ApplicationActions actions = (ApplicationActions) owner;
                    MutableState errorState = (MutableState) typeState;
                    State secondTextState = (MutableState) bookingState;
                    State thirdTextState = (MutableState) flagState;
                    State fifthTextState = (MutableState) contextValue;
                    State sixthTextState = (MutableState) activityValue;
                    State lastTextState = (MutableState) extraValue;
                    // The reminder is built only when neither g0 call returns true for the
                    // telegram text and the date text; otherwise the error state taken from
                    // typeState receives "required".
                    if (!jd.k_2.g0((String) telegramState.getValue()) && !jd.k_2.g0((String) dateState.getValue())) {
                        String firstText = (String) telegramState.getValue();
                        String secondText = (String) secondTextState.getValue();
                        String thirdText = (String) thirdTextState.getValue();
                        String fourthText = (String) dateState.getValue();
                        String fifthText = (String) fifthTextState.getValue();
                        String sixthText = (String) sixthTextState.getValue();
                        String lastText = (String) lastTextState.getValue();
                        // defaults of the reminder: a time-based id and a pending status
                        String id = String.valueOf(System.currentTimeMillis());
                        // 0x1fe has bit 0 clear, so this test is false and the id keeps the
                        // millisecond time string.
                        if ((0x1fe & 1) != 0) {
                            id = "";
                        }
                        String status;
                        // 0x1fe is 510, which has the 0x80 bit set, so status becomes "pending".
                        if ((0x1fe & 0x80) != 0) {
                            status = "pending";
                        } else {
                            status = null;
                        }
                        // Argument order matters here: the telegram text goes first and the date
                        // text fourth, with the bookingState and flagState texts between them.
                        EmailReminder reminder = new EmailReminder(id, firstText, secondText, thirdText, fourthText, fifthText, sixthText, status, lastText);
                        SessionStore sessionStore = actions.sessionStore;
                        Collection collection = (Collection) sessionStore.loadReminders();
                        // The loaded reminders are copied into a new ArrayList, so the o0 call and
                        // the add below change this copy rather than the collection returned by
                        // loadReminders.
                        ArrayList list = new ArrayList<>(collection);
                        // o0 is applied with the new reminder captured in an a_2 before the
                        // reminder is appended, so it sees the list without the new entry.
                        nc.r_2.o0(list, new androidx.room.a_2(7, reminder));
                        list.add(reminder);
                        // The whole list, new entry last, becomes one string built with "|||" as
                        // separator and a TextMapper(9), and that string replaces whatever was
                        // stored under email_reminders.
                        String serialized = nc.m_2.G0(list, "|||", null, null, new TextMapper(9), 30);
                        a6.a_2 editor = (a6.a_2) sessionStore.preferences.edit();
                        editor.putString("email_reminders", serialized);
                        editor.apply();
                        // The coroutine in the view model scope starts only when g0 is false for
                        // the reminder's deadline; the save above happens either way.
                        if (!jd.k_2.g0(reminder.deadline)) {
                            md.c0_2.x(ViewModelKt.getViewModelScope(actions), null, null, new x5_2(reminder, actions, null, 13), 3);
                        }
                        // reload and setVisible(false) run after the write is queued with apply,
                        // whether or not a deadline coroutine was launched.
                        actions.reload();
                        actions.setVisible(false);
                    } else {
                        errorState.setValue("required");
                    }
                    return unit;
                }
            case 1:
                {
                    String firstText = (String) owner;
                    String secondText = (String) flagState;
                    String thirdText = (String) contextValue;
                    String fourthText = (String) activityValue;
                    String fifthText = (String) extraValue;
                    MutableState resultState = (MutableState) typeState;
                    MutableState shownState = (MutableState) bookingState;
                    // Kind 1 passes its five String fields plus the telegramState and dateState
                    // holders to buildContent, stores the result in typeState and then sets
                    // bookingState to TRUE.
                    resultState.setValue(AiToolScreen.buildContent(firstText, secondText, thirdText, fourthText, fifthText, this.telegramState, this.dateState));
                    shownState.setValue(Boolean.TRUE);
                    return unit;
                }
            case 2:
                {
                    AiToolViewModel viewModel = (AiToolViewModel) owner;
                    String firstText = (String) typeState;
                    String secondText = (String) bookingState;
                    String thirdText = (String) flagState;
                    String fourthText = (String) contextValue;
                    String fifthText = (String) activityValue;
                    Context context = (Context) extraValue;
                    // Kind 2 builds the same content but hands it to AiToolViewModel.submit, with
                    // a ContextCallback wrapping the stored Context and 2 as its second argument,
                    // instead of writing it to a state.
                    viewModel.submit(AiToolScreen.buildContent(firstText, secondText, thirdText, fourthText, fifthText, this.telegramState, this.dateState), new ContextCallback(context, 2));
                    return unit;
                }
            default:
                {
                    String consultantId = "";
                    BookingViewModel viewModel = (BookingViewModel) owner;
                    Context context = (Context) contextValue;
                    Activity activity = (Activity) activityValue;
                    String paymentLabel = (String) extraValue;
                    State bookingTypeState = (MutableState) typeState;
                    State bookingUiState = (MutableState) bookingState;
                    State confirmFlagState = (MutableState) flagState;
                    // When g0 is true for the telegram text, only a ShowError event with a fixed
                    // message is sent and nothing is stored.
                    if (jd.k_2.g0((String) telegramState.getValue())) {
                        viewModel.onEvent(new ShowError("\u0644\u0637\u0641\u0627\u064b \u0622\u06cc\u062f\u06cc \u062a\u0644\u06af\u0631\u0627\u0645 \u06cc\u0627 \u0648\u0627\u062a\u0633\u200c\u0627\u067e \u062e\u0648\u062f \u0631\u0627 \u0648\u0627\u0631\u062f \u06a9\u0646\u06cc\u062f"));
                    } else {
                        // A fresh SessionStore over the given Context receives every pending_*
                        // value before the branch below, so they are stored whether the booking is
                        // confirmed directly or a payment is launched.
                        SessionStore store = new SessionStore(context);
                        store.putString("pending_payment_type", "consultation");
                        LocalDate date = (LocalDate) dateState.getValue();
                        String dateText;
                        // A null date is stored as an empty string; otherwise LocalDate.toString
                        // gives the ISO year-month-day form.
                        if (date == null || (dateText = date.toString()) == null) {
                            dateText = "";
                        }
                        store.putString("pending_booking_date", dateText);
                        store.putString("pending_booking_type", (String) bookingTypeState.getValue());
                        store.putString("pending_booking_telegram", (String) telegramState.getValue());
                        // consultantId stays empty when the booking UI state has no consultant;
                        // otherwise it is the consultant id as text.
                        Consultant consultant = ((ConsultantBookingUiState) bookingUiState.getValue()).consultant;
                        if (consultant != null) {
                            String idText = String.valueOf(consultant.getId());
                            if (idText != null) {
                                consultantId = idText;
                            }
                        }
                        store.putString("pending_consultant_id", consultantId);
                        // With PaymentLauncher.enabled false the ConfirmBooking event carries the
                        // date, booking type and confirm flag at once; when it is true,
                        // PaymentLauncher.launch gets the Activity, the fixed 50000L value, the
                        // payment label and a u.e0_2 callback built around the view model.
                        if (!PaymentLauncher.enabled) {
                            viewModel.onEvent(new ConfirmBooking((LocalDate) dateState.getValue(), (String) bookingTypeState.getValue(),
                                    (Boolean) confirmFlagState.getValue()));
                        } else {
                            PaymentLauncher.launch(activity, 50000L, paymentLabel, new u.e0_2(8, viewModel));
                        }
                    }
                    return unit;
                }
        }
    }

    /**
     * Kind 1 constructor: owner and flagState through extraValue hold the five strings given to
     * buildContent, typeState receives the result and bookingState the shown flag.
     */
    public BookingSubmitAction(String owner, String flagState, String contextValue, String activityValue, String extraValue, MutableState telegramState, MutableState dateState, MutableState typeState, MutableState bookingState) {
        this.kind = 1;
        this.owner = owner;
        this.flagState = flagState;
        this.contextValue = contextValue;
        this.activityValue = activityValue;
        this.extraValue = extraValue;
        this.telegramState = telegramState;
        this.dateState = dateState;
        this.typeState = typeState;
        this.bookingState = bookingState;
    }

    /**
     * Kind 2 constructor: typeState through activityValue hold the five strings, and extraValue
     * holds the Context wrapped by the callback.
     */
    public BookingSubmitAction(AiToolViewModel owner, String typeState, String bookingState, String flagState, String contextValue, String activityValue, MutableState telegramState, MutableState dateState, Context extraValue) {
        this.kind = 2;
        this.owner = owner;
        this.typeState = typeState;
        this.bookingState = bookingState;
        this.flagState = flagState;
        this.contextValue = contextValue;
        this.activityValue = activityValue;
        this.telegramState = telegramState;
        this.dateState = dateState;
        this.extraValue = extraValue;
    }

    /**
     * Kind 3 constructor: typeState holds the booking type, bookingState the
     * ConsultantBookingUiState, flagState the confirm flag and extraValue the payment label.
     */
    public BookingSubmitAction(BookingViewModel owner, Context contextValue, Activity activityValue, String extraValue, MutableState telegramState, MutableState dateState, MutableState typeState, MutableState bookingState, MutableState flagState) {
        this.kind = 3;
        this.owner = owner;
        this.contextValue = contextValue;
        this.activityValue = activityValue;
        this.extraValue = extraValue;
        this.telegramState = telegramState;
        this.dateState = dateState;
        this.typeState = typeState;
        this.bookingState = bookingState;
        this.flagState = flagState;
    }
}

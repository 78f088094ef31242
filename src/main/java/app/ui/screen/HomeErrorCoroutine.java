/*
 * Runs small three-argument suspend lambdas for several screens, with kind choosing which one.
 * Kinds 0, 1, 3 and 5 handle errors: invoke takes a Throwable as its second argument, and
 * invokeSuspend writes its message into the uiState of the object kept in second (HomeViewModel,
 * LoginViewModel, ComposeDialogAction or CalendarStore). Kinds 2, 4 and 6 combine their first two
 * arguments into a VisaInfoData, a ConsultationListContent or a Pair. Each invoke builds a fresh
 * instance for that call, fills first and second, and runs invokeSuspend on it at once.
 */
package app.ui.screen;

import android.util.Log;

import androidx.lifecycle.ViewModel;

import calendar.CalendarStore;
import calendar.CalendarUiState;
import com.selnenix.app.data.model.User;
import app.checklist.components.LoginViewModel;
import app.checklist.components.NotificationsUiState;
import app.consultation.ConsultationListContent;
import app.profile.info.VisaInfoData;
import app.profile.ComposeDialogAction;
import app.profile.PublicProfileUiState;
import app.template.DynamicString;

import java.util.List;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import app.coroutines.state.f1_2;

public final class HomeErrorCoroutine extends SuspendLambda implements Function3 {
    /**
     * Per-call input: the Throwable for the error kinds, or the first combined value for the
     * others.
     */
    public Object first;
    public final int kind;
    /**
     * Holds the view model for the error kinds and the second value for the combining kinds.
     * invokeSuspend casts it according to kind, so pairing a kind with the wrong object fails with
     * ClassCastException.
     */
    public Object second;

    /**
     * Used for the error kinds. The arity is fixed at 3, and first stays null until invoke sets it
     * on the fresh copy.
     */
    public HomeErrorCoroutine(ViewModel viewModel, Continuation continuation, int kind) {
        super(3, continuation);
        this.kind = kind;
        this.second = viewModel;
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // The instance invoke runs on acts only as a template. Each call copies the kind, and for
        // error kinds the view model, into a new instance, so separate calls never share first or
        // second.
        switch (this.kind) {
            case 0:
                // Error kinds never read p0; they use only the Throwable and the continuation.
                Throwable th = (Throwable) p1;
                Continuation continuation = (Continuation) p2;
                HomeErrorCoroutine homeErrorCoroutine = new HomeErrorCoroutine((HomeViewModel) this.second, continuation, 0);
                homeErrorCoroutine.first = th;
                Unit unit = Unit.INSTANCE;
                // The result of invokeSuspend is dropped and Unit is returned; the error branches
                // return nothing but Unit anyway.
                homeErrorCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                Throwable th2 = (Throwable) p1;
                Continuation continuation2 = (Continuation) p2;
                HomeErrorCoroutine homeErrorCoroutine2 = new HomeErrorCoroutine((LoginViewModel) this.second, continuation2, 1);
                homeErrorCoroutine2.first = th2;
                Unit unit2 = Unit.INSTANCE;
                homeErrorCoroutine2.invokeSuspend(unit2);
                return unit2;
            case 2:
                User user = (User) p0;
                List list = (List) p1;
                Continuation continuation3 = (Continuation) p2;
                // The three-argument constructor leaves second null, so both values are set here
                // before the instance runs.
                HomeErrorCoroutine homeErrorCoroutine3 = new HomeErrorCoroutine(3, 2, continuation3);
                homeErrorCoroutine3.first = user;
                homeErrorCoroutine3.second = (List) list;
                return homeErrorCoroutine3.invokeSuspend(Unit.INSTANCE);
            case 3:
                Throwable th3 = (Throwable) p1;
                Continuation continuation4 = (Continuation) p2;
                HomeErrorCoroutine homeErrorCoroutine4 = new HomeErrorCoroutine((ComposeDialogAction) this.second, continuation4, 3);
                homeErrorCoroutine4.first = th3;
                Unit unit3 = Unit.INSTANCE;
                homeErrorCoroutine4.invokeSuspend(unit3);
                return unit3;
            case 4:
                List list2 = (List) p0;
                List list3 = (List) p1;
                Continuation continuation5 = (Continuation) p2;
                HomeErrorCoroutine homeErrorCoroutine5 = new HomeErrorCoroutine(3, 4, continuation5);
                homeErrorCoroutine5.first = (List) list2;
                homeErrorCoroutine5.second = (List) list3;
                return homeErrorCoroutine5.invokeSuspend(Unit.INSTANCE);
            case 5:
                Throwable th4 = (Throwable) p1;
                Continuation continuation6 = (Continuation) p2;
                HomeErrorCoroutine homeErrorCoroutine6 = new HomeErrorCoroutine((CalendarStore) this.second, continuation6, 5);
                homeErrorCoroutine6.first = th4;
                Unit unit4 = Unit.INSTANCE;
                homeErrorCoroutine6.invokeSuspend(unit4);
                return unit4;
            // Any kind above 5, or a negative kind, lands here and builds a kind 6 instance, which
            // also takes the default path in invokeSuspend.
            default:
                Integer num = (Integer) p0;
                String str = (String) p1;
                Continuation continuation7 = (Continuation) p2;
                HomeErrorCoroutine homeErrorCoroutine7 = new HomeErrorCoroutine(3, 6, continuation7);
                homeErrorCoroutine7.first = num;
                homeErrorCoroutine7.second = str;
                return homeErrorCoroutine7.invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.kind) {
            case 0:
                Throwable th = (Throwable) this.first;
                // When reached from invoke the argument is Unit, so this passes. It throws only
                // when the coroutine is resumed with a failed Result.
                ResultKt.throwOnFailure(obj);
                f1_2 mutableStateFlow = ((HomeViewModel) this.second).uiState;
                // Each round reads the value again. If another writer changes uiState between
                // getValue and l, the copy is rebuilt from the newer value.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    // A Throwable without a message falls back to fixed text: a bare
                    // RuntimeException() shows "Failed to load user".
                    String message = th.getMessage();
                    if (message == null) {
                        message = "Failed to load user";
                    }
                    if (mutableStateFlow.l(value, HomeUiState.copy((HomeUiState) value, false, null, null, null, null, null, null, null, null, null, null, null, null, new DynamicString(message), null, null, 114686))) {
                        // Logging sits inside the success branch, so it runs once per error even
                        // when the loop retried.
                        Log.e("HomeViewModel", "Error loading user", th);
                        return Unit.INSTANCE;
                    }
                }
            case 1:
                Throwable th2 = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                f1_2 mutableStateFlow2 = ((LoginViewModel) this.second).uiState;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    NotificationsUiState notificationsUiState = (NotificationsUiState) value2;
                    String message2 = th2.getMessage();
                    if (message2 == null) {
                        message2 = "Failed to load notifications.";
                    }
                    // The notifications state uses the same retry pattern but does no logging.
                    if (mutableStateFlow2.l(value2, NotificationsUiState.copy(notificationsUiState, false, null, message2, 2))) {
                        return Unit.INSTANCE;
                    }
                }
            case 2:
                User user = (User) this.first;
                List list = (List) this.second;
                ResultKt.throwOnFailure(obj);
                // No state is touched here. The pair of values becomes the lambda's result, and
                // invoke returns it for this kind.
                return new VisaInfoData(user, list);
            case 3:
                Throwable th3 = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                f1_2 mutableStateFlow3 = ((ComposeDialogAction) this.second).uiState;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    PublicProfileUiState publicProfileUiState = (PublicProfileUiState) value3;
                    String message3 = th3.getMessage();
                    if (message3 == null) {
                        message3 = "An error occurred";
                    }
                    // A null message becomes "An error occurred" before the profile state is
                    // copied.
                    if (mutableStateFlow3.l(value3, PublicProfileUiState.copy(publicProfileUiState, false, null, null, null, message3, null, null, null, 238))) {
                        return Unit.INSTANCE;
                    }
                }
            case 4:
                List list2 = (List) this.first;
                List list3 = (List) this.second;
                ResultKt.throwOnFailure(obj);
                return new ConsultationListContent(list2, list3);
            case 5:
                Throwable th4 = (Throwable) this.first;
                ResultKt.throwOnFailure(obj);
                f1_2 mutableStateFlow4 = ((CalendarStore) this.second).uiState;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    // Unlike the other error kinds, there is no fallback text here:
                    // th4.getMessage() goes to r.d0_2.D as it is, even when null.
                    if (mutableStateFlow4.l(value4, CalendarUiState.copy((CalendarUiState) value4, false, null, null, r.d0_2.D("Error: ", th4.getMessage()), 6))) {
                        return Unit.INSTANCE;
                    }
                }
            default:
                Integer num = (Integer) this.first;
                String str = (String) this.second;
                ResultKt.throwOnFailure(obj);
                // Both parts are kept as given, nulls included.
                return new Pair(num, str);
        }
    }

    /**
     * Used for the combining kinds 2, 4 and 6. second is not set here and stays null until invoke
     * fills it.
     */
    public HomeErrorCoroutine(int arity, int kind, Continuation continuation) {
        super(arity, continuation);
        this.kind = kind;
    }
}

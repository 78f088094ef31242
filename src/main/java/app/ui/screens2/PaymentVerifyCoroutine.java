/*
 * A coroutine body with two variants that run in sequence after a payment returns. Variant 0 holds
 * a status and a reference string. On the view model's scope it launches variant 1 with the two
 * strings in swapped fields. Variant 1 turns on loading and checks the status. On anything other
 * than "OK" it sets an error and turns loading off. On "OK" it reads the pending payment type and
 * plan from preferences, computes the amount, and launches PaymentVerifyTask on an IO scope with a
 * PaymentCallback.
 */
package app.ui.screens2;

import android.content.Context;

import app.mapper.SessionStore;

import callbacks.PaymentCallback;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import payment.PaymentGateway;
import payment.PaymentVerifyTask;

public final class PaymentVerifyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int variant;
    public final AccountViewModel viewModel;
    public final Context context;
    /**
     * In variant 1, first is the status compared with "OK" and second is passed to
     * PaymentVerifyTask. Variant 0 holds the same two values in reverse order.
     */
    public final String first;
    public final String second;

    public PaymentVerifyCoroutine(AccountViewModel viewModel, Context context, String first, String second, Continuation completion) {
        super(2, completion);
        this.variant = 0;
        this.viewModel = viewModel;
        this.context = context;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds a fresh instance of the same variant with the new completion. Each variant calls its
     * own constructor, so the field order is kept.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (variant) {
            case 0:
                {
                    String first = this.first;
                    String second = this.second;
                    return new PaymentVerifyCoroutine(viewModel, this.context, first, second, completion);
                }
            default:
                {
                    Context context = this.context;
                    String second = this.second;
                    return new PaymentVerifyCoroutine(viewModel, this.first, context, second, completion);
                }
        }
    }

    /**
     * Each call makes a new instance through create and runs invokeSuspend once with Unit. Unit is
     * returned whatever that run does.
     */
    @Override
    public final Object invoke(Object scopeArg, Object completionArg) {
        int variant = this.variant;
        kotlinx.coroutines.CoroutineScope scope = (kotlinx.coroutines.CoroutineScope) scopeArg;
        Continuation completion = (Continuation) completionArg;
        switch (variant) {
            case 0:
                {
                    PaymentVerifyCoroutine coroutine = (PaymentVerifyCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
            default:
                {
                    PaymentVerifyCoroutine coroutine = (PaymentVerifyCoroutine) create(scope, completion);
                    Unit unit = Unit.INSTANCE;
                    coroutine.invokeSuspend(unit);
                    return unit;
                }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // Rethrows when the incoming result is a failure, before any state changes.
                    kotlin.ResultKt.throwOnFailure(result);
                    Context context = this.context;
                    context.getClass();
                    AccountViewModel viewModel = this.viewModel;
                    // Re-launches itself as the verification variant with the two strings swapped.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                            new PaymentVerifyCoroutine(viewModel, second, context, this.first, null));
                    return unit;
                }
            default:
                {
                    kotlin.ResultKt.throwOnFailure(result);
                    AccountViewModel viewModel = this.viewModel;
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> loading = viewModel.isLoading;
                    Boolean loadingStarted = Boolean.TRUE;
                    loading.getClass();
                    loading.setValue(loadingStarted);
                    // Only the exact string "OK" counts as success. For example, "NOK" or "ok"
                    // sets the error, and loading returns to false.
                    if (!this.first.equals("OK")) {
                        kotlinx.coroutines.flow.MutableStateFlow<String> error = viewModel.error;
                        error.getClass();
                        error.setValue(
                                "\u067e\u0631\u062f\u0627\u062e\u062a \u062a\u0648\u0633\u0637 \u06a9\u0627\u0631\u0628\u0631 \u0644\u063a\u0648 \u0634\u062f \u06cc\u0627 \u0646\u0627\u0645\u0648\u0641\u0642 \u0628\u0648\u062f");
                        Boolean loadingStopped = Boolean.FALSE;
                        loading.getClass();
                        loading.setValue(loadingStopped);
                    } else {
                        Context context;
                        SessionStore store = new SessionStore(context = this.context);
                        android.content.SharedPreferences prefs = store.prefs;
                        String paymentType = prefs.getString("pending_payment_type", null);
                        // With no stored type, the payment is treated as "subscription".
                        if (paymentType == null) {
                            paymentType = "subscription";
                        }
                        long price;
                        // A consultation uses the fixed price 50000, whatever plan is stored. Any
                        // other type looks up the pending plan, or "pro" when none is stored.
                        if (paymentType.equals("consultation")) {
                            price = 50000L;
                        } else {
                            String plan = prefs.getString("pending_payment_plan", null);
                            price = ComposeScreens.getPlanPrice(plan == null ? "pro" : plan);
                        }
                        // The amount is price times 10, so 50000 becomes 500000. The cast to int
                        // wraps when the product passes Integer.MAX_VALUE, which happens for a
                        // price above 214748364.
                        int amount = (int) (price * 10);
                        boolean gatewayEnabled = PaymentGateway.enabled;
                        context.getPackageName().getClass();
                        // The callback receives the view model, the payment type and the same
                        // store, with variant 7. On the success path isLoading is not reset here.
                        PaymentCallback callback = new PaymentCallback(viewModel, paymentType, store, 7);
                        kotlinx.coroutines.CoroutineDispatcher dispatcher = kotlinx.coroutines.Dispatchers.getDefault();
                        // The task runs in a new IO scope, not the view model's scope, so clearing
                        // the view model does not cancel it.
                        kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(kotlinx.coroutines.Dispatchers.getIO()), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new PaymentVerifyTask(second, callback, amount, null));
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1 is built by variant 0 and by create, with the status in first and the reference in
     * second.
     */
    public PaymentVerifyCoroutine(AccountViewModel viewModel, String first, Context context, String second, Continuation completion) {
        super(2, completion);
        this.variant = 1;
        this.viewModel = viewModel;
        this.first = first;
        this.context = context;
        this.second = second;
    }
}

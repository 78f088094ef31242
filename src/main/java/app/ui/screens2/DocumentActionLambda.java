/*
 * A no-argument callback that launches an external action chosen by its variant. The action opens
 * a stored file's public URL, composes an email, or starts a plan payment. The variant can also
 * map a file id through a function and report a non-null result. The three Object fields carry
 * different types per variant, and each case casts them before use. Failures of startActivity are
 * caught and ignored, so these callbacks do not throw for that reason.
 */
package app.ui.screens2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.mapper.SessionStore;

import com.selnenix.app.data.model.UserFile;

import handlers.ResultHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import payment.PaymentGateway;

import text.StringHelpers;

/**
 * host is usually a Context or Activity and owner the view model or data. In the default variant,
 * host and owner hold other types.
 */
public final class DocumentActionLambda implements Function0 {
    public final int variant;
    public final Object host;
    public final Object owner;
    public final Object item;

    /**
     * Variant 2 opens an email draft with the given subject and body, with no recipient.
     */
    public DocumentActionLambda(Context context, String subject, String body) {
        this.variant = 2;
        this.host = context;
        this.owner = subject;
        this.item = body;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object host = this.host;
        Object item = this.item;
        Object owner = this.owner;
        switch (variant) {
            case 0:
                {
                    AccountViewModel2 accountViewModel2 = (AccountViewModel2) owner;
                    // The file id is the object key in the "user-documents" bucket. The getClass()
                    // call throws if the id is null.
                    String id = ((UserFile) item).getId();
                    id.getClass();
                    String url = accountViewModel2.storage.publicUrl("user-documents", id);
                    // Any exception from startActivity is caught and ignored, for example when no
                    // app handles the view intent.
                    try {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
                        ((Context) host).startActivity(intent);
                    } catch (Exception e) {
                    }
                    return unit;
                }
            case 1:
                {
                    EmailReminder reminder = (EmailReminder) owner;
                    // reminder.email is used only when jd.k_2.g0 returns false for it. Otherwise
                    // the mailto URI has no recipient.
                    String str = !jd.k_2.g0(reminder.email) ? reminder.email : "";
                    Intent intent2 = new Intent("android.intent.action.SENDTO");
                    intent2.setData(Uri.parse("mailto:" + str));
                    intent2.putExtra("android.intent.extra.SUBJECT", reminder.subject);
                    try {
                        ((Context) host).startActivity(intent2);
                    } catch (Exception e2) {
                    }
                    ((ApplicationActions) item).updateStatus(reminder.id, "sent");
                    return unit;
                }
            case 2:
                {
                    Intent intent3 = new Intent("android.intent.action.SENDTO");
                    String subject = (String) owner;
                    String body = (String) item;
                    intent3.setData(Uri.parse("mailto:"));
                    intent3.putExtra("android.intent.extra.SUBJECT", subject);
                    intent3.putExtra("android.intent.extra.TEXT", body);
                    try {
                        ((Context) host).startActivity(intent3);
                    } catch (Exception e3) {
                    }
                    return unit;
                }
            case 3:
                {
                    // Variant 3 sets isLoading to true and clears error before starting the
                    // payment.
                    AccountViewModel viewModel = (AccountViewModel) owner;
                    String planId = ((PlanInfo) item).plan.getPlanId();
                    Activity activity = (Activity) host;
                    planId.getClass();
                    kotlinx.coroutines.flow.MutableStateFlow<Boolean> loading = viewModel.isLoading;
                    Boolean loadingStarted = Boolean.TRUE;
                    loading.getClass();
                    loading.setValue(loadingStarted);
                    viewModel.error.setValue(null);
                    long price = ComposeScreens.getPlanPrice(planId);
                    // The plan id is saved under "pending_payment_plan" before the payment starts.
                    // PaymentVerifyCoroutine reads that key back to recompute the price.
                    new SessionStore(activity).putString("pending_payment_plan", planId);
                    boolean gatewayEnabled = PaymentGateway.enabled;
                    // The description is built as "Campusly - <planId> plan upgrade". For example,
                    // planId "pro" gives "Campusly - pro plan upgrade".
                    PaymentGateway.startPayment(activity, price, StringHelpers.concat("Campusly - ", planId, " plan upgrade"),
                            new ResultHandler(14, viewModel));
                    return unit;
                }
            default:
                {
                    // owner maps a file id to a String. Only a non-null result is passed to the
                    // host's a method.
                    String urlError = (String) ((Function1) owner).invoke(((UserFile) item).getId());
                    if (urlError != null) {
                        ((q2.t0_2) host).a(urlError);
                    }
                    return unit;
                }
        }
    }

    /**
     * Variant 1 sends the reminder email and then marks the reminder as sent through
     * ApplicationActions.
     */
    public DocumentActionLambda(EmailReminder document, Context context, ApplicationActions sheetState) {
        this.variant = 1;
        this.owner = document;
        this.host = context;
        this.item = sheetState;
    }

    /**
     * This general constructor sets the variant directly. It covers variant 0, variant 3 and the
     * default variant.
     */
    public DocumentActionLambda(Object owner, Object item, Object host, int variant) {
        this.variant = variant;
        this.owner = owner;
        this.item = item;
        this.host = host;
    }
}

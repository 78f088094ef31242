/*
 * A one-argument callback whose caseIndex picks its behaviour. Cases 0 and 3 take a Boolean and
 * hand a ShowMessageCoroutine over the callback and context to c0_2.x: case 0 does so when the
 * value is true, and the default case when it is false. Cases 1 and 2 open the given Uri as
 * text/html; if starting the activity throws, they hand a FileErrorReporter with index 0 or 1 to
 * c0_2.x instead. Every case returns mc.z_2.a.
 */
package app.checklist.components;

import app.ui.ab_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.resume.FileErrorReporter;

import md.c0_2;
import md.z_2;

public final class ReminderOpenAction implements ad.l_2 {

    public final int caseIndex;
    public final ab_2 callback;
    public final z_2 scope;
    public final Context context;

    public ReminderOpenAction(final Context context, final z_2 scope, final ab_2 callback, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.context = context;
        this.scope = scope;
        this.callback = callback;
    }

    /**
     * Takes the same values in another order; both constructors set all four fields.
     */
    public ReminderOpenAction(final z_2 scope, final ab_2 callback, final Context context, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.scope = scope;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public final Object invoke(final Object p0) {
        return switch (this.caseIndex) {
            case 0 -> {
                final boolean a = (Boolean) p0;
                final mc.z_2 a2 = mc.z_2.a;

                if (a) {
                    c0_2.x(this.scope, null, null, new ShowMessageCoroutine(this.callback, this.context, null, 0), 3);
                }
                yield a2;
            }
            case 1 -> {
                final Uri uri0 = (Uri) p0;
                // getClass() throws NullPointerException on a null Uri before any intent is built.
                uri0.getClass();
                final mc.z_2 operation = mc.z_2.a;
                try {
                    final Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(uri0, "text/html");
                    // Flag 1 is Intent.FLAG_GRANT_READ_URI_PERMISSION, which lets the receiving
                    // app read the content Uri.
                    intent.addFlags(1);
                    this.context.startActivity(intent);
                } catch (Exception ignored) {
                    c0_2.x(this.scope, null, null, new FileErrorReporter(this.callback, null, 0), 3);
                }
                yield operation;
            }
            case 2 -> {
                final Uri uri1 = (Uri) p0;
                uri1.getClass();
                final mc.z_2 operation2 = mc.z_2.a;
                try {
                    final Intent intent2 = new Intent(Intent.ACTION_VIEW);
                    intent2.setDataAndType(uri1, "text/html");
                    intent2.addFlags(1);
                    this.context.startActivity(intent2);
                } catch (Exception ignored) {
                    c0_2.x(this.scope, null, null, new FileErrorReporter(this.callback, null, 1), 3);
                }
                yield operation2;
            }
            default -> {
                final boolean a2 = (Boolean) p0;
                final mc.z_2 a3 = mc.z_2.a;
                if (!a2) {
                    c0_2.x(this.scope, null, null, new ShowMessageCoroutine(this.callback, this.context, null, 2), 3);
                }
                yield a3;
            }
        };
    }
}

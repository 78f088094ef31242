/*
 * Opens a URL with an Android view intent, packaged as a no-argument function that can be stored
 * and run later against the captured Context.
 */
package app.ui.appointments;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import kotlin.Unit;

public final class OpenUrlAction implements Function0<Object> {
    public final int caseIndex;
    public final Context context;
    public final String url;

    /**
     * The caseIndex is stored only so that invoke can pick a branch.
     */
    public OpenUrlAction(Context context, int caseIndex, String url) {
        this.caseIndex = caseIndex;
        this.url = url;
        this.context = context;
    }

    /**
     * Shorthand that fixes caseIndex at 0.
     */
    public OpenUrlAction(Context context, String url) {
        this.caseIndex = 0;
        this.context = context;
        this.url = url;
    }

    @Override // Function0
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                // Uri.parse does not validate the string. If no installed app can handle the
                // resulting view intent, startActivity throws ActivityNotFoundException, and
                // nothing in this method catches it.
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.context.startActivity(intent);
                return Unit.INSTANCE;
            case 1:
                Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.context.startActivity(intent2);
                return Unit.INSTANCE;
            default:
                Intent intent3 = new Intent("android.intent.action.VIEW", Uri.parse(this.url));
                this.context.startActivity(intent3);
                return Unit.INSTANCE;
        }
    }
}

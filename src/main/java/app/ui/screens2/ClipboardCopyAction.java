/*
 * Copies one field of a UniversityAccount to the system clipboard, then shows a short "Copied!"
 * toast. The variant picks the field: 0 copies the password and any other value copies the
 * username. Each call reads the clipboard service from the context held at construction.
 */
package app.ui.screens2;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ClipboardCopyAction implements Function0 {
    public final int variant;
    public final Context context;
    public final UniversityAccount account;

    public ClipboardCopyAction(Context context, UniversityAccount account, int variant) {
        this.variant = variant;
        this.context = context;
        this.account = account;
    }

    @Override
    public final Object invoke() {
        int variant = this.variant;
        Context context = this.context;
        UniversityAccount account = this.account;
        // Only variant 0 takes the password path; every other value falls through to the username
        // copy.
        switch (variant) {
            case 0:
                Object systemService = context.getSystemService("clipboard");
                // Throws when the context returns no clipboard service, before any clip is set.
                systemService.getClass();
                ClipboardManager clipboardManager = (ClipboardManager) systemService;
                // The first argument of newPlainText is the clip label; the copied text is the
                // account's password.
                clipboardManager.setPrimaryClip(ClipData.newPlainText("password", account.password));
                // A duration of 0 is Toast.LENGTH_SHORT.
                Toast.makeText(context, "Copied!", 0).show();
                break;
            default:
                Object systemService2 = context.getSystemService("clipboard");
                systemService2.getClass();
                ClipboardManager clipboardManager2 = (ClipboardManager) systemService2;
                clipboardManager2.setPrimaryClip(ClipData.newPlainText("username", account.username));
                Toast.makeText(context, "Copied!", 0).show();
                break;
        }
        return Unit.INSTANCE;
    }
}

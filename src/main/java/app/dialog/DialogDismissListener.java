/*
 * Forwards a dialog dismiss event to the owning ApplicantData, handing it the owner's current
 * dialog, and does nothing when that dialog field is null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final ApplicantData owner;

    public DialogDismissListener(ApplicantData applicantData) {
        this.owner = applicantData;
    }

    @Override // android.content.DialogInterface.OnDismissListener
    public final void onDismiss(DialogInterface dialogInterface) {
        // The DialogInterface argument is ignored; the dialog is read from the owner when the
        // event arrives.
        ApplicantData applicantData = this.owner;
        Dialog dialog = applicantData.dialog;
        if (dialog != null) {
            applicantData.onDismiss(dialog);
        }
    }
}

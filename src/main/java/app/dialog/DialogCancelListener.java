/*
 * Forwards a dialog cancel event to the owning ApplicantData, handing it the owner's current
 * dialog, and does nothing when that dialog field is null.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final ApplicantData owner;

    public DialogCancelListener(ApplicantData applicantData) {
        this.owner = applicantData;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // The DialogInterface argument is ignored; the dialog is read from the owner when the
        // event arrives.
        ApplicantData applicantData = this.owner;
        Dialog dialog = applicantData.dialog;
        if (dialog != null) {
            applicantData.onCancel(dialog);
        }
    }
}

/*
 * Answers view lookups for a fragment in one of two modes fixed by the constructor. Kind 0 wraps
 * an ApplicantData and searches its dialog, while kind 1 wraps any other fragment and reports that
 * no view exists.
 */
package app.dialog;

import android.app.Dialog;
import android.view.View;

public final class DialogViewAdapter extends xe.e_2 {
    /**
     * 0 for the ApplicantData form, 1 for the plain-fragment form; both overrides switch on it.
     */
    public final int kind;
    public final EntityInsertionAdapter fragment;

    public DialogViewAdapter(ApplicantData fragment, DialogViewAdapter parent) {
        super();
        this.kind = 0;
        this.fragment = fragment;
    }

    public DialogViewAdapter(EntityInsertionAdapter fragment) {
        super();
        this.kind = 1;
        this.fragment = fragment;
    }

    @Override // xe.e_2
    public final View B(int id) {
        // Kind 0 returns null both when the dialog is absent and when the dialog has no view with
        // that id. Kind 1 always throws.
        switch (this.kind) {
            case 0:
                Dialog dialog = ((ApplicantData) this.fragment).dialog;
                if (dialog != null) {
                    return dialog.findViewById(id);
                }
                return null;
            default:
                throw new IllegalStateException("Fragment " + this.fragment + " does not have a view");
        }
    }

    @Override // xe.e_2
    public final boolean C() {
        // Only kind 0 can report true, and it does so by reading the fragment's hasDialogView flag
        // at call time.
        switch (this.kind) {
            case 0:
                return ((ApplicantData) this.fragment).hasDialogView;
            default:
                return false;
        }
    }
}

/*
 * A no-argument callback whose action is fixed by the variant passed at construction, and which
 * always returns Unit. Variants 0 and 1 clear the detail account on the shared
 * ConsultationViewModel. Variants 2 and 5 hide the add dialog, and variants 3 and 4 clear the
 * delete confirmation. Variant 6 removes the account shown in detail from stored preferences. Any
 * other value, negative ones included, shows the add dialog.
 */
package app.ui.screens2;

import java.util.ArrayList;
import java.util.Collection;

import app.mapper.AccountFilter;
import app.mapper.SessionStore;

import callbacks.TransformLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AccountActionRunner implements Function0 {
    public final int variant;
    public final ConsultationViewModel viewModel;

    public AccountActionRunner(ConsultationViewModel viewModel, int variant) {
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (variant) {
            case 0:
                this.viewModel.setDetailAccount(null);
                break;
            case 1:
                this.viewModel.setDetailAccount(null);
                break;
            case 2:
                this.viewModel.setAddDialogVisible(false);
                break;
            case 3:
                this.viewModel.toggleDeleteConfirm(null);
                break;
            case 4:
                this.viewModel.toggleDeleteConfirm(null);
                break;
            case 5:
                this.viewModel.setAddDialogVisible(false);
                break;
            case 6:
                {
                    ConsultationViewModel viewModel = this.viewModel;
                    // The account comes from the current state value at call time, not from a
                    // captured copy. When no account is shown, nothing is written and
                    // toggleDeleteConfirm is not called.
                    UniversityAccount account = ((UniversityAccountsUiState) viewModel.stateFlow.l.getValue()).showDetailAccount;
                    if (account != null) {
                        String universityName = account.universityName;
                        // getClass() acts as a null check, so a null universityName throws before
                        // the store is read.
                        universityName.getClass();
                        SessionStore sessionStore = viewModel.store;
                        sessionStore.getClass();
                        Collection collection = (Collection) sessionStore.getUniversityAccounts();
                        // The ArrayList constructor copies the store's collection, so nc.r_2.o0
                        // works on a list separate from the one getUniversityAccounts returned.
                        ArrayList list = new ArrayList<>(collection);
                        nc.r_2.o0(list, new AccountFilter(universityName, 0));
                        // Stored accounts are joined into one preference value with "|||" separators.
                        String json = nc.m_2.G0(list, "|||", null, null, new TransformLambda(8), 30);
                        // The joined string replaces the whole "university_accounts" value.
                        // apply() updates the in-memory preferences at once, so the refresh that
                        // follows reads the new value.
                        a6.a_2 editor = (a6.a_2) sessionStore.prefs.edit();
                        editor.putString("university_accounts", json);
                        editor.apply();
                        viewModel.refresh();
                        viewModel.toggleDeleteConfirm(null);
                    }
                    // Returns directly, so the shared return below is reached only by the other
                    // variants.
                    return Unit.INSTANCE;
                }
            default:
                this.viewModel.setAddDialogVisible(true);
                break;
        }
        return Unit.INSTANCE;
    }
}

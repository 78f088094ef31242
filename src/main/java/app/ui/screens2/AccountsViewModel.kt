/*
 * Adds the university-accounts screen's actions to ConsultationViewModel through the
 * AccountsViewModel alias. Most functions only set one dialog field of the view model's state.
 * addAccount and confirmDelete read the stored list, edit it, write it back as one joined
 * preference value, call refresh() and then close their dialog.
 */
package app.ui.screens2

import kotlinx.coroutines.flow.StateFlow

/**
 * The university-accounts screen calls its view model AccountsViewModel; Hilt builds it as
 * ConsultationViewModel (key "app.ui.screens2.ConsultationViewModel"). One class, two names.
 */
typealias AccountsViewModel = ConsultationViewModel

/**
 * The same StateFlow as uiState, under the name the accounts screen uses.
 */
val AccountsViewModel.stateFlow: StateFlow<UniversityAccountsUiState>
    get() = uiState

fun AccountsViewModel.showAddDialog() = setAddDialogVisible(true)

fun AccountsViewModel.hideAddDialog() = setAddDialogVisible(false)

fun AccountsViewModel.showDetailAccount(account: UniversityAccount) = setDetailAccount(account)

fun AccountsViewModel.dismissDetailAccount() = setDetailAccount(null)

fun AccountsViewModel.requestDelete(account: UniversityAccount) = setDeleteConfirmAccount(account)

fun AccountsViewModel.dismissDeleteConfirm() = setDeleteConfirmAccount(null)

/**
 * Unlike requestDelete, this takes a nullable account, so null clears the pending delete just as
 * dismissDeleteConfirm does.
 */
fun AccountsViewModel.toggleDeleteConfirm(account: UniversityAccount?) = setDeleteConfirmAccount(account)

/** Accounts are kept as one "|||"-joined value of "name::username::password" entries. */
private fun AccountsViewModel.writeAccounts(accounts: List<UniversityAccount>) {
    // The whole list is written as one value, so the string saved always holds every account, not
    // just the one that changed.
    store.prefs.edit().putString(
        "university_accounts",
        accounts.joinToString("|||") { "${it.universityName}::${it.username}::${it.password}" }
    ).apply()
}

/** A saved account replaces any account of the same university. */
fun AccountsViewModel.addAccount(account: UniversityAccount) {
    @Suppress("UNCHECKED_CAST")
    val accounts = (store.universityAccounts as List<UniversityAccount>).toMutableList()
    // The university name works as the key. Adding an account for a university already stored
    // removes the old entry, and the new one goes at the end.
    accounts.removeAll { it.universityName == account.universityName }
    accounts.add(account)
    writeAccounts(accounts)
    // refresh() runs after the write so the screen's state follows the newly stored list.
    refresh()
    setAddDialogVisible(false)
}

fun AccountsViewModel.confirmDelete() {
    // Without a pending delete confirmation there is nothing to remove, and the call returns
    // without writing.
    val account = uiState.value.deleteConfirmAccount ?: return
    @Suppress("UNCHECKED_CAST")
    val accounts = (store.universityAccounts as List<UniversityAccount>).toMutableList()
    accounts.removeAll { it.universityName == account.universityName }
    writeAccounts(accounts)
    refresh()
    setDeleteConfirmAccount(null)
}

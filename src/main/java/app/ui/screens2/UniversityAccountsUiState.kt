/*
 * Screen state: the account list and which dialogs are open.
 */
package app.ui.screens2

data class UniversityAccountsUiState(
    val accounts: List<UniversityAccount>,
    val showAddDialog: Boolean,
    val showDetailAccount: UniversityAccount?,
    val deleteConfirmAccount: UniversityAccount?
)

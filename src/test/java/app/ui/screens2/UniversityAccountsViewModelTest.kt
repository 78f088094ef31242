/*
 * Unit tests of the accounts view model (a ConsultationViewModel seen as AccountsViewModel) under
 * Robolectric, without any UI. Each test calls the view model's actions directly and inspects
 * stateFlow.value after each call. A second view model built over the same application context
 * shows that saved accounts persist. The tests cover three rules: deletion needs a request
 * followed by a confirmation, dismissing clears the request, and saving under the same university
 * name replaces the existing entry.
 */
package app.ui.screens2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UniversityAccountsViewModelTest {

    /**
     * The fake keystore is installed before each SessionStore is built, since the store keeps its
     * values in encrypted preferences; every call gives a new view model over the same stored
     * data.
     */
    private fun viewModel(): AccountsViewModel {
        FakeAndroidKeyStore.install()
        return ConsultationViewModel(SessionStore(ApplicationProvider.getApplicationContext<Application>()))
    }

    @Test
    fun saveViewAndDeleteWithConfirmation() {
        val vm = viewModel()
        vm.showAddDialog()
        // The password contains spaces, so the round trip below checks that spaces survive
        // storage.
        vm.addAccount(UniversityAccount("TU Berlin", "anna", "p a ss"))
        assertEquals(listOf(UniversityAccount("TU Berlin", "anna", "p a ss")), vm.stateFlow.value.accounts)
        // Adding an account also closes the add dialog opened just before.
        assertTrue(!vm.stateFlow.value.showAddDialog)
        // A fresh view model reads the stored list back.
        assertEquals("p a ss", viewModel().stateFlow.value.accounts.single().password)

        // Opening the detail puts the chosen account into showDetailAccount; nothing is deleted by
        // this.
        vm.showDetailAccount(vm.stateFlow.value.accounts.single())
        assertEquals("anna", vm.stateFlow.value.showDetailAccount?.username)

        // requestDelete alone only records the pending account; confirmDelete is what removes it
        // and then clears deleteConfirmAccount.
        vm.requestDelete(vm.stateFlow.value.accounts.single())
        vm.confirmDelete()
        assertTrue(vm.stateFlow.value.accounts.isEmpty())
        assertNull(vm.stateFlow.value.deleteConfirmAccount)
    }

    @Test
    fun savingTheSameUniversityReplacesItsAccount() {
        val vm = viewModel()
        vm.addAccount(UniversityAccount("ETH", "old", "1"))
        vm.addAccount(UniversityAccount("ETH", "new", "2"))
        assertEquals(listOf(UniversityAccount("ETH", "new", "2")), vm.stateFlow.value.accounts)
    }

    @Test
    fun dismissingTheConfirmationKeepsTheAccount() {
        val vm = viewModel()
        vm.addAccount(UniversityAccount("ETH", "u", "p"))
        vm.requestDelete(vm.stateFlow.value.accounts.single())
        vm.dismissDeleteConfirm()
        vm.confirmDelete()
        assertEquals(1, vm.stateFlow.value.accounts.size)
    }
}

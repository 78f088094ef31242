/*
 * Checks SettingsViewModel's study-plan state. Plans written through its planDao appear in uiState
 * after loading, and actions built with StudyPlanAction complete or delete a plan. The add-dialog
 * flag and the plan list are changed independently, with neither update resetting the other.
 */
package app.ui.screens2

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.academic.state.FakeAndroidKeyStore
import app.mapper.SessionStore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StudyPlannerViewModelTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /**
     * Installs FakeAndroidKeyStore before building on a fresh SessionStore. The first test calls
     * it twice, getting a second view model over the same stored plans.
     */
    private fun viewModel(): SettingsViewModel {
        FakeAndroidKeyStore.install()
        return SettingsViewModel(app, SessionStore(app))
    }

    @Test
    fun addCompleteAndDeleteAPlan() {
        val vm = viewModel()
        vm.setAddDialogVisible(true)
        val plan = StudyPlan("1", "Calculus", "GRE", "2027-01-10", "08:00", false, "chapter 3")
        vm.planDao.insert(plan)
        vm.loadPlans()
        vm.setAddDialogVisible(false)
        assertEquals(listOf(plan), vm.uiState.value.plans)
        assertFalse(vm.uiState.value.showAddDialog)
        // Stored plans are loaded by a new view model at construction.
        assertEquals(listOf(plan), viewModel().uiState.value.plans)

        // Action code 0 marks the plan completed, and code 1 below deletes it.
        StudyPlanAction(vm, plan, 0).invoke()
        assertTrue(vm.uiState.value.plans.single().isCompleted)

        StudyPlanAction(vm, vm.uiState.value.plans.single(), 1).invoke()
        assertTrue(vm.uiState.value.plans.isEmpty())
    }

    @Test
    fun loadingKeepsTheDialogFlagAndTheDialogFlagKeepsThePlans() {
        val vm = viewModel()
        vm.planDao.insert(StudyPlan("2", "Physics", "TOEFL", "", "", false, ""))
        vm.setAddDialogVisible(true)
        // reload must not reset showAddDialog, and the flag set before it must not drop the
        // inserted plan.
        vm.reload()
        assertTrue(vm.uiState.value.showAddDialog)
        assertEquals(1, vm.uiState.value.plans.size)
    }
}

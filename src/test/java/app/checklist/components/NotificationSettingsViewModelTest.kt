package app.checklist.components

import androidx.test.core.app.ApplicationProvider
import app.mapper.NotificationSettings
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The three notification toggles (SettingsViewModel + PreferenceSaveJob) each keep their own key. */
@RunWith(RobolectricTestRunner::class)
class NotificationSettingsViewModelTest {
    private val keys = listOf("deadline_reminder_enabled", "general_info_enabled", "partner_request_enabled")

    /**
     * PreferenceSaveJob runs as the coroutine body through an unchecked cast; join() makes
     * runBlocking wait for the save to finish before the asserts read.
     */
    @Suppress("UNCHECKED_CAST")
    private fun save(vm: SettingsViewModel, enabled: Boolean, index: Int) = runBlocking {
        launch(block = PreferenceSaveJob(vm, enabled, null, index) as suspend CoroutineScope.() -> Unit).join()
    }

    @Test
    fun eachToggleIsKeptUnderItsOwnKey() {
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        val vm = SettingsViewModel(NotificationSettings(app))
        val flows = listOf(vm.deadlineFlow, vm.generalInfoFlow, vm.partnerRequestFlow)
        for (i in 0..2) {
            save(vm, false, i)
            // Only this toggle went off, in its flow and in its own preference key.
            assertEquals(List(3) { it != i }, flows.map { it.value })
            // A new settings object (the next start) reads the kept value back.
            val reread = SettingsViewModel(NotificationSettings(app))
            assertEquals(false, listOf(reread.deadlineFlow, reread.generalInfoFlow, reread.partnerRequestFlow)[i].value)
            // Keys line up with flows by index. Reading with a default of true means a key never
            // written counts as on.
            assertEquals(List(3) { it != i }, keys.map { vm.settings.prefs.getBoolean(it, true) })
            // Turning the toggle back on restores all-true, so the next pass starts from the same
            // state.
            save(vm, true, i)
            assertEquals(List(3) { true }, flows.map { it.value })
        }
    }
}

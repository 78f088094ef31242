package app.academic.state

import android.content.ComponentName
import androidx.activity.ComponentActivity
import androidx.test.core.app.ApplicationProvider
import org.junit.rules.ExternalResource
import org.robolectric.Shadows.shadowOf

/**
 * Declares the plain ComponentActivity that createComposeRule launches (the app's manifest does
 * not list it), before that rule starts, and the test keystore SessionStore needs.
 */
class ComposeHostRule : ExternalResource() {
    override fun before() {
        // Safe to repeat: install() skips when an AndroidKeyStore provider already exists.
        FakeAndroidKeyStore.install()
        val context = ApplicationProvider.getApplicationContext<android.app.Application>()
        // Adds the declaration only if absent, so the rule can run before every test.
        shadowOf(context.packageManager).addActivityIfNotPresent(ComponentName(context, ComponentActivity::class.java))
    }
}

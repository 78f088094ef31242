/*
 * Builds AiToolViewModel over the repository classes and AiGenerationService on the backend
 * fixture, for a local user whose subscription tier each test chooses. idleUntil idles the main
 * looper until a state check passes or about three seconds go by, and it returns the last state
 * either way. The tests cover a prompt answered by the AI function, a blank prompt, the
 * PROFESSIONAL tier with and without a subscription, an image upload, and the LOR prefill task run
 * directly on a background dispatcher.
 */
package app.resume

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import app.coroutines.state.PrefillTask
import app.common.ConstantHolder
import app.multi.MultiDelegate
import app.sync.AiGenerationService
import app.sync.AuthRepositoryImpl
import app.sync.BackendFixture
import app.sync.UserRepositoryImpl
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.User
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** AiToolViewModel over the real repositories and the Appwrite stand-in's "task-manager" function. */
@RunWith(RobolectricTestRunner::class)
class AiToolViewModelTest {
    private val f = BackendFixture()
    private val users = UserRepositoryImpl(
        f.databases, f.storage, f.functions, f.db.userDao(), f.db.userDeviceDao(), f.db.blockedUserDao(),
        f.db.userDocumentDao(), f.account, f.session, f.app
    )
    /**
     * The same service goes to the view model both directly and through MultiDelegate.
     */
    private val ai = AiGenerationService(f.functions, f.storage, f.db.generatedResumeDao(), f.app)

    @After
    fun tearDown() = f.close()

    /**
     * Each call upserts u1 with the given tier and makes it the current user before building, so
     * the view model's first load finds that user.
     */
    private fun viewModel(tier: String): AiToolViewModel {
        runBlocking { f.db.userDao().upsert(User(appwriteId = "u1", email = "u1@example.org", name = "Sara", subscriptionTier = tier)) }
        f.session.setCurrentUserId("u1")
        return AiToolViewModel(
            f.app, users, ai, MultiDelegate(ai), ConstantHolder(28),
            AuthRepositoryImpl(f.app, f.account, f.databases, f.functions, f.db.userDao(), f.session), f.session,
            f.db.interviewQuestionDao(), f.db.countryDao(), f.db.programDao(), f.db.portfolioDao()
        )
    }

    /**
     * After 300 tries the last state is returned even if done never held, so passing { false }
     * waits the whole time.
     */
    private fun idleUntil(vm: AiToolViewModel, done: (AiToolUiState) -> Boolean): AiToolUiState {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done(vm.uiState.value)) return vm.uiState.value
            Thread.sleep(10)
        }
        return vm.uiState.value
    }

    @Test
    fun promptIsAnsweredByTheAiFunction() {
        val vm = viewModel("free")
        idleUntil(vm) { it.user != null }
        vm.setPrompt("Tips for my visa interview")
        var answer: String? = null
        // The callback receives the answer, so the wait is tied to this call and not to some
        // earlier state.
        vm.fetchTools { answer = it }
        val state = idleUntil(vm) { answer != null }

        assertTrue(answer!!.contains("Tips for my visa interview"))
        // The same answer is also stored as the state's tool result.
        assertEquals(answer, state.toolResult)
    }

    @Test
    fun blankPromptAsksForOne() {
        val vm = viewModel("free")
        idleUntil(vm) { it.user != null }
        // No setPrompt call comes first, so the prompt is blank and fetchTools reports the error
        // without a tool result.
        vm.fetchTools { }
        val state = idleUntil(vm) { it.error != null }

        assertEquals("Please enter a prompt.", state.error)
        assertNull(state.toolResult)
    }

    @Test
    fun professionalTierNeedsTheSubscription() {
        val vm = viewModel("free")
        idleUntil(vm) { it.user != null }
        vm.setSelectedTier(AiServiceTier.PROFESSIONAL)
        // A free user choosing PROFESSIONAL is asked to pay, and the selection falls back to
        // BASIC.
        val state = idleUntil(vm) { it.isPaymentRequired }

        assertTrue(state.isPaymentRequired)
        assertEquals(AiServiceTier.BASIC, state.selectedTier)
    }

    @Test
    fun subscriberKeepsTheProfessionalTier() {
        // With "Professional" stored as the tier, the PROFESSIONAL selection must stand without a
        // payment request.
        val vm = viewModel("Professional")
        idleUntil(vm) { it.user != null }
        vm.setSelectedTier(AiServiceTier.PROFESSIONAL)
        // { false } waits the full time, so any later change that undoes the selection would show
        // before the assertions.
        val state = idleUntil(vm) { false }

        assertEquals(AiServiceTier.PROFESSIONAL, state.selectedTier)
        assertTrue(!state.isPaymentRequired)
    }

    @Test
    fun pickedImageIsUploadedToStorage() {
        val vm = viewModel("free")
        idleUntil(vm) { it.user != null }
        // A 2048-byte file in the cache dir, passed as a file URI, plays the picked image.
        val image = java.io.File(f.app.cacheDir, "cover.png").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        val uri = android.net.Uri.fromFile(image)
        // uploadSelectedImages is a suspend call run in runBlocking, so the state is read right
        // after it returns without idling the looper.
        runBlocking { uploadSelectedImages(vm, listOf(uri)) }
        val state = vm.uiState.value

        assertEquals(listOf(uri), state.selectedImageUris)
        assertTrue(state.uploadingImageUris.isEmpty())
        // After the upload, the URI has no upload in progress and maps to a URL containing
        // "portfolio-images".
        assertTrue(state.uploadedImageUrls[uri]!!.contains("portfolio-images"))
    }

    @Test
    fun lorPrefillFillsTheEmptyRelationshipAndKeyPoints() {
        val vm = viewModel("free")
        val user = idleUntil(vm) { it.user != null }.user!!.copy(major = "Architecture")
        // No storage server on this machine's closed port: the bundled lor_suggestions.json is read.
        System.setProperty("selnenix.storage.base_url", "http://127.0.0.1:${java.net.ServerSocket(0).use { it.localPort }}/v1")
        @Suppress("UNCHECKED_CAST")
        val task = PrefillTask(user, f.app, vm, "Sara", mutableStateOf(vm.uiState.value), null) as suspend CoroutineScope.() -> Any?
        runBlocking { withContext(Dispatchers.Default, task) }
        // Cleared right away so the property does not carry over into other tests in the same JVM.
        System.clearProperty("selnenix.storage.base_url")

        // The target and key points come from the prefill for a user whose major was set to
        // Architecture, and the key points open with the name passed to PrefillTask.
        assertEquals("Professor and academic advisor", vm.uiState.value.targetInput)
        assertTrue(vm.uiState.value.keyPointsInput.startsWith("Write for Sara. Describe their academic strengths"))
    }
}

package app.ui.screen

import com.selnenix.app.data.model.User
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.update

/** Puts each user the repository emits into the home state and ends the loading state. */
class HomeUserCollector(private val viewModel: HomeViewModel) : suspend (User) -> Unit {
    override suspend fun invoke(user: User) {
        // Every emission ends loading but leaves any earlier error in place.
        viewModel.uiState.update { it.copy(user = user, isLoading = false) }
    }
}

/**
 * The user flow's catch: a failure ends loading and shows its message (or a fixed text) instead
 * of cancelling the view model's scope.
 */
class HomeUserErrorHandler(private val viewModel: HomeViewModel) :
    suspend (kotlinx.coroutines.flow.FlowCollector<User>, Throwable) -> Unit {
    /**
     * The collector is not used, so nothing is emitted after the failure and the flow completes;
     * no later user reaches the state.
     */
    override suspend fun invoke(collector: kotlinx.coroutines.flow.FlowCollector<User>, error: Throwable) {
        viewModel.uiState.update {
            it.copy(isLoading = false, error = app.template.DynamicString(error.message ?: "Failed to load user"))
        }
        android.util.Log.e("HomeViewModel", "Error loading user", error)
    }
}

/**
 * Run once for the signed-in user: when no local row exists, the user is rebuilt from the
 * Appwrite account (an existing row is never overwritten); a dead session is cleared and shown as
 * an error.
 */
class HomeUserRestorer(
    private val viewModel: HomeViewModel,
    private val userId: String
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        // An empty flow and a null first value both count as no local row. An existing row returns
        // early, so it is never overwritten.
        val existingUser = viewModel.userRepository.observeUserByAppwriteId(userId).firstOrNull()
        if (existingUser != null) return
        try {
            val remoteUser = viewModel.account.get()
            val name = remoteUser.name
            // An empty name falls back to the part of the email before "@", or the whole email
            // when it has no "@".
            val displayName = if (name.isEmpty()) remoteUser.email.substringBefore("@") else name
            // A missing or non-string subscriptionTier pref becomes "free".
            val tier = (remoteUser.prefs as Map<*, *>?)?.get("subscriptionTier") as? String
            val user = User(
                appwriteId = remoteUser.id,
                email = remoteUser.email,
                name = displayName,
                subscriptionTier = tier ?: "free",
                accountStatus = "active"
            )
            viewModel.userRepository.saveUser(user)
            android.util.Log.d("HomeViewModel", "Re-created user in Room from Appwrite: " + remoteUser.id)
        } catch (e: Exception) {
            if (e is kotlinx.coroutines.CancellationException) throw e
            android.util.Log.e("HomeViewModel", "Session expired or user gone from Appwrite: ${e.message}")
            // Any other failure, a saveUser failure included, clears the session and shows the
            // fixed expiry text.
            viewModel.sessionManager.clearSession()
            viewModel.uiState.update {
                it.copy(isLoading = false, error = app.template.DynamicString("Session expired. Please log in again."))
            }
        }
    }
}

/** Flow.catch for the Java callers ("catch" is a Java keyword). */
fun <T> catchFlow(
    flow: kotlinx.coroutines.flow.Flow<T>,
    handler: suspend (kotlinx.coroutines.flow.FlowCollector<T>, Throwable) -> Unit
): kotlinx.coroutines.flow.Flow<T> = flow.catch { handler(this, it) }

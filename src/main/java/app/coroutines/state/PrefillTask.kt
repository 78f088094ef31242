/*
 * Implements two suspend lambdas in one class, chosen by taskId. Task 6 fills empty LOR inputs of
 * an AI-tool view model from suggestions keyed by the user's major. Task 7 parses the suggested
 * courses for a selected role into a state. Both use the same state machine: invoke builds a fresh
 * task through create, and invokeSuspend then loads a JSON asset on the IO dispatcher with label
 * 0. If that load suspends, the task saves what it needs in the captured fields, sets label to 1
 * and returns COROUTINE_SUSPENDED, and it is later resumed with the asset text. Failures leave
 * task 6's inputs untouched and set an empty course list in task 7.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.coroutines.state

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.resume.AiToolScreen
import app.resume.AiToolViewModel
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.User
import course.CourseJsonParser
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * The AI-tool prefill bodies of androidx/lifecycle/q0_2.kt, moved here with their task numbers:
 * 6 fills empty LOR inputs from lor_suggestions.json and 7 loads the suggested courses for a role
 * from courses_suggestions.json. Both read the JSON through the remote-asset loader
 * (RemoteAssetTask), as the app's JsonAssetLoader did.
 */
class PrefillTask private constructor(
    val taskId: Int,
    var capturedA: Any?,
    var capturedB: Any?,
    var capturedC: Any?,
    var capturedD: Any?,
    val capturedE: Any?,
    val capturedF: Any?,
    var label: Int,
    completion: Continuation<*>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Kind 7 keeps its four arguments in C to F, which leaves A and B free for state saved across
     * suspension.
     */
    constructor(first: Any?, second: Any?, third: Any?, fourth: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, null, null, first, second, third, fourth, 0, completion)

    /**
     * Task 6 stores its captures in B to F, which leaves A free to hold the major across
     * suspension.
     */
    constructor(
        user: User?,
        context: Context,
        viewModel: AiToolViewModel,
        studentName: String,
        uiState: MutableState<*>,
        completion: Continuation<*>?,
    ) : this(6, null, user, context, viewModel, studentName, uiState, 0, completion)

    /**
     * Each call starts from label 0, because create rebuilds the task from the captured fields and
     * passes task 7's C to F again to the four-argument constructor.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val task = when (taskId) {
            6 -> PrefillTask(
                capturedB as User?,
                capturedC as Context,
                capturedD as AiToolViewModel,
                capturedE as String,
                capturedF as MutableState<*>,
                completion,
            )
            else -> PrefillTask(capturedC, capturedD, capturedE, capturedF, completion, 7)
        }
        return task as Continuation<Unit>
    }

    /**
     * The fresh copy starts at once, returning Unit or COROUTINE_SUSPENDED.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (create(scope as CoroutineScope, completion as Continuation<*>) as PrefillTask).invokeSuspend(Result.success(Unit))

    /** Starts [block] with this task as its completion; returns its value or COROUTINE_SUSPENDED. */
    private fun callSuspend(block: suspend () -> Any?): Any? = block.startCoroutineUninterceptedOrReturn(this)

    /** The asset text, from Appwrite storage or the bundled asset, on the IO dispatcher. */
    private suspend fun loadAsset(context: Context, name: String): Any? =
        withContext(Dispatchers.IO, RemoteAssetTask(name, context, null) as suspend CoroutineScope.() -> Any?)

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (taskId) {
            6 -> {
                // Prefill empty AI tool inputs from the suggestions for the user's major
                val event = capturedD as AiToolViewModel
                val state = capturedF as State<AiToolUiState>
                val major: String
                val loaded: Any?
                if (label == 0) {
                    // Rethrows if the coroutine was started with a failure.
                    result.getOrThrow()
                    val user = capturedB as User?
                    val userMajor = user?.major
                    // A missing or blank major ends the task before any asset is read.
                    if (userMajor == null || userMajor.isBlank()) {
                        return Unit
                    }
                    major = userMajor
                    loaded = try {
                        val context = capturedC as Context
                        // Locals do not survive suspension, so the major is saved in A and read
                        // back in the label 1 branch.
                        capturedA = major
                        // label is set before the call, so a resumption enters the label 1 branch.
                        label = 1
                        val pending = callSuspend { loadAsset(context, "lor_suggestions.json") }
                        if (pending === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        pending
                    } catch (e: Exception) {
                        return Unit
                    }
                } else if (label == 1) {
                    major = capturedA as String
                    loaded = try {
                        result.getOrThrow()
                    } catch (e: Exception) {
                        return Unit
                    }
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                try {
                    val root = JSONObject(loaded as String)
                    // The major is turned into a key, and an unknown key falls back to the
                    // "default" object; when neither exists, nothing changes.
                    val categoryKey = AiToolScreen.toCategoryKey(major)
                    var suggestion = root.optJSONObject(categoryKey)
                    if (suggestion == null) {
                        suggestion = root.optJSONObject("default")
                    }
                    if (suggestion != null) {
                        // Only blank inputs are filled, so text the user already typed is kept.
                        if (state.value.targetInput.isBlank()) {
                            val rel = suggestion.optString("suggestedRelationship", "")
                            if (!rel.isBlank()) {
                                event.setTarget(rel)
                            }
                        }
                        if (state.value.keyPointsInput.isBlank()) {
                            val raw = suggestion.optString("keyPoints", "")
                            val displayName = capturedE as String
                            // The placeholder is replaced with the given name, or with "the
                            // student" when the name is blank; e.g. "[Student Name] excels." with
                            // an empty name becomes "the student excels.".
                            var kp = raw.replace("[Student Name]", if (displayName.isBlank()) "the student" else displayName)
                            if (kp.endsWith(".")) {
                                kp = kp.removeSuffix(".") + "."
                            }
                            if (!kp.isBlank()) {
                                event.setKeyPoints(kp)
                            }
                        }
                    }
                } catch (e: Exception) {
                }
                // Parse errors are swallowed, and the task ends with Unit on every path.
                return Unit
            }

            7 -> {
                // Load the suggested courses for the selected role
                val selectedRole = capturedD as MutableState<String>
                val coursesState: MutableState<Any?>
                // Separates a first start (label 0) from a resumption after the asset load.
                val firstRun = label == 0
                if (firstRun) {
                    result.getOrThrow()
                    // A blank role ends the task and leaves the courses state untouched.
                    if (selectedRole.value.isBlank()) {
                        return Unit
                    }
                    // On a first run the courses state comes from F; before suspending it is
                    // copied into A and B, and on resume it is read back from B.
                    coursesState = capturedF as MutableState<Any?>
                } else if (label == 1) {
                    coursesState = capturedB as MutableState<Any?>
                } else {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }

                val parsedCourses: List<Any?> = try {
                    val loaded = if (firstRun) {
                        val context = capturedC as Context
                        capturedA = coursesState
                        capturedB = coursesState
                        label = 1
                        val pending = callSuspend { loadAsset(context, "courses_suggestions.json") }
                        if (pending === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        pending
                    } else {
                        result.getOrThrow()
                    }
                    // optJSONArray yields null for an unknown category, and
                    // getJSONArray("default") then throws if that key is missing too; the catch
                    // below handles both cases.
                    val root = JSONObject(loaded as String)
                    val categoryKey = AiToolScreen.toCategoryKey(selectedRole.value)
                    val categoryArray = root.optJSONArray(categoryKey) ?: root.getJSONArray("default")
                    // Each element must be a JSON object; e.g. a category array with three objects
                    // yields three parsed courses in order.
                    val parser = capturedE as CourseJsonParser
                    val courses = ArrayList<Any?>(categoryArray.length())
                    for (i in 0 until categoryArray.length()) {
                        courses.add(parser.parseCourse(categoryArray.getJSONObject(i)))
                    }
                    courses
                } catch (ex: Exception) {
                    // Any failure in loading, parsing or building a course gives an empty list,
                    // which replaces whatever list the state held.
                    emptyList()
                }
                // Written on every path after the blank-role check, so the state always reflects
                // the current role.
                coursesState.value = parsedCourses
                return Unit
            }

            else -> throw IllegalArgumentException("PrefillTask task $taskId")
        }
    }
}

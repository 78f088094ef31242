/*
 * Picks one of many small callbacks by a fixed index, so a single two-argument function class can
 * serve as each label, icon, value or state-saving callback a screen needs. Indices 0 to 24 draw
 * composable content, such as text labels, back or decorative icons and a pinned badge row,
 * through runContent with the composer and change flags as the two arguments. Indices 25 to 28
 * compute plain values, and every other index converts a snapshot state through
 * ValueSaver.Default.save. Each branch casts its arguments unchecked, so the caller must pass the
 * types that index expects.
 */
package app.filter

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotMutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.interview.AudioIcons
import app.ui.ComposeItemUtils
import app.util.functions.PlannerState
import app.ui.UiUtils
import app.ui.ValueSaver
import com.selnenix.app.R
import kotlin.coroutines.CoroutineContext

// Runs a composable body with the composer and change flags this lambda was invoked with.
@Suppress("UNCHECKED_CAST")
private fun runContent(composer: Any?, changed: Any?, body: @Composable () -> Unit) {
    (body as (Composer, Int) -> Unit)(composer as Composer, changed as Int)
}

/**
 * The index is fixed at construction and chooses the branch on every invoke; any index outside 0
 * to 28, negative ones included, falls into the state-saving branch.
 */
private class FormLabelLambda(private val index: Int) :
    Function2<Any?, Any?, Any?> {
    /**
     * For the composable branches arg0 must be the Composer and arg1 the Int change flags, and
     * they return Unit; the other branches return what they compute.
     */
    override fun invoke(arg0: Any?, arg1: Any?): Any? {
        return when (index) {
            0 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.description_migration_label)) }
            1 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.telegram_id)) }
            2 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.filter_results)) }
            3 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.current_country)) }
            4 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.filter_option_all)) }
            5 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.destination_country)) }
            6 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.filter_option_all)) }
            7 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.city)) }
            8 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.filter_option_all)) }
            9 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.visa_type)) }
            // The pinned badge is a 16 dp icon, a 6 dp gap and bold text, both tinted onPrimary,
            // centered vertically and padded 10 dp horizontally and 5 dp vertically.
            10 -> runContent(arg0, arg1) {
                Row(
                    modifier = Modifier.padding(horizontal = 10.dp, vertical = 5.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        imageVector = AudioIcons.pinnedIcon(),
                        contentDescription = stringResource(R.string.pinned_description),
                        modifier = Modifier.size(16.dp),
                        tint = MaterialTheme.colorScheme.onPrimary
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    Text(
                        text = stringResource(R.string.pinned_request_title),
                        color = MaterialTheme.colorScheme.onPrimary,
                        style = MaterialTheme.typography.labelMedium.copy(
                            fontWeight = FontWeight.W700
                        ),
                    )
                }
            }
            11 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.name)) }
            12 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.age)) }
            13 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.current_country)) }
            14 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.change_password_dialog_title)) }
            15 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.current_password)) }
            16 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.new_password)) }
            17 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.confirm_new_password)) }
            18 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.delete_account_confirm_title)) }
            19 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.delete_account_confirm_message)) }
            20 -> runContent(arg0, arg1) { Text(text = stringResource(R.string.profile_title)) }
            21 -> runContent(arg0, arg1) {
                Icon(
                    imageVector = UiUtils.backIcon(),
                    contentDescription = stringResource(R.string.back)
                )
            }
            22 -> runContent(arg0, arg1) {
                Icon(
                    imageVector = UiUtils.backIcon(),
                    contentDescription = stringResource(R.string.back)
                )
            }
            // A null content description leaves this icon out of accessibility output, and its
            // tint stays white whatever the theme.
            23 -> runContent(arg0, arg1) {
                Icon(
                    imageVector = ComposeItemUtils.decorativeIcon(),
                    contentDescription = null,
                    tint = Color.White
                )
            }
            24 -> runContent(arg0, arg1) {
                Icon(
                    imageVector = UiUtils.backIcon(),
                    contentDescription = stringResource(R.string.back)
                )
            }
            // Only arg1 is read here; it must be a DismissHandler, whose current offset and
            // whether its orientation is vertical go to UiUtils.listOfValues.
            25 -> UiUtils.listOfValues((arg1 as DismissHandler).offset.floatValue, arg1.orientation.value == Orientation.Vertical)
            // A non-Boolean first argument throws ClassCastException.
            26 -> arg0 as Boolean
            // Plus replaces any element with the same key, so folding elements in order keeps the
            // last one for each key.
            27 -> (arg0 as CoroutineContext).plus(arg1 as CoroutineContext.Element)
            28 -> (arg0 as CoroutineContext).plus(arg1 as CoroutineContext.Element)
            else -> {
                val theme = arg0 as PlannerState
                val holder = arg1 as MutableState<*>
                // Only snapshot state can be rebuilt, because its mutation policy is copied into
                // the new state; any other MutableState reaches error(), which throws
                // IllegalStateException.
                if (holder is SnapshotMutableState<*>) {
                    val mutableState = holder as SnapshotMutableState<*>
                    val initialValue = mutableState.value
                    // A null result from the default saver makes this branch return null instead
                    // of a new state.
                    @Suppress("UNCHECKED_CAST")
                    val wrappedHandler = (ValueSaver.Default.save as (Any?, Any?) -> Any?)(theme, initialValue)
                    if (wrappedHandler != null) {
                        // Reusing the original policy keeps the same equivalence check, so a write
                        // the old state treated as unchanged is treated the same way by the new
                        // one.
                        @Suppress("UNCHECKED_CAST")
                        val currentState = mutableState.policy as SnapshotMutationPolicy<Any>
                        mutableStateOf(wrappedHandler, currentState)
                    } else {
                        null
                    }
                } else {
                    error("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
            }
        }
    }
}

/*
 * Selects the entry's key, clearing the error state only when the selection actually changes, and
 * always sets the flag to false.
 */
package app.filter

import androidx.compose.runtime.MutableState

private class SelectEntryAction(
    private val entry: Map.Entry<String, String>,
    private val selectedState: MutableState<String?>,
    private val errorState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        val value = selectedState.value
        if (value != entry.key) {
            selectedState.value = entry.key
            errorState.value = null
        }
        flagState.value = false
    }
}

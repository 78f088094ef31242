/*
 * Sets the value state to the map's entry for lookupKey, or to lookupKey itself when the map has
 * none. clearState is nulled only on a real change, and the flag always becomes false.
 */
package app.filter

import androidx.compose.runtime.MutableState

private class SetLookupAction(
    private val lookupMap: Map<String, String>,
    private val lookupKey: String,
    private val valueState: MutableState<String?>,
    private val clearState: MutableState<Any?>,
    private val flagState: MutableState<Boolean>,
) : Function0<Unit> {
    override fun invoke() {
        var newValue = lookupKey
        val mapped = lookupMap[lookupKey]
        if (mapped != null) {
            newValue = mapped
        }
        if (valueState.value != newValue) {
            valueState.value = newValue
            clearState.value = null
        }
        flagState.value = false
    }
}

/*
 * Calculator action carrying the newly chosen degree level as a String.
 */
package app.calculator2

data class DegreeLevelChanged(
    val value: String,
) : CalculatorAction()

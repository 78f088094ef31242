/*
 * Calculator action carrying the new Ects minutes input as unparsed text.
 */
package app.calculator2

data class EctsMinutesChanged(
    val value: String,
) : CalculatorAction()

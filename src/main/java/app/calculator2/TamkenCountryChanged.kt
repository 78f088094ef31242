/*
 * Calculator action holding the chosen Tamken country id as a String.
 */
package app.calculator2

data class TamkenCountryChanged(
    val countryId: String,
) : CalculatorAction()

/*
 * Calculator action holding the id of the chosen migration country.
 */
package app.calculator2

data class MigrationCountryChanged(
    val countryId: String,
) : CalculatorAction()

/*
 * Carries a city id as an unparsed String inside a CalculatorAction.
 */
package app.calculator2

data class LivingCityChanged(val cityId: String) : CalculatorAction()

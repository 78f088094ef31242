/*
 * Wraps one raw String as a CalculatorAction, compared by its value.
 */
package app.calculator2

data class IseAreaChanged(val value: String) : CalculatorAction()

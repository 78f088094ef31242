/*
 * Wraps one raw String as a CalculatorAction, compared by its value.
 */
package app.calculator2

data class IsePeopleChanged(val value: String) : CalculatorAction()

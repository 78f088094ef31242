/*
 * Calculator action holding the GpaSystem chosen as the source system.
 */
package app.calculator2

import app.calculator.GpaSystem

data class FromGpaSystemChanged(
    val system: GpaSystem,
) : CalculatorAction()

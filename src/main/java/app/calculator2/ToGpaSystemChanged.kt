/*
 * Calculator action holding the GpaSystem chosen as the target system.
 */
package app.calculator2

import app.calculator.GpaSystem

data class ToGpaSystemChanged(
    val system: GpaSystem,
) : CalculatorAction()

package app.calculator2

/** The GPA text as typed. */
data class GpaInputChangedEvent(val value: String) : CalculatorAction()

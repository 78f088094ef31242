/*
 * Calculator action naming, as a String, the document type being toggled.
 */
package app.calculator2

data class TranslationDocToggled(
    val docType: String,
) : CalculatorAction()

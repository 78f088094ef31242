/*
 * Holds a grade converted onto a target scale, which formatGpa shows as "value / scale name".
 */
package app.calculator

/**
 * value holds the converted grade as text with two decimals in US format, such as "3.25".
 */
data class GpaConversionResult(val system: GpaSystem, val value: String)

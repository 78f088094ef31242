/*
 * Checks CountryGpaTable's conversion of a grade from one country's scale to another's, and its
 * formatting of a profile grade. Each system is looked up by country code in the table's own list.
 * A conversion comes back either as a SuccessResult holding the target system and a two-decimal
 * string, or as an ErrorResult holding a resource string.
 */
package app.calculator

import app.template.ResourceString
import com.selnenix.app.R
import org.junit.Assert.assertEquals
import org.junit.Test

class CountryGpaTableTest {
    private val table = CountryGpaTable()
    /**
     * first throws if the list has no such code, so every test that uses that code fails.
     */
    private fun system(code: String) = table.countries.first { it.countryCode == code }

    @Test
    fun mapsTheGradeBetweenPassingAndMaximumOntoTheTargetScale() {
        val result = CountryGpaTable.convertGpa(15f, system("IR"), system("US"))
        assertEquals(SuccessResult(GpaConversionResult(system("US"), "2.50")), result)
    }

    @Test
    fun handlesReversedScalesOnEitherSide() {
        // DE runs the other way, with its best grade lowest: IR 15 lands on 2.50 there, and DE 1,
        // the top of its scale, gives US 4.00.
        assertEquals("2.50", (CountryGpaTable.convertGpa(15f, system("IR"), system("DE")) as SuccessResult).data.value)
        assertEquals("4.00", (CountryGpaTable.convertGpa(1f, system("DE"), system("US")) as SuccessResult).data.value)
    }

    @Test
    fun rejectsAGradeAboveTheMaximum() {
        val result = CountryGpaTable.convertGpa(21f, system("IR"), system("US"))
        // The message carries the source scale's best grade as text: 20.0 for IR, and 1.0 for DE
        // in the reversed case below.
        assertEquals(ErrorResult(ResourceString(R.string.calculator_error_gpa_out_of_range, "20.0")), result)
    }

    @Test
    fun rejectsAGradeBelowThePassingGrade() {
        val result = CountryGpaTable.convertGpa(5f, system("IR"), system("US"))
        assertEquals(ErrorResult(ResourceString(R.string.calculator_error_gpa_out_of_range, "20.0")), result)
    }

    @Test
    fun rejectsAReversedGradeOutsideItsRange() {
        val result = CountryGpaTable.convertGpa(4.5f, system("DE"), system("US"))
        assertEquals(ErrorResult(ResourceString(R.string.calculator_error_gpa_out_of_range, "1.0")), result)
    }

    @Test
    fun missingInputIsAnError() {
        assertEquals(ErrorResult(ResourceString(R.string.calculator_error_invalid_input)), CountryGpaTable.convertGpa(null, system("IR"), system("US")))
    }

    @Test
    fun formatsAProfileGradeOnItsTargetScaleOrAsTyped() {
        assertEquals("2.50 / 4.0", table.formatGpa(15.0, "20.0", "apply", "demo-usa", null))
        assertEquals("3.0 / 4.0", table.formatGpa(3.0, "4.0", "apply", "atlantis", null))
    }
}

/*
 * Runs edited form values through toEditableState and applyTo against one fixed user and checks
 * which edits reach the saved User.
 */
package app.profile

import com.selnenix.app.data.model.User
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The edit-profile rules (EditableProfileState.applyTo): age only from 1 to 99, blank gender and country not set. */
class EditProfileFormTest {
    private val user = User(appwriteId = "u1", email = "sara@example.org", name = "Sara", age = 30, gender = "female", currentCountry = "IR")

    /**
     * Starts from the user's own editable state and changes only name, age, gender and country, so
     * any difference in the result comes from these four edits.
     */
    private fun edited(age: String, gender: String = "female", country: String = "IR") =
        toEditableState(user).copy(name = "Sara K", age = age, gender = gender, currentCountry = country).applyTo(user)

    @Test
    fun keepsAValidAgeAndTheEditedFields() {
        val saved = edited("24", country = "DE")
        assertEquals(listOf<Any?>("Sara K", 24, "female", "DE"), listOf(saved.name, saved.age, saved.gender, saved.currentCountry))
    }

    @Test
    fun anAgeOutsideOneToNinetyNineOrNotANumberIsNotSet() {
        assertNull(edited("0").age)
        // 0 is the first value below the range and 100 the first above it, so with 99 these cases
        // fix both bounds.
        assertNull(edited("100").age)
        assertNull(edited("twenty").age)
        assertEquals(99, edited("99").age)
    }

    @Test
    fun blankGenderAndCountryAreNotSet() {
        val saved = edited("24", gender = " ", country = "")
        assertNull(saved.gender)
        assertNull(saved.currentCountry)
    }
}

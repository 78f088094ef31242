/*
 * Tests the partner feature's plain logic, with Compose MutableState values as the form fields.
 * FilterQueryBuilder and FilterSubmitAction build the filter map passed to their callback.
 * SubmitPartnerRequest and PartnerRequestSaver check a form, then either set an error resource or
 * pass a user and a PartnerRequest to their callback. NameFilters decides which countries are left
 * out. All constructors take their states by position, so what each slot means is shown only by
 * the asserted output.
 */
package app.filter

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.template.ResourceString
import com.selnenix.app.R
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.User
import filters.NameFilters
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The filter maps, the request checks and the country rule the partner lists rest on. */
class PartnerRequestRulesTest {
    private val me = User(appwriteId = "me", email = "me@example.org", name = "Mina", age = 25, gender = "female")

    private fun <T> state(value: T): MutableState<T> = mutableStateOf(value)

    @Test
    fun housingFilterLeavesOutBlankFieldsAndSendsCitiesUnderTheirAlias() {
        var sent: Map<*, *>? = null
        // Mode 0 is housing: the non-numeric rent 12a is sent as null, the city Bln goes out under
        // its alias Berlin, and a null gender stays null.
        FilterQueryBuilder(
            0, { map: Map<*, *> -> sent = map }, state(null), state("Germany"), state("Bln"), state("12a"),
            state(null), state(""), state("30"), mapOf("Bln" to "Berlin"),
        ).invoke()
        assertEquals(mapOf("country" to "Germany", "city" to "Berlin", "maxRent" to null, "gender" to null, "maxAge" to 30), sent)
        // Keys that belong to the migration filter are absent from the housing map.
        assertFalse(sent!!.containsKey("currentCountry"))
    }

    @Test
    fun migrationFilterSendsTheVisaTypeInPlaceOfRent() {
        var sent: Map<*, *>? = null
        // In mode 1, the fourth state, which holds rent in housing, carries the visa type, and
        // country and city go out as null.
        FilterQueryBuilder(1, { map: Map<*, *> -> sent = map }, state("Iran"), state(null), state(null), state("work"), state("male"), state(""), state(""), emptyMap<String, String>()).invoke()
        assertEquals(mapOf("currentCountry" to "Iran", "country" to null, "city" to null, "visaType" to "work", "gender" to "male"), sent)
    }

    @Test
    fun languageFilterAsksForTheLevelAndProfessionalsOnly() {
        var sent: Map<*, *>? = null
        // The single level value is sent both as the target language and as the level, the age
        // text 18 becomes a number, and the whitespace-only field adds no key at all.
        FilterSubmitAction({ map: Any? -> sent = map as Map<*, *> }, state(null), state("b2"), state(null), state("evening"), state("18"), state(" "), state(true), 0).invoke()
        assertEquals(
            mapOf("targetLanguage" to "b2", "languageLevel" to "b2", "gender" to null, "talkTime" to "evening", "minAge" to 18, "professionalOnly" to true),
            sent,
        )
    }

    @Test
    fun housingRequestNeedsCountryAndCityAndDropsAnAgeOutsideOneToNinetyNine() {
        var submitted: Pair<User, PartnerRequest>? = null
        val form = state(EditablePartnerFormState("Mina", "120", "female"))
        val error = state<ResourceString?>(null)
        val country = state("")
        val submit = SubmitPartnerRequest(
            me, null, { user, request -> submitted = user to request }, form, error, country, state("ber"), state("@mina_m"),
            mapOf("ber" to "Berlin"), state("600"), state(true), state(""), state("any"), state(false),
        )
        // A blank country sets the error, and nothing is submitted.
        submit.invoke()
        assertEquals(R.string.error_country_city_required, error.value!!.resId)
        assertNull(submitted)

        country.value = "Germany"
        submit.invoke()
        val (user, request) = submitted!!
        // The form's age of 120 lies outside 1 to 99, so the user goes out with no age.
        assertNull(user.age)
        assertEquals("Berlin", request.housingCity)
        assertEquals(600, request.maxRent)
        // The true smoker flag is sent as 1, and the empty description as null.
        assertEquals(1, request.isSmoker)
        assertEquals("housing", request.type)
        assertNull(request.description)
    }

    @Test
    fun languageRequestNeedsALevelAndKeepsRateAndCredentialsOnlyForProfessionals() {
        var submitted: PartnerRequest? = null
        val level = state("")
        val professional = state(false)
        val error = state<ResourceString?>(null)
        // The same level state fills two slots, so setting it below changes both.
        val saver = PartnerRequestSaver(
            me, null, { _, request -> submitted = request }, state(EditablePartnerFormState("Mina", "25", "female")), error,
            level, state("@mina_m"), level, state("c1"), state("music"), state(""), state(""), state("morning"),
            state(false), professional, state("20"), state("https://cv.example/mina"),
        )
        saver.invoke()
        assertEquals(R.string.error_language_level_required, error.value!!.resId)

        level.value = "b1"
        saver.invoke()
        assertEquals("b1", submitted!!.languageLevel)
        // The user is not professional, so the hourly rate and the link are dropped even though
        // both were typed.
        assertNull(submitted!!.hourlyRate)
        assertNull(submitted!!.credentialsUrl)

        professional.value = true
        // With the professional flag on, the rate of 20 and the link are kept.
        saver.invoke()
        assertTrue(submitted!!.isProfessional)
        assertEquals(20, submitted!!.hourlyRate)
        assertEquals("https://cv.example/mina", submitted!!.credentialsUrl)
    }

    @Test
    fun aVerifiedProfessionalKeepsTheVerificationOnResubmitting() {
        var submitted: PartnerRequest? = null
        val existing = PartnerRequest(userId = "me", type = "language", telegramUsername = "@mina_m", isProfessional = true, verifiedAt = 1700000000000L)
        PartnerRequestSaver(
            me, existing, { _, request -> submitted = request }, state(EditablePartnerFormState("Mina", "25", "female")), state<ResourceString?>(null),
            state("b1"), state("@mina_m"), state("b1"), state("c1"), state(""), state(""), state(""), state("morning"),
            state(false), state(true), state("20"), state(""),
        ).invoke()
        // Resubmitting copies verifiedAt over from the existing request, even though the new form
        // carries no verification.
        assertEquals(1700000000000L, submitted!!.verifiedAt)
    }

    @Test
    fun regionCountriesAreLeftOutOfHousingAndMigrationButTurkeyStays() {
        assertTrue(NameFilters.isExcluded("Oman"))
        // Romania contains the letters of Oman but is not excluded, so the check does not match on
        // part of a name.
        assertFalse(NameFilters.isExcluded("Romania"))
        assertFalse(NameFilters.isExcluded("Turkey"))
        assertFalse(NameFilters.isExcluded("Germany"))
    }
}

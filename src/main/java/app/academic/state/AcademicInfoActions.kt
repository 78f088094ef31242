/*
 * Dispatches one of several form-update callbacks chosen by an index fixed at construction. invoke
 * casts its argument and receiver to the types that index expects, then rewrites the receiver's
 * state flow with update and copy. Indexes 0–3 edit a UserViewModel's academic fields, 4–7 an
 * AuthViewModel's profile fields, 8 a CountryViewModel's selection, and 9 reacts to a connectivity
 * flag; every other index shifts a DeadlineViewModel's selected date. A wrong argument or receiver
 * type for the chosen index throws ClassCastException at the cast.
 */
package app.academic.state

import com.selnenix.app.R
import com.selnenix.app.data.model.LanguageInfo
import app.data.query.DeadlineViewModel
import java.util.Locale
import kotlinx.coroutines.flow.update

internal class AcademicInfoActions(
    private val _selectedDate: Int,
    val receiver: Any
) : Function1<Any?, Any> {
    /**
     * Each branch runs for its side effect, and the result is whatever that branch's last
     * expression yields, which is Unit from update in most branches.
     */
    override fun invoke(p1: Any?): Any = when (_selectedDate) {
        0 -> {
            val countryName = p1 as String
            receiver as UserViewModel
            val _uiState = receiver.uiState
            val settingsRepository = receiver.settingsRepository
            val countryCodeMap = receiver.countryCodes
            // The key is trimmed and lower-cased with Locale.ROOT, so " Germany " matches a
            // "germany" key on any device locale, while a name with no code is stored as typed.
            val normalizedCountry = countryName.trim().lowercase(Locale.ROOT)
            val countryVal = countryCodeMap.get(normalizedCountry) ?: countryName
            // When no country matches, scaleName is null and the current gpaScale is kept in the
            // update below.
            val countryObj = settingsRepository.findCountryByName(countryName)
            val scaleName = countryObj?.scaleName
            // The options are every distinct scale name across all countries, not only the chosen
            // one's, in first-seen order.
            val scaleOpts = settingsRepository.countries.map { it.scaleName }.distinct()
            _uiState.update {
                it.copy(scaleOptions = scaleOpts)
            }
            _uiState.update {
                it.copy(
                    degreeCountry = countryVal,
                    degreeCountryDisplay = countryName,
                    gpaScale = scaleName ?: it.gpaScale
                )
            }
        }
        1 -> {
            val newGpa = p1 as String
            receiver as UserViewModel
            val _uiState = receiver.uiState
            // The Arabic decimal separator, slash, Arabic comma and ASCII comma all become a dot,
            // so "3,75" and "3/75" both read as 3.75.
            val normalizedInput = newGpa.trim()
                .replace("\u066B", ".")
                .replace("/", ".")
                .replace("\u060C", ".")
                .replace(",", ".")
            val sanitizedInput = normalizedInput.map { c ->
                when (c) {
                    in '\u06F0'..'\u06F9' -> c - 1728
                    in '\u0660'..'\u0669' -> c - 1584
                    else -> c
                }
            }.joinToString("")
            // Only digits with at most one dot pass, and empty input passes too; "3.5.1" or "3a"
            // returns from invoke early, so the previous gpa stays.
            if (sanitizedInput.isNotEmpty() && !sanitizedInput.matches(Regex("^\\d*\\.?\\d*\$"))) {
                return kotlin.Unit
            }
            val doubleVal = sanitizedInput.toDoubleOrNull()
            val targetSystemMaxGrade = receiver.settingsRepository.findCountryByCode(_uiState.value.gpaScale)?.maxGrade
            // A value above the scale's maxGrade leaves gpa unchanged, while the text is stored
            // when either number is unknown, for example for input "." or a scale with no match.
            if (doubleVal != null && targetSystemMaxGrade != null && doubleVal > targetSystemMaxGrade) {
            } else {
                _uiState.update { it.copy(gpa = sanitizedInput) }
            }
        }
        2 -> {
            val langInfo = p1 as LanguageInfo
            receiver as UserViewModel
            val _uiState = receiver.uiState
            _uiState.update {
                val newList = it.languageCertificates.toMutableList()
                // Certificates match on language plus certificateType, so a second English TOEFL
                // score replaces the first, while a different type is appended.
                val existingIndex = newList.indexOfFirst { lang ->
                    lang.language == langInfo.language && lang.certificateType == langInfo.certificateType
                }
                if (existingIndex != -1) newList[existingIndex] = langInfo else newList.add(langInfo)
                it.copy(languageCertificates = newList)
            }
        }
        3 -> {
            val countryName = p1 as String
            receiver as UserViewModel
            val _uiState = receiver.uiState
            val normalizedCountry = countryName.trim().lowercase(Locale.ROOT)
            val countryVal = receiver.countryCodes[normalizedCountry] ?: countryName
            _uiState.update { uiState ->
                val currentCodes = uiState.preferredCountries.toMutableSet()
                val currentNames = uiState.preferredCountriesDisplayNames.toMutableSet()
                // Selection toggles: a chosen country is removed, and a new one is added only
                // while fewer than 3 are chosen, so a fourth pick is ignored.
                if (currentCodes.contains(countryVal)) {
                    currentCodes.remove(countryVal)
                    // The display name is removed using the name passed in, so it must equal the
                    // one added earlier for both sets to stay aligned.
                    currentNames.remove(countryName)
                } else if (currentCodes.size < 3) {
                    currentCodes.add(countryVal)
                    currentNames.add(countryName)
                }
                uiState.copy(
                    preferredCountries = currentCodes,
                    preferredCountriesDisplayNames = currentNames
                )
            }
        }
        4 -> {
            val ageStr = p1 as String
            receiver as AuthViewModel
            val h = receiver.mutableState
            // Accepts a cleared field or at most two characters that Char.isDigit accepts; "123"
            // or "4a" is dropped and the old age stays.
            if (ageStr.isEmpty() || (ageStr.length <= 2 && ageStr.all { it.isDigit() })) {
                h.update { it.copy(age = ageStr) }
            }
        }
        5 -> {
            val gender = p1 as String
            receiver as AuthViewModel
            val h = receiver.mutableState
            h.update { it.copy(gender = gender) }
        }
        6 -> {
            val countryName = p1 as String
            receiver as AuthViewModel
            val otherText = receiver.application.getString(R.string.country_other)
            // Other is recognised by comparing with the localized country_other string, so the
            // check follows the app's current language.
            val isOther = countryName == otherText
            // A name missing from cachedList also yields a null code.
            val countryVal = if (isOther) null else receiver.cachedList[countryName]
            val h = receiver.mutableState
            // Choosing Other keeps any otherCountry already typed, and any other choice clears it
            // to empty.
            h.update { st ->
                st.copy(
                    currentCountry = if (isOther) null else countryVal,
                    currentCountryDisplay = countryName,
                    otherCountry = if (isOther) st.otherCountry else "",
                    isOtherCountrySelected = isOther
                )
            }
        }
        7 -> {
            val otherCountry = p1 as String
            receiver as AuthViewModel
            val h = receiver.mutableState
            h.update { it.copy(otherCountry = otherCountry) }
        }
        8 -> {
            val country = p1 as String
            receiver as CountryViewModel
            val e = receiver.mutableState
            e.update { it.copy(selectedCountry = country) }
        }
        9 -> {
            val isConnected = p1 as Boolean
            receiver as w.o_2
            val pendingValues = receiver.z
            // A true flag only calls A0; a false one launches a coroutine for each occupied slot
            // of z when n is non-null, then calls a() on z whether or not n is null.
            if (isConnected) {
                receiver.A0()
            } else {
                if (receiver.n != null) {
                    // پیمایش اسلات‌های پرشده‌ی نقشه و اجرای یک کوروتین برای هر مقدار
                    val values = pendingValues.c
                    val metadata = pendingValues.a
                    // Groups run from 0 to metadata.size - 2, so the final word is never scanned,
                    // and an array with fewer than 2 words scans nothing.
                    val lastGroup = metadata.size - 2
                    if (lastGroup >= 0) {
                        var group = 0
                        while (true) {
                            var slots = metadata[group]
                            if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                                // count is 8 before lastGroup and 7 at it: with group 2 and
                                // lastGroup 3 the difference -1 inverts to 0, giving 8; at group 3
                                // it inverts to -1, whose top bit gives 8 - 1 = 7.
                                val count = 8 - ((group - lastGroup).inv() ushr 31)
                                for (slot in 0 until count) {
                                    // Each slot is one byte of the word, read low byte first; a
                                    // byte below 128 marks a filled slot whose value sits at index
                                    // group * 8 + slot.
                                    if ((slots and 0xffL) < 128L) {
                                        val value = values[(group shl 3) + slot] as a0.n_2
                                        md.c0_2.x(
                                            receiver.coroutineScope,
                                            null,
                                            null,
                                            w.c_2(receiver, value, null, 0),
                                            3
                                        )
                                    }
                                    slots = slots shr 8
                                }
                                // A count below 8 means lastGroup has just been scanned, so the
                                // loop stops.
                                if (count != 8) break
                            }
                            if (group == lastGroup) break
                            group++
                        }
                    }
                }
                pendingValues.a()
            }
        }
        else -> {
            // Going through Number accepts both Int and Long deltas.
            val delta = (p1 as Number).toLong()
            receiver as DeadlineViewModel
            val _selectedDate = receiver.selectedDate
            _selectedDate.update { it.plusMonths(delta) }
        }
    }
}

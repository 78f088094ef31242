/*
 * Renders the partner search form as one scrolling column of five dropdowns (home country,
 * country, city, housing, migration style) and then two numeric range fields. The selected values
 * and most open/closed flags are MutableState objects owned by the caller, so user choices go
 * straight into state the caller reads back. Every dropdown box is wired the same way: its
 * expanded flag drives the box, and the box's expand callback writes that flag.
 */
package app.filter

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import app.theme.ItemSpacing
import com.selnenix.app.data.model.User

/**
 * The opt-in is needed because ExposedDropdownMenuBox from the Material library is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PartnerFormContent3(
    homeCountryState: MutableState<String?>,
    countryIdToName: Map<String, String>,
    currentUser: User,
    countryDropdownExpandedState: MutableState<Boolean>,
    selectedCountryState: MutableState<String?>,
    countries: List<String>,
    selectedCityState: MutableState<String?>,
    cityDropdownExpandedState: MutableState<Boolean>,
    cities: List<String>,
    dropdownExpandedState: MutableState<Boolean>,
    housingState: MutableState<String?>,
    housingOptions: List<String>,
    migrationDropdownExpandedState: MutableState<Boolean>,
    migrationStyleState: MutableState<String?>,
    migrationStyleOptions: List<String>,
    rangeStartState: MutableState<String>,
    rangeEndState: MutableState<String>
) {
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        // Only the home country flag is created here with remember. It survives recomposition, but
        // unlike the other expanded flags the caller cannot see or reset it.
        val homeCountryExpandedState = remember { mutableStateOf(false) }
        ExposedDropdownMenuBox(
            expanded = homeCountryExpandedState.value,
            onExpandedChange = { homeCountryExpandedState.value = it }
        ) {
            HomeCountryDropdownContent(homeCountryState, countryIdToName, homeCountryExpandedState, currentUser)
        }
        Spacer(modifier = Modifier.height(ItemSpacing))
        ExposedDropdownMenuBox(
            expanded = countryDropdownExpandedState.value,
            onExpandedChange = { countryDropdownExpandedState.value = it }
        ) {
            // Picking a country also affects the selected city
            CountryDropdownContent(
                selectedCountryState,
                countryIdToName,
                countryDropdownExpandedState,
                countries,
                selectedCityState
            )
        }
        Spacer(modifier = Modifier.height(ItemSpacing))
        ExposedDropdownMenuBox(
            expanded = cityDropdownExpandedState.value,
            onExpandedChange = { cityDropdownExpandedState.value = it }
        ) {
            // City, housing and migration style all use the same generic options dropdown, each
            // with its own selection state, expanded flag and option list.
            OptionsDropdownContent(selectedCityState, cityDropdownExpandedState, cities)
        }
        Spacer(modifier = Modifier.height(ItemSpacing))
        // The flag passed as dropdownExpandedState belongs to the housing dropdown only.
        ExposedDropdownMenuBox(
            expanded = dropdownExpandedState.value,
            onExpandedChange = { dropdownExpandedState.value = it }
        ) {
            OptionsDropdownContent(housingState, dropdownExpandedState, housingOptions)
        }
        Spacer(modifier = Modifier.height(ItemSpacing))
        ExposedDropdownMenuBox(
            expanded = migrationDropdownExpandedState.value,
            onExpandedChange = { migrationDropdownExpandedState.value = it }
        ) {
            OptionsDropdownContent(migrationStyleState, migrationDropdownExpandedState, migrationStyleOptions)
        }
        Spacer(modifier = Modifier.height(ItemSpacing))
        // Both range fields share the row width equally through weight(1f), with ItemSpacing
        // between them.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(ItemSpacing)
        ) {
            // The value is kept as raw text. The Number keyboard type only picks the soft keyboard
            // and does not reject other characters, so parsing and bound checks fall to whoever
            // reads rangeStartState.
            TextField(
                value = rangeStartState.value,
                onValueChange = { rangeStartState.value = it },
                modifier = Modifier.weight(1f),
                label = PartnerFormLabels.rangeStart,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
            // Nothing here ties the end to the start, so an empty field or an end below the start
            // passes through unchanged.
            TextField(
                value = rangeEndState.value,
                onValueChange = { rangeEndState.value = it },
                modifier = Modifier.weight(1f),
                label = PartnerFormLabels.rangeEnd,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number)
            )
        }
    }
}

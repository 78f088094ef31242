/*
 * Renders a scrollable profile form from state holders passed into the constructor, and draws it
 * each time the class instance is invoked as a composable. Each text field writes straight into
 * its MutableState. Edits to first name and address also clear courseInputError, and that value
 * decides whether their hints show as errors. The course and school dropdowns each keep their own
 * remembered expanded flag. Course cards pair selectionMap with courses by index, and the buttons
 * pass the same holders on, with the four action buttons differing only by a trailing 0 to 3.
 */
package app.resume

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import academic.AcademicProgrammeSummary
import academic.CourseData
import academic.ResolvedCourse
import com.selnenix.app.R
import kotlinx.coroutines.CoroutineScope
import android.content.Context

/**
 * Holds no state of its own: every value shown or edited lives in the MutableState holders passed
 * in, so the caller owns them and sees each edit at once.
 */
class ProfileSetupContent(
    private val firstNameState: MutableState<String>,
    private val courseListState: AiToolViewModel,
    private val emailState: MutableState<String>,
    private val sessionRepository: CoroutineScope,
    private val context: Context,
    private val courses: List<ResolvedCourse>,
    private val coursesHolder: AcademicProgrammeSummary,
    private val courseInputError: MutableState<String?>,
    private val addressState: MutableState<String>,
    private val phoneState: MutableState<String>,
    private val schoolState: MutableState<String>,
    private val selectedCourses: MutableState<Boolean>,
    private val selectionMap: MutableState<List<CourseData>>,
    private val subjectState: MutableState<Map<String, String>>,
    private val countryState: MutableState<String>,
    private val stateState: MutableState<String>,
    private val statusState: MutableState<String>,
) {
    /**
     * Reads the holders' values during composition, so any write to one of them, from a field, a
     * button or elsewhere, recomposes this form.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        // innerPadding comes first to keep the column clear of the surrounding bars, while the
        // 16dp padding is applied after verticalScroll so it pads the scrolled content rather than
        // the viewport.
        Column(
            Modifier.padding(innerPadding).fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Text(stringResource(R.string.pro_personal_info), style = MaterialTheme.typography.titleMedium)
            // Any keystroke clears courseInputError. The field is marked as an error only while a
            // validation message is set and the name is still blank, so typing removes the error
            // until the next validation sets it again.
            OutlinedTextField(
                value = firstNameState.value,
                onValueChange = {
                    firstNameState.value = it
                    courseInputError.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("First name") },
                // The hint turns into an error once validation failed and the field is still blank
                supportingText = if (courseInputError.value != null && firstNameState.value.isBlank()) {
                    { Text("Please enter your first name") }
                } else {
                    { Text("Required") }
                },
                isError = courseInputError.value != null && firstNameState.value.isBlank(),
            )
            // Follows the same error rule as first name, but with no hint at all while the field
            // is valid.
            OutlinedTextField(
                value = addressState.value,
                onValueChange = {
                    addressState.value = it
                    courseInputError.value = null
                },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Address") },
                supportingText = if (courseInputError.value != null && addressState.value.isBlank()) {
                    { Text("Please enter your address") }
                } else {
                    // A null supportingText leaves the slot empty, so no space is reserved under
                    // the field.
                    null
                },
                isError = courseInputError.value != null && addressState.value.isBlank(),
            )
            // The flag is remembered by its position in this column, so it survives recomposition
            // but resets if the form leaves composition.
            val courseMenuExpanded = remember { mutableStateOf(false) }
            // Fall back to a fixed set of courses while none are loaded
            val list = if (courseListState.courses.isEmpty()) listOf("Architecture", "Computer Science", "Mechanical Engineering", "Electrical Engineering", "Civil Engineering", "Business", "Nursing", "Medicine", "Law", "Other") else courseListState.courses.map { it.second }
            // The chosen item text is written into emailState. Once courseListState.courses has
            // entries, the list shows the second value of each one. While it is empty, the ten
            // fixed names are offered instead.
            ExposedDropdownMenuBox(
                expanded = courseMenuExpanded.value,
                onExpandedChange = { courseMenuExpanded.value = it },
            ) {
                DropdownSection(selection = emailState, expanded = courseMenuExpanded, items = list)
            }
            // Unlike the fields above, this one neither clears nor reacts to courseInputError.
            // KeyboardType.Phone only picks the keyboard and does not filter typed characters.
            OutlinedTextField(
                value = phoneState.value,
                onValueChange = { phoneState.value = it },
                modifier = Modifier.fillMaxWidth(),
                label = { Text("Phone number") },
                placeholder = { Text("Include the country code") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Phone),
            )
            // A separate flag from the course menu means opening one dropdown never expands the
            // other.
            val schoolMenuExpanded = remember { mutableStateOf(false) }
            ExposedDropdownMenuBox(
                expanded = schoolMenuExpanded.value,
                onExpandedChange = { schoolMenuExpanded.value = it },
            ) {
                SchoolDropdownSection(selection = schoolState, expanded = schoolMenuExpanded)
            }
            HorizontalDivider()
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.pro_course_list), style = MaterialTheme.typography.titleMedium)
                // Add only sets selectedCourses to true, and nothing in this form sets it back to
                // false.
                TextButton(onClick = { selectedCourses.value = true }) { Text("Add") }
            }
            // The summary card is skipped entirely when no course is selected, so no empty card is
            // drawn.
            if (selectionMap.value.isNotEmpty()) {
                Card(modifier = Modifier.fillMaxWidth()) {
                    ChecklistEntries(selectionMap.value, courses)
                }
            }
            // Entries are matched to courses by position. For example, with three selected entries
            // and two resolved courses, index 2 gets null from getOrNull instead of throwing.
            selectionMap.value.forEachIndexed { index, course ->
                val resolved = courses.getOrNull(index)
                // An entry is flagged whenever subjectState holds any key equal to its id,
                // whatever the mapped string is.
                val hasError = subjectState.value.containsKey(course.id)
                Card(modifier = Modifier.fillMaxWidth()) {
                    CourseEntry(course, index, resolved, hasError, countryState, selectionMap, subjectState)
                }
            }
            HorizontalDivider()
            // Save is the only button that receives stateState and statusState, and the only one
            // that does not receive courseListState.
            Button(
                onClick = {
                    saveProfile(sessionRepository, firstNameState, addressState, emailState, courseInputError, context, courses, coursesHolder, phoneState, schoolState, stateState, statusState)
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Save") }
            // The four action buttons share one call and differ only in the last argument, 0 for
            // Analyze through 3 for Review.
            OutlinedButton(
                onClick = {
                    validateAndSubmit(sessionRepository, firstNameState, addressState, emailState, courseInputError, context, courses, coursesHolder, courseListState, phoneState, schoolState, 0)
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Analyze") }
            OutlinedButton(
                onClick = {
                    validateAndSubmit(sessionRepository, firstNameState, addressState, emailState, courseInputError, context, courses, coursesHolder, courseListState, phoneState, schoolState, 1)
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Recommend") }
            OutlinedButton(
                onClick = {
                    validateAndSubmit(sessionRepository, firstNameState, addressState, emailState, courseInputError, context, courses, coursesHolder, courseListState, phoneState, schoolState, 2)
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Compare") }
            OutlinedButton(
                onClick = {
                    validateAndSubmit(sessionRepository, firstNameState, addressState, emailState, courseInputError, context, courses, coursesHolder, courseListState, phoneState, schoolState, 3)
                },
                modifier = Modifier.fillMaxWidth(),
            ) { Text("Review") }
            // Both reads of courseInputError happen in the same composition, and the non-null
            // assertion relies on the null check just above it.
            if (courseInputError.value != null) {
                Text(
                    courseInputError.value!!,
                    color = MaterialTheme.colorScheme.error,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
        }
    }
}

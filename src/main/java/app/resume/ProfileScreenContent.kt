/*
 * Builds the resume form as a composable lambda. The lambda lays out one scrolling column:
 * template cards, a language picker, personal and education fields, certificate checkboxes,
 * experience and skills boxes, then the action buttons. Every field reads from and writes straight
 * back to state holders the caller owns, so the form keeps no state of its own apart from the
 * scroll position. The nullable user only supplies hints and picker inputs and is never written.
 * The buttons pass the same holders, together with the coroutine scope and context, to
 * ResumeSubmitClick and ResumeActionClick, which serve as their click handlers.
 */
package app.resume

import android.content.Context

import com.selnenix.app.R
import com.selnenix.app.data.model.LanguageInfo
import com.selnenix.app.data.model.User

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope

/**
 * Returns a lambda rather than drawing directly. The caller invokes it with PaddingValues, which
 * are applied before fillMaxSize and verticalScroll, so the whole scrolling region sits inside
 * them. The later 16dp padding is inside the scroll and moves with the content. Holders are
 * captured as they are, and reading their values inside composables makes Compose recompose those
 * readers when the values change.
 */
internal fun ProfileScreenContent(
    firstName: MutableState<String>,
    lastName: MutableState<String>,
    schoolName: MutableState<String>,
    user: User?,
    schoolTags: List<Pair<String, *>>,
    degree: MutableState<String>,
    major: MutableState<String>,
    majorTags: List<Pair<String, *>>,
    graduationDate: MutableState<String>,
    languages: List<LanguageInfo>,
    experience: MutableState<String>,
    skills: MutableState<String>,
    scope: CoroutineScope,
    context: Context,
    gpa: MutableState<String>,
    gpaScale: MutableState<String>,
    templates: List<ResumeTemplate>,
    selectedTemplateId: MutableState<String>,
    resumeLanguage: MutableState<String>,
    email: MutableState<String>,
    awards: MutableState<String>,
    activities: MutableState<String>,
    projects: MutableState<String>,
    selectedCertificates: SnapshotStateList<String>,
    profileState: State<*>,
    loadingState: MutableState<*>,
    resultState: MutableState<*>,
    actionHandler: ResumeActionHandler,
): @Composable (PaddingValues) -> Unit = { paddingValues ->
    val modifier = Modifier
    Column(
        modifier = modifier
            .padding(paddingValues)
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        Text(
            text = stringResource(R.string.pro_template_select),
            style = MaterialTheme.typography.labelLarge,
        )
        // With five templates, chunked(2) yields rows of 2, 2 and 1 cards.
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Templates are laid out two per row
            templates.chunked(2).forEach { rowTemplates ->
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                ) {
                    rowTemplates.forEach { template ->
                        val isSelected = selectedTemplateId.value == template.id
                        // Each card takes weight 1f, so two cards split the row width equally.
                        // Selection depends only on id equality, so two templates with the same id
                        // would highlight together. An unselected card gets a 0dp border, so only
                        // the selected card shows an outline in its template color, and its fill
                        // is that color at 10% alpha. Clicking only ever sets the id, so tapping
                        // the selected card again leaves it selected.
                        Card(
                            modifier = Modifier
                                .weight(1f)
                                .clip(RoundedCornerShape(12.dp))
                                .border(
                                    width = if (isSelected) 2.dp else 0.dp,
                                    color = if (isSelected) Color(template.color)
                                    else MaterialTheme.colorScheme.outline.copy(alpha = 0.3f),
                                    shape = RoundedCornerShape(12.dp),
                                )
                                .clickable { selectedTemplateId.value = template.id },
                            colors = CardDefaults.cardColors(
                                containerColor = if (isSelected) Color(template.color).copy(alpha = 0.1f)
                                else MaterialTheme.colorScheme.surface
                            )
                        ) {
                            Text(text = template.name)
                        }
                    }
                    // Keeps a lone template at half width
                    if (rowTemplates.size < 2) {
                        // The spacer fills the second weight slot: a row with one template splits
                        // 1f to 1f, so the lone card keeps the same width as cards in full rows.
                        Spacer(modifier = Modifier.weight(1f))
                    }
                }
            }
        }
        HorizontalDivider()
        Text(
            text = stringResource(R.string.pro_resume_language),
            style = MaterialTheme.typography.labelLarge,
        )
        // The picker gets the current value and a setter that writes resumeLanguage, so the chosen
        // language lives in the caller's holder.
        ResumeLanguagePicker(
            resumeLanguage.value,
            { resumeLanguage.value = it },
        )
        HorizontalDivider()
        Text(
            text = stringResource(R.string.pro_personal_info),
            style = MaterialTheme.typography.labelLarge,
        )
        // Each keystroke replaces firstName.value with the whole new text, and the field shows
        // whatever the holder holds on the next recomposition.
        OutlinedTextField(
            value = firstName.value,
            onValueChange = { firstName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "First Name") },
            supportingText = { Text(text = "Required") },
        )
        OutlinedTextField(
            value = lastName.value,
            onValueChange = { lastName.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Last Name") },
            supportingText = { Text(text = "Required") },
        )
        // The placeholder appears only while the field is empty.
        OutlinedTextField(
            value = email.value,
            onValueChange = { email.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Email") },
            placeholder = { Text(text = "name@mail.example") },
        )
        // Only the first component of each tag pair reaches the picker, and the second is ignored
        // here. When no user is loaded, user?.degreeCountry passes null.
        SchoolPicker(
            schoolName.value,
            { schoolName.value = it },
            user?.degreeCountry,
            schoolTags.map { it.first },
        )
        HorizontalDivider()
        Text(
            text = stringResource(R.string.pro_education),
            style = MaterialTheme.typography.labelLarge,
        )
        // user?.degree is passed alongside the current value and becomes null when user is null.
        DegreePicker(
            degree.value,
            { degree.value = it },
            user?.degree,
        )
        // As with schools, only the string half of each major tag is passed on.
        MajorPicker(
            major.value,
            { major.value = it },
            user?.major,
            majorTags.map { it.first },
        )
        // Graduation date is free text. The YYYY-MM placeholder only hints at the format, and
        // nothing in this composable parses it.
        OutlinedTextField(
            value = graduationDate.value,
            onValueChange = { graduationDate.value = it },
            modifier = Modifier.fillMaxWidth(),
            label = { Text(text = "Graduation Date") },
            placeholder = { Text(text = "YYYY-MM") },
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The decimal keyboard changes only the on-screen keyboard, and the GPA is still
            // stored as a String. The supporting text shows the user's stored GPA through
            // toString, for example 3.8 gives "3.8", or an empty string when user or its gpa is
            // null.
            OutlinedTextField(
                value = gpa.value,
                onValueChange = { gpa.value = it },
                modifier = Modifier.weight(1f),
                label = { Text(text = "GPA") },
                supportingText = { Text(text = user?.gpa?.toString().orEmpty()) },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Decimal),
            )
            // The scale field uses the default keyboard, and the two fields share the row width
            // through equal weights.
            OutlinedTextField(
                value = gpaScale.value,
                onValueChange = { gpaScale.value = it },
                modifier = Modifier.weight(1f),
                label = { Text(text = "GPA Scale") },
            )
        }
        // The height is fixed at 120dp while minLines is 3, so longer lists scroll inside the
        // field rather than growing the column.
        OutlinedTextField(
            value = awards.value,
            onValueChange = { awards.value = it },
            modifier = Modifier.fillMaxWidth().height(120.dp),
            label = { Text(text = "Awards") },
            placeholder = { Text(text = "List your awards") },
            minLines = 3,
        )
        OutlinedTextField(
            value = activities.value,
            onValueChange = { activities.value = it },
            modifier = Modifier.fillMaxWidth().height(120.dp),
            label = { Text(text = "Activities") },
            placeholder = { Text(text = "List your activities") },
            minLines = 3,
        )
        OutlinedTextField(
            value = projects.value,
            onValueChange = { projects.value = it },
            modifier = Modifier.fillMaxWidth().height(120.dp),
            label = { Text(text = "Projects") },
            placeholder = { Text(text = "List your projects") },
            minLines = 3,
        )
        Text(
            text = stringResource(R.string.pro_languages),
            style = MaterialTheme.typography.titleSmall,
        )
        // With no language entries, a hint line replaces the checkbox list entirely.
        if (languages.isEmpty()) {
            Text(
                text = "No certificates added yet. Add in Profile > Academic Info.",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
        } else {
            // A certificate is identified by its display string. For example, certificateType "T",
            // language "L" and score 7 give "T (L): 7". That exact string is what goes into
            // selectedCertificates, so changing this format changes which stored selections still
            // match a row.
            languages.forEach { info ->
                val text = "${info.certificateType} (${info.language}): ${info.score}"
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The checked state is recomputed from list membership on every recomposition.
                    // Checking adds the string and unchecking removes it, and because the list is
                    // a SnapshotStateList, either change recomposes the readers.
                    Checkbox(
                        checked = selectedCertificates.contains(text),
                        onCheckedChange = { checked ->
                            if (checked) selectedCertificates.add(text) else selectedCertificates.remove(text)
                        },
                    )
                    Text(
                        text = text,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
        HorizontalDivider()
        Text(
            text = stringResource(R.string.pro_experience),
            style = MaterialTheme.typography.labelLarge,
        )
        Text(
            text = stringResource(R.string.pro_experience_guide),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Height is fixed at 160dp with minLines 4. Unlike most fields here it has no
        // fillMaxWidth, so its width follows the text field's default.
        OutlinedTextField(
            value = experience.value,
            onValueChange = { experience.value = it },
            modifier = Modifier.height(160.dp),
            label = { Text(text = "Experience") },
            minLines = 4,
        )
        Text(
            text = stringResource(R.string.pro_skills),
            style = MaterialTheme.typography.labelLarge,
        )
        Text(
            text = stringResource(R.string.pro_skills_guide),
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
        // Like experience, this field has a fixed height and no fillMaxWidth.
        OutlinedTextField(
            value = skills.value,
            onValueChange = { skills.value = it },
            modifier = Modifier.height(120.dp),
            label = { Text(text = "Skills") },
            minLines = 3,
        )
        HorizontalDivider()
        // The handler is built during composition and receives the state holders themselves rather
        // than copies of their text. loadingState and resultState are passed only to this button.
        Button(
            onClick = ResumeSubmitClick(
                scope, context, firstName, lastName, email, degree, major, gpa, gpaScale, graduationDate,
                schoolName, profileState, experience, skills, awards, activities, projects, selectedCertificates, selectedTemplateId,
                resumeLanguage, loadingState, resultState,
            ),
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(text = "Generate Resume")
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The four action buttons share the same argument list and differ only in the final
            // Int: 0 under PDF, 1 under Word, 2 under Share and 3 under Save. Moving or
            // relabelling a button must keep each number with its label. These buttons get
            // actionHandler instead of the loading and result holders.
            OutlinedButton(
                onClick = ResumeActionClick(
                    scope, context, actionHandler, firstName, lastName, email, degree, major, gpa, gpaScale,
                    graduationDate, schoolName, profileState, experience, skills, awards, activities, projects, selectedCertificates,
                    selectedTemplateId, resumeLanguage, 0,
                ),
                modifier = Modifier.weight(1f),
            ) {
                Text(text = "PDF")
            }
            OutlinedButton(
                onClick = ResumeActionClick(
                    scope, context, actionHandler, firstName, lastName, email, degree, major, gpa, gpaScale,
                    graduationDate, schoolName, profileState, experience, skills, awards, activities, projects, selectedCertificates,
                    selectedTemplateId, resumeLanguage, 1,
                ),
                modifier = Modifier.weight(1f),
            ) {
                Text(text = "Word")
            }
        }
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The second row repeats the same pattern, with 2 for Share and 3 for Save, each
            // button weighted to half the row.
            OutlinedButton(
                onClick = ResumeActionClick(
                    scope, context, actionHandler, firstName, lastName, email, degree, major, gpa, gpaScale,
                    graduationDate, schoolName, profileState, experience, skills, awards, activities, projects, selectedCertificates,
                    selectedTemplateId, resumeLanguage, 2,
                ),
                modifier = Modifier.weight(1f),
            ) {
                Text(text = "Share")
            }
            OutlinedButton(
                onClick = ResumeActionClick(
                    scope, context, actionHandler, firstName, lastName, email, degree, major, gpa, gpaScale,
                    graduationDate, schoolName, profileState, experience, skills, awards, activities, projects, selectedCertificates,
                    selectedTemplateId, resumeLanguage, 3,
                ),
                modifier = Modifier.weight(1f),
            ) {
                Text(text = "Save")
            }
        }
    }
}

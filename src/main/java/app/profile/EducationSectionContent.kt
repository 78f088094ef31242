/*
 * Renders a profile's education details as a callable whose behaviour depends on variant. Variant
 * 0 builds a titled card and gives it, as its body, a new instance of this class with variant 1.
 * That instance shares the same user, language list and major state, and emits the major, degree,
 * GPA and language-certificate rows in that order. The major row reads majorState on every run,
 * while the other rows come from the captured User and list.
 */
package app.profile

import com.selnenix.app.R
import com.selnenix.app.data.model.LanguageInfo
import com.selnenix.app.data.model.User
import labels.DegreeLabels

/**
 * Academic information section. Variant 0 renders the titled section, any other
 * variant renders the rows inside it.
 */
class EducationSectionContent(
    val user: User,
    val languages: List<LanguageInfo>,
    val majorState: e1.e1_2<ProfileUiState>,
    val variant: Int
) : (Any?, Any?, Any?) -> Any? {

    override fun invoke(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val variant = this.variant
        val majorState = this.majorState
        val languages = this.languages
        val user = this.user
        when (variant) {
            0 -> {
                scopeArg as androidx.compose.foundation.lazy.a_2
                val composer = composerArg as e1.o_2
                val changed = changedArg as Int
                // Only bits 0x01 and 0x10 of changed count: changed = 16 gives 16, so shouldRun is
                // false, while 0, 1 or 17 give other values and make it true.
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changed and 1, shouldRun)) {
                    // The card body is the variant 1 instance built here from the same captured
                    // values, so the rows come from the else branch below.
                    ProfileComposables2.sectionCard(
                        cd.a_2.T(composerImpl, R.string.academic_information),
                        m1.d_2.e(908353820, EducationSectionContent(user, languages, majorState, 1), composerImpl),
                        composerImpl,
                        48
                    )
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            else -> {
                scopeArg as c0.y_2
                val composer = composerArg as e1.o_2
                val changed = changedArg as Int
                val shouldRun = (changed and 0x11) != 16
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(changed and 1, shouldRun)) {
                    val majorLabel = cd.a_2.T(composerImpl, R.string.major)
                    // Blank covers both empty and whitespace-only names, and either one falls
                    // back.
                    val majorDisplayName = majorState.value.majorDisplayName
                    // Fall back to the user's own major when no display name is resolved
                    ProfileComposables2.infoRow(
                        majorLabel,
                        if (majorDisplayName.isBlank()) user.major else majorDisplayName,
                        composerImpl,
                        0
                    )
                    val degreeLabel = cd.a_2.T(composerImpl, R.string.degree)
                    ProfileEvent.detailRow(
                        degreeLabel,
                        cd.a_2.T(composerImpl, DegreeLabels.labelRes(user.degree)),
                        composerImpl,
                        0
                    )
                    val gpaLabel = cd.a_2.T(composerImpl, R.string.gpa)
                    val gpaText: String
                    // Stage "visa" shows "-" whatever GPA is stored. Otherwise each null part
                    // becomes "-" on its own: gpa 3.5 with a null scale gives "3.5 out of -", and
                    // both null give "- out of -".
                    if (user.selectedStage == "visa") {
                        gpaText = "-"
                    } else {
                        val gpa: Any = user.gpa ?: "-"
                        val gpaScale = user.gpaScale ?: "-"
                        gpaText = "$gpa out of $gpaScale"
                    }
                    ProfileEvent.detailRow(gpaLabel, gpaText, composerImpl, 0)
                    // One row per LanguageInfo, built as type, then language in parentheses, then
                    // score: IELTS, English and 7.0 give "IELTS (English): 7.0". An empty list
                    // still yields one certificate row holding "-". Each branch opens with its own
                    // b0 key and closes with q(false).
                    if (!languages.isEmpty()) {
                        composerImpl.b0(-1819733758)
                        for (info in languages) {
                            ProfileEvent.detailRow(
                                cd.a_2.T(composerImpl, R.string.language_certificate),
                                info.certificateType + " (" + info.language + "): " + info.score,
                                composerImpl,
                                0
                            )
                        }
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-1819411916)
                        ProfileEvent.detailRow(cd.a_2.T(composerImpl, R.string.language_certificate), "-", composerImpl, 48)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.V()
                }
                return Unit
            }
        }
    }
}

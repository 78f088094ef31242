/*
 * Builds the AI tool form as a composable lambda that receives content padding, the composer and
 * change flags. When previewEnabled is true and previewHtml is non-blank, it shows PreviewScreen
 * alone. Otherwise it lays out a column with tier, language and template selectors, three text
 * fields, a row with generate and preview buttons, a PDF export button, an optional loading row
 * and an optional error text. Values come from uiState and the other state holders passed in. Each
 * callback is cached on the composer and rebuilt only when its dependency checks report a change.
 */
package app.resume

import android.content.Context

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.d_2

import app.ui.screens2.BookingSubmitAction
import app.ui.screens2.NavigationAction
import app.components.AppButtons
import app.calculator2.ToggleFlagAction
import app.theme.AppDimensions

import com.selnenix.app.R
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.User

import app.db.e1_2
import app.db.t_2

class AiToolFormContent(
    val previewEnabled: e1_2,
    val previewHtml: e1_2,
    val navController: f5.c0_2,
    val viewModel: AiToolViewModel,
    val candidateName: String,
    val uiState: e1_2,
    val courseName: String,
    val institution: String,
    val degree: String,
    val language: String,
    val appContext: Context,
    val roleKeyPoints: e1_2
) : Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(padding: Any?, composerArg: Any?, changedFlags: Any?): Any? {
        val contentPadding = padding as c0.j1_2
        val composer = composerArg as e1.o_2
        var changed = changedFlags as Int
        // When bits 6 are unset, the padding is checked with g and marked 4 if g reports true,
        // else 2; for example, incoming flags 0 become 4.
        if ((changed and 6) == 0) {
            changed = changed or if ((composer as t_2).g(contentPadding)) 4 else 2
        }
        // Masking with 0x13 and comparing to 18 decides shouldCompose: flags 4 give 0, so it is
        // true; flags 18 give 18, so it is false and forceFlag is 0.
        val shouldCompose = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val composerImpl = composer as t_2
        // If S returns false, the whole body is bypassed and only V is called.
        if (composerImpl.S(forceFlag, shouldCompose)) {
            val previewEnabled = this.previewEnabled
            val showPreview = previewEnabled.value as Boolean
            val previewHtml = this.previewHtml
            val empty = e1.n_2.a
            // Both conditions are needed: with the flag on but blank HTML, the form is shown
            // instead of an empty preview.
            if (showPreview && !(previewHtml.value as String).isBlank()) {
                composerImpl.b0(56099939)
                val html = previewHtml.value as String
                val title = cd.a_2.T(composerImpl, R.string.lor_preview_title)
                // The close callback has no dependency check, so it is built once over
                // previewEnabled when P returns the empty sentinel and is reused afterwards.
                var onClose = composerImpl.P()
                if (onClose === empty) {
                    onClose = ToggleFlagAction(previewEnabled, 21)
                    composerImpl.l0(onClose)
                }
                // PreviewScreen receives the HTML, the localized title from lor_preview_title and
                // the close callback.
                AiToolScreen.PreviewScreen(html, title, onClose as () -> Unit, composerImpl, 384)
                composerImpl.q(false)
            } else {
                // Each branch passes its own constant key to b0 and ends with q(false), which
                // keeps the two layouts apart.
                composerImpl.b0(56493391)
                // contentPadding enters the modifier chain before AppDimensions.screenPadding, and
                // the resulting modifier is passed through xe.u_2.T with true.
                val columnModifier = xe.u_2.T(
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.j(d_2.b, contentPadding),
                        AppDimensions.screenPadding
                    ),
                    xe.u_2.R(composerImpl),
                    true
                )
                val columnPolicy = c0.v_2.a(c0.h_2.g(AppDimensions.sectionSpacing), q1.d_2.x, composerImpl, 6)
                val columnKeyHash = composerImpl.T.hashCode()
                val columnLocals = composerImpl.m()
                val columnMaterialized = q1.a_2.c(composerImpl, columnModifier)
                val constructor = p2.j.b
                // Node setup runs in a fixed order: f0, then l(constructor) when S is true or o0
                // otherwise, then the measure policy, locals, key hash and modifier setters. The
                // row and the loading row repeat this order, and in all three the key hash setter
                // runs only when S is true or the stored value differs.
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.o0()
                }
                val setMeasurePolicy = p2.j.f
                e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
                val setLocals = p2.j.e
                e1.b_2.z(setLocals, composerImpl, columnLocals)
                val setKeyHash = p2.j.g
                if (composerImpl.S || composerImpl.P() != columnKeyHash) {
                    r.d0_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                }
                val setModifier = p2.j.d
                e1.b_2.z(setModifier, composerImpl, columnMaterialized)
                val uiState = this.uiState
                val user: User? = (uiState.value as AiToolUiState).user
                val subscriptionTier = user?.subscriptionTier
                // The tier check ignores case and needs both a user and a tier: "Professional"
                // gives true, while "pro" or a null user gives false.
                val isProfessional = subscriptionTier != null && subscriptionTier.equals("professional", ignoreCase = true)
                val selectedTier: AiServiceTier? = (uiState.value as AiToolUiState).selectedTier
                // The non-short-circuit or runs h and both i checks on every pass, so the callback
                // is rebuilt if isProfessional, navController or viewModel changed.
                val tierChanged = composerImpl.h(isProfessional)
                val navController = this.navController
                val navChanged = tierChanged or composerImpl.i(navController)
                val viewModel = this.viewModel
                val tierDepsChanged = navChanged or composerImpl.i(viewModel)
                var onTierSelected = composerImpl.P()
                if (tierDepsChanged || onTierSelected === empty) {
                    // TierSelectionHandler captures isProfessional, so a change in the user's tier
                    // replaces the cached handler.
                    onTierSelected = TierSelectionHandler(isProfessional, navController, viewModel, 1)
                    composerImpl.l0(onTierSelected)
                }
                val onTierSelectedFn = onTierSelected as (AiServiceTier) -> Unit
                // The upgrade callback depends only on navController.
                val upgradeDepsChanged = composerImpl.i(navController)
                var onUpgrade = composerImpl.P()
                if (upgradeDepsChanged || onUpgrade === empty) {
                    onUpgrade = NavigationAction(navController, 17)
                    composerImpl.l0(onUpgrade)
                }
                AiToolScreen.TierSelector(selectedTier, onTierSelectedFn, isProfessional, onUpgrade as () -> Unit, composerImpl, 0, 0)
                val selectedLanguage = (uiState.value as AiToolUiState).selectedLanguage
                // The language, template, target and key-point callbacks are method references on
                // viewModel and are rebuilt only when the viewModel check reports a change.
                val languageDepsChanged = composerImpl.i(viewModel)
                var onLanguageSelected = composerImpl.P()
                if (languageDepsChanged || onLanguageSelected === empty) {
                    onLanguageSelected = viewModel::onLanguageSelected
                    composerImpl.l0(onLanguageSelected)
                }
                AiToolScreen.LanguageSelector(selectedLanguage, onLanguageSelected as (String) -> Unit, composerImpl, 0)
                var templateId = (uiState.value as AiToolUiState).templateId
                // A blank templateId is shown as "standard"; uiState itself is not changed here.
                if (templateId.isBlank()) {
                    templateId = "standard"
                }
                val templateDepsChanged = composerImpl.i(viewModel)
                var onTemplateSelected = composerImpl.P()
                if (templateDepsChanged || onTemplateSelected === empty) {
                    onTemplateSelected = viewModel::onTemplateSelected
                    composerImpl.l0(onTemplateSelected)
                }
                AiToolScreen.TemplateSelector(templateId, onTemplateSelected as (String) -> Unit, composerImpl, 0)
                val targetInput = (uiState.value as AiToolUiState).targetInput
                val targetDepsChanged = composerImpl.i(viewModel)
                var onTargetChanged = composerImpl.P()
                if (targetDepsChanged || onTargetChanged === empty) {
                    onTargetChanged = viewModel::onTargetChanged
                    composerImpl.l0(onTargetChanged)
                }
                val onTargetChangedFn = onTargetChanged as (String) -> Unit
                val baseModifier = q1.p_2.a
                a1.m9_2.b(
                    targetInput, onTargetChangedFn, d_2.e(baseModifier, 1.0f), false, false, null,
                    AiToolScreen.targetLabel, AiToolScreen.targetPlaceholder, null, null, null, false, null, null, null,
                    false, 0, 0, null, null, composerImpl, 14156160, 0, 8388408
                )
                // Role key points live in roleKeyPoints rather than uiState. Their setter has no
                // dependency check, so it is created once, when P returns the sentinel.
                val roleKeyPoints = this.roleKeyPoints
                val roleText = roleKeyPoints.value as String
                var onRoleChanged = composerImpl.P()
                if (onRoleChanged === empty) {
                    onRoleChanged = StateSetterAction(roleKeyPoints, 7)
                    composerImpl.l0(onRoleChanged)
                }
                // Unlike the target and key-point fields, this call passes true where they pass
                // false, and it uses different flag integers.
                a1.m9_2.b(
                    roleText, onRoleChanged as (String) -> Unit, d_2.e(baseModifier, 1.0f), false, false, null,
                    AiToolScreen.roleLabel, AiToolScreen.rolePlaceholder, null, null, null, false, null, null, null,
                    true, 0, 0, null, null, composerImpl, 14156208, 12582912, 8257336
                )
                val keyPointsInput = (uiState.value as AiToolUiState).keyPointsInput
                val keyPointsDepsChanged = composerImpl.i(viewModel)
                var onKeyPointsChanged = composerImpl.P()
                if (keyPointsDepsChanged || onKeyPointsChanged === empty) {
                    onKeyPointsChanged = viewModel::onKeyPointsChanged
                    composerImpl.l0(onKeyPointsChanged)
                }
                // The key points field gets the full-width modifier, further wrapped by d_2.g with
                // 150.
                a1.m9_2.b(
                    keyPointsInput, onKeyPointsChanged as (String) -> Unit,
                    d_2.g(d_2.e(baseModifier, 1.0f), 150), false, false, null,
                    AiToolScreen.keyPointsLabel, AiToolScreen.keyPointsPlaceholder, null, null, null, false, null, null,
                    null, false, 0, 0, null, null, composerImpl, 14156160, 0, 8388408
                )
                val rowModifier = d_2.e(baseModifier, 1.0f)
                val rowPolicy = c0.o1_2.a(c0.h_2.g(AppDimensions.buttonSpacing), q1.d_2.u, composerImpl, 6)
                val rowKeyHash = composerImpl.T.hashCode()
                val rowLocals = composerImpl.m()
                val rowMaterialized = q1.a_2.c(composerImpl, rowModifier)
                composerImpl.f0()
                if (composerImpl.S) {
                    composerImpl.l(constructor)
                } else {
                    composerImpl.o0()
                }
                e1.b_2.z(setMeasurePolicy, composerImpl, rowPolicy)
                e1.b_2.z(setLocals, composerImpl, rowLocals)
                if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                    r.d0_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                }
                e1.b_2.z(setModifier, composerImpl, rowMaterialized)
                val generateDepsChanged = composerImpl.i(viewModel)
                var onGenerate = composerImpl.P()
                if (generateDepsChanged || onGenerate === empty) {
                    // Generate triggers an InterviewNavigationAction built over viewModel with id
                    // 3.
                    onGenerate = InterviewNavigationAction(viewModel, 3)
                    composerImpl.l0(onGenerate)
                }
                val onGenerateFn = onGenerate as () -> Unit
                if (!(1.0f > 0.0)) {
                    d0.a_2.a("invalid weight; must be greater than zero")
                }
                // Both buttons get weight 1 with fill true, so they share the row width evenly.
                val generateWeight = LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true)
                val loading = (uiState.value as AiToolUiState).isLoading
                val candidateName = this.candidateName
                // Generate is enabled only when not loading and candidateName has non-space text;
                // a value of "  " leaves it disabled.
                val canGenerate = !loading && !candidateName.isBlank()
                a1.aa_2.l(
                    onGenerateFn, generateWeight, canGenerate, null, null, null, null,
                    AiToolScreen.generateButtonContent, composerImpl, 805306368, 504
                )
                val courseName = this.courseName
                val institution = this.institution
                val degree = this.degree
                val language = this.language
                // The preview dependencies cover candidateName, uiState and the four course
                // fields. roleKeyPoints, previewHtml and previewEnabled are passed to the action
                // but not checked.
                val previewDepsChanged = composerImpl.g(candidateName) or composerImpl.g(uiState) or
                    composerImpl.g(courseName) or composerImpl.g(institution) or composerImpl.g(degree) or
                    composerImpl.g(language)
                var onPreview = composerImpl.P()
                if (previewDepsChanged || onPreview === empty) {
                    // The preview action receives the form values plus previewHtml and
                    // previewEnabled, the two states the preview branch reads.
                    onPreview = BookingSubmitAction(
                        candidateName, courseName, institution, degree, language, uiState, roleKeyPoints,
                        previewHtml, previewEnabled
                    )
                    composerImpl.l0(onPreview)
                }
                val onPreviewFn = onPreview as () -> Unit
                if (!(1.0f > 0.0)) {
                    d0.a_2.a("invalid weight; must be greater than zero")
                }
                // Preview uses the same enable rule as generate, recomputed from the current
                // uiState.
                a1.aa_2.l(
                    onPreviewFn, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    !(uiState.value as AiToolUiState).isLoading && !candidateName.isBlank(), null, null, null, null,
                    AiToolScreen.previewButtonContent, composerImpl, 805306368, 504
                )
                // Closes the button row opened before the two buttons, so the PDF button is added
                // to the column itself.
                composerImpl.q(true)
                val pdfLabel = cd.a_2.T(composerImpl, R.string.lor_generate_pdf_button)
                val pdfDepsChanged = composerImpl.g(candidateName) or composerImpl.g(uiState) or
                    composerImpl.g(courseName) or composerImpl.g(institution) or composerImpl.g(degree) or
                    composerImpl.g(language) or composerImpl.i(viewModel)
                val appContext = this.appContext
                // The PDF dependencies add viewModel and appContext to the preview dependencies,
                // as this action also receives them.
                val pdfAllDepsChanged = pdfDepsChanged or composerImpl.i(appContext)
                var onExportPdf = composerImpl.P()
                if (pdfAllDepsChanged || onExportPdf === empty) {
                    // This BookingSubmitAction call takes viewModel first and appContext last,
                    // instead of the preview states.
                    onExportPdf = BookingSubmitAction(
                        viewModel, candidateName, courseName, institution, degree, language, uiState, roleKeyPoints,
                        appContext
                    )
                    composerImpl.l0(onExportPdf)
                }
                // Besides loading and a blank name, isExportingPdf also disables the PDF button.
                AppButtons.PrimaryButton(
                    pdfLabel, onExportPdf as () -> Unit, d_2.e(baseModifier, 1.0f),
                    !(uiState.value as AiToolUiState).isLoading && !candidateName.isBlank() &&
                        !(uiState.value as AiToolUiState).isExportingPdf,
                    composerImpl, 384, 0
                )
                // The loading row appears while either isLoading or isExportingPdf is true;
                // otherwise an empty group with its own key is emitted.
                if (!(uiState.value as AiToolUiState).isLoading && !(uiState.value as AiToolUiState).isExportingPdf) {
                    composerImpl.b0(1904275729)
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(1903825981)
                    val loadingModifier = d_2.e(baseModifier, 1.0f)
                    val loadingPolicy = c0.o1_2.a(c0.h_2.e, q1.d_2.v, composerImpl, 54)
                    val loadingKeyHash = composerImpl.T.hashCode()
                    val loadingLocals = composerImpl.m()
                    val loadingMaterialized = q1.a_2.c(composerImpl, loadingModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, composerImpl, loadingPolicy)
                    e1.b_2.z(setLocals, composerImpl, loadingLocals)
                    if (composerImpl.S || composerImpl.P() != loadingKeyHash) {
                        r.d0_2.x(loadingKeyHash, composerImpl, loadingKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composerImpl, loadingMaterialized)
                    a1.w9_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                    // The row content is the a1.w9_2.a call followed by text built from
                    // R.string.ai_loading_message.
                    a1.mc_2.b(
                        r.d0_2.r(baseModifier, 8, composerImpl, R.string.ai_loading_message, composerImpl), null, 0L, 0L,
                        null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070
                    )
                    // q(true) closes the loading row and q(false) closes its group.
                    composerImpl.q(true)
                    composerImpl.q(false)
                }
                // A null error adds nothing; otherwise the message is drawn full width in color w,
                // read via k(a1.e2_2.a).
                val error = (uiState.value as AiToolUiState).error
                if (error == null) {
                    composerImpl.b0(1904317051)
                    composerImpl.q(false)
                } else {
                    composerImpl.b0(1904317052)
                    val errorColor = (composerImpl.k(a1.e2_2.a) as a1.c2_2).w
                    a1.mc_2.b(
                        error, d_2.e(baseModifier, 1.0f), errorColor, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, null,
                        composerImpl, 48, 0, 130552
                    )
                    composerImpl.q(false)
                }
                // Closes the column, then the form group keyed 56493391.
                composerImpl.q(true)
                composerImpl.q(false)
            }
        } else {
            composerImpl.V()
        }
        return Unit
    }
}

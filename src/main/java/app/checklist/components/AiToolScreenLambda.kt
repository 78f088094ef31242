/*
 * Renders the content of four scaffold-style screens from one callable class, picked by the
 * integer variant fixed at construction: a tabbed pager with an optional dialog (0), a
 * partner-request list with its dialogs (1), the portfolio generator form (2), and the login form
 * (3 and any other value). Each public constructor stores its arguments in the same ten generic
 * fields, each in a different order, and invoke casts them back to the types its variant needs.
 * invoke receives padding, the t_2 object and an Int of flags. Variants 0 to 2 pass that object
 * through every layout and callback step, while variant 3 hands all three arguments to a LoginForm
 * lambda. Callbacks are cached through P() and l0, so a new one is built only when its inputs are
 * reported changed or the stored value equals the empty marker.
 */
package app.checklist.components

import app.ui.aa_2
import app.ui.hc
import app.ui.m9_2
import app.ui.mc_2
import app.ui.rd_2
import app.ui.sd
import app.ui.w9_2
import a3.p0_2
import aitool.AiToolComponents
import aitool.AiToolViewModel
import aitool.PreviewClickAction
import aitool.TierSelectedLambda
import aitool.ViewModelCallback
import aitool.ViewModelContextAction
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.academic.state.AuthState
import app.academic.state.LoginForm
import app.academic.state.LoginUiState
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.LayoutWeightElement
import auth.AuthViewModel
import c0.j1_2
import c0.o1_2
import c0.q1_2
import c0.v_2
import c0.x_2
import callbacks.LaunchPickerAction
import callbacks.NavigateAction
import callbacks.PagerSyncEffect
import callbacks.RequestListContent
import callbacks.StateContentLambda
import callbacks.StateUpdateAction
import callbacks.TabsLambda
import com.selnenix.app.R
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.PartnerRequest
import dialogs.ConfirmButtonLambda
import app.db.a3_2
import app.db.d1_2
import app.db.e1_2
import app.db.k1_2
import app.db.t_2
import app.db.x0
import app.db.z2_2
import f5.c0_2
import app.animation.a0_2
import lambdas.CapturedAction
import lambdas.DismissButtonLambda
import lambdas.PagerPageLambda
import md.z_2
import n2.o0_2
import partners.EditRequestClickLambda
import partners.PartnerRequestWidgets
import partners.PartnerRequestsUiState
import partners.PartnerRequestsViewModel
import q1.s_2
import q2.f2_2
import r.d0_2
import theme.Dimens
import xe.u_2

/**
 * The ten fields are untyped slots shared by all variants, and their meaning depends on the
 * variant. Reading a slot under the wrong variant fails at the cast in invoke. A new variant needs
 * its own constructor and branch that agree on the slot order.
 */
class AiToolScreenLambda private constructor(
    val variant: Int,
    val mainState: e1_2,
    val launcherCapture: Any?,
    val sideState: e1_2,
    val controllerCapture: Any?,
    val valueCapture: Any?,
    val environmentCapture: Any?,
    val trackedState: z2_2,
    val extraCapture: Any?,
    val navCapture: Any?
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Variant 0 slot order: dialogState goes to mainState, launcher to launcherCapture, pagerState
     * to controllerCapture, selectedTab to valueCapture, scope to environmentCapture, pageContent
     * to extraCapture and navController to navCapture.
     */
    constructor(
        dialogState: e1_2,
        launcher: d.h_2,
        sideState: e1_2,
        pagerState: h0.c_2,
        selectedTab: d1_2,
        scope: z_2,
        trackedState: e1_2,
        pageContent: PageContentSource,
        navController: c0_2
    ) : this(0, dialogState, launcher, sideState, pagerState, selectedTab, scope, trackedState, pageContent, navController)

    /**
     * Variant 2 slot order: uiState becomes mainState, viewModel controllerCapture, imageIndex
     * valueCapture, context environmentCapture, previewState trackedState and previewContent
     * extraCapture. renderAiToolContent reads them back from those slots.
     */
    constructor(
        navController: c0_2,
        viewModel: AiToolViewModel,
        launcher: d.h_2,
        uiState: e1_2,
        context: Context,
        imageIndex: d1_2,
        sideState: e1_2,
        previewState: e1_2,
        previewContent: e1_2
    ) : this(2, uiState, launcher, sideState, viewModel, imageIndex, context, previewState, previewContent, navController)

    /**
     * Variant 1 slot order: the two dialog contents sit in launcherCapture and controllerCapture,
     * firstDialogState in sideState, title in valueCapture, the view model in environmentCapture,
     * secondDialogState in trackedState and selectedRequest in extraCapture. So branch 1 reads
     * sideState as the first dialog's flag.
     */
    constructor(
        firstDialog: m1.c_2,
        secondDialog: m1.c_2,
        uiState: e1_2,
        title: String,
        navController: c0_2,
        viewModel: PartnerRequestsViewModel,
        firstDialogState: e1_2,
        secondDialogState: e1_2,
        selectedRequest: e1_2
    ) : this(1, uiState, firstDialog, firstDialogState, secondDialog, title, viewModel, secondDialogState, selectedRequest, navController)

    /**
     * Variant 3 slot order: forgotPasswordState becomes mainState and statusState becomes
     * sideState, while the login uiState lands in trackedState. Branch 3 passes these to LoginForm
     * by slot name, so reordering here changes which state LoginForm receives in each parameter.
     */
    constructor(
        focusManager: v1.i_2,
        viewModel: AuthViewModel,
        keyboard: f2_2,
        uiState: z2_2,
        activity: c.o_2,
        forgotPasswordState: e1_2,
        statusState: e1_2,
        menuExpanded: e1_2,
        onLanguageSelected: Function1<*, *>
    ) : this(3, forgotPasswordState, focusManager, statusState, viewModel, keyboard, activity, uiState, menuExpanded, onLanguageSelected)

    // Portfolio generator form of the AI tool screen
    private fun renderAiToolContent(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each cast must match the variant 2 constructor's slot order; a mismatch throws
        // ClassCastException here, before anything is drawn.
        val navController = navCapture as c0_2
        val viewModel = controllerCapture as AiToolViewModel
        val launcher = launcherCapture as d.h_2
        val context = environmentCapture as Context
        val imageIndex = valueCapture as d1_2
        val previewState = trackedState as e1_2
        val previewContent = extraCapture as e1_2
        val padding = p1 as j1_2
        val composer = p2 as t_2
        var changed = p3 as Int
        // When bits 1 and 2 of changed are both clear, the padding status is filled in: 4 when
        // composer.g(padding) returns true, 2 otherwise. For example, changed 0 becomes 4 or 2.
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.g(padding)) 4 else 2)
        }
        // shouldRender is false only when the masked value is exactly 18, that is, bits 1 and 4
        // set and bit 0 clear. For example, changed 18 gives 18 and 0x13 = 18, so only V() runs;
        // changed 4 gives 0 and the form is built.
        val shouldRender = (changed and 0x13) != 18
        val skipBit = changed and 1
        if (composer.S(skipBit, shouldRender)) {
            // The column modifier stacks the scaffold padding, an inner 16f padding and a u_2.T
            // wrapper given u_2.R(composer) and true, in that order, on top of d_2.b.
            val columnModifier = u_2.T(
                androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b, padding), 16f
                ),
                u_2.R(composer), true
            )
            // The column policy is built from c0.h_2.g(20f) and q1.d_2.x; the trailing 6 is passed
            // through as given.
            val columnPolicy: x_2 = v_2.a(c0.h_2.g(20f), q1.d_2.x, composer, 6)
            val compositeKey = java.lang.Long.hashCode(composer.T)
            val locals = composer.m()
            val materialized = q1.a_2.c(composer, columnModifier)
            val nodeFactory = p2.j.b
            // The f0 call, the choice between l and o0, the setter calls and the closing q(true)
            // at the end of the method go together. l(nodeFactory) is taken when S is true and o0
            // otherwise, and the q(true) before the else branch must stay paired with this f0.
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            e1.b_2.z(p2.j.f, composer, columnPolicy)
            e1.b_2.z(p2.j.e, composer, locals)
            val setCompositeKey = p2.j.g
            // The composite key reaches d0_2.x only when S is true or when P() returns something
            // other than the current key. A repeated key with S false skips the call.
            if (composer.S || composer.P() != compositeKey) {
                d0_2.x(compositeKey, composer, compositeKey, setCompositeKey)
            }
            e1.b_2.z(p2.j.d, composer, materialized)
            val uiState = mainState
            val user = (uiState.value as AiToolUiState).user
            // isProfessional is true only for a non-null user whose subscriptionTier equals
            // "professional" ignoring case, for example "Professional" or "PROFESSIONAL". A null
            // user or a null tier gives false.
            val isProfessional = user?.subscriptionTier?.equals("professional", ignoreCase = true) == true
            val selectedTier = (uiState.value as AiToolUiState).selectedTier
            // The three checks are joined with non-short-circuit or, so every input is checked on
            // each pass. If isProfessional flips, the tier callback is rebuilt with the new value
            // rather than keeping the old capture.
            val tierChanged = composer.h(isProfessional) or composer.i(navController) or composer.i(viewModel)
            var onTierSelected = composer.P()
            val empty: x0 = e1.n_2.a
            if (tierChanged || onTierSelected == empty) {
                onTierSelected = TierSelectedLambda(isProfessional, navController, viewModel, 2)
                composer.l0(onTierSelected)
            }
            val tierSelectedCallback = onTierSelected as Function1<*, *>
            val navChanged = composer.i(navController)
            var onUpgrade = composer.P()
            if (navChanged || onUpgrade == empty) {
                onUpgrade = NavigateAction(navController, 19)
                composer.l0(onUpgrade)
            }
            // The upgrade callback is cached on navController alone, while the tier callback also
            // depends on isProfessional and viewModel. TierSelector receives the same
            // isProfessional value that the tier callback captured.
            AiToolComponents.TierSelector(selectedTier, tierSelectedCallback, isProfessional, onUpgrade as Function0<*>, composer, 0, 0)
            // The language selector needs both conditions: PROFESSIONAL as the selected tier and a
            // professional subscription. Choosing PROFESSIONAL without the subscription, or having
            // the subscription while another tier is selected, shows nothing here.
            if ((uiState.value as AiToolUiState).selectedTier == AiServiceTier.PROFESSIONAL
                && (uiState.value as AiToolUiState).user?.subscriptionTier?.equals("professional", ignoreCase = true) == true
            ) {
                // Each branch pairs a b0 call carrying its own key with q(false), so the two
                // outcomes differ only in key and the call sequence stays balanced either way.
                composer.b0(-1672725911)
                val selectedLanguage = (uiState.value as AiToolUiState).selectedLanguage
                val languageChanged = composer.i(viewModel)
                var onLanguageSelected = composer.P()
                if (languageChanged || onLanguageSelected == empty) {
                    // Method references on viewModel are cached keyed only on the view model
                    // instance. A different instance yields a new reference; otherwise the stored
                    // one is reused.
                    onLanguageSelected = viewModel::onLanguageSelected
                    composer.l0(onLanguageSelected)
                }
                AiToolComponents.LanguageSelector(selectedLanguage, onLanguageSelected as Function1<*, *>, composer, 0)
                composer.q(false)
            } else {
                composer.b0(-1672511608)
                composer.q(false)
            }
            // Each section title is a string resolved through cd.a_2.T and drawn by mc_2.b with
            // the h member of the rd_2 value returned by composer.k(typography). The matching
            // selector or field follows directly after its title.
            val fieldLabel = cd.a_2.T(composer, R.string.portfolio_field_label)
            val typography: a3_2 = sd.a
            mc_2.b(fieldLabel, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(typography) as rd_2).h, composer, 0, 0, 65534)
            val portfolioField = (uiState.value as AiToolUiState).portfolioField
            val fieldChanged = composer.i(viewModel)
            var onFieldChanged = composer.P()
            if (fieldChanged || onFieldChanged == empty) {
                onFieldChanged = viewModel::onPortfolioFieldChanged
                composer.l0(onFieldChanged)
            }
            AiToolComponents.PortfolioFieldSelector(portfolioField, onFieldChanged as Function1<*, *>, composer, 0)
            mc_2.b(cd.a_2.T(composer, R.string.portfolio_select_works), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as rd_2).h, composer, 0, 0, 65534)
            val selectedImageUris = (uiState.value as AiToolUiState).selectedImageUris
            val portfolioCaptions = (uiState.value as AiToolUiState).portfolioCaptions
            val uploadingImageUris = (uiState.value as AiToolUiState).uploadingImageUris
            val launcherChanged = composer.i(launcher)
            var onPickImages = composer.P()
            if (launcherChanged || onPickImages == empty) {
                onPickImages = LaunchPickerAction(launcher, 1)
                composer.l0(onPickImages)
            }
            val pickImagesAction = onPickImages as Function0<*>
            val callbackChanged = composer.i(viewModel)
            var onImageAction = composer.P()
            if (callbackChanged || onImageAction == empty) {
                onImageAction = ViewModelCallback(viewModel, 2)
                composer.l0(onImageAction)
            }
            val imageActionCallback = onImageAction as Function1<*, *>
            // The image-click callback captures imageIndex, uiState and sideState, and its rebuild
            // check looks at uiState only.
            val stateChanged = composer.g(uiState)
            var onImageClick = composer.P()
            if (stateChanged || onImageClick == empty) {
                onImageClick = coil.compose.j(imageIndex, uiState, sideState, 16)
                composer.l0(onImageClick)
            }
            AiToolComponents.PortfolioImagesPicker(selectedImageUris, portfolioCaptions, uploadingImageUris, pickImagesAction,
                imageActionCallback, onImageClick as Function1<*, *>, composer, 0)
            mc_2.b(cd.a_2.T(composer, R.string.portfolio_artist_statement), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as rd_2).h, composer, 0, 0, 65534)
            val keyPointsInput = (uiState.value as AiToolUiState).keyPointsInput
            val keyPointsChanged = composer.i(viewModel)
            var onKeyPointsChanged = composer.P()
            if (keyPointsChanged || onKeyPointsChanged == empty) {
                onKeyPointsChanged = viewModel::onKeyPointsChanged
                composer.l0(onKeyPointsChanged)
            }
            val keyPointsCallback = onKeyPointsChanged as Function1<*, *>
            val base = q1.p_2.a
            // The key points field fills the width through d_2.e(base, 1.0f), is 150f high, and
            // takes AiToolComponents.keyPointsLabel in its label position.
            m9_2.b(keyPointsInput, keyPointsCallback,
                androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(base, 1.0f), 150f),
                false, false, null, AiToolComponents.keyPointsLabel, null, null, null, null, false, null, null, null, false, 0, 0, null,
                null, composer, 1573248, 0, 8388536)
            mc_2.b(cd.a_2.T(composer, R.string.portfolio_page_size), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as rd_2).h, composer, 0, 0, 65534)
            val portfolioPageSize = (uiState.value as AiToolUiState).portfolioPageSize
            val pageSizeChanged = composer.i(viewModel)
            var onPageSizeChanged = composer.P()
            if (pageSizeChanged || onPageSizeChanged == empty) {
                onPageSizeChanged = viewModel::onPortfolioPageSizeChanged
                composer.l0(onPageSizeChanged)
            }
            AiToolComponents.PageSizeSelector(portfolioPageSize, onPageSizeChanged as Function1<*, *>, composer, 0)
            mc_2.b(cd.a_2.T(composer, R.string.portfolio_template_label), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(typography) as rd_2).h, composer, 0, 0, 65534)
            val portfolioTemplate = (uiState.value as AiToolUiState).portfolioTemplate
            val templateChanged = composer.i(viewModel)
            var onTemplateChanged = composer.P()
            if (templateChanged || onTemplateChanged == empty) {
                onTemplateChanged = viewModel::onPortfolioTemplateChanged
                composer.l0(onTemplateChanged)
            }
            AiToolComponents.TemplateSelector(portfolioTemplate, onTemplateChanged as Function1<*, *>, composer, 0)
            val previewLabel = cd.a_2.T(composer, R.string.resume_preview_button)
            val previewChanged = composer.i(viewModel)
            var onPreview = composer.P()
            if (previewChanged || onPreview == empty) {
                onPreview = PreviewClickAction(viewModel, previewState, previewContent, 0)
                composer.l0(onPreview)
            }
            // This button's enabled flag reads viewModel.uiState directly rather than mainState,
            // and it requires only at least one selected image; isLoading is not checked here.
            h2.c_2.j(previewLabel, onPreview as Function0<*>, androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                !viewModel.uiState.value.selectedImageUris.isEmpty(), composer, 384, 0)
            // The outlined and generate buttons both use ViewModelContextAction over the same
            // viewModel and context, told apart only by the last argument, 0 or 1. Both are
            // enabled only while not loading and with at least one image. For example, with two
            // images chosen and isLoading true, both are disabled while the preview button stays
            // enabled.
            val outlinedChanged = composer.i(viewModel) or composer.i(context)
            var onOutlinedClick = composer.P()
            if (outlinedChanged || onOutlinedClick == empty) {
                onOutlinedClick = ViewModelContextAction(viewModel, context, 0)
                composer.l0(onOutlinedClick)
            }
            aa_2.l(onOutlinedClick as Function0<*>, androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                !(uiState.value as AiToolUiState).isLoading
                    && !(uiState.value as AiToolUiState).selectedImageUris.isEmpty(), null, null,
                null, null, AiToolComponents.outlinedButtonContent, composer, 805306416, 504)
            val generateLabel = cd.a_2.T(composer, R.string.ai_generate_portfolio_button)
            val generateChanged = composer.i(viewModel) or composer.i(context)
            var onGenerate = composer.P()
            if (generateChanged || onGenerate == empty) {
                onGenerate = ViewModelContextAction(viewModel, context, 1)
                composer.l0(onGenerate)
            }
            h2.c_2.j(generateLabel, onGenerate as Function0<*>, androidx.compose.foundation.layout.d_2.e(base, 1.0f),
                !(uiState.value as AiToolUiState).isLoading
                    && !(uiState.value as AiToolUiState).selectedImageUris.isEmpty(), composer, 384, 0)
            // Result section appears while loading, on error or once links exist
            androidx.compose.animation.b_2.c((uiState.value as AiToolUiState).isLoading
                || (uiState.value as AiToolUiState).error != null
                || !(uiState.value as AiToolUiState).portfolioLinks.isEmpty(), null, null, null,
                null, m1.d_2.e(-2017730734, StateContentLambda(uiState, 9), composer), composer, 1572870, 30)
            // This q(true) closes the column opened by f0, so everything from the tier selector to
            // the animated section is inside the column.
            composer.q(true)
        } else {
            // With shouldRender false, V() is the only call made, and no callback is rebuilt or
            // stored.
            composer.V()
        }
        return Unit
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Each P() result is compared with this e1.n_2.a value; a match, or a reported input
        // change, leads to a new callback passed to l0.
        val empty: x0 = e1.n_2.a
        when (variant) {
            0 -> {
                // Tabbed pager screen with an optional dialog
                val launcher = launcherCapture as d.h_2
                val pagerState = controllerCapture as a0_2
                val selectedTab = valueCapture as d1_2
                val scope = environmentCapture as z_2
                val pageContent = extraCapture as PageContentSource
                val navController = navCapture as c0_2
                val padding = p1 as j1_2
                val composer = p2 as t_2
                var changed = p3 as Int
                // This branch uses the same padding-flag handling as renderAiToolContent: bit 2 or
                // 4 is set from composer.g(padding), and a masked value of 18 leads to V() instead
                // of drawing.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.S(changed and 1, shouldRender)) {
                    val dialogState = mainState
                    // The dialog is drawn before and outside the column, only while dialogState
                    // holds true. Its dismiss callback is compared only with the empty marker
                    // because it captures nothing but the state holder.
                    if (dialogState.value as Boolean) {
                        composer.b0(487011485)
                        var onDismiss = composer.P()
                        if (onDismiss == empty) {
                            onDismiss = StateUpdateAction(dialogState, 10)
                            composer.l0(onDismiss)
                        }
                        // The confirm and dismiss buttons are passed as m1.d_2.e wrappers with
                        // fixed keys. The confirm button captures launcher, sideState and
                        // dialogState, and the dismiss button captures dialogState only. The icon
                        // and title come from ScreenSingletons.
                        aa_2.a(onDismiss as Function0<*>, m1.d_2.e(-2023361730, ConfirmButtonLambda(launcher, sideState, dialogState, 15), composer), null,
                            m1.d_2.e(921195456, DismissButtonLambda(dialogState, 19), composer), ScreenSingletons.dialogIcon, ScreenSingletons.dialogTitle, null, 0L, 0L, 0L, 0L,
                            0.0f, null, composer, 1772598, 16276)
                        composer.q(false)
                    } else {
                        composer.b0(487738001)
                        composer.q(false)
                    }
                    val columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b, padding)
                    val columnPolicy: x_2 = v_2.a(c0.h_2.c, q1.d_2.x, composer, 0)
                    val compositeKey = java.lang.Long.hashCode(composer.T)
                    val locals = composer.m()
                    val materialized = q1.a_2.c(composer, columnModifier)
                    val nodeFactory = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(p2.j.f, composer, columnPolicy)
                    e1.b_2.z(p2.j.e, composer, locals)
                    val setCompositeKey = p2.j.g
                    if (composer.S || composer.P() != compositeKey) {
                        d0_2.x(compositeKey, composer, compositeKey, setCompositeKey)
                    }
                    e1.b_2.z(p2.j.d, composer, materialized)
                    // The tab row gets its index from selectedTab.e(), and its tabs content
                    // captures scope, pagerState and selectedTab.
                    hc.a((selectedTab as k1_2).e(), null, 0L, 0L, null, null,
                        m1.d_2.e(2045505571, TabsLambda(scope, pagerState, selectedTab, 2), composer), composer, 1572864, 62)
                    // currentPage is read from pagerState.k() on every pass and passed with the
                    // effect to e1.b_2.e. The effect object itself is rebuilt only when
                    // composer.g(pagerState) reports a change.
                    val currentPage = pagerState.k()
                    val pagerChanged = composer.g(pagerState)
                    var syncEffect = composer.P()
                    if (pagerChanged || syncEffect == empty) {
                        syncEffect = PagerSyncEffect(pagerState, selectedTab, null, 2)
                        composer.l0(syncEffect)
                    }
                    e1.b_2.e(syncEffect as Function2<*, *, *>, composer, currentPage)
                    // Each page comes from PagerPageLambda with the scaffold padding,
                    // trackedState, pageContent and navController. The same padding already
                    // applied to the column is handed to the pages as well.
                    w9.f_2.c(pagerState, null, null, null, 0.0f, null, null, false, null, null, null,
                        m1.d_2.e(744063962, PagerPageLambda(padding, trackedState, pageContent, navController, 1), composer), composer, 0)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            1 -> {
                // Partner requests list with its dialogs
                val firstDialog = launcherCapture as m1.c_2
                val secondDialog = controllerCapture as m1.c_2
                val title = valueCapture as String
                val navController = navCapture as c0_2
                val viewModel = environmentCapture as PartnerRequestsViewModel
                val secondDialogState = trackedState as e1_2
                val selectedRequest = extraCapture as e1_2
                val padding = p1 as j1_2
                val composer = p2 as t_2
                var changed = p3 as Int
                // center aligns both the loading box and the empty-result box.
                val center = q1.d_2.p
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.g(padding)) 4 else 2)
                }
                val shouldRender = (changed and 0x13) != 18
                if (composer.S(changed and 1, shouldRender)) {
                    val uiState = mainState
                    // While isLoading is true, only a full-size box holding w9_2.a is drawn. The
                    // title, buttons, list and all three dialogs are skipped until loading ends.
                    if ((uiState.value as PartnerRequestsUiState).isLoading) {
                        composer.b0(210470897)
                        val fillMax: FillElement = androidx.compose.foundation.layout.d_2.b
                        val boxPolicy: o0_2 = c0.n_2.d(center, false)
                        val compositeKey = java.lang.Long.hashCode(composer.T)
                        val locals = composer.m()
                        val materialized = q1.a_2.c(composer, fillMax)
                        val nodeFactory = p2.j.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e1.b_2.z(p2.j.f, composer, boxPolicy)
                        e1.b_2.z(p2.j.e, composer, locals)
                        val setCompositeKey = p2.j.g
                        if (composer.S || composer.P() != compositeKey) {
                            d0_2.x(compositeKey, composer, compositeKey, setCompositeKey)
                        }
                        e1.b_2.z(p2.j.d, composer, materialized)
                        w9_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                        // q(true) pairs with this box's f0, and q(false) ends the branch opened by
                        // b0, in that order.
                        composer.q(true)
                        composer.q(false)
                    } else {
                        composer.b0(210753028)
                        val fillMax: FillElement = androidx.compose.foundation.layout.d_2.b
                        val paddedModifier = androidx.compose.foundation.layout.a_2.j(fillMax, padding)
                        val screenPadding = Dimens.screenPadding
                        // screenPadding is applied three times: as the column's inner padding, in
                        // the title's a_2.n modifier, and as the height of the spacer after the
                        // button row.
                        val columnModifier = androidx.compose.foundation.layout.a_2.k(paddedModifier, screenPadding)
                        val centerHorizontally = q1.d_2.y
                        val columnPolicy: x_2 = v_2.a(c0.h_2.c, centerHorizontally, composer, 48)
                        val compositeKey = java.lang.Long.hashCode(composer.T)
                        val locals = composer.m()
                        val materialized: s_2 = q1.a_2.c(composer, columnModifier)
                        val nodeFactory = p2.j.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        val setMeasurePolicy = p2.j.f
                        e1.b_2.z(setMeasurePolicy, composer, columnPolicy)
                        val setLocals = p2.j.e
                        e1.b_2.z(setLocals, composer, locals)
                        val setCompositeKey = p2.j.g
                        if (composer.S || composer.P() != compositeKey) {
                            d0_2.x(compositeKey, composer, compositeKey, setCompositeKey)
                        }
                        val setModifier = p2.j.d
                        e1.b_2.z(setModifier, composer, materialized)
                        val titleStyle: p0_2 = (composer.k(sd.a) as rd_2).f
                        val base = q1.p_2.a
                        mc_2.b(title, androidx.compose.foundation.layout.a_2.n(base, 0.0f, 0.0f, 0.0f, screenPadding, 7), 0L, 0L,
                            null, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 48, 0, 65532)
                        val rowModifier = androidx.compose.foundation.layout.d_2.e(base, 1.0f)
                        // The row spaces its children by Dimens.rowSpacing. It holds the
                        // create/edit button, weighted 1.0f with fill so it takes the remaining
                        // width, followed by the icon button.
                        val rowPolicy: q1_2 = o1_2.a(c0.h_2.g(Dimens.rowSpacing), q1.d_2.v, composer, 54)
                        val rowKey = java.lang.Long.hashCode(composer.T)
                        val rowLocals = composer.m()
                        val rowMaterialized = q1.a_2.c(composer, rowModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e1.b_2.z(setMeasurePolicy, composer, rowPolicy)
                        e1.b_2.z(setLocals, composer, rowLocals)
                        if (composer.S || composer.P() != rowKey) {
                            d0_2.x(rowKey, composer, rowKey, setCompositeKey)
                        }
                        e1.b_2.z(setModifier, composer, rowMaterialized)
                        val labelGroupKey: Int
                        val labelRes: Int
                        // A null myRequest gives create_new_request, otherwise edit_my_request.
                        // Each label comes with its own group key passed to d0_2.m.
                        if ((uiState.value as PartnerRequestsUiState).myRequest == null) {
                            labelGroupKey = 2039625354
                            labelRes = R.string.create_new_request
                        } else {
                            labelGroupKey = 2039626919
                            labelRes = R.string.edit_my_request
                        }
                        val buttonLabel = d0_2.m(composer, labelGroupKey, labelRes, composer, false)
                        val editChanged = composer.g(uiState) or composer.i(viewModel)
                        var onEditClick = composer.P()
                        val firstDialogState = sideState
                        if (editChanged || onEditClick == empty) {
                            // EditRequestClickLambda receives the same sideState holder that later
                            // decides whether firstDialog is shown. It is rebuilt when uiState or
                            // viewModel is reported changed.
                            onEditClick = EditRequestClickLambda(uiState, viewModel, firstDialogState)
                            composer.l0(onEditClick)
                        }
                        val editAction = onEditClick as Function0<*>
                        if (!(1.0f > 0.0)) {
                            d0.a_2.a("invalid weight; must be greater than zero")
                        }
                        h2.c_2.j(buttonLabel, editAction, LayoutWeightElement(1.0f, true), false, composer, 0, 8)
                        var onIconClick = composer.P()
                        if (onIconClick == empty) {
                            // The icon button's callback is built once and captures
                            // secondDialogState, the flag that later decides whether secondDialog
                            // is shown.
                            onIconClick = StateUpdateAction(secondDialogState, 17)
                            composer.l0(onIconClick)
                        }
                        aa_2.j(onIconClick as Function0<*>, null, false, null, PartnerRequestWidgets.toolbarIconContent, composer, 196614, 30)
                        composer.q(true)
                        c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(base, screenPadding))
                        // The empty message needs both an empty request list and no request of the
                        // user's own. With an empty list but an existing myRequest, the list
                        // branch still runs.
                        if ((uiState.value as PartnerRequestsUiState).requests.isEmpty() && (uiState.value as PartnerRequestsUiState).myRequest == null) {
                            composer.b0(-2100317256)
                            val boxPolicy: o0_2 = c0.n_2.d(center, false)
                            val boxKey = java.lang.Long.hashCode(composer.T)
                            val boxLocals = composer.m()
                            val boxMaterialized = q1.a_2.c(composer, fillMax)
                            composer.f0()
                            if (composer.S) {
                                composer.l(nodeFactory)
                            } else {
                                composer.o0()
                            }
                            e1.b_2.z(setMeasurePolicy, composer, boxPolicy)
                            e1.b_2.z(setLocals, composer, boxLocals)
                            if (composer.S || composer.P() != boxKey) {
                                d0_2.x(boxKey, composer, boxKey, setCompositeKey)
                            }
                            e1.b_2.z(setModifier, composer, boxMaterialized)
                            mc_2.b(cd.a_2.T(composer, R.string.no_requests_found), null, 0L, 0L, null, 0L, l3.k_2(3),
                                0L, 0, false, 0, 0, null, composer, 0, 0, 130558)
                            composer.q(true)
                            composer.q(false)
                        } else {
                            composer.b0(-2100039465)
                            // Items are spaced by Dimens.itemSpacing through c0.h_2.g, the same
                            // helper used for the row spacing.
                            val listSpacing = c0.h_2.g(Dimens.itemSpacing)
                            val listChanged = composer.g(uiState) or composer.i(navController) or composer.i(viewModel)
                            var listContent = composer.P()
                            if (listChanged || listContent == empty) {
                                // The list content is rebuilt when uiState, navController or
                                // viewModel changes. It also captures firstDialogState and
                                // selectedRequest, the same holders that drive the dialogs below.
                                listContent = RequestListContent(uiState, firstDialogState, selectedRequest, navController, viewModel, 1)
                                composer.l0(listContent)
                            }
                            h2.c_2.d(null, null, null, listSpacing, null, null, false, null, listContent as Function1<*, *>, composer, 24576, 495)
                            composer.q(false)
                        }
                        // This q(true) matches the column's f0, since the row and the empty box
                        // have already closed their own. The dialog code below therefore sits
                        // outside the column, inside only the branch that the final q(false) ends.
                        composer.q(true)
                        // The first dialog, the second dialog and the confirmation are checked
                        // independently, so several can be drawn on one pass if their flags are
                        // all set. Each close callback is built once because it captures only its
                        // own state holder.
                        if (firstDialogState.value as Boolean) {
                            composer.b0(214325592)
                            var onCloseFirst = composer.P()
                            if (onCloseFirst == empty) {
                                onCloseFirst = StateUpdateAction(firstDialogState, 18)
                                composer.l0(onCloseFirst)
                            }
                            firstDialog.invoke(onCloseFirst as Function0<*>, composer, 6)
                            composer.q(false)
                        } else {
                            composer.b0(214399589)
                            composer.q(false)
                        }
                        if (secondDialogState.value as Boolean) {
                            composer.b0(214436572)
                            var onCloseSecond = composer.P()
                            if (onCloseSecond == empty) {
                                onCloseSecond = StateUpdateAction(secondDialogState, 19)
                                composer.l0(onCloseSecond)
                            }
                            secondDialog.invoke(onCloseSecond as Function0<*>, composer, 6)
                            composer.q(false)
                        } else {
                            composer.b0(214506725)
                            composer.q(false)
                        }
                        // A non-null selectedRequest alone decides whether the confirmation shows.
                        // Its confirm callback is rebuilt when viewModel or the request changes
                        // and also captures selectedRequest, while dismiss is built once over
                        // selectedRequest.
                        val pendingRequest = selectedRequest.value as PartnerRequest?
                        if (pendingRequest == null) {
                            composer.b0(214590951)
                            composer.q(false)
                        } else {
                            composer.b0(214590952)
                            val confirmChanged = composer.i(viewModel) or composer.i(pendingRequest)
                            var onConfirm = composer.P()
                            if (confirmChanged || onConfirm == empty) {
                                onConfirm = CapturedAction(viewModel, pendingRequest, selectedRequest, 10)
                                composer.l0(onConfirm)
                            }
                            val confirmAction = onConfirm as Function0<*>
                            var onDismiss = composer.P()
                            if (onDismiss == empty) {
                                onDismiss = StateUpdateAction(selectedRequest, 20)
                                composer.l0(onDismiss)
                            }
                            PartnerRequestWidgets.confirmDialog(confirmAction, onDismiss as Function0<*>, composer, 48)
                            composer.q(false)
                        }
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            // Variant 2's body lives in its own method; any variant other than 0, 1 or 2 falls
            // through to the login branch.
            2 -> return renderAiToolContent(p1, p2, p3)
            else -> {
                // Login and registration form; its body is LoginForm, run as this scaffold's content.
                val focusManager = launcherCapture as FocusManager
                val viewModel = controllerCapture as AuthViewModel
                val keyboard = valueCapture as SoftwareKeyboardController?
                val activity = environmentCapture as ComponentActivity
                // The type arguments of the MutableState<Boolean> and (String) -> Unit casts are
                // not checked at run time, so a wrong element type surfaces only where the value
                // is used.
                val menuExpanded = extraCapture as MutableState<Boolean>
                val onLanguageSelected = navCapture as (String) -> Unit
                // A new composable lambda with key 1929070248 is created on every invoke, wrapping
                // LoginForm around the padding it receives. mainState is handed over as
                // MutableState<Boolean>, and sideState and trackedState as read-only State values.
                val body = composableLambdaInstance(1929070248, true) @Composable { padding: PaddingValues ->
                    LoginForm(
                        padding, focusManager, viewModel, keyboard, trackedState as State<LoginUiState>, activity,
                        mainState as MutableState<Boolean>, sideState as State<AuthState>, menuExpanded, onLanguageSelected,
                    )
                }
                // The incoming padding, t_2 object and flags are passed to the lambda unchanged,
                // so this branch does no flag handling of its own.
                return (body as Function3<Any?, Any?, Any?, Any?>).invoke(p1, p2, p3)
            }
        }
    }
}

/*
 * Draws one of two Compose screen bodies from a single function object that takes the padding, a
 * composer and a change mask. The constructor that is called sets state to 0 or 1 and fills the
 * shared fields, and invoke casts those fields back to that constructor's types before reading
 * them. Variant 0 shows either a preview dialog or a scrolling form: tier, language and template
 * pickers, two text fields, a key-points field, two row buttons, a generate button, a loading row
 * and an error text, all read from AiToolUiState. Variant 1 shows category chips, a progress bar
 * with a question counter, a scrolling column of chat bubbles and a bottom block. Each callback is
 * stored through l0 and built again only when one of its checked inputs reports a change or the
 * stored value is still the empty marker.
 */
package app.resume

import app.ui.aa_2
import app.ui.ab_2
import app.ui.m9_2
import app.ui.mc_2
import app.ui.nb_2
import app.ui.rd_2
import app.ui.sd
import app.ui.w9_2
import aishared.InterviewChatContent
import aishared.StateAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import chat.MessageAction
import com.selnenix.app.R
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.User
import common.CategorySelectAction
import common.NavigateAction
import components.Buttons
import interview.ProgressProvider
import sop.GenerateSopAction
import sop.SopFieldsAction
import theme.Dimens
import widgets.TextLabel

/**
 * Content lambda shared by two screens: variant 0 renders the SOP generator,
 * variant 1 the interview practice content. The captured values change meaning with the variant.
 */
class AiToolContentLambda : (c0.j1_2, e1.o_2, Int) -> Unit {
    /**
     * 0 when the first constructor ran and 1 when the second did; invoke treats 0 as the form
     * variant and every other value as the chat variant, so the casts there hold only while state
     * matches the constructor that filled the fields.
     */
    @JvmField val state: Int
    /**
     * Variant 0 reads its value as a Boolean that decides whether the preview dialog replaces the
     * form, and hands it to StateAction for dismiss. Variant 1 reads it as a nullable String that
     * is compared with each category key, and passes it to CategorySelectAction, MessageAction and
     * InterviewChatContent.
     */
    @JvmField val showPreviewOrCategory: e1.e1_2<*>
    /**
     * Variant 0 reads a String that must be non-blank for the preview to show. Variant 1 reads a
     * List whose items are cast to ChatMessage, so an element of any other type throws
     * ClassCastException during composition.
     */
    @JvmField val previewOrMessages: e1.e1_2<*>
    /**
     * f5.c0_2 for variant 0, used by the tier and upgrade callbacks; in variant 1 the question
     * list, whose size is the counter's denominator and whose emptiness hides the progress
     * section.
     */
    @JvmField val navigatorOrQuestions: Any
    /**
     * AiToolViewModel for variant 0, which every form callback captures; in variant 1 a w.d1_2
     * handed to the scroll modifier of the message column.
     */
    @JvmField val viewModelOrScroll: Any
    /**
     * Both variants cast its value to AiToolUiState. Variant 0 casts it again for each section
     * instead of keeping one snapshot, so each read sees the value current at that point.
     */
    @JvmField val uiState: e1.e1_2<*>
    /**
     * Context in variant 0, passed only to GenerateSopAction; in variant 1 a list whose items must
     * be Pair values with String first and second, or the chip loop throws.
     */
    @JvmField val contextOrCategories: Any
    /**
     * md.z_2 in variant 0, passed only to GenerateSopAction; in variant 1 an e1.d1_2 that the
     * counter also casts to e1.k1_2, so that value must be of both types.
     */
    @JvmField val scopeOrIndex: Any
    /**
     * Variant 0 reads the value as the first text field's String, and variant 1 passes the holder
     * to InterviewChatContent.
     */
    @JvmField val firstInput: e1.e1_2<*>
    /**
     * Mirrors firstInput for the second text field, and is also passed to InterviewChatContent in
     * variant 1.
     */
    @JvmField val secondInput: e1.e1_2<*>
    /**
     * ab_2 passed only to GenerateSopAction in variant 0; d.h_2 passed only to
     * InterviewChatContent in variant 1.
     */
    @JvmField val hostStateOrLauncher: Any

    /**
     * Form variant: each argument goes into the field whose name gives its meaning first, and
     * state 0 makes invoke apply the matching casts.
     */
    constructor(
        showPreview: e1.e1_2<*>,
        previewText: e1.e1_2<*>,
        navigator: f5.c0_2,
        viewModel: AiToolViewModel,
        uiState: e1.e1_2<*>,
        context: Context,
        scope: md.z_2,
        firstInput: e1.e1_2<*>,
        secondInput: e1.e1_2<*>,
        hostState: ab_2
    ) {
        state = 0
        this.showPreviewOrCategory = showPreview
        this.previewOrMessages = previewText
        this.navigatorOrQuestions = navigator
        this.viewModelOrScroll = viewModel
        this.uiState = uiState
        this.contextOrCategories = context
        this.scopeOrIndex = scope
        this.firstInput = firstInput
        this.secondInput = secondInput
        this.hostStateOrLauncher = hostState
    }

    /**
     * Chat variant: the same fields take their second meaning, and the second half of each field
     * name matches these arguments, except that selectedCategory and messages go into the preview
     * fields.
     */
    constructor(
        questions: List<*>,
        scrollState: w.d1_2,
        categories: List<*>,
        selectedCategory: e1.e1_2<*>,
        messages: e1.e1_2<*>,
        questionIndex: e1.d1_2,
        uiState: e1.e1_2<*>,
        launcher: d.h_2,
        firstInput: e1.e1_2<*>,
        secondInput: e1.e1_2<*>
    ) {
        state = 1
        this.navigatorOrQuestions = questions
        this.viewModelOrScroll = scrollState
        this.contextOrCategories = categories
        this.showPreviewOrCategory = selectedCategory
        this.previewOrMessages = messages
        this.scopeOrIndex = questionIndex
        this.uiState = uiState
        this.hostStateOrLauncher = launcher
        this.firstInput = firstInput
        this.secondInput = secondInput
    }

    /**
     * Both branches follow the same outline: add whether padding changed to the mask, ask S
     * whether to compose, and call V when it says no. Every layout block is opened with f0 and
     * later closed with q(true), and every b0 group is closed with q(false), so adding or removing
     * children has to keep those pairs matched.
     */
    override fun invoke(padding: c0.j1_2, composer: e1.o_2, changed: Int) {
        // Every value returned from P() is compared with this by identity; a match means nothing
        // has been stored yet, so the callback is built and then stored with l0.
        val empty: e1.x0 = e1.n_2.a
        // The base on which every width, height and padding modifier below is built.
        val modifier = q1.p_2.a
        // Any state other than 0 takes the else arm, which is how the second constructor's value 1
        // selects the chat layout.
        when (state) {
            0 -> {
                val navController = navigatorOrQuestions as f5.c0_2
                val viewModel = viewModelOrScroll as AiToolViewModel
                val context = contextOrCategories as Context
                val scope = scopeOrIndex as md.z_2
                val hostState = hostStateOrLauncher as ab_2
                var flags = changed
                // When neither bit of 6 is set in changed, 4 or 2 is added depending on
                // g(padding); for example, changed 0 with g false gives flags 2.
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as e1.t_2).g(padding)) 4 else 2)
                }
                // False only when the bits under 0x13 are exactly 18: flags 18 gives 18 and 0x13 =
                // 18, so false, while flags 2 gives 2, so true.
                val shouldCompose = (flags and 0x13) != 18
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(flags and 1, shouldCompose)) {
                    // The dialog replaces the form only when the flag is true and the text has a
                    // non-whitespace character; true with the text "  " still shows the form, and
                    // a flag value that is not a Boolean throws.
                    if (showPreviewOrCategory.value as Boolean && !(previewOrMessages.value as String).isBlank()) {
                        // Each arm opens a b0 group with its own constant key and closes it with
                        // q(false) before leaving, so both arms leave the groups balanced.
                        composerImpl.b0(-733244477)
                        val text = previewOrMessages.value as String
                        val title = cd.a_2.T(composerImpl, R.string.sop_preview_title)
                        var onDismiss = composerImpl.P()
                        // Only the empty check guards this one, because the flag holder it
                        // captures is never checked for change, so the first stored instance is
                        // reused.
                        if (onDismiss === empty) {
                            onDismiss = StateAction(showPreviewOrCategory, 24)
                            composerImpl.l0(onDismiss)
                        }
                        AiToolScreens.PreviewDialog(text, title, onDismiss as () -> Unit, composerImpl, 384)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-732842097)
                        val scrollModifier = xe.u_2.T(
                            androidx.compose.foundation.layout.a_2.k(
                                androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b, padding),
                                Dimens.screenPadding
                            ),
                            xe.u_2.R(composerImpl),
                            true
                        )
                        val defaultArrangement = c0.h_2.a
                        // Children of the form column are spaced by Dimens.sectionSpacing and
                        // aligned with q1.d_2.x.
                        val columnPolicy = c0.v_2.a(c0.h_2.g(Dimens.sectionSpacing), q1.d_2.x, composerImpl, 6)
                        val columnKeyHash = composerImpl.T.hashCode()
                        val columnLocals = composerImpl.m()
                        val columnModifier = q1.a_2.c(composerImpl, scrollModifier)
                        val nodeConstructor = p2.j.b
                        // Every layout below runs the same order: key hash, locals and modifier
                        // are read first, then f0, then l(nodeConstructor) when S is true or o0
                        // otherwise, then the p2.j setters for policy, locals, key hash and
                        // modifier.
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.o0()
                        }
                        val setMeasurePolicy = p2.j.f
                        e1.b_2.z(setMeasurePolicy, composerImpl, columnPolicy)
                        val setLocals = p2.j.e
                        e1.b_2.z(setLocals, composerImpl, columnLocals)
                        val setKeyHash = p2.j.g
                        // The key hash setter runs when S is true or the value from P() differs
                        // from the hash, so an unchanged hash is not applied again.
                        if (composerImpl.S || composerImpl.P() != columnKeyHash) {
                            r.d0_2.x(columnKeyHash, composerImpl, columnKeyHash, setKeyHash)
                        }
                        val setModifier = p2.j.d
                        e1.b_2.z(setModifier, composerImpl, columnModifier)

                        val user: User? = (uiState.value as AiToolUiState).user
                        val subscriptionTier = user?.subscriptionTier
                        // Case is ignored, so "Professional" or "PROFESSIONAL" gives true, while a
                        // null user or a null tier gives false.
                        val isProfessional = subscriptionTier != null && subscriptionTier.equals("professional", ignoreCase = true)
                        val selectedTier: AiServiceTier? = (uiState.value as AiToolUiState).selectedTier
                        // The checks are joined with the non-short-circuit or, so h and both i
                        // calls run every time; with || a true first result would skip the later
                        // calls.
                        val tierInputsChanged = composerImpl.h(isProfessional) or composerImpl.i(navController) or composerImpl.i(viewModel)
                        var onTierSelected = composerImpl.P()
                        if (tierInputsChanged || onTierSelected === empty) {
                            // isProfessional is captured, which is why a change to it is among the
                            // checks that force a new instance.
                            onTierSelected = TierSelectAction(isProfessional, navController, viewModel, 4)
                            composerImpl.l0(onTierSelected)
                        }
                        val tierCallback = onTierSelected as (AiServiceTier) -> Unit
                        val navigatorChanged = composerImpl.i(navController)
                        var onUpgrade = composerImpl.P()
                        if (navigatorChanged || onUpgrade === empty) {
                            // Only the navigator is captured, so only a change of navController
                            // builds a new upgrade action.
                            onUpgrade = NavigateAction(navController, 21)
                            composerImpl.l0(onUpgrade)
                        }
                        AiToolScreens.TierSelector(selectedTier, tierCallback, isProfessional, onUpgrade as () -> Unit, composerImpl, 0, 0)

                        val selectedLanguage = (uiState.value as AiToolUiState).selectedLanguage
                        val languageViewModelChanged = composerImpl.i(viewModel)
                        var onLanguageSelected = composerImpl.P()
                        if (languageViewModelChanged || onLanguageSelected === empty) {
                            // The object j builds from the view model and the name
                            // onLanguageSelected is used as the (String) -> Unit callback; since
                            // it depends only on the view model, only a view-model change rebuilds
                            // it.
                            onLanguageSelected = androidx.room.j(1, viewModel, AiToolViewModel::class.java, "onLanguageSelected",
                                "onLanguageSelected(Ljava/lang/String;)V", 0, 25)
                            composerImpl.l0(onLanguageSelected)
                        }
                        AiToolScreens.LanguageSelector(selectedLanguage, onLanguageSelected as (String) -> Unit, composerImpl, 0)

                        var templateId = (uiState.value as AiToolUiState).templateId
                        // A blank id, including one made only of spaces, is shown as "standard",
                        // but the state itself keeps the blank value.
                        if (templateId.isBlank()) {
                            templateId = "standard"
                        }
                        val templateViewModelChanged = composerImpl.i(viewModel)
                        var onTemplateSelected = composerImpl.P()
                        if (templateViewModelChanged || onTemplateSelected === empty) {
                            onTemplateSelected = androidx.room.j(1, viewModel, AiToolViewModel::class.java, "onTemplateSelected",
                                "onTemplateSelected(Ljava/lang/String;)V", 0, 26)
                            composerImpl.l0(onTemplateSelected)
                        }
                        AiToolScreens.TemplateSelector(templateId, onTemplateSelected as (String) -> Unit, composerImpl, 0)

                        val firstValue = firstInput.value as String
                        val firstViewModelChanged = composerImpl.i(viewModel)
                        var onFirstChange = composerImpl.P()
                        if (firstViewModelChanged || onFirstChange === empty) {
                            // The first field's holder is passed before the other one, and the
                            // order is swapped for the second field below, so the edited holder
                            // always comes first, followed by a different trailing int.
                            onFirstChange = FieldChangeAction(viewModel, firstInput, secondInput, 0)
                            composerImpl.l0(onFirstChange)
                        }
                        // Full width through d_2.e with fraction 1.0f, with label and placeholder
                        // taken from AiToolScreens; the long run of nulls, zeros and masks keeps
                        // the defaults of m9_2.b.
                        m9_2.b(firstValue, onFirstChange as (String) -> Unit, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, false,
                            null, AiToolScreens.firstFieldLabel, AiToolScreens.firstFieldPlaceholder, null, null, null, false, null, null, null, false, 0, 0,
                            null, null, composerImpl, 14156160, 0, 8388408)

                        val secondValue = secondInput.value as String
                        val secondViewModelChanged = composerImpl.i(viewModel)
                        var onSecondChange = composerImpl.P()
                        if (secondViewModelChanged || onSecondChange === empty) {
                            // Same shape as the first field's callback with the holders swapped
                            // and trailing int 1.
                            onSecondChange = FieldChangeAction(viewModel, secondInput, firstInput, 1)
                            composerImpl.l0(onSecondChange)
                        }
                        m9_2.b(secondValue, onSecondChange as (String) -> Unit, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false,
                            false, null, AiToolScreens.secondFieldLabel, AiToolScreens.secondFieldPlaceholder, null, null, null, false, null, null, null, false,
                            0, 0, null, null, composerImpl, 14156160, 0, 8388408)

                        // Unlike the two fields above, this text is read from the ui state rather
                        // than from its own holder, so it changes only when the state changes.
                        val keyPointsInput = (uiState.value as AiToolUiState).keyPointsInput
                        val keyPointsViewModelChanged = composerImpl.i(viewModel)
                        var onKeyPointsChanged = composerImpl.P()
                        if (keyPointsViewModelChanged || onKeyPointsChanged === empty) {
                            onKeyPointsChanged = androidx.room.j(1, viewModel, AiToolViewModel::class.java, "onKeyPointsChanged",
                                "onKeyPointsChanged(Ljava/lang/String;)V", 0, 27)
                            composerImpl.l0(onKeyPointsChanged)
                        }
                        // Full width with 150f applied through d_2.g on top of the full-width
                        // modifier.
                        m9_2.b(keyPointsInput, onKeyPointsChanged as (String) -> Unit,
                            androidx.compose.foundation.layout.d_2.g(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 150f),
                            false, false, null, AiToolScreens.keyPointsLabel, AiToolScreens.keyPointsPlaceholder, null, null, null, false, null,
                            null, null, false, 0, 0, null, null, composerImpl, 14156160, 0, 8388408)

                        val rowModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                        // The two buttons go in a row spaced by Dimens.itemSpacing and aligned
                        // with q1.d_2.u.
                        val rowPolicy = c0.o1_2.a(c0.h_2.g(Dimens.itemSpacing), q1.d_2.u, composerImpl, 6)
                        val rowKeyHash = composerImpl.T.hashCode()
                        val rowLocals = composerImpl.m()
                        val rowMaterialized = q1.a_2.c(composerImpl, rowModifier)
                        composerImpl.f0()
                        if (composerImpl.S) {
                            composerImpl.l(nodeConstructor)
                        } else {
                            composerImpl.o0()
                        }
                        e1.b_2.z(setMeasurePolicy, composerImpl, rowPolicy)
                        e1.b_2.z(setLocals, composerImpl, rowLocals)
                        if (composerImpl.S || composerImpl.P() != rowKeyHash) {
                            r.d0_2.x(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
                        }
                        e1.b_2.z(setModifier, composerImpl, rowMaterialized)
                        val firstActionViewModelChanged = composerImpl.i(viewModel)
                        var onFirstAction = composerImpl.P()
                        if (firstActionViewModelChanged || onFirstAction === empty) {
                            onFirstAction = ViewModelAction(viewModel, 4)
                            composerImpl.l0(onFirstAction)
                        }
                        val firstAction = onFirstAction as () -> Unit
                        if (!(1.0f > 0.0)) {
                            d0.a_2.a("invalid weight; must be greater than zero")
                        }
                        // Both buttons get LayoutWeightElement of 1.0f, so they share the row
                        // width equally, and they are enabled only while isLoading is false;
                        // isExportingPdf is not checked here.
                        aa_2.l(firstAction, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                            !(uiState.value as AiToolUiState).isLoading, null, null, null, null, AiToolScreens.firstButtonContent, composerImpl,
                            805306368, 504)
                        // This check uses g on the uiState holder instead of i, and only that
                        // holder is checked even though both inputs, the preview text and the flag
                        // are captured too.
                        val uiStateChanged = composerImpl.g(uiState)
                        var onSecondAction = composerImpl.P()
                        if (uiStateChanged || onSecondAction === empty) {
                            onSecondAction = SopFieldsAction(uiState, firstInput, secondInput, previewOrMessages, showPreviewOrCategory)
                            composerImpl.l0(onSecondAction)
                        }
                        val secondAction = onSecondAction as () -> Unit
                        if (!(1.0f > 0.0)) {
                            d0.a_2.a("invalid weight; must be greater than zero")
                        }
                        aa_2.l(secondAction, LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                            !(uiState.value as AiToolUiState).isLoading, null, null, null, null, AiToolScreens.secondButtonContent, composerImpl,
                            805306368, 504)
                        // Ends the button row begun with f0 above; the generate button after it is
                        // a child of the form column again.
                        composerImpl.q(true)

                        val generateLabel = cd.a_2.T(composerImpl, R.string.generate_sop)
                        // Four inputs are checked with or so every call runs, and any change among
                        // them builds a new GenerateSopAction; the input holders and hostState are
                        // captured but not checked.
                        val generateInputsChanged = composerImpl.g(uiState) or composerImpl.i(viewModel) or composerImpl.i(context) or composerImpl.i(scope)
                        var onGenerate = composerImpl.P()
                        if (generateInputsChanged || onGenerate === empty) {
                            onGenerate = GenerateSopAction(viewModel, uiState, firstInput, secondInput, context, scope, hostState)
                            composerImpl.l0(onGenerate)
                        }
                        // Disabled while either isLoading or isExportingPdf is true, which is
                        // stricter than the row buttons.
                        Buttons.PrimaryButton(generateLabel, onGenerate as () -> Unit, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            !(uiState.value as AiToolUiState).isLoading
                                && !(uiState.value as AiToolUiState).isExportingPdf, composerImpl, 384, 0)
                        // When neither flag is set, an empty b0 group with its own key is still
                        // opened and closed, so both outcomes pass through a group.
                        if (!(uiState.value as AiToolUiState).isLoading
                            && !(uiState.value as AiToolUiState).isExportingPdf) {
                            composerImpl.b0(1115334065)
                            composerImpl.q(false)
                        } else {
                            composerImpl.b0(1114884317)
                            val loadingModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                            // The loading row uses arrangement c0.h_2.e and alignment q1.d_2.v
                            // with mask 54, unlike the other rows, which use mask 6.
                            val loadingPolicy = c0.o1_2.a(c0.h_2.e, q1.d_2.v, composerImpl, 54)
                            val loadingKeyHash = composerImpl.T.hashCode()
                            val loadingLocals = composerImpl.m()
                            val loadingMaterialized = q1.a_2.c(composerImpl, loadingModifier)
                            composerImpl.f0()
                            if (composerImpl.S) {
                                composerImpl.l(nodeConstructor)
                            } else {
                                composerImpl.o0()
                            }
                            e1.b_2.z(setMeasurePolicy, composerImpl, loadingPolicy)
                            e1.b_2.z(setLocals, composerImpl, loadingLocals)
                            if (composerImpl.S || composerImpl.P() != loadingKeyHash) {
                                r.d0_2.x(loadingKeyHash, composerImpl, loadingKeyHash, setKeyHash)
                            }
                            e1.b_2.z(setModifier, composerImpl, loadingMaterialized)
                            w9_2.a(null, 0L, 0.0f, 0L, 0, composerImpl, 0, 31)
                            // The loading text comes from R.string.ai_loading_message with 8f
                            // passed next to the base modifier.
                            mc_2.b(r.d0_2.r(modifier, 8f, composerImpl, R.string.ai_loading_message, composerImpl), null, 0L, 0L, null, 0L,
                                null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070)
                            // q(true) ends the loading row and q(false) ends the b0 group around
                            // it, in the reverse order of opening.
                            composerImpl.q(true)
                            composerImpl.q(false)
                        }
                        val error = (uiState.value as AiToolUiState).error
                        // A null error emits only an empty group; any non-null text, including an
                        // empty one, is drawn at full width.
                        if (error == null) {
                            composerImpl.b0(1115371729)
                            composerImpl.q(false)
                        } else {
                            composerImpl.b0(1115371730)
                            // The color is field w of the value that k returns for a1.e2_2.a, cast
                            // to a1.c2_2.
                            val errorColor = (composerImpl.k(a1.e2_2.a) as a1.c2_2).w
                            mc_2.b(error, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), errorColor, 0L, null, 0L,
                                l3.k_2(3), 0L, 0, false, 0, 0, null, composerImpl, 48, 0, 130552)
                            composerImpl.q(false)
                        }
                        // These close, in reverse order, the form column and the b0 group of the
                        // form arm.
                        composerImpl.q(true)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.V()
                }
            }
            else -> {
                val questions = navigatorOrQuestions as List<*>
                val scrollState = viewModelOrScroll as w.d1_2
                val categories = contextOrCategories as List<*>
                val questionIndex = scopeOrIndex as e1.d1_2
                val launcher = hostStateOrLauncher as d.h_2
                var flags = changed
                // Shared by the outer column and the message column.
                val startAlignment = q1.d_2.x
                if ((flags and 6) == 0) {
                    flags = flags or (if ((composer as e1.t_2).g(padding)) 4 else 2)
                }
                val shouldCompose = (flags and 0x13) != 18
                val skipFlag = flags and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(skipFlag, shouldCompose)) {
                    // Scaffold padding is applied first and d_2.b is chained after it.
                    val outerModifier = androidx.compose.foundation.layout.a_2.j(modifier, padding)
                        .then(androidx.compose.foundation.layout.d_2.b)
                    val outerPolicy = c0.v_2.a(c0.h_2.c, startAlignment, composerImpl, 0)
                    val outerKeyHash = composerImpl.T.hashCode()
                    val outerLocals = composerImpl.m()
                    val outerMaterialized = q1.a_2.c(composerImpl, outerModifier)
                    val nodeConstructor = p2.j.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    val setMeasurePolicy = p2.j.f
                    e1.b_2.z(setMeasurePolicy, composerImpl, outerPolicy)
                    val setLocals = p2.j.e
                    e1.b_2.z(setLocals, composerImpl, outerLocals)
                    val setKeyHash = p2.j.g
                    if (composerImpl.S || composerImpl.P() != outerKeyHash) {
                        r.d0_2.x(outerKeyHash, composerImpl, outerKeyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composerImpl, outerMaterialized)

                    val chipsWidth = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
                    val smallSpacing = 4f
                    // The chip row is full width with 8f and 4f padding, and its children are
                    // spaced by the same 4f.
                    val chipsModifier = androidx.compose.foundation.layout.a_2.l(chipsWidth, 8f, smallSpacing)
                    val chipsPolicy = c0.o1_2.a(c0.h_2.g(smallSpacing), q1.d_2.u, composerImpl, 6)
                    val chipsKeyHash = composerImpl.T.hashCode()
                    val chipsLocals = composerImpl.m()
                    val chipsMaterialized = q1.a_2.c(composerImpl, chipsModifier)
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(nodeConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(setMeasurePolicy, composerImpl, chipsPolicy)
                    e1.b_2.z(setLocals, composerImpl, chipsLocals)
                    if (composerImpl.S || composerImpl.P() != chipsKeyHash) {
                        r.d0_2.x(chipsKeyHash, composerImpl, chipsKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composerImpl, chipsMaterialized)
                    composerImpl.b0(-416391795)
                    // The chip loop sits in its own b0 group, closed by q(false) right after the
                    // loop and before q(true) ends the row.
                    for (item in categories) {
                        val category = item as Pair<*, *>
                        val key = category.first as String
                        val label = category.second as String
                        // A null current value matches no chip, because every key has already been
                        // cast to a non-null String.
                        val selected = (showPreviewOrCategory.value as String?) == key
                        // Only the key is checked, so the holders the action captures are never
                        // checked for change.
                        val keyChanged = composerImpl.g(key)
                        var onSelect = composerImpl.P()
                        if (keyChanged || onSelect === empty) {
                            onSelect = CategorySelectAction(key, showPreviewOrCategory, previewOrMessages, questionIndex, 7)
                            composerImpl.l0(onSelect)
                        }
                        a1.u1_2.a(selected, onSelect as () -> Unit, m1.d_2.e(1519782576, TextLabel(label, 26, 0.toByte()), composerImpl), null,
                            false, null, null, null, null, null, composerImpl, 384, 4088)
                    }
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // The progress bar and counter appear only when there is at least one
                    // question, and an empty group is emitted otherwise.
                    if (!questions.isEmpty()) {
                        composerImpl.b0(-1080991606)
                        val questionsChanged = composerImpl.i(questions)
                        var progress = composerImpl.P()
                        if (questionsChanged || progress === empty) {
                            // Only the question list is checked, so the index holder captured
                            // alongside it does not trigger a rebuild.
                            progress = ProgressProvider(questions, questionIndex, 1)
                            composerImpl.l0(progress)
                        }
                        w9_2.b(progress as () -> Float, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), 0L, 0L, 0, 0.0f,
                            null, composerImpl, 48, 124)
                        // The label is followed by e() plus one and the total: with e() returning
                        // 2 and five questions the text ends in "3 / 5".
                        val counter = cd.a_2.T(composerImpl, R.string.pro_interview_question) + " " + ((questionIndex as e1.k1_2).e() + 1) +
                            " / " + questions.size
                        // The style is field l of the value that k returns for sd.a, cast to rd_2.
                        val counterStyle = (composerImpl.k(sd.a) as rd_2).l
                        mc_2.b(counter, androidx.compose.foundation.layout.a_2.l(modifier, 16f, smallSpacing), 0L, 0L, null, 0L, null, 0L,
                            0, false, 0, 0, counterStyle, composerImpl, 48, 0, 65532)
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-1080482276)
                        composerImpl.q(false)
                    }
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The message column takes weight 1.0f of the outer column, scrolls with
                    // scrollState and is padded by 16f; its children are spaced 12f apart.
                    val messagesModifier = androidx.compose.foundation.layout.a_2.k(xe.u_2.T(LayoutWeightElement(1.0f,
                        true), scrollState, true), 16f)
                    val messagesPolicy = c0.v_2.a(c0.h_2.g(12f), startAlignment, composerImpl, 6)
                    val messagesKeyHash = composerImpl.T.hashCode()
                    val messagesLocals = composerImpl.m()
                    val messagesMaterialized = q1.a_2.c(composerImpl, messagesModifier)
                    val messagesConstructor = p2.j.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(messagesConstructor)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(p2.j.f, composerImpl, messagesPolicy)
                    e1.b_2.z(p2.j.e, composerImpl, messagesLocals)
                    val messagesKeyHashSetter = p2.j.g
                    if (composerImpl.S || composerImpl.P() != messagesKeyHash) {
                        r.d0_2.x(messagesKeyHash, composerImpl, messagesKeyHash, messagesKeyHashSetter)
                    }
                    e1.b_2.z(p2.j.d, composerImpl, messagesMaterialized)
                    composerImpl.b0(-1144278213)
                    // The list is read from the holder on each composition, so newly added
                    // messages show up the next time this runs.
                    for (item in previewOrMessages.value as List<*>) {
                        val message = item as ChatMessage
                        val onClick: (() -> Unit)?
                        // only messages not sent by the user get a click action
                        if (!message.isUser) {
                            composerImpl.b0(1028768528)
                            // Keyed on the message through g, so each bubble keeps its action
                            // until its message changes.
                            val messageChanged = composerImpl.g(message)
                            var onMessageClick = composerImpl.P()
                            if (messageChanged || onMessageClick === empty) {
                                // Captures the message, the ui state holder and the category
                                // holder.
                                onMessageClick = MessageAction(message, uiState, showPreviewOrCategory, 26)
                                composerImpl.l0(onMessageClick)
                            }
                            onClick = onMessageClick as () -> Unit
                            composerImpl.q(false)
                        } else {
                            composerImpl.b0(1028803433)
                            composerImpl.q(false)
                            onClick = null
                        }
                        // User messages get a null onClick, so only the other bubbles react to a
                        // tap.
                        ChatBubbles.ChatBubble(message, onClick, composerImpl, 0)
                    }
                    // Closes the bubble loop's group and then the message column.
                    composerImpl.q(false)
                    composerImpl.q(true)
                    // The bottom block is full width, and its content captures the launcher,
                    // questions, both inputs, the category and message holders, the index and the
                    // ui state, but not the scroll state or the categories.
                    nb_2.a(androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), null, 0L, 0L, 3, 0.0f, null,
                        m1.d_2.e(-273644831, InterviewChatContent(launcher, questions, firstInput, secondInput, showPreviewOrCategory,
                            previewOrMessages, questionIndex, uiState), composerImpl), composerImpl,
                        12607494, 110)
                    // Ends the outer column opened at the start of the chat arm.
                    composerImpl.q(true)
                } else {
                    // Reached when S reports nothing to compose, so no layout for the chat variant
                    // is emitted.
                    composerImpl.V()
                }
            }
        }
    }
}

/*
 * Bundles many small callbacks into one two-argument function object. lambdaId picks a branch,
 * first and second hold the captured values, and p1 and p2 are the invocation arguments. Most
 * branches take a composer in p1 and just call one composable with the captured pair;
 * ScholarshipCard, for instance, stores branch 0 as its restart block. Branches 6, 8, 13 and 16
 * also read a changed int from p2 and draw content themselves. Branch 19 instead treats p1 as a
 * menu builder and p2 as a context, and fills a text context menu, using a cached classification
 * when it matches the current text and selection.
 */
package app.listing

import android.app.RemoteAction
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Build
import android.text.TextUtils
import android.view.textclassifier.TextClassification
import androidx.lifecycle.e1_2
import app.academic.state.ApplicantFormComposables
import app.academic.state.AuthViewModel
import app.academic.state.CountryScreens
import app.academic.state.CountryViewModel
import app.academic.state.LanguageViewModel
import app.academic.state.LoginScreens
import app.academic.state.SelectTabLambda
import app.academic.state.StageScreens
import app.academic.state.StageViewModel
import app.academic.state.TabsUiState
import app.academic.state.TabsViewModel
import app.calculator2.ChecklistViewModel
import app.calculator2.ComposeScreens
import app.choices.SelectIndexLambda
import app.compat.ApiChecks
import app.composition.ComposableLambda
import app.composition.ComposableLambdas
import app.consult.ui.ConsultationFormViewModel
import app.consult.ui.ConsultationScreens
import app.consult.ui.ConsultationViewModel
import app.containers.ContainerComposables
import app.contextmenu.ContextMenuEntry
import app.contextmenu.ContextMenuScope
import app.contextmenu.TextClassificationItem
import app.data.queries2.ConsultantListItem
import app.handlers.LifecycleHandler
import app.labels.LabelLambda
import app.market.MarketScreens
import app.market.MarketViewModel
import app.menu.MenuIcon
import app.menu.MenuItems
import app.menubuilder.MenuBuilder
import app.modifier.Modifier
import app.navigation.NavController
import app.observers.LifecycleComposables
import app.planner.PlannerEntry
import app.planner.PlannerItems
import app.planner.PlannerScreens
import app.planner.PlannerViewModel
import app.resume.PortfolioScreens
import app.runtime.ComposeRuntime
import app.db.Composer
import app.db.ComposerCompanion
import app.db.ComposerImpl
import app.db.MutableState
import app.db.ReadableState
import app.scopes.ContentScope
import app.scopes.ScopedComposable
import app.sections.TabLabelLambda
import app.tasks.TaskScope
import app.text.TextRange
import app.text.TextRanges
import app.textfield.ClassificationResult
import app.textfield.SelectionManager
import app.textfield.TextClassifierHolder
import app.textfield.TextFieldLocals
import app.textmenu.TextMenuItems
import app.ui.Tabs
import app.ui.Texts
import app.universities.UniversityComposables
import coil.compose.j
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.LanguageInfo
import com.selnenix.app.data.model.MarketAd
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.University

/**
 * Nothing checks the captured values. Every branch casts first, second, p1 and p2 to its own
 * types, so a mismatched pairing throws at call time rather than at construction.
 */
class SwitchLambda : (Any?, Any?) -> Any? {
    @JvmField
    val lambdaId: Int

    @JvmField
    val second: Any?

    @JvmField
    val first: Any?

    constructor(navController: NavController, owner: e1_2, flags: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        second = navController
        first = owner
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The sentinel that rememberedValue returns when no value is stored yet. Branches 6 and 13
        // compare against it.
        val empty = ComposerCompanion.empty
        // Only branch 19 assigns classification.
        var classification: TextClassification? = null
        val unit = Unit
        val second = this.second
        val first = this.first
        when (lambdaId) {
            0 -> {
                val details = first as ScholarshipWithDetails?
                val navController = second as NavController?
                val composer = p1 as Composer
                // Re-enters ScholarshipCard with the captured pair. The flag value is fixed per
                // branch here, not taken from p2.
                ScholarshipCard(details, navController, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            1 -> {
                val university = first as University?
                val onClick = second as (() -> Unit)?
                val composer = p1 as Composer
                UniversityComposables.universityCard(university, onClick, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            2 -> {
                val menuScope = first as ContextMenuScope?
                val entry = second as ContextMenuEntry?
                val composer = p1 as Composer
                MenuItems.menuItem(menuScope, entry, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            3 -> {
                val menuIcon = first as MenuIcon
                val drawable = second as Drawable?
                val composer = p1 as Composer
                menuIcon.draw(drawable, composer, ComposeRuntime.updateChangedFlags(49))
                return unit
            }
            4 -> {
                val handler = first as LifecycleHandler?
                val owner = second as androidx.lifecycle.p_2?
                val composer = p1 as Composer
                LifecycleComposables.observeLifecycle(handler, owner, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            5 -> {
                val ad = first as MarketAd?
                val context = second as Context?
                val composer = p1 as Composer
                MarketScreens.marketAdItem(ad, context, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            6 -> {
                val labels = first as List<*>
                val selectedState = second as MutableState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                // In branches that draw directly, p2 is the caller's changed int. (changed and 3)
                // equal to 2 makes the second argument false, and the else branch then skips to
                // the group end.
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Draws one tab per label. selectedState holds a Boolean, turned into 0 or 1
                    // and compared with each index. So false selects the first tab and true the
                    // second; with labels A, B, C and true, only B is selected.
                    labels.forEachIndexed { index, item ->
                        val label = item as String?
                        val selected = (if (selectedState.value as Boolean) 1 else 0) == index
                        // Each tab's click callback is remembered. It is rebuilt only when nothing
                        // is stored yet or the index changed, and it holds that index and the
                        // shared state.
                        val changedIndex = composerImpl.changedInt(index)
                        var onClick = composerImpl.rememberedValue()
                        if (changedIndex || onClick === empty) {
                            onClick = SelectIndexLambda(index, selectedState, 1)
                            composerImpl.updateRememberedValue(onClick)
                        }
                        Tabs.tab(
                            selected, onClick as () -> Unit, null, false,
                            ComposableLambdas.rememberComposableLambda(-620125458, LabelLambda(label, 13, 0.toByte()), composerImpl),
                            0L, 0L, composerImpl, 24576
                        )
                    }
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            7 -> {
                // Screen branches such as this pass 65 to updateChangedFlags, while most item
                // branches pass 1.
                val navController = second as NavController?
                val viewModel = first as MarketViewModel?
                val composer = p1 as Composer
                MarketScreens.marketScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(65))
                return unit
            }
            8 -> {
                // first maps second to the displayed string, and the result is handed to text as a
                // String?.
                val formatter = first as Function1<Any?, Any?>
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    Texts.text(
                        formatter.invoke(second) as String?, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 0, 0, 131070
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            9 -> {
                val project = first as PortfolioProject?
                val onAction = second as ((Any?) -> Unit)?
                val composer = p1 as Composer
                PortfolioScreens.projectItem(project, onAction, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            10 -> {
                val info = first as LanguageInfo?
                val onClick = second as (() -> Unit)?
                val composer = p1 as Composer
                ApplicantFormComposables.languageItem(info, onClick, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            11 -> {
                val navController = second as NavController?
                val viewModel = first as LanguageViewModel?
                val composer = p1 as Composer
                ApplicantFormComposables.languageScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(65))
                return unit
            }
            12 -> {
                val navController = second as NavController?
                val viewModel = first as StageViewModel?
                val composer = p1 as Composer
                StageScreens.stageScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(65))
                return unit
            }
            13 -> {
                val viewModel = first as TabsViewModel?
                val uiState = second as ReadableState
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // There are two fixed tabs. The first is selected when selectedTab is 0 and
                    // the second when it is 1, so any other value selects neither.
                    val firstSelected = (uiState.value as TabsUiState).selectedTab == 0
                    // Each tab's SelectTabLambda is remembered and rebuilt only when the viewModel
                    // instance changes or nothing is stored. The two lambdas are built with 0 and
                    // 1 respectively.
                    val changedFirst = composerImpl.changedInstance(viewModel)
                    var selectFirst = composerImpl.rememberedValue()
                    if (changedFirst || selectFirst === empty) {
                        selectFirst = SelectTabLambda(viewModel, 0)
                        composerImpl.updateRememberedValue(selectFirst)
                    }
                    Tabs.tab(
                        firstSelected, selectFirst as () -> Unit, null, false,
                        ComposableLambdas.rememberComposableLambda(1190960229, TabLabelLambda(uiState, 4), composerImpl),
                        0L, 0L, composerImpl, 24576
                    )
                    val secondSelected = (uiState.value as TabsUiState).selectedTab == 1
                    val changedSecond = composerImpl.changedInstance(viewModel)
                    var selectSecond = composerImpl.rememberedValue()
                    if (changedSecond || selectSecond === empty) {
                        selectSecond = SelectTabLambda(viewModel, 1)
                        composerImpl.updateRememberedValue(selectSecond)
                    }
                    Tabs.tab(
                        secondSelected, selectSecond as () -> Unit, null, false,
                        ComposableLambdas.rememberComposableLambda(1649996110, TabLabelLambda(uiState, 5), composerImpl),
                        0L, 0L, composerImpl, 24576
                    )
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            14 -> {
                val navController = second as NavController?
                val viewModel = first as AuthViewModel?
                val composer = p1 as Composer
                LoginScreens.loginScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(65))
                return unit
            }
            15 -> {
                val navController = second as NavController?
                val viewModel = first as CountryViewModel?
                val composer = p1 as Composer
                CountryScreens.countryScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(65))
                return unit
            }
            16 -> {
                val country = first as Country?
                val fallback = second as String?
                val composer = p1 as Composer
                val changed = p2 as Int
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // When country is null, the captured fallback string is shown instead.
                    val name = country?.name ?: fallback
                    Texts.text(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 131070)
                } else {
                    composerImpl.skipToGroupEnd()
                }
                return unit
            }
            17 -> {
                val modifier = first as Modifier?
                val onClick = second as ((Any?) -> Unit)?
                val composer = p1 as Composer
                ContainerComposables.clickableBox(modifier, onClick, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            18 -> {
                val modifier = first as Modifier?
                val content = second as ComposableLambda?
                val composer = p1 as Composer
                ContainerComposables.contentBox(modifier, content, composer, ComposeRuntime.updateChangedFlags(49))
                return unit
            }
            19 -> {
                // Fills the text field's context menu. p1 is the builder whose items list grows,
                // and p2 is the context.
                val manager = first as SelectionManager
                val scope = second as TaskScope?
                val builder = p1 as MenuBuilder
                val context = p2 as Context?
                val editable = manager.editableState.value as Boolean
                val annotatedText = manager.currentText()
                val text: String? = if (annotatedText != null) {
                    annotatedText.text
                } else {
                    null
                }
                val selection = manager.selection
                val transformedRange: TextRange?
                if (selection != null) {
                    // The selection packs its start in the high 32 bits and its end in the low 32.
                    // For example, (3 shl 32) or 7 gives start 3 and end 7, and both are then
                    // mapped from original to transformed offsets.
                    val packed = selection.packedValue
                    val offsetMapping = manager.offsetMapping
                    val transformed = TextRanges.textRange(
                        offsetMapping.originalToTransformed((packed shr 32).toInt()),
                        offsetMapping.originalToTransformed((packed and 0xffffffffL).toInt())
                    )
                    transformedRange = TextRange(transformed)
                } else {
                    transformedRange = null
                }
                val classifierHolder = manager.classifierHolder
                // j returns the function that adds the default items. Each path below invokes it
                // exactly once, so the defaults are never duplicated.
                val defaultItems = j(manager, scope, context, 25)
                val classifierLocal = TextFieldLocals.localClassifier
                // Classification is used only on API 28 and above, with text, a selection and a
                // TextClassifierHolder. The is check already rules out null.
                if (Build.VERSION.SDK_INT >= 28 && text != null && transformedRange != null && classifierHolder != null
                    && classifierHolder is TextClassifierHolder
                ) {
                    val range = transformedRange.packedValue
                    val owner = classifierHolder.owner
                    val lock = classifierHolder.lock
                    // Reuse the cached classification only when it belongs to the same text and range.
                    if (lock.tryLock()) {
                        val cached = classifierHolder.cachedResult.value as ClassificationResult?
                        classification = if (cached != null && TextRange.rangeEquals(range, cached.range)
                            && text == cached.text
                        ) cached.classification else null
                        lock.unlock(null)
                    }
                    // classification is null when tryLock failed, nothing is cached, or the cache
                    // is for other text or another range. In that case only the default items and
                    // the text items are added, with no waiting for the lock.
                    if (classification == null) {
                        defaultItems.invoke(builder)
                    } else {
                        // With at least one action, action 0 goes before the default items.
                        // Otherwise, a result with an icon or label and with an intent or click
                        // listener gets a single item with index -1.
                        if (!(classification.actions as Collection<*>).isEmpty()) {
                            val item = TextClassificationItem(owner, classification, 0)
                            builder.items.add(item)
                        } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label))
                            && (classification.intent != null || classification.onClickListener != null)
                        ) {
                            val item = TextClassificationItem(owner, classification, -1)
                            builder.items.add(item)
                        }
                        defaultItems.invoke(builder)
                        val actions: List<RemoteAction> = classification.actions
                        val size = (actions as Collection<*>).size
                        // Every action goes through verifyRemoteAction, but only indices 1 and up
                        // add items here, after the defaults. With three actions the order is
                        // action 0, defaults, action 1, action 2.
                        for (i in 0 until size) {
                            ApiChecks.verifyRemoteAction(actions[i])
                            if (i > 0) {
                                val item = TextClassificationItem(owner, classification, i)
                                builder.items.add(item)
                            }
                        }
                    }
                    // Text items come last, built from the transformed range.
                    TextMenuItems.addTextItems(builder, context, editable, text, transformedRange.packedValue)
                } else {
                    // Below API 28, or without text, selection or holder, the default items come
                    // first, then text items only when both text and range exist.
                    defaultItems.invoke(builder)
                    if (text != null && transformedRange != null) {
                        TextMenuItems.addTextItems(builder, context, editable, text, transformedRange.packedValue)
                    }
                }
                return unit
            }
            20 -> {
                val navController = second as NavController?
                val viewModel = first as ConsultationViewModel?
                val composer = p1 as Composer
                ConsultationScreens.consultationScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            21 -> {
                val navController = second as NavController?
                val viewModel = first as ConsultationFormViewModel?
                val composer = p1 as Composer
                ConsultationScreens.consultationFormScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            22 -> {
                val consultant = first as ConsultantListItem?
                val onClick = second as (() -> Unit)?
                val composer = p1 as Composer
                ConsultationScreens.consultantItem(consultant, onClick, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            23 -> {
                val scoped = first as ScopedComposable
                val contentScope = second as ContentScope?
                val composer = p1 as Composer
                // The captured ScopedComposable is the receiver, and second supplies the scope it
                // draws in.
                scoped.content(contentScope, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            24 -> {
                val navController = second as NavController?
                val viewModel = first as ChecklistViewModel?
                val composer = p1 as Composer
                ComposeScreens.checklistScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
            25 -> {
                val navController = second as NavController?
                val viewModel = first as PlannerViewModel?
                val composer = p1 as Composer
                PlannerScreens.plannerScreen(navController, viewModel, composer, ComposeRuntime.updateChangedFlags(65))
                return unit
            }
            else -> {
                val entry = first as PlannerEntry?
                val onClick = second as (() -> Unit)?
                val composer = p1 as Composer
                PlannerItems.plannerItem(entry, onClick, composer, ComposeRuntime.updateChangedFlags(1))
                return unit
            }
        }
    }

    /**
     * Argument order differs from the other constructors: lambdaId sits between first and second.
     */
    constructor(first: Any?, lambdaId: Int, second: Any?) {
        this.lambdaId = lambdaId
        this.first = first
        this.second = second
    }

    /**
     * ScholarshipCard builds its restart block with this constructor. Its changed bits go into
     * flags, while branch 0 passes its own fixed flag value to ScholarshipCard.
     */
    constructor(first: Any?, second: Any?, flags: Int, lambdaId: Int) {
        this.lambdaId = lambdaId
        this.first = first
        this.second = second
    }
}

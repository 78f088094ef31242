/*
 * Draws one of twelve numbered composable bodies, or a fallback for any other number, chosen by
 * the integer slot, and every body reads the one shared MutableState. Each body casts that state's
 * value to its own type (String, EditableProfileState, ProfileUiState, AiToolUiState, AuthState or
 * ApplicantState), so a mismatched pairing of state and slot fails with a cast error at
 * composition time. Callers invoke an instance as a three-argument function: the second argument
 * is the Composer, the third is the changed-bits Int, and the first is never read. Most bodies run
 * only when Composer.shouldExecute allows and otherwise skip to the group end. Slot 5 nests a
 * fresh instance for slot 6 over the same state.
 */
package app.ui.screens2

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathBuilder
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.academic.state.ApplicantFormComposables
import app.academic.state.ApplicantState
import app.academic.state.AuthLoadingState
import app.academic.state.AuthState
import app.clip.ClipModifiers
import app.compose.ComposeHelpers
import app.filter.FilterValueUpdater
import app.font.FontWeights
import app.icons.HideIcons
import app.icons.LanguageIcons
import app.icons.ShowIcons
import app.icons.cache.DeleteForeverIcon
import app.icons.cache.ExitToAppIcon
import app.icons.mail.EmailIcons
import app.lambdas.ComposableLambdas
import app.layout.Arrangements
import app.layout.ColumnLayout
import app.layout.LayoutSpacer
import app.node.UiNodeProperties
import app.painter.PainterResources
import app.profile.EditableProfileState
import app.profile.ProfileComposables2
import app.profile.ProfileScreens
import app.profile.ProfileUiState
import app.resources.StringResources
import app.resume.AiToolScreen
import app.runtime.NodeUpdater
import app.scale.ContentScales
import app.shape.RoundedShapes
import app.text.TextFieldConfig
import app.theme.AppDimensions
import app.ui.AppTypography
import app.ui.IconWidgets
import app.ui.LocalColors
import app.ui.LocalTypography
import app.ui.ProgressIndicators
import app.ui.TextFieldWidgets
import app.ui.TextWidgets
import app.ui.ThemeColors
import app.ui.screens.StateResetter
import app.uicore.Alignments
import app.uicore.ModifierMaterializer
import coil.compose.SingletonAsyncImageKt
import coil.request.ImageRequest
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState

// Several composable content lambdas share this class; [slot] selects which body runs.
class ContentSlotLambda(val state: MutableState<out Any>, val slot: Int) : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Dispatches on slot and returns Unit in every case, since Function3 requires a return value;
     * all drawing happens through calls on the Composer taken from the second argument.
     */
    override fun invoke(any: Any?, any2: Any?, any3: Any?): Any {
        val l = slot
        val m = state

        // Nothing checks the range of slot: any value outside 0..11, negatives included, reaches
        // the else branch, which treats the state as ApplicantState.
        when (l) {
            // Shows an email icon followed by the state's String, or a deadline-reminder resource
            // string when that String is blank.
            0 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                // Masks the changed bits with 0x11 and compares against 16. For example, changed =
                // 16 gives false, while changed = 17 or changed = 0 gives true. Bit 0 is passed
                // separately as the flags argument.
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                // Composer.shouldExecute decides whether the body must run this pass. When it
                // returns false, the else branch must call skipToGroupEnd so the composer's group
                // position stays consistent.
                if (composer.shouldExecute(parametersChanged, flags)) {
                    IconWidgets.icon(EmailIcons.emailIcon(), null, Modifier.size(18.dp), 0L, composer, 432, 8)
                    LayoutSpacer.spacer(composer, Modifier.width(8.dp))
                    // isBlank treats whitespace-only text as empty. So "  " shows the resource
                    // text, while any text with a visible character is shown as it stands.
                    val valueAppendColor: String = if (!(m.value as String).isBlank()) {
                        // This empty start/end pair gives the non-blank branch its own group key,
                        // separate from the key passed to the helper in the blank branch. Both
                        // branches therefore leave a group in the slot table.
                        composer.startReplaceableGroup(269933136)
                        composer.endReplaceableGroup()
                        m.value as String
                    } else {
                        ComposeHelpers.stringResource(composer, 269933624, R.string.email_reminder_deadline, composer, false)
                    }
                    TextWidgets.text(valueAppendColor, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Shows the language row, using an onClick that is remembered in composition rather
            // than rebuilt on every pass.
            1 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val title = StringResources.string(composer, R.string.language)
                    val icon = LanguageIcons.languageIcon()
                    // Composer.Empty is returned only while no value has been stored at this
                    // position yet. The StateResetter is therefore created once and reused
                    // afterwards, even if a different state object is passed in later.
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        onClick = StateResetter(m, 27)
                        composer.updateRememberedValue(onClick)
                    }
                    // Slots 1 and 2 both render through languageSection and differ in the title,
                    // the icon, the boolean third argument and the StateResetter selector.
                    ComposeScreens.languageSection(title, icon, false, onClick as Function0<*>, composer, 3072, 4)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Shows the logout row. Its icon comes from a shared cache, so the vector is built at
            // most once for as long as that cache field keeps its value.
            2 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val title = StringResources.string(composer, R.string.settings_item_logout)
                    val icon = ExitToAppIcon.cached ?: run {
                        // With autoMirror set to true, the vector is flipped horizontally in
                        // right-to-left layouts. The delete icon in slot 7 sets it to false.
                        val builder = ImageVector.Builder(
                            name = "AutoMirrored.Filled.ExitToApp",
                            defaultWidth = 24.0f.dp,
                            defaultHeight = 24.0f.dp,
                            viewportWidth = 24.0f,
                            viewportHeight = 24.0f,
                            autoMirror = true
                        )
                        // The path is filled solid black; any other colour must come from the
                        // widget that draws the vector.
                        val brush = SolidColor(Color.Black)
                        val pathBuilder = PathBuilder()
                            .moveTo(10.09f, 15.59f)
                            .lineTo(11.5f, 17.0f)
                            .lineToRelative(5.0f, -5.0f)
                            .lineToRelative(-5.0f, -5.0f)
                            .lineToRelative(-1.41f, 1.41f)
                            .lineTo(12.67f, 11.0f)
                            .horizontalLineTo(3.0f)
                            .verticalLineToRelative(2.0f)
                            .horizontalLineToRelative(9.67f)
                            .lineToRelative(-2.58f, 2.59f)
                            .close()
                            .moveTo(19.0f, 3.0f)
                            .horizontalLineTo(5.0f)
                            .curveToRelative(-1.11f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
                            .verticalLineToRelative(4.0f)
                            .horizontalLineToRelative(2.0f)
                            .verticalLineTo(5.0f)
                            .horizontalLineToRelative(14.0f)
                            .verticalLineToRelative(14.0f)
                            .horizontalLineTo(5.0f)
                            .verticalLineToRelative(-4.0f)
                            .horizontalLineTo(3.0f)
                            .verticalLineToRelative(4.0f)
                            .curveToRelative(0.0f, 1.1f, 0.89f, 2.0f, 2.0f, 2.0f)
                            .horizontalLineToRelative(14.0f)
                            .curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                            .verticalLineTo(5.0f)
                            .curveToRelative(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f)
                            .close()
                        // The path is added, the vector is built, and the result is stored in the
                        // cache before it is returned. Later compositions that find the cache set
                        // take the elvis short-cut and skip all of this.
                        builder.addPath(pathData = pathBuilder.nodes, fill = brush)
                        val built = builder.build()
                        ExitToAppIcon.cached = built
                        built
                    }
                    var onClick = composer.rememberedValue()
                    if (onClick === Composer.Empty) {
                        // Selector 26 here versus 27 in slot 1 tells the two StateResetter
                        // instances apart, and both wrap the same state m.
                        onClick = StateResetter(m, 26)
                        composer.updateRememberedValue(onClick)
                    }
                    ComposeScreens.languageSection(title, icon, true, onClick as Function0<*>, composer, 3456, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // This follows slot 0's layout, but uses the date icon and falls back to the
            // study-planner date string when the state's text is blank.
            3 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    IconWidgets.icon(StringResources.dateIcon(), null, Modifier.size(18.dp), 0L, composer, 432, 8)
                    LayoutSpacer.spacer(composer, Modifier.width(8.dp))
                    val valueAppendColor: String = if (!(m.value as String).isBlank()) {
                        // These group keys differ from those in slots 0 and 4, so each slot's
                        // groups are identified by their own keys.
                        composer.startReplaceableGroup(628143379)
                        composer.endReplaceableGroup()
                        m.value as String
                    } else {
                        ComposeHelpers.stringResource(composer, 628143924, R.string.study_planner_date, composer, false)
                    }
                    TextWidgets.text(valueAppendColor, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Slot 4 also uses the date icon; only the fallback resource, the time string, and the
            // group keys differ from slot 3.
            4 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    IconWidgets.icon(StringResources.dateIcon(), null, Modifier.size(18.dp), 0L, composer, 432, 8)
                    LayoutSpacer.spacer(composer, Modifier.width(8.dp))
                    val valueAppendColor: String = if (!(m.value as String).isBlank()) {
                        composer.startReplaceableGroup(-1251394820)
                        composer.endReplaceableGroup()
                        m.value as String
                    } else {
                        ComposeHelpers.stringResource(composer, -1251394275, R.string.study_planner_time, composer, false)
                    }
                    TextWidgets.text(valueAppendColor, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Wraps the personal-information section around a nested instance for slot 6. For this
            // reason, m must hold an EditableProfileState even though this body never reads it.
            5 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The nested instance shares m, so edits made through slot 6's fields change
                    // the same state this section was given.
                    ProfileComposables2.section(
                        StringResources.string(composer, R.string.personal_information),
                        ComposableLambdas.remember(1079193277, ContentSlotLambda(m, 6), composer),
                        composer,
                        48
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Renders the name field, the age field and the gender selector, each bound to the
            // EditableProfileState held in m.
            6 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    val valueAppendColor = (m.value as EditableProfileState).name
                    val s1 = Modifier.fillMaxWidth(1.0f)
                    // Composer.changed compares m with the value stored at the current position
                    // and then stores m. Each of the three checks here uses its own position, so
                    // the order of these reads and the remembered updaters must not change.
                    val nameChanged = composer.changed(m)
                    var fun1 = composer.rememberedValue()
                    // The updater is rebuilt when m is a different object or when nothing has been
                    // stored yet. Selectors 18, 19 and 20 keep the name, age and gender updaters
                    // apart.
                    if (nameChanged || fun1 === Composer.Empty) {
                        fun1 = FilterValueUpdater(m, 18)
                        composer.updateRememberedValue(fun1)
                    }
                    TextFieldWidgets.field(valueAppendColor, fun1 as Function1<*, *>, s1, false, false, null, ProfileScreens.nameFieldLabel, null, null, null, null, false, null, null, null, false, 0, 0, null, null, composer, 1573248, 0, 8388536)
                    val b = (m.value as EditableProfileState).age
                    // Only the age field receives this TextFieldConfig; the name field passes null
                    // in that position.
                    val q0 = TextFieldConfig(3, 0, 123)
                    val s2 = Modifier.fillMaxWidth(1.0f)
                    val ageChanged = composer.changed(m)
                    var fun2 = composer.rememberedValue()
                    if (ageChanged || fun2 === Composer.Empty) {
                        fun2 = FilterValueUpdater(m, 19)
                        composer.updateRememberedValue(fun2)
                    }
                    TextFieldWidgets.field(b, fun2 as Function1<*, *>, s2, false, false, null, ProfileScreens.ageFieldLabel, null, null, null, null, false, null, q0, null, false, 0, 0, null, null, composer, 1573248, 196608, 8355768)
                    // Each field reads m.value again instead of holding one snapshot, so all three
                    // reads see the state as it is at this point of composition.
                    val gender = (m.value as EditableProfileState).gender
                    val genderChanged = composer.changed(m)
                    var fun3 = composer.rememberedValue()
                    if (genderChanged || fun3 === Composer.Empty) {
                        fun3 = FilterValueUpdater(m, 20)
                        composer.updateRememberedValue(fun3)
                    }
                    ApplicantFormComposables.genderSelector(gender, fun3 as Function1<*, *>, Modifier.fillMaxWidth(1.0f), composer, 384, 0)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Shows the delete-account control: a small spinner while deletion is in progress,
            // otherwise the delete icon and its label.
            7 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = changed and 1
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Each of the two branches opens a replaceable group with its own key. This
                    // lets the composer swap between spinner and icon without confusing their
                    // slots.
                    if ((m.value as ProfileUiState).isDeletingAccount) {
                        composer.startReplaceableGroup(-1534218844)
                        // The spinner uses the theme's error colour and a stroke width of 2, at
                        // the same 18 dp size used by the icons in other slots.
                        ProgressIndicators.circular(Modifier.size(18.dp), (composer.consume(LocalColors) as ThemeColors).error, 2.0f, 0L, 0, composer, 390, 24)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(-1534053645)
                        // The vector is built lazily in the same way as the logout icon in slot 2,
                        // but is cached in a separate field.
                        val iconEx = DeleteForeverIcon.cached ?: run {
                            val builder = ImageVector.Builder(
                                name = "Filled.DeleteForever",
                                defaultWidth = 24.0f.dp,
                                defaultHeight = 24.0f.dp,
                                viewportWidth = 24.0f,
                                viewportHeight = 24.0f,
                                autoMirror = false
                            )
                            val brush = SolidColor(Color.Black)
                            val pathBuilder = PathBuilder()
                                .moveTo(6.0f, 19.0f)
                                .curveToRelative(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                                .horizontalLineToRelative(8.0f)
                                .curveToRelative(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                                .lineTo(18.0f, 7.0f)
                                .lineTo(6.0f, 7.0f)
                                .verticalLineToRelative(12.0f)
                                .close()
                                .moveTo(8.46f, 11.88f)
                                .lineToRelative(1.41f, -1.41f)
                                .lineTo(12.0f, 12.59f)
                                .lineToRelative(2.12f, -2.12f)
                                .lineToRelative(1.41f, 1.41f)
                                .lineTo(13.41f, 14.0f)
                                .lineToRelative(2.12f, 2.12f)
                                .lineToRelative(-1.41f, 1.41f)
                                .lineTo(12.0f, 15.41f)
                                .lineToRelative(-2.12f, 2.12f)
                                .lineToRelative(-1.41f, -1.41f)
                                .lineTo(10.59f, 14.0f)
                                .lineToRelative(-2.13f, -2.12f)
                                .close()
                                .moveTo(15.5f, 4.0f)
                                .lineToRelative(-1.0f, -1.0f)
                                .horizontalLineToRelative(-5.0f)
                                .lineToRelative(-1.0f, 1.0f)
                                .lineTo(5.0f, 4.0f)
                                .verticalLineToRelative(2.0f)
                                .horizontalLineToRelative(14.0f)
                                .lineTo(19.0f, 4.0f)
                                .close()
                            builder.addPath(pathData = pathBuilder.nodes, fill = brush)
                            val built = builder.build()
                            DeleteForeverIcon.cached = built
                            built
                        }
                        // LocalColors is consumed twice, once for the icon tint and once for the
                        // label, so both always use the same error colour from the current theme.
                        val colors = LocalColors
                        IconWidgets.icon(iconEx, null, null, (composer.consume(colors) as ThemeColors).error, composer, 48, 4)
                        TextWidgets.text(ComposeHelpers.spacedStringResource(Modifier, 8.dp, composer, R.string.delete_account, composer), null, (composer.consume(colors) as ThemeColors).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Toggles between a hide icon with hide text and a show icon with sample-answer text,
            // based on showSampleAnswer.
            8 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    IconWidgets.icon(if ((m.value as AiToolUiState).showSampleAnswer) HideIcons.hideIcon() else ShowIcons.showIcon(), null, null, 0L, composer, 48, 12)
                    LayoutSpacer.spacer(composer, Modifier.width(8.dp))
                    val groupKey: Int
                    val textRes: Int
                    // The group key and the string resource are chosen together. For example,
                    // showSampleAnswer = true picks -43582932 with the hide-sample string, and
                    // false picks -43579346 with the sample-answer string.
                    if ((m.value as AiToolUiState).showSampleAnswer) {
                        groupKey = -43582932
                        textRes = R.string.interview_hide_sample
                    } else {
                        groupKey = -43579346
                        textRes = R.string.interview_sample_answer
                    }
                    // The label is styled with the titleMedium typography read from
                    // LocalTypography.
                    TextWidgets.text(ComposeHelpers.stringResource(composer, groupKey, textRes, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.consume(LocalTypography) as AppTypography).titleMedium, composer, 0, 0, 65534)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Hands the whole AiToolUiState to sampleAnswerContent. There is no shouldExecute
            // check, and 0 is passed as the changed bits whatever the caller supplied.
            9 -> {
                AiToolScreen.sampleAnswerContent(m.value as AiToolUiState, any2 as Composer, 0)
            }
            // Renders the inside of the sign-in button: a spinner while the AuthState equals
            // AuthLoadingState, otherwise the logo and its label.
            10 -> {
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // The comparison uses equals against the single AuthLoadingState object. Every
                    // other AuthState value takes the logo branch.
                    if ((m.value as AuthState) == AuthLoadingState) {
                        composer.startReplaceableGroup(977542089)
                        ProgressIndicators.circular(Modifier.size(24.dp), (composer.consume(LocalColors) as ThemeColors).onPrimary, 0.0f, 0L, 0, composer, 6, 28)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(977814424)
                        val logo = PainterResources.painter(composer, R.drawable.ic_google_logo)
                        val unspecified = Color.Unspecified
                        // Color.Unspecified is passed so the logo drawable keeps its own colours.
                        IconWidgets.image(logo, "Google Sign In", Modifier.size(AppDimensions.iconSize), unspecified, composer, 3504, 0)
                        TextWidgets.text(ComposeHelpers.spacedStringResource(Modifier, AppDimensions.iconTextSpacing, composer, R.string.google, composer), null, 0L, AppDimensions.googleTextSize, FontWeights.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 199680, 0, 131030)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
            // Emits a column layout node directly through the Composer, holding a spacer and an
            // asynchronously loaded image. This slot has no shouldExecute check and never reads
            // the changed bits.
            11 -> {
                val composer = any2 as Composer
                // Inlined column: node setup, spacer, then the country image.
                val measurePolicy = ColumnLayout.measurePolicy(Arrangements.top, Alignments.start, composer, 0)
                // The measure policy, key hash, composition locals and materialized modifier are
                // all computed before the node is opened, and are applied to it afterwards.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, Modifier)
                val nodeConstructor = UiNodeProperties.nodeConstructor
                // startReusableNode must be matched by the endNode call at the end of this slot,
                // or the composer's node stack becomes unbalanced.
                composer.startReusableNode()
                // createNode is only valid while inserting. During recomposition, useNode reuses
                // the node that already exists at this position.
                if (composer.inserting) {
                    composer.createNode(nodeConstructor)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeProperties.setMeasurePolicy, composer, measurePolicy)
                NodeUpdater.set(UiNodeProperties.setResolvedCompositionLocals, composer, localMap)
                val setKeyHash = UiNodeProperties.setCompositeKeyHash
                // The key hash is applied when the node is new or when the stored value differs
                // from the current hash, so an unchanged hash leads to no update.
                if (composer.inserting || composer.rememberedValue() != keyHash) {
                    ComposeHelpers.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash)
                }
                NodeUpdater.set(UiNodeProperties.setModifier, composer, materialized)
                LayoutSpacer.spacer(composer, Modifier.height(AppDimensions.sectionSpacing))
                // Builds a Coil request for the applicant's imageUrl with crossfade enabled, using
                // the Context read from LocalContext.
                val request = ImageRequest.Builder(composer.consume(LocalContext) as Context)
                    .data((m.value as ApplicantState).imageUrl).crossfade(true).build()
                // Both painters are loaded before the image call. They are passed in the
                // placeholder and error positions, so one shows while loading and the other if
                // loading fails.
                val placeholder = PainterResources.painter(composer, R.drawable.placeholder_ad_image)
                val errorImage = PainterResources.painter(composer, R.drawable.stage_visa_bg)
                // The image's description is formatted from the applicant's country. The image is
                // clipped to a rounded shape at full width and 500 dp high, and cropped to fill
                // that area.
                SingletonAsyncImageKt.AsyncImage_Vb_qNX0(
                    request,
                    StringResources.formattedString(R.string.visa_country_image_desc, arrayOf<Any?>((m.value as ApplicantState).country), composer),
                    ClipModifiers.clip(Modifier.fillMaxWidth(1.0f).height(500.dp), RoundedShapes.rounded(AppDimensions.cornerRadius)),
                    placeholder, errorImage, null, null, null, null, null, ContentScales.crop, 0.0f,
                    null, 0, false, null, composer, 0, 6, 64480
                )
                composer.endNode()
            }
            else -> {
                // Fallback for any slot outside 0..11. It shows a progress spinner while the
                // ApplicantState is loading, otherwise the go-to-main-page label.
                val composer = any2 as Composer
                val changed = any3 as Int
                val parametersChanged = (changed and 0x11) != 16
                val flags = 1 and changed
                if (composer.shouldExecute(parametersChanged, flags)) {
                    // Both branches use their own replaceable group key, so switching isLoading
                    // swaps the spinner and the label without mixing up their slots.
                    if ((m.value as ApplicantState).isLoading) {
                        composer.startReplaceableGroup(838404793)
                        ProgressIndicators.circular(Modifier.size(AppDimensions.progressSize), (composer.consume(LocalColors) as ThemeColors).onPrimary, 0.0f, 0L, 0, composer, 6, 28)
                        composer.endReplaceableGroup()
                    } else {
                        composer.startReplaceableGroup(838581896)
                        TextWidgets.text(StringResources.string(composer, R.string.go_to_main_page), null, 0L, AppDimensions.buttonTextSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 3072, 0, 131062)
                        composer.endReplaceableGroup()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        // Every branch ends here, so invoke returns Unit whichever slot ran.
        return Unit
    }
}

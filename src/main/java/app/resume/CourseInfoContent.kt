/*
 * Renders one course entry as a composable body that receives a ColumnScope, the composer and
 * change flags. It builds a row whose first, weighted column holds the course name with an
 * optional warning icon, a secondary name and an optional code; after it come a credits column, an
 * hours column and two action buttons. Every shown value prefers resolvedCourse and falls back to
 * courseData when resolvedCourse is null. All five layout nodes are set up with the same sequence
 * of measure policy, locals, key hash and modifier. The two button callbacks are kept in the
 * composer and rebuilt only when the values they capture are reported as changed.
 */
package app.resume

import academic.CourseData
import academic.ResolvedCourse
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.d_2
import com.selnenix.app.R
import app.ui.detail.PortfolioItemActionLambda
import app.font.FontWeight
import helpers.ComposeHelpers
import layout.Arrangement
import layout.BoxFactory
import layout.ColumnKt
import layout.ColumnScope
import layout.LayoutSpacer
import app.ui.ActionBottomBar
import app.ui.IconKt
import app.ui.TextKt
import node.ComposeNodeSetter
import app.ui2.OptionSelectCallback
import resources.StringResources
import app.db.ComposeStateKt
import app.db.Composer
import app.db.ComposerCompanion
import app.db.ComposerImpl
import app.db.MutableState
import support.PreconditionsKt
import text.StringUtils
import ui.AlignmentCompanion
import ui.Modifier
import ui.ModifierFactory

/**
 * courseData is the fallback for every displayed field and is captured by both button callbacks;
 * index, selection, pageState and visibility are only handed to those callbacks, and showIcon only
 * decides whether the warning icon is drawn.
 */
internal class CourseInfoContent(
    private val courseData: CourseData,
    private val index: Int,
    private val resolvedCourse: ResolvedCourse?,
    private val showIcon: Boolean,
    private val selection: MutableState<*>,
    private val pageState: MutableState<*>,
    private val visibility: MutableState<*>
) : Function3<ColumnScope, Composer, Int, Unit> {
    override fun invoke(scope: ColumnScope, composerParam: Composer, flags: Int) {
        val composer = composerParam as ComposerImpl
        // The whole layout is emitted only when this check on bit 1 and the masked flags passes;
        // otherwise the else branch calls V() and nothing below runs.
        if (composer.S(flags and 1, (flags and 17) != 16)) {
            // 12f is used twice: for the outer row's modifier through a_2.k, and later as the
            // argument of d_2.o for the warning icon's modifier.
            val spacing = 12f
            val modifier = Modifier.Companion.a
            val modifier2 = d_2.e(a_2.k(modifier, spacing), 1.0f)
            val verticalAlignment = AlignmentCompanion.CenterVertically
            val startArrangement = Arrangement.a
            val rowPolicy = BoxFactory.measurePolicy(startArrangement, verticalAlignment, composer, 48)
            // The same steps repeat for every node in this body: take the key hash from
            // composer.T, the locals and the materialized modifier, call l(nodeFactory) when
            // composer.S is true or o0() otherwise, then apply policy, locals, key hash and
            // modifier through ComposeNodeSetter.
            val keyHash = java.lang.Long.hashCode(composer.T)
            val locals = composer.m()
            val materialized = ModifierFactory.materialize(composer, modifier2)
            val nodeFactory = ComposeNodeSetter.nodeFactory
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeStateKt.set(ComposeNodeSetter.setMeasurePolicy, composer, rowPolicy)
            ComposeStateKt.set(ComposeNodeSetter.setLocals, composer, locals)
            
            val setKeyHash = ComposeNodeSetter.setKeyHash
            // The key hash is written only when composer.S is true or the value from P() differs,
            // so an unchanged hash on a later pass skips updateKeyHash.
            if (composer.S || composer.P() != keyHash) {
                ComposeHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
            }
            
            val setModifier = ComposeNodeSetter.setModifier
            ComposeStateKt.set(setModifier, composer, materialized)
            
            // The weight literal is checked before LayoutWeightElement is built; with 1.0f the
            // fail branch is never taken, and any weight of zero or less put here would reach
            // PreconditionsKt.fail.
            if (!(1.0f > 0.0f)) {
                PreconditionsKt.fail("invalid weight; must be greater than zero")
            }
            // Weight 1.0f with fill true lets this column take the row's space left over after the
            // credits column, the hours column and the buttons.
            val modifier3 = LayoutWeightElement(1.0f, true)
            val topArrangement = Arrangement.c
            val startAlignment = AlignmentCompanion.Start
            val columnPolicy = ColumnKt.a(topArrangement, startAlignment, composer, 0)
            
            val keyHash2 = java.lang.Long.hashCode(composer.T)
            val locals2 = composer.m()
            val materialized2 = ModifierFactory.materialize(composer, modifier3)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeStateKt.set(ComposeNodeSetter.setMeasurePolicy, composer, columnPolicy)
            ComposeStateKt.set(ComposeNodeSetter.setLocals, composer, locals2)
            
            if (composer.S || composer.P() != keyHash2) {
                ComposeHelpers.updateKeyHash(keyHash2, composer, keyHash2, setKeyHash)
            }
            
            ComposeStateKt.set(setModifier, composer, materialized2)
            // The title row sits inside the weighted column and reuses the outer row's arrangement
            // and vertical centering, but takes the plain modifier instead of modifier2.
            val nameRowPolicy = BoxFactory.measurePolicy(startArrangement, verticalAlignment, composer, 48)
            val keyHash3 = java.lang.Long.hashCode(composer.T)
            val locals3 = composer.m()
            val materialized3 = ModifierFactory.materialize(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeStateKt.set(ComposeNodeSetter.setMeasurePolicy, composer, nameRowPolicy)
            ComposeStateKt.set(ComposeNodeSetter.setLocals, composer, locals3)
            
            if (composer.S || composer.P() != keyHash3) {
                ComposeHelpers.updateKeyHash(keyHash3, composer, keyHash3, setKeyHash)
            }
            
            ComposeStateKt.set(setModifier, composer, materialized3)
            
            val course = courseData
            val resolved = resolvedCourse
            // The title uses resolved.resolvedName() when a resolved course exists and that name
            // is non-null; otherwise it uses courseData.nameEn, so a null resolvedCourse and a
            // resolved course with no name both show the same English name.
            val title = if (resolved != null) {
                val resolvedName = resolved.resolvedName()
                if (resolvedName != null) resolvedName else course.nameEn
            } else {
                course.nameEn
            }
            val titleStyle = ActionBottomBar.typography(composer).titleStyle
            TextKt.b(title, null, 0L, 0L, FontWeight.q, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
            
            // Both branches call b0 with their own key and end with q(false), so the same pair of
            // calls happens whether or not the icon is shown; the shown branch places a spacer
            // made with d_2.s(modifier, 4f) before the icon, which is tinted with the primary
            // color.
            if (showIcon) {
                composer.b0(1058618579)
                val modifier4 = d_2.s(modifier, 4f)
                LayoutSpacer.spacer(composer, modifier4)
                val warningIcon = StringResources.warningIcon()
                val modifier5 = d_2.o(modifier, spacing)
                val iconTint = ActionBottomBar.colors(composer).primary
                IconKt.b(warningIcon, null, modifier5, iconTint, composer, 432, 0)
                composer.q(false)
            } else {
                composer.b0(1058871322)
                composer.q(false)
            }
            composer.q(true)
            
            // The secondary name is the first non-null of courseOverride.nameFa,
            // resolved.course.nameFa and courseData.nameFa. For example, an override whose nameFa
            // is null plus a resolved course whose nameFa is set shows the resolved course's name,
            // and courseData is never reached.
            val subtitle = if (resolved != null) {
                val courseOverride = resolved.courseOverride
                val resolvedNameFa = if (courseOverride != null) {
                    val overrideName = courseOverride.nameFa
                    if (overrideName != null) overrideName else resolved.course.nameFa
                } else {
                    resolved.course.nameFa
                }
                if (resolvedNameFa != null) resolvedNameFa else course.nameFa
            } else {
                course.nameFa
            }
            val subtitleStyle = ActionBottomBar.typography(composer).subtitleStyle
            TextKt.b(subtitle, null, ActionBottomBar.colors(composer).secondaryText, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
            
            // The code line appears only for a non-null, non-blank code; a code of "  " takes the
            // empty branch, which still pairs its own b0 key with q(false).
            val courseCode = course.code
            if (courseCode == null || StringUtils.isBlank(courseCode)) {
                composer.b0(1783305342)
                composer.q(false)
            } else {
                composer.b0(1783170833)
                val code = course.code
                val codeStyle = ActionBottomBar.typography(composer).captionStyle
                TextKt.b(code, null, ActionBottomBar.colors(composer).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, codeStyle, composer, 0, 0, 65530)
                composer.q(false)
            }
            composer.q(true)
            
            val centerAlignment = AlignmentCompanion.CenterHorizontally
            // The credits column centers its two texts horizontally, with the number in the value
            // style and the pro_course_cr caption below it.
            val creditsPolicy = ColumnKt.a(topArrangement, centerAlignment, composer, 48)
            val keyHash4 = java.lang.Long.hashCode(composer.T)
            val locals4 = composer.m()
            val materialized4 = ModifierFactory.materialize(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeStateKt.set(ComposeNodeSetter.setMeasurePolicy, composer, creditsPolicy)
            ComposeStateKt.set(ComposeNodeSetter.setLocals, composer, locals4)
            
            if (composer.S || composer.P() != keyHash4) {
                ComposeHelpers.updateKeyHash(keyHash4, composer, keyHash4, setKeyHash)
            }
            ComposeStateKt.set(setModifier, composer, materialized4)
            
            // Credits come from resolved.credits() when resolved is present, else from
            // courseData.credits, and are shown through toString with no formatting.
            val credits = if (resolved != null) {
                resolved.credits()
            } else {
                course.credits
            }
            TextKt.b(credits.toString(), null, 0L, 0L, FontWeight.q, 0L, null, 0L, 0, false, 0, 0, ActionBottomBar.typography(composer).valueStyle, composer, 196608, 0, 65502)
            
            val proCourseCr = StringResources.stringResource(composer, R.string.pro_course_cr)
            TextKt.b(proCourseCr, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ActionBottomBar.typography(composer).captionStyle, composer, 0, 0, 65534)
            composer.q(true)
            
            // The hours column uses the same policy arguments as the credits column and differs
            // only in the modifier built by a_2.n with 8f.
            val modifier6 = a_2.n(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            val hoursPolicy = ColumnKt.a(topArrangement, centerAlignment, composer, 48)
            val keyHash5 = java.lang.Long.hashCode(composer.T)
            val locals5 = composer.m()
            val materialized5 = ModifierFactory.materialize(composer, modifier6)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            ComposeStateKt.set(ComposeNodeSetter.setMeasurePolicy, composer, hoursPolicy)
            ComposeStateKt.set(ComposeNodeSetter.setLocals, composer, locals5)
            
            if (composer.S || composer.P() != keyHash5) {
                ComposeHelpers.updateKeyHash(keyHash5, composer, keyHash5, setKeyHash)
            }
            
            ComposeStateKt.set(setModifier, composer, materialized5)
            
            val theoryHours = if (resolved != null) {
                resolved.theoryHours()
            } else {
                course.theoryHours
            }
            val practicalHours = if (resolved != null) {
                resolved.practicalHours()
            } else {
                course.practicalHours
            }
            // Only the sum is shown: theory 2 and practical 1 display as "3". Each part follows
            // the same resolved-or-courseData choice as the credits.
            val totalHours = theoryHours + practicalHours
            TextKt.b(totalHours.toString(), null, 0L, 0L, FontWeight.q, 0L, null, 0L, 0, false, 0, 0, ActionBottomBar.typography(composer).valueStyle, composer, 196608, 0, 65502)
            
            val proCourseH = StringResources.stringResource(composer, R.string.pro_course_h)
            TextKt.b(proCourseH, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ActionBottomBar.typography(composer).captionStyle, composer, 0, 0, 65534)
            composer.q(true)
            
            // The select callback is built only when composer.i(course) returns true or P() yields
            // ComposerCompanion.Empty, and is then stored with l0; otherwise the object from P()
            // is reused, along with the course and selection it captured when it was built.
            val changed = composer.i(course)
            var lambdaState = composer.P()
            if (changed || lambdaState === ComposerCompanion.Empty) {
                lambdaState = OptionSelectCallback(course, 3, selection)
                composer.l0(lambdaState)
            }
            ActionBottomBar.actionButton(lambdaState as Function0<Unit>, null, false, null, TextKt0.selectButtonContent, composer, 196608, 30)
            
            // This callback is rebuilt when index or course is reported changed, or when the slot
            // is empty; it carries course, pageState, index and visibility into
            // PortfolioItemActionLambda, with 1 as the final argument.
            val changedIndex = composer.e(index)
            val changedCourse = composer.i(course)
            var lambdaState2 = composer.P()
            if (changedIndex || changedCourse || lambdaState2 === ComposerCompanion.Empty) {
                lambdaState2 = PortfolioItemActionLambda(course, pageState, index, visibility, 1)
                composer.l0(lambdaState2)
            }
            ActionBottomBar.actionButton(lambdaState2 as Function0<Unit>, null, false, null, TextKt0.actionButtonContent, composer, 196608, 30)
            composer.q(true)
        } else {
            composer.V()
        }
    }
}

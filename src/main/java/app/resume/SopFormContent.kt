/*
 * Draws the SOP form inside a scaffold body as one column: a template picker grid, the personal
 * info inputs, the SOP guide texts with their taller inputs, and then one filled and four outlined
 * buttons. Each input shows the current .value of one of the e1.e1_2 holders passed to the
 * constructor and gets a change callback built around that same holder. The template grid compares
 * v7Level.value with each template id to style the selected card, and SelectTemplateAction
 * receives v7Level. The button actions receive the same holders, plus scope, context and, for the
 * outlined buttons, actionDelegate.
 */
package app.resume

import app.ui.aa_2
import app.ui.m9_2
import app.ui.mc_2
import app.ui.rd_2
import app.ui.sd
import actions.SelectTemplateAction
import android.content.Context
import androidx.compose.foundation.layout.LayoutWeightElement
import com.selnenix.app.R
import com.selnenix.app.data.model.User
import content.TemplateCardContent
import launchers.LauncherAction

/**
 * Scaffold content of the SOP form: template grid, personal info fields,
 * SOP guide fields and the action buttons.
 */
class SopFormContent(
    @JvmField val name: e1.e1_2<String>,
    @JvmField val major: e1.e1_2<String>,
    @JvmField val currentUser: User?,
    @JvmField val majorOptions: List<mc.k_2<*, *>>,
    @JvmField val degreeCountry: e1.e1_2<String>,
    @JvmField val degreeCountryOptions: List<mc.k_2<*, *>>,
    @JvmField val schoolName: e1.e1_2<String>,
    @JvmField val gpa: e1.e1_2<String>,
    @JvmField val onImageSelect: d.h_2<*>,
    @JvmField val scope: md.z_2,
    @JvmField val context: Context,
    @JvmField val actionDelegate: SopActionDelegate,
    @JvmField val templates: List<TemplateOption>,
    @JvmField val v7Level: e1.e1_2<String>,
    @JvmField val v7Tone: e1.e1_2<String>,
    @JvmField val sopWhyRemark: e1.e1_2<String>,
    @JvmField val achievementsRemark: e1.e1_2<String>,
    @JvmField val goalsRemark: e1.e1_2<String>,
    @JvmField val backgroundRemark: e1.e1_2<String>,
    @JvmField val commonFeatures: e1.e1_2<List<String>>,
    @JvmField val others: e1.e1_2<String>,
) : ad.q_2<Any?, Any?, Any?, Any?> {

    /**
     * Called with the scaffold padding, the composer and a changed-flags Int, cast to c0.j1_2,
     * e1.o_2 and Int; an argument of any other type throws ClassCastException before anything is
     * drawn.
     */
    override fun invoke(scaffoldPadding: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val padding = scaffoldPadding as c0.j1_2
        val composerParam = composerArg as e1.o_2
        var changed = changedArg as Int
        // If neither bit 2 nor bit 4 of changed is set, one of them is ORed in: 4 when
        // composer.g(padding) returns true, otherwise 2. For example, changed 0 with g true
        // becomes 4.
        if ((changed and 6) == 0) {
            changed = changed or if ((composerParam as e1.t_2).g(padding)) 4 else 2
        }
        // The 0x13 mask keeps bits 1, 2 and 16, and the result equals 18 only when bits 2 and 16
        // are set and bit 1 is clear. So changed 18 gives false, while 4 or 19 gives true.
        val shouldCompose = (changed and 0x13) != 18
        val changedBit = changed and 1
        val composer = composerParam as e1.t_2
        // When composer.S returns false, only composer.V() runs in the else branch and no content
        // is emitted. Either way the method returns mc.z_2.a.
        if (composer.S(changedBit, shouldCompose)) {
            val modifier = q1.p_2.a
            // Only this outer column gets the scaffold padding. It is applied first, followed by
            // d_2.b, then xe.u_2.T with xe.u_2.R(composer) and true, then a_2.k with 16f. The grid
            // and its rows use the bare modifier.
            val columnModifier = androidx.compose.foundation.layout.a_2.k(
                xe.u_2.T(
                    androidx.compose.foundation.layout.a_2.j(modifier, padding)
                        .then(androidx.compose.foundation.layout.d_2.b),
                    xe.u_2.R(composer),
                    true,
                ),
                16f,
            )
            // This value is also passed to k0.e_2.a for each template card's weighted and bordered
            // modifiers, so changing it changes both the column spacing and those card values.
            val columnSpacing = 12f
            val columnArrangement = c0.h_2.g(columnSpacing)
            val start = q1.d_2.x
            val columnPolicy = c0.v_2.a(columnArrangement, start, composer, 6)
            // The key is compared with composer.P() at the composite-key step below. r.d0_2.x runs
            // when composer.S is true or the stored value differs.
            val columnKey = composer.T.hashCode()
            val columnLocals = composer.m()
            val columnMaterialized = q1.a_2.c(composer, columnModifier)
            val nodeConstructor = p2.j.b
            // Layout nodes are emitted through the composer directly
            composer.f0()
            // Every node in this method (the column, the grid and each row) follows the same
            // order: f0, then l with the constructor or o0, then the measure policy, locals,
            // composite key and modifier setters. Each node is closed by composer.q(true).
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.o0()
            }
            val setMeasurePolicy = p2.j.f
            e1.b_2.z(setMeasurePolicy, composer, columnPolicy)
            val setLocals = p2.j.e
            e1.b_2.z(setLocals, composer, columnLocals)
            val setCompositeKey = p2.j.g
            if (composer.S || composer.P() != columnKey) {
                r.d0_2.x(columnKey, composer, columnKey, setCompositeKey)
            }
            val setModifier = p2.j.d
            e1.b_2.z(setModifier, composer, columnMaterialized)
            mc_2.b(
                cd.a_2.T(composer, R.string.pro_template_select), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(sd.a) as rd_2).h, composer, 0, 0, 65534,
            )

            // Template grid, two templates per row
            val gridSpacing = 8f
            // The grid uses the same vertical policy as the outer column, but with 8f spacing and
            // the bare modifier.
            val gridPolicy = c0.v_2.a(c0.h_2.g(gridSpacing), start, composer, 6)
            val gridKey = composer.T.hashCode()
            val gridLocals = composer.m()
            val gridMaterialized = q1.a_2.c(composer, modifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeConstructor)
            } else {
                composer.o0()
            }
            e1.b_2.z(setMeasurePolicy, composer, gridPolicy)
            e1.b_2.z(setLocals, composer, gridLocals)
            if (composer.S || composer.P() != gridKey) {
                r.d0_2.x(gridKey, composer, gridKey, setCompositeKey)
            }
            e1.b_2.z(setModifier, composer, gridMaterialized)
            // This group wraps the whole row loop and is closed by the composer.q(false) after the
            // loop, so each pass keeps a balanced open and close.
            composer.b0(1034705374)
            val rows = nc.m_2.r0(templates, 2)
            // The sentinel compared with composer.P() results. Each callback below is built and
            // stored with composer.l0 only when P returns this sentinel, or when its change check
            // reports true.
            val empty = e1.n_2.a
            // The selected template is held in v7Level. It is compared with each template id here,
            // updated through SelectTemplateAction, and passed on to the button actions.
            val selected = v7Level
            // Each row is cast to List<TemplateOption>. A row with fewer than two entries gets a
            // weighted filler after its cards.
            for (row in rows) {
                val rowOptions = row as List<TemplateOption>
                // Rows use c0.o1_2.a with the 8f gap and q1.d_2.u, while the column and grid use
                // c0.v_2.a with q1.d_2.x.
                val rowPolicy = c0.o1_2.a(c0.h_2.g(gridSpacing), q1.d_2.u, composer, 6)
                val rowKey = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowMaterialized = q1.a_2.c(composer, modifier)
                val rowConstructor = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(rowConstructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(p2.j.f, composer, rowPolicy)
                e1.b_2.z(p2.j.e, composer, rowLocals)
                val rowSetCompositeKey = p2.j.g
                if (composer.S || composer.P() != rowKey) {
                    r.d0_2.x(rowKey, composer, rowKey, rowSetCompositeKey)
                }
                e1.b_2.z(p2.j.d, composer, rowMaterialized)
                // This group wraps the card loop of one row and is closed by the composer.q(false)
                // that follows the loop.
                composer.b0(-2123270762)
                for (template in rowOptions) {
                    val rawColor = template.color
                    val templateId = template.id
                    // The converted color is used three ways: as the selected border, as the base
                    // of the selected card tint, and as a parameter of TemplateCardContent.
                    val templateColor = x1.l0_2.d(rawColor)
                    // The weight is the constant 1.0f, so this check passes and the clamp below
                    // leaves 1.0f. Every card and filler gets the same weight.
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    // The modifier chain for a card is built in this order: weight, then
                    // k0.e_2.a(columnSpacing), then the border, then the click handler.
                    val weighted = j6.r_2.k(
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                        k0.e_2.a(columnSpacing),
                    )
                    // Worked case: if v7Level.value equals this template's id, the border is 2f
                    // wide in templateColor. Every other card gets 1f in the theme's A color
                    // passed through x1.s_2.b with 0.3f.
                    val borderWidth: Float
                    if (selected.value == templateId) {
                        borderWidth = 2f
                    } else {
                        borderWidth = 1f
                    }
                    val borderColor: Long
                    if (selected.value == templateId) {
                        // Both arms open and close their own group with a distinct key, and the
                        // theme color is read inside the second arm's group.
                        composer.b0(-2146796087)
                        composer.q(false)
                        borderColor = templateColor
                    } else {
                        composer.b0(-2146793168)
                        borderColor = x1.s_2.b((composer.k(a1.e2_2.a) as a1.c2_2).A, 0.3f)
                        composer.q(false)
                    }
                    val bordered = u9.a_2.J(weighted, borderWidth, borderColor, k0.e_2.a(columnSpacing))
                    // The select callback is kept across passes unless composer.g(template)
                    // reports a change or the stored value is the sentinel. The new callback
                    // captures this template and the v7Level holder.
                    val templateChanged = composer.g(template)
                    var onSelect = composer.P()
                    if (templateChanged || onSelect === empty) {
                        onSelect = SelectTemplateAction(template, 10, selected)
                        composer.l0(onSelect)
                    }
                    val clickable = androidx.compose.foundation.a_2.d(null, onSelect as ad.a_2<*>, bordered, false, 15)
                    // A selected card is filled with templateColor passed through x1.s_2.b with
                    // 0.08f. Other cards use the theme's p color.
                    val cardColor: Long
                    if (selected.value == templateId) {
                        composer.b0(-2146779631)
                        composer.q(false)
                        cardColor = x1.s_2.b(templateColor, 0.08f)
                    } else {
                        composer.b0(-2146776859)
                        cardColor = (composer.k(a1.e2_2.a) as a1.c2_2).p
                        composer.q(false)
                    }
                    // The card receives the clickable modifier, the colors built by aa_2.p from
                    // cardColor, and a content block keyed -1983187988 that wraps
                    // TemplateCardContent for this template.
                    aa_2.d(
                        clickable, null, aa_2.p(cardColor, composer, 0), null, null,
                        m1.d_2.e(-1983187988, TemplateCardContent(4, templateColor, template), composer),
                        composer, 196608, 26,
                    )
                }
                composer.q(false)
                // Fill the empty cell of an incomplete row
                if (rowOptions.size < 2) {
                    // The filler uses the same weight, 1.0f, as a card, so a single card in the
                    // last row gets the same share as a card in a full row.
                    composer.b0(-1394685350)
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    c0.b_2.d(
                        composer,
                        LayoutWeightElement(if (1.0f > Float.MAX_VALUE) Float.MAX_VALUE else 1.0f, true),
                    )
                    composer.q(false)
                } else {
                    composer.b0(-1394605587)
                    composer.q(false)
                }
                // This closes the row node. The two calls after the loop close the grid's loop
                // group and then the grid node.
                composer.q(true)
            }
            composer.q(false)
            composer.q(true)

            // The same aa_2.i call appears between sections: here before the personal info
            // heading, and again before the SOP content heading and before the buttons.
            aa_2.i(null, 0.0f, 0L, composer, 0, 7)
            mc_2.b(
                cd.a_2.T(composer, R.string.pro_personal_info), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                (composer.k(sd.a) as rd_2).h, composer, 0, 0, 65534,
            )
            // Name, school name and GPA all follow the same pattern. Each reads its value, builds
            // a full-width modifier with d_2.e(modifier, 1.0f), reuses the change callback unless
            // its holder changed, and passes a label and a hint to m9_2.b.
            val nameValue = name.value
            val nameModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val nameChanged = composer.g(name)
            var onNameChange = composer.P()
            if (nameChanged || onNameChange === empty) {
                onNameChange = TextChangeLambda(name, 19)
                composer.l0(onNameChange)
            }
            m9_2.b(
                nameValue, onNameChange as ad.l_2<*, *>, nameModifier, false, false, null,
                SopComposableLambdas.nameLabel, null, null, null, SopComposableLambdas.nameHint, false, null, null,
                null, false, 0, 0, null, null, composer, 1573248, 384, 8384440,
            )
            val toneValue = v7Tone.value
            val toneModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            // The tone callback has no composer.g check on its holder, so it is built only when P
            // returns the sentinel. The four guide inputs below are handled the same way. The tone
            // input passes null for the hint.
            var onToneChange = composer.P()
            if (onToneChange === empty) {
                onToneChange = TextChangeLambda(v7Tone, 20)
                composer.l0(onToneChange)
            }
            m9_2.b(
                toneValue, onToneChange as ad.l_2<*, *>, toneModifier, false, false, null,
                SopComposableLambdas.toneLabel, null, null, null, null, false, null, null,
                null, false, 0, 0, null, null, composer, 1573296, 0, 8388536,
            )
            // The major input goes to SopPickers.MajorPicker instead of m9_2.b. The picker
            // receives the current value, the callback, the user's saved major and the option
            // names.
            val majorValue = major.value
            val majorChanged = composer.g(major)
            var onMajorChange = composer.P()
            if (majorChanged || onMajorChange === empty) {
                onMajorChange = TextChangeLambda(major, 21)
                composer.l0(onMajorChange)
            }
            val majorChangeHandler = onMajorChange as ad.l_2<*, *>
            val user = currentUser
            // Null when there is no current user or the user has no major; in both cases null is
            // passed through to the picker.
            val userMajor = user?.major
            // The list is built from each option's m property cast to String; an option whose m is
            // not a String throws ClassCastException. An empty majorOptions list yields an empty
            // name list.
            val majorNames = ArrayList<String>(nc.n_2.k0(majorOptions, 10))
            for (option in majorOptions) {
                majorNames.add(option.m as String)
            }
            SopPickers.MajorPicker(0, majorChangeHandler, composer, majorValue, userMajor, majorNames)
            // The degree country follows the same steps as major: a holder-checked callback, the
            // user's saved value read through the nullable user, and names taken from each
            // option's m.
            val degreeCountryValue = degreeCountry.value
            val degreeCountryChanged = composer.g(degreeCountry)
            var onDegreeCountryChange = composer.P()
            if (degreeCountryChanged || onDegreeCountryChange === empty) {
                onDegreeCountryChange = TextChangeLambda(degreeCountry, 22)
                composer.l0(onDegreeCountryChange)
            }
            val degreeCountryChangeHandler = onDegreeCountryChange as ad.l_2<*, *>
            val userDegreeCountry = user?.degreeCountry
            val degreeCountryNames = ArrayList<String>(nc.n_2.k0(degreeCountryOptions, 10))
            for (option in degreeCountryOptions) {
                degreeCountryNames.add(option.m as String)
            }
            SopPickers.DegreeCountryPicker(
                0, degreeCountryChangeHandler, composer, degreeCountryValue, userDegreeCountry, degreeCountryNames,
            )
            val schoolNameValue = schoolName.value
            val schoolNameModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val schoolNameChanged = composer.g(schoolName)
            var onSchoolNameChange = composer.P()
            if (schoolNameChanged || onSchoolNameChange === empty) {
                onSchoolNameChange = TextChangeLambda(schoolName, 23)
                composer.l0(onSchoolNameChange)
            }
            m9_2.b(
                schoolNameValue, onSchoolNameChange as ad.l_2<*, *>, schoolNameModifier, false, false, null,
                SopComposableLambdas.schoolNameLabel, null, null, null, SopComposableLambdas.schoolNameHint, false,
                null, null, null, false, 0, 0, null, null, composer, 1573248, 384, 8384440,
            )
            val gpaValue = gpa.value
            val gpaModifier = androidx.compose.foundation.layout.d_2.e(modifier, 1.0f)
            val gpaChanged = composer.g(gpa)
            var onGpaChange = composer.P()
            if (gpaChanged || onGpaChange === empty) {
                onGpaChange = TextChangeLambda(gpa, 24)
                composer.l0(onGpaChange)
            }
            m9_2.b(
                gpaValue, onGpaChange as ad.l_2<*, *>, gpaModifier, false, false, null,
                SopComposableLambdas.gpaLabel, null, null, null, SopComposableLambdas.gpaHint, false, null, null,
                null, false, 0, 0, null, null, composer, 1573248, 384, 8384440,
            )

            aa_2.i(null, 0.0f, 0L, composer, 0, 7)
            // Unlike the two headings above, this one takes its style from aa_2.w(composer).h
            // instead of the theme read through sd.a.
            mc_2.b(
                cd.a_2.T(composer, R.string.pro_sop_content), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                aa_2.w(composer).h, composer, 0, 0, 65534,
            )
            val launcher = onImageSelect
            // The pick callback wraps onImageSelect in LauncherAction. It is rebuilt when
            // composer.i reports a change to the launcher, or when the stored value is the
            // sentinel.
            val launcherChanged = composer.i(launcher)
            var onPickClick = composer.P()
            if (launcherChanged || onPickClick === empty) {
                onPickClick = LauncherAction(launcher, 4)
                composer.l0(onPickClick)
            }
            aa_2.l(
                onPickClick as ad.a_2<*>, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, null, null,
                null, null, SopComposableLambdas.pickFileButtonContent, composer, 805306416, 508,
            )
            // Each of the four guide texts uses the style from aa_2.w(composer).l and the color
            // from aa_2.t(composer).s, and appears directly above its input.
            val whyGuide = cd.a_2.T(composer, R.string.pro_sop_why_guide)
            val whyGuideStyle = aa_2.w(composer).l
            mc_2.b(
                whyGuide, null, aa_2.t(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, whyGuideStyle, composer,
                0, 0, 65530,
            )
            val whyValue = sopWhyRemark.value
            // The why and achievements inputs use a 120f height, and goals and background use
            // 100f. These heights come from d_2.g rather than the full-width d_2.e used above. The
            // tall inputs pass 3 and the short ones pass 2 at the same m9_2.b argument position.
            val tallFieldHeight = 120f
            val whyModifier = androidx.compose.foundation.layout.d_2.g(modifier, tallFieldHeight)
            var onWhyChange = composer.P()
            if (onWhyChange === empty) {
                onWhyChange = TextChangeLambda(sopWhyRemark, 25)
                composer.l0(onWhyChange)
            }
            m9_2.b(
                whyValue, onWhyChange as ad.l_2<*, *>, whyModifier, false, false, null,
                SopComposableLambdas.sopWhyLabel, null, null, null, null, false, null, null,
                null, false, 0, 3, null, null, composer, 1573296, 805306368, 7864248,
            )
            val achievementsGuide = cd.a_2.T(composer, R.string.pro_sop_achievements_guide)
            val achievementsGuideStyle = aa_2.w(composer).l
            mc_2.b(
                achievementsGuide, null, aa_2.t(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                achievementsGuideStyle, composer, 0, 0, 65530,
            )
            val achievementsValue = achievementsRemark.value
            val achievementsModifier = androidx.compose.foundation.layout.d_2.g(modifier, tallFieldHeight)
            var onAchievementsChange = composer.P()
            if (onAchievementsChange === empty) {
                onAchievementsChange = TextChangeLambda(achievementsRemark, 26)
                composer.l0(onAchievementsChange)
            }
            m9_2.b(
                achievementsValue, onAchievementsChange as ad.l_2<*, *>, achievementsModifier, false, false, null,
                SopComposableLambdas.achievementsLabel, null, null, null, null, false, null, null,
                null, false, 0, 3, null, null, composer, 1573296, 805306368, 7864248,
            )
            val goalsGuide = cd.a_2.T(composer, R.string.pro_sop_goals_guide)
            val goalsGuideStyle = aa_2.w(composer).l
            mc_2.b(
                goalsGuide, null, aa_2.t(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, goalsGuideStyle,
                composer, 0, 0, 65530,
            )
            val goalsValue = goalsRemark.value
            val shortFieldHeight = 100f
            val goalsModifier = androidx.compose.foundation.layout.d_2.g(modifier, shortFieldHeight)
            var onGoalsChange = composer.P()
            if (onGoalsChange === empty) {
                onGoalsChange = TextChangeLambda(goalsRemark, 27)
                composer.l0(onGoalsChange)
            }
            m9_2.b(
                goalsValue, onGoalsChange as ad.l_2<*, *>, goalsModifier, false, false, null,
                SopComposableLambdas.goalsLabel, null, null, null, null, false, null, null,
                null, false, 0, 2, null, null, composer, 1573296, 805306368, 7864248,
            )
            val backgroundGuide = cd.a_2.T(composer, R.string.pro_sop_background_guide)
            val backgroundGuideStyle = aa_2.w(composer).l
            mc_2.b(
                backgroundGuide, null, aa_2.t(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                backgroundGuideStyle, composer, 0, 0, 65530,
            )
            val backgroundValue = backgroundRemark.value
            val backgroundModifier = androidx.compose.foundation.layout.d_2.g(modifier, shortFieldHeight)
            var onBackgroundChange = composer.P()
            if (onBackgroundChange === empty) {
                onBackgroundChange = TextChangeLambda(backgroundRemark, 28)
                composer.l0(onBackgroundChange)
            }
            m9_2.b(
                backgroundValue, onBackgroundChange as ad.l_2<*, *>, backgroundModifier, false, false, null,
                SopComposableLambdas.backgroundLabel, null, null, null, null, false, null, null,
                null, false, 0, 2, null, null, composer, 1573296, 805306368, 7864248,
            )

            aa_2.i(null, 0.0f, 0L, composer, 0, 7)
            // The Boolean or does not short-circuit, so every composer.i and composer.g call runs
            // on each pass. Only scope, context, name, major and degreeCountry are checked, even
            // though the action also receives the other holders.
            val primaryChanged = composer.i(scope) or composer.i(context) or composer.g(name) or
                composer.g(major) or composer.g(degreeCountry)
            var onPrimaryClick = composer.P()
            if (primaryChanged || onPrimaryClick === empty) {
                // Only the filled button's action gets commonFeatures and others. It does not get
                // actionDelegate, and its final argument is 1.
                val action = PrimaryButtonAction(
                    scope, context, name, v7Tone, major, degreeCountry, sopWhyRemark, achievementsRemark,
                    goalsRemark, backgroundRemark, v7Level, commonFeatures, others, 1,
                )
                composer.l0(action)
                onPrimaryClick = action
            }
            aa_2.b(
                onPrimaryClick as ad.a_2<*>, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, null,
                null, null, null, null, SopComposableLambdas.primaryButtonContent, composer, 805306416, 508,
            )
            // The four outlined buttons use identical checks, which add actionDelegate to the
            // primary list, and identical constructor arguments. They differ only in the final Int
            // (4, 5, 6, 7) and in their content block.
            val firstChanged = composer.i(scope) or composer.i(context) or composer.g(name) or
                composer.g(major) or composer.g(degreeCountry) or composer.i(actionDelegate)
            var onFirstClick = composer.P()
            if (firstChanged || onFirstClick === empty) {
                val action = OutlinedButtonAction(
                    scope, context, actionDelegate, name, v7Tone, major, degreeCountry, sopWhyRemark,
                    achievementsRemark, goalsRemark, backgroundRemark, v7Level, 4,
                )
                composer.l0(action)
                onFirstClick = action
            }
            aa_2.l(
                onFirstClick as ad.a_2<*>, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, null,
                null, null, null, SopComposableLambdas.firstOutlinedButtonContent, composer, 805306416, 508,
            )
            // Same check and construction as the first outlined button, with final argument 5.
            val secondChanged = composer.i(scope) or composer.i(context) or composer.g(name) or
                composer.g(major) or composer.g(degreeCountry) or composer.i(actionDelegate)
            var onSecondClick = composer.P()
            if (secondChanged || onSecondClick === empty) {
                val action = OutlinedButtonAction(
                    scope, context, actionDelegate, name, v7Tone, major, degreeCountry, sopWhyRemark,
                    achievementsRemark, goalsRemark, backgroundRemark, v7Level, 5,
                )
                composer.l0(action)
                onSecondClick = action
            }
            aa_2.l(
                onSecondClick as ad.a_2<*>, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, null,
                null, null, null, SopComposableLambdas.secondOutlinedButtonContent, composer, 805306416, 508,
            )
            // Same as above with final argument 6.
            val thirdChanged = composer.i(scope) or composer.i(context) or composer.g(name) or
                composer.g(major) or composer.g(degreeCountry) or composer.i(actionDelegate)
            var onThirdClick = composer.P()
            if (thirdChanged || onThirdClick === empty) {
                val action = OutlinedButtonAction(
                    scope, context, actionDelegate, name, v7Tone, major, degreeCountry, sopWhyRemark,
                    achievementsRemark, goalsRemark, backgroundRemark, v7Level, 6,
                )
                composer.l0(action)
                onThirdClick = action
            }
            aa_2.l(
                onThirdClick as ad.a_2<*>, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, null,
                null, null, null, SopComposableLambdas.thirdOutlinedButtonContent, composer, 805306416, 508,
            )
            // Same as above with final argument 7. This is the last button emitted in the column.
            val fourthChanged = composer.i(scope) or composer.i(context) or composer.g(name) or
                composer.g(major) or composer.g(degreeCountry) or composer.i(actionDelegate)
            var onFourthClick = composer.P()
            if (fourthChanged || onFourthClick === empty) {
                val action = OutlinedButtonAction(
                    scope, context, actionDelegate, name, v7Tone, major, degreeCountry, sopWhyRemark,
                    achievementsRemark, goalsRemark, backgroundRemark, v7Level, 7,
                )
                composer.l0(action)
                onFourthClick = action
            }
            aa_2.l(
                onFourthClick as ad.a_2<*>, androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, null,
                null, null, null, SopComposableLambdas.fourthOutlinedButtonContent, composer, 805306416, 508,
            )
            // Closes the outer column node opened at the start of the composing branch. It must
            // stay the last call in that branch.
            composer.q(true)
        } else {
            // The skip path: no nodes are opened, so nothing is closed.
            composer.V()
        }
        // Both branches return this same value.
        return mc.z_2.a
    }
}

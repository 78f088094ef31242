/*
 * Renders, in one callable object, either a capped list of scholarships or an expandable titled
 * section, depending on the mode its constructor fixes. Both public constructors pack their
 * arguments into the same three untyped fields, and invoke casts them back according to mode, so
 * each constructor's argument order must match those casts. In list mode, the expanded flag
 * selects a progress row, an empty-list message, or up to three entries with per-entry click
 * actions. In section mode, a clickable header with a title and a state icon sits above a body
 * whose visibility follows expanded.
 */
package app.ui.detail

import app.ui.aa_2
import app.ui.c2_2
import app.ui.e2_2
import app.ui.mc_2
import app.ui.q6_2
import app.ui.rd_2
import app.ui.sd
import app.ui.w9_2
import app.options.DegreeOptions
import app.support.StringResources
import app.support.WidgetRefresher
import app.theme.AppDimensions
import app.ui.components.ComposableContentLambda
import c0.o1_2
import com.selnenix.app.R
import com.selnenix.app.data.model.ScholarshipWithDetails

/**
 * The unchecked casts in invoke are why the warning is suppressed; data, extra and callback only
 * have a known type once mode is known.
 */
@Suppress("UNCHECKED_CAST")
class ScholarshipContentLambda private constructor(
    private val mode: Int,
    private val expanded: Boolean,
    private val data: Any?,
    private val extra: Any?,
    private val callback: Function<*>
) : (c0.y_2, e1.o_2, Int) -> Unit {

    /**
     * Section mode is mode 1: onToggle goes into data, title into extra, and content into
     * callback.
     */
    constructor(
        onToggle: () -> Unit,
        expanded: Boolean,
        title: String,
        content: m1.c_2
    ) : this(1, expanded, onToggle, title, content)

    /**
     * List mode is mode 0: scholarships go into data, the country-name map into extra, and the
     * click handler into callback.
     */
    constructor(
        expanded: Boolean,
        scholarships: List<ScholarshipWithDetails>,
        countryNames: Map<*, String>,
        onScholarshipClick: (ScholarshipWithDetails) -> Unit
    ) : this(0, expanded, scholarships, countryNames, onScholarshipClick)

    override fun invoke(scope: c0.y_2, composerArg: e1.o_2, changed: Int) {
        // Every modifier built below starts from this one value.
        val modifier = q1.p_2.a
        when (mode) {
            0 -> {
                // These casts are unchecked at runtime for the generic parts, so a wrongly packed
                // field only fails when an element or the function is actually used.
                val scholarships = data as List<ScholarshipWithDetails>
                val countryLookup = extra as Map<*, String>
                val onScholarshipClick = callback as (ScholarshipWithDetails) -> Unit

                val composer = composerArg as e1.t_2

                // The second argument is false only when bit 4 of changed is set and bit 0 is
                // clear: changed = 16 gives false, while 0, 1 or 17 give true.
                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    if (expanded) {
                        composer.b0(-2079211874)
                        // Row with a progress indicator and the "matching" label
                        val boxModifier = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.d_2.e(modifier, 1.0f),
                            AppDimensions.contentPadding
                        )
                        // Layout setup below follows the same fixed order in all three layout
                        // blocks of this class: policy, key hash, locals, modifier, then the p2.j
                        // setters f, e, g and d.
                        val rowPolicy = o1_2.a(c0.h_2.e, q1.d_2.v, composer, 54)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val materialized = q1.a_2.c(composer, boxModifier)
                        val factory = p2.j.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.o0()
                        }
                        e1.b_2.z(p2.j.f, composer, rowPolicy)
                        e1.b_2.z(p2.j.e, composer, locals)
                        val setKeyHash = p2.j.g
                        // The key-hash setter runs only when composer.S is true or the value read
                        // back differs from keyHash.
                        if (composer.S || composer.P() != keyHash) {
                            r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                        }
                        e1.b_2.z(p2.j.d, composer, materialized)
                        val indicatorModifier = androidx.compose.foundation.layout.d_2.o(modifier, 18)
                        val colors = e2_2.a
                        w9_2.a(indicatorModifier, (composer.k(colors) as c2_2).a, 2, 0L, 0, composer, 390, 24)
                        // The label text comes from R.string.matching_with_profile.
                        val matchingText = r.d0_2.r(modifier, 10, composer, R.string.matching_with_profile, composer)
                        val labelStyle = (composer.k(sd.a) as rd_2).l
                        mc_2.b(
                            matchingText, null, (composer.k(colors) as c2_2).s, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, labelStyle, composer, 0, 0, 65530
                        )
                        composer.q(true)
                        composer.q(false)
                    } else if (scholarships.isEmpty()) {
                        // This branch is reached only when expanded is false, because expanded is
                        // tested first; the progress row hides the list even when it has entries.
                        composer.b0(-2077413688)
                        // When the list is empty, the R.string.no_scholarships_found message is
                        // shown, padded by the content padding.
                        val noScholarshipsText = StringResources.getString(composer, R.string.no_scholarships_found)
                        val bodyStyle = (composer.k(sd.a) as rd_2).k
                        val textColor = x1.s_2.c
                        mc_2.b(
                            noScholarshipsText,
                            androidx.compose.foundation.layout.a_2.k(modifier, AppDimensions.contentPadding),
                            textColor, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, bodyStyle, composer, 384, 0,
                            65016
                        )
                        composer.q(false)
                    } else {
                        composer.b0(-2078367589)
                        // Column listing at most three scholarships, separated by dividers
                        val columnPolicy = c0.v_2.a(c0.h_2.g(0), q1.d_2.x, composer, 6)
                        val keyHash = composer.T.hashCode()
                        val locals = composer.m()
                        val materialized = q1.a_2.c(composer, modifier)
                        val factory = p2.j.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(factory)
                        } else {
                            composer.o0()
                        }
                        e1.b_2.z(p2.j.f, composer, columnPolicy)
                        e1.b_2.z(p2.j.e, composer, locals)
                        val setKeyHash = p2.j.g
                        if (composer.S || composer.P() != keyHash) {
                            r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                        }
                        e1.b_2.z(p2.j.d, composer, materialized)
                        composer.b0(52034375)

                        // Only the first three entries are drawn; any further ones are ignored.
                        scholarships.take(3).forEachIndexed { index, scholarship ->
                            val scholarshipName = scholarship.scholarship.name

                            // A scholarship whose countryId is missing from the map gets an empty
                            // country name, so "Merit Award" would show as "Merit Award ()".
                            val countryName = countryLookup[scholarship.scholarship.countryId] ?: ""
                            val title = "$scholarshipName ($countryName)"

                            // The degree's label resource comes from DegreeOptions, is resolved to
                            // text, and is then passed as the single argument to the
                            // R.string.degree_level format.
                            val degreeText = StringResources.formatString(
                                R.string.degree_level,
                                arrayOf<Any?>(
                                    StringResources.getString(
                                        composer,
                                        DegreeOptions.getDegreeLabelRes(scholarship.scholarship.degree)
                                    )
                                ),
                                composer
                            )

                            // Both checks are ORed so neither call is skipped; if either reports
                            // true, a fresh action is built below.
                            val invalid = composer.g(onScholarshipClick) or composer.i(scholarship)
                            var actionCallback: Any? = composer.P()
                            // A new ScholarshipAction is created and stored only when the inputs
                            // changed or the value read back is e1.n_2.a; otherwise the stored
                            // action object is reused.
                            if (invalid || actionCallback === e1.n_2.a) {
                                actionCallback = ScholarshipAction(onScholarshipClick, scholarship)
                                composer.l0(actionCallback)
                            }
                            composer.b0(432416385)
                            composer.q(false)
                            DetailSections.showActionSection(
                                title, degreeText, actionCallback as () -> Unit, null, composer, 0
                            )
                            // The size is min(count, 3), so with five scholarships indices 0 and 1
                            // get the aa_2.i call and index 2 does not.
                            if (index < scholarships.take(3).size - 1) {
                                // Both branches pair a b0 call with q(false), so the call sequence
                                // has the same shape whichever branch runs.
                                composer.b0(432551825)
                                aa_2.i(null, 0.0f, 0L, composer, 0, 7)
                                composer.q(false)
                            } else {
                                composer.b0(432616212)
                                composer.q(false)
                            }
                        }

                        l5.a_2.u(composer, false, true, false)
                    }
                } else {
                    // When the check at the top fails, composer.V() is called and nothing is
                    // drawn.
                    composer.V()
                }
            }

            else -> {
                // Every mode other than 0 lands here; the only other constructor passes 1.
                val onClick = data as () -> Unit
                val titleText = extra as String
                val content = callback as m1.c_2

                val composer = composerArg as e1.t_2

                if (composer.S(changed and 1, (changed and 17) != 16)) {
                    // The outer column is padded by the content padding; the header and body sit
                    // inside it.
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(modifier, AppDimensions.contentPadding)
                    val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composer, 0)
                    val keyHash = composer.T.hashCode()
                    val locals = composer.m()
                    val materialized = q1.a_2.c(composer, columnModifier)
                    val factory = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = p2.j.f
                    e1.b_2.z(setPolicy, composer, columnPolicy)
                    val setLocals = p2.j.e
                    e1.b_2.z(setLocals, composer, locals)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composer, materialized)

                    // Clickable header row that toggles the expanded state
                    val headerModifier = androidx.compose.foundation.a_2.d(
                        null, onClick,
                        androidx.compose.foundation.layout.d_2.e(modifier, 1.0f), false, 15
                    )
                    // The header row reuses the factory and setters taken for the outer column.
                    val rowPolicy = o1_2.a(c0.h_2.g, q1.d_2.v, composer, 54)
                    val headerKeyHash = composer.T.hashCode()
                    val headerLocals = composer.m()
                    val headerMaterialized = q1.a_2.c(composer, headerModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(factory)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(setPolicy, composer, rowPolicy)
                    e1.b_2.z(setLocals, composer, headerLocals)
                    if (composer.S || composer.P() != headerKeyHash) {
                        r.d0_2.x(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composer, headerMaterialized)

                    mc_2.b(
                        titleText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        (composer.k(sd.a) as rd_2).f, composer, 0, 0, 65534
                    )

                    // The icon and the content description switch together: when expanded, the
                    // "expand less" icon is paired with R.string.collapse, otherwise xe.d_2.B() is
                    // paired with R.string.expand.
                    val icon = if (expanded) WidgetRefresher.expandLessIcon() else xe.d_2.B()
                    val groupKey: Int
                    val contentDescRes: Int
                    if (expanded) {
                        groupKey = 879339253
                        contentDescRes = R.string.collapse
                    } else {
                        groupKey = 879340499
                        contentDescRes = R.string.expand
                    }

                    q6_2.b(icon, r.d0_2.m(composer, groupKey, contentDescRes, composer, false), null, 0L, composer, 0, 12)
                    // This branch calls f0 twice and q(true) twice; this q(true) follows the
                    // header's contents, and the one after the body follows the outer column's.
                    composer.q(true)

                    // Body shown with a 300 ms animation while expanded
                    androidx.compose.animation.b_2.c(
                        expanded, null,
                        t.d0_2.b(u.d_2.s(300, 0, null, 6), 14),
                        t.d0_2.f(u.d_2.s(300, 0, null, 6), 14),
                        null,
                        m1.d_2.e(1757084960, ComposableContentLambda(10, content), composer),
                        composer, 1600518, 18
                    )
                    composer.q(true)
                } else {
                    // As in list mode, a failed check only calls composer.V() and draws nothing.
                    composer.V()
                }
            }
        }
    }
}

/*
 * Dispatches one three-argument function to one of many unrelated bodies chosen by kind, with
 * captured as the single value each body casts back to its own type. Most kinds are composable
 * content: they cast p2 to the composer and p3 to the change flags, then emit nested layout nodes,
 * text and icons. The remaining kinds forward events to view models, add a route parameter to a
 * builder, measure a layout child, apply a text-selection change, or act on a captured mutex or
 * semaphore. Kind and captured must be paired at construction, since every branch casts without
 * checking.
 */
package app.ui.screens

import app.ui.aa_2
import app.ui.c2_2
import app.ui.e2_2
import app.ui.mc_2
import app.ui.q6_2
import app.ui.rd_2
import app.ui.sd
import app.ui.y4_2
import app.academic.state.ErrorState
import app.academic.state.ProgressState
import app.academic.state.StatusViewModel
import app.template.ResourceString
import app.listing.DetailComposablesKt
import app.navigation.Item
import app.resume.AiToolScreen
import app.resume.CourseData
import app.resume.ResumeTemplate
import app.theme.AppDimensions
import app.ui.layout.o1_2
import app.ui.layout.r1_2
import l0.l1_2
import x1.s0_2

import com.selnenix.app.R
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.Country
import com.selnenix.app.data.model.InterviewQuestion
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.PortfolioProjectItem
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.WeatherInfo

import android.content.Context

import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

/**
 * Screen-level lambda holder. [kind] selects the body; [captured] is the captured value.
 */
class ScreenLambda(val kind: Int, val captured: Any?) :
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Builds kind 18 with the mutex as the captured value. The owner argument is accepted but not
     * stored, so invoke never sees it.
     */
    constructor(mutex: vd.c_2, owner: vd.b_2) : this(18, mutex)

    /**
     * The branch casts captured and the three arguments to the types it expects. A kind paired
     * with the wrong captured value, or called with arguments of other types or order, throws
     * ClassCastException instead of returning. Any kind with no branch of its own, including
     * negative values and anything above 19, falls into the final else branch.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Kind 0 wraps the three arguments, in their given order, into one AddAppointment event
        // for the captured BookingViewModel. A caller that passes the Boolean, Int and
        // AppointmentStatus in other positions fails on the casts.
        0 -> {
            val vm = captured as BookingViewModel
            val enabled = p1 as Boolean
            val count = p2 as Int
            val status = p3 as AppointmentStatus
            vm.onEvent(AddAppointment(enabled, count, status))
            Unit
        }
        1 -> {
            val background = captured as x1.e0_2
            val scope = p1 as c0.y_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            // The body runs only when this test passes, and both operands come from the change
            // flags. For example, changed = 16 gives (changed and 0x11) == 16, so false is passed.
            // changed = 17 gives 17, so true is passed, with changed and 1 equal to 1. When the
            // test fails, only composer.V() runs.
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The outer box fills the full width with fraction 1, takes the captured
                // background color and has padding 20 on top of that.
                val modifier = androidx.compose.foundation.layout.a_2.k(
                    androidx.compose.foundation.a_2.a(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1f), background),
                    20f
                )
                val boxPolicy = c0.n_2.d(q1.d_2.l, false)
                // Every node in this branch repeats the same sequence. It reads the composer hash
                // and locals and materializes the modifier. It then calls composer.l(constructor)
                // or composer.o0() depending on composer.S. Finally it writes policy, locals, hash
                // and modifier through the setters read from p2.j, always in that order.
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = q1.a_2.c(composer, modifier)
                val constructor = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                val setPolicy = p2.j.f
                e1.b_2.z(setPolicy, composer, boxPolicy)
                val setLocals = p2.j.e
                e1.b_2.z(setLocals, composer, locals)
                val setHash = p2.j.g
                // The hash setter runs only when composer.S is true or composer.P() differs from
                // the hash taken above. An unchanged hash during recomposition skips this write.
                if (composer.S || composer.P() != hash) {
                    r.d0_2.x(hash, composer, hash, setHash)
                }
                val setModifier = p2.j.d
                e1.b_2.z(setModifier, composer, materialized)
                // The row inside the box holds, left to right, the icon box, a 16 spacer, the
                // weighted text column and the trailing arrow. Its policy is built with the extra
                // argument 48, while the outer box uses none.
                val rowPolicy = o1_2.a(c0.h_2.a, q1.d_2.v, composer, 48)
                val rowHash = composer.T.hashCode()
                val rowLocals = composer.m()
                val rowMaterialized = q1.a_2.c(composer, q1.p_2.a)
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(setPolicy, composer, rowPolicy)
                e1.b_2.z(setLocals, composer, rowLocals)
                if (composer.S || composer.P() != rowHash) {
                    r.d0_2.x(rowHash, composer, rowHash, setHash)
                }
                e1.b_2.z(setModifier, composer, rowMaterialized)
                // The icon container is a 48-square clipped to a shape with corner value 14, and
                // it is backed by the a field of the current colors.
                val clipped = j6.r_2.k(androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 48f), k0.e_2.a(14f))
                val colorsLocal = e2_2.a
                val iconBox = androidx.compose.foundation.a_2.b(clipped, (composer.k(colorsLocal) as c2_2).a, x1.l0_2.a)
                val iconBoxPolicy = c0.n_2.d(q1.d_2.p, false)
                val iconBoxHash = composer.T.hashCode()
                val iconBoxLocals = composer.m()
                val iconBoxMaterialized = q1.a_2.c(composer, iconBox)
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(setPolicy, composer, iconBoxPolicy)
                e1.b_2.z(setLocals, composer, iconBoxLocals)
                if (composer.S || composer.P() != iconBoxHash) {
                    r.d0_2.x(iconBoxHash, composer, iconBoxHash, setHash)
                }
                e1.b_2.z(setModifier, composer, iconBoxMaterialized)
                val planIcon = ue.a_2.P()
                val planTint = (composer.k(colorsLocal) as c2_2).b
                q6_2.b(planIcon, null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 26f), planTint, composer, 432, 0)
                // The four composer.q(true) calls in this branch match, in reverse order, the four
                // nested node sequences started above. This one follows the icon box, the next
                // follows the text column, and the last two follow the row and then the outer box.
                composer.q(true)
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.s(q1.p_2.a, 16f))
                if (!(1.0f > 0.0)) {
                    d0.a_2.a("invalid weight; must be greater than zero")
                }
                // Weight 1 with fill set to true lets the column take the row width left over
                // after the 48 icon box, the 16 spacer and the 24 arrow. The title and subtitle
                // therefore shrink or wrap while the arrow stays at the right edge.
                val element = LayoutWeightElement(1.0f, true)
                val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composer, 0)
                val columnHash = composer.T.hashCode()
                val columnLocals = composer.m()
                val columnMaterialized = q1.a_2.c(composer, element)
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(setPolicy, composer, columnPolicy)
                e1.b_2.z(setLocals, composer, columnLocals)
                if (composer.S || composer.P() != columnHash) {
                    r.d0_2.x(columnHash, composer, columnHash, setHash)
                }
                e1.b_2.z(setModifier, composer, columnMaterialized)
                // The title uses typography field h with weight e3.k_2.q. The subtitle below uses
                // typography field l and the colors' s field, so it reads as secondary text.
                val title = cd.a_2.T(composer, R.string.study_planner_title)
                val typographyLocal = sd.a
                val titleStyle = (composer.k(typographyLocal) as rd_2).h
                mc_2.b(title, null, 0L, 0L, e3.k_2.q, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0, 65502)
                val subtitle = cd.a_2.T(composer, R.string.study_planner_home_subtitle)
                val subtitleStyle = (composer.k(typographyLocal) as rd_2).l
                mc_2.b(subtitle, null, (composer.k(colorsLocal) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, subtitleStyle, composer, 0, 0, 65530)
                composer.q(true)
                // The trailing arrow takes the same s color as the subtitle.
                val arrow = xe.e_2.v()
                val arrowTint = (composer.k(colorsLocal) as c2_2).s
                q6_2.b(arrow, null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 24f), arrowTint, composer, 432, 0)
                composer.q(true)
                composer.q(true)
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 2 stacks the city name, a condition icon and the temperature in a column padded by
        // AppDimensions.contentPadding and spaced by AppDimensions.itemSpacing.
        2 -> {
            val weatherInfo = captured as WeatherInfo
            val scope = p1 as c0.y_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val modifier = androidx.compose.foundation.layout.a_2.k(q1.p_2.a, AppDimensions.contentPadding)
                val columnPolicy = c0.v_2.a(c0.h_2.g(AppDimensions.itemSpacing), q1.d_2.y, composer, 54)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = q1.a_2.c(composer, modifier)
                val constructor = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(p2.j.f, composer, columnPolicy)
                e1.b_2.z(p2.j.e, composer, locals)
                val setHash = p2.j.g
                if (composer.S || composer.P() != hash) {
                    r.d0_2.x(hash, composer, hash, setHash)
                }
                e1.b_2.z(p2.j.d, composer, materialized)
                val typographyLocal = sd.a
                val cityStyle = (composer.k(typographyLocal) as rd_2).i
                val weight = e3.k_2.q
                mc_2.b(weatherInfo.cityName, null, 0L, 0L, weight, 0L, null, 0L, 2, false, 1, 0, cityStyle, composer, 196608, 3120, 55262)
                val conditionCode = weatherInfo.conditionCode
                // Unlisted codes fall back to the cloudy drawable, as do 1, 2 and 3. For example,
                // 63 selects rainy, 86 selects snowy, 81 selects rainy, and 45 reaches the else
                // branch and selects cloudy.
                val weatherRes = when (conditionCode) {
                    0 -> R.drawable.sunny
                    1, 2, 3 -> R.drawable.cloudy
                    51, 53, 55, 61, 63, 65 -> R.drawable.rainy
                    71, 73, 75, 77, 85, 86 -> R.drawable.snowy
                    80, 81, 82 -> R.drawable.rainy
                    else -> R.drawable.cloudy
                }
                // The icon's content description is the weather_condition_in string formatted with
                // the city name. The icon is sized by AppDimensions.iconSize and tinted with the
                // colors' a field.
                q6_2.a(
                    a.a_2.H(composer, weatherRes),
                    cd.a_2.S(R.string.weather_condition_in, arrayOf<Any?>(weatherInfo.cityName), composer),
                    androidx.compose.foundation.layout.d_2.o(q1.p_2.a, AppDimensions.iconSize),
                    (composer.k(e2_2.a) as c2_2).a, composer, 384, 0
                )
                // The temperature is shown as the stored string, with no formatting, using the
                // same weight as the city name and typography field f.
                mc_2.b(weatherInfo.temperature, null, 0L, 0L, weight, 0L, null, 0L, 0, false, 0, 0, (composer.k(typographyLocal) as rd_2).f, composer, 196608, 0, 65502)
                composer.q(true)
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 3 renders one lazy-list item that shows the installed app version.
        3 -> {
            val appContext = captured as Context
            val scope = p1 as androidx.compose.foundation.lazy.a_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The version is read on each passing composition. A thrown exception or a null
                // versionName both yield an empty string, so the settings_version label still
                // renders.
                val version = try {
                    appContext.packageManager.getPackageInfo(appContext.packageName, 0).versionName ?: ""
                } catch (e: Exception) {
                    ""
                }
                val label = cd.a_2.S(R.string.settings_version, arrayOf<Any?>(version), composer)
                val style = (composer.k(sd.a) as rd_2).l
                val color = (composer.k(e2_2.a) as c2_2).s
                // The label fills the full width with content padding, in the secondary color s,
                // and takes l3.k_2(3) in the same argument position that kinds 6 and 16 use.
                mc_2.b(
                    label,
                    androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1f), AppDimensions.contentPadding),
                    color, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, style, composer, 48, 0, 65016
                )
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 4 has no change-flag test, so the item label is emitted on every invocation. p3 is
        // only cast and then discarded.
        4 -> {
            val item = captured as Item
            val scope = p1 as t.s_2
            val composer = p2 as e1.t_2
            p3 as Int
            val label = item.label
            val style = (composer.k(sd.a) as rd_2).k
            val color = (composer.k(e2_2.a) as c2_2).s
            mc_2.b(label, androidx.compose.foundation.layout.a_2.n(q1.p_2.a, 0f, 8f, 0f, 0f, 13), color, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528)
            Unit
        }
        // Kind 5 places one named route parameter on the captured builder. The parameter goes into
        // the path unless it is an f5.e_2 or the index passes the check on builder.l; either of
        // those sends it to the query.
        5 -> {
            val builder = captured as a5.h_2
            val index = p1 as Int
            val name = p2 as String
            val parameter = p3 as f5.m0_2
            val ordinal = (if (parameter !is f5.e_2 && !(builder.l as xd.a_2).e().j(index)) j5.f_2.PATH else j5.f_2.QUERY).ordinal
            if (ordinal == 0) {
                // For the path case, a slash and the segment built from name with '{' and '}' are
                // appended to the current builder.n. Successive path parameters therefore
                // accumulate in call order.
                val segment = f.e_2.f('}', "{", name)
                builder.n = (builder.n as String) + "/" + segment
                Unit
            } else if (ordinal == 1) {
                // For the query case, name is added with the placeholder "{" + name + "}". A
                // parameter named id is added as id with {id}.
                builder.G(name, "{" + name + "}")
                Unit
            } else {
                y4_2.n()
                null
            }
        }
        // Kind 6 renders a country card: the name at full width, a divider, then thirteen
        // DetailRow label-value pairs in a fixed order from continent down to immigration path.
        6 -> {
            val country = captured as Country
            val scope = p1 as c0.y_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val modifier = androidx.compose.foundation.layout.a_2.k(q1.p_2.a, AppDimensions.cardPadding)
                val columnPolicy = c0.v_2.a(c0.h_2.g(AppDimensions.itemSpacing), q1.d_2.x, composer, 54)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = q1.a_2.c(composer, modifier)
                val constructor = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(p2.j.f, composer, columnPolicy)
                e1.b_2.z(p2.j.e, composer, locals)
                val setHash = p2.j.g
                if (composer.S || composer.P() != hash) {
                    r.d0_2.x(hash, composer, hash, setHash)
                }
                e1.b_2.z(p2.j.d, composer, materialized)
                val nameStyle = (composer.k(sd.a) as rd_2).g
                val fullWidth = androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1f)
                val colorsLocal = e2_2.a
                mc_2.b(country.name, fullWidth, (composer.k(colorsLocal) as c2_2).i, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, nameStyle, composer, 48, 0, 65016)
                // The divider is padded by AppDimensions.dividerPadding. Its color is the colors'
                // A field passed through x1.s_2.b with 0.5f.
                aa_2.i(
                    androidx.compose.foundation.layout.a_2.m(q1.p_2.a, 0f, AppDimensions.dividerPadding, 1), 0f,
                    x1.s_2.b((composer.k(colorsLocal) as c2_2).A, 0.5f), composer, 6, 2
                )
                cd.a_2.T(composer, R.string.unknown)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_continent), country.continent, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_jobs), country.jobs, 0L, false, composer, 0, 12)
                // The numeric fields go through ?.toString(), so a null rate or GDP reaches
                // DetailRow as null rather than as the text "null". The string fields are passed
                // exactly as stored.
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_employment_rate), country.empRate?.toString(), 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_unemployment_rate_percent), country.unempRate?.toString(), 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_gdp_trillion), country.gdp?.toString(), 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_visa_cost), country.visaCost, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_visa_processing_time), country.visaProcessingTime, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_living_cost), country.livingCostRange, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_financial_proof), country.financialProof, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_work_permission), country.workPermission, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_scholarships_summary), country.scholarshipsSummary, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_admission_difficulty), country.admissionDifficulty, 0L, false, composer, 0, 12)
                DetailComposablesKt.DetailRow(cd.a_2.T(composer, R.string.compare_label_immigration_path), country.immigrationPath, 0L, false, composer, 0, 12)
                composer.q(true)
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 7 is a measure block. It measures the single measurable with constraints derived
        // from the captured state and returns the layout result.
        7 -> {
            val state = captured as l1_2
            val scope = p1 as n2.q0_2
            val measurable = p2 as n2.n0_2
            val constraints = p3 as m3.a_2
            // Clamp the stored size into the incoming constraints before measuring.
            val size = state.f
            // state.f packs two Ints into one Long. The upper 32 bits are bounded by minWidth and
            // m3.a_2.h(value), and the lower 32 bits by m3.a_2.i(value) and m3.a_2.g(value). For
            // example, (100L shl 32) or 50L yields 100 for the first bound and 50 for the second.
            val value = constraints.a
            val minWidth = m3.a_2.j(value)
            val placeable = measurable.C(
                m3.a_2.a(
                    value,
                    u9.a_2.V((size shr 32).toInt(), minWidth, m3.a_2.h(value)), 0,
                    u9.a_2.V((size and 0xffffffffL).toInt(), m3.a_2.i(value), m3.a_2.g(value)), 0, 10
                )
            )
            // This branch returns the result of this call, built from placeable.l, placeable.m and
            // a placement lambda holding the placeable. Most other branches return Unit.
            com.selnenix.app.R(placeable.l, placeable.m, nc.u_2.l, c0.i_2(placeable, 7))
        }
        // Kind 8 passes the throwable in p1 to the captured action. p2 and p3 are never read.
        8 -> {
            val action = captured as n1.d_2
            val throwable = p1 as Throwable
            action.invoke(throwable)
            Unit
        }
        // Kind 9 shows only the university name, at full width with content padding, in the
        // secondary color s.
        9 -> {
            val univ = captured as University
            val scope = p1 as c0.y_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val style = (composer.k(sd.a) as rd_2).j
                mc_2.b(
                    univ.name,
                    androidx.compose.foundation.layout.d_2.e(androidx.compose.foundation.layout.a_2.k(q1.p_2.a, AppDimensions.contentPadding), 1f),
                    (composer.k(e2_2.a) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, style, composer, 48, 0, 65528
                )
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 10 has no change-flag test. It always opens a column with top padding
        // AppDimensions.contentPadding and spacing itemSpacing, then calls the captured content
        // with c0.y_2.a and 6 as its scope and flags.
        10 -> {
            val content = captured as m1.c_2
            val scope = p1 as t.s_2
            val composer = p2 as e1.t_2
            p3 as Int
            val arrangement = c0.h_2.g(AppDimensions.itemSpacing)
            val top = AppDimensions.contentPadding
            val modifier = androidx.compose.foundation.layout.a_2.n(q1.p_2.a, 0f, top, 0f, 0f, 13)
            val columnPolicy = c0.v_2.a(arrangement, q1.d_2.x, composer, 6)
            val hash = composer.T.hashCode()
            val locals = composer.m()
            val materialized = q1.a_2.c(composer, modifier)
            val constructor = p2.j.b
            composer.f0()
            if (composer.S) {
                composer.l(constructor)
            } else {
                composer.o0()
            }
            e1.b_2.z(p2.j.f, composer, columnPolicy)
            e1.b_2.z(p2.j.e, composer, locals)
            val setHash = p2.j.g
            if (composer.S || composer.P() != hash) {
                r.d0_2.x(hash, composer, hash, setHash)
            }
            e1.b_2.z(p2.j.d, composer, materialized)
            content.invoke(c0.y_2.a, composer, Integer.valueOf(6))
            composer.q(true)
            Unit
        }
        // Kind 11 applies a requested selection range to the captured manager and returns true
        // only when the selection was actually changed.
        11 -> {
            val manager = captured as u0.f_2
            var start = p1 as Int
            var end = p2 as Int
            val isOriginal = p3 as Boolean
            // A range that is not marked original is mapped through manager.t.h at both ends
            // before any comparison. An original range is compared and applied as given.
            if (!isOriginal) {
                start = manager.t.h(start)
            }
            if (!isOriginal) {
                end = manager.t.h(end)
            }
            var handled = true
            // When manager.r is false, nothing is touched and the result is false.
            if (manager.r) {
                val selection = manager.o.b
                // The current selection packs its start in the upper 32 bits and its end in the
                // lower 32 bits. If the current selection is (3L shl 32) or 7L and the request is
                // 3 to 7, nothing changes and false is returned.
                if (start != (selection shr 32).toInt() || end != (selection and 0xffffffffL).toInt()) {
                    val min = Math.min(start, end)
                    val handleState = l0.g0_2.None
                    // The range must satisfy 0 <= min and max <= current text length; reversed
                    // ends are accepted. With a text length of 10, a request of 2 to 12 fails this
                    // check, so the handle state is reset and false is returned.
                    if (min >= 0 && Math.max(start, end) <= manager.o.a.m.length) {
                        // A mapped, non-collapsed range calls manager.u.h(true). A collapsed
                        // range, or one marked original, instead calls s(false) and p(None) before
                        // the value is sent.
                        if (!isOriginal && start != end) {
                            manager.u.h(true)
                        } else {
                            manager.u.s(false)
                            manager.u.p(handleState)
                        }
                        // The new value keeps the current text manager.o.a, with the range built
                        // from start and end, and it is handed to the callback at manager.p.v.
                        manager.p.v.invoke(f3.x_2(manager.o.a, a3.g0_2.b(start, end), null))
                    } else {
                        manager.u.s(false)
                        manager.u.p(handleState)
                        handled = false
                    }
                } else {
                    handled = false
                }
            } else {
                handled = false
            }
            handled
        }
        // Kind 12 summarises the captured course list as a course count, total credits, and
        // lecture and lab hours.
        12 -> {
            val courses = captured as List<*>
            val scope = p1 as c0.y_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val modifier = androidx.compose.foundation.layout.a_2.k(q1.p_2.a, 16f)
                val columnPolicy = c0.v_2.a(c0.h_2.g(4f), q1.d_2.x, composer, 6)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = q1.a_2.c(composer, modifier)
                val constructor = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(p2.j.f, composer, columnPolicy)
                e1.b_2.z(p2.j.e, composer, locals)
                val setHash = p2.j.g
                if (composer.S || composer.P() != hash) {
                    r.d0_2.x(hash, composer, hash, setHash)
                }
                e1.b_2.z(p2.j.d, composer, materialized)
                val courseCount = cd.a_2.T(composer, R.string.course_count_label)
                // The count text is the list size, a space, then the course_count_label string, so
                // two courses show "2 " followed by that string.
                mc_2.b("${courses.size} $courseCount", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(sd.a) as rd_2).j, composer, 0, 0, 65534)
                // The unchecked cast assumes every element is a CourseData; any other element
                // throws while summing. The Int totals wrap on overflow. Credits of 3 and 4 give
                // "7 " followed by the course_credits string.
                var totalCredits = 0
                (courses as List<CourseData>).forEach { totalCredits += it.credits }
                val creditsLabel = "$totalCredits " + cd.a_2.T(composer, R.string.course_credits)
                val creditsStyle = (composer.k(sd.a) as rd_2).k
                mc_2.b(creditsLabel, null, (composer.k(e2_2.a) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, creditsStyle, composer, 0, 0, 65530)
                var lectureHours = 0
                (courses as List<CourseData>).forEach { lectureHours += it.lectureHours }
                var labHours = 0
                (courses as List<CourseData>).forEach { labHours += it.labHours }
                // Lecture hours and lab hours are summed in separate passes and formatted into
                // course_hours_summary, lecture total first. Hours of 2 and 3 lectures with 1 and
                // 0 labs give 5 and 1.
                val summary = cd.a_2.S(R.string.course_hours_summary, arrayOf<Any?>(lectureHours, labHours), composer)
                val summaryStyle = (composer.k(sd.a) as rd_2).l
                mc_2.b(summary, null, (composer.k(e2_2.a) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, summaryStyle, composer, 0, 0, 65530)
                composer.q(true)
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 13 chooses the sample answer text for a possibly null question and always passes it
        // to AiToolScreen.AnswerText.
        13 -> {
            val question = captured as InterviewQuestion?
            val scope = p1 as t.s_2
            val composer = p2 as e1.t_2
            p3 as Int
            val answerHint = question?.answerHint
            // A null question or a null hint gives null here. A blank hint is replaced by the
            // interview_no_sample_answer string, and any other hint is kept as written.
            val hintText: String? = if (answerHint == null) {
                composer.b0(81411780)
                composer.q(false)
                null
            } else {
                composer.b0(81411781)
                val text = if (answerHint.isBlank()) cd.a_2.T(composer, R.string.interview_no_sample_answer) else answerHint
                composer.q(false)
                text
            }
            // The null case from above falls back to the same interview_no_sample_answer string.
            // Both a missing hint and a blank hint therefore show identical text.
            val sample = if (hintText == null) {
                r.d0_2.m(composer, -1521390227, R.string.interview_no_sample_answer, composer, false)
            } else {
                composer.b0(-1521395311)
                composer.q(false)
                hintText
            }
            AiToolScreen.AnswerText(sample, composer, 48)
            Unit
        }
        // Kind 14 is a button row with a photo icon, an 8 spacer and a label that depends on
        // whether the project already has a cover background.
        14 -> {
            val project = captured as PortfolioProject
            val scope = p1 as r1_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // The icon vector is built on first use and stored in y0.e_2.b. Every later
                // invocation reuses the stored vector instead of rebuilding its path.
                val vector = y0.e_2.b ?: d2.e_2("Filled.Photo", 24f, 24f, 24f, 24f, 0L, 0, false, 96).let { builder ->
                    val fill = s0_2(x1.s_2.b)
                    val path = i9.i_2(0, 8).apply {
                        w(21f, 19f)
                        D(5f)
                        q(0f, -1.1f, -0.9f, -2f, -2f, -2f)
                        s(5f)
                        q(-1.1f, 0f, -2f, 0.9f, -2f, 2f)
                        E(14f)
                        q(0f, 1.1f, 0.9f, 2f, 2f, 2f)
                        t(14f)
                        q(1.1f, 0f, 2f, -0.9f, 2f, -2f)
                        k()
                        w(8.5f, 13.5f)
                        v(2.5f, 3.01f)
                        u(14.5f, 12f)
                        v(4.5f, 6f)
                        s(5f)
                        v(3.5f, -4.5f)
                        k()
                    }
                    d2.e_2.a(builder, path.m as ArrayList<*>, fill)
                    builder.b()
                }.also { y0.e_2.b = it }
                q6_2.b(vector, null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 18f), 0L, composer, 432, 8)
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.s(q1.p_2.a, 8f))
                val groupKey: Int
                val labelRes: Int
                // A non-blank coverBackgroundPath shows portfolio_change_background; an empty or
                // whitespace-only path shows portfolio_add_background. Each choice has its own
                // group key.
                if (!project.coverBackgroundPath.isBlank()) {
                    groupKey = -1474196687
                    labelRes = R.string.portfolio_change_background
                } else {
                    groupKey = -1474194834
                    labelRes = R.string.portfolio_add_background
                }
                mc_2.b(r.d0_2.m(composer, groupKey, labelRes, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 15 shows a cached add-photo icon and the portfolio_add_project label followed by
        // the image count in parentheses.
        15 -> {
            val item = captured as PortfolioProjectItem
            val scope = p1 as r1_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                // As in kind 14, the vector is built once and then kept in h2.c_2.i for reuse.
                val vector = h2.c_2.i ?: d2.e_2("Filled.AddAPhoto", 24f, 24f, 24f, 24f, 0L, 0, false, 96).let { builder ->
                    val fill = s0_2(x1.s_2.b)
                    val path = i9.i_2(0, 8).apply {
                        w(3f, 4f)
                        D(1f)
                        t(2f)
                        E(3f)
                        t(3f)
                        E(2f)
                        s(5f)
                        E(3f)
                        s(3f)
                        D(6f)
                        s(0f)
                        D(4f)
                        s(3f)
                        k()
                        w(6f, 10f)
                        D(7f)
                        t(3f)
                        D(4f)
                        t(7f)
                        v(1.83f, 2f)
                        s(21f)
                        q(1.1f, 0f, 2f, 0.9f, 2f, 2f)
                        E(12f)
                        q(0f, 1.1f, -0.9f, 2f, -2f, 2f)
                        s(5f)
                        q(-1.1f, 0f, -2f, -0.9f, -2f, -2f)
                        D(10f)
                        s(6f)
                        k()
                        w(13f, 19f)
                        q(2.76f, 0f, 5f, -2.24f, 5f, -5f)
                        A(-2.24f, -5f, -5f, -5f)
                        A(-5f, 2.24f, -5f, 5f)
                        z(10.24f, 19f, 13f, 19f)
                        k()
                        w(9.8f, 14f)
                        q(0f, 1.77f, 1.43f, 3.2f, 3.2f, 3.2f)
                        A(3.2f, -1.43f, 3.2f, -3.2f)
                        A(-1.43f, -3.2f, -3.2f, -3.2f)
                        z(9.8f, 12.23f, 9.8f, 14f)
                        k()
                    }
                    d2.e_2.a(builder, path.m as ArrayList<*>, fill)
                    builder.b()
                }.also { h2.c_2.i = it }
                q6_2.b(vector, null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 18f), 0L, composer, 432, 8)
                // The count is the size of item.imagePaths, so an item with three paths shows the
                // label followed by " (3)".
                mc_2.b(
                    r.d0_2.r(q1.p_2.a, 8f, composer, R.string.portfolio_add_project, composer) + " (" + item.imagePaths.size + ")",
                    null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070
                )
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 16 renders a template header: the template icon at size 32 tinted from
        // header.color, an 8 spacer, then the title.
        16 -> {
            val header = captured as ResumeTemplate
            val scope = p1 as c0.y_2
            val composer = p2 as e1.t_2
            val changed = p3 as Int
            if (composer.S(changed and 1, (changed and 0x11) != 16)) {
                val modifier = androidx.compose.foundation.layout.a_2.k(q1.p_2.a, 16f)
                val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.y, composer, 48)
                val hash = composer.T.hashCode()
                val locals = composer.m()
                val materialized = q1.a_2.c(composer, modifier)
                val constructor = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(constructor)
                } else {
                    composer.o0()
                }
                e1.b_2.z(p2.j.f, composer, columnPolicy)
                e1.b_2.z(p2.j.e, composer, locals)
                val setHash = p2.j.g
                if (composer.S || composer.P() != hash) {
                    r.d0_2.x(hash, composer, hash, setHash)
                }
                e1.b_2.z(p2.j.d, composer, materialized)
                val icon = header.icon
                // header.color is converted by x1.l0_2.d before it is used as the tint; the icon
                // is not drawn with the raw value.
                val tint = x1.l0_2.d(header.color)
                q6_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 32f), tint, composer, 432, 0)
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(q1.p_2.a, 8f))
                val title = header.title
                val style = (composer.k(sd.a) as rd_2).k
                mc_2.b(title, null, 0L, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, style, composer, 0, 0, 65022)
                composer.q(true)
                Unit
            } else {
                composer.V()
                Unit
            }
        }
        // Kind 17 validates three text fields and then starts the submission on the captured
        // StatusViewModel.
        17 -> {
            val vm = captured as StatusViewModel
            val field1 = p1 as String
            val field2 = p2 as String
            val field3 = p3 as String
            // A field that is empty or holds only whitespace counts as blank. Any one blank field
            // sets an error state and starts no work.
            if (field1.isBlank() || field2.isBlank() || field3.isBlank()) {
                vm.uiState.value = ErrorState(ResourceString(R.string.error_fill_all_fields))
                Unit
            } else {
                // ProgressState is assigned before the coroutine is launched, so the UI already
                // shows progress when the suspend lambda starts running with the three fields.
                vm.uiState.value = ProgressState
                vm.viewModelScope.launch(block = StateMachineSuspendLambda(vm, field1, field2, field3, null, 12))
                Unit
            }
        }
        // Kind 18 ignores all three arguments and acts only on the captured mutex, so the
        // secondary constructor needs nothing else.
        18 -> {
            val mutex = captured as vd.c_2
            // Clears the owner before unlocking.
            vd.c_2.s.set(mutex, null)
            mutex.e(null)
            Unit
        }
        // Kind 19 ignores its arguments and calls d() on the captured semaphore.
        19 -> {
            val semaphore = captured as vd.h_2
            semaphore.d()
            Unit
        }
        else -> {
            // The fallback branch reads only p2. It passes the c field of that change, wrapped by
            // w1.b_2, to the captured one-argument callback; p1 and p3 are unused.
            val callback = captured as Function1<Any?, Any?>
            val change = p2 as j2.s_2
            callback.invoke(w1.b_2(change.c))
            Unit
        }
    }
}

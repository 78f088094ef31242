/*
 * Packs many unrelated three-argument callbacks into one Function3. caseIndex, fixed at
 * construction, picks which body invoke runs, and capture1 and capture2 hold that body's two
 * captured values, cast to whatever the body expects. Most bodies emit Jetpack Compose UI: empty
 * states and lists, cards, detail rows, button labels and filter chips. Each of them takes the
 * composer as its second argument and a changed-bit int as its third, and calls composer.V()
 * instead of drawing when composer.S(...) returns false. Four bodies do other work: case 10 picks
 * a pager swipe target, case 11 sets a resolved typeface on a text span, case 12 places a named
 * argument into a route path or query, and case 23 forwards drag deltas. Callback lambdas handed
 * to child composables are kept through composer.P() and composer.l0, so they are rebuilt only
 * when their keys report a change or the slot still holds emptySlot.
 */
package app.ui.screens

import app.ui.aa_2
import app.ui.c2_2
import app.ui.e2_2
import app.ui.m9_2
import app.ui.mc_2
import app.ui.q6_2
import app.ui.ra_2
import app.ui.rd_2
import app.ui.sd
import app.ui.w9_2
import app.ui.y4_2
import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import app.calculator.CountryGpaTable
import app.consult.ConsultantInfo
import app.options.DegreeOptions
import app.template.AppDateFormats
import app.template.UiText
import app.theme.AppDimensions
import app.ui.actions.ContextActionLambda
import app.ui.callbacks.CapturedActionLambda
import app.ui.common.NoCaptureLambda
import app.ui.consult.ConsultComposableSingletons
import app.ui.deadlines.CalendarFilters
import app.data.query.DeadlineUiState
import app.data.query.DeadlineViewModel
import app.ui.details.DetailRows
import app.ui.events.EventsViewModel
import app.ui.events.NavControllerLambda
import app.ui.favorites.FavoriteDeadlines
import app.ui.lists.ListItemsLambda
import app.academic.state.AcademicInfoUiState
import app.ui.onboarding.AuthInputLambda
import app.ui.onboarding.AuthUiState
import app.ui.onboarding.AuthViewModel
import app.ui.onboarding.CountryUiState
import app.academic.state.CountryViewModel
import app.ui.onboarding.LoadingState
import app.ui.onboarding.OnboardingComposables
import app.academic.state.ProgressState
import app.academic.state.UserViewModel
import app.ui.portfolio.PortfolioComposableSingletons
import app.ui.portfolio.PortfolioViewModel
import app.ui.profile.ProfileComposables
import app.ui.profile.PurchasesUiState
import app.ui.profile.PurchasesViewModel
import app.ui.profile.StudyPlannerUiState
import app.ui.profile.StudyPlannerViewModel
import app.ui.screens2.UniversityAccountsUiState
import app.ui.profile.UniversityAccountsViewModel
import c0.j1_2
import c0.k1_2
import c0.o1_2
import coil.compose.SingletonAsyncImagePainterKt
import com.selnenix.app.R
import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.DeadlineWithDetails
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.Quote
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.UserFile
import app.db.d1_2
import app.db.e1_2
import app.db.z2_2
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Holds one callback body, chosen by caseIndex, plus two captured values. invoke casts capture1
 * and capture2 to the types that body expects, so pairing an index with captures of other types
 * fails with ClassCastException on the first invoke, not at construction. The captures never
 * change after construction. A body therefore sees new data only through state objects it reads on
 * each run, such as uiState.value, or through a new instance. The same instance can be invoked any
 * number of times.
 */
class ScreenContentLambda3(
    val capture1: Any?,
    val caseIndex: Int,
    val capture2: Any?,
) : Function3<Any?, Any?, Any?, Any?> {

    /**
     * Maps to caseIndex 19, renderAuthButtonLabel. The arguments are swapped on the way in:
     * authUiState becomes capture1 and buttonState becomes capture2, which is the order that
     * method reads them back.
     */
    constructor(buttonState: e1_2, authUiState: z2_2) : this(authUiState, 19, buttonState)

    /**
     * Case 9. When the accounts list in uiState is empty, draws a box inside innerPadding holding
     * a centred column with a 64f icon and the university_accounts_empty message. Otherwise it
     * hands a list modifier, even contentPadding, 8f spacing and a cached ListItemsLambda to
     * h2.c_2.d. p1 must be the j1_2 padding, p2 the composer and p3 the changed bits.
     */
    private fun renderAccountsSection(paddingArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val uiState = capture1 as z2_2
        val viewModel = capture2 as UniversityAccountsViewModel
        val innerPadding = paddingArg as j1_2
        var changed = changedArg as Int
        // When bits 1–2 (mask 6) of changed are both zero, composer.g(innerPadding) fills them in:
        // 4 when it returns true, 2 otherwise. Example: changed 16 becomes 20 if g returns true
        // and 18 if it returns false.
        if ((changed and 6) == 0) {
            changed = changed or (if ((composerArg as e1.t_2).g(innerPadding)) 4 else 2)
        }
        // The body is skipped only when bits 0x13 equal exactly 18. Example: 18 and 0x13 = 18, so
        // shouldCompose is false. 20 and 0x13 = 16, so it is true. Bit 0, forceFlag, is handed to
        // composer.S separately and can still force a run.
        val shouldCompose = (changed and 0x13) != 18
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            // uiState.value is read on every run that is not skipped. The choice between the empty
            // message and the list therefore follows whatever accounts the state holds at that
            // moment. Any non-empty list, even one entry, takes the list branch.
            val empty = (uiState.value as UniversityAccountsUiState).accounts.isEmpty()
            val baseModifier = q1.p_2.a
            if (empty) {
                composer.b0(-1213619860)
                val boxModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b, innerPadding)
                val boxPolicy = c0.n_2.d(q1.d_2.p, false)
                // Every layout node in this file is set up in the same order. First keyHash is
                // taken from composer.T, the local map from composer.m() and the materialized
                // modifier. Then f0() is called, followed by l(nodeFactory) when composer.S is
                // true or o0() otherwise. Last, the policy, locals, key hash and modifier are set
                // through the p2.j setters. Moving a setter before f0() or reordering them would
                // break that shared pattern.
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materialized = q1.a_2.c(composer, boxModifier)
                val nodeFactory = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.o0()
                }
                val setPolicy = p2.j.f
                e1.b_2.z(setPolicy, composer, boxPolicy)
                val setLocals = p2.j.e
                e1.b_2.z(setLocals, composer, localMap)
                val setKeyHash = p2.j.g
                // The key-hash setter runs only when composer.S is true or the value returned by
                // composer.P() differs from keyHash. An unchanged hash on a later run therefore
                // causes no write.
                if (composer.S || composer.P() != keyHash) {
                    r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                val setModifier = p2.j.d
                e1.b_2.z(setModifier, composer, materialized)
                val centerHorizontally = q1.d_2.y
                // The column sits inside the box and is centred horizontally by q1.d_2.y. It takes
                // its own key hash and local map after the box's setters have run, which is why
                // they are read again rather than reused.
                val columnPolicy = c0.v_2.a(c0.h_2.c, centerHorizontally, composer, 48)
                val columnKeyHash = java.lang.Long.hashCode(composer.T)
                val columnLocalMap = composer.m()
                val columnModifier = q1.a_2.c(composer, baseModifier)
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.o0()
                }
                e1.b_2.z(setPolicy, composer, columnPolicy)
                e1.b_2.z(setLocals, composer, columnLocalMap)
                if (composer.S || composer.P() != columnKeyHash) {
                    r.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                }
                e1.b_2.z(setModifier, composer, columnModifier)
                val icon = y0.k_2.c()
                val iconModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 64f)
                val localColorScheme = e2_2.a
                q6_2.b(icon, null, iconModifier, (composer.k(localColorScheme) as c2_2).s, composer, 432, 0)
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 16f))
                val message = cd.a_2.T(composer, R.string.university_accounts_empty)
                val messageStyle = (composer.k(sd.a) as rd_2).j
                mc_2.b(message, null, (composer.k(localColorScheme) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                    messageStyle, composer, 0, 0, 65530)
                l5.a_2.u(composer, true, true, false)
            } else {
                composer.b0(-1212972177)
                val listModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, innerPadding)
                // One padding value from AppDimensions.contentPadding is passed to k1_2 for all
                // four sides, so the list content is inset equally on every edge.
                val padding = AppDimensions.contentPadding
                val contentPadding = k1_2(padding, padding, padding, padding)
                val spacing = c0.h_2.g(8f)
                // The Kotlin `or` on Booleans evaluates both sides, so composer.g(uiState) and
                // composer.i(viewModel) both run on every pass. Writing `||` would skip the
                // viewModel check whenever the uiState check returns true.
                val changedKeys = composer.g(uiState) or composer.i(viewModel)
                var listContent = composer.P()
                // The stored lambda is reused unless a key changed or composer.P() still returns
                // emptySlot, meaning nothing was stored yet. In either of those cases a new one is
                // built and saved with l0.
                if (changedKeys || listContent === e1.n_2.a) {
                    listContent = ListItemsLambda(uiState, 19, viewModel)
                    composer.l0(listContent)
                }
                h2.c_2.d(listModifier, null, contentPadding, spacing, null, null, false, null,
                    listContent as Function1<Any?, Unit>, composer, 24960, 490)
                composer.q(false)
            }
        } else {
            // When composer.S returns false, composer.V() is the only call made and none of the
            // layout code above runs.
            composer.V()
        }
        return Unit
    }

    /**
     * Case 10. Receives a fling velocity and two candidate bounds, and returns the chosen bound as
     * a Float. A fling at or above the density-scaled threshold decides by its sign. A slower one
     * decides by how far the pager sits between pages and by the sizes of the two bounds.
     */
    private fun selectSwipeTarget(velocityArg: Any?, lowerArg: Any?, upperArg: Any?): Any? {
        val pagerState = capture1 as h0.a0_2
        val layoutDirection = capture2 as m3.m_2
        val velocity = velocityArg as Float
        var lowerBound = lowerArg as Float
        val upperBound = upperArg as Float
        // In a horizontal pager whose layout direction is not Ltr, isForward is inverted. The same
        // raw velocity therefore counts as the opposite direction in right-to-left layouts.
        // Vertical pagers keep the value from y0.i_2.e unchanged.
        var isForward = y0.i_2.e(pagerState, velocity)
        val orientation = pagerState.l().e
        val vertical = y.s0_2.Vertical
        // 0: velocity below the fling threshold, 1: positive fling, 2: negative fling
        var direction = 0
        if (orientation != vertical && layoutDirection != m3.m_2.Ltr) {
            if (!isForward) {
                isForward = true
            } else {
                isForward = false
            }
        }
        // A pageSize of 0 would make the division below divide by zero, so the offset is treated
        // as 0 pages in that case.
        val pageSize = pagerState.l().b
        val offsetPages: Float
        if (pageSize == 0) {
            offsetPages = 0.0f
        } else {
            offsetPages = y0.i_2.b(pagerState) / pageSize
        }
        // fraction keeps only the part past whole pages. Example: offsetPages 1.7 gives 0.7, and
        // -1.7 gives -0.7, because toInt truncates toward zero rather than flooring.
        val fraction = offsetPages - offsetPages.toInt()
        val density = pagerState.q
        // A velocity whose magnitude is below density.V(z.j.a) leaves direction at 0. Otherwise a
        // positive velocity sets 1 and any other value sets 2.
        if (!(Math.abs(velocity) < density.V(z.j.a))) {
            if (velocity > 0.0f) {
                direction = 1
            } else {
                direction = 2
            }
        }
        // With no fling, three tests run in order. First, more than half a page past (|fraction| >
        // 0.5) picks upperBound when isForward. Second, an offset of at least min(q.V(h0.d0_2.a),
        // n()/2)/n() pages picks upperBound when not isForward. Otherwise the bound with the
        // smaller magnitude wins, and ties go to upperBound. Example: fraction 0.2, an offset
        // under the limit, bounds -30 and 70 keep -30.
        if (direction == 0) {
            if (if (Math.abs(fraction) > 0.5f) isForward
                else if (Math.abs(offsetPages) >= Math.abs(Math.min(pagerState.q.V(h0.d0_2.a), pagerState.n() / 2.0f) / pagerState.n())) !isForward
                else !(Math.abs(lowerBound) < Math.abs(upperBound))
            ) {
                lowerBound = upperBound
            }
        } else if (direction != 1) {
            if (direction != 2) {
                lowerBound = 0.0f
            }
        } else {
            // A positive fling always returns upperBound. A negative fling returns the incoming
            // lowerBound unchanged.
            lowerBound = upperBound
        }
        return lowerBound
    }

    /**
     * Case 12. Called once per argument with its index, name and type, and writes that argument's
     * values into builder. The lookup in argumentValues uses !!, so a name missing from the map
     * throws NullPointerException before anything is written.
     */
    private fun applyUrlArgument(indexArg: Any?, nameArg: Any?, typeArg: Any?): Any? {
        val argumentValues = capture1 as Map<*, *>
        val builder = capture2 as a5.h_2
        val index = indexArg as Int
        val name = nameArg as String
        val navType = typeArg as f5.m0_2
        val values = argumentValues[name]!! as List<*>
        // Arguments that are neither list types nor optional go into the path, the rest into the query
        val ordinal = (if (navType !is f5.e_2 && !(builder.l as xd.a_2).e().j(index)) j5.f_2.PATH else j5.f_2.QUERY)
            .ordinal
        if (ordinal != 0) {
            if (ordinal != 1) {
                y4_2.n()
                return null
            }
            // Each value becomes its own builder.G(name, value) call. A list of three values adds
            // the name three times, and an empty list adds nothing at all.
            for (value in values as List<String>) {
                builder.G(name, value)
            }
        } else {
            // The appending branch needs exactly one value. Zero or two values throw
            // IllegalArgumentException whose message names the argument and the count found, and
            // builder.n is left as it was.
            if (values.size != 1) {
                val message = f.e_2.p("Expected one value for argument ", name, ", found ").append(values.size)
                    .append("values instead.").toString()
                throw IllegalArgumentException(message.toString())
            }
            val value = nc.m_2.y0(values) as String
            // The single value follows a slash. Example: builder.n "details" with value "42"
            // becomes "details/42". Repeated calls keep appending, so segments appear in the order
            // the calls arrive.
            builder.n = (builder.n as String) + "/" + value
        }
        return Unit
    }

    /**
     * Case 13. Draws a column padded by contentPadding with sectionSpacing between its children.
     * The children are the title in typography style g, then an aa_2.i element given itemSpacing
     * padding, then the captured content slot. scopeArg is ignored.
     */
    private fun renderSectionWithAction(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val title = capture1 as String
        val content = capture2 as m1.c_2
        val changed = changedArg as Int
        // With no parameter to check, only bits 0x11 matter, and the body is skipped when they
        // equal 16. Example: changed 16 skips, while 17 (force bit set) and 0 both run.
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            val padding = AppDimensions.contentPadding
            val baseModifier = q1.p_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding)
            val columnPolicy = c0.v_2.a(c0.h_2.g(AppDimensions.sectionSpacing), q1.d_2.x, composer, 6)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.m()
            val materialized = q1.a_2.c(composer, columnModifier)
            val nodeFactory = p2.j.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            e1.b_2.z(p2.j.f, composer, columnPolicy)
            e1.b_2.z(p2.j.e, composer, localMap)
            val setKeyHash = p2.j.g
            if (composer.S || composer.P() != keyHash) {
                r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            e1.b_2.z(p2.j.d, composer, materialized)
            mc_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(sd.a) as rd_2).g, composer, 0, 0,
                65534)
            aa_2.i(androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0f, AppDimensions.itemSpacing, 1), 0.0f, 0L,
                composer, 6, 6)
            // The captured content is invoked inside this column with c0.y_2.a as its scope and 6
            // as its changed bits, so it is laid out after the title. It must return before
            // q(true) ends the column.
            content.invoke(c0.y_2.a, composer, 6)
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 14. Draws a centred column for one scholarship: a clickable name, an aa_2.i element
     * tinted with colour A at 0.5f alpha, and labelled rows. The rows are country, degree,
     * program, amount, deadline and website, in that order. Rows whose value is null still get a
     * row, because the null is passed through to DetailRows.labeledValueRow.
     */
    private fun renderScholarshipDetails(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val scholarship = capture1 as ScholarshipWithDetails
        val navController = capture2 as f5.c0_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            val padding = AppDimensions.cardPadding
            val baseModifier = q1.p_2.a
            val columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding)
            val centerHorizontally = q1.d_2.y
            val columnPolicy = c0.v_2.a(c0.h_2.g(AppDimensions.itemSpacing), centerHorizontally, composer, 54)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.m()
            val materialized = q1.a_2.c(composer, columnModifier)
            val nodeFactory = p2.j.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            e1.b_2.z(p2.j.f, composer, columnPolicy)
            e1.b_2.z(p2.j.e, composer, localMap)
            val setKeyHash = p2.j.g
            if (composer.S || composer.P() != keyHash) {
                r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            e1.b_2.z(p2.j.d, composer, materialized)
            val name = scholarship.scholarship.name
            val titleStyle = (composer.k(sd.a) as rd_2).h
            // The title click lambda is ScreenActionLambda case 20. It is keyed on both
            // navController and scholarship, so a change in either rebuilds it.
            val changedKeys = composer.i(navController) or composer.i(scholarship)
            var onTitleClick = composer.P()
            if (changedKeys || onTitleClick === e1.n_2.a) {
                onTitleClick = ScreenActionLambda(navController, 20, scholarship)
                composer.l0(onTitleClick)
            }
            // deadlineText starts as null and is only filled when a deadline date exists, so a
            // missing date reaches the deadline row as null.
            var deadlineText: String? = null
            mc_2.b(name, androidx.compose.foundation.a_2.d(null, onTitleClick as Function0<Unit>, baseModifier, false, 15),
                0L, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 0, 0, titleStyle, composer, 0, 0, 65020)
            aa_2.i(androidx.compose.foundation.layout.a_2.m(baseModifier, 0.0f, AppDimensions.dividerPadding, 1), 0.0f,
                x1.s_2.b((composer.k(e2_2.a) as c2_2).A, 0.5f), composer, 6, 2)
            DetailRows.labeledValueRow(cd.a_2.T(composer, R.string.country_label), scholarship.countryName, 0L, false,
                composer, 0, 12)
            val degreeLabel = cd.a_2.T(composer, R.string.degree_label)
            DetailRows.labeledValueRow(degreeLabel,
                cd.a_2.T(composer, DegreeOptions.getDegreeLabelRes(scholarship.scholarship.degree)), 0L, false, composer,
                0, 12)
            val programLabel = cd.a_2.T(composer, R.string.compare_label_program)
            var programName = scholarship.programName
            // A null programName is replaced by the all_majors string through r.d0_2.m. A non-null
            // name is shown as is, with an empty b0/q(false) pair keyed differently on that side.
            if (programName == null) {
                programName = r.d0_2.m(composer, -1002414759, R.string.all_majors, composer, false)
            } else {
                composer.b0(-1002415596)
                composer.q(false)
            }
            DetailRows.labeledValueRow(programLabel, programName, 0L, false, composer, 0, 12)
            val amountLabel = cd.a_2.T(composer, R.string.compare_label_amount)
            val amount = scholarship.scholarship.amount
            val amountText: String?
            if (amount == null) {
                composer.b0(-1009935238)
                composer.q(false)
                amountText = null
            } else {
                composer.b0(-1009935237)
                amountText = cd.a_2.S(R.string.currency_usd, arrayOf<Any?>(amount.toInt()), composer)
                composer.q(false)
            }
            DetailRows.labeledValueRow(amountLabel, amountText, 0L, false, composer, 0, 12)
            val deadlineLabel = cd.a_2.T(composer, R.string.deadline_label)
            val deadlineDate = scholarship.deadlineDate
            if (deadlineDate != null) {
                // The deadline date is formatted with AppDateFormats.localizedFormatter. The same
                // formatter is used for the open date in the fallback branch of invoke.
                deadlineText = deadlineDate.format(AppDateFormats.localizedFormatter)
            }
            DetailRows.labeledValueRow(deadlineLabel, deadlineText, 0L, false, composer, 0, 12)
            // The website row is the only row here that passes true and the flags 3072 and 4. The
            // other rows pass false, 0 and 12.
            DetailRows.labeledValueRow(cd.a_2.T(composer, R.string.website), scholarship.scholarship.website, 0L, true,
                composer, 3072, 4)
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 15. Shows one line of text in typography style j, padded by contentPadding.
     */
    private fun renderResolvedLabel(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val label = capture1 as UiText
        val context = capture2 as Context
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            // label.resolve(context) runs on every pass that is not skipped; the resolved string
            // is not cached.
            val text = label.resolve(context)
            val textStyle = (composer.k(sd.a) as rd_2).j
            mc_2.b(text, androidx.compose.foundation.layout.a_2.k(q1.p_2.a, AppDimensions.contentPadding), 0L, 0L, null,
                0L, null, 0L, 0, false, 0, 0, textStyle, composer, 48, 0, 65532)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 16. Draws a padded row: a 40f icon, a 12f gap, a weighted column with title, field and
     * last-saved text, and then an action button that opens the project through the viewModel.
     */
    private fun renderPortfolioProject(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = capture1 as PortfolioViewModel
        val project = capture2 as PortfolioProject
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            val baseModifier = q1.p_2.a
            val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, 16f)
            val centerVertically = q1.d_2.v
            val rowPolicy = o1_2.a(c0.h_2.a, centerVertically, composer, 48)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.m()
            val materialized = q1.a_2.c(composer, rowModifier)
            val nodeFactory = p2.j.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            val setPolicy = p2.j.f
            e1.b_2.z(setPolicy, composer, rowPolicy)
            val setLocals = p2.j.e
            e1.b_2.z(setLocals, composer, localMap)
            val setKeyHash = p2.j.g
            if (composer.S || composer.P() != keyHash) {
                r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = p2.j.d
            e1.b_2.z(setModifier, composer, materialized)
            val icon = xe.g_2.y()
            // The icon tint is a fixed long constant passed to x1.l0_2.d rather than a colour from
            // the colour scheme, so it stays the same in every theme.
            val iconTint = x1.l0_2.d(4280640491L)
            q6_2.b(icon, null, androidx.compose.foundation.layout.d_2.o(baseModifier, 40f), iconTint, composer, 3504, 0)
            c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.s(baseModifier, 12f))
            if (!(1.0f > 0.0)) {
                d0.a_2.a("invalid weight; must be greater than zero")
            }
            // LayoutWeightElement(1.0f, true) makes the text column take the row's leftover width
            // between the icon and the action button, and fill it.
            val weightElement = LayoutWeightElement(1.0f, true)
            val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composer, 0)
            val columnKeyHash = java.lang.Long.hashCode(composer.T)
            val columnLocalMap = composer.m()
            val columnModifier = q1.a_2.c(composer, weightElement)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            e1.b_2.z(setPolicy, composer, columnPolicy)
            e1.b_2.z(setLocals, composer, columnLocalMap)
            if (composer.S || composer.P() != columnKeyHash) {
                r.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            e1.b_2.z(setModifier, composer, columnModifier)
            composer.b0(1334600681)
            // The title falls back in order: studentName, then coverTitle, then the
            // portfolio_untitled string. Each step moves on only when jd.k_2.g0 returns true for
            // the current candidate.
            var title = project.studentName
            if (jd.k_2.g0(title)) {
                composer.b0(1334601578)
                title = project.coverTitle
                if (jd.k_2.g0(title)) {
                    title = cd.a_2.T(composer, R.string.portfolio_untitled)
                }
                composer.q(false)
            }
            composer.q(false)
            val localTypography = sd.a
            mc_2.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(localTypography) as rd_2).h,
                composer, 0, 0, 65534)
            // The field line falls back from selectedField to major, and then to a fixed
            // placeholder string. It uses the same jd.k_2.g0 test as the title.
            var fieldLabel = project.selectedField
            if (jd.k_2.g0(fieldLabel)) {
                fieldLabel = project.major
                if (jd.k_2.g0(fieldLabel)) {
                    fieldLabel = "\u2014"
                }
            }
            val fieldStyle = (composer.k(localTypography) as rd_2).l
            val localColorScheme = e2_2.a
            mc_2.b(fieldLabel, null, (composer.k(localColorScheme) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                fieldStyle, composer, 0, 0, 65530)
            val formatArgs = arrayOfNulls<Any>(1)
            // lastModified is read as milliseconds for java.util.Date. It is formatted with a
            // year/month/day pattern and 24-hour time in the default locale and time zone. A new
            // SimpleDateFormat is created each run, so no formatter instance is shared.
            formatArgs[0] = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault()).format(Date(project.lastModified))
            val lastSaved = cd.a_2.S(R.string.portfolio_last_saved, formatArgs, composer)
            val lastSavedStyle = (composer.k(localTypography) as rd_2).l
            mc_2.b(lastSaved, null, (composer.k(localColorScheme) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                lastSavedStyle, composer, 0, 0, 65530)
            composer.q(true)
            // onOpen is CapturedActionLambda case 7, rebuilt when viewModel or project reports a
            // change. The button is added after the column's q(true), so it sits in the row, not
            // in the column.
            val changedKeys = composer.i(viewModel) or composer.g(project)
            var onOpen = composer.P()
            if (changedKeys || onOpen === e1.n_2.a) {
                onOpen = CapturedActionLambda(viewModel, 7, project)
                composer.l0(onOpen)
            }
            aa_2.j(onOpen as Function0<Unit>, null, false, null, PortfolioComposableSingletons.projectActionIcon, composer,
                196608, 30)
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 17. Lists the user's language certificates, each with its own remove action. When there
     * is at least one certificate, spacing and an aa_2.i element follow the list. The certificate
     * form is always drawn last, whether the list is empty or not.
     */
    private fun renderLanguageCertificates(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = capture1 as UserViewModel
        val uiState = capture2 as z2_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            val empty = (uiState.value as AcademicInfoUiState).languageCertificates.isEmpty()
            val emptySlot = e1.n_2.a
            if (!empty) {
                composer.b0(-330988399)
                composer.b0(-1950338231)
                // One onRemove lambda is cached per certificate, in list order. Each is
                // CapturedActionLambda case 11, keyed on viewModel and that certificate.
                for (info in (uiState.value as AcademicInfoUiState).languageCertificates) {
                    val changedKeys = composer.i(viewModel) or composer.g(info)
                    var onRemove = composer.P()
                    if (changedKeys || onRemove === emptySlot) {
                        onRemove = CapturedActionLambda(viewModel, 11, info)
                        composer.l0(onRemove)
                    }
                    OnboardingComposables.languageScoreItem(info, onRemove as Function0<Unit>, composer, 0)
                }
                composer.q(false)
                // The sectionSpacing gap, the aa_2.i element and the groupSpacing gap are drawn
                // only in the non-empty branch. An empty list goes straight to the form.
                val spacing = AppDimensions.sectionSpacing
                val baseModifier = q1.p_2.a
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, spacing))
                aa_2.i(null, 0.0f, 0L, composer, 0, 7)
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, AppDimensions.groupSpacing))
                composer.q(false)
            } else {
                composer.b0(-330434863)
                composer.q(false)
            }
            // onSave is a reference to viewModel::addOrUpdateLanguageCertificate, keyed on
            // viewModel alone, so it survives changes to the certificate list.
            val changedViewModel = composer.i(viewModel)
            var onSave = composer.P()
            if (changedViewModel || onSave === emptySlot) {
                onSave = viewModel::addOrUpdateLanguageCertificate
                composer.l0(onSave)
            }
            OnboardingComposables.languageCertificateForm(onSave as Function1<Any?, Unit>, composer, 0)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 18. Runs without checking composer.S or the changed bits, so every call emits a column
     * holding the email field followed by a gap of sectionSpacing height.
     */
    private fun renderTextInput(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = capture1 as AuthViewModel
        val uiState = capture2 as z2_2
        val composerParam = composerArg as e1.o_2
        val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerParam, 0)
        val composer = composerParam as e1.t_2
        val keyHash = java.lang.Long.hashCode(composer.T)
        val localMap = composer.m()
        val baseModifier = q1.p_2.a
        val materialized = q1.a_2.c(composerParam, baseModifier)
        val nodeFactory = p2.j.b
        composer.f0()
        if (composer.S) {
            composer.l(nodeFactory)
        } else {
            composer.o0()
        }
        e1.b_2.z(p2.j.f, composerParam, columnPolicy)
        e1.b_2.z(p2.j.e, composerParam, localMap)
        val setKeyHash = p2.j.g
        if (composer.S || composer.P() != keyHash) {
            r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
        }
        e1.b_2.z(p2.j.d, composerParam, materialized)
        // The email shown is read from uiState on each call. onEmailChange is AuthInputLambda case
        // 4, keyed only on viewModel, so typing does not rebuild it.
        val email = (uiState.value as AuthUiState).email
        val changedViewModel = composer.i(viewModel)
        var onEmailChange = composer.P()
        if (changedViewModel || onEmailChange === e1.n_2.a) {
            onEmailChange = AuthInputLambda(viewModel, 4)
            composer.l0(onEmailChange)
        }
        OnboardingComposables.authTextField(email, onEmailChange as Function1<String, Unit>,
            androidx.compose.foundation.layout.a_2.n(baseModifier, 0.0f, AppDimensions.contentPadding, 0.0f, 0.0f, 13),
            composerParam, 384, 0)
        c0.b_2.d(composerParam, androidx.compose.foundation.layout.d_2.g(baseModifier, AppDimensions.sectionSpacing))
        // q(true) ends the column started by f0() above; the field and the gap both have to be
        // emitted before it.
        composer.q(true)
        return Unit
    }

    /**
     * Case 19, built by the secondary constructor. While buttonState holds LoadingState, it shows
     * a progress indicator sized buttonProgressSize in colour b. Otherwise it shows the login or
     * register label.
     */
    private fun renderAuthButtonLabel(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val buttonState = capture2 as e1_2
        val authState = capture1 as z2_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            // Only LoadingState shows the indicator; any other ProgressState value falls through
            // to the text label.
            if ((buttonState.value as ProgressState) == LoadingState) {
                composer.b0(-1811983303)
                w9_2.a(androidx.compose.foundation.layout.d_2.o(q1.p_2.a, AppDimensions.buttonProgressSize),
                    (composer.k(e2_2.a) as c2_2).b, 0.0f, 0L, 0, composer, 6, 28)
                composer.q(false)
            } else {
                composer.b0(-1811797458)
                val groupKey: Int
                val labelRes: Int
                // selectedTab 0 shows login. Any other value, such as 1, shows register.
                if ((authState.value as AuthUiState).selectedTab == 0) {
                    groupKey = -751179791
                    labelRes = R.string.login
                } else {
                    groupKey = -751178636
                    labelRes = R.string.register
                }
                mc_2.b(r.d0_2.m(composer, groupKey, labelRes, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                composer.q(false)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 20. While loading, shows a small progress indicator sized smallProgressSize. Otherwise
     * it shows send_code until codeSent holds true, and change_password after that.
     */
    private fun renderCodeButtonLabel(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        // progress is a value captured at construction, not a state that is read on each run. The
        // loading indicator changes only when a new instance is built with a different progress
        // value.
        val progress = capture1 as ProgressState
        val codeSent = capture2 as e1_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            if (progress == LoadingState) {
                composer.b0(-1285367802)
                w9_2.a(androidx.compose.foundation.layout.d_2.o(q1.p_2.a, AppDimensions.smallProgressSize), 0L, 0.0f, 0L,
                    0, composer, 6, 30)
                composer.q(false)
            } else {
                composer.b0(-1285242097)
                val groupKey: Int
                val labelRes: Int
                // codeSent.value is cast to Boolean, so the state must hold a Boolean or this
                // throws ClassCastException.
                if (!(codeSent.value as Boolean)) {
                    groupKey = 1621109862
                    labelRes = R.string.send_code
                } else {
                    groupKey = 1621111148
                    labelRes = R.string.change_password
                }
                mc_2.b(r.d0_2.m(composer, groupKey, labelRes, composer, false), null, 0L, 0L, null, 0L, null, 0L, 0,
                    false, 0, 0, null, composer, 0, 0, 131070)
                composer.q(false)
            }
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 21. Draws a text field for a country name typed by the user. It has no composer.S
     * check, so it emits on every call, with the current otherCountryName and
     * OnboardingComposables.otherCountryLabel as the label.
     */
    private fun renderOtherCountryField(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = capture1 as CountryViewModel
        val uiState = capture2 as e1_2
        val otherCountryName = (uiState.value as CountryUiState).otherCountryName
        val composer = composerArg as e1.t_2
        val changedViewModel = composer.i(viewModel)
        var onNameChange = composer.P()
        if (changedViewModel || onNameChange === e1.n_2.a) {
            // The onOtherCountryNameChange reference is stored and kept until viewModel reports a
            // change, so the same function object reaches m9_2.b across runs.
            val reference = viewModel::onOtherCountryNameChange
            composer.l0(reference)
            onNameChange = reference
        }
        val fieldModifier = androidx.compose.foundation.layout.a_2.n(
            androidx.compose.foundation.layout.d_2.e(q1.p_2.a, 1.0f), 0.0f, AppDimensions.cardPadding, 0.0f, 0.0f, 13)
        m9_2.b(otherCountryName, onNameChange as Function1<String, Unit>, fieldModifier, false, false, null,
            OnboardingComposables.otherCountryLabel, null, null, null, null, false, null, null, null, false, 0, 0, null,
            null, composer, 1573248, 0, 8388536)
        return Unit
    }

    /**
     * Case 22. Draws a consultant card as a padded column. It holds a row with a 56f circular
     * photo and a weighted info column (name, aa_2.e element, title, subtitle), then an optional
     * bio, an optional experience line, and a request button that calls onRequest.
     */
    private fun renderConsultantCard(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val consultant = capture1 as ConsultantInfo
        val onRequest = capture2 as Function0<Unit>
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            val padding = AppDimensions.contentPadding
            val baseModifier = q1.p_2.a
            val cardModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, padding)
            val topArrangement = c0.h_2.c
            val startAlignment = q1.d_2.x
            val columnPolicy = c0.v_2.a(topArrangement, startAlignment, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.m()
            val materialized = q1.a_2.c(composer, cardModifier)
            val nodeFactory = p2.j.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            val setPolicy = p2.j.f
            e1.b_2.z(setPolicy, composer, columnPolicy)
            val setLocals = p2.j.e
            e1.b_2.z(setLocals, composer, localMap)
            val setKeyHash = p2.j.g
            if (composer.S || composer.P() != keyHash) {
                r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            val setModifier = p2.j.d
            e1.b_2.z(setModifier, composer, materialized)
            val rowModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
            val centerVertically = q1.d_2.v
            val rowPolicy = o1_2.a(c0.h_2.g(AppDimensions.groupSpacing), centerVertically, composer, 54)
            val rowKeyHash = java.lang.Long.hashCode(composer.T)
            val rowLocalMap = composer.m()
            val rowMaterialized = q1.a_2.c(composer, rowModifier)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            e1.b_2.z(setPolicy, composer, rowPolicy)
            e1.b_2.z(setLocals, composer, rowLocalMap)
            if (composer.S || composer.P() != rowKeyHash) {
                r.d0_2.x(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            e1.b_2.z(setModifier, composer, rowMaterialized)
            val photo = consultant.photo
            val experience = consultant.experience
            // A null photo falls back to the ic_profile_placeholder drawable, so the painter is
            // always given a model.
            val painter = SingletonAsyncImagePainterKt.rememberAsyncImagePainter_EHKIwbg(
                if (photo == null) R.drawable.ic_profile_placeholder else photo, null, null, null, 0, null, composer, 0,
                62)
            val photoDescription = cd.a_2.T(composer, R.string.consultant_photo_description)
            val photoModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 56f)
            val circleShape = k0.e_2.a
            // The 56f photo modifier is passed through j6.r_2.k with circleShape and then u9.a_2.J
            // with 2f, colour a and the same shape. It is laid out with n2.i_2.a.
            xe.g_2.d(painter, photoDescription,
                u9.a_2.J(j6.r_2.k(photoModifier, circleShape), 2f, aa_2.t(composer).a, circleShape), null, n2.i_2.a,
                0.0f, composer, 24576)
            if (!(1.0f > 0.0)) {
                d0.a_2.a("invalid weight; must be greater than zero")
            }
            val weightElement = LayoutWeightElement(1.0f, true)
            val smallSpacing = 4f
            val infoPolicy = c0.v_2.a(c0.h_2.g(smallSpacing), startAlignment, composer, 6)
            val infoKeyHash = java.lang.Long.hashCode(composer.T)
            val infoLocalMap = composer.m()
            val infoMaterialized = q1.a_2.c(composer, weightElement)
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            e1.b_2.z(setPolicy, composer, infoPolicy)
            e1.b_2.z(setLocals, composer, infoLocalMap)
            if (composer.S || composer.P() != infoKeyHash) {
                r.d0_2.x(infoKeyHash, composer, infoKeyHash, setKeyHash)
            }
            e1.b_2.z(setModifier, composer, infoMaterialized)
            // The Persian name (nameFa) is shown only when the default locale's language code is
            // exactly "fa". Any other language, such as "en" or "de", shows nameEn.
            mc_2.b(if (Locale.getDefault().language == "fa") consultant.nameFa else consultant.nameEn, null, 0L, 0L,
                null, 0L, null, 0L, 2, false, 1, 0, aa_2.w(composer).h, composer, 0, 3120, 55294)
            aa_2.e(null, 0.0f, aa_2.t(composer).B, composer, 0)
            val title = consultant.title
            val titleStyle = aa_2.w(composer).k
            mc_2.b(title, null, aa_2.t(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 3120,
                55290)
            val subtitle = consultant.subtitle
            val subtitleStyle = aa_2.w(composer).k
            mc_2.b(subtitle, null, aa_2.t(composer).s, 0L, null, 0L, null, 0L, 2, false, 1, 0, subtitleStyle, composer, 0,
                3120, 55290)
            // Each f0() opened above is matched by one q(true). These two match the info column
            // and then the row, which leaves the outer column to the q(true) after the button.
            composer.q(true)
            composer.q(true)
            val bio = consultant.bio
            // The bio is shown, after an 8f gap, only when it is non-null and jd.k_2.g0 returns
            // false for it.
            if (bio != null && !jd.k_2.g0(bio)) {
                composer.b0(235517805)
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 8f))
                val bioText = consultant.bio
                val bioStyle = aa_2.w(composer).k
                mc_2.b(bioText, null, aa_2.t(composer).q, 0L, null, 0L, null, 0L, 2, false, 3, 0, bioStyle, composer, 0,
                    3120, 55290)
                composer.q(false)
            } else {
                composer.b0(235875297)
                composer.q(false)
            }
            // Experience is the single format argument of consultant_experience, placed after a 4f
            // gap. A null value, or one for which jd.k_2.g0 returns true, skips the whole line.
            if (experience != null && !jd.k_2.g0(experience)) {
                composer.b0(235942536)
                c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, smallSpacing))
                val experienceText = cd.a_2.S(R.string.consultant_experience, arrayOf<Any?>(experience), composer)
                val experienceStyle = aa_2.w(composer).l
                mc_2.b(experienceText, null, aa_2.t(composer).s, 0L, null, 0L, null, 0L, 0, false, 0, 0, experienceStyle,
                    composer, 0, 0, 65530)
                composer.q(false)
            } else {
                composer.b0(236274081)
                composer.q(false)
            }
            // onRequest is passed straight to the button without caching, because it is already a
            // captured, stable function object.
            aa_2.l(onRequest, r.d0_2.w(baseModifier, 12f, composer, baseModifier, 1.0f), false, null, null, null, null,
                ConsultComposableSingletons.requestButtonContent, composer, 805306416, 508)
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 23. Handles one drag change. Accepted changes feed the velocity tracker and send the
     * movement between previous.c and offset.a to dragNode.r. The first accepted change also
     * launches work on dragNode.coroutineScope.
     */
    private fun onDragUpdate(changeArg: Any?, previousArg: Any?, offsetArg: Any?): Any? {
        val dragNode = capture1 as y.c0_2
        val velocityTracker = capture2 as ha.m_2
        val change = changeArg as j2.s_2
        val previous = previousArg as j2.s_2
        val offset = offsetArg as w1.b_2
        // u is reset to 0L on every call before the acceptance test, even when dragNode.o rejects
        // the change.
        dragNode.u = 0L
        // Only changes for which dragNode.o returns true go further. A rejected change leaves t, r
        // and the velocity tracker untouched.
        if (dragNode.o.invoke(change) as Boolean) {
            if (!dragNode.t) {
                // r is created only when absent, so one created during an earlier drag is reused.
                if (dragNode.r == null) {
                    dragNode.r = cd.a_2.a(Int.MAX_VALUE, 6, null)
                }
                // t is set before md.c0_2.x launches y.b0_2(dragNode, null). While t stays true,
                // later accepted changes skip this block and only send deltas.
                dragNode.t = true
                md.c0_2.x(dragNode.coroutineScope, null, null, y.b0_2(dragNode, null), 3)
            }
            // The velocity tracker is fed with each accepted change, using 0L as its last
            // argument, before the delta is sent.
            xe.e_2.j(velocityTracker, change, 0L)
            val delta = w1.b_2.f(previous.c, offset.a)
            val channel = dragNode.r
            // If r is still null at this point, the delta is dropped without error.
            if (channel != null) {
                channel.j(y.n_2(delta))
            }
        }
        return Unit
    }

    /**
     * Case 24. Draws a padded column holding one filter set chosen by the calendar type: ordinal 0
     * shows country filters, 1 city filters and 2 university filters.
     */
    private fun renderFilterChips(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val viewModel = capture1 as DeadlineViewModel
        val uiState = capture2 as e1_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            val columnModifier = androidx.compose.foundation.layout.a_2.k(q1.p_2.a, AppDimensions.contentPadding)
            val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composer, 0)
            val keyHash = java.lang.Long.hashCode(composer.T)
            val localMap = composer.m()
            val materialized = q1.a_2.c(composer, columnModifier)
            val nodeFactory = p2.j.b
            composer.f0()
            if (composer.S) {
                composer.l(nodeFactory)
            } else {
                composer.o0()
            }
            e1.b_2.z(p2.j.f, composer, columnPolicy)
            e1.b_2.z(p2.j.e, composer, localMap)
            val setKeyHash = p2.j.g
            if (composer.S || composer.P() != keyHash) {
                r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
            }
            e1.b_2.z(p2.j.d, composer, materialized)
            // calendarType is read from the current uiState value on each run, so switching
            // calendar type changes the filter set on the next run.
            val ordinal = (uiState.value as DeadlineUiState).calendarType.ordinal
            val emptySlot = e1.n_2.a
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        composer.b0(-948561982)
                        composer.q(false)
                        y4_2.n()
                        return null
                    }
                    composer.b0(-948550937)
                    val state = uiState.value as DeadlineUiState
                    val changedViewModel = composer.i(viewModel)
                    var onFilterChanged = composer.P()
                    if (changedViewModel || onFilterChanged === emptySlot) {
                        // The three branches differ only in their b0 key and the CalendarFilters
                        // function called. Each passes viewModel::onFilterChanged, cached on
                        // viewModel.
                        onFilterChanged = viewModel::onFilterChanged
                        composer.l0(onFilterChanged)
                    }
                    CalendarFilters.renderUniversityFilters(state, onFilterChanged as Function2<String, Any?, Unit>,
                        composer, 0)
                    composer.q(false)
                } else {
                    composer.b0(-948555250)
                    val state = uiState.value as DeadlineUiState
                    val changedViewModel = composer.i(viewModel)
                    var onFilterChanged = composer.P()
                    if (changedViewModel || onFilterChanged === emptySlot) {
                        onFilterChanged = viewModel::onFilterChanged
                        composer.l0(onFilterChanged)
                    }
                    CalendarFilters.renderCityFilters(state, onFilterChanged as Function2<String, Any?, Unit>, composer, 0)
                    composer.q(false)
                }
            } else {
                composer.b0(-948559763)
                val state = uiState.value as DeadlineUiState
                val changedViewModel = composer.i(viewModel)
                var onFilterChanged = composer.P()
                if (changedViewModel || onFilterChanged === emptySlot) {
                    onFilterChanged = viewModel::onFilterChanged
                    composer.l0(onFilterChanged)
                }
                CalendarFilters.renderCountryFilters(state, onFilterChanged as Function2<String, Any?, Unit>, composer, 0)
                composer.q(false)
            }
            composer.q(true)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Case 25. Shows the show_more text followed by the number of hidden items in parentheses.
     */
    private fun renderShowMoreLabel(scopeArg: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val items = capture1 as List<*>
        val visibleCount = capture2 as d1_2
        val changed = changedArg as Int
        val shouldCompose = (changed and 0x11) != 16
        val forceFlag = changed and 1
        val composer = composerArg as e1.t_2
        if (composer.S(forceFlag, shouldCompose)) {
            // The count is items.size minus visibleCount.e(). Example: 12 items with e() returning
            // 5 gives the show_more text followed by " (7)". If e() exceeds the size, the number
            // is negative.
            mc_2.b(cd.a_2.T(composer, R.string.show_more) + " (" + (items.size - (visibleCount as e1.k1_2).e()) + ")",
                null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
        } else {
            composer.V()
        }
        return Unit
    }

    /**
     * Dispatches on caseIndex. Cases 0–8 and 11 run inline, cases 9, 10 and 12–25 call private
     * methods, and any other index, including negatives, runs the deadline-details branch. The
     * return value is Unit for UI and side-effect cases, and the chosen Float for case 10.
     */
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // emptySlot is the value compared with composer.P() to detect a slot with nothing stored.
        // baseModifier is the starting modifier for several cases. normalFontStyle is used only by
        // case 11 as the style for a span without a font style.
        val emptySlot = e1.n_2.a
        val baseModifier = q1.p_2.a
        val normalFontStyle = 0
        when (caseIndex) {
            // Case 0. Draws a full-width appointment card whose content is
            // ScreenComposableSingletons.appointmentCardContent and whose click runs the cached
            // onClick.
            0 -> {
                val appointment = capture1 as AppointmentWithEmbassy
                val expandedState = capture2 as e1_2
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composer = p2 as e1.t_2
                if (composer.S(forceFlag, shouldCompose)) {
                    val changedAppointment = composer.i(appointment)
                    var onClick = composer.P()
                    // onClick is ScreenActionLambda built from appointment and expandedState, but
                    // only appointment is a key. expandedState stays whatever was captured when
                    // the lambda was first built.
                    if (changedAppointment || onClick === emptySlot) {
                        onClick = ScreenActionLambda(appointment, expandedState, 1)
                        composer.l0(onClick)
                    }
                    aa_2.n(onClick as Function0<Unit>,
                        androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.e(baseModifier,
                            1.0f), AppDimensions.contentPadding, 0.0f, 2), false, null, null, null,
                        ScreenComposableSingletons.appointmentCardContent, composer, 805306368, 508)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 1. Same shape as case 9, but for events: an empty list shows the no_events
            // message with the icon from ue.a_2.P(). Otherwise it shows a list built by
            // ListItemsLambda case 7 with 12f spacing.
            1 -> {
                val events = capture1 as List<*>
                val viewModel = capture2 as EventsViewModel
                val innerPadding = p1 as j1_2
                val composerParam = p2 as e1.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composerParam as e1.t_2).g(innerPadding)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val composer = composerParam as e1.t_2
                if (composer.S(changed and 1, shouldCompose)) {
                    if (events.isEmpty()) {
                        composer.b0(1385996822)
                        val boxModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.d_2.b, innerPadding)
                        val boxPolicy = c0.n_2.d(q1.d_2.p, false)
                        val keyHash = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.m()
                        val materialized = q1.a_2.c(composer, boxModifier)
                        val nodeFactory = p2.j.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        val setPolicy = p2.j.f
                        e1.b_2.z(setPolicy, composer, boxPolicy)
                        val setLocals = p2.j.e
                        e1.b_2.z(setLocals, composer, localMap)
                        val setKeyHash = p2.j.g
                        if (composer.S || composer.P() != keyHash) {
                            r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = p2.j.d
                        e1.b_2.z(setModifier, composer, materialized)
                        val centerHorizontally = q1.d_2.y
                        val columnPolicy = c0.v_2.a(c0.h_2.c, centerHorizontally, composer, 48)
                        val columnKeyHash = java.lang.Long.hashCode(composer.T)
                        val columnLocalMap = composer.m()
                        val columnModifier = q1.a_2.c(composer, baseModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e1.b_2.z(setPolicy, composer, columnPolicy)
                        e1.b_2.z(setLocals, composer, columnLocalMap)
                        if (composer.S || composer.P() != columnKeyHash) {
                            r.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        e1.b_2.z(setModifier, composer, columnModifier)
                        val icon = ue.a_2.P()
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 64f)
                        val localColorScheme = e2_2.a
                        q6_2.b(icon, null, iconModifier, (composer.k(localColorScheme) as c2_2).s, composer, 432, 0)
                        c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 16f))
                        val message = cd.a_2.T(composer, R.string.no_events)
                        val messageStyle = (composer.k(sd.a) as rd_2).j
                        mc_2.b(message, null, (composer.k(localColorScheme) as c2_2).s, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, messageStyle, composer, 0, 0, 65530)
                        l5.a_2.u(composer, true, true, false)
                    } else {
                        composer.b0(1386595091)
                        // Unlike cases 8 and 9, the list modifier starts from d_2.b rather than
                        // baseModifier before innerPadding is applied.
                        val listModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.d_2.b, innerPadding)
                        val padding = AppDimensions.contentPadding
                        val contentPadding = k1_2(padding, padding, padding, padding)
                        val spacing = c0.h_2.g(12f)
                        // Keys are events and viewModel, both checked on every pass because `or`
                        // does not short-circuit.
                        val changedKeys = composer.i(events) or composer.i(viewModel)
                        var listContent = composer.P()
                        if (changedKeys || listContent === emptySlot) {
                            listContent = ListItemsLambda(events, 7, viewModel)
                            composer.l0(listContent)
                        }
                        h2.c_2.d(listModifier, null, contentPadding, spacing, null, null, false, null,
                            listContent as Function1<Any?, Unit>, composer, 24960, 490)
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 2. Draws a button whose click is NavControllerLambda case 7, keyed on
            // navController.
            2 -> {
                val navController = capture1 as f5.c0_2
                val context = capture2 as Context
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as e1.t_2
                if (composer.S(changed and 1, shouldCompose)) {
                    val changedNavController = composer.i(navController)
                    var onClick = composer.P()
                    if (changedNavController || onClick === emptySlot) {
                        onClick = NavControllerLambda(navController, 7)
                        composer.l0(onClick)
                    }
                    aa_2.j(onClick as Function0<Unit>, null, false, null,
                        m1.d_2.e(1561031412, ContextActionLambda(context, 1), composer), composer, 196608, 30)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 3. Draws a padded column: a header row with the favourite-timeline title and an
            // info button, then the limit description, a groupSpacing gap, and either the
            // favourites list or an empty message.
            3 -> {
                val favorites = capture1 as List<*>
                val onDeadlineClick = capture2 as Function1<Any?, Unit>
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as e1.t_2
                if (composer.S(changed and 1, shouldCompose)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, AppDimensions.contentPadding)
                    val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composer, 0)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, columnModifier)
                    val nodeFactory = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = p2.j.f
                    e1.b_2.z(setPolicy, composer, columnPolicy)
                    val setLocals = p2.j.e
                    e1.b_2.z(setLocals, composer, localMap)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composer, materialized)
                    val headerModifier = androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f)
                    val centerVertically = q1.d_2.v
                    val headerPolicy = o1_2.a(c0.h_2.g, centerVertically, composer, 54)
                    val headerKeyHash = java.lang.Long.hashCode(composer.T)
                    val headerLocalMap = composer.m()
                    val headerMaterialized = q1.a_2.c(composer, headerModifier)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(setPolicy, composer, headerPolicy)
                    e1.b_2.z(setLocals, composer, headerLocalMap)
                    if (composer.S || composer.P() != headerKeyHash) {
                        r.d0_2.x(headerKeyHash, composer, headerKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composer, headerMaterialized)
                    val title = cd.a_2.T(composer, R.string.favorite_universities_timeline)
                    val localTypography = sd.a
                    val titleStyle = (composer.k(localTypography) as rd_2).h
                    mc_2.b(title, null, 0L, 0L, e3.k_2.q, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer, 196608, 0,
                        65502)
                    // onInfoClick has no keys. NoCaptureLambda(7) is built only while the slot
                    // still holds emptySlot, and the stored one is reused after that.
                    var onInfoClick = composer.P()
                    if (onInfoClick === emptySlot) {
                        onInfoClick = NoCaptureLambda(7)
                        composer.l0(onInfoClick)
                    }
                    aa_2.j(onInfoClick as Function0<Unit>, null, false, null, FavoriteDeadlines.infoIconContent, composer,
                        196998, 26)
                    composer.q(true)
                    // The limit shown is the literal 5 passed as the format argument; it does not
                    // depend on the size of favorites.
                    val limitText = cd.a_2.S(R.string.favorite_limit_description, arrayOf<Any?>(5), composer)
                    val limitStyle = (composer.k(localTypography) as rd_2).l
                    mc_2.b(limitText, null, (composer.k(e2_2.a) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        limitStyle, composer, 0, 0, 65530)
                    c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, AppDimensions.groupSpacing))
                    // A non-empty list goes to FavoriteDeadlines.favoriteDeadlineList with
                    // onDeadlineClick. An empty one shows no_favorite_deadlines, centred
                    // horizontally with HorizontalAlignElement.
                    if (!favorites.isEmpty()) {
                        composer.b0(-517615579)
                        FavoriteDeadlines.favoriteDeadlineList(favorites, onDeadlineClick, composer, 0)
                        composer.q(false)
                    } else {
                        composer.b0(-517419070)
                        val emptyText = cd.a_2.T(composer, R.string.no_favorite_deadlines)
                        val emptyStyle = (composer.k(localTypography) as rd_2).k
                        val centerHorizontally = q1.d_2.y
                        mc_2.b(emptyText, HorizontalAlignElement(centerHorizontally), 0L, 0L, null, 0L, null, 0L, 0, false,
                            0, 0, emptyStyle, composer, 0, 0, 65532)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 4. Draws a centred column with the heading in style i and the quote in style l.
            // Both are passed the same 2, false, 1 text arguments.
            4 -> {
                val heading = capture1 as String
                val quote = capture2 as Quote?
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val composer = p2 as e1.t_2
                if (composer.S(changed and 1, shouldCompose)) {
                    val columnModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, AppDimensions.contentPadding)
                    val centerHorizontally = q1.d_2.y
                    val columnPolicy = c0.v_2.a(c0.h_2.g(AppDimensions.sectionSpacing), centerHorizontally, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, columnModifier)
                    val nodeFactory = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(p2.j.f, composer, columnPolicy)
                    e1.b_2.z(p2.j.e, composer, localMap)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composer, materialized)
                    val localTypography = sd.a
                    val headingStyle = (composer.k(localTypography) as rd_2).i
                    val headingWeight = e3.k_2.q
                    val localColorScheme = e2_2.a
                    mc_2.b(heading, null, (composer.k(localColorScheme) as c2_2).q, 0L, headingWeight, 0L, l3.k_2(3), 0L,
                        2, false, 1, 0, headingStyle, composer, 196608, 3120, 54746)
                    // A null quote and a null localizedQuote both lead to the default_quote
                    // string. A non-null empty string is shown as it is.
                    var localizedQuote: String?
                    if (quote != null) {
                        localizedQuote = quote.localizedQuote
                    } else {
                        localizedQuote = null
                    }
                    if (localizedQuote == null) {
                        localizedQuote = r.d0_2.m(composer, -1307386497, R.string.default_quote, composer, false)
                    } else {
                        composer.b0(-1307387272)
                        composer.q(false)
                    }
                    val quoteStyle = (composer.k(localTypography) as rd_2).l
                    mc_2.b(localizedQuote, androidx.compose.foundation.layout.d_2.e(baseModifier, 1.0f),
                        (composer.k(localColorScheme) as c2_2).s, 0L, null, 0L, l3.k_2(3), 0L, 2, false, 1, 0, quoteStyle,
                        composer, 48, 3504, 50680)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 5. Draws a file row: an icon sized listIconSize, a groupSpacing gap, a weighted
            // column with the file name and details, and an action button.
            5 -> {
                val onFileAction = capture1 as Function0<Unit>
                val file = capture2 as UserFile
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composer = p2 as e1.t_2
                if (composer.S(forceFlag, shouldCompose)) {
                    val rowModifier = androidx.compose.foundation.layout.a_2.k(baseModifier, AppDimensions.cardPadding)
                    val centerVertically = q1.d_2.v
                    val rowPolicy = o1_2.a(c0.h_2.g, centerVertically, composer, 54)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, rowModifier)
                    val nodeFactory = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    val setPolicy = p2.j.f
                    e1.b_2.z(setPolicy, composer, rowPolicy)
                    val setLocals = p2.j.e
                    e1.b_2.z(setLocals, composer, localMap)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    val setModifier = p2.j.d
                    e1.b_2.z(setModifier, composer, materialized)
                    val icon = xe.g_2.y()
                    val iconModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, AppDimensions.listIconSize)
                    val localColorScheme = e2_2.a
                    q6_2.b(icon, null, iconModifier, (composer.k(localColorScheme) as c2_2).a, composer, 432, 0)
                    c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.s(baseModifier, AppDimensions.groupSpacing))
                    if (!(1.0f > 0.0)) {
                        d0.a_2.a("invalid weight; must be greater than zero")
                    }
                    val weightElement = LayoutWeightElement(1.0f, true)
                    val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composer, 0)
                    val columnKeyHash = java.lang.Long.hashCode(composer.T)
                    val columnLocalMap = composer.m()
                    val columnModifier = q1.a_2.c(composer, weightElement)
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(setPolicy, composer, columnPolicy)
                    e1.b_2.z(setLocals, composer, columnLocalMap)
                    if (composer.S || composer.P() != columnKeyHash) {
                        r.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                    }
                    e1.b_2.z(setModifier, composer, columnModifier)
                    val name = file.name
                    val localTypography = sd.a
                    mc_2.b(name, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(localTypography) as rd_2).j,
                        composer, 0, 0, 65534)
                    // The details line is built by ra_2.c from formattedSize, the " - " separator
                    // and formattedDate, in that order.
                    val details = ra_2.c(file.formattedSize, " - ", file.formattedDate)
                    val detailsStyle = (composer.k(localTypography) as rd_2).l
                    mc_2.b(details, null, (composer.k(localColorScheme) as c2_2).s, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        detailsStyle, composer, 0, 0, 65530)
                    composer.q(true)
                    // onFileAction is used as captured, without caching, and the button content is
                    // ProfileComposables.fileActionIcon.
                    aa_2.j(onFileAction, null, false, null, ProfileComposables.fileActionIcon, composer, 196608, 30)
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 6. Draws a box inside innerPadding plus contentPadding showing purchases. The
            // checks run in a fixed order: loading, then error, then empty, then the list.
            6 -> {
                val viewModel = capture1 as PurchasesViewModel
                val uiState = capture2 as z2_2
                val innerPadding = p1 as j1_2
                val composerParam = p2 as e1.o_2
                var changed = p3 as Int
                val center = q1.d_2.p
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composerParam as e1.t_2).g(innerPadding)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composer = composerParam as e1.t_2
                if (composer.S(forceFlag, shouldCompose)) {
                    val boxModifier = androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b, innerPadding),
                        AppDimensions.contentPadding)
                    val boxPolicy = c0.n_2.d(q1.d_2.l, false)
                    val keyHash = java.lang.Long.hashCode(composer.T)
                    val localMap = composer.m()
                    val materialized = q1.a_2.c(composer, boxModifier)
                    val nodeFactory = p2.j.b
                    composer.f0()
                    if (composer.S) {
                        composer.l(nodeFactory)
                    } else {
                        composer.o0()
                    }
                    e1.b_2.z(p2.j.f, composer, boxPolicy)
                    e1.b_2.z(p2.j.e, composer, localMap)
                    val setKeyHash = p2.j.g
                    if (composer.S || composer.P() != keyHash) {
                        r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                    }
                    e1.b_2.z(p2.j.d, composer, materialized)
                    // The order decides what wins. For example, isLoading true with an
                    // errorMessage set shows only the centred progress indicator, and an error
                    // with a non-empty list shows only the error.
                    val isLoading = (uiState.value as PurchasesUiState).isLoading
                    val boxScope = androidx.compose.foundation.layout.b_2.a
                    if (isLoading) {
                        composer.b0(863492769)
                        w9_2.a(boxScope.align(baseModifier, center), 0L, 0.0f, 0L, 0, composer, 0, 30)
                        composer.q(false)
                    } else if ((uiState.value as PurchasesUiState).errorMessage != null) {
                        composer.b0(998591415)
                        // uiState.value is read again here. The !! relies on errorMessage still
                        // being non-null on this second read, just after the check above.
                        val errorMessage = (uiState.value as PurchasesUiState).errorMessage!!
                        val errorColor = (composer.k(e2_2.a) as c2_2).w
                        mc_2.b(errorMessage, boxScope.align(baseModifier, center), errorColor, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, null, composer, 0, 0, 131064)
                        composer.q(false)
                    } else if ((uiState.value as PurchasesUiState).purchases.isEmpty()) {
                        composer.b0(863504904)
                        ProfileComposables.emptyState(cd.a_2.T(composer, R.string.purchases_empty_state), y0.e_2.c(),
                            composer, 0)
                        composer.q(false)
                    } else {
                        composer.b0(863511278)
                        val purchases = (uiState.value as PurchasesUiState).purchases
                        val changedViewModel = composer.i(viewModel)
                        var downloadUrlFor = composer.P()
                        if (changedViewModel || downloadUrlFor === emptySlot) {
                            // getPurchaseDownloadUrl is passed as a String-to-String function,
                            // kept until viewModel reports a change.
                            val reference = viewModel::getPurchaseDownloadUrl
                            composer.l0(reference)
                            downloadUrlFor = reference
                        }
                        ProfileComposables.purchaseList(purchases, downloadUrlFor as Function1<String, String>, composer, 0)
                        composer.q(false)
                    }
                    composer.q(true)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 7. Draws a button whose click is ScreenActionLambda case 13, built from context
            // and uiState, and whose content is ProfileComposables.contextActionIcon.
            7 -> {
                val uiState = capture1 as z2_2
                val context = capture2 as Context
                val changed = p3 as Int
                val shouldCompose = (changed and 0x11) != 16
                val forceFlag = changed and 1
                val composer = p2 as e1.t_2
                if (composer.S(forceFlag, shouldCompose)) {
                    // uiState is checked with g and context with i. Both run on every pass, and a
                    // change in either rebuilds onClick.
                    val changedKeys = composer.g(uiState) or composer.i(context)
                    var onClick = composer.P()
                    if (changedKeys || onClick === emptySlot) {
                        onClick = ScreenActionLambda(context, 13, uiState)
                        composer.l0(onClick)
                    }
                    aa_2.j(onClick as Function0<Unit>, null, false, null, ProfileComposables.contextActionIcon, composer,
                        196608, 30)
                } else {
                    composer.V()
                }
                return Unit
            }
            // Case 8. Same layout as case 9, but for study planner items: study_planner_empty with
            // the ue.a_2.P() icon when there are no items, otherwise ListItemsLambda case 17 with
            // 8f spacing.
            8 -> {
                val uiState = capture1 as z2_2
                val viewModel = capture2 as StudyPlannerViewModel
                val innerPadding = p1 as j1_2
                val composerParam = p2 as e1.o_2
                var changed = p3 as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if ((composerParam as e1.t_2).g(innerPadding)) 4 else 2)
                }
                val shouldCompose = (changed and 0x13) != 18
                val forceFlag = changed and 1
                val composer = composerParam as e1.t_2
                if (composer.S(forceFlag, shouldCompose)) {
                    if ((uiState.value as StudyPlannerUiState).items.isEmpty()) {
                        composer.b0(675754696)
                        val boxModifier = androidx.compose.foundation.layout.a_2.j(
                            androidx.compose.foundation.layout.d_2.b, innerPadding)
                        val boxPolicy = c0.n_2.d(q1.d_2.p, false)
                        val keyHash = java.lang.Long.hashCode(composer.T)
                        val localMap = composer.m()
                        val materialized = q1.a_2.c(composer, boxModifier)
                        val nodeFactory = p2.j.b
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        val setPolicy = p2.j.f
                        e1.b_2.z(setPolicy, composer, boxPolicy)
                        val setLocals = p2.j.e
                        e1.b_2.z(setLocals, composer, localMap)
                        val setKeyHash = p2.j.g
                        if (composer.S || composer.P() != keyHash) {
                            r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                        }
                        val setModifier = p2.j.d
                        e1.b_2.z(setModifier, composer, materialized)
                        val centerHorizontally = q1.d_2.y
                        val columnPolicy = c0.v_2.a(c0.h_2.c, centerHorizontally, composer, 48)
                        val columnKeyHash = java.lang.Long.hashCode(composer.T)
                        val columnLocalMap = composer.m()
                        val columnModifier = q1.a_2.c(composer, baseModifier)
                        composer.f0()
                        if (composer.S) {
                            composer.l(nodeFactory)
                        } else {
                            composer.o0()
                        }
                        e1.b_2.z(setPolicy, composer, columnPolicy)
                        e1.b_2.z(setLocals, composer, columnLocalMap)
                        if (composer.S || composer.P() != columnKeyHash) {
                            r.d0_2.x(columnKeyHash, composer, columnKeyHash, setKeyHash)
                        }
                        e1.b_2.z(setModifier, composer, columnModifier)
                        val icon = ue.a_2.P()
                        val iconModifier = androidx.compose.foundation.layout.d_2.o(baseModifier, 64f)
                        val localColorScheme = e2_2.a
                        q6_2.b(icon, null, iconModifier, (composer.k(localColorScheme) as c2_2).s, composer, 432, 0)
                        c0.b_2.d(composer, androidx.compose.foundation.layout.d_2.g(baseModifier, 16f))
                        val message = cd.a_2.T(composer, R.string.study_planner_empty)
                        val messageStyle = (composer.k(sd.a) as rd_2).j
                        mc_2.b(message, null, (composer.k(localColorScheme) as c2_2).s, 0L, null, 0L, null, 0L, 0,
                            false, 0, 0, messageStyle, composer, 0, 0, 65530)
                        l5.a_2.u(composer, true, true, false)
                    } else {
                        composer.b0(676363071)
                        val listModifier = androidx.compose.foundation.layout.a_2.j(baseModifier, innerPadding)
                        val padding = AppDimensions.contentPadding
                        val contentPadding = k1_2(padding, padding, padding, padding)
                        val spacing = c0.h_2.g(8f)
                        val changedKeys = composer.g(uiState) or composer.i(viewModel)
                        var listContent = composer.P()
                        if (changedKeys || listContent === emptySlot) {
                            listContent = ListItemsLambda(uiState, 17, viewModel)
                            composer.l0(listContent)
                        }
                        h2.c_2.d(listModifier, null, contentPadding, spacing, null, null, false, null,
                            listContent as Function1<Any?, Unit>, composer, 24960, 490)
                        composer.q(false)
                    }
                } else {
                    composer.V()
                }
                return Unit
            }
            // The meaning of p1, p2 and p3 changes with the case. For case 10 they are velocity
            // and two bounds, for case 12 index, name and type, and for case 23 two drag changes
            // and an offset. For the UI cases they are scope or padding, composer and changed
            // bits.
            9 -> return renderAccountsSection(p1, p2, p3)
            10 -> return selectSwipeTarget(p1, p2, p3)
            11 -> {
                // Resolves the span's font and applies the resulting typeface to the given range
                val spannable = capture1 as Spannable
                val fontResolverHolder = capture2 as d6.b_2
                val spanStyle = p1 as a3.h0_2
                val start = p2 as Int
                val end = p3 as Int
                val fontFamily = spanStyle.f
                val styleWeight = spanStyle.c
                // A missing weight falls back to e3.k_2.n, a missing style to normalFontStyle (0),
                // and a missing synthesis to 65535. The resolver therefore always receives four
                // concrete values.
                val fontWeight = if (styleWeight == null) e3.k_2.n else styleWeight
                val fontStyle = spanStyle.d
                val style = if (fontStyle != null) fontStyle.a else normalFontStyle
                val fontSynthesis = spanStyle.e
                val synthesis = if (fontSynthesis != null) fontSynthesis.a else 65535
                val intrinsics = fontResolverHolder.m as i3.c_2
                val resolved = (intrinsics.e as e3.e_2).b(fontFamily, fontWeight, style, synthesis)
                val typeface: Typeface
                // When the result is an e3.r_2, its l field is the typeface. Otherwise a new
                // a9.d_2 is built from the result and the previous intrinsics.j_2, it replaces
                // that field, and its o field is taken as the typeface.
                if (resolved !is e3.r_2) {
                    val previous = intrinsics.j_2
                    val tracker = a9.d_2(resolved, previous)
                    intrinsics.j_2 = tracker
                    typeface = tracker.o as Typeface
                } else {
                    typeface = resolved.l as Typeface
                }
                // The spannable passed in is changed in place over start until end, and the case
                // returns Unit.
                spannable.setSpan(d3.b_2(1, typeface), start, end, 33)
                return Unit
            }
            12 -> return applyUrlArgument(p1, p2, p3)
            13 -> return renderSectionWithAction(p1, p2, p3)
            14 -> return renderScholarshipDetails(p1, p2, p3)
            15 -> return renderResolvedLabel(p1, p2, p3)
            16 -> return renderPortfolioProject(p1, p2, p3)
            17 -> return renderLanguageCertificates(p1, p2, p3)
            18 -> return renderTextInput(p1, p2, p3)
            19 -> return renderAuthButtonLabel(p1, p2, p3)
            20 -> return renderCodeButtonLabel(p1, p2, p3)
            21 -> return renderOtherCountryField(p1, p2, p3)
            22 -> return renderConsultantCard(p1, p2, p3)
            23 -> return onDragUpdate(p1, p2, p3)
            24 -> return renderFilterChips(p1, p2, p3)
            25 -> return renderShowMoreLabel(p1, p2, p3)
            else -> {
                // Any caseIndex outside 0–25 lands here. It draws a column, with sectionSpacing as
                // its second padding value, holding an aa_2.i element with dividerPadding and then
                // optional detail rows for one deadline. There is no composer.S check, so it emits
                // on every call.
                val details = capture1 as DeadlineWithDetails
                val user = capture2 as User?
                val composerParam = p2 as e1.o_2
                val spacing = AppDimensions.sectionSpacing
                val modifier = q1.p_2.a
                val columnModifier = androidx.compose.foundation.layout.a_2.n(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val columnPolicy = c0.v_2.a(c0.h_2.c, q1.d_2.x, composerParam, 0)
                val composer = composerParam as e1.t_2
                val keyHash = java.lang.Long.hashCode(composer.T)
                val localMap = composer.m()
                val materialized = q1.a_2.c(composerParam, columnModifier)
                val nodeFactory = p2.j.b
                composer.f0()
                if (composer.S) {
                    composer.l(nodeFactory)
                } else {
                    composer.o0()
                }
                e1.b_2.z(p2.j.f, composerParam, columnPolicy)
                e1.b_2.z(p2.j.e, composerParam, localMap)
                val setKeyHash = p2.j.g
                if (composer.S || composer.P() != keyHash) {
                    r.d0_2.x(keyHash, composer, keyHash, setKeyHash)
                }
                e1.b_2.z(p2.j.d, composerParam, materialized)
                aa_2.i(androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, AppDimensions.dividerPadding, 1), 0.0f, 0L,
                    composerParam, 6, 6)
                // Each optional row is drawn only when its value is non-null. Its b0 key differs
                // by one between the null and non-null sides, and a single q(false) after the if
                // closes both.
                val openDate = details.openDateLocalDate
                if (openDate == null) {
                    composer.b0(346193408)
                } else {
                    composer.b0(346193409)
                    val label = cd.a_2.T(composerParam, R.string.open_date)
                    val formatted = openDate.format(AppDateFormats.localizedFormatter)
                    DetailRows.labeledValueRow(label, formatted, 0L, false, composerParam, 0, 12)
                }
                composer.q(false)
                val degree = details.degree
                if (degree == null) {
                    composer.b0(346314184)
                } else {
                    composer.b0(346314185)
                    DetailRows.labeledValueRow(cd.a_2.T(composerParam, R.string.degree),
                        cd.a_2.T(composerParam, DegreeOptions.getDegreeLabelRes(degree)), 0L, false, composerParam, 0, 12)
                }
                composer.q(false)
                val fee = details.fee
                if (fee == null) {
                    composer.b0(346454056)
                } else {
                    composer.b0(346454057)
                    // fee and fund are converted with toInt() and passed with a dollar sign to
                    // f.e_2.g before reaching the row.
                    val feeAmount = fee.toInt()
                    DetailRows.labeledValueRow(cd.a_2.T(composerParam, R.string.application_fee),
                        f.e_2.g(feeAmount, "\$"), 0L, false, composerParam, 0, 12)
                }
                composer.q(false)
                val fund = details.fund
                if (fund == null) {
                    composer.b0(346564261)
                } else {
                    composer.b0(346564262)
                    val fundAmount = fund.toInt()
                    DetailRows.labeledValueRow(cd.a_2.T(composerParam, R.string.scholarship_amount),
                        f.e_2.g(fundAmount, "\$"), 0L, false, composerParam, 0, 12)
                }
                composer.q(false)
                if (details.gpa == null) {
                    composer.b0(346692973)
                    composer.q(false)
                } else {
                    composer.b0(346692974)
                    // A new CountryGpaTable is created on each run. With user null, selectedStage,
                    // degreeCountry and currentCountry are all passed as null. formatMinGpa still
                    // gets the raw gpa and the deadline's gpaScale.
                    val minGpa = CountryGpaTable()
                        .formatMinGpa(details.gpa, details.deadline.gpaScale,
                            if (user != null) user.selectedStage else null,
                            if (user != null) user.degreeCountry else null,
                            if (user != null) user.currentCountry else null)
                    DetailRows.labeledValueRow(cd.a_2.T(composerParam, R.string.min_gpa), minGpa, 0L, false, composerParam,
                        0, 12)
                    composer.q(false)
                }
                val lang = details.lang
                if (lang == null) {
                    composer.b0(347320723)
                } else {
                    composer.b0(347320724)
                    DetailRows.labeledValueRow(cd.a_2.T(composerParam, R.string.language), lang, 0L, false, composerParam,
                        0, 12)
                }
                composer.q(false)
                // The translated contact and document requirement strings are shown as they are;
                // only null hides their rows.
                val translatedContact = details.translatedContact
                if (translatedContact == null) {
                    composer.b0(347432788)
                } else {
                    composer.b0(347432789)
                    DetailRows.labeledValueRow(cd.a_2.T(composerParam, R.string.contact), translatedContact, 0L, false,
                        composerParam, 0, 12)
                }
                composer.q(false)
                val translatedDocReq = details.translatedDocReq
                if (translatedDocReq == null) {
                    composer.b0(347543241)
                } else {
                    composer.b0(347543242)
                    DetailRows.labeledValueRow(cd.a_2.T(composerParam, R.string.required_documents), translatedDocReq, 0L,
                        false, composerParam, 0, 12)
                }
                composer.q(false)
                // q(true) closes the column started by f0() at the top of this branch, after every
                // optional row has closed its own b0 with q(false).
                composer.q(true)
                return Unit
            }
        }
    }
}

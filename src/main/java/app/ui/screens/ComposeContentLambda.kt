/*
 * Packs many unrelated two-argument lambdas into one class: each instance stores an integer
 * selector and two captured values, and invoke casts those values and its own two arguments to the
 * types that selector's branch expects before running it. Most branches forward to a screen or row
 * function with the captured navigation object and view model. A few store a callback before
 * drawing a button or text. Others measure layouts, compute grid column sizes, apply slot changes
 * or feed scroll deltas. The captured values must match the selector chosen at construction, or
 * the casts in invoke fail with ClassCastException.
 */
package app.ui.screens

import app.ui.aa_2
import app.ui.l6_2
import app.ui.mc_2
import android.content.Context
import com.selnenix.app.R
import com.selnenix.app.data.model.Reminder
import com.selnenix.app.data.model.UserFile
import details.DetailScreens
import details.DetailViewModel
import documents.DocumentEntry
import documents.DocumentScreens
import documents.DocumentsViewModel
import documents.DocumentsViewModelCallback
import documents.FilesViewModel
import documents.FolderViewModel
import documents.UploadScreens
import documents.UploadViewModel
import app.db.e1_2
import app.db.h2_2
import app.db.p2_2
import app.db.x0
import app.db.z1_2
import home.ContextContent
import home.HomeScreens
import app.ui.screen.HomeViewModel
import listing.ListingScreens
import n2.n1_2
import overview.NavControllerCallback
import overview.OverviewScreens
import overview.OverviewViewModel
import profile.ProfileEditScreens
import profile.ProfileEditViewModel
import app.profile.ProfileScreens
import profile.ProfileViewModel
import reminders.ReminderScreens
import reminders.ReminderViewModel
import reminders.ScheduleScreens
import reminders.ScheduleViewModel
import java.time.LocalDate

/**
 * Shared implementation of several composable and measure lambdas; [variant] selects which body runs.
 */
class ComposeContentLambda : Function2<Any?, Any?, Any?> {
    /**
     * Set once in a constructor and never changed afterwards; values 0 to 28 each have their own
     * branch in invoke, and every other value reaches the final else branch.
     */
    val variant: Int
    /**
     * Captured value whose type depends on variant, for example a navigation controller for 1 and
     * a view model for 4; it is only ever read through casts in invoke.
     */
    val second: Any?
    val first: Any?

    constructor(second: f5.c0_2, first: BookingViewModel, marker: Int) {
        // The marker argument is ignored; this overload always yields selector 1, whose branch
        // casts second back to the controller type and first to BookingViewModel.
        variant = 1
        this.second = second
        this.first = first
    }

    /**
     * Only constructor that takes the selector directly without an extra marker, in the argument
     * order first, selector, second.
     */
    constructor(first: Any?, variant: Int, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * marker is not stored or read; only variant decides the branch.
     */
    constructor(first: Any?, second: Any?, marker: Int, variant: Int) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * p1 and p2 change meaning per branch: a composer and an int for drawing branches, a scope or
     * density with constraints for measuring ones, an int and an object for 7, and a float for 24.
     * Drawing branches return Unit, while 2, 9 and 18 return their computed measure results.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val variant = this.variant
        // Sentinel compared by identity against the value from P() to tell whether anything has
        // been stored yet.
        val empty: x0 = e1.n_2.a
        val second = this.second
        val first = this.first
        when (variant) {
            0 -> {
                val viewModel = first as BookingViewModel
                val state = second as e1_2
                val composer = p1 as e1.o_2
                val intValue = p2 as Int
                // Low two bits equal to 2 mean the argument is reported unchanged; bit 0 is passed
                // along to S, and when S returns false, V runs instead of the body.
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(flags, changed)) {
                    val invalid = composerImpl.i(viewModel)
                    var remembered = composerImpl.P()
                    // The handler is rebuilt and stored with l0 only when i reports the view model
                    // differs or nothing was stored yet, so an unchanged view model keeps the same
                    // handler object.
                    if (invalid || remembered === empty) {
                        remembered = BookingClickHandler(state, 0, viewModel)
                        composerImpl.l0(remembered)
                    }
                    // The stored handler is cast to ad.a_2 and passed to aa_2.n together with the
                    // shared booking button content.
                    aa_2.n(
                        remembered as ad.a_2, null, false, null, null, null,
                        EmbassyAction.bookingButtonContent, composerImpl, 805306368, 510,
                    )
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            1 -> {
                val navController = second as f5.c0_2
                val viewModel = first as BookingViewModel
                val composer = p1 as e1.o_2
                EmbassyAction.BookingScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            2 -> {
                val measurePolicy = first as n2.o0_2
                val content = second as m1.c_2
                val scope = p1 as n1_2
                val constraints = p2 as m3.a_2
                // Builds a scope from the measure scope and the packed constraints so the wrapped
                // content can read them; the content is wrapped again and handed to N keyed by
                // Unit, and the measure policy receives N's result with the same constraints.
                val layoutScope = androidx.compose.foundation.layout.c_2(scope, constraints.a)
                val scopedContent = c0.t_2(content, 0, layoutScope)
                return measurePolicy.measure_3p2s80s(
                    scope,
                    scope.N(Unit, m1.c_2(-431986394, scopedContent, true)),
                    constraints.a,
                )
            }
            3 -> {
                val onClick = first as ad.a_2
                val content = second as ad.s_2
                val composer = p1 as e1.o_2
                OverviewScreens.ScreenScaffold(onClick, content, composer, e1.b_2.C(7))
                return Unit
            }
            4 -> {
                val navController = first as f5.c0_2
                val viewModel = second as OverviewViewModel
                val composer = p1 as e1.o_2
                OverviewScreens.OverviewScreen(navController, viewModel, composer, e1.b_2.C(1))
                return Unit
            }
            5 -> {
                val navController = first as f5.c0_2
                val context = second as Context
                val composer = p1 as e1.o_2
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(flags, changed)) {
                    val invalid = composerImpl.i(navController)
                    var remembered = composerImpl.P()
                    // Same reuse rule as branch 0, but keyed on the navigation controller, so only
                    // a different controller produces a new callback.
                    if (invalid || remembered === empty) {
                        remembered = NavControllerCallback(navController, 6)
                        composerImpl.l0(remembered)
                    }
                    // The context is captured inside the content lambda built by m1.d_2.e with a
                    // fixed key, while the stored callback goes in as the first argument.
                    aa_2.j(
                        remembered as ad.a_2, null, false, null,
                        m1.d_2.e(403715363, ContextContent(context, 0), composerImpl), composerImpl,
                        196608, 30,
                    )
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            6 -> {
                val navController = first as f5.c0_2
                val viewModel = second as HomeViewModel
                val composer = p1 as e1.o_2
                HomeScreens.HomeScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            7 -> {
                val applier = first as m1.i_2
                val slotWriter = second as p2_2
                val intValue = p1 as Int
                // Dispatch goes by the runtime type of p2; a value of any other type is ignored
                // and the branch still returns Unit.
                if (p2 is e1.j) {
                    applier.f.c(p2)
                } else if (p2 is h2_2) {
                    // Entries whose a field is an e1.q_2 are skipped: neither f nor e is called
                    // for them.
                    if (p2.a !is e1.q_2) {
                        e1.u_2.f(slotWriter, intValue, p2)
                        applier.e(p2)
                    }
                } else if (p2 is z1_2) {
                    // f runs first with the index and slot writer, and c is called on the entry
                    // only afterwards.
                    e1.u_2.f(slotWriter, intValue, p2)
                    p2.c()
                }
                return Unit
            }
            8 -> {
                val list = first as List<*>
                val onClick = second as ad.a_2
                val composer = p1 as e1.o_2
                ListingScreens.ItemList(list, onClick, composer, e1.b_2.C(1))
                return Unit
            }
            9 -> {
                val gridCells = first as f0.a_2
                val arrangement = second as c0.e_2
                val density = p1 as m3.c_2
                val constraints = p2 as m3.a_2
                // A width equal to Int.MAX_VALUE is treated as unbounded; the message is passed to
                // b0.b_2.a before sizing continues.
                if (m3.a_2.h(constraints.a) == Int.MAX_VALUE) {
                    b0.b_2.a("LazyVerticalGrid's width should be bound by parent.")
                }
                val width = m3.a_2.h(constraints.a)
                val spacing = density.d0(arrangement.a())
                // Must be positive, since it divides the free width below.
                val columnCount = gridCells.a
                // Width left for the columns once the gaps between them are taken out.
                val available = width - (columnCount - 1) * spacing
                // Leftover pixels go one each to the first columns: width 1000, 3 columns and
                // spacing 10 give available 980, base 326 and remainder 2, so sizes 327, 327, 326.
                val baseSize = available / columnCount
                val remainder = available % columnCount
                val sizes = ArrayList<Int>(columnCount)
                for (index in 0 until columnCount) {
                    sizes.add((if (index < remainder) 1 else 0) + baseSize)
                }
                // Converted from the list to an array; positions gets one slot per column.
                val sizeArray = nc.m_2.U0(sizes)
                val positions = IntArray(sizeArray.size)
                // The arrangement fills positions in place, always left-to-right here, and is
                // given the full width rather than the width without gaps.
                arrangement.c(density, width, sizeArray, m3.m_2.Ltr, positions)
                return u0.l_2(12, sizeArray, positions, false)
            }
            10 -> {
                val navController = first as f5.c0_2
                val viewModel = second as DocumentsViewModel
                val composer = p1 as e1.o_2
                DocumentScreens.DocumentsScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            11 -> {
                val pagerState = first as h0.a0_2
                val viewModel = second as DocumentsViewModel
                val composer = p1 as e1.o_2
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(flags, changed)) {
                    // The add button is drawn only while k() returns 0; any other value draws
                    // nothing.
                    if (pagerState.k() == 0) {
                        // Each branch opens with its own key in b0 and closes with q(false), so
                        // the calls stay paired whichever way the condition goes.
                        composerImpl.b0(-93435800)
                        val invalid = composerImpl.i(viewModel)
                        var remembered = composerImpl.P()
                        if (invalid || remembered === empty) {
                            remembered = DocumentsViewModelCallback(viewModel, 1)
                            composerImpl.l0(remembered)
                        }
                        l6_2.a(
                            remembered as ad.a_2, null, null, 0L, 0L, null,
                            DocumentScreens.addButtonContent, composerImpl, 12582912, 126,
                        )
                        composerImpl.q(false)
                    } else {
                        composerImpl.b0(-93229185)
                        composerImpl.q(false)
                    }
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            12 -> {
                val entry = first as DocumentEntry
                val onClick = second as ad.a_2
                val composer = p1 as e1.o_2
                DocumentScreens.DocumentEntryRow(entry, onClick, composer, e1.b_2.C(1))
                return Unit
            }
            13 -> {
                val file = first as UserFile
                val onClick = second as ad.a_2
                val composer = p1 as e1.o_2
                DocumentScreens.UserFileRow(file, onClick, composer, e1.b_2.C(1))
                return Unit
            }
            14 -> {
                val navController = first as f5.c0_2
                val viewModel = second as FilesViewModel
                val composer = p1 as e1.o_2
                DocumentScreens.FilesScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            15 -> {
                val reminder = first as Reminder
                val onClick = second as ad.a_2
                val composer = p1 as e1.o_2
                DocumentScreens.ReminderRow(reminder, onClick, composer, e1.b_2.C(1))
                return Unit
            }
            16 -> {
                val navController = first as f5.c0_2
                val viewModel = second as FolderViewModel
                val composer = p1 as e1.o_2
                DocumentScreens.FolderScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            17 -> {
                val navController = first as f5.c0_2
                val viewModel = second as UploadViewModel
                val composer = p1 as e1.o_2
                UploadScreens.UploadScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            18 -> {
                val itemProvider = first as g0.v_2
                val measurePolicy = second as g0.y_2
                val scope = p1 as n1_2
                val constraints = p2 as m3.a_2
                // Item provider and scope are combined into one object, which the measure policy
                // measures against the packed constraints.
                return measurePolicy.a(g0.z_2(itemProvider, scope), constraints.a)
            }
            19 -> {
                val list = first as List<*>
                val collection = second as Collection<*>
                val composer = p1 as e1.o_2
                xe.g_2.i(list, collection, composer, e1.b_2.C(1))
                return Unit
            }
            20 -> {
                val modifier = first as n1.c_2
                val content = second as m1.c_2
                val composer = p1 as e1.o_2
                xe.u_2.g(modifier, content, composer, e1.b_2.C(1))
                return Unit
            }
            21 -> {
                val navController = first as f5.c0_2
                val viewModel = second as ReminderViewModel
                val composer = p1 as e1.o_2
                ReminderScreens.ReminderScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            22 -> {
                val reminder = first as Reminder
                val date = second as LocalDate
                val composer = p1 as e1.o_2
                val intValue = p2 as Int
                val changed = (intValue and 3) != 2
                val flags = intValue and 1
                val composerImpl = composer as e1.t_2
                if (composerImpl.S(flags, changed)) {
                    // The reminder's current date and the new date, in LocalDate's ISO-8601 text
                    // form, fill the placeholders of the confirmation string in that order.
                    val formatArgs = arrayOf<Any?>(reminder.reminderDate, date.toString())
                    mc_2.b(
                        cd.a_2.S(R.string.reminder_reschedule_confirm, formatArgs, composerImpl),
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        composerImpl, 0, 0, 131070,
                    )
                } else {
                    composerImpl.V()
                }
                return Unit
            }
            23 -> {
                val navController = first as f5.c0_2
                val viewModel = second as ScheduleViewModel
                val composer = p1 as e1.o_2
                ScheduleScreens.ScheduleScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            24 -> {
                val previous = first as kotlin.jvm.internal.w_2
                val scrollState = second as e0.v_2
                val floatValue = p1 as Float
                // previous.l holds the running total consumed so far, so subtracting it turns the
                // absolute float into a step: previous 10 and input 25 give delta 15; if the
                // scroll state consumes 12, previous becomes 22 and the unconsumed 3 is included
                // in the next call's delta.
                val delta = floatValue - previous.l
                val consumed = scrollState.b.a(delta)
                previous.l += consumed
                return Unit
            }
            25 -> {
                val title = first as String
                val content = second as m1.c_2
                val composer = p1 as e1.o_2
                ProfileScreens.Section(title, content, composer, e1.b_2.C(49))
                return Unit
            }
            26 -> {
                val onClick = first as ad.a_2
                val content = second as Function2<*, *, *>
                val composer = p1 as e1.o_2
                ProfileScreens.ClickableCard(onClick, content, composer, e1.b_2.C(1))
                return Unit
            }
            27 -> {
                val navController = first as f5.c0_2
                val viewModel = second as ProfileViewModel
                val composer = p1 as e1.o_2
                ProfileScreens.ProfileScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            28 -> {
                val navController = first as f5.c0_2
                val viewModel = second as ProfileEditViewModel
                val composer = p1 as e1.o_2
                ProfileEditScreens.ProfileEditScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
            else -> {
                // Reached by every selector not matched above, including negative values and any
                // value above 28.
                val navController = first as f5.c0_2
                val viewModel = second as DetailViewModel
                val composer = p1 as e1.o_2
                DetailScreens.DetailScreen(navController, viewModel, composer, e1.b_2.C(65))
                return Unit
            }
        }
    }
}

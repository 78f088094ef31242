/*
 * Holds a single callback type whose invoke() runs one of 29 bodies, chosen by the case index
 * fixed at construction. Each body reads its inputs from the three untyped argument fields and
 * casts them to the types it expects, so a caller must pass arguments in the order and with the
 * types that its case casts. Most cases write UI holders, call a supplied function, or pass a task
 * to md.c0_2.x, in a set order, and then return Unit. Cases 2, 5, 9 and 11 return computed values
 * instead, and case 15 returns null.
 */
package app.ui.screens

import android.content.Context
import android.os.Build
import android.util.Log
import android.widget.Toast
import androidx.lifecycle.x0
import androidx.work.impl.model.WorkProgress
import app.academic.state.AcademicInfoUiState
import app.academic.state.ErrorState
import app.academic.state.LoginUiState
import app.academic.state.ProgressState
import app.academic.state.StatusViewModel
import app.academic.state.UserViewModel
import app.calculator.GpaSystem
import app.calculator2.ChecklistScreenState
import app.coroutine.SuspendActionCoroutine
import app.filter.PartnerViewModel
import app.coroutines.state.ScreenEffectTask
import app.navigation.NavOptionsLambda
import app.profile.ComposeDialogState
import app.profile.EditableProfileState
import app.profile.OnUpdateUser
import app.resume.AiToolScreen
import app.resume.AiToolViewModel
import app.resume.AppointmentTypeOption
import app.resume.ChatMessage
import app.resume.speakText
import app.template.ResourceString
import app.ui.DispatchLambda
import app.ui.MultiCaseSuspendLambda
import app.ui.ViewModelSuspendLambda
import app.ui.WorkerContinuation
import app.ui.screens2.AccountViewModel2
import app.ui.screens2.ReminderViewModel
import com.selnenix.app.R
import com.selnenix.app.data.model.AiToolUiState
import com.selnenix.app.data.model.AppointmentStatus
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.ImportantLocation
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.PortfolioProject
import com.selnenix.app.data.model.User
import com.selnenix.app.data.model.UserFile
import java.time.Instant
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.ArrayList
import java.util.UUID

/**
 * One callable shared by many small callbacks; [caseIndex] selects which callback body runs.
 */
class TaskDispatcher private constructor(val caseIndex: Int, val firstArg: Any?, val secondArg: Any?, val thirdArg: Any?) : ad.a_2 {

    /**
     * Builds case 24; context becomes firstArg, which case 24 passes first to openHtmlPreview,
     * then name and m.
     */
    constructor(context: Context, name: String, m: String) : this(24, context, name, m)

    /**
     * Builds case 3. The first two parameters swap places: o1 is stored as firstArg and n as
     * secondArg, which matches the casts in case 3.
     */
    constructor(n: e1.t_2, o1: f1.a_2, m: e1.l2_2, b1: e1.b1_2) : this(3, o1, n, m)

    /**
     * Builds case 9 with o1 as firstArg, so the function whose result supplies the int argument
     * sits in firstArg.
     */
    constructor(m: e1.e1_2, n: e1.e1_2, o1: ad.a_2) : this(9, o1, n, m)

    /**
     * Takes the case index from i and swaps the first two values: o2 is stored as firstArg and o1
     * as secondArg.
     */
    constructor(o1: Any?, e1: e1.e1_2, o2: Any?, i: Int) : this(i, o2, o1, e1)

    /**
     * Generic form of the previous constructor: i picks the case, o2 becomes firstArg, o1 becomes
     * secondArg, and o3 stays third.
     */
    constructor(o1: Any?, o2: Any?, o3: Any?, i: Int) : this(i, o2, o1, o3)

    /**
     * Any cast that does not match the stored arguments throws ClassCastException here and not at
     * construction, so errors surface only when the callback runs.
     */
    override fun invoke(): Any? {
        when (caseIndex) {
            0 -> {
                val s = secondArg as AppointmentViewModel
                val context = firstArg as Context
                // comparisonMode is read before Refresh is sent, so the toast reflects the value
                // before the action: false shows the "enabled" text, true shows the "disabled"
                // text.
                val comparisonOn = ((thirdArg as e1.e1_2).getValue() as EmbassyAppointmentUiState).comparisonMode
                s.onAction(Refresh)
                val text = if (!comparisonOn) context.getString(R.string.comparison_mode_enabled) else context.getString(
                    R.string.comparison_mode_disabled)
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
                return Unit
            }

            1 -> {
                val status = secondArg as AppointmentStatus
                val flag = thirdArg as e1.e1_2
                val busy = firstArg as e1.e1_2
                // The chosen status is stored first and the second holder is set to false
                // afterwards, so both updates land within one call.
                flag.setValue(status)
                busy.setValue(false)
                return Unit
            }

            2 -> {
                val g0 = secondArg as e1.g0_2
                val dragState = firstArg as e0.a0_2
                val d = thirdArg as e0.d_2
                val value = g0.getValue() as e0.j
                val l = de.l_2(
                    dragState.e.f.getValue() as gd.d_2,
                    value
                )
                // The drag value is read once into value and used both for building l and for the
                // final call, so both see the same snapshot.
                return e0.m_2(dragState, value, d, l)
            }

            3 -> {
                val composer = secondArg as e1.t_2
                val newOwner = firstArg as f1.a_2
                val newSlots = thirdArg as e1.l2_2
                // Every field swapped below is saved first, and the two finally blocks restore
                // them in reverse nesting order, so the composer and lock get their previous
                // values back even when an exception leaves the block.
                val lock = composer.M
                val prevOwner = lock.b
                lock.b = newOwner
                val prevG = composer.G
                val prevO = composer.o
                val prevV = composer.v
                composer.o = null
                composer.v = null
                try {
                    composer.G = newSlots
                    val prevE = lock.e
                    try {
                        lock.e = false
                        throw NullPointerException()
                    } finally {
                        lock.e = prevE
                    }
                } finally {
                    composer.G = prevG
                    composer.o = prevO
                    composer.v = prevV
                    lock.b = prevOwner
                }
            }

            4 -> {
                val l = secondArg as ad.l_2
                val location = firstArg as ImportantLocation
                val flag = thirdArg as e1.e1_2
                // The callback runs with the picked location before the holder is set to false.
                l.invoke(location)
                flag.setValue(false)
                return Unit
            }

            5 -> {
                val a = secondArg as e1.a_2?
                val p2 = firstArg as e1.p2_2
                val k0 = thirdArg as f1.k0_2
                if (a != null) {
                    // Runs only when a is non-null, passing p2.c(a) minus p2.t to p2.a before the
                    // list is built from p2.t.
                    p2.a(p2.c(a) - p2.t)
                }
                var list = u9.a_2.K(p2, null, p2.t, null)
                val first = nc.m_2.I0(list) as p1.a_2?
                val a3: Int? = first?.a
                var list1 = k0.f(a3)
                // When a3 is known and list1 has entries, list1 is rebuilt as one p1.a_2(null, a3)
                // followed by nc.m_2.u0(list1). When a3 is null or list1 is empty, list1 is used
                // as returned by k0.f.
                if (a3 != null && !list1.isEmpty()) {
                    val a3Pair = nc.m_2.y0(list1) as p1.a_2
                    val list2 = nc.m_2.u0(list1)
                    list1 = nc.m_2.M0(
                        xe.d_2.K(
                            p1.a_2(null, a3)
                        ), list2
                    )
                }
                // The result is list followed by list1, joined with nc.m_2.M0.
                return nc.m_2.M0(list, list1)
            }

            6 -> {
                val viewModel = secondArg as AccountViewModel2
                val file = firstArg as UserFile
                val flag = thirdArg as e1.e1_2
                val id = file.id
                // The task carries the fixed key "user-documents" and the file id. The holder is
                // cleared to null only after the task has been handed to md.c0_2.x.
                md.c0_2.x(
                    x0.g(viewModel), null, null,
                    WorkerContinuation(
                        viewModel, "user-documents", id, null, 11
                    ), 3
                )
                flag.setValue(null)
                return Unit
            }

            7 -> {
                val vm = secondArg as ReminderViewModel
                val nav = firstArg as f5.c0_2
                (thirdArg as e1.e1_2).setValue(false)
                md.c0_2.x(
                    x0.g(vm), null, null,
                    MultiCaseSuspendLambda(5, vm, null), 3
                )
                nav.c("login", NavOptionsLambda(nav, 1))
                return Unit
            }

            8 -> {
                val h = secondArg as d.h_2
                val flag = thirdArg as e1.e1_2
                val busy = firstArg as e1.e1_2
                flag.setValue(true)
                // h.J gets the POST_NOTIFICATIONS permission name only on API 33 and above, the
                // level where that runtime permission exists. On older devices only the two
                // holders change.
                if (Build.VERSION.SDK_INT >= 33) {
                    h.J("android.permission.POST_NOTIFICATIONS")
                }
                busy.setValue(false)
                return Unit
            }

            9 -> {
                val z2 = thirdArg as e1.e1_2
                val z2b = secondArg as e1.e1_2
                val a = firstArg as ad.a_2
                // The int argument comes from a.invoke(). A result that is not a Number throws
                // ClassCastException.
                return h0.n_2(
                    z2.getValue() as ad.r_2,
                    z2b.getValue() as ad.l_2, (a.invoke() as Number).toInt()
                )
            }

            10 -> {
                val viewModel = secondArg as PartnerViewModel
                val request = firstArg as PartnerRequest
                val flag = thirdArg as e1.e1_2
                md.c0_2.x(
                    x0.g(viewModel), null, null,
                    ViewModelSuspendLambda(viewModel, request, null, 20), 3
                )
                // Like case 6, the holder is cleared to null only after the request task has been
                // handed off.
                flag.setValue(null)
                return Unit
            }

            11 -> {
                val e = secondArg as i0.e_2
                var result: w1.c_2? = null
                val c1 = i0.e_2.u0(e, firstArg as p2.h1_2, thirdArg as DispatchLambda)
                // When i0.e_2.u0 returns null, nothing further is computed and the case returns
                // null.
                if (c1 != null) {
                    val l1 = e.l
                    // The message is passed to b0.b_2.c only when l1.t equals 0L. Computing the
                    // result goes on either way.
                    if (m3.l_2.a(l1.t, 0L)) {
                        b0.b_2.c("Expected BringIntoViewRequester to not be used before parents are placed.")
                    }
                    // Flips the sign bit of both packed 32-bit halves (0x8000000080000000).
                    result = c1.h(
                        l1.y0(c1, l1.t) xor -0x7FFFFFFF80000000L
                    )
                }
                return result
            }

            12 -> {
                val l = secondArg as ad.l_2?
                val request = firstArg as PartnerRequest
                val nav = thirdArg as f5.c0_2
                // A supplied callback takes precedence. Without one, the route is built from the
                // user id, so userId "42" gives "public_profile/42".
                if (l != null) l.invoke(request) else f5.c0_2.e(nav, "public_profile/" + request.userId)
                return Unit
            }

            13 -> {
                val user = secondArg as User
                val dialog = firstArg as ComposeDialogState
                val state = thirdArg as e1.e1_2
                val profile = state.getValue() as EditableProfileState
                val name = profile.name
                // The result of jd.r_2.U is kept only when its int value is between 1 and 99
                // inclusive. So 0 and 100 both become null, and so does a null result.
                var age = jd.r_2.U(profile.age)
                if (age != null) {
                    val intValue = age.toInt()
                    if (1 > intValue || intValue >= 100) age = null
                } else age = null
                val gender = profile.gender
                // Gender and country are kept only when jd.k_2.g0 returns false for them.
                // Otherwise null is stored in the copied user.
                val genderOrNull = if (!jd.k_2.g0(gender)) gender else null
                val country = profile.currentCountry
                val countryOrNull = if (!jd.k_2.g0(country)) country else null
                val user1 = user.copy(name = name, age = age, gender = genderOrNull, currentCountry = countryOrNull)
                // The user is copied rather than changed, so only the four edited fields differ
                // from the user passed in.
                dialog.onEvent(OnUpdateUser(user1))
                return Unit
            }

            14 -> {
                val entry = secondArg as Map.Entry<*, *>
                val flag = thirdArg as e1.e1_2
                val busy = firstArg as e1.e1_2
                // The entry's key, which must be a String, replaces major in a copy of the profile
                // state. The second holder is then set to false.
                flag.setValue(
                    (flag.getValue() as EditableProfileState).copy(major = entry.key as String)
                )
                busy.setValue(false)
                return Unit
            }

            15 -> {
                val p = secondArg as s6.p_2
                val uuid = firstArg as UUID
                val progressValue = thirdArg as i6.j
                val s = uuid.toString()
                val logger = i6.v_2.e()
                val tag = s6.p_2.c
                logger.a(tag, "Updating progress for " + uuid + " (" + progressValue + ")")
                val db = p.a
                // The spec lookup and the progress insert run in one transaction.
                // setTransactionSuccessful is reached only when nothing throws, and endTransaction
                // runs in finally, so any failure leaves nothing committed.
                db.beginTransaction()
                try {
                    // A missing WorkSpec throws IllegalStateException. The catch below logs it and
                    // rethrows it to the caller.
                    val workSpec = db.workSpecDao().getWorkSpec(s) ?: throw IllegalStateException(
                        "Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result."
                    )
                    // Progress is stored only while the spec is RUNNING. In any other state a
                    // warning is logged and the transaction still commits with no write.
                    if (workSpec.state === i6.f0_2.RUNNING) {
                        val progress = WorkProgress(s, progressValue)
                        db.workProgressDao().insert(progress)
                    } else {
                        i6.v_2.e().h(
                            tag,
                            "Ignoring setProgressAsync(...). WorkSpec (" + s + ") is not in a RUNNING state."
                        )
                    }
                    db.setTransactionSuccessful()
                } catch (e: Throwable) {
                    i6.v_2.e().d(tag, "Error updating Worker progress", e)
                    throw e
                } finally {
                    db.endTransaction()
                }
                // This case returns null rather than Unit.
                return null
            }

            16 -> {
                val l = secondArg as ad.l_2
                val system = firstArg as GpaSystem
                val flag = thirdArg as e1.e1_2
                l.invoke(system)
                flag.setValue(false)
                return Unit
            }

            17 -> {
                val z4 = secondArg as a1.z4_2
                val flag = thirdArg as e1.e1_2
                val formatter = firstArg as DateTimeFormatter
                val number = z4.b()
                if (number != null) {
                    // The picked value is taken as epoch milliseconds and converted to a date in
                    // the device's default zone. For example, 0 gives 1970-01-01 in UTC, but
                    // 1969-12-31 in zones behind UTC.
                    val date = Instant.ofEpochMilli(number.toLong()).atZone(
                        ZoneId.systemDefault()
                    ).toLocalDate()
                    val index = (flag.getValue() as ChecklistScreenState).editingIndex
                    // Without an editing index, no task date changes, but the picker is still
                    // hidden below.
                    if (index != null) {
                        val intValue = index.toInt()
                        val list = nc.m_2.W0((flag.getValue() as ChecklistScreenState).tasksToEdit) as ArrayList<ChecklistItem?>
                        list.set(
                            intValue,
                            (list[intValue] as ChecklistItem).copy(dueDate = date.format(formatter))
                        )
                        flag.setValue((flag.getValue() as ChecklistScreenState).copy(tasksToEdit = list))
                    }
                }
                // Runs on every path, including when z4.b() returns null, so the picker closes
                // whether or not a date was chosen.
                flag.setValue((flag.getValue() as ChecklistScreenState).copy(showDatePicker = false))
                return Unit
            }

            18 -> {
                val list = secondArg as List<ChecklistItem>
                val l = firstArg as ad.l_2
                val flag = thirdArg as e1.e1_2
                // Only non-default items are checked. The first one for which jd.k_2.g0(taskName)
                // is true sets "required" and returns before l runs. An empty list goes straight
                // to l.
                for (item in list) {
                    if (!item.isDefault && jd.k_2.g0(item.taskName)) {
                        flag.setValue("required")
                        return Unit
                    }
                }
                l.invoke(list)
                return Unit
            }

            19 -> {
                val item = secondArg as ChecklistItem
                val a = firstArg as ad.a_2
                val flag = thirdArg as e1.e1_2
                // With reminders on, the supplied action runs. Otherwise the holder is set to true
                // and the action is skipped.
                if (item.reminderEnabled) a.invoke() else flag.setValue(true)
                return Unit
            }

            20 -> {
                val l = secondArg as ad.l_2
                val flag = thirdArg as e1.e1_2
                val text = firstArg as e1.e1_2
                // The callback gets null first, and then both holders are reset.
                l.invoke(null)
                flag.setValue(false)
                text.setValue("")
                return Unit
            }

            21 -> {
                (secondArg as ad.p_2).invoke(
                    firstArg as String, thirdArg as String
                )
                return Unit
            }

            22 -> {
                val nav = secondArg as f5.c0_2
                val callback = firstArg as e1.d1_2
                val flag = thirdArg as e1.e1_2
                val selection = callback as e1.k1_2
                // Branches on selection.e(): 0 calls nav.g(), 1 calls f(0) and stores nc.t_2.l in
                // the holder, and 2 calls f(1). Any other value changes nothing.
                val e = selection.e()
                if (e != 0) {
                    if (e != 1) {
                        if (e == 2) selection.f(1)
                    } else {
                        selection.f(0)
                        flag.setValue(nc.t_2.l)
                    }
                } else {
                    nav.g()
                }
                return Unit
            }

            23 -> {
                val viewModel = secondArg as AiToolViewModel
                val callback = firstArg as e1.d1_2
                val flag = thirdArg as e1.e1_2
                val selection = callback as e1.k1_2
                val e = selection.e()
                val value = flag.getValue() as String
                val flow = viewModel.uiStateFlow
                var o2: Any?
                var state: AiToolUiState
                var list: java.util.ArrayList<Any?>
                // Each pass reads the current state again and rebuilds the caption list from it.
                // The loop repeats until flow.l returns true for the value read in that same pass.
                do {
                    val value1 = flow.getValue()
                    o2 = value1
                    state = value1 as AiToolUiState
                    list = nc.m_2.W0(state.portfolioCaptions)
                    // Pads the list so that index e exists. For example, with 1 caption and e = 3,
                    // three entries are appended, giving size 4, and then index 3 receives the
                    // text.
                    while (list.size <= e) {
                        list.add("")
                    }
                    list[e] = value
                } while (!flow.l(o2, state.copy(portfolioCaptions = list)))
                // Runs only after the state write has succeeded.
                selection.f(-1)
                return Unit
            }

            24 -> {
                // Context comes from firstArg, matching the context-first constructor.
                AiToolScreen.openHtmlPreview(
                    firstArg as Context,
                    secondArg as String, thirdArg as String
                )
                return Unit
            }

            25 -> {
                val option = secondArg as AppointmentTypeOption
                val flag = thirdArg as e1.e1_2
                val busy = firstArg as e1.e1_2
                // Like case 1, the chosen option is stored before the second holder is set to
                // false.
                flag.setValue(option)
                busy.setValue(false)
                return Unit
            }

            26 -> {
                val message = secondArg as ChatMessage
                // Only the message text is passed on, together with the two holders.
                speakText(
                    thirdArg as e1.e1_2,
                    firstArg as e1.e1_2, message.message
                )
                return Unit
            }

            27 -> {
                val scope = secondArg as md.z_2
                val context = firstArg as Context
                val project = thirdArg as PortfolioProject
                // The scope is supplied directly rather than taken from a view model, with context
                // and project passed into the task.
                md.c0_2.x(
                    scope, null, null,
                    ScreenEffectTask(context, project, null, 19), 3
                )
                return Unit
            }

            28 -> {
                val vm = secondArg as UserViewModel
                val s = firstArg as String
                val flag = thirdArg as e1.e1_2
                val flow = vm.uiStateFlow
                // Repeats until flow.l returns true for a freshly read value. The GPA text is
                // stored exactly as given, and the holder is set to false after the write
                // succeeds.
                while (true) {
                    val value = flow.getValue()
                    if (flow.l(value, (value as AcademicInfoUiState).copy(gpa = s))) break
                }
                flag.setValue(false)
                return Unit
            }

            else -> {
                val f2 = secondArg as q2.f2_2?
                val viewModel = firstArg as StatusViewModel
                val c = viewModel.uiStateFlow
                val z2 = thirdArg as e1.z2_2
                val b1 = ProgressState.loading
                Log.w("TRACE_KB", "Login/Register button clicked — hiding keyboard before nav")
                // Runs before any validation, so the cast to q2.k1_2 and the call to a() happen on
                // every click where f2 is non-null.
                if (f2 != null) (f2 as q2.k1_2).a()
                val selectedTab = (z2.getValue() as LoginUiState).selectedTab
                val e = viewModel.statusFlow
                // Tab 0 takes the login path and any other tab takes registration. Both read their
                // fields from c, while the tab itself comes from z2.
                if (selectedTab == 0) {
                    val value = c.getValue() as LoginUiState
                    val email = value.email
                    val password = value.password
                    // If jd.k_2.g0 is true for either credential, the empty-credentials error is
                    // written and no task starts.
                    if (jd.k_2.g0(email) || jd.k_2.g0(password)) {
                        val error = ErrorState(ResourceString(R.string.error_empty_credentials))
                        e.n(null, error)
                    } else {
                        val email2 = value.email
                        // Loading is written to statusFlow before the sign-in task is handed off,
                        // so the status changes before the task runs.
                        e.n(null, b1)
                        md.c0_2.x(
                            x0.g(viewModel), null, null,
                            SuspendActionCoroutine(viewModel, email2, password, null, 11), 3
                        )
                    }
                } else {
                    val value = c.getValue() as LoginUiState
                    val name = value.name
                    val password = value.password
                    val email = value.email
                    val gender = value.gender
                    val age = value.age
                    // Registration continues only when jd.k_2.g0 is false for all five fields.
                    // Otherwise the fill-all-fields error is written.
                    if (!jd.k_2.g0(name) && !jd.k_2.g0(age) && !jd.k_2.g0(gender) && !jd.k_2.g0(
                            email
                        ) && !jd.k_2.g0(password)
                    ) {
                        // Age is checked again after the empty check. A null result, or an int
                        // value outside 1 to 99, gives the same fill-all-fields error. For
                        // example, "0" and "100" fail while "25" passes.
                        val integer = jd.r_2.U(age)
                        if (integer == null) {
                            val error = ErrorState(ResourceString(R.string.error_fill_all_fields))
                            e.n(null, error)
                        } else {
                            val intValue = integer.toInt()
                            if (1 > intValue || intValue >= 100) {
                                val error =
                                    ErrorState(ResourceString(R.string.error_fill_all_fields))
                                e.n(null, error)
                            } else {
                                val name2 = value.name
                                // The task gets age as the original string, not as the checked
                                // int, and loading is written before the hand-off.
                                e.n(null, b1)
                                md.c0_2.x(
                                    x0.g(viewModel), null, null,
                                    app.coroutines.state.RegisterTask(
                                        viewModel,
                                        name2,
                                        email,
                                        password,
                                        age,
                                        gender,
                                        null
                                    ), 3
                                )
                            }
                        }
                    } else {
                        val error = ErrorState(ResourceString(R.string.error_fill_all_fields))
                        e.n(null, error)
                    }
                }
                return Unit
            }
        }
    }
}

/*
 * Packs many small callbacks into one function class. Each LambdaDispatcher holds a receiver, an
 * integer kind and an argument, and invoke casts the two values to the types that kind expects
 * before running that case. Kinds 0 to 28 each have their own case, and any other kind falls
 * through to the checklist branch. Most cases return Unit after navigating, sending a view model
 * event or writing a state holder, while kinds 4, 6, 11, 14, 16, 22 and 24 return a computed
 * value. One secondary constructor fixes kind 12, and the other takes the argument first, so the
 * order used when constructing must match the kind invoked.
 */
package app.ui.screens

import android.app.ActivityOptions
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.textclassifier.TextClassification
import androidx.core.content.FileProvider
import java.io.File
import java.time.LocalDate
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.ui.screen.HomeViewModel
import app.ui.screen.ScholarshipClickEvent
import app.ui.screens2.StudyPlanUiState
import app.ui.screens2.StudyTask
import app.profile.ProfileActions
import app.profile.ProfileEvent
import app.calculator2.CalculatorUiState
import app.calculator2.CalculatorViewModel
import app.calculator2.ChecklistScreenState
import app.calculator2.ToggleEvent
import com.selnenix.app.data.model.Appointment
import com.selnenix.app.data.model.AppointmentWithEmbassy
import com.selnenix.app.data.model.ChecklistItem
import com.selnenix.app.data.model.MarketAd
import com.selnenix.app.data.model.PartnerRequest
import com.selnenix.app.data.model.ScholarshipWithDetails
import com.selnenix.app.data.model.University
import com.selnenix.app.data.model.User

/**
 * receiver and argument are untyped and each case casts them, so a pair built for one kind but
 * invoked under another throws at the first cast that fails.
 */
class LambdaDispatcher(
    val receiver: Any?,
    val kind: Int,
    val argument: Any?
) : () -> Any? {
    /**
     * Always builds kind 12 from a navigator state and an entry; the Boolean is never read and
     * only separates this signature from the others.
     */
    constructor(
        receiver: f5.m_2,
        argument: f5.k_2,
        ignored: Boolean,
    ) : this(
        receiver,
        12,
        argument
    )

    /**
     * Takes the argument first and the holder second, then forwards them to the primary
     * constructor in receiver, kind, argument order.
     */
    constructor(
        argument: Any?,
        receiver: e1.e1_2<*>,
        kind: Int,
    ) : this(
        receiver,
        kind,
        argument
    )

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        return when (kind) {
            // Sends an AppointmentEvent only when the holder has an appointment, then clears the
            // holder in every case, so a repeated call with nothing held sends no event.
            0 -> {
                val state = this.receiver as e1.e1_2<Any?>
                val viewModel = this.argument as AppointmentViewModel
                val value = state.value as Appointment?
                if (value != null) {
                    viewModel.onEvent(AppointmentEvent(value))
                }
                state.value = null
                Unit
            }
            // Stores only the entry's appointment in the holder, not the whole entry with its
            // embassy.
            1 -> {
                val entry = this.argument as AppointmentWithEmbassy
                (this.receiver as e1.e1_2<Any?>).value = entry.appointment
                Unit
            }
            // The route is the prefix plus the comparison countries joined by commas without
            // spaces. For example, DE and FR give country_comparison/DE,FR, while an empty list
            // leaves just country_comparison/.
            2 -> {
                f5.c0_2.e(
                    this.receiver as f5.c0_2,
                    "country_comparison/" +
                        ((this.argument as EmbassyAppointmentUiState).comparisonCountries as Iterable<*>).joinToString(",")
                )
                Unit
            }
            3 -> {
                (this.receiver as Function1<LocalDate, Any?>).invoke(this.argument as LocalDate)
                Unit
            }
            // Builds a be.w_2 sized to the number of values in serializer.a, calls k with each
            // value's name and false in array order, and returns it.
            4 -> {
                val serializer = this.receiver as be.x_2
                val serialName = this.argument as String
                val values = serializer.a
                val descriptor: be.a1_2 = be.w_2(serialName, values.size)
                for (value in values) {
                    descriptor.k(value.name, false)
                }
                descriptor
            }
            5 -> {
                val viewModel = this.receiver as HomeViewModel
                val scholarship = this.argument as ScholarshipWithDetails
                viewModel.onEvent(ScholarshipClickEvent(scholarship))
                Unit
            }
            // Maps each alternative name from ce.n_2 annotations to its element index, kept in a
            // LinkedHashMap so iteration follows element order.
            6 -> {
                val descriptor = this.receiver as zd.e_2
                val json = this.argument as ce.b_2
                val map = LinkedHashMap<String, Int>()
                de.j.j(json, descriptor)
                val count = descriptor.f()
                for (i in 0 until count) {
                    // Only the ce.n_2 instances among this element's annotations are gathered.
                    val annotations = descriptor.h(i) as Iterable<*>
                    val jsonNames = ArrayList<Any?>()
                    for (annotation in annotations) {
                        if (annotation is ce.n_2) {
                            jsonNames.add(annotation)
                        }
                    }
                    // The names are used only when exactly one such annotation is present; zero,
                    // or two or more, leave this element out of the map.
                    val names = (if (jsonNames.size == 1) jsonNames[0] else null) as ce.n_2?
                    if (names != null) {
                        val aliases: Array<String>? = names.names
                        if (aliases != null) {
                            for (alias in aliases) {
                                // The label reads enum value when descriptor.e() equals zd.h_2.f
                                // and property for any other kind.
                                val label = if (descriptor.e() == zd.h_2.f) {
                                    "enum value"
                                } else {
                                    "property"
                                }
                                // A name already claimed, whether by an earlier element or earlier
                                // in the same array, throws de.g_2 naming both elements. For
                                // example, element 0 with a and b and element 2 with b fails on b,
                                // citing element 2 and then element 0.
                                if (map.containsKey(alias)) {
                                    throw de.g_2(
                                        "The suggested name '" + alias + "' for " + label + " " + descriptor.g(i) +
                                            " is already one of the names for " + label + " " +
                                            descriptor.g(map.getValue(alias)) + " in " + descriptor
                                    )
                                }
                                map[alias] = i
                            }
                        }
                    }
                }
                // With no names found, emptyMap() is returned instead of the fresh LinkedHashMap.
                if (map.isEmpty()) emptyMap<String, Int>() else map
            }
            // set.a packs eight one-byte entries into each Long, so entry index within a group
            // maps to element (group shl 3) + index. For example, group 2 with index 5 gives
            // element 21 of set.b, which is passed to scope.A when its byte qualifies.
            7 -> {
                val set = this.receiver as r.j0_2
                val scope = this.argument as e1.z_2
                val elements = set.b
                val metadata = set.a
                // lastIndex is the size minus 2, so metadata of size 1 or 0 visits nothing.
                val lastIndex = metadata.size - 2
                if (lastIndex >= 0) {
                    var group = 0
                    // Visits every occupied slot recorded in the metadata groups.
                    while (true) {
                        var slot = metadata[group]
                        // A group is read byte by byte only when this masked test does not equal
                        // the constant; otherwise its eight entries are skipped together.
                        if (((slot.inv() shl 7) and slot and -9187201950435737472L) != -9187201950435737472L) {
                            // count is 8 for every group before lastIndex and 7 for lastIndex
                            // itself. When group equals lastIndex the difference is 0, its inverse
                            // is -1, and ushr 31 gives 1.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (index in 0 until count) {
                                // An entry qualifies when its low eight bits are below 128, and
                                // shifting right by 8 brings the next entry's byte down.
                                if ((slot and 0xffL) < 128L) {
                                    scope.A(elements[(group shl 3) + index])
                                }
                                slot = slot shr 8
                            }
                            // Only the final group yields a count other than 8, so the scan stops
                            // after it.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                Unit
            }
            8 -> {
                f5.c0_2.e(this.receiver as f5.c0_2, "ad_landing/" + (this.argument as MarketAd).id)
                Unit
            }
            9 -> {
                f5.c0_2.e(this.receiver as f5.c0_2, this.argument as String)
                Unit
            }
            10 -> {
                (this.receiver as Function1<University, Any?>).invoke(this.argument as University)
                Unit
            }
            11 -> {
                val contentState = this.receiver as e1.g0_2<*>
                val listState = this.argument as f0.z_2
                val content = contentState.value as f0.h_2
                val keyIndexMap = de.l_2(listState.d.f.value as gd.d_2, content)
                f0.i_2(listState, content, keyIndexMap)
            }
            // Under the lock on navigatorState.a, the items before the first one equal to entry
            // are collected and passed with null to backStack.n, so entry and everything after it
            // are left out. For example, A, B, C with entry B gives A, and an entry not present
            // keeps every item.
            12 -> {
                val navigatorState = this.receiver as f5.m_2
                val entry = this.argument as f5.k_2
                synchronized(navigatorState.a) {
                    val backStack = navigatorState.b
                    val current = backStack.value as Iterable<*>
                    val kept = ArrayList<Any?>()
                    for (item in current) {
                        if (item == entry) {
                            break
                        }
                        kept.add(item)
                    }
                    backStack.n(null, kept)
                }
                Unit
            }
            // Writes the tasks as an HTML table to study_plan.html in filesDir, replacing the file
            // on each call. It then starts a text/html VIEW intent on a FileProvider URI under
            // packageName plus .fileprovider, with read permission granted.
            13 -> {
                val context = this.receiver as android.content.Context
                val tasks = ((this.argument as e1.z2_2<*>).value as StudyPlanUiState).tasks
                val builder = StringBuilder("\n<!DOCTYPE html>\n<html><head><meta charset=\"UTF-8\"><title>Study Plan</title>\n<style>\nbody { font-family: Arial, sans-serif; padding: 20mm; font-size: 11pt; }\nh1 { color: #1a5276; border-bottom: 2px solid #1a5276; padding-bottom: 8px; }\ntable { width: 100%; border-collapse: collapse; margin-top: 16px; }\nth { background: #1a5276; color: #fff; padding: 8px; text-align: left; }\ntd { padding: 8px; border-bottom: 1px solid #ddd; }\n.priority-high { color: #dc2626; font-weight: bold; }\n.priority-medium { color: #059669; }\n.priority-low { color: #2563eb; }\n.completed { text-decoration: line-through; color: #999; }\n@media print { body { padding: 0; } }\n</style></head><body>\n<h1>Study Plan</h1>\n<table><tr><th>#</th><th>Title</th><th>Date</th><th>Time</th><th>Task</th><th>Priority</th><th>Status</th></tr>\n")
                tasks.forEachIndexed { index, element ->
                    val row = index + 1
                    val task = element as StudyTask
                    val rowClass = if (task.completed) "completed" else ""
                    // Every task field is HTML-encoded before insertion, so characters such as <
                    // and & show as text instead of markup.
                    val title = TextUtils.htmlEncode(task.title)
                    val date = TextUtils.htmlEncode(task.date)
                    val time = TextUtils.htmlEncode(task.time)
                    val description = TextUtils.htmlEncode(task.task)
                    val priority = task.priority
                    // The priority is used twice: encoded as given for the class suffix, and
                    // upper-cased with Locale.ROOT for the label. For example, high gives class
                    // priority-high, which matches a stylesheet rule, and label HIGH; values other
                    // than high, medium and low get no matching rule.
                    val priorityLabel = TextUtils.htmlEncode(priority.uppercase(Locale.ROOT))
                    val status = if (task.completed) "\u2705 Done" else "\u23f3 Pending"
                    val rowBuilder = StringBuilder("<tr class='")
                    rowBuilder.append(rowClass)
                    rowBuilder.append("'><td>")
                    rowBuilder.append(row)
                    rowBuilder.append("</td><td>")
                    rowBuilder.append(title).append("</td><td>").append(date).append("</td><td>")
                    rowBuilder.append(time).append("</td><td>").append(description).append("</td><td class='priority-")
                    rowBuilder.append(TextUtils.htmlEncode(priority)).append("'>").append(priorityLabel).append("</td><td>")
                    builder.append(rowBuilder.append(status).append("</td></tr>\n").toString())
                }
                val html = builder.append("</table></body></html>").toString()
                val file = File(context.filesDir, "study_plan.html")
                // An exception from writeText propagates; only the activity launch below is
                // wrapped in try.
                file.writeText(html, Charsets.UTF_8)
                val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
                val intent = Intent("android.intent.action.VIEW")
                intent.setDataAndType(uri, "text/html")
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                try {
                    context.startActivity(intent)
                } catch (e: Exception) {
                    // Opening the exported plan is best effort.
                }
                Unit
            }
            // Returns whatever g0.u0_2 produces for the receiver and argument with an empty map.
            14 -> {
                g0.u0_2(this.receiver as n1.h_2, emptyMap(), this.argument as n1.c_2)
            }
            15 -> {
                (this.receiver as g5.o_2).e(this.argument as f5.k_2, false)
                Unit
            }
            // Same steps as kind 11, using h0 types and reading the key source through a g0.e0_2
            // cast.
            16 -> {
                val contentState = this.receiver as e1.g0_2<*>
                val gridState = this.argument as h0.a0_2
                val content = contentState.value as h0.n_2
                val keyIndexMap = de.l_2((gridState.d.f as g0.e0_2).value as gd.d_2, content)
                h0.o_2(gridState, content, keyIndexMap)
            }
            17 -> {
                val request = this.argument as PartnerRequest
                (this.receiver as e1.e1_2<Any?>).value = request
                Unit
            }
            18 -> {
                val permissionState = this.receiver as q8.c_2
                val launcher = this.argument as d.h_2
                val status = permissionState.c()
                if (status == q8.e_2.a) {
                    launcher.J("image/*")
                } else {
                    permissionState.j()
                }
                Unit
            }
            // The Exit event is sent before navController.g() is called.
            19 -> {
                val actions = this.receiver as ProfileActions
                val navController = this.argument as f5.c0_2
                actions.onEvent(ProfileEvent.Exit)
                navController.g()
                Unit
            }
            // A null controller makes this do nothing; otherwise the route is scholarship_detail/
            // plus the scholarship id.
            20 -> {
                val navController = this.receiver as f5.c0_2?
                val scholarship = this.argument as ScholarshipWithDetails
                if (navController != null) {
                    f5.c0_2.e(navController, "scholarship_detail/" + scholarship.scholarship.id)
                }
                Unit
            }
            // Writes only when a3.o0_2.b returns false for the b fields or the c fields differ, so
            // an equal value leaves the holder untouched.
            21 -> {
                val newValue = this.argument as f3.x_2
                val state = this.receiver as e1.e1_2<Any?>
                if (!a3.o0_2.b(newValue.b, (state.value as f3.x_2).b) ||
                    newValue.c != (state.value as f3.x_2).c
                ) {
                    state.value = newValue
                }
                Unit
            }
            // Returns an empty list unless composer.C is true and the target is found in the slot
            // table. When it is found, the result of u9.a_2.G0 for that location is followed by
            // the elements of composer.I().
            22 -> {
                val bridge = this.receiver as p1.b_2
                val target = this.argument
                val composer = bridge.l
                val slotTable = composer.c
                var result: Any = emptyList<Any?>()
                if (composer.C) {
                    val reader = slotTable.j()
                    var location: p1.g_2?
                    try {
                        var group = 0
                        // Finds the group whose node or one of whose slots holds the value.
                        outer@ while (true) {
                            location = null
                            // Groups run from 0 up to slotTable.m, and reaching the end leaves
                            // location null.
                            if (group >= slotTable.m) {
                                break
                            }
                            // A node match, either the target itself or an e1.h2_2 whose a is the
                            // target, records the group with a null slot index; matching uses
                            // identity (===), not equals.
                            if (reader.l(group)) {
                                val node = reader.n(group)
                                if (node === target || (node as? e1.h2_2)?.a === target) {
                                    location = p1.g_2(group, null)
                                    break
                                }
                            }
                            val groups = reader.b
                            val start = e1.o2_2.b(groups, group)
                            val next = group + 1
                            // The slot count is the value at next * 5 + 4 in reader.b, or reader.e
                            // when next is not below reader.c, minus start. For example, group 3
                            // reads groups[24].
                            val slotCount = (if (next < reader.c) groups[next * 5 + 4] else reader.e) - start
                            var slot = 0
                            while (slot < slotCount) {
                                val value = reader.h(group, slot)
                                if (value === target || (value as? e1.h2_2)?.a === target) {
                                    location = p1.g_2(group, slot)
                                    break@outer
                                }
                                slot++
                            }
                            group = next
                        }
                    } finally {
                        // reader.c() runs in finally, including when a lookup throws.
                        reader.c()
                    }
                    if (location != null) {
                        val groupIndex = location.a
                        val slotIndex = location.b
                        // composer.C is checked again; if it is false here, result stays the empty
                        // list and only composer.I() is appended.
                        if (composer.C) {
                            val sourceReader = slotTable.j()
                            try {
                                result = u9.a_2.G0(sourceReader, groupIndex, slotIndex)
                            } finally {
                                sourceReader.c()
                            }
                        }
                        result = (result as Collection<Any?>) + (composer.I() as Iterable<Any?>)
                    }
                }
                result
            }
            // Stores the function's result in the shared ref, overwriting any earlier element.
            23 -> {
                (this.receiver as Ref.ObjectRef<Any?>).element = (this.argument as Function0<Any?>).invoke()
                Unit
            }
            24 -> {
                val packed = xe.d_2.W((this.receiver as s0.e_2).K((this.argument as Function0<Any?>).invoke() as n2.y_2))
                m3.j(packed)
            }
            25 -> {
                val owner = this.receiver as o0.d_2
                val value = this.argument as o0.g_2
                owner.d.invoke(value)
                Unit
            }
            // The request code is the hash of the classified text, or 0 when there is none, so the
            // same text always yields the same code.
            26 -> {
                val context = this.receiver as Context
                val classification = this.argument as TextClassification
                val text = classification.text
                val pendingIntent = PendingIntent.getActivity(
                    context,
                    text?.hashCode() ?: 0,
                    classification.intent,
                    201326592
                )
                // On API 34 and above, the intent is sent with an options bundle built from
                // ActivityOptions.makeBasic() through b3.a_2.d, and a CanceledException is only
                // logged. Below 34, send() has no catch, so that exception propagates.
                if (Build.VERSION.SDK_INT >= 34) {
                    try {
                        pendingIntent.send(b3.a_2.d(ActivityOptions.makeBasic()).toBundle())
                    } catch (e: PendingIntent.CanceledException) {
                        Log.e(
                            "TextClassification",
                            "error sending pendingIntent: " + pendingIntent + " error: " + e
                        )
                    }
                } else {
                    pendingIntent.send()
                }
                Unit
            }
            // Parses adUrl and starts a VIEW activity without a try around the launch, unlike the
            // study plan export.
            27 -> {
                val ad = this.receiver as MarketAd
                (this.argument as Context)
                    .startActivity(Intent("android.intent.action.VIEW", Uri.parse(ad.adUrl)))
                Unit
            }
            // Requests the opposite of the current toggled flag read from the state.
            28 -> {
                val viewModel = this.receiver as CalculatorViewModel
                val uiState = this.argument as e1.z2_2<*>
                viewModel.onEvent(ToggleEvent(!(uiState.value as CalculatorUiState).toggled))
                Unit
            }
            else -> {
                val user = this.argument as User?
                val state = this.receiver as e1.e1_2<Any?>
                if (user != null) {
                    // Only the low 32 bits of the current millis are negated, so the sign of the
                    // id is not fixed, and two calls within the same millisecond produce the same
                    // id.
                    val id = -System.currentTimeMillis().toInt()
                    // The new item has an empty title and a null category, and its stage falls
                    // back to zero when the user has no selected stage.
                    val item = ChecklistItem(
                        id = id,
                        userId = user.appwriteId,
                        title = "",
                        category = null,
                        stage = user.selectedStage ?: "zero",
                    )
                    val current = state.value as ChecklistScreenState
                    // The holder receives a copy of the state with the item appended at the end of
                    // items.
                    state.value = current.copy(items = current.items + item)
                }
                Unit
            }
        }
    }
}

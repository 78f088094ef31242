/*
 * Bundles many unrelated callbacks and helpers into one class: the int kind records which role an
 * instance was built for, and target holds the object that role delegates to. Each constructor
 * fixes that pair, and each method then casts target to the type it needs, so calling a method
 * meant for another role fails with a cast exception. The roles range from menu and action-view
 * callbacks and profile-install result logging to adding and removing depth-sorted nodes,
 * credential checks, AI prompt assembly and copying a long array into a growable list.
 */
package app.multi

import android.content.Context
import android.os.Build
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.autofill.AutofillManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.ActionMenuView
import androidx.profileinstaller.ProfileInstallReceiver
import com.selnenix.app.R
import com.selnenix.app.data.model.AiServiceTier
import com.selnenix.app.data.model.User
import domain.AiRepository
import domain.AuthRepository
import domain.UserRepository
import repository.AiRepositoryImpl
import java.util.Arrays
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.math.max

/**
 * No method checks kind before casting target, so the constructor used decides which methods can
 * run.
 */
class MultiDelegate : m.d2_2,
    la.g_2,
    l.x_2,
    l.k_2,
    m.y0_2,
    j4.e_2,
    o5.c_2,
    q8.c_2 {

    // Selects which of the merged behaviours this instance provides.
    @JvmField
    val kind: Int

    /**
     * Mutable; set by every constructor and read through a cast in most methods.
     */
    @JvmField
    var target: Any? = null

    /**
     * flag is ignored and target stays null, so a method here that casts target throws.
     */
    constructor(kind: Int, @Suppress("UNUSED_PARAMETER") flag: Boolean) {
        this.kind = kind
    }

    constructor(repo: AiRepository) {
        this.kind = 3
        this.target = repo
    }

    /**
     * users is ignored; only the auth repository is kept, for submitCredentials.
     */
    constructor(repo: AuthRepository, @Suppress("UNUSED_PARAMETER") users: UserRepository) {
        this.kind = 26
        this.target = repo
    }

    /**
     * target is a wrapper built around the view, not the view itself.
     */
    constructor(view: TextView) {
        this.kind = 24
        this.target = p4.g_2(view)
    }

    constructor(field: EditText) {
        this.kind = 23
        this.target = p2.a1_2(field)
    }

    /**
     * screenId is ignored; value is what c() hands back.
     */
    constructor(@Suppress("UNUSED_PARAMETER") screenId: String, value: q8.f_2) {
        this.kind = 27
        this.target = value
    }

    constructor(kind: Int, target: Any?) {
        this.kind = kind
        this.target = target
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kind 6 binds to the main looper, kind 22 creates the set used by addNode, addWithMerge
        // and toString, and any other kind gets r.q_2(null), which registerState uses as its
        // cache.
        this.target = when (kind) {
            6 -> y0.k_2.a(Looper.getMainLooper())
            11 -> la.q_2()
            22 -> p2.z1_2(p2.f_2.b)
            else -> r.q_2(null)
        }
    }

    override fun a(transform: ad.p_2, continuation: sc.c_2): Any? {
        // transform is wrapped in m4.c_2 with null and 0 before being passed on with the
        // continuation; the result is returned unchanged.
        return (this.target as j4.y_2).a(m4.c_2(transform, null, 0), continuation)
    }

    override fun b(menu: l.m_2?, allMenusAreClosing: Boolean) {
        // An l.e0_2 menu first has c(false) called on z.k(); the close is then forwarded to the
        // presenter's callback p only when p is non-null.
        if (menu is l.e0_2) {
            menu.z.k().c(false)
        }
        (this.target as m.k_2).p?.b(menu, allMenusAreClosing)
    }

    override fun c(): q8.f_2 = this.target as q8.f_2

    override fun d(content: Any?) {
        // Only null passes this cast; the target is another MultiDelegate whose own target is the
        // la.k_2 used here.
        content as Void?
        ((this.target as MultiDelegate).target as la.k_2).a.n()
    }

    override fun e(menu: l.m_2?): Boolean {
        val presenter = this.target as m.k_2
        // Returns false for the presenter's own menu n or when no callback is set; any other menu
        // must be an l.e0_2 with non-null A, or this throws.
        if (menu !== presenter.n) {
            (menu as l.e0_2).A!!
            val callback = presenter.p
            if (callback != null) {
                return callback.e(menu)
            }
        }
        return false
    }

    override fun f(menu: l.m_2?, item: MenuItem?) {
        (this.target as l.g_2).q.removeCallbacksAndMessages(menu)
    }

    /**
     * Only logs a fixed diagnostic tag; no state changes.
     */
    override fun g() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    override fun getData(): pd.i_2 {
        return (this.target as j4.y_2).n
    }

    override fun h(menu: l.m_2?) {
        (this.target as ActionMenuView).F?.h(menu)
    }

    /**
     * Maps a result code to its name; code 9 and unknown codes log an empty message. The code
     * reaches the receiver whatever the branch.
     */
    override fun i(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Codes 6, 7 and 8 log as errors with data as the cause, so data must then be a Throwable
        // or null; e.g. code 7 logs RESULT_IO_EXCEPTION at error level.
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
        (this.target as ProfileInstallReceiver).setResultCode(code)
    }

    /**
     * j, l, m and o are empty callbacks.
     */
    override fun j() {
    }

    override fun k(menu: l.m_2?, item: MenuItem?): Boolean {
        // Returns true as soon as any provider's a.o() is true, and false when the listener is
        // null or none answers true.
        val listener = (this.target as ActionMenuView).K
        if (listener != null) {
            @Suppress("UNCHECKED_CAST")
            val providers = (listener as m.t2_2).l.R.n as CopyOnWriteArrayList<s4.x_2>
            for (provider in providers) {
                if (provider.a.o()) {
                    return true
                }
            }
        }
        return false
    }

    override fun l(position: Int) {
    }

    override fun m(position: Int) {
    }

    /**
     * Clears every pending callback, then schedules the runnable for subMenu 200 ms later, using
     * subMenu as token so f() can cancel it; e.g. uptime 5000 runs it at 5200.
     */
    override fun n(subMenu: l.m_2?, menu: l.o_2?) {
        val manager = this.target as l.g_2
        val queue = manager.q
        queue.removeCallbacksAndMessages(null)
        val index = manager.s.indexOfFirst { (it as l.f_2).b === subMenu }
        // A subMenu absent from s schedules nothing.
        if (index == -1) return
        // next is null when subMenu is the last entry.
        val next = manager.s.getOrNull(index + 1) as l.f_2?
        queue.postAtTime(
            androidx.room.l0_2(this, next, menu, subMenu, 10, false),
            subMenu,
            SystemClock.uptimeMillis() + 200
        )
    }

    override fun o(position: Int, offset: Float) {
    }

    /**
     * Adds [node] to the depth-sorted set; the node must be attached.
     */
    fun addNode(node: p2.h0_2) {
        // An unattached node is passed to m2.a_2.b with the message; the add happens once that
        // call returns.
        if (!node.I()) m2.a_2.b("DepthSortedSet.add called on an unattached node")
        (this.target as p2.z1_2).add(node)
    }

    fun loadState(): e1.z2_2 {
        val recomposer = n4.i_2.a()
        // When c() is 1 a state already holding true is returned; otherwise a false state is
        // returned and handed, with this instance, to the recomposer through h.
        if (recomposer.c() == 1) {
            return i3.k_2(true)
        } else {
            val state = e1.b_2.u(false)
            recomposer.h(i3.g_2(state, this))
            return state
        }
    }

    /**
     * Returns the live builder, not a copy, and null when it is empty or the effect is another
     * type.
     */
    fun bufferedText(): StringBuilder? {
        val handleEffect = this.target as qe.a_2
        return when (handleEffect) {
            is le.q_2 -> handleEffect.b.b.takeIf { it.isNotEmpty() }
            else -> null
        }
    }

    suspend fun submitCredentials(identifier: String, password: String): Result<Unit> {
        // Counts UTF-16 chars: a 7-char password fails without reaching the repository, an 8-char
        // one is passed on; identifier is not checked here.
        if (password.length < 8) {
            return Result.failure(Exception("Password must be at least 8 characters long."))
        } else {
            val repository = this.target as AuthRepository
            return repository.submitCredentials(identifier, password)
        }
    }

    suspend fun generateText(
        sink: Context,
        task: String,
        valueList: User,
        currentTime: AiServiceTier,
        bundleName: String,
        prev: String,
        curr: String
    ): Result<String> {
        // Any case of "English" selects the _en templates; every other bundleName selects _fa.
        val eDefault = bundleName.equals("English", ignoreCase = true)
        val dataTemplate = if (eDefault) R.string.ai_prompt_user_data_body_en else R.string.ai_prompt_user_data_body_fa
        // Missing optional user fields render as "-".
        val userDataBlock = sink.getString(
            dataTemplate,
            valueList.name,
            valueList.major ?: "-",
            valueList.degree ?: "-",
            valueList.gpa ?: "-",
            valueList.languages ?: "-"
        )

        val headerTemplate = if (eDefault) R.string.ai_prompt_user_data_header_en else R.string.ai_prompt_user_data_header_fa
        val userDataWithHeader = sink.getString(headerTemplate, userDataBlock)

        // Argument counts differ: sop and lor get four, course_description and interview_answer
        // get bundleName and curr, interview_start only bundleName, and unknown tasks none, so
        // prev and curr are unused there.
        val promptTemplate = when (task) {
            "sop" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_sop_en else R.string.ai_prompt_sop_fa
                sink.getString(templateResId, bundleName, userDataWithHeader, prev, curr)
            }
            "lor" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_lor_en else R.string.ai_prompt_lor_fa
                sink.getString(templateResId, bundleName, userDataWithHeader, prev, curr)
            }
            "course_description" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_course_description_en else R.string.ai_prompt_course_description_fa
                sink.getString(templateResId, bundleName, curr)
            }
            "interview_start" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_interview_start_en else R.string.ai_prompt_interview_start_fa
                sink.getString(templateResId, bundleName)
            }
            "interview_answer" -> {
                val templateResId = if (eDefault) R.string.ai_prompt_interview_answer_en else R.string.ai_prompt_interview_answer_fa
                sink.getString(templateResId, bundleName, curr)
            }
            else -> {
                val templateResId = if (eDefault) R.string.ai_prompt_undefined_en else R.string.ai_prompt_undefined_fa
                sink.getString(templateResId)
            }
        }
        val repository = this.target as AiRepository
        // Any AiRepository that is not AiRepositoryImpl throws here; the tier and user go along
        // with the prompt.
        val result = (repository as AiRepositoryImpl).generate(promptTemplate, currentTime, valueList)
        return result
    }

    override fun toString(): String {
        // Only kind 22 delegates to its set; other kinds use the default string.
        return when (this.kind) {
            22 -> {
                (this.target as p2.z1_2).toString()
            }
            else -> super.toString()
        }
    }

    fun enter(view: View, virtualId: Int, isVisible: Boolean) {
        // Below API 27 the call does nothing.
        if (Build.VERSION.SDK_INT >= 27) {
            (this.target as AutofillManager).notifyViewVisibilityChanged(view, virtualId, isVisible)
        }
    }

    /**
     * Rebuilds one map entry per item in state.m, using recordPrev as a cache keyed by entry.a
     * between calls.
     */
    fun registerState(state: u0.l_2, label: q2.u_2): d.j {
        val recordPrev = this.target as r.q_2
        val loaded = state.m as List<*>
        val updated = r.q_2(loaded.size)
        for (i in 0 until loaded.size) {
            val entry = loaded[i] as j2.u_2
            val key = entry.a
            val cached = recordPrev.c(key) as j2.t_2?

            val presentationTime: Long
            val record: Long
            val override: Boolean
            // A key seen before keeps its cached time and override flag and converts its cached b
            // through label.C; a new key takes entry.b, entry.d and false.
            if (cached == null) {
                presentationTime = entry.b
                record = entry.d
                override = false
            } else {
                presentationTime = cached.a
                override = cached.c
                record = label.C(cached.b)
            }
            updated.f(key, j2.s_2(
                key,
                entry.b,
                entry.d,
                entry.e,
                entry.f,
                presentationTime,
                record,
                override,
                entry.g,
                entry.i,
                entry.j,
                entry.k,
            ))
            // The cache is written after it is read, so this entry's values only affect the next
            // call: entries with e set are stored, others are evicted.
            if (entry.e) {
                recordPrev.f(key, j2.t_2(entry.b, entry.c, true))
            } else {
                recordPrev.g(key)
            }
        }
        return d.j(updated, state)
    }

    /**
     * Removes node from the set and returns what remove reports; unattached nodes first go to
     * m2.a_2.b.
     */
    fun addWithMerge(node: p2.h0_2): Boolean {
        if (!node.I()) m2.a_2.b("DepthSortedSet.remove called on an unattached node")
        return (this.target as p2.z1_2).remove(node)
    }

    // Builds a long list holding a copy of [currentValue], or an empty one with room for 16.
    constructor(currentValue: LongArray?) {
        this.kind = 20
        if (currentValue == null) {
            this.target = r.y_2(16)
        } else {
            // The copy keeps later changes to the caller's array out of this list.
            val value = Arrays.copyOf(currentValue, currentValue.size)
            this.target = r.y_2(value.size)
            // b is the used count and the point where the new values are inserted.
            val lastIndex = (this.target as r.y_2).b
            if (lastIndex >= 0) {
                if (value.size != 0) {
                    val targetSize = value.size + lastIndex
                    val entries = (this.target as r.y_2).a
                    // Growth takes the larger of the needed size and 1.5 times the current size:
                    // capacity 4 needing 7 becomes 7, capacity 10 needing 12 becomes 15.
                    if (entries.size < targetSize) {
                        (this.target as r.y_2).a = Arrays.copyOf(entries, max(targetSize, entries.size * 3 / 2))
                    }
                    val destEntries = (this.target as r.y_2).a
                    val count = (this.target as r.y_2).b
                    if (lastIndex != count) {
                        destEntries.copyInto(destEntries, value.size + lastIndex, lastIndex, count)
                    }
                    // Values fill the gap at lastIndex, then the count grows by their number.
                    value.copyInto(destEntries, lastIndex, 0, value.size)
                    (this.target as r.y_2).b += value.size
                }
            } else {
                // A negative count calls f5.n0_2.s and then throws NullPointerException.
                f5.n0_2.s("")
                throw NullPointerException()
            }
        }
    }

}

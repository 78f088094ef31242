/*
 * Keeps function values as vals in one object, so callers can pass the same instance as an item
 * key, filter, saver restorer or empty callback each time. Several key builders destructure a data
 * type and join all or most of its components with "::" into one string, and some builders appear
 * twice with identical bodies. The Context helpers either step one level through a ContextWrapper
 * or cast to Activity.
 */
package app.ui.appointments

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import app.ui.screens2.EmailReminder
import app.ui.screens2.StudyPlan
import app.ui.screens2.UniversityAccount
import com.selnenix.app.data.model.ContentWithDetails
import kotlinx.serialization.json.JsonObject

// Small stand-alone lambdas: no-op handlers, item keys, saver restorers and context unwrapping
internal object CacheKeyMapper {
    /**
     * Ignores its argument; the other String-to-Unit values in this object do the same.
     */
    val cacheKeyMapper0: (String) -> Unit = { }

    val cacheKeyMapper1: (String) -> Unit = { }

    /**
     * True only when the argument is an instance of df.c_2; the predicate further down is
     * identical.
     */
    val cacheKeyMapper2: (df.d_2) -> Boolean = { it is df.c_2 }

    val cacheKeyMapper3: (String) -> Unit = { }

    /**
     * Registers the five names JsonPrimitive, JsonNull, JsonLiteral, JsonObject and JsonArray on
     * the given builder, each paired with its own entry.
     */
    val cacheKeyMapper4: (zd.a_2) -> Unit = { builder ->
        zd.a_2.a(builder, "JsonPrimitive", ce.j(androidx.room.g_2(5)))
        zd.a_2.a(builder, "JsonNull", ce.j(androidx.room.g_2(6)))
        zd.a_2.a(builder, "JsonLiteral", ce.j(androidx.room.g_2(7)))
        zd.a_2.a(builder, "JsonObject", ce.j(androidx.room.g_2(8)))
        zd.a_2.a(builder, "JsonArray", ce.j(androidx.room.g_2(9)))
    }

    /**
     * Passes the whole map entry to JsonObject.c and returns its result unchanged.
     */
    val cacheKeyMapper5: (Map.Entry<*, *>) -> Any? = { entry -> JsonObject.c(entry) }

    /**
     * Joins all seven EmailReminder components, for example a, b, c, d, e, f and true give
     * "a::b::c::d::e::f::true".
     */
    val cacheKeyMapper6: (EmailReminder) -> Any? = { (first, second, third, fourth, fifth, sixth, flag) ->
        "$first::$second::$third::$fourth::$fifth::$sixth::$flag"
    }

    /**
     * Joins all nine StudyPlan components in declaration order with "::".
     */
    val cacheKeyMapper7: (StudyPlan) -> Any? = { (first, second, third, fourth, fifth, sixth, seventh, eighth, ninth) ->
        "$first::$second::$third::$fourth::$fifth::$sixth::$seventh::$eighth::$ninth"
    }

    /**
     * Joins the three UniversityAccount components, so values x, y and z give "x::y::z".
     */
    val cacheKeyMapper8: (UniversityAccount) -> Any? = { (first, second, third) ->
        "$first::$second::$third"
    }

    val cacheKeyMapper9: (StudyPlan) -> Any? = { (first, second, third, fourth, fifth, sixth, seventh, eighth, ninth) ->
        "$first::$second::$third::$fourth::$fifth::$sixth::$seventh::$eighth::$ninth"
    }

    val cacheKeyMapper10: (EmailReminder) -> Any? = { (first, second, third, fourth, fifth, sixth, flag) ->
        "$first::$second::$third::$fourth::$fifth::$sixth::$flag"
    }

    val cacheKeyMapper11: (UniversityAccount) -> Any? = { (first, second, third) ->
        "$first::$second::$third"
    }

    // Same key as above but without the seventh component
    val cacheKeyMapper12: (StudyPlan) -> Any? = { (first, second, third, fourth, fifth, sixth, _, eighth, ninth) ->
        "$first::$second::$third::$fourth::$fifth::$sixth::$eighth::$ninth"
    }

    /**
     * Returns null for every input.
     */
    val cacheKeyMapper13: (Int) -> Any? = { null }

    /**
     * Reads the first two list elements as Numbers converted to Int, so the list needs at least
     * two numeric entries or the cast or index throws.
     */
    val cacheKeyMapper14: (List<*>) -> Any? = { list ->
        e0.a0_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
    }

    /**
     * Does nothing with its argument.
     */
    val cacheKeyMapper15: (g0.w0_2) -> Unit = { }

    // Item key: the Appwrite id when present, otherwise the local id
    val cacheKeyMapper16: (ContentWithDetails) -> Any = { details ->
        details.content.appwriteId ?: details.content.id
    }

    val cacheKeyMapper17: (df.d_2) -> Boolean = { it is df.c_2 }

    val cacheKeyMapper18: (String) -> Unit = { }

    /**
     * Identical to the item key above, so both yield the same key for the same ContentWithDetails.
     */
    val cacheKeyMapper19: (ContentWithDetails) -> Any = { details ->
        details.content.appwriteId ?: details.content.id
    }

    val cacheKeyMapper20: (t.n_2) -> Any? = {
        androidx.compose.animation.a_2.c(t.d0_2.c(null, 3), t.d0_2.d(null, 3))
    }

    /**
     * Same two-number restore shape as the earlier list restorer, but it builds an f0.z_2.
     */
    val cacheKeyMapper21: (List<*>) -> Any? = { list ->
        f0.z_2((list[0] as Number).toInt(), (list[1] as Number).toInt())
    }

    /**
     * Ignores the Int and returns nc.t_2.l.
     */
    val cacheKeyMapper22: (Int) -> Any? = { nc.t_2.l }

    /**
     * Returns -1 for every input.
     */
    val cacheKeyMapper23: (Int) -> Any? = { -1 }

    // Restores a text value from its saved [text, selection] pair
    val cacheKeyMapper24: (Any) -> Any? = { value ->
        val list = value as List<*>
        val savedText = list[0]
        val text = (if (savedText == false || savedText == null) null
            else (a3.f0_2.a.n as (Any) -> a3.h_2).invoke(savedText))!!
        val savedSelection = list[1]
        val selection = (if (savedSelection == false || savedSelection == null) null
            else (a3.f0_2.p.n as (Any) -> a3.o0_2).invoke(savedSelection))!!
        f3.x_2(text, selection.a, null)
    }

    /**
     * Unwraps one level only; an Activity, itself a ContextWrapper, yields its baseContext, while
     * a plain Context yields null.
     */
    val cacheKeyMapper25: (Context) -> Context? = { context ->
        if (context is ContextWrapper) context.baseContext else null
    }

    /**
     * Same one-level unwrapping as the helper above.
     */
    val cacheKeyMapper26: (Context) -> Context? = { context ->
        if (context is ContextWrapper) context.baseContext else null
    }

    /**
     * Ignores its argument and constructs a new f5.n_2 on each call.
     */
    val cacheKeyMapper27: (a5.c_2) -> Any? = { f5.n_2() }

    /**
     * Same result as the two unwrapping helpers above, written with a safe cast.
     */
    val cacheKeyMapper28: (Context) -> Context? = { context ->
        (context as? ContextWrapper)?.baseContext
    }

    /**
     * Returns the context only if it is itself an Activity, otherwise null; it does no unwrapping.
     */
    val cacheKeyMapper29: (Context) -> Activity? = { context -> context as? Activity }
}

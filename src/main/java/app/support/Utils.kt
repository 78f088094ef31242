/*
 * Top-level helpers for reading numbers from a reader by policy code, adjusting identifier case,
 * building strings, constructing reflected Map and generic types, and turning network-type and
 * token codes into ints or names. readNumber hands decimal text to parseDouble. Both report parse
 * failures with builderOf3 plus the reader's path from w(true), and keep the NumberFormatException
 * as the cause. The only state changed outside a function's own locals is parameter.m in
 * genericTypeOf, which can be set just once per parameter object.
 */
package app.support

import app.ui.y4_2
import androidx.datastore.preferences.protobuf.i1_2
import ha.o4_2
import hd.n_2
import java.util.Arrays
import java.util.Collections
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.d0_2
import kotlin.jvm.internal.e0_2
import kotlin.jvm.internal.k_2
import okio.Path
import org.threeten.bp.temporal.TemporalField
import w5.l_2

// Reads a number from the reader according to the given numeric policy code.
@Throws(mb.c_2::class)
fun readNumber(policy: Int, reader: mb.a_2): Number {
    // The nested checks send code 1 to reader.N() at the bottom, code 2 to ib.i_2, and code 3 to
    // the Long-or-Double branch. Every other value, including 0 and negatives, takes the ib.g_2.i
    // path.
    if (policy != 1) {
        if (policy != 2) {
            if (policy != 3) {
                val value = reader.U()
                try {
                    return ib.g_2.i(value)
                } catch (e: NumberFormatException) {
                    // The message reads "Cannot parse <value>; at path <path>", and the original
                    // exception is kept as the cause.
                    throw i1_2(builderOf3("Cannot parse ", value, "; at path ").append(reader.w(true)).toString(), e)
                }
            }
            val value = reader.U()
            val number: Number
            // Any text with a dot goes straight to a Double, so "1.5" gives 1.5. Text without one
            // tries Long first, so "42" gives 42L. "1e3" or a value past Long range fails toLong
            // and falls back to parseDouble, giving for example 1000.0.
            if (value.indexOf('.') >= 0) {
                number = parseDouble(value, reader)
            } else {
                number = try {
                    value.toLong()
                } catch (e: NumberFormatException) {
                    parseDouble(value, reader)
                }
            }
            return number
        }
        return ib.i_2(reader.U())
    }
    return reader.N()
}

@Throws(mb.c_2::class)
fun parseDouble(input: String, reader: mb.a_2): Double =
    try {
        val result = input.toDouble()
        if ((result.isInfinite() || result.isNaN()) && reader.z != 1) {
            throw mb.c_2("JSON forbids NaN and infinities: $result; at path ${reader.w(true)}")
        }
        result
    } catch (e: NumberFormatException) {
        throw i1_2(builderOf3("Cannot parse ", input, "; at path ").append(reader.w(true)).toString(), e)
    }

// Inserts the separator before every upper-case character except at the start.
fun separateCamelCase(name: String, separator: Char): String {
    val builder = StringBuilder()
    val length = name.length
    for (i in 0 until length) {
        val charAt = name[i]
        // The check is on the builder's length, not on i, so a leading capital gets no separator.
        // With '_', "fooBar" becomes "foo_Bar" and "URL" becomes "U_R_L".
        if (Character.isUpperCase(charAt) && builder.length != 0) {
            builder.append(separator)
        }
        builder.append(charAt)
    }
    return builder.toString()
}

// Upper-cases the first letter of the name, if it is not upper case already.
fun upperCaseFirstLetter(name: String): String {
    val length = name.length
    var i = 0
    while (i < length) {
        val charAt = name[i]
        // Leading non-letters are skipped, so "_name" becomes "_Name". A name with no letters, or
        // an empty one, comes back unchanged.
        if (!Character.isLetter(charAt)) {
            i++
            continue
        }
        if (!Character.isUpperCase(charAt)) {
            val upperCase = Character.toUpperCase(charAt)
            if (i == 0) {
                return upperCase + name.substring(1)
            }
            return name.substring(0, i) + upperCase + name.substring(i + 1)
        }
        // If the first letter is already upper case, the loop stops and the name is returned as
        // is.
        break
    }
    return name
}

/**
 * Codes 1 to 5 map to 0 to 4, and 6 maps to 99. Any other code throws NullPointerException,
 * whereas networkTypeName returns "null".
 */
fun networkTypeToInt(networkType: Int): Int =
    when (networkType) {
        1 -> 0
        2 -> 1
        3 -> 2
        4 -> 3
        5 -> 4
        6 -> 99
        else -> throw NullPointerException()
    }

/**
 * The suffix comes first in the parameter list but is appended last: ('!', "a", "b") gives "ab!".
 */
fun concatWithChar(suffix: Char, prefix: String, middle: String): String =
    StringBuilder(prefix).append(middle).append(suffix).toString()

fun appendInt(value: Int, prefix: String): String =
    StringBuilder(prefix).append(value).toString()

fun appendLong(prefix: String, value: Long): String =
    StringBuilder(prefix).append(value).toString()

fun joinInts(prefix: String, separator: String, first: Int, second: Int): String =
    StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun concatFive(first: String, second: String, third: String, fourth: String, fifth: String): String =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth).toString()

fun appendField(prefix: String, field: TemporalField): String =
    StringBuilder(prefix).append(field).toString()

fun joinValues(prefix: String, first: l_2, separator: String, second: l_2): String =
    StringBuilder(prefix).append(first).append(separator).append(second).toString()

fun appendPath(path: Path, prefix: String): String =
    StringBuilder(prefix).append(path).toString()

/**
 * This and the other builder* helpers return the StringBuilder unfinished, so callers can keep
 * appending. readNumber adds the reader path this way.
 */
fun builderWithInt(prefix: String, value: Int, suffix: String): StringBuilder =
    StringBuilder(prefix).append(value).append(suffix)

fun builderWithIntAndStrings(prefix: String, value: Int, first: String, second: String, third: String): StringBuilder =
    StringBuilder(prefix).append(value).append(first).append(second).append(third)

fun builderOf3(first: String, second: String, third: String): StringBuilder =
    StringBuilder(first).append(second).append(third)

fun builderOf5(first: String, second: String, third: String, fourth: String, fifth: String): StringBuilder =
    StringBuilder(first).append(second).append(third).append(fourth).append(fifth)

fun createReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int): d0_2 =
    a0_2.d(k_2(arity, owner, name, signature, flags))

// Builds a Map type from the given key projection and value class.
fun mapTypeOf(valueClass: Class<*>, keyProjection: n_2): e0_2 {
    // The key projection comes first and the value projection second, matching Map's
    // type-parameter order.
    val arguments = arrayOf(keyProjection, cd.a_2.x(a0_2.c(valueClass)))
    val classifier = a0_2.a(Map::class.java)
    val list = Arrays.asList(*arguments)
    return e0_2(classifier, list, false)
}

// Sets the upper bounds of the type parameter and builds the generic type of the class over the argument.
fun genericTypeOf(parameter: d0_2, argument: d0_2, rawClass: Class<*>): e0_2 {
    val bound = a0_2.b()
    val list = Collections.singletonList(bound)
    // A second call with the same parameter object throws, because its upper bounds stay set after
    // the first call.
    if (parameter.m != null) {
        throw IllegalStateException(
            "Upper bounds of type parameter '$parameter' have already been initialized."
        )
    }
    // This mutates the caller's parameter object, so the new bound is visible wherever that object
    // is shared.
    parameter.m = list
    // The argument becomes a type with an empty argument list before it is wrapped as the single
    // projection of rawClass.
    val projection = cd.a_2.x(e0_2(argument, Collections.EMPTY_LIST, false))
    val classifier = a0_2.a(rawClass)
    val arguments = Collections.singletonList(projection)
    return e0_2(classifier, arguments, false)
}

fun checkAll(first: Int, second: Int, third: Int, fourth: Int, fifth: Int) {
    // The values are passed to xe.g_2.f in argument order. If one call throws, the values after it
    // are not passed.
    xe.g_2.f(first)
    xe.g_2.f(second)
    xe.g_2.f(third)
    xe.g_2.f(fourth)
    xe.g_2.f(fifth)
}

fun completeUpdate(target: o4_2) {
    // a().v() runs before h0() on the same target.
    target.a().v()
    target.h0()
}

fun notifyIfPresent(value: Any?) {
    // y4_2.e() is called only for a non-null value, and the value itself is never passed to it.
    if (value == null) {
        return
    }
    y4_2.e()
}

/**
 * Uses the same 1 to 6 codes as networkTypeToInt. An unknown code yields the four-letter string
 * "null" rather than throwing.
 */
fun networkTypeName(networkType: Int): String =
    when (networkType) {
        1 -> "NOT_REQUIRED"
        2 -> "CONNECTED"
        3 -> "UNMETERED"
        4 -> "NOT_ROAMING"
        5 -> "METERED"
        6 -> "TEMPORARILY_UNMETERED"
        else -> "null"
    }

/**
 * Token codes 1 to 10 map to names. Anything else yields the string "null".
 */
fun jsonTokenName(token: Int): String =
    when (token) {
        1 -> "BEGIN_ARRAY"
        2 -> "END_ARRAY"
        3 -> "BEGIN_OBJECT"
        4 -> "END_OBJECT"
        5 -> "NAME"
        6 -> "STRING"
        7 -> "NUMBER"
        8 -> "BOOLEAN"
        9 -> "NULL"
        10 -> "END_DOCUMENT"
        else -> "null"
    }

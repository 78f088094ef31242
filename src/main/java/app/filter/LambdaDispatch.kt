package app.filter

import app.ui.y4_2
import androidx.lifecycle.x0
import f5.w_2

/**
 * Single-argument callback shared by several call sites; [kind] selects what [invoke] does.
 */
class LambdaDispatch(
    @JvmField val kind: Int,
) : Function1<Any?, Any?> {

    /** Formats the type arguments of [typeReference]. */
    constructor(typeReference: kotlin.jvm.internal.e0_2) : this(27)

    /**
     * Unknown kinds, including 28, fall through to Unit, so a new kind must get its own branch or
     * it does nothing.
     */
    override fun invoke(arg: Any?): Any? = when (kind) {
        // Text callbacks that ignore their value
        0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 20 -> Unit
        13 -> i5.b_2(x0.b(arg as a5.c_2))
        14 -> (arg as w_2).m.a
        // The following entry, only if it points back at this one
        15, 16 -> {
            val entry = arg as w_2
            val next = entry.n
            // Non-null only when the following entry's q.b is the same object as this entry's m.a,
            // compared by identity.
            if (next != null && next.q.b === entry.m.a) next else null
        }
        17 -> ed.c_2.l.c(2147418112) + 65536
        18 -> arg == null
        19 -> {
            (arg as x2.l_2).l(x2.u_2.e, Unit)
            Unit
        }
        // Character tests used while parsing date/time text
        21 -> (arg as Char) == '-'
        22 -> (arg as Char) == '-'
        // Accepts both cases of the date/time separator, so "2020-01-01t10:00" parses like the
        // upper-case form.
        23 -> (arg as Char) == 'T' || (arg as Char) == 't'
        24 -> (arg as Char) == ':'
        25 -> (arg as Char) == ':'
        26 -> ((arg as Char) >= '0' && (arg as Char) <= '9')
        // Type projection as text: "*", "in T", "out T" or "T"
        27 -> {
            val projection = arg as hd.n_2
            val variance = projection.a
            if (variance == null) {
                "*"
            } else {
                val type = projection.b
                // Nested type references are formatted with b(true), other types with toString().
                val typeString = if (type is kotlin.jvm.internal.e0_2) {
                    type.b(true)
                } else {
                    type.toString()
                }
                // Ordinals 0, 1 and 2 map to no prefix, "in " and "out "; any other ordinal calls
                // y4_2.n() and yields null.
                when (variance.ordinal) {
                    0 -> typeString
                    1 -> "in " + typeString
                    2 -> "out " + typeString
                    else -> {
                        y4_2.n()
                        null
                    }
                }
            }
        }
        28 -> Unit
        else -> Unit
    }
}

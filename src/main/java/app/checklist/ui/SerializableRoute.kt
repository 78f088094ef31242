/*
 * Builds a navigation destination whose route pattern and arguments come from a serializer, or
 * from a plain route string with id -1. The class-based constructor evaluates routeId and
 * routePattern for the superclass before its own body, then registers one argument per serializer
 * element in the inherited map d. b() creates a new RouteDestination from the stored navigator and
 * content, and a() casts the superclass result to that type.
 */
package app.checklist.ui

import app.ui.y4_2
import app.db.y1_2
import f5.m0_2
import f5.x_2

// Destination builder whose route comes either from a serializable class or from a plain route string.
class SerializableRoute : x_2 {
    @JvmField
    val navigator: RouteNavigator

    @JvmField
    val content: m1.c_2

    /**
     * Superclass arguments run first, routeId and then routePattern, and routePattern throws
     * IllegalArgumentException for an xd.d_2 serializer before this body is reached.
     */
    constructor(navigator: RouteNavigator, route: kotlin.jvm.internal.f_2, content: m1.c_2) :
        super(navigator, routeId(route), routePattern(route)) {
        var index = 0
        val serializer = a.a_2.P(route)
        if (serializer is xd.d_2) {
            y4_2.p("Cannot generate NavArguments for polymorphic serializer ", serializer,
                ". Arguments can only be generated from concrete classes or objects.")
            throw NullPointerException()
        }
        val count = serializer.e().f()
        val argumentList = ArrayList<Any?>(count)
        for (i in 0 until count) {
            val name = serializer.e().g(i)
            argumentList.add(xe.g_2.E(name, y1_2(i, serializer, name, 1)))
        }
        val size = argumentList.size
        // put replaces the value for a repeated name and keeps that name at its first position in
        // the map.
        while (index < size) {
            val item = argumentList[index]
            index++
            val argument = item as f5.f_2
            (d as LinkedHashMap<Any?, Any?>).put(argument.a, argument.b)
        }
        this.navigator = navigator
        this.content = content
    }

    override fun a(): f5.w_2 {
        return super.a() as RouteDestination
    }

    override fun b(): f5.w_2 {
        return RouteDestination(navigator, content)
    }

    /**
     * This path adds no arguments to d.
     */
    constructor(navigator: RouteNavigator, route: String, content: m1.c_2) : super(navigator, -1, route) {
        this.navigator = navigator
        this.content = content
    }

    private companion object {
        fun routeId(route: kotlin.jvm.internal.f_2): Int {
            return j5.d_2.b(a.a_2.P(route))
        }

        // Builds the route pattern from the serializer's element names and their argument types.
        fun routePattern(route: kotlin.jvm.internal.f_2): String {
            val serializer = a.a_2.P(route)
            if (serializer is xd.d_2) {
                val baseClass: hd.c_2? = y0.b_2.c(serializer.e())
                throw IllegalArgumentException(l5.a_2.s(StringBuilder("Cannot generate route pattern from polymorphic class "),
                    if (baseClass != null) (baseClass as kotlin.jvm.internal.f_2).f() else null,
                    ". Routes can only be generated from concrete classes or objects."))
            }
            val pattern = a5.h_2(serializer)
            val appendArgument = a8.x_2(5, pattern)
            val count = serializer.e().f()
            for (i in 0 until count) {
                val name = serializer.e().g(i)
                val navType: m0_2? = j5.d_2.a(serializer.e().i(i), nc.u_2.l)
                // When j5.d_2.a cannot map an element's type it returns null; the message goes to
                // okio.a_2.h and a NullPointerException follows.
                if (navType == null) {
                    okio.a_2.h(j5.d_2.e(name, serializer.e().i(i).a(), serializer.e().a(), "{}"))
                    throw NullPointerException()
                }
                appendArgument.invoke(i, name, navType)
            }
            // The result is the three parts m, n and o joined in that order.
            return (pattern.m as String) + (pattern.n as String) + (pattern.o as String)
        }
    }
}

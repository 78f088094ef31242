/*
 * Selects one of two uses of an index by kind: kind 0 places a target with its y shifted by that
 * index, and other kinds convert the index through a measure scope.
 */
package app.ui

class PlacementCallback(
    @JvmField val index: Int,
    @JvmField val kind: Int,
    @JvmField val target: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val scope = p1 as n2.z0_2
            val placeable = target as n2.a1_2
            // The target keeps x at 0 and is raised by index; with index 8 it is placed at y -8.
            n2.z0_2.i(scope, placeable, 0, -index)
            kotlin.Unit
        }
        else -> {
            val measureScope = p1 as v1.s_2
            val holder = target as kotlin.jvm.internal.z_2
            // Stores the converted value and hands it back as the result
            holder.l = measureScope.y0(index)
            holder.l
        }
    }
}

/*
 * Sets one property on an x1.m0_2 receiver. Kind 0 writes 1.0 through b when enabled is true and
 * otherwise writes the provider's number as a float. Other kinds write through f a flag that is
 * true only when enabled is false and the provider returns true. The provider is not called while
 * enabled is true.
 */
package app.ui

class ProgressPropertyLambda(
    @JvmField val enabled: Boolean,
    @JvmField val valueProvider: () -> Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            (p1 as x1.m0_2).b(if (enabled) 1.0f else (valueProvider() as Number).toFloat())
            kotlin.Unit
        }
        else -> {
            (p1 as x1.m0_2).f(!enabled && (valueProvider() as Boolean))
            kotlin.Unit
        }
    }
}

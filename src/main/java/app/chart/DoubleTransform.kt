/*
 * Adapts a ChartScale to a function: kind 0 applies forward to T(value, min, max); other kinds
 * wrap inverse's result in T.
 */
package app.chart

import u9.T

class DoubleTransform(private val owner: ChartScale, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = when (kind) {
        0 -> owner.forward.invoke(T((value as Number).toDouble(), owner.min, owner.max))
        else -> T(owner.inverse.invoke((value as Number).toDouble()), owner.min, owner.max)
    }
}

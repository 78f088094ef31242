/*
 * Deferred action that, when invoked, delivers a stored Int either to an (Int) -> Unit callback or
 * to an IndexHolder. The public constructor used fixes the mode, so the casts in invoke always
 * match the target's type.
 */
package app.ui

class DeferredIntUpdate private constructor(
    private val mode: Int,
    private val value: Int,
    private val target: Any
) : () -> Unit {

    constructor(value: Int, holder: IndexHolder) : this(1, value, holder)

    constructor(value: Int, callback: (Int) -> Unit) : this(0, value, callback)

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke() {
        when (mode) {
            0 -> (target as (Int) -> Unit).invoke(value)
            else -> {
                val holder = target as IndexHolder
                // The holder is written only when the index differs.
                if (value != holder.index) {
                    holder.index = value
                }
            }
        }
    }
}

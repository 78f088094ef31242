/*
 * Runs one of two suspending actions through its invoke operator, chosen by the kind that the
 * constructor sets. Kind 0 computes a target on a DraggableSheetState's anchored state from the
 * stored velocity, then calls a_2.b with that target or the current value. Kind 1 turns the
 * argument into a float, runs an action looked up in the node's configuration, and returns a float
 * taken from the action's result.
 */
package app.ui

class FloatAnimationCoroutine private constructor(
    val kind: Int,
    val source: Any?,
    var value: Float,
) {

    constructor(owner: DraggableSheetState, value: Float) : this(0, owner, value)

    constructor(node: w2.c_2) : this(1, node, 0.0f)

    suspend operator fun invoke(argument: Any?): Any? {
        if (kind == 0) {
            val owner = source as DraggableSheetState
            val velocity = value
            val anchored = owner.anchoredState
            val current = anchored.g.getValue()
            val target = anchored.c(anchored.f(), velocity, current)
            // If anchored.d rejects the target, a_2.b gets the current value in its place, with
            // the same velocity.
            val accepted = anchored.d.invoke(target) as Boolean
            if (accepted) {
                androidx.compose.material3.internal.a_2.b(anchored, target, velocity)
            } else {
                androidx.compose.material3.internal.a_2.b(anchored, current, velocity)
            }
            return Unit
        }
        val node = source as w2.c_2
        val amount = (argument as Number).toFloat()
        val config = node.a.d
        val actionKey = x2.k_2.e
        val storedAction = config.l.g(actionKey)
        // If no action is stored under the key, this throws with "Required value was null."
        // instead of returning.
        val action = storedAction as (suspend (w1.b_2) -> w1.b_2)?
            ?: throw r.d0_2.i("Required value was null.")
        val axisInfo = node.a.d.h(x2.u_2.u) as x2.j
        // Packs (0, amount) into an offset value.
        val packed = (0.0f.toRawBits().toLong() shl 32) or (amount.toRawBits().toLong() and 0xffffffffL)
        val consumed = action(w1.b_2(packed))
        // Only the low 32 bits of the result are read, so the second packed float is returned.
        return Float.fromBits((consumed.a and 0xffffffffL).toInt())
    }
}

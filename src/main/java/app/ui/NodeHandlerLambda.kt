/*
 * Serves two roles for one owner, chosen by kind. Kind 0 prepares an x2 node and attaches a
 * handler built from the owner under key x2.k_2.u. Any other kind returns a Boolean that is true
 * when the argument's a field equals owner.
 */
package app.ui

class NodeHandlerLambda(
    @JvmField val owner: a1.xa_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val node = p1 as x2.y_2
            x2.w_2.c(node)
            // The handler captures the owner with the number 4 and is wrapped in x2.a_2 with a
            // null first argument.
            val handler = a1.w1_2(4, owner)
            (node as x2.l_2).l(
                x2.k_2.u,
                x2.a_2(null, handler),
            )
            kotlin.Unit
        }
        else -> {
            (p1 as a1.a6_2).a == owner
        }
    }
}

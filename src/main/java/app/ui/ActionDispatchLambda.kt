/*
 * Stores five untyped captured values plus a kind number, and invoke casts those values to
 * whatever types that kind expects, so the meaning of each field depends on kind. Kind 0 flips a
 * Boolean state and hands a new a1.s3_2 to md.c0_2.x. Kind 1 registers through c.m_2 and keeps the
 * result on d.a_2. Every other kind adds a q3.t_2 view to its y container and then calls its l.
 */
package app.ui

class ActionDispatchLambda(
    @JvmField val holder: Any?,
    @JvmField val state: Any?,
    @JvmField val factory: Any?,
    @JvmField val key: Any?,
    @JvmField val options: Any?,
    @JvmField val kind: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Builds kind 1 with currentOnResult placed in state and registry placed in factory, which is
     * the slot order the kind 1 branch reads back.
     */
    constructor(
        launcherHolder: d.a_2,
        registry: c.m_2,
        key: String,
        contract: u9.a_2,
        currentOnResult: e1.e1_2,
    ) : this(launcherHolder, currentOnResult, registry, key, contract, 1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val value = (p1 as Number).toInt()
            val toggle = state as e1.e1_2
            a1.x4_2.a
            // The toggle happens before md.c0_2.x is called, so a later failure leaves the state
            // already flipped; a non-Boolean value throws here.
            toggle.setValue(!(toggle.getValue() as Boolean))
            md.c0_2.x(
                holder as md.z_2,
                null,
                null,
                a1.s3_2(factory as e0.a0_2, value, key as gd.d_2, options as b1.u_2, null, 0),
                3,
            )
            kotlin.Unit
        }
        1 -> {
            val event = p1 as e1.j0_2
            val effect = holder as d.a_2
            val registry = factory as c.m_2
            val title = key as String
            val contract = options as u9.a_2
            // The returned registration replaces whatever effect.a held, and the current-result
            // state is wrapped together with the number 10 in a9.k_2.
            effect.a = registry.c(title, contract, a9.k_2(10, state as e1.e1_2))
            a1.t5_2(2, effect)
        }
        else -> {
            val event = p1 as e1.j0_2
            val view = holder as q3.t_2
            view.y.addView(view, view.z)
            view.l(state as Function0<kotlin.Unit>, factory as q3.x_2, key as String, options as m3.m_2)
            a1.t5_2(12, view)
        }
    }
}

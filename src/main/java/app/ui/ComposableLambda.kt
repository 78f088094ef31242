/*
 * Holds one state object and a kind number; invoke chooses what to do from kind. Kinds 0 and 2
 * compute a value from two m3.k_2 arguments and store it in state. Kind 1 draws the state's text.
 * Kind 3 emits a node whose content is the lambda held in state. Other kinds wrap that lambda with
 * a remembered modifier. Kinds 1 and 3 first check the change bits, and when the low two bits
 * equal 2 and E() is true they call V() and emit nothing.
 */
package app.ui

class ComposableLambda(
    @JvmField val state: e1.e1_2,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        when (kind) {
            0 -> {
                val size = a1.k7_2.c(arg1 as m3.k_2, arg2 as m3.k_2)
                // Each call replaces the stored value, so the last pair of arguments wins; kind 2
                // below does the same work.
                state.setValue(x1.t0_2(size))
                return kotlin.Unit
            }
            1 -> {
                val composer = arg1 as e1.o_2
                if (((arg2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).E()) {
                    composer.V()
                } else {
                    val text: e1.z2_2 = state
                    // The text is drawn only when jd.k_2.g0 returns false for it; otherwise this
                    // pass emits nothing.
                    if (!jd.k_2.g0(text.getValue() as CharSequence)) {
                        a1.mc_2.b(
                            text.getValue() as String, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                            composer, 0, 0, 131070,
                        )
                    }
                }
                return kotlin.Unit
            }
            2 -> {
                val size = a1.k7_2.c(arg1 as m3.k_2, arg2 as m3.k_2)
                state.setValue(x1.t0_2(size))
                return kotlin.Unit
            }
            3 -> {
                val composer = arg1 as e1.o_2
                if (((arg2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).E()) {
                    composer.V()
                    return kotlin.Unit
                }
                val background = x2.n_2.c(q1.p_2.a, false, a1.u0_2.C)
                val measurePolicy = c0.n_2.d(q1.d_2.l, false)
                val compositeKey = e1.b_2.q(composer)
                val runtimeComposer = composer as e1.t_2
                val localMap = runtimeComposer.m()
                val modifier = q1.a_2.c(composer, background)
                val updater = p2.j.b
                // Emits the layout node, reusing it when recomposing
                runtimeComposer.f0()
                if (runtimeComposer.S) {
                    runtimeComposer.l(updater)
                } else {
                    runtimeComposer.o0()
                }
                e1.b_2.z(p2.j.f, composer, measurePolicy)
                e1.b_2.z(p2.j.e, composer, localMap)
                val setCompositeKey = p2.j.g
                // The composite key is written only on first insertion or when the stored value
                // differs, so an unchanged key causes no write.
                if (runtimeComposer.S || runtimeComposer.P() != compositeKey) {
                    r.d0_2.x(compositeKey, runtimeComposer, compositeKey, setCompositeKey)
                }
                e1.b_2.z(p2.j.d, composer, modifier)
                val content = state.getValue() as Function2<Any?, Any?, Any?>
                // The content runs after the node's properties are set and before q(true) closes
                // the node, so whatever it emits is nested inside; q(true) must come last.
                content.invoke(composer, 0)
                runtimeComposer.q(true)
                return kotlin.Unit
            }
            else -> {
                val composer = arg1 as e1.o_2
                val changed = (arg2 as Number).toInt()
                // If changed is 2, shouldCompose is false and forceFlag is 0; if it is 3,
                // shouldCompose is true and forceFlag is 1. S then decides between composing and
                // skipping.
                val shouldCompose = (changed and 3) != 2
                val forceFlag = changed and 1
                val runtimeComposer = composer as e1.t_2
                if (runtimeComposer.S(forceFlag, shouldCompose)) {
                    var action = runtimeComposer.P()
                    // The slot holds e1.n_2.a only on the first pass. q3.b_2.m is stored at that
                    // point so later passes reuse the same action instead of a new one.
                    if (action === e1.n_2.a) {
                        action = q3.b_2.m
                        runtimeComposer.l0(action)
                    }
                    val modifier = x2.n_2.c(
                        q1.p_2.a,
                        false,
                        action as Function1<Any?, kotlin.Unit>,
                    )
                    // The state's current value must be a two-argument function, or this cast
                    // throws when the lambda is invoked.
                    val lambda = state.getValue() as Function2<Any?, Any?, Any?>
                    a.a_2.h(
                        modifier,
                        lambda,
                        runtimeComposer,
                        0,
                    )
                } else {
                    runtimeComposer.V()
                }
                return kotlin.Unit
            }
        }
    }
}

package app.ui

/**
 * Draws the captured text through a1.mc_2.b in one of three styles chosen by mode. Each mode first
 * checks the change bits, and when the low two bits equal 2 and E() is true, it calls V() and
 * draws nothing. The modes differ in modifier, alignment and the last integer argument.
 */
class TextFieldLambda(
    @JvmField val text: String,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any {
        return when (mode) {
            0 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).E()) {
                    composer.V()
                } else {
                    // Mode 0 draws with a modifier built from a1.u0_2.o and passes 131068 as the
                    // last argument.
                    val modifier = x2.n_2.b(q1.p_2.a, a1.u0_2.o)
                    a1.mc_2.b(
                        text, modifier, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131068,
                    )
                }
                kotlin.Unit
            }
            1 -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).E()) {
                    composer.V()
                } else {
                    val runtimeComposer = composer as e1.t_2
                    // g compares the text with the value recorded for it, and its result decides
                    // whether the remembered block below is rebuilt.
                    val changed = runtimeComposer.g(text)
                    // Semantics block is remembered per text
                    var cached = runtimeComposer.P()
                    if (changed || cached === e1.n_2.a) {
                        // A new a1.k_2 block is built only when the text changed or the slot is
                        // still e1.n_2.a on the first pass; otherwise the cached block is reused.
                        cached = a1.k_2(text, 5)
                        runtimeComposer.l0(cached)
                    }
                    val properties = cached as Function1<Any?, kotlin.Unit>
                    a1.mc_2.b(
                        text, x2.n_2.c(q1.p_2.a, false, properties), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0,
                        null, runtimeComposer, 0, 0, 131068,
                    )
                }
                kotlin.Unit
            }
            else -> {
                val composer = p1 as e1.o_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as e1.t_2).E()) {
                    composer.V()
                } else {
                    val modifier = x2.n_2.b(q1.p_2.a, a1.u0_2.w)
                    // This mode adds an alignment built from l3.k_2(3), and its last argument is
                    // 130556 instead of the 131068 used by the other two modes.
                    val textAlign = l3.k_2(3)
                    a1.mc_2.b(
                        text, modifier, 0L, 0L, null, 0L, textAlign, 0L, 0, false, 0, 0, null, composer, 0, 0, 130556,
                    )
                }
                kotlin.Unit
            }
        }
    }
}

/*
 * Forwards seven captured values, the composer and fixed change flags to a1.zb_2.b; the
 * constructor's changed argument is not stored.
 */
package app.ui

class BorderedContentLambda(
    @JvmField val enabled: Boolean,
    @JvmField val onClick: () -> Unit,
    @JvmField val state: q1.s_2,
    @JvmField val checked: Boolean,
    @JvmField val onValueChange: Function2<Any?, Any?, Any?>,
    @JvmField val startOffset: Long,
    @JvmField val endOffset: Long,
    changed: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        val composer = p1 as e1.o_2
        (p2 as Number).toInt()
        // The flags come from the fixed value 24577 and not from the incoming int, which is only
        // cast so that a non-Number argument throws.
        val changedFlags = e1.b_2.C(24577)
        a1.zb_2.b(
            enabled,
            onClick,
            state,
            checked,
            onValueChange,
            startOffset,
            endOffset,
            composer,
            changedFlags,
        )
        return kotlin.Unit
    }
}

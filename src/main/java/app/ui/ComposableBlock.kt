/*
 * Packages one of two composable calls as a function of a composer and a change mask, so the call
 * can be stored and run later. Each constructor fixes mode and fills the same Any? fields with
 * arguments of different types. invoke reads mode, casts those fields back to the types that
 * constructor took, and forwards them. Mode 0 calls ComposableBlockKt.block; mode 1 calls
 * GlobalFunctionsKt.content.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ComposableBlock : Lambda<Unit>, Function2<e1.o_2, Int, Unit> {

    /**
     * Chooses the branch in invoke: 0 comes from the constructor taking typed arguments, and 1
     * from the one taking function values.
     */
    val mode: Int
    val changedFlags: Int
    val defaultFlags: Int
    /**
     * These five fields hold different types in each mode, so they are read only through the casts
     * in invoke that match mode.
     */
    val leading: Any?
    val trailing: Any?
    val header: Any?
    val contentPadding: Any?
    val footer: Any?
    val theme: m1.c_2

    constructor(
        changedFlags: Int,
        leading: Function2<*, *, *>,
        theme: m1.c_2,
        trailing: Function2<*, *, *>,
        header: Function2<*, *, *>,
        contentPadding: c0.x1_2,
        footer: Function2<*, *, *>,
        defaultFlags: Int,
    ) : super(2) {
        this.mode = 1
        this.changedFlags = changedFlags
        this.leading = leading
        this.theme = theme
        this.trailing = trailing
        this.header = header
        this.contentPadding = contentPadding
        this.footer = footer
        this.defaultFlags = defaultFlags
    }

    constructor(
        leading: q1.s_2,
        trailing: x1.p0_2,
        header: BlockColors,
        contentPadding: BlockElevation,
        footer: w.n_2,
        theme: m1.c_2,
        changedFlags: Int,
        defaultFlags: Int,
    ) : super(2) {
        this.mode = 0
        this.leading = leading
        this.theme = theme
        this.changedFlags = changedFlags
        this.trailing = trailing
        this.header = header
        this.contentPadding = contentPadding
        this.footer = footer
        this.defaultFlags = defaultFlags
    }

    override fun invoke(composer: e1.o_2, changed: Int) {
        when (mode) {
            0 -> {
                // Bit 0 of changedFlags is forced on before e1.b_2.C, so 4 becomes 5; defaultFlags
                // is passed on as it is.
                val flags = e1.b_2.C(changedFlags or 1)
                ComposableBlockKt.block(
                    leading as q1.s_2,
                    trailing as x1.p0_2,
                    header as BlockColors,
                    contentPadding as BlockElevation,
                    footer as w.n_2,
                    theme,
                    composer,
                    flags,
                    defaultFlags,
                )
            }
            else -> {
                // Here the roles swap: defaultFlags, with bit 0 set, becomes the final mask, and
                // changedFlags is passed first as a plain value.
                val flags = e1.b_2.C(defaultFlags or 1)
                GlobalFunctionsKt.content(
                    changedFlags,
                    leading as Function2<*, *, *>,
                    theme,
                    trailing as Function2<*, *, *>,
                    header as Function2<*, *, *>,
                    contentPadding as c0.x1_2,
                    footer as Function2<*, *, *>,
                    composer,
                    flags,
                )
            }
        }
    }
}

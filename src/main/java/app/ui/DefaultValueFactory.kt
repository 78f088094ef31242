/*
 * Supplies default values from one zero-argument function class, where index chooses what invoke
 * returns. The companion holds one shared instance for each index from 0 through 18, so callers
 * can pass these as initializers instead of building a new lambda each time. Most indices return
 * constants or newly built objects. Index 12 returns a new random UUID on every call, so its
 * results differ between calls.
 */
package app.ui

import java.util.UUID
import kotlin.jvm.internal.Lambda

/**
 * arity is passed to Lambda; every companion instance uses 0, which matches Function0.
 */
class DefaultValueFactory(arity: Int, val index: Int) : Lambda<Any?>(arity), Function0<Any?> {

    override fun invoke(): Any? {
        // Several indices give equal results: 5 through 8 each return 0.0f, 1 and 9 return true,
        // and 11 and 14 return false.
        return when (index) {
            0 -> RecomposerEffectHolder.build(0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, -1) as Any
            1 -> true as Any
            2 -> x1.s_2(x1.s_2.b) as Any
            3 -> e1.b_2.u("") as Any
            4 -> e1.b_2.u(false) as Any
            5 -> 0.0f as Any
            6 -> 0.0f as Any
            7 -> 0.0f as Any
            8 -> 0.0f as Any
            9 -> true as Any
            10 -> m3.f_2(48) as Any
            11 -> false as Any
            12 -> UUID.randomUUID() as Any
            13 -> DefaultEntry() as Any
            14 -> false as Any
            15 -> AppColors() as Any
            16 -> m3.f_2(0) as Any
            17 -> d1.n0_2.a as Any
            18 -> {
                Typography(
                    null, null, null, null, null, null, null,
                    null, null, null, null, null, null, 32767,
                ) as Any
            }
            19 -> Unit
            else -> 0.0f as Any
        }
    }

    /**
     * Each field is created once, when the class loads, and is shared by every caller; invoke
     * reads only index, so these instances hold no other state.
     */
    companion object {
        @JvmField val zeroDataFactory = DefaultValueFactory(0, 0)
        @JvmField val trueFactory = DefaultValueFactory(0, 1)
        @JvmField val sessionFactory = DefaultValueFactory(0, 2)
        @JvmField val emptyStringFactory = DefaultValueFactory(0, 3)
        /**
         * Index 4 passes the Boolean false, not a string, to e1.b_2.u.
         */
        @JvmField val falseStringFactory = DefaultValueFactory(0, 4)
        @JvmField val zeroFloatFactory = DefaultValueFactory(0, 5)
        @JvmField val zeroFloatFactoryB = DefaultValueFactory(0, 6)
        @JvmField val zeroFloatFactoryC = DefaultValueFactory(0, 7)
        @JvmField val zeroFloatFactoryD = DefaultValueFactory(0, 8)
        @JvmField val trueValueFactory = DefaultValueFactory(0, 9)
        @JvmField val paddedFactory = DefaultValueFactory(0, 10)
        @JvmField val falseValueFactory = DefaultValueFactory(0, 11)
        @JvmField val uuidFactory = DefaultValueFactory(0, 12)
        @JvmField val objectFactory = DefaultValueFactory(0, 13)
        @JvmField val falseValueFactoryB = DefaultValueFactory(0, 14)
        /**
         * Index 15 returns a new AppColors instance on each call.
         */
        @JvmField val listFactory = DefaultValueFactory(0, 15)
        @JvmField val zeroPaddedFactory = DefaultValueFactory(0, 16)
        @JvmField val unitFactory = DefaultValueFactory(0, 17)
        @JvmField val defaultRecordFactory = DefaultValueFactory(0, 18)
    }
}

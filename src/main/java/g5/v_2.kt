/*
 * A two-argument coroutine step over six captured values that acts only when the transition's
 * current value from a.i() equals its target d, and either m.b.g() is null or the target equals n.
 * When it acts, it passes each entry in p's list to q.b().c and then drops from map o each key
 * other than the target entry's q. create copies the captured fields with a new completion, and
 * invoke builds that copy and runs invokeSuspend at once, returning Unit.
 */
package g5

class v_2(
    @JvmField val l: u.t1_2,
    @JvmField val m: f5.c0_2,
    @JvmField val n: f5.k_2,
    @JvmField val o: r.b0_2,
    @JvmField val p: e1.z2_2,
    @JvmField val q: i_2,
    continuation: qc.c_2,
) : sc.i_2(2, continuation), ad.p_2 {

    override fun create(value: Any?, completion: qc.c_2): qc.c_2 {
        return v_2(l, m, n, o, p, q, completion)
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val lambda = create(scope, continuation as qc.c_2) as v_2
        lambda.invokeSuspend(Unit)
        return Unit
    }

    public override fun invokeSuspend(result: Any?): Any? {
        mc.a_2.e(result)
        val transition = l
        val current = transition.a.i()
        val target = transition.d
        if (current == target.getValue() && (m.b.g() == null || target.getValue() == n)) {
            for (entry in p.getValue() as List<f5.k_2>) {
                q.b().c(entry)
            }
            // Removes every map entry whose key is not the target entry's id.
            val map = o
            val metadata = map.a
            val lastIndex = metadata.size - 2
            if (lastIndex >= 0) {
                var group = 0
                while (true) {
                    var word = metadata[group]
                    if (((word.inv() shl 7) and word and -9187201950435737472L) != -9187201950435737472L) {
                        // slotCount is 8 for groups before lastIndex and 7 for group lastIndex,
                        // after which the loop stops.
                        val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
                        for (slot in 0 until slotCount) {
                            if ((word and 0xffL) < 128L) {
                                // Each metadata byte covers one slot, so group 2, slot 3 is index
                                // 19.
                                val index = (group shl 3) + slot
                                val key = map.b[index]
                                val value = map.c[index]
                                if (key != (target.getValue() as f5.k_2).q) {
                                    map.e--
                                    val meta = map.a
                                    val capacity = map.d
                                    val wordIndex = index shr 3
                                    val shift = (index and 7) shl 3
                                    // Removal decrements e, writes 254 into the slot's metadata
                                    // byte, copies that word to the mirrored position and clears
                                    // the key.
                                    meta[wordIndex] = (meta[wordIndex] and (255L shl shift).inv()) or (254L shl shift)
                                    meta[(((index - 7) and capacity) + (capacity and 7)) shr 3] = meta[wordIndex]
                                    map.b[index] = null
                                }
                            }
                            word = word shr 8
                        }
                        if (slotCount != 8) {
                            break
                        }
                    }
                    if (group == lastIndex) {
                        break
                    }
                    group++
                }
            }
        }
        return Unit
    }
}

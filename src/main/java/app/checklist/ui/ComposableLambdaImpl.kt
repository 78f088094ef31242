/*
 * Runs one of two composable bodies picked by kind, casting the captured fields to the types that
 * body needs; every kind other than 0 takes the second body. Kind 0 checks entry and tracker with
 * i(), reuses or rebuilds a remembered effect, hands it to e1.b_2.c, then renders content through
 * xe.u_2.b with an EntryContent slot wrapped by m1.d_2.e. The other kind wraps value with an
 * onPlaced callback, calls f0 and then l or o0 depending on S, and writes policy, locals, hash and
 * the materialized modifier through e1.b_2.z. It then runs body and scope.b before q(true), and
 * both paths return z_2.a.
 */
package app.checklist.ui

import app.db.e1_2
import app.filter.o0_2
import mc.z_2
import r.d0_2

// Composable lambda whose body is chosen by [kind]; the other fields are its captured values.
class ComposableLambdaImpl(
    @JvmField val value: Any?,
    @JvmField val owner: Any?,
    @JvmField val content: Any?,
    @JvmField val extra: Any?,
    @JvmField val slot: Any?,
    @JvmField val kind: Int
) : ad.p_2 {

    override fun invoke(composer: Any?, changed: Any?): Any?
    {
        when (kind) {
            0 -> {
                val composerHandle = composer as e1.o_2
                val changedBits = (changed as Number).toInt()
                val tracker = owner as EntryTracker
                val entry = value as f5.k_2
                // Only when the low two bits of changed equal 2 and E() is true does V() replace
                // the body; changed = 6 gives 2 and may take V(), while changed = 1 gives 1 and
                // runs the body.
                if ((changedBits and 3) == 2 && (composerHandle as e1.t_2).E()) {
                    (composerHandle as e1.t_2).V()
                } else {
                    val composerImpl = composerHandle as e1.t_2
                    // Plain or, not ||, so i() runs for tracker even when the call for entry
                    // already returns true.
                    val invalid = composerImpl.i(entry) or composerImpl.i(tracker)
                    val stateHolder = extra as o1.o_2
                    var effect = composerImpl.P()
                    // The stored effect is reused unless an input changed or P() returned
                    // e1.n_2.a.
                    if (invalid || effect === e1.n_2.a) {
                        effect = coil.compose.j(stateHolder, entry, tracker, 7)
                        composerImpl.l0(effect)
                    }
                    e1.b_2.c(entry, effect as ad.l_2, composerImpl)
                    xe.u_2.b(entry, content as n1.c_2, m1.d_2.e(-497631156, c0.t_2(slot as EntryContent, 3, entry), composerImpl), composerImpl,
                        384)
                }
                return z_2.a
            }
            else -> {
                val composerHandle = composer as e1.o_2
                val changedBits = (changed as Number).toInt()
                // Worked: changed = 2 gives shouldExecute false and forceBit 0, while changed = 3
                // gives true and 1.
                val shouldExecute = (changedBits and 3) != 2
                val forceBit = changedBits and 1
                val composerImpl = composerHandle as e1.t_2
                if (composerImpl.S(forceBit, shouldExecute)) {
                    val modifier = value as q1.s_2
                    val state = owner as e1_2
                    var onPlaced = composerImpl.P()
                    if (onPlaced === e1.n_2.a) {
                        onPlaced = o0_2(state, 23)
                        composerImpl.l0(onPlaced)
                    }
                    val placedModifier = androidx.compose.ui.layout.a_2.d(modifier, onPlaced as ad.l_2)
                    val body = content as m1.c_2
                    val scope = extra as s0.c_2
                    val action = slot as ad.a_2
                    val policy = c0.n_2.d(q1.d_2.l, true)
                    val hashCode = composerImpl.T.hashCode()
                    val locals = composerImpl.m()
                    val materialized = q1.a_2.c(composerImpl, placedModifier)
                    val factory = p2.j.b
                    composerImpl.f0()
                    if (composerImpl.S) {
                        composerImpl.l(factory)
                    } else {
                        composerImpl.o0()
                    }
                    e1.b_2.z(p2.j.f, composerImpl, policy)
                    e1.b_2.z(p2.j.e, composerImpl, locals)
                    val setHash = p2.j.g
                    // The hash is written when S is true or when the stored value fails m_2.a
                    // against hashCode.
                    if (composerImpl.S || !kotlin.jvm.internal.m_2.a(composerImpl.P(), hashCode)) {
                        d0_2.x(hashCode, composerImpl, hashCode, setHash)
                    }
                    e1.b_2.z(p2.j.d, composerImpl, materialized)
                    body.invoke(composerImpl, 0)
                    scope.b(action, composerImpl, 6)
                    composerImpl.q(true)
                } else {
                    composerImpl.V()
                }
                return z_2.a
            }
        }
    }
}

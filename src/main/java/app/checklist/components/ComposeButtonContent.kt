package app.checklist.components

import app.ui.c2_2
import app.ui.e2_2
import app.ui.mc_2
import app.ui.q6_2
import app.ui.rd_2
import app.ui.sd
import c0.j1_2
import com.selnenix.app.R
import app.db.t_2
import j6.r_2
import mc.z_2
import r.d0_2

/**
 * Button label content; [contentIndex] selects which label (and optional icon) is emitted.
 */
class ComposeButtonContent(val contentIndex: Int) : ad.q_2<Any, Any, Any, Any> {
    /**
     * Casts the untyped arguments to a composer and a change mask, then emits the label that
     * contentIndex selects. It returns z_2.a whichever branch runs. Only case 22 reads scope;
     * every other case ignores it.
     */
    override fun invoke(
        scope: Any,
        composerArg: Any,
        changedArg: Any
    ): Any {
        // These casts are unchecked. If composerArg is not a t_2, or changedArg is null or not an
        // Int, a ClassCastException is thrown before anything is emitted.
        val composer = composerArg as t_2
        val changedBits = changedArg as Int
        // Indices 0 through 28 each have their own branch, and any other value, negatives
        // included, falls to else. Several indices share a label: cancel is emitted for 0, 2 to 8,
        // 10, 11, 15, 19 and 28, and ok for 14, 21 and 27.
        when (this.contentIndex) {
            0 -> {
                // Mask 17 keeps bits 0 and 4, so this flag is false only when bit 4 is set and bit
                // 0 is clear. For example, changedBits 16 gives false, while 0, 1 and 17 give
                // true. Every branch except case 22 opens with this same test.
                val needsExecute = (changedBits and 17) != 16
                // Only bit 0 (value 0 or 1) is passed to composer.S together with the flag. When S
                // returns false, the branch calls composer.V instead of emitting a label.
                val bits = changedBits and 1
                if (composer.S(bits, needsExecute)) {
                    // The label text comes from cd.a_2.T with a string resource. The other
                    // arguments are the literal set shared by most branches, ending in the
                    // constant 131070.
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    // Reached when S returns false; no label is emitted in this pass.
                    composer.V()
                }
            }
            1 -> {
                val needsExecute2 = (changedBits and 17) != 16
                val bits2 = changedBits and 1
                if (composer.S(bits2, needsExecute2)) {
                    // This call has the same shape as case 0; only the delete resource differs.
                    mc_2.b(cd.a_2.T(composer, R.string.delete), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            2 -> {
                val needsExecute3 = (changedBits and 17) != 16
                val bits3 = changedBits and 1
                if (composer.S(bits3, needsExecute3)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            3 -> {
                val needsExecute4 = (changedBits and 17) != 16
                val bits4 = changedBits and 1
                if (composer.S(bits4, needsExecute4)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            4 -> {
                val needsExecute5 = (changedBits and 17) != 16
                val bits5 = changedBits and 1
                if (composer.S(bits5, needsExecute5)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            5 -> {
                val needsExecute6 = (changedBits and 17) != 16
                val bits6 = changedBits and 1
                if (composer.S(bits6, needsExecute6)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            6 -> {
                val needsExecute7 = (changedBits and 17) != 16
                val bits7 = changedBits and 1
                if (composer.S(bits7, needsExecute7)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            7 -> {
                val needsExecute8 = (changedBits and 17) != 16
                val bits8 = changedBits and 1
                if (composer.S(bits8, needsExecute8)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            8 -> {
                val needsExecute9 = (changedBits and 17) != 16
                val bits9 = changedBits and 1
                if (composer.S(bits9, needsExecute9)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            9 -> {
                val needsExecute10 = (changedBits and 17) != 16
                val bits10 = changedBits and 1
                if (composer.S(bits10, needsExecute10)) {
                    // Here the third argument is the x field of the c2_2 read through
                    // composer.k(e2_2.a), not 0L. The final constant is 131066, which is 4 less
                    // than the 131070 used where that argument is 0L.
                    mc_2.b(cd.a_2.T(composer, R.string.delete_account_confirm_button), null, (composer.k(e2_2.a) as c2_2).x, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131066)
                } else {
                    composer.V()
                }
            }
            10 -> {
                val needsExecute11 = (changedBits and 17) != 16
                val bits11 = changedBits and 1
                if (composer.S(bits11, needsExecute11)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            11 -> {
                val needsExecute12 = (changedBits and 17) != 16
                val bits12 = changedBits and 1
                if (composer.S(bits12, needsExecute12)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            12 -> {
                val needsExecute13 = (changedBits and 17) != 16
                val bits13 = changedBits and 1
                if (composer.S(bits13, needsExecute13)) {
                    // The thirteenth argument is the h field of the rd_2 read through
                    // composer.k(sd.a), not null. The final constant is 65534, which is 65536 less
                    // than the usual 131070.
                    mc_2.b(cd.a_2.T(composer, R.string.visit_advertiser), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(sd.a) as rd_2).h, composer, 0, 0, 65534)
                } else {
                    composer.V()
                }
            }
            13 -> {
                val needsExecute14 = (changedBits and 17) != 16
                val bits14 = changedBits and 1
                if (composer.S(bits14, needsExecute14)) {
                    mc_2.b(cd.a_2.T(composer, R.string.go_to_page), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            14 -> {
                val needsExecute15 = (changedBits and 17) != 16
                val bits15 = changedBits and 1
                if (composer.S(bits15, needsExecute15)) {
                    mc_2.b(cd.a_2.T(composer, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            15 -> {
                val needsExecute16 = (changedBits and 17) != 16
                val bits16 = changedBits and 1
                if (composer.S(bits16, needsExecute16)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            16 -> {
                val needsExecute17 = (changedBits and 17) != 16
                val bits17 = changedBits and 1
                if (composer.S(bits17, needsExecute17)) {
                    // Cases 16 and 17 use the plain argument set with the stage_complete_confirm
                    // and stage_complete_later resources.
                    mc_2.b(cd.a_2.T(composer, R.string.stage_complete_confirm), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            17 -> {
                val needsExecute18 = (changedBits and 17) != 16
                val bits18 = changedBits and 1
                if (composer.S(bits18, needsExecute18)) {
                    mc_2.b(cd.a_2.T(composer, R.string.stage_complete_later), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            18 -> {
                val needsExecute19 = (changedBits and 17) != 16
                val bits19 = changedBits and 1
                if (composer.S(bits19, needsExecute19)) {
                    // This branch makes two emissions in order. First q6_2.b receives r_2.v(),
                    // then the label follows. The label text is fetched through d0_2.r with
                    // q1.p_2.a, m8.b_2.j and the add-task resource, rather than through cd.a_2.T.
                    q6_2.b(r_2.v(), null, null, 0L, composer, 48, 12)
                    mc_2.b(d0_2.r(q1.p_2.a, m8.b_2.j, composer, R.string.checklist_edit_add_task, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            19 -> {
                val needsExecute20 = (changedBits and 17) != 16
                val bits20 = changedBits and 1
                if (composer.S(bits20, needsExecute20)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            20 -> {
                val needsExecute21 = (changedBits and 17) != 16
                val bits21 = changedBits and 1
                if (composer.S(bits21, needsExecute21)) {
                    mc_2.b(cd.a_2.T(composer, R.string.save), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            21 -> {
                val needsExecute22 = (changedBits and 17) != 16
                val bits22 = changedBits and 1
                if (composer.S(bits22, needsExecute22)) {
                    mc_2.b(cd.a_2.T(composer, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            22 -> {
                // Only this case casts scope, so it throws ClassCastException if scope is not a
                // j1_2. The other cases accept any scope.
                val boxScope = scope as j1_2
                var dirtyBits = changedBits
                // If the caller set neither bit 1 nor bit 2 (mask 6), the mask is completed from
                // composer.g(boxScope): 4 when g returns true, 2 otherwise. A caller that already
                // set either bit keeps its own value.
                if ((changedBits and 6) == 0) {
                    dirtyBits = dirtyBits or (if (composer.g(boxScope)) 4 else 2)
                }
                // Mask 19 keeps bits 0, 1 and 4, so the flag is false only when the masked value
                // equals 18. With changedBits 16 and g false, dirtyBits is 18, and 18 and 19 is
                // 18, giving false. With g true, dirtyBits is 20, and 20 and 19 is 16, giving
                // true.
                val needsExecute23 = (dirtyBits and 19) != 18
                val bits23 = dirtyBits and 1
                if (composer.S(bits23, needsExecute23)) {
                    // Emits the enclosing layout node inline, then the centered label inside it
                    val localModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.d_2.b, boxScope)
                    // The policy built from q1.d_2.p and false, the current locals and the
                    // composed modifier are all computed before f0 is called. They are then passed
                    // to the e1.b_2.z calls that follow.
                    val boxPolicy = c0.n_2.d(q1.d_2.p, false)
                    // This value is hashed from composer.T. Below, it is both compared with
                    // composer.P() and passed twice to d0_2.x.
                    val restartGroup = composer.T.hashCode()
                    val currentLocals = composer.m()
                    val composedModifier = q1.a_2.c(composer, localModifier)
                    val constructor = p2.j.b
                    composer.f0()
                    // Exactly one of l(constructor) or o0() runs, chosen by the S property. This
                    // is a separate member from the S(bits, flag) call used in the branch test.
                    if (composer.S) {
                        composer.l(constructor)
                    } else {
                        composer.o0()
                    }
                    // The three z calls pass p2.j.f, p2.j.e and p2.j.d, in that order. The restart
                    // check sits between the second and third.
                    e1.b_2.z(p2.j.f, composer, boxPolicy)
                    e1.b_2.z(p2.j.e, composer, currentLocals)
                    val updater = p2.j.g
                    // d0_2.x runs when the S property is true or when composer.P() no longer
                    // equals restartGroup; otherwise this step is skipped.
                    if (composer.S || composer.P() != restartGroup) {
                        d0_2.x(restartGroup, composer, restartGroup, updater)
                    }
                    e1.b_2.z(p2.j.d, composer, composedModifier)
                    val label = cd.a_2.T(composer, R.string.coming_soon)
                    // The style is the e field of the rd_2 read through composer.k(sd.a). Cases 12
                    // and else use the h field of the same object instead.
                    val textStyle = (composer.k(sd.a) as rd_2).e
                    // Unlike the other labels, this call passes l3.k_2(3) as the seventh argument,
                    // 1 as the eleventh and the style as the thirteenth. It also passes 3072 as
                    // the second-to-last int and 56830 as the final constant.
                    mc_2.b(label, null, 0L, 0L, null, 0L, l3.k_2(3), 0L, 0, false, 1, 0, textStyle, composer, 0, 3072, 56830)
                    // q(true) is the last call in this branch and follows the label. Together with
                    // f0, it brackets the node setup and the label, so moving it above the label
                    // would change the order of calls the composer receives.
                    composer.q(true)
                } else {
                    composer.V()
                }
            }
            23 -> {
                val needsExecute24 = (changedBits and 17) != 16
                val bits24 = changedBits and 1
                if (composer.S(bits24, needsExecute24)) {
                    // As in case 18, a q6_2.b call comes before the label. Here its third argument
                    // is d_2.o(q1.p_2.a, 18) and its ints are 432 and 8, where case 18 passes
                    // null, 48 and 12.
                    q6_2.b(r_2.v(), null, androidx.compose.foundation.layout.d_2.o(q1.p_2.a, 18), 0L, composer, 432, 8)
                    // The label text passes 4 to d0_2.r where case 18 passes m8.b_2.j, and it uses
                    // the course_add resource.
                    mc_2.b(d0_2.r(q1.p_2.a, 4, composer, R.string.course_add, composer), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            24 -> {
                val needsExecute25 = (changedBits and 17) != 16
                val bits25 = changedBits and 1
                if (composer.S(bits25, needsExecute25)) {
                    mc_2.b(cd.a_2.T(composer, R.string.course_preview), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            25 -> {
                val needsExecute26 = (changedBits and 17) != 16
                val bits26 = changedBits and 1
                if (composer.S(bits26, needsExecute26)) {
                    // Cases 24 to 26 use the plain argument set with the three course resources:
                    // preview, view preview and export PDF.
                    mc_2.b(cd.a_2.T(composer, R.string.course_view_preview), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            26 -> {
                val needsExecute27 = (changedBits and 17) != 16
                val bits27 = changedBits and 1
                if (composer.S(bits27, needsExecute27)) {
                    mc_2.b(cd.a_2.T(composer, R.string.course_export_pdf), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            27 -> {
                val needsExecute28 = (changedBits and 17) != 16
                val bits28 = changedBits and 1
                if (composer.S(bits28, needsExecute28)) {
                    mc_2.b(cd.a_2.T(composer, R.string.ok), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            28 -> {
                val needsExecute29 = (changedBits and 17) != 16
                val bits29 = changedBits and 1
                if (composer.S(bits29, needsExecute29)) {
                    mc_2.b(cd.a_2.T(composer, R.string.cancel), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 131070)
                } else {
                    composer.V()
                }
            }
            else -> {
                // Reached for any contentIndex outside 0 to 28. It emits interview_previous with
                // the same h style and 65534 constant as case 12.
                val needsExecute30 = (changedBits and 17) != 16
                val bits30 = changedBits and 1
                if (composer.S(bits30, needsExecute30)) {
                    mc_2.b(cd.a_2.T(composer, R.string.interview_previous), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, (composer.k(sd.a) as rd_2).h, composer, 0, 0, 65534)
                } else {
                    composer.V()
                }
            }
        }
        // The return value depends neither on contentIndex nor on whether V or a label call ran.
        return z_2.a
    }
}

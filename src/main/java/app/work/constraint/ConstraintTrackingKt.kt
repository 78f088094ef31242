/*
 * Declares a tag from v_2.g and awaitConstraintsMet. That function passes constraintSource.b(spec)
 * with a TemplateSuspendTask through s_2, j and n, then returns field a of the result cast to b_2.
 */
package app.work.constraint

import androidx.work.impl.model.WorkSpec

import app.checklist.components.TemplateSuspendTask

import i6.v_2

import app.flow.b_2
import app.flow.j
import app.flow.k_2

import app.coroutines.state.n
import app.coroutines.state.s_2

val tag: String = v_2.g("ConstraintTrkngWrkr")

suspend fun awaitConstraintsMet(constraintSource: k_2, spec: WorkSpec): Int {
    val mapped = s_2(constraintSource.b(spec), TemplateSuspendTask(6, spec, null))
    return (n(j(5, mapped)) as b_2).a
}

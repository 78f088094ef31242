/*
 * Collects flow into a w2_2 built from source, with code 1 when branch is 0 and 3 otherwise.
 */
package app.db

import app.db.v1_2
import app.db.w2_2
import kotlinx.coroutines.flow.Flow

internal suspend fun collectFlow(
    flow: Flow<Any?>,
    source: v1_2,
    branch: Int
) {
    if (branch == 0) {
        flow.collect(w2_2(source, 1))
    } else {
        flow.collect(w2_2(source, 3))
    }
}

/*
 * Emits a single empty list to the collector in place of a stream's results.
 */
package app.academic.state

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyListEmitter {
    suspend operator fun <T> invoke(collector: FlowCollector<List<T>>, cause: Throwable) {
        collector.emit(emptyList())
    }
}

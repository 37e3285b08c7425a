package app.tasks3

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collects one source of a merge: each value it emits goes to the shared queue tagged with the
 * source's index, suspending while the queue is full.
 */
class SourceCollector(
    private val queue: Channel<IndexedValue<Any?>>,
    private val index: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        queue.send(IndexedValue(index, value))
    }
}

/*
 * Combines several flows by launching one collecting job per source, each feeding indexed values
 * into a shared channel, then receiving from that channel in a loop until it closes. Once every
 * index holds a real value, each batch of updates ends with a copy of the latest values passed to
 * transform.
 */
package app.tasks3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

/**
 * Collects all sources concurrently and hands the latest value of each to [transform]
 * once every source has emitted at least once.
 */
class MergeCollector(
    private val sources: Array<out Flow<Any?>>,
    private val arrayFactory: () -> Array<Any?>,
    private val transform: suspend (FlowCollector<Any?>, Array<Any?>) -> Unit,
    private val collector: FlowCollector<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val n = sources.size
        if (n == 0) return
        val results = arrayOfNulls<Any>(n)
        // The sentinel marks slots that have not yet received a value.
        results.fill(DelegateInitializer.UNINITIALIZED, 0, n)
        val pending = AtomicInteger(n)
        val queue = Channel<IndexedValue<Any?>>(n)
        for (i in 0 until n) {
            scope.launch(block = DashboardLoader(sources, i, pending, queue))
        }
        val doneFlags = ByteArray(n)
        var awaitingFirstValue = n
        var stage: Byte = 0

        while (true) {
            stage = (stage + 1).toByte()
            var update = queue.receiveCatching().getOrNull() ?: break
            // Drain queued updates until an index repeats within this round
            while (true) {
                // With (0,a), (1,b), (0,c) queued, one round stores a and b, then c replaces a and
                // ends the round, so transform sees c and b.
                val idx = update.index
                val old = results[idx]
                results[idx] = update.value
                if (old === DelegateInitializer.UNINITIALIZED) awaitingFirstValue--
                if (doneFlags[idx] == stage) break
                doneFlags[idx] = stage
                update = queue.tryReceive().getOrNull() ?: break
            }
            if (awaitingFirstValue == 0) {
                val snapshot = arrayFactory()
                // A fresh copy keeps later updates from changing the array that transform
                // received.
                results.copyInto(snapshot)
                transform(collector, snapshot)
            }
        }
    }
}

package app.events.search

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutine body that loads the check-in's customers of [fragment] (CheckInFragment.loadCustomers
 * with [requestInfo]); DialogClickListener launches it on the fragment's lifecycle scope.
 */
class LoadCustomersCoroutine(
    private val requestInfo: Boolean,
    private val fragment: CheckInFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.loadCustomers(requestInfo)
    }
}

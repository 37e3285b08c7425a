/*
 * Suspend callbacks for the check-in fragment, chosen by case index: 0 returns the stored WMA
 * events, 1 and any index above 2 set and clear the submitting flag, and 2 shows the form load
 * error.
 */
package app.events.search

import kotlinx.coroutines.CoroutineScope

class WmaSyncLambda(private val caseIndex: Int, private val owner: WmaCheckInFragment) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = when (caseIndex) {
        0 -> owner.dataManager.wmaEvents
        1 -> {
            owner.viewModel.isSubmitting.value = true
            Unit
        }
        2 -> {
            owner.harvestSubmissionUtilities.showFormLoadError(owner.requireContext())
            Unit
        }
        else -> {
            owner.viewModel.isSubmitting.value = false
            Unit
        }
    }
}

/*
 * Runs one fragment action, chosen by caseId, when invoked as a suspend function of a
 * CoroutineScope: 0 hides the loading view, 1 shows an error dialog, and 2 or any other value
 * refreshes the page items.
 */
package app.ui2

import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body run for [PdfViewerFragment]; [caseId] selects the action it performs.
 */
class ErrorDialogCoroutine(
    val fragment: PdfViewerFragment,
    completion: Any? = null,
    val caseId: Int = 2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The scope is not used; the action runs straight through and its return value is dropped.
        invokeSuspend(Unit)
    }

    fun invokeSuspend(value: Any?): Any? {
        when (caseId) {
            0 -> {
                fragment.setLoadingVisible(false)
                return Unit
            }
            1 -> {
                val activity = fragment.activity as MainActivity
                val statusCode = fragment.renderWidth
                // Example: a renderWidth of 404 gives "Press 'Okay' to try again. File not found
                // (404)", and any other value falls back to the generic download error.
                val message = "Press 'Okay' to try again. " + when (statusCode) {
                    403 -> "Access denied (403)"
                    404 -> "File not found (404)"
                    else -> "Error downloading file"
                }
                return activity.showDialog("Error Loading", message, DialogButtonListener(fragment, 1))
            }
            2 -> {
                PdfViewerFragment.refreshPageItems(fragment)
                return Unit
            }
            else -> {
                PdfViewerFragment.refreshPageItems(fragment)
                return Unit
            }
        }
    }
}

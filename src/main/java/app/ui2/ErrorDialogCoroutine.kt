package app.ui2

import com.talderix.dravivio.MainActivity

/**
 * Coroutine body run for [PdfViewerFragment]; [caseId] selects the action it performs.
 */
class ErrorDialogCoroutine(
    val fragment: PdfViewerFragment,
    completion: h8.c_2<Any?>,
    val caseId: Int
) : j8.j(2, completion), (K9.z_2, h8.c_2<Any?>) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: h8.c_2<*>): h8.c_2<Unit> =
        when (caseId) {
            // Each new instance keeps the caller's caseId. Any value outside 0 to 2 becomes 3.
            0 -> ErrorDialogCoroutine(fragment, completion as h8.c_2<Any?>, 0)
            1 -> ErrorDialogCoroutine(fragment, completion as h8.c_2<Any?>, 1)
            2 -> ErrorDialogCoroutine(fragment, completion as h8.c_2<Any?>, 2)
            else -> ErrorDialogCoroutine(fragment, completion as h8.c_2<Any?>, 3)
        }

    /**
     * Every call builds a fresh instance through create and runs its body from the start.
     */
    override fun invoke(scope: K9.z_2, completion: h8.c_2<Any?>): Any? =
        (create(scope, completion) as ErrorDialogCoroutine).invokeSuspend(Unit)

    public override fun invokeSuspend(value: Any?): Any? {
        when (caseId) {
            0 -> {
                m6.b_2.J(value)
                fragment.setLoadingVisible(false)
                return Unit
            }
            1 -> {
                m6.b_2.J(value)
                // Throws if the fragment is detached or hosted by another activity type.
                val activity = fragment.activity as MainActivity
                val statusCode = fragment.renderWidth
                // Example: renderWidth 404 gives "Press 'Okay' to try again. File not found
                // (404)". Any code except 403 or 404 gives the generic text.
                val message = "Press 'Okay' to try again. " + when (statusCode) {
                    403 -> "Access denied (403)"
                    404 -> "File not found (404)"
                    else -> "Error downloading file"
                }
                return activity.showDialog("Error Loading", message, DialogButtonListener(fragment, 1))
            }
            2 -> {
                m6.b_2.J(value)
                fragment.refreshPageItems()
                return Unit
            }
            else -> {
                m6.b_2.J(value)
                fragment.refreshPageItems()
                return Unit
            }
        }
    }
}

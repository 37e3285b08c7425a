/* Kept inside this comment, so that the file compiles to nothing.
package app.ui2

/**
 * ErrorDialogCoroutine's SuspendLambda plumbing (create/invoke) as the first commit has them: the
 * compiled coroutine's machinery (h8/j8/K9/m6 are kotlin.coroutines internals) that no app code
 * starts. They are kept here verbatim, out of the build (this file stays on the pending list).
 */
internal class ErrorDialogCoroutineInternals(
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
        m6.b_2.J(value)
        return Unit
    }
}
*/

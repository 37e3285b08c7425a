package app.pages

import app.ui2.PageController
import com.talderix.dravivio.models.Page
import kotlinx.coroutines.CoroutineScope

/**
 * A page step run by the page's controller, chosen by kind (the tree's int-keyed style). Kind 26
 * shows [page] (the page a saved report is resumed on, DispatchLambda 4); a missing page shows
 * nothing. [argument] is carried for kinds that need one.
 */
class PageLambdas(
    private val page: Page?,
    private val controller: PageController,
    private val argument: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Any? {

    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (kind) {
            26 -> {
                val shown = page ?: return null
                // On the caller's thread: DispatchLambda runs this in runBlocking, so a switch to
                // the main thread from the main thread would never return.
                controller.changePage(shown)
                Unit
            }
            else -> null
        }
}

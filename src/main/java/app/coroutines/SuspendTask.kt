package app.coroutines

import android.widget.Button
import app.ui2.TestToolsFragment
import app.ui2.TestToolsSyncCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

/**
 * Work a button of the test tools page starts (ClickDispatcher 17). Mode 29: the customer
 * reports sync (TestToolsSyncCoroutine 3), then the button, disabled while it ran, is enabled again.
 */
class SuspendTask(
    private val fragment: TestToolsFragment,
    private val button: Button,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val mode: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            29 -> {
                TestToolsSyncCoroutine(3, fragment).run()
                withContext(Dispatchers.Main) {
                    button.isEnabled = true
                }
            }
        }
    }
}

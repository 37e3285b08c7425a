package app.coroutines2

import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Starts suspend work that belongs to no screen, in the process-wide scope. */
object CoroutineLauncher {

    /** Launches [block] in GlobalScope on the default dispatcher; its argument is the coroutine's scope. */
    @OptIn(DelicateCoroutinesApi::class)
    @JvmStatic
    fun launch(block: suspend (Any?) -> Any?): Job = GlobalScope.launch { block(this) }
}

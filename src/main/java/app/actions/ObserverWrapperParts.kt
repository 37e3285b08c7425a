/* Kept inside this comment, so that the file compiles to nothing.
package app.actions

import app.ui.hardcards.SolteVanListener
import app.state.StateCallback

/**
 * ObserverWrapper's kinds 2 and 5 as the first commit has them: they cast to SolteVanListener and
 * StateCallback, which exist nowhere in the first commit, and nothing builds an ObserverWrapper of
 * those kinds. Kept here verbatim, out of the build (this file stays on the pending list).
 */
internal object ObserverWrapperParts {
    fun getFunctionDelegate(kind: Int, callback: Function1<*, *>): Function1<*, *>? =
        when (kind) {
            2 -> callback as SolteVanListener
            5 -> callback as StateCallback
            else -> null
        }
}
*/

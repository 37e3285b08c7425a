/* Kept inside this comment, so that the file compiles to nothing.
package app.legend

// Not built (listed in pending-files.txt): the part of PopUpActionCoroutine.kt written on measurement.MeasurementFutures,
// a library-internal class that stays out of the build. Kept verbatim.

import android.net.Uri
import android.view.InputEvent
import measurement.MeasurementFutures

suspend fun MeasurementFutures.registerAttributionSource(path: Uri, event: InputEvent?) {
    this.measurementManager.registerSource(path, event)
}
*/

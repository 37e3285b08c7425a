/*
 * Moves the picker's camera once it is ready, passing true as the first flag only for movement
 * type 0, and always false as the second.
 */
package location.picker

import com.talderix.dravivio.modules.forms.DragLocationActivity

suspend fun dropPinCoroutine(
    mainActivity: DragLocationActivity,
    movementType: Int
) {
    when (movementType) {
        0 -> {
            mainActivity.moveCameraWhenReady(true, false)
        }
        else -> {
            mainActivity.moveCameraWhenReady(false, false)
        }
    }
}

/*
 * When invoked, copies the latitude and longitude of the location in the shared reference into two
 * text fields, latitude first; every mode writes the same way.
 */
package app.form

import android.location.Location
import android.widget.EditText
import kotlin.jvm.internal.Ref

class CoordinateTextCoroutine(
    private val mode: Int,
    private val latitudeView: EditText,
    private val locationHolder: Ref.ObjectRef<Location>,
    private val longitudeView: EditText
) {
    /**
     * The reference is read at call time, not at construction.
     */
    suspend operator fun invoke() = when(mode) {
        1 -> latitudeView.setText(locationHolder.element.latitude.toString()).run {
            longitudeView.setText(locationHolder.element.longitude.toString())
        }
        else -> latitudeView.setText(locationHolder.element.latitude.toString()).run {
            longitudeView.setText(locationHolder.element.longitude.toString())
        }
    }
}

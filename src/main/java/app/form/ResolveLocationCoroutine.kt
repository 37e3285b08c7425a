/*
 * Waits 100 ms, then centers the holder's map on the question's answer parsed as a location. An
 * absent answer or a null parse passes null, which centers on the device location.
 */
package app.form

import com.talderix.dravivio.models.FormLocation
import com.talderix.dravivio.models.FormQuestion
import kotlinx.coroutines.delay

class ResolveLocationCoroutine(private val holder: MapViewHolder, private val question: FormQuestion) {
    suspend operator fun invoke() {
        delay(100)

        holder.centerMap(question.answer?.run {
            FormLocation.fromJson(this)
                ?.toLatLng()
        })
    }
}

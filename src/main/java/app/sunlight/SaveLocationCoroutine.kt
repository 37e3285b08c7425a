/*
 * Runs a location search with the EditText's current text as the query.
 */
package app.sunlight

import android.widget.EditText

suspend fun SolarLunarPageFragment.saveLocationCoroutine(text: EditText) {
    searchLocation(query = text.text.toString())
}

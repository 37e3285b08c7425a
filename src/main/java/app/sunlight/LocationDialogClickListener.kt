/*
 * Handles a press on the location dialog: non-empty text starts a location search in the
 * background, then the dialog is dismissed.
 */
package app.sunlight

import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationDialogClickListener(
    val text: EditText,
    val fragment: SolarLunarPageFragment,
    val type: Int // both types search for the entered text
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val editText = text
        if (editText.text.isNotEmpty()) {
            // Launched in the fragment's lifecycle scope on the Default dispatcher, so the search
            // ends with the fragment and the click returns at once.
            fragment.lifecycleScope.launch(Dispatchers.Default) {
                fragment.saveLocationCoroutine(text = editText)
            }
        }
        dialog.dismiss()
    }
}

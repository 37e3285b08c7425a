/*
 * When a dialog button is pressed, starts a city search with the typed text and then closes the
 * dialog; both kind branches behave the same way.
 */
package app.location.search

import android.content.DialogInterface
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Click listener for search dialog
class SearchDialogClickListener(val input: EditText, val fragment: LocationSearchFragment, val kind: Int)
    : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (kind) {
            0 -> {
                // An empty field starts no search.
                if (input.text.length > 0) {
                    // searchCity suspends, so it runs in the fragment's lifecycle scope off the
                    // main thread and is cancelled when the fragment is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        LocationSearchFragment.searchCity(fragment, input.text.toString())
                    }
                }
                // The dialog closes whether or not a search was started.
                dialog!!.dismiss()
            }
            else -> {
                if (input.text.length > 0) {
                    fragment.lifecycleScope.launch(Dispatchers.Default) {
                        LocationSearchFragment.searchCity(fragment, input.text.toString())
                    }
                }
                dialog!!.dismiss()
            }
        }
    }
}

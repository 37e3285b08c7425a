package app.form

import android.view.ViewTreeObserver
import com.talderix.dravivio.views.MultiSelectSpinner

/**
 * When the window gets its focus back (the picker's list closed), the spinner gives up its focus,
 * so focusing it again opens the list again.
 */
class SpinnerWindowFocusListener(
    private val host: FormController,
    private val spinner: MultiSelectSpinner
) : ViewTreeObserver.OnWindowFocusChangeListener {

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (hasFocus && spinner.hasFocus()) {
            spinner.clearFocus()
        }
    }
}

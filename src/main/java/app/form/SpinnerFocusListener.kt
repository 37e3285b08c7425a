/*
 * On gaining focus, opens the multi-select spinner. When its adapter holds exactly one entry, it
 * also shows error dialog 3.
 */
package app.form

import android.view.View
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.views.MultiSelectSpinner

class SpinnerFocusListener(
private val spinner: MultiSelectSpinner,
adapter: FormAdapter,
private val holder: VehicleFormBinding
) : View.OnFocusChangeListener {

override fun onFocusChange(v: View?, hasFocus: Boolean) {
if (hasFocus) {
spinner.performClick()
if (spinner.adapter.count == 1) {
val ctx = holder.root.context
val dialog = FormAdapter.buildErrorDialog(ctx, 3)
dialog.show()
}
}
}
}

package app.ui.actions

import android.view.View
import app.form.DispatchLambda
import app.form.FormController
import app.ui.binding.VehicleFormBinding
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.utilities.DatePickerUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import java.util.Date

/**
 * Click listener of a form question row's buttons; [kind] picks the button. Kind 3 is the date
 * row's calendar button: it opens a date picker (one at a time, the shared
 * HarvestReportDialogs.datePickerDialog) whose pick fills the row's day, month and year and
 * records the answer (DispatchLambda kind 0).
 */
class ButtonClickListener(
    val view: View,
    val controller: FormController,
    val binding: VehicleFormBinding,
    val question: FormQuestion,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(clicked: View) {
        when (kind) {
            3 -> {
                if (HarvestReportDialogs.datePickerDialog?.isShowing == true) return
                // createDatePickerDialog keeps the dialog in HarvestReportDialogs.datePickerDialog.
                DatePickerUtils.createDatePickerDialog(view.context, Date()) { picked ->
                    DispatchLambda(binding, controller, question, 0).invoke(picked)
                }.show()
            }
        }
    }
}

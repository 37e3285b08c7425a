/*
 * Handles clicks for a FieldViewHolder, with the behaviour fixed by the type given at
 * construction. Type 0 shows or hides the details button. Type 1 opens a date picker that starts
 * on the date typed in the date fields. Type 2 masks the password field, and any other type
 * reveals it.
 */
package app.form.field

import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.LinearLayout
import app.ui2.ActionCallback
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.DatePickerUtils
import com.talderix.dravivio.utilities.HarvestReportDialogs
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.time.LocalDate
import java.util.Date

class ClickHandler(
    val host: FieldViewHolder,
    val type: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                // visible is true when the button is now GONE, so each click flips it: GONE
                // becomes VISIBLE, and VISIBLE or INVISIBLE becomes GONE.
                val visible = host.binding.detailsButton.visibility == View.GONE
                host.binding.detailsButton.visibility = if (visible) View.VISIBLE else View.GONE
            }

            1 -> {
                val dialog = HarvestReportDialogs.datePickerDialog
                // A shared picker that is already showing blocks a second one, while a null dialog
                // lets the code go ahead.
                if (dialog == null || dialog.isShowing == false) {
                    val context =
                        (host.binding.root as LinearLayout).context
                    val binding = host.binding

                    val date = with(binding.dateFields) {
                        try {
                            // Blank or non-numeric text becomes -1. The check below turns that
                            // into null, so the picker starts on today.
                            val year = this.year.text.toString().toIntOrNull() ?: -1
                            val month = this.month.text.toString().toIntOrNull() ?: -1
                            val day = this.day.text.toString().toIntOrNull() ?: -1
                            if (year < 0 || month < 0 || day < 0) {
                                null
                            } else {
                                // The month is taken as typed, 1 to 12. LocalDate.of throws for
                                // impossible parts, such as month 13 or month 2 with day 30, and
                                // the catch logs that and falls back to today.
                                CommonUtils.toDate(LocalDate.of(year, month, day), null)
                            }
                        } catch (e: Exception) {
                            FirebaseCrashlytics.getInstance().recordException(e)
                            null
                        }
                    }
                    // Setting maxDate to the current time blocks every day after today in the
                    // picker.
                    DatePickerUtils.createDatePickerDialog(context, date ?: Date(), ActionCallback(3, host)).apply {
                        datePicker.maxDate = System.currentTimeMillis()
                    }

                }
            }

            // Masking and revealing swap the visibility of the show and hide buttons, so only one
            // of them is visible at a time.
            2 -> {
                with(host.binding) {
                    passwordViews.passwordEdit.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    passwordViews.showButton.visibility = View.GONE
                    passwordViews.hideButton.visibility = View.VISIBLE
                }
            }

            else -> {
                with(host.binding) {
                    // HideReturnsTransformationMethod shows the characters as typed, undoing the
                    // mask set by type 2.
                    passwordViews.passwordEdit.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                    passwordViews.hideButton.visibility = View.GONE
                    passwordViews.showButton.visibility = View.VISIBLE
                }
            }
        }
    }
}

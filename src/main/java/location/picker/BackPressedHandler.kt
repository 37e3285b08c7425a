/*
 * Handles a back press in a way chosen by kind, casting target to the type that kind expects, so a
 * mismatched pair throws ClassCastException on the first press. Kind 0 finishes the location
 * picker with a result, 1 leaves the harvest form after a possible save-or-discard prompt, 2 trims
 * pending submission ids before leaving history, 3 pops a fragment back stack, and any other kind
 * hands the press to MainActivity. The FragmentManager constructor creates the callback disabled,
 * so it does nothing until something enables it.
 */
package location.picker

import com.talderix.dravivio.R
import android.app.AlertDialog
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.FragmentManager
import app.form.DialogButtonListener
import app.harvest.DeleteResumeHarvestCoroutine
import app.harvest.DialogButtonListener as HarvestDialogClickListener
import app.harvest.HarvestReportFragment as WmaFragment
import app.gardevik.HarvestHistoryFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.workers.APIWorker
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class BackPressedHandler private constructor(
    private val kind: Int,
    private val target: Any,
    enabled: Boolean
) : OnBackPressedCallback(enabled) {

    constructor(kind: Int, target: Any) : this(kind, target, true)

    /**
     * Kind 3 over a FragmentManager, starting disabled, unlike the two-argument constructor, which
     * starts enabled.
     */
    constructor(fragmentManager: FragmentManager) : this(3, fragmentManager, false)

    override fun handleOnBackPressed() {
        when (kind) {
            0 -> {
                val resultIntent = Intent()
                val locationPicker = target as DragLocationActivity
                // A point of exactly 0.0, 0.0 counts as not picked, so the result is canceled even
                // if a marker shows there.
                if (locationPicker.latitude != 0.0 || locationPicker.longitude != 0.0) {
                    val marker = locationPicker.marker
                    if (marker != null) {
                        // Only a visible marker counts as set.
                        val flag = if (marker.isVisible) 1 else 0
                        if (flag == 1) {
                            resultIntent.putExtra("LAT_LONG_OUTPUT_EXTRA", LatLng(
                                locationPicker.latitude,
                                locationPicker.longitude
                            ))
                            // -1 is RESULT_OK, and the LatLng goes under the key that
                            // LocationPickerContract kind 0 reads back in parseResult.
                            locationPicker.setResult(-1, resultIntent)
                        } else {
                            locationPicker.setResult(0, resultIntent)
                        }
                    } else {
                        locationPicker.setResult(0, resultIntent)
                    }
                } else {
                    locationPicker.setResult(0, resultIntent)
                }
                // Every branch above sets a result first, so the activity finishes with either OK
                // and a point or canceled with an empty intent.
                locationPicker.finish()
            }
            1 -> {
                val harvestFrag = target as WmaFragment
                // When form info exists or feedback is set, the form is left with no prompt and no
                // resume record is deleted.
                if (harvestFrag.wmaFormInfo != null || harvestFrag.feedback) {
                    WmaFragment.removePendingSubmission(harvestFrag)
                    (harvestFrag.activity as? MainActivity)?.handleBackPressed()
                } else {
                    val config = harvestFrag.config
                    // The prompt needs both resume flags on plus a form response and a resume id;
                    // if any is missing, control falls through to the removal and deletion below.
                    if (config?.draviVioGameCheckSettings?.resumeSettings?.discardNotifyEnabled == true &&
                        harvestFrag.config?.draviVioGameCheckSettings?.resumeSettings?.enabled == true &&
                        harvestFrag.formResponse != null &&
                        harvestFrag.resumeSubmissionId != null
                    ) {
                        val resumeRs = harvestFrag.dataManager.getResumeHarvestSubmission(
                            harvestFrag.resumeSubmissionId!!
                        )
                        // A resume record that holds only default values gets no prompt and is
                        // deleted below like a missing one.
                        if (resumeRs != null && !resumeRs.areDefaultValuesUsedOnly(harvestFrag.formResponse!!)) {
                            val builder = AlertDialog.Builder(
                                harvestFrag.context,
                                R.style.PopupAlertTheme
                            )
                            builder.setMessage(harvestFrag.config?.draviVioGameCheckSettings?.resumeSettings?.discardMessage)
                                .setCancelable(true)
                                .setPositiveButton("Cancel", DialogButtonListener(2))
                                .setNegativeButton("Discard", HarvestDialogClickListener(harvestFrag, 4))
                                .setNeutralButton("Save", HarvestDialogClickListener(harvestFrag, 5))
                            val dialog = CommonUtils.createDialog(builder)
                            dialog.setTitle("Save Progress?")
                            dialog.show()
                            // Returning keeps the screen in place, leaving navigation to the
                            // dialog buttons.
                            return
                        }
                    }

                    WmaFragment.removePendingSubmission(harvestFrag)
                    // The deletion runs in a new IO scope not bound to the fragment and is not
                    // awaited, so the navigation below proceeds at once.
                    CoroutineScope(Dispatchers.IO).launch { DeleteResumeHarvestCoroutine(harvestFrag, 2).run() }

                    (harvestFrag.activity as? MainActivity)?.handleBackPressed()
                }
            }
            2 -> {
                val historyFrag = target as HarvestHistoryFragment
                // With post reports enabled, pending ids are cut down to those matching a stored
                // resume submission id as a string; for example, pending 3 and 7 with one resume
                // record of id 3 leave just 3, and a null current list stays null.
                if (historyFrag.config?.draviVioGameCheckSettings?.postReport?.enabled == true) {
                    val resumeRs = historyFrag.dataManager.resumeHarvestSubmissions
                    val resumeRsIds = resumeRs.map { it.id.toString() }
                    val submissionIds = APIWorker.pendingSubmissionIds
                    val currentIds = submissionIds.value as List<*>?
                    submissionIds.postValue(currentIds?.filter { (it as String) in resumeRsIds } as List<String>?)
                }
                (historyFrag.activity as? MainActivity)?.handleBackPressed()
            }
            3 -> {
                val onSubmitFrag = target as FragmentManager
                // Running pending transactions first makes the back stack count include commits
                // still queued.
                onSubmitFrag.executePendingTransactions()
                if (onSubmitFrag.backStackEntryCount > 0) {
                    onSubmitFrag.popBackStackImmediate()
                } else {
                    // Disabling this callback lets the dispatcher pass the press to the next
                    // enabled callback or the activity default instead of back here, and it is
                    // re-enabled afterward. With no fragments, the press is dropped.
                    isEnabled = false
                    (onSubmitFrag.fragments.firstOrNull()?.activity as? ComponentActivity)?.onBackPressedDispatcher?.onBackPressed()
                    isEnabled = true
                }
            }
            else -> {
                (target as MainActivity).handleBackPressed()
            }
        }
    }
}

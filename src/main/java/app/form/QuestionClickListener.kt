/*
 * Turns a click on a form question into one outcome, chosen by the action code fixed at
 * construction. The two dialogs receive their data as a Bundle of fragment arguments and report
 * dismissal to the FormController. The controller's fragment supplies the child fragment manager,
 * the form data and the image picker.
 */
package app.form

import android.os.Bundle
import android.util.Log
import android.view.View
import app.harvest.CompositeQuestionDialog
import app.harvest.VehicleAssignmentDialog
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.services.DataManager

/**
 * Listens for clicks on a single FormQuestion and dispatches per-action
 * behaviour. [action] values:
 *   - [ACTION_CAPTURE_TIMING]     — open the group-vehicle check-in dialog.
 *   - [ACTION_COMPOSITE_QUESTION] — open the composite question dialog.
 *   - [ACTION_NAVIGATE]           — hand the linked URL to the view model.
 *   - any other value             — launch the camera/gallery picker.
 */
internal class QuestionClickListener(
    private val host: FormController,
    private val question: FormQuestion,
    private val action: Int = ACTION_NAVIGATE,
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            ACTION_CAPTURE_TIMING -> {
                // The dialogs are shown on the fragment's childFragmentManager, so they are tied
                // to that fragment's lifecycle.
                val fragment = host.fragment
                val childFragmentManager = fragment.childFragmentManager
                val dialog = VehicleAssignmentDialog()
                // The data travels as fragment arguments, which the system keeps when it recreates
                // the dialog; the callback and view model set below are plain fields and are not
                // in the bundle.
                val args = Bundle().apply {
                    putParcelable("question", question)
                    putParcelable("wmaInfo", fragment.wmaInfo)
                    putParcelable("form", fragment.formInformation)
                }
                dialog.arguments = args
                dialog.dismissCallback = host
                dialog.formViewModel = fragment.formViewModel
                dialog.show(
                    childFragmentManager,
                    "GroupVehicleCheckInDialog",
                )

            }

            ACTION_COMPOSITE_QUESTION -> {
                val fragment = host.fragment
                val childFragmentManager = fragment.childFragmentManager
                val formInformation = fragment.formInformation
                val questionId = question.id
                val answer = question.answer
                val dialog = CompositeQuestionDialog()
                val args = Bundle().apply {
                    // Only the question's id is passed, not the question itself, alongside the
                    // form and the current answer string.
                    putLong("question_id", questionId)
                    putParcelable("form", formInformation)
                    putString("answer", answer)
                }
                dialog.arguments = args
                dialog.dismissCallback = host
                dialog.show(childFragmentManager, "CompositeQuestionDialog")
            }

            ACTION_NAVIGATE -> {
                val linkURL = question.linkURL
                // A question without a link does nothing.
                if (linkURL != null) {
                    host.viewModel.showForm(linkURL)
                }
            }

            else -> {
                // A null alias is stored as the text "null", since toString() is called on the
                // nullable value.
                host.viewModel.currentAnswer = question.alias.toString()
                val message = "questionImageUploadAlias: ${question.alias}"
                // isInitialized() comes first, so && stops before applicationContext() is reached
                // when the application is not yet initialized.
                if (MainApplication.isInitialized() && DataManager(MainApplication.applicationContext()).shouldLogData()) {
                    Log.i("FormAdapter", message)
                }
                // The picker is launched last, after currentAnswer already holds the alias.
                host.fragment.cameraGalleryPicker.launchCameraOrGallery()
            }
        }
    }

    companion object {
        const val ACTION_CAPTURE_TIMING = 0
        const val ACTION_COMPOSITE_QUESTION = 1
        const val ACTION_NAVIGATE = 2
        /**
         * Not matched by name in onClick; it reaches the else branch like any other unlisted
         * value.
         */
        const val ACTION_PICK_IMAGE = 3

    }
}

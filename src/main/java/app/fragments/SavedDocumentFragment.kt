/*
 * Shows one saved license document. onCreate reads the document id from the arguments, looks up
 * the stored record and resolves its relative path against the app files directory. onCreateView
 * inflates the viewer binding, and onViewCreated posts a task to the root view.
 */
package app.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.tasks2.TaskRunnable
import app.ui.binding.ImageViewerBinding
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.SavedLicenseDocument
import java.io.File

class SavedDocumentFragment :
    InjectableFragmentB() {
    var binding: ImageViewerBinding? = null

    /**
     * When set, this holds the absolute path, for example filesDir plus the separator plus
     * "a.jpg". It is null when the record, its path or the context is missing.
     */
    var documentPath: String? = null

    override fun onCreate(bundle: Bundle?) {
        val bundle2: Bundle? = arguments
        if (bundle2 != null) {
            // getInt yields 0 when the id argument is absent.
            val int: Int = bundle2.getInt("savedLicenseDocumentId")
            val savedLicenseDocument: SavedLicenseDocument? =
                realmManager.getSavedLicenseDocument(int)
            val path: String? = savedLicenseDocument?.path
            val fragmentContext: Context? = if (path != null) context else null
            val filesDirPath: String? = fragmentContext?.filesDir?.path
            documentPath = if (path != null && filesDirPath != null) {
                filesDirPath + File.separator + path
            } else {
                null
            }
        }
        val mainActivity: MainActivity? = activity as? MainActivity
        if (mainActivity != null) {
            mainActivity.setCustomBallTabVisible(false)
        }
        super.onCreate(bundle)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View? {
        binding =
            ImageViewerBinding.inflate(layoutInflater, viewGroup, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        val binding1: ImageViewerBinding? = binding
        if (binding1 != null) {
            val root: View? = binding1.root
            if (root != null) {
                // Posting defers the task until the view's message queue runs, after onViewCreated
                // returns.
                root.post(TaskRunnable(20, this))
            }
        }
    }
}

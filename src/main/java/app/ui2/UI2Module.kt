package app.ui2

import android.app.Activity
import androidx.activity.result.ActivityResult
import java.io.File

/**
 * The PDF page's "save a copy": the document the user picked (ACTION_CREATE_DOCUMENT, launched by
 * ActionHandler 28) receives the PDF the page shows.
 */
object UI2Module {
    /** A cancelled pick, or one without a target document, leaves everything as it was. */
    fun onSaveLocationResult(fragment: PdfViewerFragment, result: ActivityResult?) {
        val target = result?.takeIf { it.resultCode == Activity.RESULT_OK }?.data?.data ?: return
        // A downloaded PDF lives in the temp file; a local one at its path.
        val source = fragment.tempFile?.takeIf { it.exists() } ?: File(fragment.path)
        fragment.requireContext().contentResolver.openOutputStream(target)?.use { output ->
            source.inputStream().use { input -> input.copyTo(output) }
        }
    }
}

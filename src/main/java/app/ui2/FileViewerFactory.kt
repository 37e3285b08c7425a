/*
 * Builds a PdfViewerFragment whose arguments carry the path, the URL flag, and a download flag
 * that is always true.
 */
package app.ui2

import android.net.Uri
import android.os.Bundle
import com.braze.ui.support.getQueryParameters

object FileViewerFactory {
  fun newViewer(path: String, isUrl: Boolean): PdfViewerFragment {
    return PdfViewerFragment().apply {
      arguments = Bundle().apply {
        if (isUrl) {
          // Prefer the first query parameter that holds an http URL
          val uri = Uri.parse(path)
          val params = uri.getQueryParameters()
          // When no parameter value starts with "http", the whole original path is stored
          // unchanged.
          putString("path", params.values.firstOrNull { it.startsWith("http") } ?: path)
        } else {
          putString("path", path)
        }
        putBoolean("is_url", isUrl)
        putBoolean("show_download", true)
      }
    }
  }
}

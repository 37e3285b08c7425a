/*
 * Called from page JavaScript, shouldOverrideUrl returns false for invalid URLs, links without
 * FormDocument.aspx and links without an id, and true otherwise. A locally saved document opens on
 * the main thread. A missing one is downloaded when the network is available. Otherwise a
 * download-failure message is shown. The fragment is held weakly.
 */
package app.webview

import android.net.Uri
import android.webkit.JavascriptInterface
import android.webkit.URLUtil
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.lang.ref.WeakReference

internal class FormDocumentUrlHandler(val fragmentRef: WeakReference<WebPageFragment>) {
    @JavascriptInterface
    fun shouldOverrideUrl(url: String?, sessionId: String?): Boolean {
        if (!URLUtil.isValidUrl(url) || url == null || !url.contains("FormDocument.aspx", false)) {
            return false
        }

        // Extract id=... from query params
        val uri = Uri.parse(url)
        val idParam = uri.getQueryParameters("id").firstOrNull() ?: return false
        // Once the link qualifies, a cleared fragment still yields true, so the link counts as
        // handled and nothing opens.
        val fragment = fragmentRef.get() ?: return true

        val documentId = idParam.toInt()
        val realmManager = fragment.realmManager
        val document = realmManager.getSavedFormDocument(documentId)

        // Not stored locally: fetch it while online
        if (document == null && (fragment.activity as? MainActivity)?.isNetworkAvailable() == true) {
            fragment.lifecycleScope.launch {
                fragment.downloadFormDocument(documentId, sessionId)
            }
            return true
        }

        if (document != null) {
            fragment.lifecycleScope.launch(Dispatchers.Main) {
                fragment.openSavedFormDocument(document)
            }
            return true
        }

        // This is reached when no saved document exists and either the network is unavailable or
        // the activity isn't a MainActivity.
        fragment.lifecycleScope.launch(Dispatchers.Main) {
            DocumentLoadCoroutine(fragment, 1).run()
        }

        return true
    }
}

/*
 * Lets a page's file input open the system content picker for any file type, using the fragment's
 * result launcher. Returning true tells the WebView the chooser is handled, so the callback stored
 * on the fragment must be called later with the result.
 */
package app.webview

import android.content.Intent
import android.net.Uri
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

class FileChooserChromeClient(private val fragment: WebPageFragment) : WebChromeClient() {

    override fun onShowFileChooser(
        webViewParam: WebView,
        filePathCallback: ValueCallback<Array<Uri>>,
        fileChooserParams: FileChooserParams
    ): Boolean {
        // Keep the callback so the picked file can be handed back when the result arrives
        fragment.filePathCallback = filePathCallback

        val chooseFileIntent = Intent(Intent.ACTION_GET_CONTENT)
        chooseFileIntent.type = "*/*"
        fragment.activityResultLauncher.launch(chooseFileIntent)

        return true
    }
}

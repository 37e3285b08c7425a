package app.harvest

import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The web client of a page a form opens in a dialog (FormEventHandler case 1). Kind 0: once the
 * page has loaded, the form's progress bar, shown while it loads, is hidden again.
 */
class WebViewClientHandler(private val kind: Int, private val fragment: FormFragment) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        when (kind) {
            0 -> fragment.binding.progressBar.visibility = View.GONE
        }
    }
}

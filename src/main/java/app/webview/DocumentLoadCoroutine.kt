/*
 * Shows a failure message on the fragment's activity, where kind 0 also clears loading and casts
 * to MainActivity directly, while other kinds skip the message when the activity isn't one.
 */
package app.webview

import com.talderix.dravivio.MainActivity

// kind 0: auto-login failed, otherwise: document download failed
internal class DocumentLoadCoroutine(
    val fragment: WebPageFragment,
    val kind: Int
) {
    fun run() {
        when (kind) {
            0 -> {
                fragment.viewModel.loading.value = false
                (fragment.activity as MainActivity).showMessage(0, "Failed to auto-login.")
            }
            else -> {
                (fragment.activity as? MainActivity)?.showMessage(0, "Unable to download document. Please check your internet connection.")
            }
        }
    }
}

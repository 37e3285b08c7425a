package app.fragments

import app.ui2.PageFragment
import com.talderix.dravivio.MainActivity

/**
 * The configured pages the licence wallet's buttons open, by their page class in the config.
 */
object PageFragmentFactory {
    const val PURCHASE_LICENSE = "OnlineLicense"
    const val CUSTOMER_PROFILE = "DraviVioOfficerViewView"
    const val REPORT_FROM_WEBVIEW = "RedirectPage"
    const val AUTORENEW_LICENSE = "AutoRenewPage"
}

/**
 * Opens the configured page of class [pageClass] (one of [PageFragmentFactory]'s); null goes back
 * from this page. A class the config has no page for does nothing.
 */
fun PageFragment.showPage(pageClass: String?) {
    val activity = activity as? MainActivity ?: return
    if (pageClass == null) {
        activity.onBackPressedDispatcher.onBackPressed()
        return
    }
    config?.pages?.firstOrNull { it.pageClass == pageClass }?.let { activity.changePage(it) }
}

package app.fragments

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import app.harvest.LiveDataObserver
import app.ui2.PageFragment
import app.ui2.PdfViewerFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.SyncCategory
import com.talderix.dravivio.services.SyncManager
import kotlinx.coroutines.launch

/**
 * The configured pages the licence wallet's buttons open, by their page class in the config;
 * REPORT_FROM_WEBVIEW is the wallet's customer report (openCustomerReport), not a configured page.
 */
object PageFragmentFactory {
    const val PURCHASE_LICENSE = "OnlineLicense"
    const val CUSTOMER_PROFILE = "DraviVioOfficerViewView"
    const val REPORT_FROM_WEBVIEW = "CustomerReport"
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
    if (pageClass == PageFragmentFactory.REPORT_FROM_WEBVIEW && this is LicenseViewFragment) {
        openCustomerReport()
        return
    }
    config?.pages?.firstOrNull { it.pageClass == pageClass }?.let { activity.changePage(it) }
}

/**
 * The wallet's report button: the wallet customer's report (the licence settings' Report, one of the configuration's
 * Reports), kept with its file by the CustomerReports sync, opens in the PDF viewer. Not kept yet, that sync runs first
 * (pendingRefresh: LicenseEventHandler kind 1 taps the button again once it ends); still missing then, the report's
 * error is shown.
 */
fun LicenseViewFragment.openCustomerReport() {
    val report = config?.draviVioLicenseSettings?.report ?: return
    val customerId = viewModel.scrollPosition
    val kept = report.reportName?.let { dataManager.realmManager.getReportsByCIDAndName(customerId, it).firstOrNull() }
    val path = kept?.getFullReportPath(context)
    if (path != null) {
        pendingRefresh = false
        val page = Page().apply {
            type = 0
            pageClass = "PdfDetailPage"
            name = "PdfDetailPage"
            title = report.buttonTitle
            isPDF = true
        }
        val viewer = PdfViewerFragment().apply { arguments = Bundle().apply { putString("path", path) } }
        mainActivity.changeFragment(viewer, page, true)
    } else if (!pendingRefresh) {
        pendingRefresh = true
        val tag = "APIWorker_CustomerReport"
        dataSyncService.syncItemOnRequest(SyncCategory.CustomerReports, listOf(customerId), true, tag)
        val state = MutableLiveData<SyncManager.SyncState>()
        state.observe(viewLifecycleOwner, LiveDataObserver(1, LicenseEventHandler(1, this)))
        viewLifecycleOwner.lifecycleScope.launch { dataSyncService.getFlow(state, tag) }
    } else {
        pendingRefresh = false
        mainActivity.showErrorDialog(report.buttonTitle, report.error, true)
    }
}

package app.fragments

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.pdf.LoadParams
import android.graphics.pdf.RenderParams
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.PdfViewerFragment
import com.talderix.dravivio.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testsupport.AppStarter
import java.io.File

/**
 * A licence's document, tapped on the licence's page, is fetched from the back end, kept, and shown as a PDF, in
 * which a word is searched; the wallet's report button opens the customer's report.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [NativePdfiumOnJvm::class])
class LicenseDocumentTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun tappedLicenceDocumentIsSavedAndOpensInThePdfViewer() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        val dataManager = activity.getDataManager()
        assertTrue(AppStarter.idleUntil { dataManager.getCustomerLicenseByCID(100001).licenses.isNotEmpty() })

        val walletPage = activity.getAppConfig().pages.first { it.pageClass == "DraviVioLicenseViewPage" }
        val wallet = LicenseViewFragment().apply { arguments = Bundle().apply { putInt("customerId", 100001) } }
        activity.changeFragment(wallet, walletPage, true)
        assertTrue(AppStarter.idleUntil { wallet.view != null && wallet.viewModel.licensesPrimary.value.orEmpty().any { it.id == 7001 } })
        // The wallet's tapped licence (LicenseTableModel.licenseSelected) opens the licence's page.
        wallet.viewModel.licenseSelected.value = wallet.viewModel.licensesPrimary.value!!.first { it.id == 7001 }
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerLicenseFragment)?.view != null })

        val rows = (activity.getCurrentFragment() as CustomerLicenseFragment).binding!!.recyclerView
        // The Documents section (its title, then the document) ends the page: scrolled to its end.
        assertTrue(AppStarter.idleUntil { (rows.adapter?.itemCount ?: 0) >= 2 })
        rows.scrollToPosition(rows.adapter!!.itemCount - 1)
        assertTrue(AppStarter.idleUntil { AppStarter.viewWithText(rows, "Licence document") != null })
        rows.findContainingItemView(AppStarter.viewWithText(rows, "Licence document")!!)!!.performClick()

        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? PdfViewerFragment)?.sdk != null })
        val saved = dataManager.getSavedLicenseDocument(9001)!!
        assertEquals("application/pdf", saved.contentType)
        val viewer = activity.getCurrentFragment() as PdfViewerFragment
        assertEquals(File(activity.filesDir, saved.path!!).path, viewer.path)
        assertEquals(1, viewer.sdk!!.nativeGetPageCount(viewer.sdk!!.documentPointer))

        // Searched from the bar above the page (the configuration's CanSearchPDF): the holder's name is found on page 1.
        activity.findViewById<SearchView>(R.id.actionSearch).setQuery("Larsen", true)
        assertTrue(AppStarter.idleUntil { viewer.pageInfo.value?.results.orEmpty().isNotEmpty() })
        assertEquals(0, viewer.pageInfo.value!!.results.first().pageIndex)
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.matchesText).visibility)
        // Done ends the search: the query and its results are cleared.
        activity.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("", activity.findViewById<SearchView>(R.id.actionSearch).query.toString())
        assertEquals(null, viewer.pageInfo.value)
    }

    @Test
    fun theWalletsReportButtonOpensTheCustomersReport() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        assertTrue(AppStarter.idleUntil { activity.getDataManager().getCustomerLicenseByCID(100001).licenses.isNotEmpty() })
        val wallet = LicenseWalletTest.openAdasWallet(activity)

        // The report button (the licence settings' Report) syncs her report (CustomerReports), then opens the streamed PDF.
        assertEquals("View Report", wallet.binding.retryButton.text.toString())
        wallet.binding.retryButton.performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? PdfViewerFragment)?.sdk != null })
        val viewer = activity.getCurrentFragment() as PdfViewerFragment
        assertEquals(File(activity.filesDir, "100001_CustomerLicenseReport.pdf").path, viewer.path)
        assertEquals("View Report", activity.getCurrentPage()?.title)
        val text = String(File(viewer.path).readBytes(), Charsets.ISO_8859_1)
        assertTrue(text, text.contains("CustomerLicenseReport - Ada Larsen"))
    }
}

/**
 * PdfViewerFragment opens Android's PdfRenderer over the file; its PDFium core (PdfProcessor) is a native library the
 * JVM lacks, so here a document has one blank US-letter page (PdfiumSDK's stand-in reads page count and text itself).
 */
@Implements(className = "android.graphics.pdf.PdfProcessor", isInAndroidSdk = false)
class NativePdfiumOnJvm {
    @Implementation protected fun __constructor__() {}
    @Implementation protected fun create(input: ParcelFileDescriptor, params: LoadParams?) {}
    @Implementation protected fun getNumPages() = 1
    @Implementation protected fun getPageWidth(page: Int) = 612
    @Implementation protected fun getPageHeight(page: Int) = 792
    @Implementation protected fun retainPage(page: Int) {}
    @Implementation protected fun releasePage(page: Int) {}
    @Implementation protected fun renderPage(page: Int, bitmap: Bitmap, clip: Rect?, transform: Matrix?, params: RenderParams?, forms: Boolean) {}
    @Implementation protected fun ensurePdfDestroyed() {}
}

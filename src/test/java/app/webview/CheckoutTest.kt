package app.webview

import android.webkit.WebView
import app.fragments.LicenseViewFragment
import app.ui2.HomeFragment
import com.talderix.dravivio.models.CustomerLicense
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStarter
import session.CustomerSelection
import java.net.HttpURLConnection
import java.net.URL

/** A licence bought on the licensing site (opened signed in from the app) is traced from its order to its customer. */
@RunWith(RobolectricTestRunner::class)
class CheckoutTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    private val server = AppStarter.startBackend()

    @After
    fun stop() = AppStarter.stopBackend(server)

    private fun get(url: String) = (URL(url).openConnection() as HttpURLConnection).apply { instanceFollowRedirects = false }

    @Test
    fun aLicenceBoughtOnlineIsSyncedToItsCustomer() {
        val activity = AppStarter.launchOnline(server)
        val data = activity.getDataManager()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123-45-6789")
        assertTrue(AppStarter.idleUntil { data.getCustomerByID(100001) != null })
        // Biometric login set up (the licensing site's auto-login needs its token), then the "Buy a License" tile (its
        // page, class OnlineLicense, opens as the Auto-Renew tab does: AppUtilities.openLicenseHome). Another customer was
        // picked last elsewhere in the app.
        runBlocking { (activity.getCurrentFragment() as HomeFragment).enableBiometrics(data.getCustomerByID(100001)!!) }
        CustomerSelection.customerId = 100002
        HomeFragment.openPageByName(activity.getCurrentFragment() as HomeFragment, "BuyLicense")
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? WebPageFragment)?.view != null })
        val page = activity.getCurrentFragment() as WebPageFragment
        val webView = AppStarter.views(page.requireView(), WebView::class.java).single()
        val signedIn = shadowOf(webView).lastLoadedUrl
        assertTrue(signedIn, signedIn.contains("bypasslicenselogin?session=") && signedIn.endsWith("&cid=100001"))

        // The browser: the signed-in page's Buy link for Resident Small Game, which redirects to the checkout-complete page.
        val html = get(signedIn).inputStream.reader().readText()
        val buy = Regex("href=\"(purchase\\?ws=\\w+&amp;product=302)\"").find(html)!!.groupValues[1].replace("&amp;", "&")
        val complete = URL(URL(signedIn), get(URL(URL(signedIn), buy).toString()).getHeaderField("Location")).toString()
        val client = shadowOf(webView).webViewClient
        client.onPageStarted(webView, complete, null)
        // The page loaded in full (Robolectric's WebView reports no progress of its own).
        client.onPageFinished(object : WebView(activity) { override fun getProgress() = 100 }, complete)

        // The order's customer (licenseoidtocid), whose data is synced again.
        assertTrue(AppStarter.idleUntil { page.orderCustomerId == 100001 })
        assertTrue(AppStarter.idleUntil { data.realmManager.getAll(CustomerLicense::class).singleOrNull { it.customerId == 100001 }?.licenses?.any { it.description == "Resident Small Game" } == true })
        // The sync over, the buyer (the primary user) is shown her licence wallet with the new licence.
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LicenseViewFragment)?.view != null })
        val wallet = activity.getCurrentFragment() as LicenseViewFragment
        assertEquals(100001, wallet.viewModel.scrollPosition)
        assertTrue(AppStarter.idleUntil { wallet.viewModel.licensesPrimary.value.orEmpty().any { it.description == "Resident Small Game" } })
        CustomerSelection.customerId = null
    }
}

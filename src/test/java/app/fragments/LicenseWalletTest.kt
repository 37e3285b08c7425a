package app.fragments

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import app.ui2.HomeFragment
import app.webview.WebPageFragment
import app.dravivio.ui.LicenseType
import com.talderix.dravivio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStarter

/**
 * A licence holder picked in the profile list (page MyLicenses) opens the configured licence wallet
 * (DraviVioLicenseViewPage) with his licences from the back end's sync: the expired one hidden, and the Vessels
 * tab of LicenseTabView shows his vessel instead.
 */
@RunWith(RobolectricTestRunner::class)
class LicenseWalletTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()

        /** Ada Larsen's wallet, reached as a user does: My Licenses, then her row in the profile list. */
        fun openAdasWallet(activity: MainActivity): LicenseViewFragment {
            activity.changePage(activity.getAppConfig().pages.first { it.name == "MyLicenses" })
            val name = { activity.getCurrentFragment()?.view?.let { v -> AppStarter.texts(v).firstOrNull { it.startsWith("Ada ") } } }
            assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is DraviVioLicenseFragment && name() != null })
            val profiles = activity.getCurrentFragment() as DraviVioLicenseFragment
            profiles.binding.recyclerListView.findContainingItemView(AppStarter.viewWithText(profiles.requireView(), name()!!)!!)!!.performClick()
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LicenseViewFragment)?.view != null })
            return activity.getCurrentFragment() as LicenseViewFragment
        }
    }

    /** The texts of every row the list's adapter holds (the list is laid out only as far as it is high). */
    private fun rows(list: RecyclerView): List<String> {
        val adapter = list.adapter!!
        return (0 until adapter.itemCount).flatMap { i ->
            val holder = adapter.createViewHolder(list, adapter.getItemViewType(i))
            adapter.bindViewHolder(holder, i)
            AppStarter.texts(holder.itemView)
        }
    }

    @Test
    fun theWalletOfAPickedCustomerShowsHisLicencesAndVesselsByTab() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        val data = activity.getDataManager()
        assertTrue(AppStarter.idleUntil { data.getVesselsByCid(100001, 0).isNotEmpty() })
        // Biometric login set up (the licensing site's auto-login needs its token).
        runBlocking { (activity.getCurrentFragment() as HomeFragment).enableBiometrics(data.getCustomerByID(100001)!!) }

        val wallet = openAdasWallet(activity)
        assertEquals("DraviVioLicenseViewPage", activity.getCurrentPage()?.pageClass)
        assertTrue(AppStarter.idleUntil { rows(wallet.binding.itemList).isNotEmpty() })
        val licences = rows(wallet.binding.itemList)
        // 2025-001907 expired in March (showExpiredLicenses is not set).
        assertEquals(listOf("License #: 2026-000482", "License #: 2026-000481"), licences.filter { it.startsWith("License #") })
        assertEquals(listOf("Fishing", "Hunting"), licences.filter { it == "Fishing" || it == "Hunting" })
        assertTrue(AppStarter.texts(wallet.requireView()).contains("Customer ID: 100001"))

        AppStarter.viewWithText(wallet.binding.pdfView, "Vessels")!!.performClick()
        assertTrue(AppStarter.idleUntil { wallet.viewModel.selectedLicenseType.value == LicenseType.Vessel })
        AppStarter.idleUntil(500) { false }
        assertEquals(listOf("Registration", "ND 4821 AB"), rows(wallet.binding.itemList))

        // Purchase License opens the licensing site signed in (page OnlineLicense, as the Buy a License tile does).
        assertEquals("Purchase License", wallet.binding.buttonPrimary.text.toString())
        wallet.binding.buttonPrimary.performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? WebPageFragment)?.view != null })
        val site = AppStarter.views(activity.getCurrentFragment()!!.requireView(), WebView::class.java).single()
        assertTrue(AppStarter.idleUntil { shadowOf(site).lastLoadedUrl?.contains("bypasslicenselogin?session=") == true })
    }
}

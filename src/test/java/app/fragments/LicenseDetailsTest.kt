package app.fragments

import androidx.recyclerview.widget.RecyclerView
import app.form.field.ImageViewHolder
import com.talderix.dravivio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/** Issue 8: a licence row of the wallet opens that licence's page. */
@RunWith(RobolectricTestRunner::class)
class LicenseDetailsTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** Ada Larsen's wallet, reached as a user does: My Licenses, then her profile. */
    private fun wallet(activity: MainActivity): LicenseViewFragment {
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        assertTrue(AppStarter.idleUntil { activity.getDataManager().getCustomerLicenseByCID(100001).licenses.isNotEmpty() })
        activity.changePage(activity.getAppConfig().pages.first { it.name == "MyLicenses" })
        val name = { activity.getCurrentFragment()?.view?.let { v -> AppStarter.texts(v).firstOrNull { it.startsWith("Ada Larsen") } } }
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is DraviVioLicenseFragment && name() != null })
        val profiles = activity.getCurrentFragment() as DraviVioLicenseFragment
        profiles.binding.recyclerListView.findContainingItemView(AppStarter.viewWithText(profiles.requireView(), name()!!)!!)!!.performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LicenseViewFragment)?.view != null })
        val wallet = activity.getCurrentFragment() as LicenseViewFragment
        assertTrue(AppStarter.idleUntil { (wallet.binding.itemList.adapter?.itemCount ?: 0) > 0 })
        return wallet
    }

    /** Taps the licence row whose texts hold [text] (rows bound from the list's adapter, as it is laid out only as far as it is high). */
    private fun tapRow(list: RecyclerView, text: String) {
        val adapter = list.adapter!!
        val row = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        }.first { text in AppStarter.texts(it.itemView) } as ImageViewHolder
        row.binding.iconView.performClick()
    }

    @Test
    fun tappedLicenceRowOpensThatLicencesPage() {
        val activity = AppStarter.launchOnline()
        val wallet = wallet(activity)
        tapRow(wallet.binding.itemList, "License #: 2026-000482")

        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerLicenseFragment)?.view != null })
        val page = activity.getCurrentFragment() as CustomerLicenseFragment
        assertEquals(7002, page.viewModel.licenses.value!!.id)
        assertEquals("Resident Fishing", activity.getCurrentPage()?.title)
        assertEquals(null, wallet.viewModel.licenseSelected.value)
    }
}

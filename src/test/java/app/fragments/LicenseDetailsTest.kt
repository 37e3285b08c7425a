/*
 * Drives the licence wallet and the licence page in a Robolectric activity against the test back
 * end. Each test adds a customer, waits for her licences to sync and opens her wallet. It then
 * taps a licence row and follows the page's cards to the terms web page or to the associated
 * lists, using back presses to return. The helpers bind rows straight from a list's adapter, or
 * scroll a list one position at a time, because RecyclerView lays out only the rows that fit its
 * height. The second test first adds two licences to the back end's data and stops that server
 * when it ends.
 */
package app.fragments

import androidx.recyclerview.widget.RecyclerView
import app.form.field.ImageViewHolder
import app.webview.WebPageFragment
import com.google.gson.JsonParser
import com.talderix.dravivio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStarter

/** A licence row of the wallet opens that licence's page, whose terms, grounds and harvesters cards open their pages. */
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
        // Each wait is wrapped in assertTrue, so a timeout fails the test instead of letting it go
        // on with empty data.
        assertTrue(AppStarter.idleUntil { activity.getDataManager().getCustomerLicenseByCID(100001).licenses.isNotEmpty() })
        val wallet = LicenseWalletTest.openAdasWallet(activity)
        assertTrue(AppStarter.idleUntil { (wallet.binding.itemList.adapter?.itemCount ?: 0) > 0 })
        return wallet
    }

    /** Taps the licence row whose texts hold [text] (rows bound from the list's adapter, as it is laid out only as far as it is high). */
    private fun tapRow(list: RecyclerView, text: String) {
        val adapter = list.adapter!!
        // Creates and binds a fresh holder for every position, off screen, so that rows below the
        // visible area can be searched too. The first holder whose texts contain the text is used,
        // and first throws if none does.
        val row = (0 until adapter.itemCount).map { i ->
            adapter.createViewHolder(list, adapter.getItemViewType(i)).also { adapter.bindViewHolder(it, i) }
        }.first { text in AppStarter.texts(it.itemView) } as ImageViewHolder
        // The click goes to the bound holder's icon view, although the holder is never attached to
        // the list.
        row.binding.iconView.performClick()
    }

    /** The licence page's row showing [text], scrolled to (the list is laid out only as far as it is high). */
    private fun card(rows: RecyclerView, text: String): android.view.View? {
        // Gives the page time to fill at least four rows. The result is not asserted, so a shorter
        // page still goes on to the search below.
        AppStarter.idleUntil { (rows.adapter?.itemCount ?: 0) >= 4 }
        for (i in 0 until (rows.adapter?.itemCount ?: 0)) {
            // Scrolls to each position in turn and idles 200 ms so that the list lays out that row
            // before the laid-out views are searched. The condition is never true, so the wait
            // simply runs out.
            rows.scrollToPosition(i)
            AppStarter.idleUntil(200) { false }
            // Returns the whole row that contains the matching text view, because the row is what
            // takes the tap.
            AppStarter.viewWithText(rows, text)?.let { return rows.findContainingItemView(it) }
        }
        // Returns null when no position showed the text. Callers unwrap the result with !!, so the
        // test fails at that point.
        return null
    }

    @Test
    fun tappedLicenceRowOpensThatLicencesPage() {
        val activity = AppStarter.launchOnline()
        val wallet = wallet(activity)
        // The row is picked by its licence number. The asserts below expect the page for licence
        // id 7002 and expect the wallet's selection to be back at null.
        tapRow(wallet.binding.itemList, "License #: 2026-000482")

        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerLicenseFragment)?.view != null })
        val page = activity.getCurrentFragment() as CustomerLicenseFragment
        assertEquals(7002, page.viewModel.licenses.value!!.id)
        assertEquals("Resident Fishing", activity.getCurrentPage()?.title)
        assertEquals(null, wallet.viewModel.licenseSelected.value)
    }

    /**
     * The back end's data is edited before the server starts. Two licences are appended to the
     * first customer's Licenses array: one with terms and a shellfish ground, and one with a
     * ground and an associated customer. This way each card type appears on some licence page.
     */
    @Test
    fun termsGroundsAndHarvestersCardsOfTheLicencePagesOpenTheirPages() {
        // Ada Larsen also holds a shellfish licence with its terms and one shellfish ground (CommercialGroundsRequirementTypeId 1).
        val server = AppStarter.startBackend { data ->
            data.getAsJsonArray("customers")[0].asJsonObject.getAsJsonArray("Licenses").add(JsonParser.parseString("""
                {"id": 7004, "licenseNumber": "2026-000483", "description": "Resident Shellfish Harvest", "licenseTypeID": 31,
                 "LicenseYear": "2026", "Category": "Fishing", "startDate": "2026-04-01T00:00:00", "expirationDate": "2037-03-31T23:59:59",
                 "isIssued": true, "displayOnMobile": true, "CommercialGroundsRequirementTypeId": 1,
                 "TermsAndConditions": [{"ID": 1, "Title": "Harvest Rules", "ConditionText": "<p>Two bushels a day.</p>"}],
                 "ShellfishGrounds": [{"Name": "SSG-14", "Location": "Devils Lake east bay", "HarvestStatus": "Open", "Status": "Active"}]}
            """))
            // ... and a mariculture permit (CommercialRequirementTypeId 3) with its ground and the harvester it names.
            data.getAsJsonArray("customers")[0].asJsonObject.getAsJsonArray("Licenses").add(JsonParser.parseString("""
                {"id": 7005, "licenseNumber": "2026-000484", "description": "Mariculture Permit", "licenseTypeID": 32,
                 "LicenseYear": "2026", "Category": "Fishing", "startDate": "2026-04-01T00:00:00", "expirationDate": "2037-03-31T23:59:59",
                 "isIssued": true, "displayOnMobile": true, "CommercialRequirementTypeId": 3,
                 "Grounds": [{"Id": 41, "Description": "MG-41", "Acreage": 2.5}],
                 "AssociatedCustomers": [{"CustomerId": 100002, "FirstName": "Ben", "LastName": "Okafor", "Description": "Active"}]}
            """))
        }
        // Everything runs inside try, so the server started above is stopped even when an
        // assertion fails.
        try {
            val activity = AppStarter.launchOnline(server)
            tapRow(wallet(activity).binding.itemList, "License #: 2026-000483")
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerLicenseFragment)?.view != null })
            val rows = (activity.getCurrentFragment() as CustomerLicenseFragment).binding!!.recyclerView
            card(rows, "View Harvest Rules")!!.performClick()
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? WebPageFragment)?.binding != null })
            assertEquals("LicenseTermsWebViewFragment", activity.getCurrentPage()?.pageClass)
            val terms = (activity.getCurrentFragment() as WebPageFragment).binding!!.webView
            // The terms page loads the condition's HTML through loadDataWithBaseURL. The shadow
            // records the last such call, so its data must equal the ConditionText sent by the
            // back end.
            assertEquals("<p>Two bushels a day.</p>", shadowOf(terms).lastLoadDataWithBaseURL.data)

            activity.onBackPressedDispatcher.onBackPressed()
            // The binding is awaited, not just the view, because the card search reads the
            // binding's list.
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerLicenseFragment)?.binding != null })
            card((activity.getCurrentFragment() as CustomerLicenseFragment).binding!!.recyclerView, "View Shellfish Grounds")!!.performClick()
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? AssociatedListFragment)?.view != null })
            // The list fills after the fragment's view exists, so its texts are polled for the
            // ground's name shown after an SSG prefix.
            assertTrue(AppStarter.idleUntil { "SSG: SSG-14" in AppStarter.texts(activity.getCurrentFragment()!!.requireView()) })
            assertEquals("Shellfish Grounds", activity.getCurrentPage()?.title)

            // The mariculture permit's page: its ground's card lists the harvesters it names (AssociatedListFragment).
            activity.onBackPressedDispatcher.onBackPressed()
            // Two back presses are needed: the first leaves the grounds list for the licence page,
            // and the second leaves the licence page for the wallet.
            activity.onBackPressedDispatcher.onBackPressed()
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LicenseViewFragment)?.view != null })
            // The wallet is read from the current fragment again rather than reusing the one found
            // earlier.
            tapRow((activity.getCurrentFragment() as LicenseViewFragment).binding.itemList, "License #: 2026-000484")
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerLicenseFragment)?.view != null })
            card((activity.getCurrentFragment() as CustomerLicenseFragment).binding!!.recyclerView, "View Harvesters")!!.performClick()
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? AssociatedListFragment)?.view != null })
            // The harvester list shows the associated customer's first and last names after a Name
            // label.
            assertTrue(AppStarter.idleUntil { "Name: Ben Okafor" in AppStarter.texts(activity.getCurrentFragment()!!.requireView()) })
            assertEquals("Associated Customers", activity.getCurrentPage()?.title)
        } finally {
            AppStarter.stopBackend(server)
        }
    }
}

package app.events.search

import app.checkin.EventListAdapter
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAParentEvent
import android.app.AlertDialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.work.WorkManager
import app.ui.adapters.CodeTableAdapter
import app.ui.adapters.CodeTableSpinnerAdapter
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.CustomerSyncRequest
import com.talderix.dravivio.models.CustomerType
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter

/**
 * From the WMA page a hunter picks an event and checks in on the event's WMA form; the check-in is
 * stored, sent to the back end and synced back, after which the same page checks the hunter out again.
 */
@RunWith(RobolectricTestRunner::class)
class WmaCheckInJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** On a back end of its own, as the hunter's check-in (and check-out) stays there. */
    @Test
    fun aHunterChecksInAndOutOfAnEventFromTheWmaPage() {
        val server = AppStarter.startBackend()
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
            assertTrue("events synced", AppStarter.idleUntil { activity.getDataManager().realmManager.getAll(WMAParentEvent::class).isNotEmpty() })

            checkInOrOut(activity, "Check In")
            assertTrue("check-in recorded", AppStarter.idleUntil { signIn(activity)?.let { it.checkOutDate == null } == true })

            // Once the check-in is synced back, the WMA page offers the check-out.
            checkInOrOut(activity, "Check Out")
            assertTrue("check-out recorded", AppStarter.idleUntil { signIn(activity)?.checkOutDate != null })
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    /**
     * Group check-in: Ben Okafor picks the North Marsh Waterfowl Hunt (groups of 2-3, two places a day), adds
     * Cora Okafor, a profile on the device, to the group on the group check-in page, confirms and submits the
     * WMA form; the back end keeps Ben's check-in with Cora in it (the day's two places are taken). On a back end of
     * its own, as the check-in stays there.
     */
    @Test
    fun aLeaderChecksInWithAnotherProfileAsAGroup() {
        val server = AppStarter.startBackend()
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "987654321")
            AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "111224321")
            val realm = activity.getDataManager().realmManager
            // Their birth dates (the member rows read them) come with the profiles' data sync (its demographics module).
            assertTrue("birth dates synced", AppStarter.idleUntil { listOf(100002, 100003).all { activity.getDataManager().getCustomerByID(it)?.birthDate != null } })
            // Each profile's data sync stores the WMA events anew as it ends; the page reads them as its own sync starts.
            val dataSyncs = { WorkManager.getInstance(activity).getWorkInfosByTag("APIWorker_LicenseLookupTag").get() }
            assertTrue("events synced", AppStarter.idleUntil { realm.getAll(WMAParentEvent::class).isNotEmpty() && dataSyncs().all { it.state.isFinished } })
            tapEvent(activity, "North Marsh Waterfowl Hunt", "Check In")

            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CheckInFragment)?.view != null })
            val group = activity.getCurrentFragment() as CheckInFragment
            assertEquals(100002, group.wmaInfo.customerId)
            val spinner = group.binding.spinner
            assertTrue("Cora's check-ins synced", AppStarter.idleUntil { realm.getWMAEventsAvailableByCID(100003) != null })
            spinner.setSelection((spinner.adapter as CodeTableSpinnerAdapter).values.indexOfFirst { it.valueId == "100003" })
            val list = group.binding.itemList
            assertTrue("Cora listed", AppStarter.idleUntil { group.viewModel.checkInsData.value?.size == 2 })
            list.scrollToPosition(1)
            assertTrue(AppStarter.idleUntil { list.findViewHolderForAdapterPosition(1) != null })
            AppStarter.viewWithText(list.findViewHolderForAdapterPosition(1)!!.itemView, "Add")!!.performClick()
            group.binding.primaryButton.performClick()
            (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            submitForm(activity)

            val places = { runBlocking { activity.wmaService.getDailyParticipantsAvailable(11, 0) }?.datesAvailable?.first()?.participantsAvailable }
            assertTrue("group check-in recorded", AppStarter.idleUntil { places() == 0 })
            assertTrue(runBlocking { activity.wmaService.syncCustomerWMA(100002) }!!.second!!.events!!.any { it.eventId == 11 })
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    /**
     * Member search: on the group check-in page Ben searches for Ada Larsen, not on the device, by last name, birth
     * date and the last four of her SSN; the back end finds her, she holds a licence the event asks for, and she is
     * added to the group's member list. On a back end of its own, as the group check-in above.
     */
    @Test
    fun aLeaderAddsAMemberFoundByTheSearch() {
        val server = AppStarter.startBackend()
        try {
            val group = groupCheckInPage(server)

            group.binding.secondaryButton.performClick()
            val dialog = { group.childFragmentManager.findFragmentByTag("GroupMemberSearchDialog") as? CustomerSearchFragment }
            assertTrue("search open", AppStarter.idleUntil { dialog()?.view != null })
            val form = dialog()!!.binding.customerLookupView.binding
            form.inputField.setText("Larsen")
            form.notesField.setText("6789")
            form.dateLayoutBinding.monthField.setText("03")
            form.dateLayoutBinding.dayField.setText("07")
            form.dateLayoutBinding.yearField.setText("1980")
            dialog()!!.binding.rightButton.performClick()

            assertTrue("Ada added", AppStarter.idleUntil { group.viewModel.checkInsData.value?.any { it.id == 100001 && it.isAddedToGroup } == true })
            assertTrue("search closed", AppStarter.idleUntil { dialog() == null })
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    /**
     * Offline check-in: with the event's form kept on the device, a check-in made without a
     * network (the hunter's vehicle picked on its vehicle question) is kept in Realm, the vehicle in it; when the network returns (MainActivity's network callback) the
     * app's offline-report sync sends it, once, and the queue is emptied. On a back end of its own, as the check-in stays there.
     */
    @Test
    fun aCheckInMadeOfflineIsSentOnceWhenTheNetworkReturns() {
        val server = AppStarter.startBackend()
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
            val data = activity.getDataManager()
            // Her vehicles come with her profile's data sync (its demographics module).
            assertTrue("vehicles synced", AppStarter.idleUntil { data.getCustomerByID(100001)?.customerVehicles?.isNotEmpty() == true })
            assertTrue("events synced", AppStarter.idleUntil { data.realmManager.getAll(WMAParentEvent::class).isNotEmpty() })
            runBlocking { data.addOrUpdateGameCheckForms(listOfNotNull(activity.gameCheckService.getFormConfiguration(601))) }
            // The hunter, on the WMA page, loses the network and checks in.
            val network = shadowOf(activity.getSystemService(ConnectivityManager::class.java))
            tapEvent(activity, "East Unit Deer Hunt", "Check In") { network.setDefaultNetworkActive(false) }
            // On the form's vehicle question she picks her truck.
            val form = wmaForm(activity)
            // The form's list is laid out only as far as it is high: the question's row is bound from its adapter.
            val questions = AppStarter.views(form.view!!, RecyclerView::class.java).first()
            val rows = questions.adapter!!
            val row = rows.createViewHolder(questions, rows.getItemViewType(0)).also { rows.bindViewHolder(it, 0) }
            assertTrue("rows " + rows.itemCount + " height " + questions.height, AppStarter.views(row.itemView, VehicleRegistrationQuestionView::class.java).isNotEmpty())
            val vehicles = AppStarter.views(row.itemView, VehicleRegistrationQuestionView::class.java).first().binding.firstSpinner
            val truck = (vehicles.adapter as CodeTableAdapter).values.indexOfFirst { it.valueId == "701" }
            vehicles.setSelection(truck)
            // Laid out on a device, the spinner tells its listener of the change; this row is bound off screen.
            vehicles.onItemSelectedListener!!.onItemSelected(vehicles, null, truck, truck.toLong())
            form.binding.secondaryButton.performClick()
            assertTrue("check-in kept", AppStarter.idleUntil { data.getAllOfflineWMASubmissions().size == 1 })
            assertTrue("vehicle in the check-in", data.getAllOfflineWMASubmissions().single().formResponse["21"]!!.contains("ND 4471"))
            assertEquals(null, signIn(activity))

            network.setDefaultNetworkActive(true)
            val active = activity.getSystemService(ConnectivityManager::class.java).activeNetwork!!
            network.setNetworkCapabilities(active, NetworkCapabilities.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED).build())
            network.networkCallbacks.forEach { it.onAvailable(active) }
            assertTrue("queue emptied", AppStarter.idleUntil(30_000) { data.getAllOfflineWMASubmissions().isEmpty() })
            AppStarter.idleUntil(3_000) { false } // time for a second send, were there one
            assertEquals(listOf<Any>(), data.getAllOfflineWMASubmissions())
            assertEquals(1, runBlocking { activity.wmaService.syncCustomerWMA(100001) }!!.second!!.events!!.count { it.eventId == 13 })
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    /**
     * The member search on the group check-in page shows its close button once open (it is hidden only while a
     * search runs), and the button closes it. On a back end of its own, as the group check-in above.
     */
    @Test
    fun theMemberSearchShowsItsCloseButton() {
        val server = AppStarter.startBackend()
        try {
            val group = groupCheckInPage(server)

            group.binding.secondaryButton.performClick()
            val dialog = { group.childFragmentManager.findFragmentByTag("GroupMemberSearchDialog") as? CustomerSearchFragment }
            assertTrue("search open", AppStarter.idleUntil { dialog()?.isResumed == true })
            val close = dialog()!!.binding.leftButton
            assertEquals(View.VISIBLE, close.visibility)
            close.performClick()
            assertTrue("search closed", AppStarter.idleUntil { dialog() == null })
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    /** Back from the WMA form the hunter is on the WMA page again, which does not open the event picked before. */
    @Test
    fun backFromTheWmaFormShowsTheWmaPage() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        assertTrue("events synced", AppStarter.idleUntil { activity.getDataManager().realmManager.getAll(WMAParentEvent::class).isNotEmpty() })
        tapEvent(activity, "East Unit Deer Hunt", "Check In")
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.view != null })

        activity.onBackPressedDispatcher.onBackPressed()
        AppStarter.idleUntil(2_000) { false }
        assertTrue(activity.getCurrentFragment() is WmaCheckInFragment)
    }

    /**
     * The WMA page asks first for a location (its locations dialog, as the configuration forces a zone); the location
     * picked filters the page's events. The page's bar button opens its events search sheet, whose search lists them.
     * In landscape, where the sheet has a layout of its own.
     */
    @Test
    @Config(qualifiers = "land")
    fun theWmaPageOpensItsLocationsAndItsEventsSearch() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        assertTrue("events synced", AppStarter.idleUntil { activity.getDataManager().realmManager.getAll(WMAParentEvent::class).isNotEmpty() })
        activity.changePage(activity.getAppConfig().pages.first { it.name == "WMACheckIn" })
        assertTrue(AppStarter.idleUntil { activity.supportFragmentManager.findFragmentByTag("WMAParentFilterDialog")?.view != null })
        val locations = activity.supportFragmentManager.findFragmentByTag("WMAParentFilterDialog") as LocationSearchFragment
        val results = locations.binding!!.resultsList
        locations.binding!!.searchInput.setText("North")
        assertTrue(AppStarter.idleUntil { results.findViewHolderForAdapterPosition(0) != null })
        results.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val page = activity.getCurrentFragment() as WmaCheckInFragment
        assertTrue(AppStarter.idleUntil { page.viewModel.errorText.value == "North Marsh WMA" && !locations.isAdded })
        val events = page.binding.eventsList.adapter as EventListAdapter
        assertTrue(AppStarter.idleUntil { events.events.any { (it as WMAEvent).displayName == "East Unit Deer Hunt" } })

        activity.findViewById<android.view.View>(com.talderix.dravivio.R.id.back_button).performClick()
        assertTrue(AppStarter.idleUntil { page.childFragmentManager.findFragmentByTag("WMA Filter Dialog")?.view != null })
        val search = page.childFragmentManager.findFragmentByTag("WMA Filter Dialog") as WmaEventsFragment
        assertEquals("Apply", search.binding.primaryButton.text.toString())
        search.binding.primaryButton.performClick()
        assertTrue(AppStarter.idleUntil { page.viewModel.searchState.value == Result.Success && events.events.isNotEmpty() })
    }

    /**
     * Where only individuals may report, the WMA page's customer spinner lists only them and opens on the primary
     * user, Ben Okafor, though a business (Red River Outfitters, here of a lower id) comes before him on the device.
     */
    @Test
    fun theWmaPageOpensOnThePrimaryUserWhereOnlyIndividualsReport() {
        val server = AppStarter.startBackend { it["customers"].asJsonArray[3].asJsonObject.addProperty("CustomerId", 100000) }
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "987654321")
            runBlocking { activity.syncManager.getCustomerData(CustomerSyncRequest(customerSyncType = CustomerType.BUSINESS,
                data = mutableMapOf("lastname" to LoginAnswer("Red River Outfitters", false, "lastname"), "IdentifierType" to LoginAnswer("F", false, "IdentifierType"), "Identifier" to LoginAnswer("451234567", false, "Identifier")))) }
            AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "111224321")
            assertEquals(listOf(100000, 100002, 100003), activity.getDataManager().customers.customerList.map { it.id })
            ConfigHolder.globalConfig!!.draviVioGameCheckSettings!!.restrictNonIndividualReporting = true
            activity.changePage(activity.getAppConfig().pages.first { it.name == "WMACheckIn" })
            assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? WmaCheckInFragment)?.view != null })
            val spinner = (activity.getCurrentFragment() as WmaCheckInFragment).binding.spinner
            assertEquals(listOf("100002", "100003"), (spinner.adapter as CodeTableSpinnerAdapter).values.map { it.valueId })
            assertEquals("100002", (spinner.selectedItem as CodeTableValue).valueId)
        } finally {
            ConfigHolder.globalConfig?.draviVioGameCheckSettings?.restrictNonIndividualReporting = false
            AppStarter.stopBackend(server)
        }
    }

    private fun signIn(activity: com.talderix.dravivio.MainActivity) =
        runBlocking { activity.wmaService.syncCustomerWMA(100001) }?.second?.events?.singleOrNull { it.eventId == 13 }

    /** Opens the WMA page, taps [verb] on the East Unit Deer Hunt and submits the event's WMA form. */
    private fun checkInOrOut(activity: com.talderix.dravivio.MainActivity, verb: String) {
        tapEvent(activity, "East Unit Deer Hunt", verb)
        submitForm(activity)
    }

    /** Ben Okafor's group check-in page for the North Marsh Waterfowl Hunt, on [server]. */
    private fun groupCheckInPage(server: backend.BackendServer): CheckInFragment {
        val activity = AppStarter.launchOnline(server)
        AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "987654321")
        assertTrue("birth date synced", AppStarter.idleUntil { activity.getDataManager().getCustomerByID(100002)?.birthDate != null })
        assertTrue("events synced", AppStarter.idleUntil { activity.getDataManager().realmManager.getAll(WMAParentEvent::class).isNotEmpty() })
        tapEvent(activity, "North Marsh Waterfowl Hunt", "Check In")
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CheckInFragment)?.view != null })
        return activity.getCurrentFragment() as CheckInFragment
    }

    /** Opens the WMA page and, once the row of the event named [name] shows [verb], taps it (after [beforeTap]). */
    private fun tapEvent(activity: com.talderix.dravivio.MainActivity, name: String, verb: String, beforeTap: () -> Unit = {}) {
        activity.changePage(activity.getAppConfig().pages.first { it.name == "WMACheckIn" })
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? WmaCheckInFragment)?.view != null })
        val page = activity.getCurrentFragment() as WmaCheckInFragment
        val list = page.binding.eventsList
        val adapter = list.adapter as EventListAdapter
        assertTrue("events listed", AppStarter.idleUntil { adapter.events.any { (it as WMAEvent).displayName == name } })
        val index = adapter.events.indexOfFirst { (it as WMAEvent).displayName == name }
        list.scrollToPosition(index)
        // The row's verb follows the hunter's check-ins as the page's sync of them leaves them.
        assertTrue(verb, AppStarter.idleUntil { list.findViewHolderForAdapterPosition(index)?.let { AppStarter.viewWithText(it.itemView, verb) } != null })
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        beforeTap()
        AppStarter.viewWithText(row, verb)!!.performClick()
    }

    /** The event's WMA form, once it is shown. */
    private fun wmaForm(activity: com.talderix.dravivio.MainActivity): HarvestReportFragment {
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.view != null })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertEquals("DraviVioWMACheckPage", activity.getCurrentPage()?.pageClass)
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        assertEquals("WMA Check-in", report.formFragment.formInformation.formType?.name)
        return report
    }

    /** Submits the event's WMA form, once it is shown. */
    private fun submitForm(activity: com.talderix.dravivio.MainActivity) = wmaForm(activity).binding.secondaryButton.performClick()
}

package app.events.search

import app.checkin.EventListAdapter
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.models.WMAEvent
import com.talderix.dravivio.models.WMAParentEvent
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/**
 * Job 19: from the WMA page a hunter picks an event and checks in on the event's WMA form; the check-in is
 * stored, sent to the back end and synced back, after which the same page checks the hunter out again.
 */
@RunWith(RobolectricTestRunner::class)
class WmaCheckInJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun aHunterChecksInAndOutOfAnEventFromTheWmaPage() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        assertTrue("events synced", AppStarter.idleUntil { activity.getDataManager().realmManager.getAll(WMAParentEvent::class).isNotEmpty() })

        checkInOrOut(activity, "Check In")
        assertTrue("check-in recorded", AppStarter.idleUntil { signIn(activity)?.let { it.checkOutDate == null } == true })

        // Once the check-in is synced back, the WMA page offers the check-out.
        assertTrue(AppStarter.idleUntil { activity.getDataManager().realmManager.getCustomerWMAEventsByCID(100001).isNotEmpty() })
        checkInOrOut(activity, "Check Out")
        assertTrue("check-out recorded", AppStarter.idleUntil { signIn(activity)?.checkOutDate != null })
    }

    private fun signIn(activity: com.talderix.dravivio.MainActivity) =
        runBlocking { activity.wmaService.syncCustomerWMA(100001) }?.second?.events?.singleOrNull { it.eventId == 13 }

    /** Opens the WMA page, taps [verb] on the East Unit Deer Hunt and submits the event's WMA form. */
    private fun checkInOrOut(activity: com.talderix.dravivio.MainActivity, verb: String) {
        activity.changePage(activity.getAppConfig().pages.first { it.name == "WMACheckIn" })
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? WmaCheckInFragment)?.view != null })
        val page = activity.getCurrentFragment() as WmaCheckInFragment
        val list = page.binding.eventsList
        val adapter = list.adapter as EventListAdapter
        assertTrue("events listed", AppStarter.idleUntil { adapter.events.any { (it as WMAEvent).displayName == "East Unit Deer Hunt" } })
        val index = adapter.events.indexOfFirst { (it as WMAEvent).displayName == "East Unit Deer Hunt" }
        list.scrollToPosition(index)
        assertTrue(AppStarter.idleUntil { list.findViewHolderForAdapterPosition(index) != null })
        val row = list.findViewHolderForAdapterPosition(index)!!.itemView
        AppStarter.viewWithText(row, verb)!!.performClick()

        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.view != null })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertEquals("DraviVioWMACheckPage", activity.getCurrentPage()?.pageClass)
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        assertEquals("WMA Check-in", report.formFragment.formInformation.formType?.name)
        report.binding.secondaryButton.performClick()
    }
}

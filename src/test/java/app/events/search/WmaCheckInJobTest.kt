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
 * Job 19: from the home page's WMA tile a hunter picks an event and checks in on the event's WMA form; the check-in
 * goes to the back end, which lists it among the hunter's WMA events.
 */
@RunWith(RobolectricTestRunner::class)
class WmaCheckInJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun aHunterChecksInToAnEventFromTheWmaPage() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        assertTrue("events synced", AppStarter.idleUntil { activity.getDataManager().realmManager.getAll(WMAParentEvent::class).isNotEmpty() })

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
        AppStarter.viewWithText(row, "Check In")!!.performClick()

        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.view != null })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertEquals("DraviVioWMACheckPage", activity.getCurrentPage()?.pageClass)
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        assertEquals("WMA Check-in", report.formFragment.formInformation.formType?.name)
        report.binding.secondaryButton.performClick()

        assertTrue("check-in recorded", AppStarter.idleUntil {
            runBlocking { activity.wmaService.syncCustomerWMA(100001) }?.second?.events?.any { it.eventId == 13 && it.checkOutDate == null } == true
        })
    }
}

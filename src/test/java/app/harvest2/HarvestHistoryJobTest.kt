package app.harvest2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.gardevik.HarvestHistoryFragment
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * Job 15: the harvest history (GardeVik). A harvest the back end keeps for the licence holder is
 * listed on the Harvest History page after the user pulls to refresh.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class HarvestHistoryJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun aKeptHarvestIsListedAfterPullToRefresh() {
        val activity = AppStarter.launchOnline()
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })
        val cid = activity.syncManager.encryptionService.encryptCid(ada.id!!)!!
        val saved = runBlocking {
            activity.gameCheckService.saveHarvestRecordAsync(cid, SaveHarvestRecordRequest().apply {
                formId = 501
                encryptedCID = cid
                newFormResponse["1"] = FormAnswer().apply { answer = "12/15/2026" }
                newFormResponse["2"] = FormAnswer().apply { answer = "Male" }
            })
        }!!

        activity.open("HarvestHistory")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestHistoryFragment })
        val history = activity.getCurrentFragment() as HarvestHistoryFragment
        assertTrue(history.adapter.records.none { it.confirmationNumber == saved.confirmationNumber })
        val pull = AppStarter.views(history.requireView(), SwipeRefreshLayout::class.java).first()
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // The refresh syncs the history in the background; the page lists it when shown again.
        assertTrue("synced", AppStarter.idleUntil { activity.dataManager.harvestHistory.any { it.confirmationNumber == saved.confirmationNumber } })
        activity.open("HarvestHistory")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment().let { it is HarvestHistoryFragment && it !== history } })
        val shown = (activity.getCurrentFragment() as HarvestHistoryFragment).adapter
        assertEquals(ada.id, shown.records.single { it.confirmationNumber == saved.confirmationNumber }.customerId)
    }
}

package app.harvest2

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.gardevik.HarvestHistoryFragment
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import keystore.AndroidKeyStoreStandIn
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppOnBackend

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
        fun deviceKeystore() {
            AndroidKeyStoreStandIn.install()
        }
    }

    private val app = AppOnBackend()

    @Test
    fun aKeptHarvestIsListedAfterPullToRefresh() {
        val activity = app.activity
        val ada = runBlocking { app.lookUp("Larsen", "1980-03-07T00:00:00", "6789") }!!
        assertTrue("forms synced", app.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })
        val cid = activity.syncManager.encryptionService.encryptCid(ada.id!!)!!
        val saved = runBlocking {
            activity.gameCheckService.saveHarvestRecordAsync(cid, SaveHarvestRecordRequest().apply {
                formId = 501
                encryptedCID = cid
                newFormResponse["1"] = FormAnswer().apply { answer = "12/15/2026" }
                newFormResponse["2"] = FormAnswer().apply { answer = "Male" }
            })
        }!!

        activity.changePage(app.page("HarvestHistory"))
        assertTrue(app.idleUntil { activity.getCurrentFragment() is HarvestHistoryFragment })
        val history = activity.getCurrentFragment() as HarvestHistoryFragment
        assertTrue(history.adapter.records.none { it.confirmationNumber == saved.confirmationNumber })
        val pull = ReportHarvestJobTest.firstOf(history.requireView(), SwipeRefreshLayout::class.java)!!
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // The refresh syncs the history in the background; the page lists it when shown again.
        assertTrue("synced", app.idleUntil { activity.dataManager.harvestHistory.any { it.confirmationNumber == saved.confirmationNumber } })
        activity.changePage(app.page("HarvestHistory"))
        assertTrue(app.idleUntil { activity.getCurrentFragment().let { it is HarvestHistoryFragment && it !== history } })
        val shown = (activity.getCurrentFragment() as HarvestHistoryFragment).adapter
        assertEquals(ada.id, shown.records.single { it.confirmationNumber == saved.confirmationNumber }.customerId)
    }
}

package app.harvest2

import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.gardevik.HarvestHistoryFragment
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.FormAnswer
import com.talderix.dravivio.models.HarvestRecord
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.SaveHarvestRecordResponse
import com.talderix.dravivio.services.toRealmInstant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * The harvest history (GardeVik). Harvests the back end keeps for the licence holders are
 * listed on the Harvest History page once the refresh the user pulls for has synced them; the
 * customer picked in its spinner filters the list; the newest report is listed first.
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
    fun aKeptHarvestIsListedAfterPullToRefreshAndFilteredByTheCustomerPicked() {
        val activity = AppStarter.launchOnline()
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        val ben = AppStarter.addCustomer(activity, "Okafor", "1992-11-23T00:00:00", "987654321")!!
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.gameCheckForms.size >= 2 })
        // Each report is sent on the day of its harvest.
        fun report(customerId: Int, harvestDate: String = "12/15/2026"): SaveHarvestRecordResponse {
            val cid = activity.syncManager.encryptionService.encryptCid(customerId)!!
            return runBlocking {
                activity.gameCheckService.saveHarvestRecordAsync(cid, SaveHarvestRecordRequest().apply {
                    formId = 501
                    encryptedCID = cid
                    dateSubmitted = LocalDate.parse(harvestDate, DateTimeFormatter.ofPattern("MM/dd/yyyy")).atTime(12, 0).toRealmInstant()!!
                    newFormResponse["1"] = FormAnswer().apply { answer = harvestDate }
                    // Sex as the form's list sends it: the code table's value id (1, "Male").
                    newFormResponse["2"] = FormAnswer().apply { answer = "1" }
                })
            }!!
        }
        val adas = report(ada.id!!).confirmationNumber
        val bens = report(ben.id!!).confirmationNumber
        // Ada's report of 11/10 was kept on the device and sent after those of 11/22 and 12/05.
        val (nov22, dec05, nov10) = listOf("11/22/2026", "12/05/2026", "11/10/2026").map { report(ada.id!!, it).confirmationNumber }

        ShadowAlertDialog.reset()
        activity.open("HarvestHistory")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestHistoryFragment })
        val history = activity.getCurrentFragment() as HarvestHistoryFragment
        // Opening the page shows no record's dialog.
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(history.adapter.records.none { it.confirmationNumber == adas })
        val pull = AppStarter.views(history.requireView(), SwipeRefreshLayout::class.java).first()
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(pull) as SwipeRefreshLayout.OnRefreshListener).onRefresh()

        // The refresh syncs the history in the background; the page lists it when the sync ends.
        assertTrue("listed", AppStarter.idleUntil(30_000) { history.adapter.records.map { it.confirmationNumber }.containsAll(listOf(adas, bens)) })
        assertEquals(ada.id, history.adapter.records.single { it.confirmationNumber == adas }.customerId)
        // The row shows the answer by its code table's display text.
        val list = AppStarter.views(history.requireView(), RecyclerView::class.java).first()
        val position = history.adapter.records.indexOfFirst { it.confirmationNumber == adas }
        list.scrollToPosition(position)
        assertTrue(AppStarter.idleUntil { list.findViewHolderForAdapterPosition(position) != null })
        val row = AppStarter.texts(list.findViewHolderForAdapterPosition(position)!!.itemView)
        assertEquals("Male", row[row.indexOf("Sex:") + 1])
        // Newest first: by the date each report was submitted.
        assertEquals(listOf(dec05, nov22, nov10), history.adapter.records.map { it.confirmationNumber }.filter { it in listOf(nov10, nov22, dec05) })

        // Ada's report picked: an ordinary record, so no accident-harvest dialog; one naming the report it replaces has it.
        history.viewModel.selectedRecordState.value = history.adapter.records.single { it.confirmationNumber == adas }
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
        history.viewModel.selectedRecordState.value = HarvestRecord().apply { originalHarvestKey = "H-7" }
        assertEquals("Accident Harvest", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
        ShadowAlertDialog.getLatestAlertDialog().dismiss()
        ShadowAlertDialog.reset()

        // Ben picked in the customer spinner: the spinner stays on him and lists his reports only.
        val spinner = AppStarter.views(history.requireView(), Spinner::class.java).first()
        val benIndex = (0 until spinner.adapter.count).first { (spinner.adapter.getItem(it) as CodeTableValue).valueId == ben.id.toString() }
        spinner.setSelection(benIndex)
        assertTrue("filtered", AppStarter.idleUntil { history.adapter.records.none { it.customerId != ben.id } })
        assertEquals(benIndex, spinner.selectedItemPosition)
        assertTrue(history.adapter.records.any { it.confirmationNumber == bens })
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }
}

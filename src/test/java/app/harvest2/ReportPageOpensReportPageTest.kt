/*
 * Two Robolectric tests drive the harvest report pages of an app started by
 * AppStarter.launchOnline(). The first opens row 0 of the Game Check hub, switches the activity to
 * the FeralSwineTransport page, and waits for a second, different HarvestReportFragment to resume
 * its form. The second edits the stored online configuration so the pre-report filter lists that
 * page, and saves a resumable report for form 503. It then checks that the filter shows one row,
 * and that tapping it and accepting the resume dialog opens that form. Each step polls with
 * AppStarter.idleUntil because page changes settle asynchronously.
 */
package app.harvest2

import app.harvest.HarvestReportFragment
import androidx.recyclerview.widget.RecyclerView
import app.harvest3.HarvestFilterFragment
import android.app.AlertDialog
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.models.Parameters
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.PreReportFilterView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * From the turkey report page the feral swine transport page is opened; its form
 * observes the activity's page state while the first page's form still does (each with its own
 * observer: one shared observer with two lifecycles was refused by LiveData).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportPageOpensReportPageTest {
    /**
     * The device is prepared once for the class, before either test launches an activity.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun aReportPageOpensAnotherReportPage() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        // Form 503 backs the page both tests end on, so each waits until sync has stored it in the
        // data manager.
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.getGameCheckFormsById(503) != null })
        activity.open("GameCheck")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
        // The first RecyclerView under the hub's view is taken as its form list; waiting for at
        // least one child gives row 0 a bound view holder to click.
        val hub = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        AppStarter.idleUntil { hub.childCount >= 1 }
        hub.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.isResumed == true })
        val first = activity.getCurrentFragment() as HarvestReportFragment

        // changePage runs while the first report is still current, so the two forms observe page
        // state together.
        activity.changePage(activity.getAppConfig().pages.first { it.name == "FeralSwineTransport" })
        // takeIf { it !== first } ignores the old fragment, so the wait ends only when a new
        // report fragment with a resumed form is current.
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.takeIf { it !== first }?.formFragment?.isResumed == true })
        val second = activity.getCurrentFragment() as HarvestReportFragment
        assertEquals("Feral Swine Transport", second.formFragment.formInformation.formType?.name)
    }

    @Test
    fun thePreReportFilterPageListsItsPagesAndATapOpensThePage() {
        val activity = AppStarter.launchOnline()
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.getGameCheckFormsById(503) != null })
        // The configuration's pre-report view names the feral swine transport page (form 503), of which Ada saved a report.
        runBlocking {
            // Running inside runBlocking finishes the configuration edits and the saved report
            // before the filter page is opened.
            activity.dataManager.realmManager.modifyObject(activity.dataManager.configFromOnline) {
                // The pre-report view names exactly one extra page id, which is why one list row
                // is expected below.
                it.config!!.draviVioGameCheckSettings!!.filteringOptions!!.preReportFilterView = PreReportFilterView().apply { additionalPageIds.add("FeralSwineTransport") }
                it.config!!.pages.first { page -> page.name == "FeralSwineTransport" }.parameters = Parameters(formID = 503)
            }
            // This resume record pairs form 503 with Ada's encrypted customer id; tapping the row
            // later raises the resume question for it.
            activity.dataManager.addResumeHarvestReport(SaveHarvestRecordRequest().apply { formId = 503; encryptedCID = activity.syncManager.encryptionService.encryptCid(ada.id!!)!! })
        }
        // The filter page is built from a bare Page and a fresh HarvestFilterFragment, not looked
        // up by name in the configuration.
        activity.changePage(Page(pageClass = "PreReportFilter"), HarvestFilterFragment())
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestFilterFragment)?.isResumed == true })
        val list = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        assertTrue("listed", AppStarter.idleUntil { list.findViewHolderForAdapterPosition(0) != null })
        assertEquals(1, list.adapter!!.itemCount)
        // Empty texts are dropped, so only the row's visible title is compared.
        assertEquals(listOf("Feral Swine Transport"), AppStarter.texts(list.findViewHolderForAdapterPosition(0)!!.itemView).filter { it.isNotEmpty() })
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // Asked whether to resume it: yes.
        assertTrue(AppStarter.idleUntil { ShadowAlertDialog.getLatestAlertDialog()?.isShowing == true })
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Only after the positive button does a report fragment with a resumed form become
        // current, and its form type must be the transport one.
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.formFragment?.isResumed == true })
        assertEquals("Feral Swine Transport", (activity.getCurrentFragment() as HarvestReportFragment).formFragment.formInformation.formType?.name)
    }
}

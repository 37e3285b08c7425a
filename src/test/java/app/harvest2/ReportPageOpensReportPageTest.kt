package app.harvest2

import app.harvest.HarvestReportFragment
import androidx.recyclerview.widget.RecyclerView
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
 * From the turkey report page the feral swine transport page is opened; its form
 * observes the activity's page state while the first page's form still does (each with its own
 * observer: one shared observer with two lifecycles was refused by LiveData).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ReportPageOpensReportPageTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun aReportPageOpensAnotherReportPage() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        assertTrue("forms synced", AppStarter.idleUntil { activity.dataManager.getGameCheckFormsById(503) != null })
        activity.open("GameCheck")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportingFragment })
        val hub = AppStarter.views(activity.getCurrentFragment()!!.requireView(), RecyclerView::class.java).first()
        AppStarter.idleUntil { hub.childCount >= 1 }
        hub.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.isResumed == true })
        val first = activity.getCurrentFragment() as HarvestReportFragment

        activity.changePage(activity.getAppConfig().pages.first { it.name == "FeralSwineTransport" })
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? HarvestReportFragment)?.takeIf { it !== first }?.formFragment?.isResumed == true })
        val second = activity.getCurrentFragment() as HarvestReportFragment
        assertEquals("Feral Swine Transport", second.formFragment.formInformation.formType?.name)
    }
}

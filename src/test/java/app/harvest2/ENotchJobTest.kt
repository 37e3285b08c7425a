package app.harvest2

import android.widget.FrameLayout
import app.dravivio.ui.MultiSelectSpinnerAdapter
import app.harvest3.GameCheckFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import testsupport.AppStarter

/**
 * Job 16: My Harvest Tags (e-Notch). With two licence holders on the device, the page lists the
 * harvest tags of the customer picked in its customer spinner.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ENotchJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun deviceKeystore() = AppStarter.prepareDevice()
    }

    @Test
    fun theTagsShownAreThoseOfTheCustomerPickedInTheSpinner() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "987654321")
        val tags = activity.dataManager
        assertTrue("tags synced", AppStarter.idleUntil {
            tags.customerHarvestTags.count { it.customerId in listOf(100001, 100002) && it.harvestTags.isNotEmpty() } == 2
        })

        activity.changePage(activity.getAppConfig().pages.first { it.name == "HarvestTags" })
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is GameCheckFragment })
        val page = activity.getCurrentFragment() as GameCheckFragment
        assertTrue(AppStarter.idleUntil { page.binding.itemsList.childCount > 0 })
        assertEquals(listOf("D-26-0001", "D-26-0002"), page.viewModel.shownTags.value!!.map { it.tagNumber })

        // Ben Okafor picked from the spinner's drop-down list.
        val spinner = page.binding.customerSpinner.adapter as MultiSelectSpinnerAdapter
        val ben = spinner.items.indexOfFirst { it.text.contains("Okafor") }
        spinner.getDropDownView(ben, null, FrameLayout(activity)).performClick()
        assertTrue(AppStarter.idleUntil {
            AppStarter.texts(page.binding.itemsList).filter { it.startsWith("Tag Number") } == listOf("Tag Number: D-26-0101")
        })
        assertEquals(100002, page.viewModel.customerId)
    }
}

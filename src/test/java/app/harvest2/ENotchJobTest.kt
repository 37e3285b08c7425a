package app.harvest2

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout
import app.harvest3.ENotchFilterDialog
import app.ui.hardcards.SolteVanFragment
import backend.BackendServer
import com.google.gson.JsonObject
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Filter
import com.talderix.dravivio.models.HarvestTagSortOrder
import com.talderix.dravivio.models.TagFilterField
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
 * My Harvest Tags (e-Notch). With two licence holders on the device, the page lists the
 * harvest tags of the customer picked in its customer spinner; its filter sheet applies a sort to the page and
 * Clear Filter returns, undoing it, its pull to refresh brings a tag added on the back end, and its limits button opens the limits page.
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
        val server = AppStarter.startBackend()
        val activity = AppStarter.launchOnline(server)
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
        // The tabs and the filter button carry their words; the selected tab (Available) takes the theme's Button colours.
        assertEquals(listOf("Available", "Pending", "Notched", "History", "All", "Filter"), AppStarter.texts(page.binding.root).take(6))
        assertEquals(Color.parseColor("#2E7D32"), (page.binding.titleText.background as ColorDrawable).color)
        assertEquals(Color.WHITE, page.binding.titleText.currentTextColor)

        // The filter sheet lists its filters and sorts; a sort applied to every tab orders the list, Clear Filter undoes it.
        page.binding.actionButton.performClick()
        val sheet = page.childFragmentManager.findFragmentByTag("ENotchFilterBottomSheetDialog") as ENotchFilterDialog
        assertEquals(View.VISIBLE, sheet.binding!!.itemsList.visibility)
        val sorts = sheet.binding!!.sortingSection!!.multiSelect.adapter as MultiSelectSpinnerAdapter
        sorts.getDropDownView(sorts.items.indexOfFirst { it.text == "Tag Number (Descending)" }, null, FrameLayout(activity)).performClick()
        sheet.binding!!.primaryButton.performClick()
        assertTrue(AppStarter.idleUntil { page.viewModel.tagFilterList.value!!.map { it.sortType } == listOf(HarvestTagSortOrder.TagNumberDescending) })
        sheet.binding!!.tertiaryButton.performClick()
        assertTrue(AppStarter.idleUntil { page.viewModel.tagFilterList.value!!.isEmpty() })
        assertEquals(listOf("D-26-0001", "D-26-0002"), page.viewModel.shownTags.value!!.map { it.tagNumber })
        sheet.dismiss()

        // A tag added on the back end comes with the page's pull to refresh.
        val ada = BackendServer::class.java.getDeclaredField("store").apply { isAccessible = true }.get(server).let { store ->
            store.javaClass.getDeclaredMethod("customer", Integer::class.java).apply { isAccessible = true }.invoke(store, 100001) as JsonObject
        }
        ada.getAsJsonArray("HarvestTags").add(ada.getAsJsonArray("HarvestTags")[1].asJsonObject.deepCopy().apply {
            addProperty("Id", 2009)
            addProperty("TagNumber", "D-26-0009")
        })
        AppStarter.pull(page.binding.idded)
        assertTrue(AppStarter.idleUntil { page.viewModel.shownTags.value!!.map { it.tagNumber } == listOf("D-26-0001", "D-26-0002", "D-26-0009") })

        // Ben Okafor picked from the spinner's drop-down list.
        val spinner = page.binding.customerSpinner.adapter as MultiSelectSpinnerAdapter
        val ben = spinner.items.indexOfFirst { it.text.contains("Okafor") }
        spinner.getDropDownView(ben, null, FrameLayout(activity)).performClick()
        assertTrue(AppStarter.idleUntil {
            AppStarter.texts(page.binding.itemsList).filter { it.startsWith("Tag Number") } == listOf("Tag Number: D-26-0101")
        })
        assertEquals(100002, page.viewModel.customerId)

        // The harvest limits page: the customer's tags on a limited licence, with the notched count and the limit.
        page.binding.root.findViewById<View>(R.id.id_0252).performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is SolteVanFragment })
        val limits = activity.getCurrentFragment() as SolteVanFragment
        assertTrue(AppStarter.idleUntil { AppStarter.texts(limits.binding.root).contains("0 of 3 taken this season") })
        AppStarter.stopBackend(server)
    }

    @Test
    fun aTagWithAnEmptyColourIsListedUntinted() {
        // Ada's first tag comes with its TagColor present but empty.
        val server = AppStarter.startBackend { data ->
            data.getAsJsonArray("customers")[0].asJsonObject.getAsJsonArray("HarvestTags")[0].asJsonObject.addProperty("TagColor", "")
        }
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
            assertTrue("tags synced", AppStarter.idleUntil {
                activity.dataManager.customerHarvestTags.any { it.customerId == 100001 && it.harvestTags.isNotEmpty() }
            })
            activity.changePage(activity.getAppConfig().pages.first { it.name == "HarvestTags" })
            assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is GameCheckFragment })
            val page = activity.getCurrentFragment() as GameCheckFragment
            assertTrue(AppStarter.idleUntil { page.binding.itemsList.childCount > 0 })
            assertEquals("D-26-0001", page.viewModel.getTagAt(0).tagNumber)
            assertEquals(null, page.viewModel.getTagTint(0))
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    @Test
    fun theSecondOfTwoHoldersOfOneNameIsPickedInTheSpinner() {
        // Ben's profile comes under Ada's name: the spinner lists "Ada Larsen" twice.
        val server = AppStarter.startBackend { data ->
            data.getAsJsonArray("customers")[1].asJsonObject.apply { addProperty("FirstName", "Ada"); addProperty("LastName", "Larsen") }
        }
        try {
            val activity = AppStarter.launchOnline(server)
            AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
            AppStarter.addCustomer(activity, "Larsen", "1992-11-23", "987654321")
            activity.changePage(activity.getAppConfig().pages.first { it.name == "HarvestTags" })
            assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is GameCheckFragment })
            val page = activity.getCurrentFragment() as GameCheckFragment
            val spinner = page.binding.customerSpinner.adapter as MultiSelectSpinnerAdapter
            assertEquals(listOf("Ada Larsen", "Ada Larsen"), spinner.items.map { it.text })
            val second = activity.dataManager.customers.customerList.indexOfFirst { it.id == 100002 }
            spinner.getDropDownView(second, null, FrameLayout(activity)).performClick()
            assertTrue(AppStarter.idleUntil { page.viewModel.customerId == 100002 })
        } finally {
            AppStarter.stopBackend(server)
        }
    }

    @Test
    fun aFilterTheAppDoesNotKnowIsNotImplemented() {
        assertEquals(TagFilterField.NotImplemented, Filter().apply { idBacking = "LicenseYear" }.id)
        assertEquals(TagFilterField.TagYear, Filter().apply { idBacking = "TagYear" }.id)
    }
}

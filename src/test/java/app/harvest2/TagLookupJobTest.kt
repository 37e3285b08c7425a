/*
 * Checks, against the online back end, that tag lookup refuses a number the customer lacks with an
 * "Invalid Tag" dialog and opens the deer report form for one they have. A customer is added
 * first, and the test waits until their two tags and at least two forms have reached the local
 * data manager. Then it opens the lookup page, types a number into its field and presses the scan
 * button. The refused number is tried first on the same fragment, before the known one moves the
 * activity on to the report.
 */
package app.harvest2

import android.widget.Button
import app.harvest.HarvestReportFragment
import app.harvest3.HarvestTagLookupFragment
import com.talderix.dravivio.R
import org.junit.Assert.assertEquals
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
 * The licence holder's harvest tags of the season, synced from the back end. The Harvest
 * Tag Lookup page opens the report form of a usable tag and refuses one the holder does not have.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class TagLookupJobTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /**
     * JUnit 4 makes a new instance for each test, so each test starts its own online activity.
     */
    private val activity = AppStarter.launchOnline()

    private fun adaWithTags() {
        val ada = AppStarter.addCustomer(activity, "Larsen", "1980-03-07T00:00:00", "6789")!!
        // Polls until both hold: size 2 means both of the customer's tags are stored, and the
        // lookup then needs the forms to open a report.
        assertTrue("tags synced", AppStarter.idleUntil {
            activity.dataManager.customerHarvestTags.any { it.customerId == ada.id && it.harvestTags.size == 2 } &&
                activity.dataManager.gameCheckForms.size >= 2
        })
    }

    @Test
    fun aTagLookupOpensTheReportOfItsSpeciesAndRefusesAnUnknownTag() {
        adaWithTags()
        activity.open("TagLookup")
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestTagLookupFragment })
        val lookup = activity.getCurrentFragment() as HarvestTagLookupFragment
        val find = lookup.requireView().findViewById<Button>(R.id.btn_scan_tag2)

        lookup.tagEditText.setText("D-99-0000")
        find.performClick()
        // The result is not asserted; the title check below fails instead if no dialog appeared.
        AppStarter.idleUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals("Invalid Tag", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)

        // The same fragment and button are reused, since the refused lookup left the page in
        // place.
        lookup.tagEditText.setText("D-26-0001")
        find.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HarvestReportFragment })
        val report = activity.getCurrentFragment() as HarvestReportFragment
        assertTrue(AppStarter.idleUntil { report.formFragment.formViewModel.questionsLiveData.value?.isNotEmpty() == true })
        // The report carries the tag that was looked up, and the form type's name shows the deer
        // form was chosen for it.
        assertEquals("D-26-0001", report.harvestTag?.tagNumber)
        assertEquals("Deer Harvest Report", report.formFragment.formInformation.formType?.name)
    }
}

/*
 * Seeds the local store directly, without a back end, with one customer, five tags and one form,
 * then drives the tag lookup page and the report's tag dialog against that data. Each test builds
 * its own activity through activityWithTags. The main looper is idled after each click or page
 * change, so dialogs and fragment swaps have happened before they are checked. One test tries the
 * refused numbers and then the usable one, one checks where the error dialog's button leads, and
 * one checks which tags the confirmation dialog offers.
 */
package app.harvest3

import android.content.DialogInterface
import android.os.Looper
import android.widget.Button
import app.harvest.HarvestReportFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.GetCustomerHarvestTagsResponse
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.RetrofitApiClient
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter

/** A harvest tag can be reported against only while it is not notched, expired or invalidated. */
@RunWith(RobolectricTestRunner::class)
class HarvestTagChoiceTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /**
     * The same id is used for the seeded customer and in the tags JSON, and the lookup page is
     * expected to have this customer selected.
     */
    private val cid = 100001

    // The customer's tags as the back end sends them: one usable, one of each refused state.
    private val tagsJson = """{"CustomerId": $cid, "HarvestTags": [
        {"Id": 1, "TagNumber": "D-1", "SpeciesId": 1},
        {"Id": 2, "TagNumber": "D-2", "SpeciesId": 1, "Notched": true},
        {"Id": 3, "TagNumber": "D-3", "SpeciesId": 1, "IsExpired": true},
        {"Id": 4, "TagNumber": "D-4", "SpeciesId": 1, "IsInvalidated": true},
        {"Id": 5, "TagNumber": "F-5", "SpeciesId": 2}]}"""
    /**
     * The only form is for species 1, so F-5, of species 2, has no form among the seeded data.
     */
    private val formJson = """{"formId": 501, "FormInformation": {"FormType": {"FormID": 501, "SpeciesID": 1}}}"""

    private fun activityWithTags(): MainActivity {
        val activity = AppStarter.launch()
        // The JSON is parsed with RetrofitApiClient's Gson, so the capitalised keys map onto the
        // response models as that parser maps them.
        val gson = RetrofitApiClient.gson
        // runBlocking finishes all three saves before the activity is returned to the test.
        runBlocking {
            with(activity.dataManager.realmManager) {
                save(Customer().apply { id = cid; firstName = "Ada"; lastName = "Larsen" })
                save(gson.fromJson(tagsJson, GetCustomerHarvestTagsResponse::class.java))
                save(gson.fromJson(formJson, GetFormConfigurationResponse::class.java))
            }
        }
        return activity
    }

    @Test
    fun tagLookupOpensTheReportOnlyForAUsableTag() {
        val activity = activityWithTags()
        activity.changePage(Page(pageClass = "HarvestTagLookupPage"))
        // Idling commits the page change before getCurrentFragment is read.
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.getCurrentFragment() as HarvestTagLookupFragment
        assertEquals(cid, page.selectedCustomerId)
        val lookUp = page.requireView().findViewById<Button>(R.id.btn_scan_tag2)

        // D-2, D-3 and D-4 each carry one refused flag; X-9 matches no tag at all.
        for (refused in listOf("D-2", "D-3", "D-4", "X-9")) {
            page.tagEditText.setText(refused)
            lookUp.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // The tag is passed as the assertion message, so a failure names the number that got
            // through.
            assertEquals(refused, "Invalid Tag", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).title)
            // Without this reset, the next pass and the null check after D-1 would see this dialog
            // again.
            ShadowAlertDialog.reset()
            assertTrue(activity.getCurrentFragment() is HarvestTagLookupFragment)
        }
        page.tagEditText.setText("D-1")
        lookUp.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Null is possible only because the loop reset the dialogs, so it shows that D-1 raised
        // none.
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog())
        assertTrue(activity.getCurrentFragment() is HarvestReportFragment)
    }

    @Test
    fun anInvalidTagsCloseLeavesTheLookupPage() {
        // The error dialog's Close (MainActivity.showErrorDialog with isError, BackPressDialogAction)
        // goes back to the page the lookup was opened from.
        val activity = activityWithTags()
        // The fragment shown before the lookup is kept, so the check at the end can require that
        // same instance and not a new one.
        val home = activity.getCurrentFragment()
        activity.changePage(Page(pageClass = "HarvestTagLookupPage"))
        shadowOf(Looper.getMainLooper()).idle()
        val page = activity.getCurrentFragment() as HarvestTagLookupFragment
        page.tagEditText.setText("X-9")
        page.requireView().findViewById<Button>(R.id.btn_scan_tag2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertSame(home, activity.getCurrentFragment())
    }

    @Test
    fun reportConfirmationOffersOnlyUsableTagsOfTheFormsSpecies() {
        val activity = activityWithTags()
        // single() holds because only one form was seeded, the species-1 form.
        val form = activity.dataManager.gameCheckForms.single().formInformation
        val dialog = app.harvest.HarvestTagFragment().apply {
            arguments = androidx.core.os.bundleOf("form" to form, "customerId" to cid, "tag" to null)
        }
        dialog.show(activity.supportFragmentManager, "Confirmation Dialog")
        shadowOf(Looper.getMainLooper()).idle()
        // Of the five tags, D-2, D-3 and D-4 are notched, expired or invalidated, and F-5 is
        // species 2 against the form's species 1, which leaves only D-1.
        assertEquals(listOf("D-1"), dialog.viewModel.harvestTags.value!!.map { it.tagNumber })
    }
}

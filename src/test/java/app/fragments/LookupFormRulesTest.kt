/*
 * Checks that the customer lookup page refuses entries that break their field's rules. Each case
 * replaces the page's field list with one field parsed from JSON, enters one value for it, presses
 * the lookup button and reads the reason from the toast. The page is opened only after the remote
 * app keys supply an auth token.
 */
package app.fragments

import com.google.gson.Gson
import com.talderix.dravivio.models.LoginAnswer
import com.talderix.dravivio.models.LoginField
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import testsupport.AppStarter

/** The lookup page's checks of an entry against its field (ViewClickListener 21): a refused entry names why and sends no lookup. */
@RunWith(RobolectricTestRunner::class)
class LookupFormRulesTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun entriesOutsideTheirFieldAreRefusedBeforeAnyLookup() {
        val activity = AppStarter.launch()
        assertTrue(AppStarter.idleUntil { activity.getDataManager().remoteAppKeys?.globals?.draviVioAuthToken != null })
        activity.changePage(activity.getAppConfig().pages.first { it.name == "LookupCustomer" })
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LoginFragment)?.binding != null })
        val login = activity.getCurrentFragment() as LoginFragment

        // The answer's alias f matches the field's Alias, so the check applies to that field. A
        // loadingState still false after the click means no lookup started. The toast text after
        // its first line break is returned, and the toast record is reset so that the next wait
        // sees only the next toast.
        fun refusal(field: String, value: String): String {
            login.viewModel.lookupResult.value = listOf(Gson().fromJson(field, LoginField::class.java))
            login.viewModel.cidEntries.apply { clear(); add(LoginAnswer(value, false, "f")) }
            login.binding!!.button!!.performClick()
            assertFalse("a lookup was sent for $value", login.viewModel.loadingState.value!!)
            AppStarter.idleUntil { ShadowToast.getTextOfLatestToast() != null }
            return ShadowToast.getTextOfLatestToast().substringAfter("\n").also { ShadowToast.reset() }
        }

        // The refused entries, in order, are: two letters against a minimum of 3, five digits
        // against a maximum of 4, a letter in a Number field, eleven digits, February 30, and a
        // year too far back.
        assertEquals("Too few characters entered, minimum is 3", refusal("""{"FieldName":"Last name","Type":"Text","Alias":"f","Min":3}""", "Li"))
        assertEquals("Too many characters entered, maximum is 4", refusal("""{"FieldName":"SSN","Type":"Number","Alias":"f","Max":4}""", "12345"))
        assertEquals("Alpha", refusal("""{"FieldName":"Customer number","Type":"Number","Alias":"f"}""", "12a4"))
        assertEquals("Value is too large", refusal("""{"FieldName":"Customer number","Type":"Number","Alias":"f"}""", "99999999999"))
        assertEquals("Invalid Date Entered", refusal("""{"FieldName":"Date of birth","Type":"Date","Alias":"f"}""", "2/30/1990"))
        assertEquals("Date is too far in past", refusal("""{"FieldName":"Date of birth","Type":"Date","Alias":"f"}""", "1/1/1870"))
    }
}

package app.fragments

import android.app.AlertDialog
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.form.field.FieldViewHolder
import com.talderix.dravivio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowAlertDialog
import testsupport.AppStarter

/**
 * The side menu's Lookup Customer opens the lookup page, which finds a licence holder at the back end, keeps the profile in Realm as the primary user.
 * A wrong password is answered with the failed-lookup message; a second visit finds a second holder by last name, birth date and SSN,
 * keeps both (the first stays primary) and asks whether the second is to be primary.
 */
@RunWith(RobolectricTestRunner::class)
class CustomerLookupTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** The row at [position] of the lookup form, scrolled into view as a user would. */
    private fun row(list: RecyclerView, position: Int): FieldViewHolder {
        list.scrollToPosition(position)
        AppStarter.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        return list.findViewHolderForAdapterPosition(position) as FieldViewHolder
    }

    /** Types [text] into the field at [position] of the lookup form. */
    private fun type(list: RecyclerView, position: Int, text: String) {
        (row(list, position).binding.password.passwordEdit as EditText).setText(text)
    }

    /** Opens the lookup page from the side menu (a new page each time) and waits for its [fields]. */
    private fun openLookup(activity: MainActivity, earlier: LoginFragment? = null, fields: Int = 2): LoginFragment {
        activity.findViewById<android.view.View>(com.talderix.dravivio.R.id.side_menu_lookup).performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LoginFragment)?.takeIf { it !== earlier }?.binding?.list?.adapter?.itemCount == fields })
        return activity.getCurrentFragment() as LoginFragment
    }

    /** Waits for an alert dialog showing [message]. */
    private fun assertShown(message: String) {
        val shown = { ShadowAlertDialog.getLatestAlertDialog()?.takeIf { it.isShowing }?.let { shadowOf(it).message?.toString() } }
        assertTrue("shown: ${shown()}", AppStarter.idleUntil { shown() == message })
    }

    @Test
    fun signingInKeepsTheCustomerAsPrimaryUser() {
        val activity = AppStarter.launchOnline()
        val login = openLookup(activity)
        val list = login.binding!!.list!!
        type(list, 0, "ada.larsen@example.org")
        type(list, 1, "Marsh-2025")
        login.binding!!.button!!.performClick()
        assertShown("No customer matches the information entered.")
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowAlertDialog.reset()

        type(list, 1, "Marsh-2026")
        login.binding!!.button!!.performClick()
        assertTrue(AppStarter.idleUntil { activity.getDataManager().getCustomerByID(100001)?.isPrimaryUser == true })
        val kept = activity.getDataManager().getCustomerByID(100001)
        assertEquals("Larsen", kept?.lastName)
        assertTrue(kept!!.isPrimaryUser)

        // The second visit: the last name / birth date / SSN option, picked in the page's option list.
        val again = openLookup(activity, login)
        val options = again.binding!!.spinner!!
        // Its row as the spinner's dropdown list (a popup window of its own) shows it.
        options.adapter.getDropDownView(1, null, android.widget.ListView(activity)).performClick()
        assertTrue(AppStarter.idleUntil { again.binding!!.list!!.adapter!!.itemCount == 3 })
        val fields = again.binding!!.list!!
        type(fields, 0, "Okafor")
        row(fields, 1).binding.choice.apply { month.setText("11"); day.setText("23"); year.setText("1992") }
        type(fields, 2, "987654321")
        again.binding!!.button!!.performClick()

        assertShown("Do you want to make Ben Okafor as the primary user?")
        val data = activity.getDataManager()
        assertFalse(data.getCustomerByID(100002)!!.isPrimaryUser)
        assertTrue(data.getCustomerByID(100001)!!.isPrimaryUser)
    }

    @Test
    fun aBiometricThatDoesNotMatchLeavesThePromptOpenForAnotherTry() {
        val activity = AppStarter.launchOnline()
        Shadow.extract<ShadowBiometricManager>(activity.getSystemService(android.hardware.biometrics.BiometricManager::class.java)).setCanAuthenticate(true)
        val login = openLookup(activity)
        type(login.binding!!.list!!, 0, "ada.larsen@example.org")
        type(login.binding!!.list!!, 1, "Marsh-2026")
        login.binding!!.button!!.performClick()
        assertTrue(AppStarter.idleUntil { login.biometricService.biometricCustomer != null })
        // The prompt's answer to a finger it does not know: it stays up for another try, and so does the page.
        login.listAdapter.onAuthenticationFailed()
        AppStarter.idleUntil(500) { false }
        assertSame(login, activity.getCurrentFragment())
    }
}

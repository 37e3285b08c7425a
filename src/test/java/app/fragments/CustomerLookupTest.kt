package app.fragments

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.form.field.FieldViewHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/** Job 5: the side menu's Lookup Customer opens the lookup page, which finds a licence holder at the back end, keeps the profile in Realm as the primary user. */
@RunWith(RobolectricTestRunner::class)
class CustomerLookupTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** Types [text] into the field at [position] of the lookup form, scrolled into view as a user would. */
    private fun type(list: RecyclerView, position: Int, text: String) {
        list.scrollToPosition(position)
        AppStarter.idleUntil { list.findViewHolderForAdapterPosition(position) != null }
        ((list.findViewHolderForAdapterPosition(position) as FieldViewHolder).binding.password.d as EditText).setText(text)
    }

    @Test
    fun signingInKeepsTheCustomerAsPrimaryUser() {
        val activity = AppStarter.launchOnline()
        activity.findViewById<android.view.View>(com.talderix.dravivio.R.id.side_menu_lookup).performClick()
        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? LoginFragment)?.binding?.list?.adapter?.itemCount == 2 })
        val login = activity.getCurrentFragment() as LoginFragment
        type(login.binding!!.list!!, 0, "ada.larsen@example.org")
        type(login.binding!!.list!!, 1, "Marsh-2026")
        login.binding!!.button!!.performClick()

        assertTrue(AppStarter.idleUntil { activity.getDataManager().getCustomerByID(100001)?.isPrimaryUser == true })
        val kept = activity.getDataManager().getCustomerByID(100001)
        assertEquals("Larsen", kept?.lastName)
        assertTrue(kept!!.isPrimaryUser)
    }
}

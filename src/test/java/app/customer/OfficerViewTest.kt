package app.customer

import android.os.Bundle
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import app.fragments.LicenseViewFragment
import com.talderix.dravivio.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/**
 * The officer-view button on a (not primary) customer's licences shows that customer's licences to a warden;
 * a swipe across the page, or its Previous / Next button, turns to the device's previous or next customer.
 */
@RunWith(RobolectricTestRunner::class)
class OfficerViewTest {
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    /** A finger drawn across [page] by [dx] pixels, as the page's touch listener receives it. */
    private fun swipe(page: View, dx: Float) {
        val start = SystemClock.uptimeMillis()
        val from = if (dx < 0) -dx + 20f else 20f
        listOf(MotionEvent.ACTION_DOWN to 0f, MotionEvent.ACTION_MOVE to dx / 2, MotionEvent.ACTION_MOVE to dx, MotionEvent.ACTION_UP to dx)
            .forEachIndexed { i, (action, moved) ->
                val event = MotionEvent.obtain(start, start + 20L * i, action, from + moved, 40f, 0)
                page.dispatchTouchEvent(event)
                event.recycle()
            }
    }

    @Test
    fun officerViewShowsTheCustomerWhoseLicencesWereShown() {
        val activity = AppStarter.launchOnline()
        AppStarter.addCustomer(activity, "Larsen", "1980-03-07", "123456789")
        val dataManager = activity.getDataManager()
        assertTrue(AppStarter.idleUntil { dataManager.getCustomerLicenseByCID(100001).licenses.isNotEmpty() && dataManager.getCustomerByID(100001)?.birthDate != null })
        AppStarter.addCustomer(activity, "Okafor", "1992-11-23", "987654321")
        runBlocking { dataManager.setPrimaryUser(100002) }

        val licencePage = activity.getAppConfig().pages.first { it.pageClass == "DraviVioLicenseViewPage" }
        val licences = LicenseViewFragment().apply { arguments = Bundle().apply { putInt("customerId", 100001) } }
        activity.changeFragment(licences, licencePage, true)
        val button = activity.findViewById<android.view.View>(R.id.officer_view_button)
        assertTrue(AppStarter.idleUntil { button.visibility == android.view.View.VISIBLE })
        button.performClick()

        assertTrue(AppStarter.idleUntil { (activity.getCurrentFragment() as? CustomerFragment)?.takeIf { it.view != null }?.binding?.nameText?.text?.isNotEmpty() == true })
        val officer = activity.getCurrentFragment() as CustomerFragment
        assertEquals("Ada Larsen", officer.binding.nameText.text.toString())
        assertEquals("DOB: 03/07/1980", officer.binding.birthDateText.text.toString())
        assertEquals("Resident General Game Hunting", officer.binding.licenseDescriptionText.text.toString())

        // A swipe to the left across the page turns to the next of the device's customers.
        swipe(officer.binding.refreshLayout, -700f)
        assertTrue(AppStarter.idleUntil { officer.binding.nameText.text.toString() == "Ben Okafor" })

        // On the last customer only Previous shows; a tap steps back, and Next then steps on again.
        assertTrue(AppStarter.idleUntil { officer.binding.btnPrevious.visibility == View.VISIBLE && officer.binding.btnNext.visibility == View.GONE })
        officer.binding.btnPrevious.performClick()
        assertTrue(AppStarter.idleUntil { officer.binding.nameText.text.toString() == "Ada Larsen" })
        assertTrue(AppStarter.idleUntil { officer.binding.btnNext.visibility == View.VISIBLE && officer.binding.btnPrevious.visibility == View.GONE })
        officer.binding.btnNext.performClick()
        assertTrue(AppStarter.idleUntil { officer.binding.nameText.text.toString() == "Ben Okafor" })
    }
}

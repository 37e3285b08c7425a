package app.ui2

import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.talderix.dravivio.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/**
 * On a first launch the configuration's first-launch sequence (served by the back end) shows its cards with the
 * side menu locked; the next button turns to the last card, whose call to action keeps the sequence completed and opens
 * the home page, with the menu opening again. The next start goes straight to the home page.
 */
@RunWith(RobolectricTestRunner::class)
class OnboardingTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun firstLaunchShowsTheSequenceOnceAndTheMenuOpensAfterIt() {
        val activity = AppStarter.launchOnline(firstLaunch = true)
        // The sequence starts once the configuration is ready (the home page may show first).
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is OnboardingFragment })
        val intro = activity.getCurrentFragment() as OnboardingFragment
        assertEquals("FirstLaunch", intro.onboardingID)
        assertTrue(AppStarter.idleUntil { AppStarter.viewWithText(intro.requireView(), "Welcome") != null })
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START))

        val pager = intro.binding!!.pager.getOverScrollView()
        intro.binding!!.primaryButton.performClick()
        assertEquals(1, pager.currentItem)
        AppStarter.viewWithText(pager.getChildAt(1).rootView, "Get Started")!!.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is HomeFragment })
        assertTrue(activity.getDataManager().getOnBoardingRecordById("FirstLaunch")!!.completed)

        // The side menu is given back: its button (the drawer toggle) opens it again.
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, activity.drawerLayout.getDrawerLockMode(GravityCompat.START))

        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(AppStarter.idleUntil { next.getCurrentPage() != null })
        assertTrue(next.getCurrentFragment() is HomeFragment)
    }
}

package com.talderix.dravivio

import android.content.Intent
import android.net.Uri
import androidx.test.platform.app.InstrumentationRegistry
import app.ui2.InfoPageFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import sollevik.KeyDateListFragment
import testsupport.AppStarter

/** A link (dravivio://open?page=NAME) opens its page when it starts the app, and stays; and while the app runs. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    private fun link(page: String) = Intent(Intent.ACTION_VIEW, Uri.parse("dravivio://open?page=$page"))

    @Test
    fun linksOpenTheirPageAtTheStartAndWhileTheAppRuns() {
        val activity = AppStarter.launch(link("KeyDates"))
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is KeyDateListFragment })
        // The start-up's later steps (Remote Config, the data sync, afterConfigRequested) leave the page in place.
        AppStarter.idleUntil(5_000) { false }
        assertTrue(activity.getCurrentFragment() is KeyDateListFragment)
        assertEquals("KeyDates", activity.getCurrentPage()?.name)

        InstrumentationRegistry.getInstrumentation().callActivityOnNewIntent(activity, link("About"))
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is InfoPageFragment })
        assertEquals("About", activity.getCurrentPage()?.name)
    }
}

package app.ui2

import android.view.View
import com.google.gson.JsonObject
import com.talderix.dravivio.models.UpdatePriority
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testsupport.AppStarter

/**
 * The store names a newer version and the back end marks its update High: the update check
 * shows the forced update page (toolbar hidden, not restricted mode) with its title, message and button words. The store's version address
 * is the string version_api, fixed on port 8086, so the back end runs there.
 */
@RunWith(RobolectricTestRunner::class)
class UpdatePromptTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    private val server = AppStarter.startBackend(8086) { data ->
        data.getAsJsonArray("updates").add(JsonObject().apply {
            addProperty("Version", "2026.400.0"); addProperty("VersionBacking", "2026.400.0")
            addProperty("Platform", "Android"); addProperty("PriorityBacking", 5)
            addProperty("MinSdkVersion", "21"); addProperty("IsActive", true)
        })
    }

    @After
    fun stop() = AppStarter.stopBackend(server)

    @Test
    fun highPriorityUpdateShowsTheForcedUpdatePage() {
        val activity = AppStarter.launchOnline(server)
        runBlocking { activity.runUpdateCheck() }
        AppStarter.idleUntil { activity.getCurrentFragment() is UpdatesFragment }

        val page = activity.getCurrentFragment() as UpdatesFragment
        assertEquals(UpdatePriority.High, page.priority)
        assertEquals(View.GONE, activity.toolbarView.visibility)
        assertFalse(activity.getDataManager().isRestrictedAccess)
        // The shipped labels: the forced title and message, and the update button's word.
        val labels = activity.getAppConfig().generalSettings!!.updates!!.labels!!
        assertTrue(AppStarter.idleUntil {
            // The page shown then (a later update check may have put up its own).
            (activity.getCurrentFragment() as? UpdatesFragment)?.view?.let { AppStarter.texts(it) }.orEmpty().containsAll(listOf(labels.forcedTitle, labels.forcedMessage, "Update"))
        })
    }
}

package sollevik

import android.content.DialogInterface
import android.widget.Button
import androidx.databinding.DataBindingUtil
import app.ui.binding.SettingsSwitchesBinding
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import android.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStarter
import testsupport.AppStarter.open

/**
 * On Key Dates, "Set up" opens the sign-up; big game switched on and saved (notifications
 * accepted) while the bundled configuration is shown; once the back end's configuration is in, Key Dates
 * lists the back end's big-game key dates; only big game is kept, and the
 * sign-up opened again shows it so on its labelled switch.
 */
@RunWith(RobolectricTestRunner::class)
class KeyDateSignupTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    // One big-game season opening next month, its dates written as the app reads them (MMM dd, yyyy).
    private val opening = SimpleDateFormat("MMM dd, yyyy", Locale.US).format(Date(System.currentTimeMillis() + 30L * 86_400_000))
    private val server = AppStarter.startBackend { data ->
        data.add("keyDates", JsonArray().apply {
            add(JsonObject().apply {
                addProperty("KeyDateID", 1); addProperty("Category", 1); addProperty("ResidentOnly", false)
                addProperty("SeasonType", "Deer"); addProperty("SeasonTypeID", "1"); addProperty("DateName", "Deer Gun Season")
                addProperty("SeasonStartDate_full", opening); addProperty("SeasonEndDate_full", "")
                addProperty("ApplicationStartDate_full", ""); addProperty("ApplicationEndDate_full", "")
            })
        })
    }

    @After
    fun stop() = AppStarter.stopBackend(server)

    /** The dialog titled [title] on screen now. */
    private fun shown(title: String) =
        ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull { it.isShowing && shadowOf(it).title.toString() == title }

    @Test
    fun bigGameSignUpListsTheBigGameKeyDates() {
        // A new device: the bundled configuration is shown until the back end's comes in.
        val activity = AppStarter.launch()
        activity.open("KeyDates")
        val list = activity.getCurrentFragment() as KeyDateListFragment
        // With nothing signed up, the list's load ends in an alert asking for a sign-up; it comes when the load is done.
        assertTrue(AppStarter.idleUntil { shown("Alert") != null })
        assertEquals("Sign up for key dates to view upcoming seasons & events", shadowOf(shown("Alert")).message)
        shown("Alert")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStarter.viewWithText(list.requireView(), "Set Up Key Date Alerts")!!.performClick()
        AppStarter.idleUntil { activity.getCurrentFragment() is KeyDateSetupFragment }

        val setup = activity.getCurrentFragment() as KeyDateSetupFragment
        // The big-game switch is the one the fragment wires to flagTwo (enableSwitch); Save leaves the page.
        val switches = DataBindingUtil.getBinding<SettingsSwitchesBinding>(setup.requireView())!!
        switches.enableSwitch.isChecked = true
        switches.saveButton.performClick()
        assertTrue(AppStarter.idleUntil { shown("Opt In") != null })
        shown("Opt In")!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppStarter.idleUntil { activity.getDataManager().keyDateNotificationPreference != -1 }

        val kept = activity.getDataManager().keyDatePreferences
        assertTrue(kept.isBigGame)
        assertFalse(kept.isSmallGame || kept.isPaddlefish || kept.isParkReservationOpenings || kept.isWaterfowl || kept.isFurbearer)
        assertEquals(1, activity.getDataManager().keyDateNotificationPreference)
        // The back end's configuration comes in (as AppStarter.launchOnline has it); Key Dates opened again asks its address.
        AppStarter.idleUntil { activity.getDataManager().remoteAppKeys?.globals?.fetchConfigUrl?.isNotEmpty() == true }
        activity.reloadData(false)
        AppStarter.idleUntil { activity.getAppConfig().urls?.baseApiUrl?.startsWith(server.url()) == true }
        AppStarter.tapMenuItem(activity, "Key Dates")
        AppStarter.idleUntil { "Deer Gun Season" in AppStarter.texts(activity.window.decorView) }
        val shown = AppStarter.texts(activity.window.decorView)
        assertTrue(activity.getCurrentFragment() is KeyDateListFragment)
        assertTrue(shown.toString(), "Deer Gun Season" in shown)

        AppStarter.views(activity.getCurrentFragment()!!.requireView(), Button::class.java).single().performClick()
        AppStarter.idleUntil { activity.getCurrentFragment() is KeyDateSetupFragment }
        val again = DataBindingUtil.getBinding<SettingsSwitchesBinding>(activity.getCurrentFragment()!!.requireView())!!
        AppStarter.idleUntil { again.enableSwitch.isChecked }
        val all = listOf(again.enableSwitch, again.pushSwitch, again.emailSwitch, again.smsSwitch, again.darkModeSwitch, again.notifySwitch)
        assertEquals("Big Game, Small Game, Paddlefish, Park Reservation Openings, Waterfowl, Furbearer", all.joinToString { it.text })
        assertEquals(listOf("Big Game"), all.filter { it.isChecked }.map { it.text.toString() })
    }
}

/*
 * Drives test mode two ways: the first test taps the side-menu title and types a code computed
 * from the device clock into the prompt that appears, and the second calls the button action
 * directly with its own EditText and a dialog that is never shown. Both read the result from
 * activity.isTestMode, and the code must be computed on the day the test runs.
 */
package app.ui2

import android.app.AlertDialog
import android.content.DialogInterface
import android.widget.EditText
import com.talderix.dravivio.models.DialogButtonAction
import android.widget.Button
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import testsupport.AppStarter
import testsupport.AppStarter.open
import java.util.Calendar

/**
 * Eight taps on the side menu's title ask for the secret code (doubled month and day); the right code switches the
 * app to test mode, and the Test Tools page opens with its controls labelled; eight taps more switch test mode off.
 */
@RunWith(RobolectricTestRunner::class)
class TestToolsTest {
    companion object {
        @JvmStatic @BeforeClass fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun secretCodeSwitchesToTestModeAndTheToolsOpen() {
        val activity = AppStarter.launch()
        val taps = activity.findViewById<android.view.View>(com.talderix.dravivio.R.id.side_menu_title)
        // Seven taps must not yet put up the code prompt; the eighth tap, next, does.
        repeat(7) { taps.performClick() }
        assertFalse(ShadowDialog.getLatestDialog() is AlertDialog)
        taps.performClick()
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog

        val now = Calendar.getInstance()
        // The month index is zero-based, hence the +1, and the doubled parts reach at most 24 and
        // 62, so %02d always gives four digits: 7 March gives 06 and 14, so 0614.
        val code = "%02d%02d".format((now.get(Calendar.MONTH) + 1) * 2, now.get(Calendar.DAY_OF_MONTH) * 2)
        AppStarter.views(prompt.window!!.decorView, EditText::class.java).single().setText(code)
        prompt.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The mode can change after the click returns, so the check waits for it.
        AppStarter.idleUntil { activity.isTestMode }
        assertTrue(activity.isTestMode)

        activity.open("TestTools")
        assertTrue(activity.getCurrentFragment() is TestToolsFragment)
        val tools = activity.getCurrentFragment()!!.requireView()
        // Every button and switch says what it does.
        assertTrue(AppStarter.views(tools, Button::class.java).all { it.text.isNotBlank() })
        assertTrue(AppStarter.texts(tools).containsAll(listOf("Full Logging", "HR Timeout", "Apply Environment", "Reset Onboarding")))

        // In test mode eight more taps leave it, without a code.
        repeat(8) { taps.performClick() }
        assertTrue(AppStarter.idleUntil { !activity.isTestMode })
        // Leaving test mode hides the environment label; a missing label yields null and fails
        // this check.
        assertEquals(android.view.View.GONE, activity.environmentLabel?.visibility)
    }

    @Test
    fun onlyTodaysCodeSwitchesTheModeAndItSwitchesBothWays() {
        val activity = AppStarter.launch()
        val input = EditText(activity)
        // The action is built on the test's own EditText, so setText alone changes what each click
        // reads; the dialog is only handed to onClick.
        val change = DialogButtonAction(7, input, activity)
        val dialog = AlertDialog.Builder(activity).create()
        val now = Calendar.getInstance()
        val today = "%02d%02d".format((now.get(Calendar.MONTH) + 1) * 2, now.get(Calendar.DAY_OF_MONTH) * 2)
        val undoubled = "%02d%02d".format(now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH))

        // The plain month and day, 0307 for 7 March, must not switch the mode.
        input.setText(undoubled)
        change.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isTestMode)
        input.setText(today)
        change.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertTrue(activity.isTestMode)
        // A third click with today's code still in the field switches the mode back off.
        change.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
        assertFalse(activity.isTestMode)
    }
}

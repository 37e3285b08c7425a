/*
 * Checks licence date rules and the test-mode code without a back end. Licences are built in
 * memory, with dates counted in days from now, and their expiry and validity are compared against
 * fixed expectations.
 */
package app.fragments

import android.widget.EditText
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.DialogButtonAction
import com.talderix.dravivio.models.DraviVioLicenseSettings
import com.talderix.dravivio.models.License
import io.realm.kotlin.types.RealmInstant
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class LicenseRulesTest {
    companion object {
        @JvmStatic
        @org.junit.BeforeClass
        fun deviceKeystore() = keystore.AndroidKeyStoreStandIn.install()
    }


    private val day = 86_400L
    /**
     * Returns seconds since the epoch shifted by whole days, with zero nanoseconds: n = -2 gives
     * now minus 172,800 seconds.
     */
    private fun daysFromNow(n: Long) = RealmInstant.from(System.currentTimeMillis() / 1000 + n * day, 0)
    private fun license(start: Long?, end: Long?, term: Int? = 1) = License().apply {
        startDate = start?.let { daysFromNow(it) }
        expirationDate = end?.let { daysFromNow(it) }
        licenseTermTypeID = term
    }

    @Test
    fun expiryFollowsTheLatestDateAndLifetimeNeverExpires() {
        val off = Config().apply { draviVioLicenseSettings = DraviVioLicenseSettings() }
        val on = Config().apply { draviVioLicenseSettings = DraviVioLicenseSettings().apply { showValidThroughLicenses = true } }
        // With default settings, an end two days past counts as expired and an end of now does
        // not. Term type 7 with the same past end is not expired either.
        assertTrue(license(-30, -2).isExpired(off))
        assertFalse(license(-30, 0).isExpired(off))
        assertFalse(license(-30, -2, term = 7).isExpired(off))
        val validThrough = license(-30, -2).apply { validThroughDate = daysFromNow(5) }
        assertTrue(validThrough.isExpired(off))
        assertFalse(validThrough.isExpired(on))
        assertFalse(license(-30, -2).apply { expirationDate2 = daysFromNow(3) }.isExpired(off))
    }

    @Test
    fun licenceIsValidForASelectedDateInsideItsDates() {
        // The selected licence runs from day 10 to day 12. A span of -5 to 20 covers it; spans
        // ending at day 5 or starting at day 11 do not; term 7 passes anyway, and so does a
        // selected licence without dates.
        val selected = license(10, 12)
        assertTrue(LicenseViewFragment.isLicenseValidForSelectedDate(license(-5, 20), selected))
        assertFalse(LicenseViewFragment.isLicenseValidForSelectedDate(license(-5, 5), selected))
        assertFalse(LicenseViewFragment.isLicenseValidForSelectedDate(license(11, 20), selected))
        assertTrue(LicenseViewFragment.isLicenseValidForSelectedDate(license(-5, 5, term = 7), selected))
        assertTrue(LicenseViewFragment.isLicenseValidForSelectedDate(license(-5, 5), license(null, null)))
    }

    @Test
    fun testModeCodeIsTwiceTheMonthThenTwiceTheDay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val now = Calendar.getInstance()
        // MONTH is zero-based, so one is added before doubling. MONTH 3 and day 15 give 0830. The
        // wrong code must leave the mode unchanged, and the right one must flip it.
        val code = "%02d%02d".format((now.get(Calendar.MONTH) + 1) * 2, now.get(Calendar.DAY_OF_MONTH) * 2)
        val dialog = android.app.AlertDialog.Builder(activity).create()
        val before = activity.isTestMode
        DialogButtonAction(7, EditText(activity).apply { setText("0000") }, activity).onClick(dialog, 0)
        assertEquals(before, activity.isTestMode)
        DialogButtonAction(7, EditText(activity).apply { setText(code) }, activity).onClick(dialog, 0)
        assertEquals(!before, activity.isTestMode)
    }
}

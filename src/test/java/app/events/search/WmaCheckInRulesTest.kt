/*
 * Checks the check-in rules on WMAInfo and GroupCheckInCustomer as plain objects, with no page
 * shown. One WMAInfo fixture differs only in its groups and its group flag, and holds a per-day
 * participant limit for key 5. The tests cover which dates are offered, when group check-in is
 * allowed, the member status codes, and a round trip of WMAInfo through a Parcel.
 */
package app.events.search

import android.os.Parcel
import app.checkin.GroupCheckInCustomer
import com.talderix.dravivio.models.DateParticipantLimit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WmaCheckInRulesTest {

    /**
     * day2 is exactly 86,400,000 ms, one day, after day1.
     */
    private val day1 = Date(1_780_000_000_000)
    private val day2 = Date(1_780_086_400_000)

    /**
     * The limits map has only key 5: day1 with 2 places and day2 with 0. Any other key has no
     * entry.
     */
    private fun info(groups: List<Int>?, allowGroup: Boolean) = WMAInfo(
        7, groups, CheckInStatus.CheckIn, 40, null, "North WMA", allowGroup,
        listOf(CustomerWmaInfo("Pat", 7, null, true)),
        mapOf(5L to listOf(DateParticipantLimit(day1, 2), DateParticipantLimit(day2, 0))), true
    )

    @Test
    fun dailyLimitOffersOnlyDatesWithPlacesLeft() {
        val wma = info(listOf(1), true)
        // day2's limit of 0 drops it, so key 5 offers only day1. Key 6 has no entry, so it yields
        // an empty list rather than failing.
        assertEquals(listOf(day1), wma.getAvailableDatesFor(5))
        assertEquals(emptyList<Date>(), wma.getAvailableDatesFor(6))
    }

    @Test
    fun groupCheckInNeedsAGroupAndTheEventsConsent() {
        // Both are needed: a non-empty group list and the allowGroup flag. Lacking either gives
        // false.
        assertTrue(info(listOf(1, 2), true).isGroupCheckInAllowed())
        assertFalse(info(listOf(1, 2), false).isGroupCheckInAllowed())
        assertFalse(info(emptyList(), true).isGroupCheckInAllowed())
    }

    @Test
    fun groupMemberStatusFollowsLeaderAndCheckInsLeft() {
        fun status(leader: Boolean, added: Boolean, left: Int) =
            GroupCheckInCustomer(1, "Pat", "1980-01-01", leader, added, true, left).getStatusCode()
        // Being leader gives 1 even with 0 check-ins left. A non-leader gives 2 if added with some
        // left, 3 if not added, and 4 if added with none left.
        assertEquals(1, status(true, false, 0))
        assertEquals(2, status(false, true, 3))
        assertEquals(3, status(false, false, 3))
        assertEquals(4, status(false, true, 0))
    }

    @Test
    fun checkInInfoSurvivesThePageArguments() {
        val wma = info(listOf(1, 2), true)
        val parcel = Parcel.obtain()
        wma.writeToParcel(parcel, 0)
        // Rewinds to the start so createFromParcel reads what was just written. The final
        // assertEquals relies on WMAInfo's equals comparing by value.
        parcel.setDataPosition(0)
        val back = WMAInfo.createFromParcel(parcel)!!
        parcel.recycle()
        assertEquals(wma, back)
    }
}

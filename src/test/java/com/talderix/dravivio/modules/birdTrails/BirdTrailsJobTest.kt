/*
 * Drives the app's UI from the home page to a bird trail's info screen and checks the species
 * lists there. boardwalkInfo launches the app, follows the Bird Trails tile, the Coastal Birding
 * Trail and the North Marsh Boardwalk, then builds BirdTrialInfoActivity from the intent the app
 * started. The spinner position chooses what firstList shows: 3 the site specialties, 4 the kept
 * checklist. Ticking a row is read back from the repository off the main thread until it matches,
 * and a second activity built from the same intent shows the kept entry.
 */
package com.talderix.dravivio.modules.birdTrails

import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import app.actions.ObleTroHomeFragment
import app.actions.ObleTroMapFragment
import app.adapters.CheckableViewHolder
import app.security.Trial
import app.ui2.HomeFragment
import com.talderix.dravivio.R
import com.talderix.dravivio.modules.birdTrails.activities.BirdTrialInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.AppStarter
import java.util.concurrent.CompletableFuture

/** Bird trails, from the home tile to a trail's details, where a ticked species is kept in Room. */
@RunWith(RobolectricTestRunner::class)
class BirdTrailsJobTest {
    /**
     * The device is prepared once for the class, before either test launches the app.
     */
    companion object {
        @JvmStatic
        @BeforeClass
        fun device() = AppStarter.prepareDevice()
    }

    @Test
    fun aSpeciesTickedOnATrailIsKeptInTheChecklist() {
        val info = boardwalkInfo()
        assertEquals("North Marsh Boardwalk", info.binding.noteText.text.toString())
        assertEquals("Great Egret, Clapper Rail", info.binding.birdSpecialtiesText.text.toString())

        // The list fills after the selection, so the next step waits until the row with that name
        // is there.
        info.findViewById<Spinner>(R.id.orderSpinner).setSelection(3) // "Site Specialties"
        val species = info.binding.firstList
        assertTrue(AppStarter.idleUntil { AppStarter.viewWithText(species, "Great Egret") != null })
        // findContainingItemView climbs from the matched text view to its row, whose holder is
        // cast to CheckableViewHolder; a missing row fails on the !!.
        val row = species.getChildViewHolder(species.findContainingItemView(AppStarter.viewWithText(species, "Great Egret")!!)!!) as CheckableViewHolder
        // Room refuses the main thread: the checklist is read on another.
        val kept = { CompletableFuture.supplyAsync { info.repository.getTrails() }.get() }

        // The click goes to the row's divider, which is expected to tick the box.
        row.binding.divider.performClick()
        assertTrue(row.binding.checkBox.isChecked)
        // Polls until the repository holds exactly one Trial, id "great-egret" with that name; the
        // write may land after the click returns.
        assertTrue(AppStarter.idleUntil { kept() == listOf(Trial("great-egret", "Great Egret")) })
        // The trail opened again lists it, ticked, under "My Trail Checklist"; unticked there, it goes.
        val again = Robolectric.buildActivity(BirdTrialInfoActivity::class.java, info.intent).setup().get()
        // Position 4 shows the kept checklist, where the ticked species must now appear.
        again.findViewById<Spinner>(R.id.orderSpinner).setSelection(4)
        val checklist = again.binding.firstList
        assertTrue(AppStarter.idleUntil { AppStarter.viewWithText(checklist, "Great Egret") != null })
        val keptRow = checklist.getChildViewHolder(checklist.findContainingItemView(AppStarter.viewWithText(checklist, "Great Egret")!!)!!) as CheckableViewHolder
        assertTrue(keptRow.binding.checkBox.isChecked)
        keptRow.binding.divider.performClick()
        assertTrue(!keptRow.binding.checkBox.isChecked)
        // Unticking there must empty the repository, polled the same way as the write.
        assertTrue(AppStarter.idleUntil { kept().isEmpty() })
    }

    @Test
    fun siteSpecialtiesListsEachSpeciesOnce() {
        val info = boardwalkInfo()

        info.findViewById<Spinner>(R.id.orderSpinner).setSelection(3) // "Site Specialties"
        assertTrue(AppStarter.idleUntil { AppStarter.viewWithText(info.binding.firstList, "Great Egret") != null })
        val names = info.speciesItems.map { it.comName }
        // Sorting drops list order; comparing the whole list proves each species appears once.
        assertEquals(listOf("Clapper Rail", "Great Egret"), names.sorted())
    }

    /** From the home page's Bird Trails tile, the Coastal Birding Trail's North Marsh Boardwalk: its info screen. */
    private fun boardwalkInfo(): BirdTrialInfoActivity {
        val activity = AppStarter.launch()
        val tiles = (activity.getCurrentFragment() as HomeFragment).recyclerView as RecyclerView
        // Scrolls to the last tile so that the Bird Trails row gets laid out and can be found by
        // its text.
        tiles.scrollToPosition(tiles.adapter!!.itemCount - 1)
        assertTrue(AppStarter.idleUntil { AppStarter.viewWithText(tiles, "Bird Trails") != null })
        tiles.findContainingItemView(AppStarter.viewWithText(tiles, "Bird Trails")!!)!!.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is ObleTroHomeFragment })
        // The trail tile is searched in the fragment's whole view tree and clicked directly.
        AppStarter.viewWithText(activity.getCurrentFragment()!!.requireView(), "Coastal Birding Trail")!!.performClick()
        assertTrue(AppStarter.idleUntil { activity.getCurrentFragment() is ObleTroMapFragment })

        val trails = (activity.getCurrentFragment() as ObleTroMapFragment).binding.recyclerView
        assertTrue(AppStarter.idleUntil { AppStarter.viewWithText(trails, "North Marsh Boardwalk") != null })
        trails.findContainingItemView(AppStarter.viewWithText(trails, "North Marsh Boardwalk")!!)!!.performClick()
        // The info screen is not started by Robolectric itself: the intent the map fragment
        // started is taken from the shadow and used to build and set up the activity.
        return Robolectric.buildActivity(BirdTrialInfoActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
    }
}

/*
 * Checks two Room databases under Robolectric with a plain Application: the DAO from MapDatabase
 * adds, lists and deletes OfflineMaps rows, and AppDatabase, built under the name
 * "TrialCheckList", creates its two tables. The first test runs its queries on Dispatchers.IO; the
 * second opts in to main-thread queries instead.
 */
package com.talderix.dravivio.database

import androidx.room.Room
import app.database.MapDatabase
import app.security.OfflineMaps
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The downloaded offline maps are kept in the Room database: listed after they are added, gone once deleted. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppDatabaseTest {
    /**
     * A getter, so each use asks Robolectric for the current application rather than holding one
     * from construction.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun anOfflineMapAddedThroughMapDatabaseIsListedAndDeleted() = runBlocking(Dispatchers.IO) {
        // Room refuses the main thread; the app also reaches the DAO from Dispatchers.IO.
        val dao = MapDatabase.getInstance(context).mapDao
        val lake = OfflineMaps("Lake", 100L, "map-1", 200L, 1)
        val ridge = OfflineMaps("Ridge", 300L, "map-2", 400L, 2)

        // The first insert is expected to return row id 1, which holds only while the table is
        // empty when the test starts.
        assertEquals(1L, dao.insertMap(lake))
        dao.insertMap(ridge)
        // Passes only if getAll returns rows in insertion order and OfflineMaps compares by value.
        assertEquals(listOf(lake, ridge), dao.getAll())

        dao.delete(lake)
        assertEquals(listOf(ridge), dao.getAll())
    }

    @Test
    fun theTrailsDatabaseStartsWithItsTwoTables() {
        val db = Room.databaseBuilder(context, AppDatabase::class.java, "TrialCheckList").allowMainThreadQueries().build()
        // generateSequence stops at the first null, which the lambda returns once the cursor has
        // no more rows.
        val tables = db.openHelper.readableDatabase.query("SELECT name FROM sqlite_master WHERE type = 'table'").use { c ->
            generateSequence { if (c.moveToNext()) c.getString(0) else null }.toList()
        }
        // containsAll rather than equality, so any bookkeeping tables SQLite or Room add beside
        // these two do not fail it.
        assertTrue(tables.containsAll(listOf("TrialCheckListPojo", "OfflineMaps")))
        db.close()
    }
}

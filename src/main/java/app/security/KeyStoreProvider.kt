package app.security

import dao.OfflineMapDao

/**
 * Reads the saved bird-trail checklist (table TrialCheckListPojo) through its DAO.
 */
class KeyStoreProvider(val dao: OfflineMapDao) {
    fun getTrails(): List<Trial> {
        dao.database.query("SELECT `id`, `name` FROM TrialCheckListPojo", null).use { cursor ->
            val trails = ArrayList<Trial>()
            while (cursor.moveToNext()) {
                trails.add(Trial(cursor.getString(0), cursor.getString(1)))
            }
            return trails
        }
    }
}

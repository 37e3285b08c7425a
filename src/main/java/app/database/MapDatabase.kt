package app.database

import android.content.Context
import androidx.room.Room
import com.talderix.dravivio.database.AppDatabase
import dao.TrialCheckDao

/**
 * The offline maps database ("OfflineMapsDB", an AppDatabase) opened once for the process; mapDao
 * keeps the rows of the downloaded maps.
 */
class MapDatabase private constructor(val database: AppDatabase) {
    val mapDao: TrialCheckDao
        get() = database.offlineMapDao()

    companion object {
        @Volatile
        private var instance: MapDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): MapDatabase =
            instance ?: synchronized(this) {
                instance ?: MapDatabase(
                    Room.databaseBuilder(context.applicationContext, AppDatabase::class.java, "OfflineMapsDB").build()
                ).also { instance = it }
            }
    }
}

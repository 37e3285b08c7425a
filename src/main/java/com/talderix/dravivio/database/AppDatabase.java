/*
 * Room database exposing two DAOs: offlineMapDao returns a TrialCheckDao and trialCheckDao an
 * OfflineMapDao, and AppDatabase_Impl implements both.
 */
package com.talderix.dravivio.database;

import androidx.room.RoomDatabase;

import dao.OfflineMapDao;
import dao.TrialCheckDao;

public abstract class AppDatabase extends RoomDatabase {
    public abstract TrialCheckDao offlineMapDao();

    public abstract OfflineMapDao trialCheckDao();
}

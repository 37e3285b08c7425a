package com.talderix.dravivio.database;

import B0.q_2;

import dao.OfflineMapDao;
import dao.TrialCheckDao;

/**
 * Declares the abstract DAO accessors. AppDatabase_Impl creates each one lazily and keeps one per
 * database instance.
 */
public abstract class AppDatabase extends q_2 {
    public abstract TrialCheckDao offlineMapDao();

    public abstract OfflineMapDao trialCheckDao();
}

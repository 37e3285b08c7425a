/*
 * Implements the Room database. It builds the SQLite open helper and the invalidation tracker Room
 * needs, reports no auto-migrations, and hands out one lazily created instance of each DAO. The
 * dispatch methods pass open, create and destructive-migration events to registered callbacks.
 * clearAllTables empties both tables in one transaction before compacting the file.
 */
package com.talderix.dravivio.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import database.AddressCallback;

import android.content.Context;

import dao.OfflineMapDao;
import dao.TrialCheckDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Volatile, so a DAO stored by one thread under the lock is seen fully built by threads that
     * read it without locking.
     */
    public volatile TrialCheckDao _offlineMapDao;
    public volatile OfflineMapDao _trialCheckDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // AddressCallback, built around this database, serves as the open delegate, and the two
        // hash strings are the schema identity values Room checks when the file opens.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new AddressCallback(this), "4a45ae8c0ee56e9f6bdaa3abbe9dca1a", "3519c9c9b95505ed8069c3e940ebfaa2");
        Context context = config.context;
        return config.sqliteOpenHelperFactory.create(new SupportSQLiteOpenHelper.Configuration(context, config.name, _openCallback, false, false));
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // Tracks changes to TrialCheckListPojo and OfflineMaps; there are no shadow tables or
        // views, so both maps stay empty.
        return new InvalidationTracker(this, shadowTablesMap, viewTables, "TrialCheckListPojo", "OfflineMaps");
    }

    @Override
    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final Map getRequiredTypeConverters() {
        // Both DAO classes map to an empty list, so Room requires no type converters for either.
        Map<Class<?>, List<Class<?>>> _daoDependencies = new HashMap<>();
        _daoDependencies.put(OfflineMapDao.class, Collections.EMPTY_LIST);
        _daoDependencies.put(TrialCheckDao.class, Collections.EMPTY_LIST);
        return _daoDependencies;
    }

    /** Called by the schema delegate once the database file is open: keeps it and starts tracking changes. */
    public void dispatchOpen(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        // Callbacks run only after the tracker is initialised, so an onOpen handler can already
        // rely on change tracking.
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }

    public void dispatchCreate(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    public void dispatchDestructiveMigration(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (Callback callback : mCallbacks) {
                callback.onDestructiveMigration(db);
            }
        }
    }

    @Override
    public void clearAllTables() {
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction: if either throws, neither table is left emptied.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `TrialCheckListPojo`");
            _db.execSQL("DELETE FROM `OfflineMaps`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends, whether or not it succeeded. The checkpoint flushes
            // the write-ahead log. VACUUM is skipped while an outer transaction is still open,
            // because SQLite refuses to vacuum inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override // com.talderix.dravivio.database.AppDatabase
    public final OfflineMapDao trialCheckDao() {
        // Double-checked creation: the unlocked read serves later calls cheaply, and the second
        // check under the lock keeps two racing first callers from each building an OfflineMapDao.
        if (this._trialCheckDao != null) {
            return this._trialCheckDao;
        }
        synchronized (this) {
            if (this._trialCheckDao == null) {
                this._trialCheckDao = new OfflineMapDao(this);
            }
        }
        return this._trialCheckDao;
    }

    @Override // com.talderix.dravivio.database.AppDatabase
    public final TrialCheckDao offlineMapDao() {
        // Same double-checked pattern as trialCheckDao, guarding the single TrialCheckDao instance
        // with the same lock on this.
        if (this._offlineMapDao != null) {
            return this._offlineMapDao;
        }
        synchronized (this) {
            if (this._offlineMapDao == null) {
                this._offlineMapDao = new TrialCheckDao(this);
            }
        }
        return this._offlineMapDao;
    }
}

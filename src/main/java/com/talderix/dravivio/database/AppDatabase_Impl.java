package com.talderix.dravivio.database;

import B0.b_2;
import B0.k_2;
import B0.s_2;

import G0.a;
import G0.c_2;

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
     * These are volatile so the unlocked first read in each accessor sees a fully constructed DAO.
     */
    public volatile TrialCheckDao _offlineMapDao;
    public volatile OfflineMapDao _trialCheckDao;

    @Override
    public final c_2 e(b_2 config) {
        s_2 _openCallback = new s_2(config, new AddressCallback(this), "4a45ae8c0ee56e9f6bdaa3abbe9dca1a", "3519c9c9b95505ed8069c3e940ebfaa2");
        Context context = config.a;
        return config.c.b(new a(context, config.b, _openCallback, false, false));
    }

    @Override
    public final k_2 d() {
        Map<String, String> shadowTablesMap = new HashMap<>(0);
        Map<String, Set<String>> viewTables = new HashMap<>(0);
        // Lists the two tables this database tracks. There are no shadow tables or views, so both
        // maps stay empty.
        return new k_2(this, shadowTablesMap, viewTables, "TrialCheckListPojo", "OfflineMaps");
    }

    @Override
    public final List f(LinkedHashMap autoMigrationSpecs) {
        // No automatic migrations are supplied, so this always returns an empty list.
        return new ArrayList<>();
    }

    @Override
    public final Set h() {
        return new HashSet<>();
    }

    @Override
    public final Map i() {
        // Neither DAO depends on another, so each maps to an empty list.
        Map<Class<?>, List<Class<?>>> _daoDependencies = new HashMap<>();
        _daoDependencies.put(OfflineMapDao.class, Collections.EMPTY_LIST);
        _daoDependencies.put(TrialCheckDao.class, Collections.EMPTY_LIST);
        return _daoDependencies;
    }

    @Override // com.talderix.dravivio.database.AppDatabase
    public final OfflineMapDao trialCheckDao() {
        // This uses double-checked locking. The fast path skips the lock once the DAO exists, and
        // the second check under the lock stops two threads from each creating one.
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

/*
 * Stores and reads rows of the OfflineMaps table through Room. The constructor builds two adapters
 * that hold the insert and delete SQL. insert, insertMap and delete each run one adapter call
 * inside its own transaction, and getAll reads every row through a cursor into OfflineMaps
 * objects. Each method first asserts that it is not running inside a suspending transaction.
 */
package dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.security.OfflineMaps;

import java.util.ArrayList;
import java.util.List;

/**
 * The DAO of the downloaded offline maps (table OfflineMaps), as Room's compiler writes it.
 * AppDatabase hands it out as offlineMapDao().
 */
public final class TrialCheckDao {
    public final RoomDatabase db;
    public final EntityInsertionAdapter<OfflineMaps> insertionAdapter;
    public final EntityDeletionOrUpdateAdapter<OfflineMaps> deletionAdapter;

    public TrialCheckDao(RoomDatabase db) {
        this.db = db;
        this.insertionAdapter = new EntityInsertionAdapter<OfflineMaps>(db) {
            @Override
            protected String createQuery() {
                // nullif turns an id of 0 into NULL, so the AUTOINCREMENT key assigns a fresh id.
                // Any other id, with OR REPLACE, overwrites the row holding that id: id 0 adds a
                // row, while id 5 replaces row 5.
                return "INSERT OR REPLACE INTO `OfflineMaps` (`name`,`createDate`,`mapId`,`lastModifiedDate`,`id`) VALUES (?,?,?,?,nullif(?, 0))";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, OfflineMaps entity) {
                // The bind indexes follow the column order of the query, from name at 1 to id at
                // 5.
                statement.bindString(1, entity.getName());
                statement.bindLong(2, entity.getCreateDate());
                statement.bindString(3, entity.getMapId());
                statement.bindLong(4, entity.getLastModifiedDate());
                statement.bindLong(5, entity.getId());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<OfflineMaps>(db) {
            @Override
            protected String createQuery() {
                // Deletes by id alone; a map whose id matches no row deletes nothing.
                return "DELETE FROM `OfflineMaps` WHERE `id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, OfflineMaps entity) {
                statement.bindLong(1, entity.getId());
            }
        };
    }

    public void insert(OfflineMaps map) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            insertionAdapter.insert(map);
            // The transaction is marked successful only after the adapter call returns. If the
            // call throws, endTransaction in the finally block rolls the insert back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /** Adds a downloaded map's row (id 0: a new id, which Room generates) and returns its row id. */
    public long insertMap(OfflineMaps map) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            // Because id is an INTEGER PRIMARY KEY, the returned row id is the map's id.
            long id = insertionAdapter.insertAndReturnId(map);
            db.setTransactionSuccessful();
            return id;
        } finally {
            db.endTransaction();
        }
    }

    public void delete(OfflineMaps map) {
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            deletionAdapter.handle(map);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    public List<OfflineMaps> getAll() {
        // The query takes no arguments and comes from Room's pool, so it is released in the
        // finally block.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM OfflineMaps", 0);
        db.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(db, statement, false, null);
        try {
            // Each column index is looked up once, before the loop, and a missing column throws.
            int name = CursorUtil.getColumnIndexOrThrow(cursor, "name");
            int createDate = CursorUtil.getColumnIndexOrThrow(cursor, "createDate");
            int mapId = CursorUtil.getColumnIndexOrThrow(cursor, "mapId");
            int lastModifiedDate = CursorUtil.getColumnIndexOrThrow(cursor, "lastModifiedDate");
            int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            List<OfflineMaps> result = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Values are passed in the constructor's order: name, createDate, mapId,
                // lastModifiedDate, then id.
                result.add(new OfflineMaps(cursor.getString(name), cursor.getLong(createDate),
                        cursor.getString(mapId), cursor.getLong(lastModifiedDate), cursor.getInt(id)));
            }
            return result;
        } finally {
            // The cursor is closed before the pooled query is released, even when reading throws.
            cursor.close();
            statement.release();
        }
    }
}

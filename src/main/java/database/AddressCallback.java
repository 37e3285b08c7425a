/*
 * Gives Room the schema of the database at version 1. createAllTables builds both tables plus
 * room_master_table, and dropAllTables removes the two tables and reports a destructive migration.
 * onCreate and onOpen forward to the database's dispatch methods.
 */
package database;

import androidx.annotation.NonNull;
import com.talderix.dravivio.database.AppDatabase_Impl;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * The schema of AppDatabase (version 1): the saved bird trails (TrialCheckListPojo) and the
 * downloaded offline maps (OfflineMaps). Creates, drops and opens the two tables.
 */
public final class AddressCallback extends RoomOpenHelper.Delegate {
    private final AppDatabase_Impl database;

    public AddressCallback(AppDatabase_Impl database) {
        // This is the schema version Room compares with the version stored in the file.
        super(1);
        this.database = database;
    }

    @Override
    public void createAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `TrialCheckListPojo` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The AUTOINCREMENT id lets the insert's nullif(?, 0) obtain new ids.
        db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineMaps` (`name` TEXT NOT NULL, `createDate` INTEGER NOT NULL, `mapId` TEXT NOT NULL, `lastModifiedDate` INTEGER NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This single row holds the identity hash, which Room reads back on open to match the
        // schema.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4a45ae8c0ee56e9f6bdaa3abbe9dca1a')");
    }

    @Override
    public void dropAllTables(@NonNull SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `TrialCheckListPojo`");
        db.execSQL("DROP TABLE IF EXISTS `OfflineMaps`");
        // Called after both drops, so that the database's callbacks are told the data is gone.
        database.dispatchDestructiveMigration(db);
    }

    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
        database.dispatchCreate(db);
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
        database.dispatchOpen(db);
    }

    @NonNull
    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}

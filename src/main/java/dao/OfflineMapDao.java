package dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.security.Trial;

/**
 * The DAO of the saved bird trails (table TrialCheckListPojo), as Room's compiler writes it.
 * AppDatabase hands it out as trialCheckDao(); its callers read, add and remove trails through
 * db/database, insertionAdapter and deleteStatement.
 */
public final class OfflineMapDao {
    public final RoomDatabase db;
    public final RoomDatabase database;
    public final EntityInsertionAdapter<Trial> insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public OfflineMapDao(RoomDatabase db) {
        this.db = db;
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<Trial>(db) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `TrialCheckListPojo` (`id`,`name`) VALUES (?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement statement, Trial entity) {
                statement.bindString(1, entity.getId());
                statement.bindString(2, entity.getName());
            }
        };
        this.deleteStatement = new SharedSQLiteStatement(db) {
            @Override
            protected String createQuery() {
                return "DELETE FROM TrialCheckListPojo WHERE id = ?";
            }
        };
    }
}

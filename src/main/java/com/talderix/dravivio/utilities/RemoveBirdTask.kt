/*
 * Performs one write through holder's trials DAO on an AsyncTask background thread, driving the
 * DAO's database, delete statement and insertion adapter directly rather than through DAO methods.
 * payload must match operation, a String id for 0 and a Trial otherwise, or the cast throws
 * ClassCastException. onPostExecute does nothing in either case.
 */
package com.talderix.dravivio.utilities

import android.os.AsyncTask
import app.security.Trial
import java.io.Serializable

class RemoveBirdTask(
    val holder: AppUtilities,
    val payload: Serializable,
    val operation: Int,
) : AsyncTask<Void, Void, Void?>() {

    // 0 deletes the trial with the id in payload; any other operation inserts the trial in payload.
    override fun doInBackground(vararg params: Void): Void? = when (operation) {
        0 -> {
            val dao = holder.trialsDao
            val id = payload as String
            val db = dao.db
            db.assertNotSuspendingTransaction()
            val deleteStatement = dao.deleteStatement
            // The id binds to the first placeholder, and the outer finally releases the acquired
            // statement even when the delete or transaction throws.
            val stmt = deleteStatement.acquire()
            stmt.bindString(1, id)
            try {
                db.beginTransaction()
                try {
                    stmt.executeUpdateDelete()
                    // Success is marked only after the write returns; if it throws, endTransaction
                    // runs without it and the transaction rolls back.
                    db.setTransactionSuccessful()
                } finally {
                    db.endTransaction()
                }
            } finally {
                deleteStatement.release(stmt)
            }
            null
        }
        else -> {
            val dao = holder.trialsDao
            val trial = payload as Trial
            val db = dao.db
            db.assertNotSuspendingTransaction()
            db.beginTransaction()
            try {
                dao.insertionAdapter.insert(trial)
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }
            null
        }
    }

    override fun onPostExecute(result: Void?) {
        when (operation) {
            0 -> Unit
            else -> Unit
        }
    }
}

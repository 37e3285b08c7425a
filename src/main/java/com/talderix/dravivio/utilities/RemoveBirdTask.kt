package com.talderix.dravivio.utilities

import android.os.AsyncTask
import app.security.Trial
import java.io.Serializable

class RemoveBirdTask(
    val holder: ItemViewModel,
    val payload: Serializable,
    val operation: Int,
) : AsyncTask<Void, Void, Void?>() {

    // 0 deletes the trial with the id in payload; any other operation inserts the trial in payload.
    override fun doInBackground(vararg params: Void): Void? = when (operation) {
        0 -> {
            val dao = holder.trialsDao
            // payload must be a String when operation is 0 and a Trial otherwise; any other type
            // throws ClassCastException on the background thread.
            val id = payload as String
            val db = dao.db
            db.b()
            val deleteStatement = dao.deleteStatement
            val stmt = deleteStatement.a()
            stmt.g(1, id)
            try {
                db.c()
                try {
                    stmt.d()
                    // db.n() is skipped if stmt.d() throws, but db.j() in the finally still runs.
                    db.n()
                } finally {
                    db.j()
                }
            } finally {
                // Sits in the outer finally, so the statement goes back even when db.c(), stmt.d()
                // or db.n() throws.
                deleteStatement.j(stmt)
            }
            null
        }
        else -> {
            val dao = holder.trialsDao
            val trial = payload as Trial
            val db = dao.db
            db.b()
            db.c()
            try {
                dao.insertionAdapter.m(trial)
                // db.n() runs only after m(trial) returns; db.j() runs either way.
                db.n()
            } finally {
                db.j()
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

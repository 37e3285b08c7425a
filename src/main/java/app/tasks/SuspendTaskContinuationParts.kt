/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt): the first-commit lines of SuspendTaskContinuation.kt that cannot compile here -
// library-internal kinds (CoroutineWorker future, SyncedCustomers updates, Crashlytics session
// subscribers) and the hand-inlined Room query - kept verbatim; the app uses the DAO instead.
// ---- SuspendTaskContinuation.kt, lines 34-37 of the first-commit file, verbatim ----
import app.checkin.WmaSyncFragment
import app.concurrent.Database
import app.concurrent.RoomQuery
import app.context.ContextUtils
// ---- SuspendTaskContinuation.kt, lines 65-67 of the first-commit file, verbatim ----
import app.sessions.SessionChangeEvent
import app.sessions.SessionSource
import app.sessions.SubscriberName
// ---- SuspendTaskContinuation.kt, lines 141-150 of the first-commit file, verbatim ----
            Unit
        }
        7 -> {
            val worker = receiver as CoroutineWorker
            val future = worker.future
            try {
                future.set(worker.doWork())
            } catch (th: Throwable) {
                future.setException(th)
            }
// ---- SuspendTaskContinuation.kt, lines 315-349 of the first-commit file, verbatim ----
        17 -> {
            val customers = receiver as SyncedCustomers
            customers.updates.collect(EventCollector(5, customers))
            Unit
        }
        18 -> {
            val sessionId = receiver as String
            val subscribers = SessionSource.getSubscribers() as Map<*, *>
            for (item in subscribers.values) {
                val event = SessionChangeEvent(sessionId)
                val subscriber = item as CrashlyticsSessionSubscriber
                val message = "App Quality Sessions session changed: $event"
                // Level 3 is DEBUG, so the message is built but only written when debug logging is
                // enabled for this tag.
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", message, null)
                }
                val store = subscriber.store
                synchronized(store) {
                    // The store is written only when the id actually changes, so a repeated notice
                    // for the same session writes nothing.
                    if (!Objects.equals(store.sessionId, sessionId)) {
                        // It persists before updating the in-memory id. If persist throws, the old
                        // id remains and the next notice tries again.
                        CrashlyticsSessionStore.persist(store.fileStore, store.storeKey, sessionId)
                        store.sessionId = sessionId
                    }
                }
                Log.d(
                    "SessionLifecycleClient",
                    "Notified " + SubscriberName.CRASHLYTICS + " of new session " + sessionId
                )
            }
            Unit
        }
// ---- SuspendTaskContinuation.kt, lines 440-481 of the first-commit file, verbatim ----
                val offlineMapDao = (JsonChunker.databaseBuilder(
                    context,
                    AppDatabase::class.java,
                    "OfflineMapsDB"
                ).build() as AppDatabase).offlineMapDao()
                val query: RoomQuery = RoomQuery.acquire(
                    1,
                    "SELECT * FROM OfflineMaps WHERE id = ?"
                )
                query.bindLong(1, argument.toLong())
                val db: Database = offlineMapDao.db
                // This read must not run inside a suspending transaction on the same database.
                db.assertNotSuspendingTransaction()
                var offlineMapRecord: OfflineMapRecord? = null
                val cursor: Cursor = ContextUtils.query(db, query, false)
                // The cursor and the query are released in finally, so a missing column from
                // columnIndexOrThrow still frees both.
                try {
                    val nameIndex: Int = CameraUpdates.columnIndexOrThrow(cursor, "name")
                    val mapIdIndex: Int = CameraUpdates.columnIndexOrThrow(cursor, "mapId")
                    val createDateIndex: Int = CameraUpdates.columnIndexOrThrow(cursor, "createDate")
                    val lastModifiedIndex: Int = CameraUpdates.columnIndexOrThrow(cursor, "lastModifiedDate")
                    val idIndex: Int = CameraUpdates.columnIndexOrThrow(cursor, "id")
                    // Only the first matching row is read; with no row the record stays null and
                    // no map is shown.
                    if (cursor.moveToFirst()) {
                        val name = cursor.getString(nameIndex)
                        val mapId = cursor.getString(mapIdIndex)
                        val createDate = cursor.getLong(createDateIndex)
                        val lastModifiedDate = cursor.getLong(lastModifiedIndex)
                        val id = cursor.getInt(idIndex)
                        offlineMapRecord = OfflineMapRecord(
                            name,
                            createDate,
                            mapId,
                            lastModifiedDate,
                            id
                        )
                    }
                } finally {
                    cursor.close()
                    query.release()
*/

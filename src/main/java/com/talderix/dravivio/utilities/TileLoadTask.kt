/*
 * Runs one of two background jobs, chosen by which constructor is used. Both jobs store their
 * inputs in the same untyped fields, and each method casts them back according to taskType. In
 * mode 0, the fields hold an IntRef result holder, an AppUtilities instance, a Trial and a
 * Context; doInBackground runs the query, and onPostExecute acts on the result on the main thread.
 * In mode 1, they hold weak references to the view, decoder and tile, so a pending task does not
 * keep those objects reachable; doInBackground returns a decoded bitmap or records an error, and
 * onPostExecute attaches the bitmap to the tile and refreshes the view.
 */
package com.talderix.dravivio.utilities

import android.content.Context
import android.graphics.Bitmap
import android.os.AsyncTask
import android.util.Log
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.views.subscaleview.SubsamplingScaleImageView
import androidx.room.RoomSQLiteQuery
import app.database.DatabaseHelpers
import androidx.room.util.query as roomQuery
import decoding.TileDecoder
import app.security.Trial
import tiles.TileState
import kotlin.jvm.internal.Ref
import java.lang.ref.WeakReference

/**
 * Background task with two modes: mode 0 reads the first column of the trial checklist row with
 * the trial's name and starts a [RemoveBirdTask] when it is 0 or missing; mode 1 decodes a bitmap
 * tile for a [SubsamplingScaleImageView].
 */
class TileLoadTask : AsyncTask<Void?, Void?, Any?> {
    /**
     * 0 for the trial check and 1 for tile decoding, fixed by the constructor that was used.
     */
    private val taskType: Int
    /**
     * In mode 0, the IntRef that receives the query result; in mode 1, a weak reference to the
     * view.
     */
    private val target: Any?
    private var error: Any? = null
    /**
     * In mode 0, the AppUtilities instance; in mode 1, a weak reference to the decoder.
     */
    private val source: Any?
    private val tileState: Any?

    constructor(filterMime: Ref.IntRef, appUtilitiesInstance: AppUtilities, trialPojo: Trial, contextRef: Context?) {
        this.taskType = 0
        this.target = filterMime
        this.source = appUtilitiesInstance
        this.tileState = trialPojo
        // In mode 0 the context is kept in error, and error is never read in that mode.
        this.error = contextRef
    }

    constructor(view: SubsamplingScaleImageView, decoder: TileDecoder, tile: TileState) {
        this.taskType = 1
        this.target = WeakReference(view)
        this.source = WeakReference(decoder)
        this.tileState = WeakReference(tile)
        // The tile is marked as loading as soon as the task is created; the paths below that fail
        // or skip decoding clear the flag, and onPostExecute clears it when a bitmap arrives.
        tile.loading = true
    }

    override fun doInBackground(vararg params: Void?): Any? {
        when (this.taskType) {
            0 -> {
                val filterMime = target as Ref.IntRef
                val fieldsOptional = (source as AppUtilities).trialsDao
                val subject = (tileState as Trial).name
                // The trial name is bound as the only parameter; the value read is the first
                // column of the first matching row.
                val _statement = RoomSQLiteQuery.acquire("SELECT * FROM TrialCheckListPojo where name=?", 1)
                _statement.bindString(1, subject)
                val __db = fieldsOptional.database
                // Room's guard that this blocking read is not running inside a suspending
                // transaction.
                __db.assertNotSuspendingTransaction()
                val _cursor = roomQuery(__db, _statement, false)
                // The finally block closes the cursor and releases the statement even if reading
                // fails.
                try {
                    val _result = if (_cursor.moveToFirst()) _cursor.getInt(0) else 0
                    // The result goes into the shared IntRef rather than the return value, so
                    // onPostExecute, and anyone else holding the same IntRef, reads it from there.
                    filterMime.element = _result
                    return null
                } finally {
                    _cursor.close()
                    _statement.release()
                }
            }
            else -> {
                try {
                    // Any of the three may have been garbage-collected since construction, and in
                    // that case nothing is decoded.
                    val view = (target as WeakReference<*>).get() as SubsamplingScaleImageView?
                    val decoder = (source as WeakReference<*>).get() as TileDecoder?
                    val tile = (tileState as WeakReference<*>).get() as TileState?
                    if (decoder == null || tile == null || view == null) {
                        // If view or decoder has gone, mark the tile as no longer loading
                        if (tile != null) {
                            tile.loading = false
                        }
                    } else if (decoder.isReady && tile.loaded) {
                        // Decode under the view's region read lock
                        view.regionLock.readLock().lock()
                        try {
                            // isReady is checked again after taking the read lock, because the
                            // decoder's state may change between the first check and acquiring the
                            // lock.
                            if (decoder.isReady) {
                                view.loadTileRegion(tile.sourceRect, tile.viewRect)
                                // The return happens inside the try, so the finally still releases
                                // the read lock.
                                return decoder.decode(tile.sampleSize, tile.viewRect)
                            } else {
                                tile.loading = false
                            }
                        } finally {
                            view.regionLock.readLock().unlock()
                        }
                    } else {
                        tile.loading = false
                    }
                } catch (e: Exception) {
                    SubsamplingScaleImageView.bitmapConfig
                    val context: MainApplication = MainApplication.instance
                    // The failure is logged only when the database is initialized and logging is
                    // enabled, and the exception is kept in error for onPostExecute.
                    if (DatabaseHelpers.isAppInitialized()) {
                        val dataManager = DataManager(DatabaseHelpers.getInstance())
                        val logData = dataManager.shouldLogData()
                        if (logData){
                            Log.e("SubsamplingScaleImageView", "Failed to decode tile", e)
                        }
                    }
                    error = e
                } catch (e: OutOfMemoryError) {
                    SubsamplingScaleImageView.bitmapConfig
                    val context: MainApplication = MainApplication.instance
                    if (DatabaseHelpers.isAppInitialized()) {
                        val dataManager = DataManager(DatabaseHelpers.getInstance())
                        val logData = dataManager.shouldLogData()
                        if (logData){
                            Log.e("SubsamplingScaleImageView", "Failed to decode tile - OutOfMemoryError", e)
                        }
                    }
                    // Wrapped in a RuntimeException, so error holds the same kind of value as in
                    // the Exception branch.
                    error = RuntimeException(e)
                }
                // Every path except a successful decode returns null, which onPostExecute treats
                // as having no bitmap.
                return null
            }
        }
    }

    override fun onPostExecute(result: Any?) {
        when (this.taskType) {
            0 -> {
                val filterMime = target as Ref.IntRef
                // Checked on the main thread after the query has finished, so the follow-up task
                // is started from there.
                if (filterMime.element == 0) {
                    val appUtilitiesInstance = source as AppUtilities
                    val trialPojo = tileState as Trial
                    RemoveBirdTask(appUtilitiesInstance, trialPojo, 1).execute()
                }
            }
            else -> {
                // A null result means decoding failed or was skipped.
                val bitmap = result as Bitmap?
                val view = (target as WeakReference<*>).get() as SubsamplingScaleImageView?
                val tile = (tileState as WeakReference<*>).get() as TileState?
                if (bitmap != null && view != null && tile != null) {
                    tile.bitmap = bitmap
                    tile.loading = false
                    SubsamplingScaleImageView.bitmapConfig
                    // Locks on the view so the readiness checks and the base bitmap release happen
                    // as one step relative to other code synchronized on the view.
                    synchronized(view) {
                        view.checkReady()
                        view.checkImageLoaded()
                        // Once the tiles cover the image, the full bitmap is no longer needed
                        if (view.isBaseLayerReady()) {
                            val baseBitmap = view.bitmap
                            if (baseBitmap != null) {
                                // The full bitmap is recycled before the reference is cleared, and
                                // bitmapIsPreview is reset because no preview remains.
                                baseBitmap.recycle()
                                view.bitmap = null
                                view.bitmapIsPreview = false
                            }
                        }
                        // Triggers a redraw so the newly loaded tile appears.
                        view.invalidate()
                    }
                } else if (error != null && view != null && tile != null) {
                    // On failure only the loading flag is cleared, and no bitmap is assigned to
                    // the tile.
                    tile.loading = false
                    SubsamplingScaleImageView.bitmapConfig
                }
            }
        }
    }
}

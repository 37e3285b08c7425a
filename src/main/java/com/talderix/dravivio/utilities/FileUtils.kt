/*
 * Copies the content behind a content Uri into app-private storage and reads Uri metadata. Each
 * copy method asks the provider for the display name and cuts it to its last path segment. It then
 * opens an input stream through the same content resolver, streams the bytes into a new file and
 * returns that file's path. copyUriToCache writes into cacheDir, and copyUriToDirectory writes
 * into filesDir, inside a fresh random subfolder when a directory is given. The companion helpers
 * need no instance, and the context field must be assigned before either copy method runs.
 */
package com.talderix.dravivio.utilities

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.util.Log
import app.database.DatabaseHelpers
import com.talderix.dravivio.services.DataManager
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.util.UUID
import kotlin.math.min

class FileUtils
{
    // Both copy methods read this field for the content resolver and the storage directories;
    // using it before assignment throws UninitializedPropertyAccessException.
    lateinit var context: Context

    companion object {
        /**
         * Returns the DATA column of the first row matched by uri, selection and selectionArgs, or
         * null when the query yields no cursor or no rows.
         */
        fun getDataColumn(
            context: Context,
            uri: Uri?,
            selection: String?,
            selectionArgs: Array<String>?
        ): String? {
            var cursor: Cursor? = null
            val column = MediaStore.Files.FileColumns.DATA
            val projection = arrayOf(
                column
            )
            try {
                // uri!! makes a null uri throw NullPointerException before any query runs.
                cursor = context.contentResolver.query(
                    uri!!, projection, selection, selectionArgs,
                    null
                )
                if (cursor != null && cursor.moveToFirst()) {
                    // Throws IllegalArgumentException when the result lacks the DATA column; the
                    // finally block still closes the cursor.
                    val index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(index)
                }
            } finally {
                cursor?.close()
            }
            return null
        }

        /**
         * True only for the two listed authorities; a null uri has a null authority and gives
         * false.
         */
        fun isGoogleDriveUri(uri: Uri?): Boolean {
            return "com.google.android.apps.docs.storage" == uri?.authority ||
             "com.google.android.apps.docs.storage.legacy" == uri?.authority
        }
    }

    // Copies the content into cacheDir under its display name and returns that path; null for a
    // null uri or when the copy fails.
    fun copyUriToCache(uri: Uri?): String?
    {
        if (uri != null) {
            var targetFile: File
            // This query runs outside the try block, so a null cursor or a provider error reaches
            // the caller as an exception instead of a null return.
            val pfd = context.contentResolver.query(uri, null, null, null, null)!!
            val nameIndex = pfd.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            pfd.moveToFirst()

            // Keep only the last path segment of the provider-supplied name
            val name = pfd.getString(nameIndex)?.let { File(it).name }
            pfd.close()

            // The file is named after the display name, so a later copy of content with the same
            // name overwrites the earlier one in the cache.
            targetFile = File(context.cacheDir, name)

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                outputStream = FileOutputStream(targetFile)

                // available() is only an estimate, so the buffer is clamped: 300 bytes available
                // gives 1024, and 5 MiB gives 1 MiB (1048576).
                val buffer = ByteArray(min(inputStream!!.available(), 1024*1024).coerceAtLeast(1024))
                var read: Int
                // read returns -1 only at end of stream, and each pass writes exactly the bytes
                // read, so a short final read appends no leftover buffer bytes.
                while (inputStream.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }

                LogUtils.logError("Size " + targetFile.length())
                inputStream.close()
                outputStream.close()
                LogUtils.logError("Path " + targetFile.path)
                LogUtils.logError("Size " + targetFile.length())
            } catch (e: Exception) {
                // Local logging needs an initialized database and shouldLogData; the crash report
                // is always recorded. The streams are closed and null is returned.
                e.message?.let {
                    if (DatabaseHelpers.isAppInitialized())
                    {
                        val dm = DataManager(DatabaseHelpers.getInstance())
                        if (dm.shouldLogData())
                            Log.e("FileUtils", it)
                    }
                }

                FirebaseCrashlytics.getInstance().recordException(e)

                return null
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

            return targetFile.path
        }

        return null
    }

    // Copies into filesDir/directory/<random UUID>/<name>, or filesDir/<name> when directory is
    // empty; null for a null uri or when the copy fails.
    fun copyUriToDirectory(uri: Uri?, directory: String): String?
    {
        if (uri != null) {
            var targetFile: File
            val pfd = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)!!
            val nameIndex = pfd.getColumnIndex(OpenableColumns.DISPLAY_NAME)
            pfd.moveToFirst()

            // Keep only the last path segment of the provider-supplied name
            val name = pfd.getString(nameIndex)?.let { File(it).name }
            pfd.close()


            if (directory != "") {

                // A new random folder per call keeps copies with the same display name apart:
                // directory "docs" and name "a.pdf" give filesDir/docs/<uuid>/a.pdf.
                val subDir = UUID.randomUUID().toString()

                var subDirFile = File("${context.filesDir}${File.separator}$directory${File.separator}$subDir")
                if (!subDirFile.exists())
                {
                    subDirFile.mkdirs()
                }

                targetFile =
                    File(
                        "${context.filesDir}${File.separator}$directory${File.separator}$subDir${File.separator}$name"
                    )
            }
            else
            {
                // With an empty directory there is no subfolder, so a file with the same name
                // already in filesDir is overwritten.
                targetFile =
                    File("${context.filesDir}${File.separator}$name")
            }

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null
            try {
                inputStream = context.contentResolver.openInputStream(uri)
                outputStream = FileOutputStream(targetFile)

                val buffer = ByteArray(1024)
                var read: Int
                while (inputStream!!.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }

                inputStream.close()
                outputStream.close()

            } catch (e: Exception) {
                // Failures are logged and recorded, the streams are closed and null is returned.
                e.message?.let {
                    if (DatabaseHelpers.isAppInitialized())
                    {
                        val dm = DataManager(DatabaseHelpers.getInstance())
                        if (dm.shouldLogData())
                            Log.e("FileUtils", it)
                    }
                }

                FirebaseCrashlytics.getInstance().recordException(e)

                return null
            } finally {
                inputStream?.close()
                outputStream?.close()
            }

            // Reached only after the whole stream was copied; any exception has already returned
            // null.
            return targetFile.path
        }

        return null
    }
}

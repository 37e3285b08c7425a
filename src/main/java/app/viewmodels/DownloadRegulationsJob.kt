/*
 * Downloads a regulation PDF and its cover image for the handbook at selectedPageIndex and saves
 * both under the external cache's regulations folder. execute fetches the PDF, reads that entry
 * from viewModel.regulationsLiveData to fetch its cover, then builds the target folders. Each body
 * is written through saveBody only when isWithin confirms its path stays under the parent folder.
 * The PDF write alone decides the toast and the analytics event, and isLoading is cleared at the
 * end.
 */
package app.viewmodels

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.util.Pair
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.DownloadApi
import com.talderix.dravivio.utilities.CommonUtils
import okhttp3.ResponseBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

class DownloadRegulationsJob(
    private val viewModel: HuntingRegulationsViewModel,
    private val service: DownloadApi,
    private val pdfName: String,
    private val selectedPageIndex: Int,
    private val context: Context
) {

    suspend fun execute() {

        // Each download runs on the IO dispatcher while execute suspends on await, so the PDF
        // finishes before the cover request starts.
        val data = CoroutineScope(Dispatchers.IO).async {
             service.downloadFileWithDynamicUrlSync(pdfName)
        }.await()
        val regulation = viewModel.regulationsLiveData.value?.get(selectedPageIndex)
        val coverData = CoroutineScope(Dispatchers.IO).async {
            regulation?.coverImage?.let { service.downloadFileWithDynamicUrlSync(it) }
        }.await()
        val imageName =
            regulation?.title?.replace(
                " ",
                "_"
            )
        val baseDirectory = File(context.externalCacheDir, "regulations")
        // The folder segment is the title with spaces turned to underscores, e.g. "Big Game Guide"
        // gives regulations/Big_Game_Guide; a null regulation gives the segment "null".
        val directory = File(context.externalCacheDir, "regulations/$imageName")
        if (!directory.exists() && isWithin(directory, baseDirectory)) {
            directory.mkdir()
        }
        val imagePath =
            File(directory, pdfName)

        val title =
            regulation?.title?.replace(" ", "_")
        // Only the digits of modifyDate name the cover's subfolder, so "/Date(1600)/" gives
        // regulations/<title>/1600.
        val date = regulation?.modifyDate
            ?.filter {
                it.isDigit()
            }

        val imageDirectory =
            File(
                context.externalCacheDir,
                "regulations/${title}/${date}"
            )
        if (!imageDirectory.exists() && isWithin(imageDirectory, baseDirectory)) {
            imageDirectory.mkdir()
        }
        val coverImagePath =
            regulation?.coverImage?.let { File(imageDirectory, it) }

        // The && chain short-circuits: if either path check fails, saveBody is never called and
        // the failure toast shows.
        val writeResponseBodyToDisk = isWithin(directory, baseDirectory) &&
                isWithin(imagePath, directory) &&
                saveBody(data, imagePath)
        // The cover's save result is ignored, so a failed cover write still reports success.
        if (coverImagePath != null &&
            (isWithin(imageDirectory, baseDirectory) && isWithin(coverImagePath, imageDirectory))
        ) {
            saveBody(coverData, coverImagePath)
        }
        if (writeResponseBodyToDisk) {
            // Toasts are posted to the main looper because execute may be running on a background
            // thread.
            Handler(Looper.getMainLooper()).post {
                ViewUtil.viewUtil.showToastMessage("Regulation Downloaded", context)
            }
            CommonUtils.logAnalyticsEvent(
                "regulation_downloaded",
                Pair("value", viewModel.regulationsLiveData.value?.get(selectedPageIndex)?.title)
            )
        } else {
            Handler(Looper.getMainLooper()).post {
                ViewUtil.viewUtil.showToastMessage("Failed To Download Regulation", context)
            }
        }

        viewModel.isLoading.postValue(false)
    }

    private fun isWithin(file: File, base: File): Boolean {
        return try {
            // Comparing canonical paths resolves ".." and links; the added separator keeps
            // /x/regulations2 from counting as inside /x/regulations, while /x/regulations/A does
            // count.
            val basePath = base.canonicalPath
            val filePath = file.canonicalPath
            filePath == basePath || filePath.startsWith(basePath + File.separator)
        } catch (e: IOException) {
            false
        }
    }

    // Writes the body to the file; a missing body leaves an empty file. False on I/O failure.
    private fun saveBody(
        data: ResponseBody?,
        path: File?
    ): Boolean {
        var inputStream: InputStream? = null
        var outputStream: OutputStream? = null
        return try {
            try {
                val fileReader = ByteArray(4096)
                // contentLength is used only in the log line and is -1 when the length is unknown.
                val fileSize = data?.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = data?.byteStream()
                // A missing parent folder makes this constructor throw, and the inner catch turns
                // that into false.
                outputStream = FileOutputStream(path)
                while (true) {
                    val read = inputStream?.read(fileReader) ?: break
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                    fileSizeDownloaded += read.toLong()
                    val message = "file download: $fileSizeDownloaded of $fileSize"
                    if (MainApplication.isInitialized()) {
                        val application = MainApplication.getInstance()
                        // The per-chunk progress line is logged only when the application exists
                        // and its DataManager allows logging.
                        if (DataManager(application).shouldLogData()) {
                            Log.d("HuntingRegulationsViewModel", message)
                        }
                    }
                }
                outputStream.flush()
                true
            } catch (e: IOException) {
                false
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            false
        }
    }

}

/*
 * Builds a chooser that offers a gallery or photo picker and, when the camera permission is
 * granted, a camera capture into a new MediaStore image, then turns the Uri that comes back into a
 * file path for a fragment callback. The private registerLaunchers attaches a result launcher and
 * a permission launcher to the fragment. launchCameraOrGallery then either requests permissions
 * through the permission launcher or passes createCameraIntent's chooser to the result launcher.
 * createCameraIntent stores the prepared capture in currentUriPhotoPath and photoPath, and the
 * result callback reads that pair or resolves a gallery Uri with getPathFromUri. Callers must
 * assign utilities and fileUtils before launching.
 */
package com.talderix.dravivio.utilities

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.text.TextUtils
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import app.ui2.PageFragment
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.SdkCompat
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.util.Date

/**
 * Holds one pending capture at a time; each createCameraIntent call with the camera granted
 * overwrites currentUriPhotoPath and photoPath.
 */
class CameraGalleryPicker(val context: Context) {
    /**
     * Only checked by launchCameraOrGallery, which throws UninitializedPropertyAccessException
     * while it is unassigned.
     */
    lateinit var utilities: AppUtilities
    /**
     * Read by getPathFromUri whenever the DATA column yields no path, so it must be assigned
     * before a result arrives.
     */
    lateinit var fileUtils: FileUtils
    /**
     * The app name serves both as the file name prefix and as the subfolder under Pictures.
     */
    val albumName = context.getString(R.string.app_name)
    /**
     * MediaStore Uri of the blank image row prepared for the camera; deleteImageUri removes it
     * when the capture is cancelled or a gallery item is picked instead.
     */
    lateinit var currentUriPhotoPath: Uri
    /**
     * File path of the prepared capture; a gallery pick replaces it with the picked file's path.
     */
    lateinit var photoPath: String
    // Launcher for camera intent
    lateinit var cameraResultLauncher: ActivityResultLauncher<Intent>
    // Permission launcher for camera and storage
    lateinit var cameraPermissionResult: ActivityResultLauncher<Array<String>>
    /**
     * Inserts an empty image row named "<albumName>_<stamp>.jpg" and returns its Uri for the
     * camera to write into, or null when the insert gives none.
     */
    fun createImageUri(): Uri? {
        val utcTimestamp = CommonUtils.formatDate(Date(), "yyyyMMdd_HHmmss")
        val imageFileName = "${albumName}_$utcTimestamp.jpg"
        // From Q on, the primary external volume is addressed by name; older versions use the
        // shared external images collection.
        val imageCollection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            MediaStore.Images.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY)
        } else {
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }

        val contentResolver = context.contentResolver
        val contentValues = ContentValues()
        // From Q on, MediaStore creates Pictures/<albumName> itself from RELATIVE_PATH; before Q
        // the folder is made here and the absolute file path goes into DATA. The two conditions
        // are complements, so exactly one branch runs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            contentValues.put(MediaStore.Images.Media.DISPLAY_NAME, imageFileName)
            contentValues.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/" + albumName)
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            val root = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_PICTURES).toString()
            val myDir = File("$root/$albumName")
            // The mkdir result is ignored, so an already existing folder is fine.
            myDir.mkdir()
            contentValues.put(MediaStore.Images.Media.DATA, Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).path + "/" + albumName + "/" + imageFileName)
        }

        // A null result reaches createCameraIntent, where the !! sends it into the catch that
        // returns null.
        return contentResolver?.insert(imageCollection, contentValues)

    }
    /**
     * If currentUriPhotoPath was never assigned, the lateinit read throws, and the catch swallows
     * it like any failed delete.
     */
    fun deleteImageUri() {
        try {
            // Logging in the catch happens only when DataManager allows it; otherwise a failure
            // passes silently.
            val contentResolver = context.contentResolver ?: return
            contentResolver.delete(currentUriPhotoPath, null, null)
        }catch (e: Exception){
            val errorLog = "Image cannot be deleted:\n$e"
            if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                Log.e("CameraGalleryPicker", errorLog)
            }
        }
    }

    /**
     * Tries the provider's DATA column first and, when that gives nothing, goes through
     * authority-specific rules, then scheme rules, and finally copies the content through
     * fileUtils. A null uri throws at the !! below.
     */
    fun getPathFromUri(uri: Uri?): String? {
        var filePath: String? = null
        val logMsg = "Path before function = $uri"
        if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
            Log.i("CameraGalleryPicker", logMsg )
        }
        val projection = arrayOf(MediaStore.Images.Media.DATA)
        // The query may return no cursor; use closes it once read.
        context.contentResolver.query(uri!!, projection, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                val columnIndex = cursor.getColumnIndexOrThrow(projection[0])
                filePath = cursor.getString(columnIndex)
            }
        }

        // Every branch inside this block returns, so reaching the last return means the DATA
        // column already gave a path.
        if (filePath == null) {
            val fileContext = fileUtils.context
            // Handle external storage documents
            if ("com.android.externalstorage.documents" == uri.authority) {
                // External storage document ids have the form "<volume>:<relative path>"; for
                // example "primary:DCIM/a.jpg" gives type "primary" and additionalPath
                // "/DCIM/a.jpg". The id must contain a colon for split[1].
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                val additionalPath = File.separator + split[1]
                if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                    Log.d("FileUtils", "MEDIA EXTERNAL SD TYPE: $type")
                }
                if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                    Log.d("FileUtils", "Relative path: $additionalPath")
                }

                // List of possible paths to check
                val possiblePaths = mutableListOf<String>()
                if ("primary".equals(type, ignoreCase = true)) {
                    possiblePaths.add("${Environment.getExternalStorageDirectory()}$additionalPath")
                }
                if ("home".equals(type, ignoreCase = true)) {
                    possiblePaths.add("/storage/emulated/0/Documents$additionalPath")
                }
                System.getenv("SECONDARY_STORAGE")?.let { possiblePaths.add("$it$additionalPath") }
                System.getenv("EXTERNAL_STORAGE")?.let { possiblePaths.add("$it$additionalPath") }

                filePath = possiblePaths.firstOrNull { File(it).exists() }

                if (filePath == null || !File(filePath).exists()) {
                    if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                        Log.d("FileUtils", "Copy files as a fallback")
                    }
                    // With no existing candidate, the content is copied into the "upload_part"
                    // directory through fileUtils.
                    filePath = fileUtils.copyUriToDirectory(uri, "upload_part")
                }
                // An empty string from the copy counts as failure and is returned as null.
                if (filePath != "")
                {
                    return filePath
                }else{
                    return null
                }

            } else if ("com.android.providers.downloads.documents" == uri.authority) {
                // Handle downloads
                fileContext.contentResolver.query(uri, arrayOf("_display_name"), null, null, null)?.use { cursor ->
                    if (cursor.moveToFirst()) {
                        val fileName = cursor.getString(0)
                        val path = Environment.getExternalStorageDirectory().toString() + "/Download/" + fileName
                        if (path.isNotEmpty()) {
                            return path
                        }
                    }
                }

                // Decode using FileUtils helpers
                val id = DocumentsContract.getDocumentId(uri)
                if (!TextUtils.isEmpty(id)) {
                    // A "raw:" id carries the path itself; for example
                    // "raw:/storage/emulated/0/Download/a.pdf" returns
                    // "/storage/emulated/0/Download/a.pdf".
                    if (id.startsWith("raw:")) {
                        return id.replaceFirst("raw:".toRegex(), "")
                    }
                    val contentUriPrefixesToTry = arrayOf(
                        "content://downloads/public_downloads",
                        "content://downloads/my_downloads"
                    )
                    for (contentUriPrefix in contentUriPrefixesToTry) {
                        try {
                            val contentUri = ContentUris.withAppendedId(
                                contentUriPrefix.toUri(),
                                java.lang.Long.valueOf(id)
                            )
                            return FileUtils.getDataColumn(fileContext, contentUri, null, null)
                        } catch (e: NumberFormatException) {
                            // The document id is not numeric
                            return uri.path!!.replaceFirst("^/document/raw:".toRegex(), "").replaceFirst("^raw:".toRegex(), "")
                        }
                    }
                }
            }else if ("com.android.providers.media.documents" == uri.authority) {
                // Media document ids have the form "<type>:<row id>"; for example "image:35" looks
                // up _id 35 in the images collection.
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                    Log.d("FileUtils", "MEDIA DOCUMENT TYPE: $type")
                }

                val contentUri = when (type) {
                    "image" -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    "video" -> MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    "audio" -> MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    "document" -> MediaStore.Files.getContentUri("external")
                    else -> null
                }
                // A type other than the four listed gives a null collection Uri to getDataColumn.
                return FileUtils.getDataColumn(fileContext, contentUri, "_id=?", arrayOf(split[1]))
            } else if (FileUtils.isGoogleDriveUri(uri)) {
                // Drive content has no local file, so it is copied into the cache and that copy's
                // path is returned.
                return fileUtils.copyUriToCache(uri)
            }else if ("com.whatsapp.provider.media" == uri.authority) {
                return fileUtils.copyUriToDirectory(uri, "whatsapp")
            }
            // Reached by other authorities, and also by a downloads document whose id is empty.
            if ("content".equals(uri.scheme, ignoreCase = true)) {
                return when {
                    "com.google.android.apps.photos.content" == uri.authority -> uri.lastPathSegment
                    FileUtils.isGoogleDriveUri(uri) -> fileUtils.copyUriToCache(uri)
                    else -> {
                        // From Q on, a content Uri is copied into "upload_part"; before Q its DATA
                        // column is read directly.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            fileUtils.copyUriToDirectory(uri, "upload_part")
                        } else {
                            FileUtils.getDataColumn(fileContext, uri, null, null)
                        }
                    }
                }
            } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                // A file Uri already holds the path.
                return uri.path
            }
            // Any other scheme falls back to a copy.
            return fileUtils.copyUriToDirectory(uri, "upload_part")
        }

        return filePath
    }


    /** The MIME type a picker intent asks for: images, videos, one given type, or any (null). */
    private fun visualMimeType(mediaType: ActivityResultContracts.PickVisualMedia.VisualMediaType): String? =
        when (mediaType) {
            is ActivityResultContracts.PickVisualMedia.ImageOnly -> "image/*"
            is ActivityResultContracts.PickVisualMedia.VideoOnly -> "video/*"
            is ActivityResultContracts.PickVisualMedia.SingleMimeType -> mediaType.mimeType
            else -> null
        }

    /**
     * Returns a chooser for picking media, with a camera capture added as an initial intent when
     * CAMERA is granted. Preparing that capture inserts a new MediaStore row and sets
     * currentUriPhotoPath and photoPath. Returns null when that preparation fails.
     */
    fun createCameraIntent(): Intent? {
        val pickMedia = Intent().apply {
            action = Intent.ACTION_PICK
            val externalContentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            data = externalContentUri
            // setDataAndType sets data and type together, because setting one of them alone clears
            // the other.
            setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")

        }
        // The outer condition joins the same four checks that the inner when tests one by one in
        // the same order.
        val pickIntent = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkCompat.getAndroidRExtensionVersion() >= 2) ||
                    context.packageManager.resolveActivity(Intent("androidx.activity.result.contract.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY) != null ||
                    context.packageManager.resolveActivity(Intent("com.google.android.gms.provider.action.PICK_IMAGES"), PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY) != null -> {

                // ImageAndVideo matches none of the cases in visualMimeType, so the picker intents
                // below get a null type.
                val input = PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo)

                // Priority order: the system picker on TIRAMISU or on R with extension version 2
                // or higher, then the system-only androidx fallback activity, then the Play
                // services picker.
                val galleryIntent = when {
                    // If pick visual media is supported by the OS, do so
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU ||
                            (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && SdkCompat.getAndroidRExtensionVersion() >= 2) -> {
                        Intent(MediaStore.ACTION_PICK_IMAGES).apply {
                            type = visualMimeType(input.mediaType)
                        }
                    }

                    // Use the installed fallback photo picker
                    context.packageManager.resolveActivity(
                        Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                        PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
                    ) != null -> {
                        // Resolves the activity again and targets it by package and class name, so
                        // that exact system activity receives the intent.
                        checkNotNull(context.packageManager.resolveActivity(
                            Intent("androidx.activity.result.contract.action.PICK_IMAGES"),
                            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
                        )).activityInfo.run {
                            Intent("androidx.activity.result.contract.action.PICK_IMAGES").apply {
                                setClassName(applicationInfo.packageName, name)
                                type = visualMimeType(input.mediaType)
                            }
                        }
                    }

                    // Use the Google Play services photo picker
                    context.packageManager.resolveActivity(
                        Intent("com.google.android.gms.provider.action.PICK_IMAGES"),
                        PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
                    ) != null -> {
                        checkNotNull(context.packageManager.resolveActivity(
                            Intent("com.google.android.gms.provider.action.PICK_IMAGES"),
                            PackageManager.MATCH_DEFAULT_ONLY or PackageManager.MATCH_SYSTEM_ONLY
                        )).activityInfo.run {
                            Intent("com.google.android.gms.provider.action.PICK_IMAGES").apply {
                                setClassName(applicationInfo.packageName, name)
                                type = visualMimeType(input.mediaType)
                            }
                        }
                    }

                    // As a fallback fire off an ordinary OPEN_DOCUMENT intent for an image & video
                    else ->
                        Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                            type = visualMimeType(input.mediaType)

                            if (type == null) {
                                type = "*/*"
                                putExtra(Intent.EXTRA_MIME_TYPES, arrayOf("image/*", "video/*"))
                            }
                        }
                }.also {
                    // Only the extras are logged, and only when DataManager allows logging.
                    val logMsg = it.extras?.toString()
                    if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                        Log.i("CameraGalleryPicker", logMsg )
                    }

                }
                // Wraps the chosen picker in a chooser so the camera intent can be attached as an
                // initial intent.
                Intent.createChooser(galleryIntent, "Select from Gallery or Take a New Photo")
            }else -> {
                // Devices without any photo picker get a plain ACTION_PICK on the images
                // collection.
                Intent.createChooser(pickMedia, "Select from Gallery or Take a New Photo")
            }
        }
        val extraIntents = mutableListOf<Intent>()
        // Offer the camera when its permission is granted
        if (PackageManager.PERMISSION_GRANTED == context.checkCallingOrSelfPermission(Manifest.permission.CAMERA)) {
            // The camera writes the full-size photo to the EXTRA_OUTPUT Uri and may return no
            // data, which is why that Uri is kept.
            extraIntents.add(Intent(MediaStore.ACTION_IMAGE_CAPTURE).also {
                try {
                    // A null insert result throws here and ends in the catch.
                    currentUriPhotoPath = createImageUri()!!
                    photoPath = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        getPathFromUri(currentUriPhotoPath)!!
                    }else{
                        getPathFromUri(currentUriPhotoPath)?.substringAfter("content://").toString()
                    }
                    if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                        Log.i("CameraGalleryPicker", photoPath )
                    }
                    it.putExtra(MediaStore.EXTRA_OUTPUT, currentUriPhotoPath)
                } catch (e: Exception) {
                    e.printStackTrace()
                    val errorLog = Unit.toString()
                    if (MainApplication.hasInstance() && DataManager(MainApplication.instance()).shouldLogData()) {
                        Log.e("CameraGalleryPicker", errorLog )
                    }
                    // The exception goes to Crashlytics, and the null return makes the launch
                    // callers skip launching.
                    FirebaseCrashlytics.getInstance().recordException(e)
                    return null
                }
            })
            // The extra is set only when the camera was granted; otherwise the chooser shows just
            // the picker.
            pickIntent.putExtra(
                Intent.EXTRA_INITIAL_INTENTS,
                extraIntents.toTypedArray()
            )
        }
        return pickIntent
    }

    // Method to register the launchers
    fun registerLaunchers(fragment: PageFragment): Unit =
        registerLaunchers(fragment) { uri, path -> fragment.onPhotoPicked(uri, path) }

    /** The same launchers for a page that takes the picked file's path as a message (the map pop-up). */
    fun <F> register(fragment: F): Unit where F : PageFragment, F : MessageCallback =
        registerLaunchers(fragment) { _, path -> fragment.onMessage(path) }

    /**
     * Must run before the fragment is started, as registerForActivityResult requires. It assigns
     * both lateinit launchers that launchCameraOrGallery uses.
     */
    private fun registerLaunchers(fragment: PageFragment, onPicked: (Uri, String) -> Unit) {

        // Register camera result launcher to handle captured image and deletion if result is not OK
        cameraResultLauncher = fragment.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == RESULT_OK) {
                // A gallery pick returns its Uri in the result data. A camera capture writes to
                // EXTRA_OUTPUT and may return no data, so the prepared path is used instead. The
                // camera branch reads currentUriPhotoPath, which createCameraIntent sets only when
                // CAMERA is granted.
                val data = result.data
                // A camera capture that honours EXTRA_OUTPUT usually returns no data Uri and falls
                // to the second branch.
                val pickedUri = data?.data
                // A returned Uri that differs from the prepared camera Uri counts as a gallery
                // pick; the isInitialized check covers picks made when no camera row was ever
                // prepared.
                if (pickedUri != null && (!::currentUriPhotoPath.isInitialized || pickedUri != currentUriPhotoPath)) {
                    // Handle the image Uri from gallery and remove the unused blank image
                    deleteImageUri()
                    // A file that cannot be read or copied (no path) gives no answer
                    val pickedPath = getPathFromUri(pickedUri) ?: return@registerForActivityResult
                    // Overwrites the prepared camera path, so a later result cannot reuse it.
                    photoPath = pickedPath
                    val logMsg = "photoPath(1) = $photoPath"
                    // Logged without the DataManager check used elsewhere in this class.
                    Log.i("CameraGalleryPicker", logMsg )
                    onPicked(pickedUri,photoPath)
                }else if (::photoPath.isInitialized){
                    Log.i("CameraGalleryPicker", "photoPath(2) = $photoPath\nphotoUri = $currentUriPhotoPath" )
                    // Camera case: the prepared Uri and path are handed on, since the capture was
                    // written into that row.
                    onPicked(currentUriPhotoPath,photoPath)
                }
            }else{
                //if the image was not taken, remove the blank image
                deleteImageUri()
            }
        }

        // Register permission launcher for camera and storage permissions
        cameraPermissionResult = fragment.registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            if (requiredPermissions().all { result[it] == true }) {
                // Launches only when all required permissions are granted; a partial grant does
                // nothing.
                createCameraIntent()?.let { cameraResultLauncher.launch(it) }
            }
        }
    }

    /** The permissions to request; storage ones only on versions where they can still be granted. */
    private fun requiredPermissions(): Array<String> = when {
        // TIRAMISU and later need only CAMERA; from R through S, READ_EXTERNAL_STORAGE is added;
        // older versions also ask for WRITE_EXTERNAL_STORAGE. On API 30, for example, the request
        // is CAMERA plus READ_EXTERNAL_STORAGE.
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.CAMERA)
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        else -> arrayOf(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    // Launches the camera or gallery, requesting the permissions first when needed
    fun launchCameraOrGallery() {
        // Fails fast here rather than later if the caller has not assigned utilities.
        if (!::utilities.isInitialized) {
            throw UninitializedPropertyAccessException("lateinit property utilities has not been initialized")
        }
        // Check if permissions are granted before launching
        if (requiredPermissions().any { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }) {
            // Request permission
            cameraPermissionResult.launch(requiredPermissions())
        } else {
            // Permission has already been granted, launch camera or gallery
            createCameraIntent()?.let { cameraResultLauncher.launch(it) }
        }
    }
}

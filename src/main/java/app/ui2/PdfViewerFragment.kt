/*
 * Shows a PDF in a pager, opened from a local path or first downloaded through Retrofit into a
 * temp file in the cache, and can offer search inside the document. onCreate reads the path and
 * the URL flag from the arguments, and onViewCreated starts loading and connects the search
 * controls. loadPdf opens a PdfiumSDK and a PdfRenderer on the same file descriptor, and the pager
 * adapter draws pages from that SDK. Search results are kept in pageInfo and the current match in
 * selectedPage; both are observed only while the view exists. onDestroy closes the open native
 * pages, the document, the descriptor and the renderer, then deletes the temp file.
 */
package app.ui2

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.util.Log
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import app.actions.ObserverWrapper
import app.adapters.ClickDispatcher
import app.adapters.MultiTypeAdapter
import app.callbacks.BranchCallback
import app.di.provider.IndexedClickListener
import app.form.MultiCaseLambda
import app.ui.binding.SliderPagerBinding
import location.picker.LocationPickerContract
import app.search.ResultsHolder
import app.search.SearchResult
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.services.ActionDispatcher
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.ReportApi
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.pdfium.PdfiumSDK
import com.google.android.material.button.MaterialButton
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.File
import java.io.IOException
import java.net.URI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import retrofit2.Retrofit

class PdfViewerFragment : ServicedSettingsFragment() {
    lateinit var binding: SliderPagerBinding
    private var isUrl: Boolean = false
    /**
     * Either a local file path or a URL, depending on isUrl; onCreate can replace it with a path
     * under filesDir.
     */
    var path: String = ""
    /**
     * Set only after a successful load; onDestroy releases its native handles.
     */
    var sdk: PdfiumSDK? = null
    /**
     * The download target, created in the cache directory by loadPdf and deleted in onDestroy.
     */
    var tempFile: File? = null
    private var showDownload : Boolean = false
    private val TAG: String? = PdfViewerFragment::class.simpleName
    /**
     * loadPdf opens a downloaded file only while this still holds its initial 200.
     */
    var renderWidth = 200
    /**
     * Holds the current query's results; refreshPageItems reads each result's pageIndex to redraw
     * the matching pages.
     */
    val pageInfo = MutableLiveData<ResultsHolder>()
    val selectedPage = MutableLiveData<SearchResult?>()
    /**
     * The launcher is registered while the fragment is being constructed, because
     * registerForActivityResult must be called before the fragment is created; the result is
     * passed to UI2Module.onSaveLocationResult.
     */
    val filePickerLauncher: ActivityResultLauncher<Any?> = registerForActivityResult(
        LocationPickerContract(
            3
        )
    ) { result ->
        UI2Module.onSaveLocationResult(this, result as ActivityResult?)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.pdf_view_fragment, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Page and text-page handles are closed before the document they belong to. Each map is
        // cleared afterwards so that no closed handle is left in it.
        sdk?.let { pdf ->
            pdf.openPages.forEach {
                it.value?.let { page ->
                    pdf.nativeClosePage(page.toLong())
                }
            }
            pdf.openPages.clear()
            pdf.openTextPages.forEach {
                it.value?.let { page ->
                    pdf.nativeCloseTextPage(page.toLong())
                }
            }
            pdf.openTextPages.clear()
            // The descriptor is closed after the document that was opened on it; its field is
            // nulled even if close throws.
            pdf.nativeCloseDocument(pdf.documentPointer)
            val descriptor = pdf.fileDescriptor
            if (descriptor != null) {
                try {
                    descriptor.close()
                } catch (e: IOException) {
                } finally {
                    pdf.fileDescriptor = null
                }
            }
            pdf.renderer?.close()
        }
        // Deleting the temp file can fail. The failure is logged only when the app is initialized
        // and its settings allow logging, and it is always reported to Crashlytics.
        try {
            if (tempFile?.exists() == true) {
                tempFile?.delete()
            }
        } catch (e: Exception) {
            if (MainApplication.isAppInitialized()) {
                if (DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e(TAG, "Error deleting temp file", e)
                }
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    fun startLoading() {
        // Runs in the fragment's lifecycle scope, so loading is cancelled when the fragment is
        // destroyed. A null result returns early and leaves the loading views as they were.
        lifecycleScope.launch {
            val pdf = loadPdf() ?: return@launch
            sdk = pdf
            // The adapter gets the SDK only after sdk has been set, so onDestroy can release
            // whatever the adapter renders from.
            binding.pager.adapter = MultiTypeAdapter(5, pdf)
            setLoadingVisible(false)
        }

    }

    override fun onStart() {
        super.onStart()
        // The more-options button belongs to the activity, so it is shown and given the download
        // action only while this fragment is started.
        if (showDownload) {
            val mainActivity = activity as MainActivity
            val downloadAction = ActionHandler(28, this)
            val moreButton = mainActivity.findViewById<ImageView>(R.id.moreOptions)
            moreButton.visibility = View.VISIBLE
            moreButton.setOnClickListener(IndexedClickListener(3, downloadAction))
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the activity's shared more-options button and replaces both its click listener and
        // the back-button listener, so the handlers set by this fragment do not stay active after
        // it stops.
        val view = activity as MainActivity
        val clearAction = ActionDispatcher(9)
        val moreButton = view.findViewById<ImageView>(R.id.moreOptions)
        moreButton.visibility = View.GONE
        moreButton.setOnClickListener(IndexedClickListener(3, clearAction))
        val mainActivity = activity as MainActivity
        mainActivity.setBackButtonListener(8, ActionDispatcher(10))
    }

    private suspend fun downloadPdf(file: File): Flow<File> {
        // Each call builds a new client with its own cookie jar and a response-code interceptor
        // that is bound to this fragment.
        val retrofitBuilder = Retrofit.Builder()
        val clientBuilder = OkHttpClient.Builder()
        clientBuilder.cookieJar(AppCookieJar(21))
        clientBuilder.addInterceptor(ResponseCodeInterceptor(this))
        retrofitBuilder.client(clientBuilder.build())
        // Splits the path at its last '/'. For "x/y/file.pdf" the base URL is "x/y/" and
        // "file.pdf" is passed to getPDF.
        retrofitBuilder.baseUrl(path.substringBeforeLast('/') + "/")
        val service = retrofitBuilder.build().create(ReportApi::class.java)
        // The request runs as soon as downloadPdf is called. The returned flow only copies the
        // body into the file, on the IO dispatcher, once it is collected.
        val body = service.getPDF(path.substringAfterLast('/'))
        return flow {
            body.byteStream().use { input ->
                file.outputStream().use { output -> input.copyTo(output) }
            }
            // Emits the file once, after both streams have been closed by use.
            emit(file)
        }.flowOn(Dispatchers.IO).distinctUntilChanged()
    }

    /** Opens the fragment's PDF (downloaded first when it is a URL); null when it can't be opened. */
    suspend fun openRenderer(): PdfiumSDK? = loadPdf()

    private suspend fun loadPdf(): PdfiumSDK? {
        // A URL is fetched only when the activity reports a network. A URL without a network
        // reaches the null return in the else branch.
        val online = isUrl && (activity as? MainActivity)?.isNetworkAvailable() == true
        if (online) {
            setLoadingVisible(true)
            withContext(Dispatchers.IO) {
                val file = File.createTempFile("pdf", null, requireContext().cacheDir)
                tempFile = file
                // Collecting the flow waits until the whole body has been written, so the checks
                // below see the complete file.
                downloadPdf(file).collect()
            }
        } else {
            if (!isUrl) {
                // Local branch: it returns its own result and never reaches the temp-file checks
                // below.
                CommonUtils.logAnalyticsEvent("pdf_from_file", Pair("file_path", path))
                // local file provided
                val context = requireContext()
                val localPath = path
                val pdf = PdfiumSDK()
                pdf.densityDpi = context.resources.displayMetrics.densityDpi
                val file = File(localPath)
                var descriptor: ParcelFileDescriptor? = null
                // An existing file is opened read-only. A relative path is opened from the cache
                // directory. Any other absolute path goes through the content resolver as a file
                // URI in "r" mode.
                try {
                    if (file.exists()) {
                        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                    } else if (!localPath.startsWith("/")) {
                        // relative paths are resolved against the cache directory
                        descriptor = ParcelFileDescriptor.open(File(context.cacheDir, localPath), ParcelFileDescriptor.MODE_READ_ONLY)
                    } else {
                        val uri = URI.create(String.format("file://%s", localPath))
                        descriptor = context.contentResolver?.openFileDescriptor(Uri.parse(uri.toString()), "r")
                    }
                    // A null descriptor, for example one the content resolver did not supply,
                    // returns a PdfiumSDK with no document and no renderer.
                    if (descriptor != null) {
                        pdf.openDocument(descriptor)
                        pdf.renderer = PdfRenderer(descriptor)
                    }
                } catch (e: Exception) {
                    try {
                        descriptor?.close()
                    } catch (closeError: IOException) {
                    }
                    FirebaseCrashlytics.getInstance().recordException(e)
                    return null
                }
                return pdf
            }
            return null
        }
        // Reached only after a download. A missing temp file gives null.
        val downloadedFile = tempFile
        if (downloadedFile != null && downloadedFile.exists()) {
            if (tempFile?.let { CommonUtils.getMimeType(it) } != "application/pdf" &&
                tempFile?.let { CommonUtils.getMimeType(it) } != "image/*"
            ) {
                return null
            }
            // An empty download, or a renderWidth other than 200, falls through to the final null.
            if ((tempFile?.length() ?: 0L) > 0L && renderWidth == 200) {
                tempFile?.let { file ->
                    var descriptor: ParcelFileDescriptor? = null
                    try {
                        val context = requireContext()
                        val pdf = PdfiumSDK()
                        pdf.densityDpi = context.resources.displayMetrics.densityDpi
                        descriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
                        pdf.openDocument(descriptor!!)
                        pdf.renderer = PdfRenderer(descriptor)
                        return pdf
                    } catch (e: Exception) {
                        try {
                            descriptor?.close()
                        } catch (closeError: IOException) {
                        }
                        tempFile?.deleteRecursively()
                        if (MainApplication.isAppInitialized()) {
                            val application = MainApplication.getInstance()
                            if (DataManager(application).shouldLogData()) {
                                Log.e(TAG, "Error loading PDF", e)
                            }
                        }
                        FirebaseCrashlytics.getInstance().recordException(e)
                        (activity as MainActivity).showAlert(
                            "Error Loading",
                            "Press 'Okay' to try again. Error accessing file",
                            ReloadAction(this, 0)
                        )
                        return null
                    }
                }
            }
        }
        return null
    }

    /**
     * The progress bar and the title view are always shown or hidden together.
     */
    fun setLoadingVisible(visible: Boolean) {
        if (visible) {
            binding.progressBar.visibility = View.VISIBLE
            binding.titleView.visibility = View.VISIBLE
        } else {
            binding.progressBar.visibility = View.GONE
            binding.titleView.visibility = View.GONE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Loading starts before the search check, so the PDF opens whether or not search is
        // enabled.
        startLoading()
        // A missing config or settings counts as search being off, and then no search controls are
        // connected.
        if(config?.generalSettings?.canSearchPDF != true) return
        val mainActivity = activity as MainActivity
        // setBackButtonListener returns the view that holds the search widgets; every control
        // below is looked up in it.
        val props = mainActivity.setBackButtonListener(0, ActionDispatcher(11))
        val saveButton = props.findViewById<MaterialButton>(R.id.btnSave)
        saveButton.setOnClickListener(ClickDispatcher(15, props, this))
        val matchesText = props.findViewById<TextView>(R.id.matchesText)
        val forwardButton = props.findViewById<MaterialButton>(R.id.searchForward)
        val backwardButton = props.findViewById<MaterialButton>(R.id.searchBackward)
        val searchView = props.findViewById<SearchView>(R.id.actionSearch)
        searchView.setOnQueryTextListener(SearchQueryListener(this, searchView, matchesText, forwardButton, backwardButton))
        val closeButton =
            searchView.findViewById<ImageView>(searchView.context.resources.getIdentifier("android:id/search_close_btn", null, null))
        closeButton.setOnClickListener(ClickDispatcher(16, searchView, this))
        // Both observers use the view's lifecycle, so they are removed when the view is destroyed
        // and do not pile up when it is recreated.
        pageInfo.observe(viewLifecycleOwner, ObserverWrapper(1, MultiCaseLambda(this, matchesText, forwardButton, backwardButton, 3)))
        selectedPage.observe(viewLifecycleOwner, ObserverWrapper(9, BranchCallback(15, this, matchesText)))
        // SearchNavigationListener: 1 steps back, any other value forward, 0 lists the results.
        forwardButton.setOnClickListener(SearchNavigationListener(this, 2))
        backwardButton.setOnClickListener(SearchNavigationListener(this, 1))
        binding.findButton.setOnClickListener(SearchNavigationListener(this, 0))
    }

    companion object {
        /**
         * Loads the fragment's PDF (loadPdf) for [completion]. Resumed through RefreshContinuation
         * (sign bit set in its label), it returns the result that continuation was resumed with.
         */
        @JvmStatic
        fun openRenderer(fragment: PdfViewerFragment, completion: Continuation<Any?>): Any? {
            // A RefreshContinuation whose label has the sign bit set is being resumed, so its
            // stored result is returned and no new load starts.
            if (completion is RefreshContinuation && completion.label and Int.MIN_VALUE != 0) return completion.result
            // Returns the loaded SDK directly, or the COROUTINE_SUSPENDED marker if loadPdf
            // suspends; the result later goes to completion.
            return (suspend { fragment.loadPdf() }).startCoroutineUninterceptedOrReturn(completion)
        }

        /**
         * Downloads the PDF into [file] (downloadPdf) for [completion]. Resumed through
         * CacheFileContinuation, it returns the result that continuation was resumed with.
         */
        @JvmStatic
        fun loadPdfFile(fragment: PdfViewerFragment, file: File?, completion: Continuation<Any?>): Any? {
            if (completion is CacheFileContinuation && completion.label and Int.MIN_VALUE != 0) return completion.result
            // Same resume check as openRenderer, keyed on CacheFileContinuation. A null file fails
            // with a NullPointerException at the !! assertion.
            return (suspend { fragment.downloadPdf(file!!) }).startCoroutineUninterceptedOrReturn(completion)
        }

        /**
         * With no results nothing happens. A page holding several matches is notified once per
         * match.
         */
        fun refreshPageItems(fragment: PdfViewerFragment) {
            fragment.pageInfo.value?.let { info ->
                (info.results as List<SearchResult>).map { result ->
                    result.pageIndex
                }.forEach {pos ->
                    (fragment.binding.pager.getChildAt(0) as? RecyclerView)?.adapter?.notifyItemChanged(pos)
                }
            }
        }
    }

    /** Drops the previous query's results, redrawing the pages that showed them first. */
    fun resetSearch() {
        // Has to run before pageInfo is cleared, because it reads the old results to find which
        // pages to redraw.
        refreshPageItems(this)
        pageInfo.value = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "path" argument keeps the current path; the two boolean flags default to false
        // when absent.
        arguments?.let { it.getString("path")?.let { path = it } }
        arguments?.let { isUrl = it.getBoolean("is_url") }
        arguments?.let { showDownload = it.getBoolean("show_download") }

        arguments?.let {
            // getInt gives 0 when the key is missing; a stored document found for the id replaces
            // the path with filesDir plus the document's relative path.
            val docId = it.getInt("saved_license_doc_id")
            dataManager.getSavedLicenseDocument(docId)?.let { doc ->
                context?.filesDir?.path?.let { filePath ->
                    (filePath + File.separator + doc.path)
                        .let { local ->
                            path = local
                        }
                }
                // Cleared even when context is null and the path was not replaced, so a URL
                // argument would then be opened as a local path.
                isUrl = false
            }
        }

        // Runs after the license lookup, so when both ids match a stored document, the form
        // document's path is the one used.
        arguments?.let {
            val docId = it.getInt("saved_form_doc_id")
            dataManager.getSavedFormDocument(docId)?.let { doc ->
                context?.filesDir?.path?.let { filePath ->
                    (filePath + File.separator + doc.path)
                        .let { local ->
                            path = local
                        }
                }
                isUrl = false
            }
        }
        (activity as MainActivity).setDrawerLocked(false)
    }

}

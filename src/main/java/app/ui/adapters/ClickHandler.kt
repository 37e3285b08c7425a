/*
 * Handles clicks on several kinds of list rows with one listener whose integer type picks the
 * action in onClick. The typed constructors set types 3, 2 and 1 and place their arguments so that
 * onClick's casts of source and extra match; only the four-argument constructor reaches type 0 or
 * the multi-select branch. Type 0 opens a hunting regulation, 1 downloads one, 2 confirms a
 * deletion, 3 opens or copies a page list item, and any other type toggles a spinner entry.
 * Results go back through view-model live data or the spinner adapter's callback.
 */
package app.ui.adapters

import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.Log
import android.util.Pair
import android.view.View
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import app.adapters.MultiTypeAdapter
import com.talderix.dravivio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.database.DatabaseHelpers
import app.form.DialogButtonListener
import app.dravivio.ui.ItemViewHolder
import app.dravivio.ui.MultiSelectSpinnerAdapter
import app.ui2.FileViewerFactory
import app.viewmodels.DeleteRegulationListener
import app.viewmodels.DownloadRegulationsJob
import app.viewmodels.HuntingRegulationsViewModel
import app.viewmodels.PageImagesViewModel

import com.talderix.dravivio.models.HuntingRegulation
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils

import java.io.File

class ClickHandler : View.OnClickListener {
    val position: Int
    /**
     * source and extra hold the two collaborators of the click; their concrete types depend on
     * type and must match the casts in onClick, or the click throws ClassCastException.
     */
    val source: Any?
    val extra: Any?
    val type: Int

    constructor(position: Int, adapter: MultiTypeAdapter, holder: DownloadMapContinuation) {
        this.type = 3
        this.position = position
        this.source = adapter
        this.extra = holder
    }

    constructor(viewModel: HuntingRegulationsViewModel, position: Int, context: Context) {
        this.type = 2
        this.position = position
        this.source = viewModel
        this.extra = context
    }

    constructor(viewModel: HuntingRegulationsViewModel, position: Int, holder1: AddressChangeCallback) {
        this.type = 1
        this.position = position
        this.source = holder1
        this.extra = viewModel
    }

    /**
     * Takes the type directly, so the caller must pass source and extra in the order the chosen
     * branch casts them; for example, type 0 needs the row holder as source and the
     * MultiTypeAdapter as extra.
     */
    constructor(source: Any?, extra: Any?, position: Int, type: Int) {
        this.type = type
        this.source = source
        this.extra = extra
        this.position = position
    }

    override fun onClick(view: View) {
        val i = this.position

        when (this.type) {
            // Opens the regulation at the row: a local file path or a remote handbook URL is
            // chosen, wrapped in a file viewer, and posted with a PdfDetailPage description to
            // navigationRequest.
            0 -> {
                val holder = source as AddressChangeCallback
                val adapter = extra as MultiTypeAdapter
                val context = holder.binding.root.context
                val pdfDetailPage = Page()
                pdfDetailPage.name = "PdfDetailPage"
                pdfDetailPage.pageClass = "PdfDetailPage"
                pdfDetailPage.type = 2
                val v = adapter.source as HuntingRegulationsViewModel

                val isLoading = v.isLoadingValue
                val regulations = v.regulationsLiveData

                // When the loading flag is true, the regulation's stored file name is used
                // directly and the open is logged for analytics; otherwise a cached copy is
                // searched for under the external cache.
                val pathOrUrl: String? = if (isLoading == true) {
                    val regulation = regulations.value as List<HuntingRegulation?>?
                    val downloadedFile = regulation?.get(i)?.fileName
                    if (context != null) {
                        val title = (regulations.value as List<HuntingRegulation?>?)?.get(i)?.title
                        CommonUtils.logAnalyticsEvent("regulation_downloaded_opened", Pair("value", title))
                    }
                    downloadedFile
                } else {
                    val payload = regulations.value as List<HuntingRegulation?>?
                    val fileDir = payload?.get(i)?.title?.replace(" ", "_")
                    val file = File(context?.externalCacheDir, "regulations/$fileDir")
                    if (file.exists()) {
                        val files = file.listFiles()
                        // Only a folder holding two or more files counts as a cached download; an
                        // empty or single-file folder falls back to the remote URL.
                        if ((files?.size ?: 0) > 1) {
                            // Open the first cached file when it is the pdf, else the second one
                            if (files?.get(0)?.path?.contains("pdf") == true) {
                                files!![0].path!!
                            } else {
                                files?.get(1)?.path ?: ""
                            }
                        } else {
                            // The remote URL keeps the handbooks endpoint up to and including
                            // ".gov/" and appends the regulation's file name.
                            v.config?.urls?.getRegulationHandbooks?.substringBefore(".gov/") + ".gov/" + (regulations.value as List<HuntingRegulation?>?)?.get(i)?.fileName
                        }
                    } else {
                        v.config?.urls?.getRegulationHandbooks?.substringBefore(".gov/") + ".gov/" + (regulations.value as List<HuntingRegulation?>?)?.get(i)?.fileName
                    }
                }

                // The viewer is told to treat the path as a remote handbook only when the flag is
                // not loading and the chosen path starts with "http".
                val isHuntingRegs = (pathOrUrl != null && pathOrUrl.startsWith("http"))
                val fileViewer = FileViewerFactory.newViewer(pathOrUrl.orEmpty(), v.isLoadingValue == false && isHuntingRegs)

                pdfDetailPage.title = holder.binding.titleView.text.toString()
                val mutablePair = Pair(pdfDetailPage, fileViewer)
                v.navigationRequest.setValue(mutablePair)
            }
            1 -> {
                // Starts a download of the row's regulation into the external cache's regulations
                // folder.
                val adapter2 = extra as HuntingRegulationsViewModel
                val binding = (source as AddressChangeCallback).binding
                val context2 = binding.root.context
                val localIsLoading = adapter2.isLoading
                // The loading flag is set before the download starts. The catch below and the
                // paths that start no download reset it here.
                localIsLoading.setValue(true)
                try {
                    val fileName2 = (adapter2.regulationsLiveData.value as List<HuntingRegulation?>?)?.get(i)?.fileName
                    val externalCacheDir = context2.externalCacheDir
                    val file2 = File(externalCacheDir, "regulations")
                    if (!file2.exists()) {
                        file2.mkdir()
                    }
                    if (fileName2 != null) {
                        // The handbooks lie beside the list's endpoint (its address up to ".gov/"), as RegulationsFragment reads it
                        val api = adapter2.retrofitApiClient.createHuntingRegulationInterface(adapter2.config?.urls?.getRegulationHandbooks?.substringBefore(".gov/") + ".gov/")
                        if (api != null) {
                            // Download the regulation in the background
                            adapter2.viewModelScope.launch(Dispatchers.Default) { DownloadRegulationsJob(adapter2, api, fileName2, i, context2).execute() }
                        } else {
                            localIsLoading.setValue(false)
                        }
                    } else {
                        localIsLoading.setValue(false)
                    }
                } catch (ex: Exception) {
                    val message = "Exception caught on getTideData(): " + ex.message
                    if (DatabaseHelpers.isAppInitialized()) {
                        val db = DatabaseHelpers.getInstance()
                        if (DataManager(db).shouldLogData()) {
                            Log.e("TidesPageViewModel", message)
                        }
                    }
                    localIsLoading.setValue(false)
                }
                // The icons are swapped after every attempt, whether the download started, was
                // skipped or failed.
                binding.rightIconView.visibility = View.GONE
                binding.leftIconView.visibility = View.VISIBLE
            }
            2 -> {
                // Asks for confirmation; the regulation is deleted only through
                // DeleteRegulationListener when "Delete" is pressed, and that listener receives
                // the row position and context.
                val viewModel = source as HuntingRegulationsViewModel
                val context3 = extra as Context
                val builder = AlertDialog.Builder(context3, R.style.PopupAlertTheme)
                builder.setMessage("Are you sure you want to delete?").setNegativeButton("No", DialogButtonListener(2)).setPositiveButton("Delete", DeleteRegulationListener(viewModel, i, context3))
                CommonUtils.showStyledAlert(CommonUtils.createDialog(builder))
            }
            3 -> {
                // Handles a tap on a page list item: the item's redirect name is matched against
                // the configured pages by name.
                val mtAdapter = source as MultiTypeAdapter
                val downloadMapContinuation = extra as DownloadMapContinuation
                val message2 = "clicked: $i"
                if (DatabaseHelpers.isAppInitialized()) {
                    val db2 = DatabaseHelpers.getInstance()
                    if (DataManager(db2).shouldLogData()) {
                        Log.i("ListViewAdapter", message2)
                    }
                }
                val viewModel2 = mtAdapter.source as PageImagesViewModel
                val context4 = downloadMapContinuation.binding.root.context
                val pageListItem = viewModel2.page?.listItems?.get(i)
                // find returns the first page with that name, so duplicate names resolve to the
                // earliest page in the configuration.
                val targetPage = viewModel2.config?.pages?.find { page -> page.name == pageListItem?.redirect }
                val targetUrl = targetPage?.url
                // A page with a non-empty url is posted to selectedItemLiveData for its observer
                // to open; a null or empty url falls through to copying.
                if (targetUrl != null && targetUrl.isNotEmpty()) {
                    viewModel2.selectedItemLiveData.setValue(targetPage)
                } else {
                    // Without a page to open, the item's description is copied instead
                    val systemService = context4.getSystemService("clipboard") as ClipboardManager?
                    val description = viewModel2.getListItem(i)?.description
                    if (description != null && description.isNotEmpty()) {
                        val trimmedDescription = viewModel2.getListItem(i)?.description?.trim()
                        val clipData = ClipData.newPlainText("label", trimmedDescription)
                        // The clip holds the description with outer whitespace trimmed; a null or
                        // empty description leaves the clipboard unchanged.
                        systemService!!.setPrimaryClip(clipData)
                    }
                    Toast.makeText(context4, "Text Copied!", 1).show()
                }
            }
            else -> {
                // Any other type handles a multi-select spinner row: source is the row holder and
                // extra is the spinner adapter.
                val holder2 = source as ItemViewHolder
                val adapter3 = extra as MultiSelectSpinnerAdapter
                val binding2 = holder2.checkedText
                val text = binding2.text
                // Tapping the placeholder row clears every selection; tapping any other row sets
                // its item to the opposite of the checkbox state before the click, so a checked
                // row becomes unselected.
                if (text == adapter3.placeholderText) {
                    for (item in adapter3.items) {
                        item.selected = false
                    }
                } else {
                    adapter3.items[i].selected = !binding2.isChecked
                }
                // The callback receives the whole item list, and every row is redrawn so the
                // checkboxes and the placeholder reflect the new selection.
                adapter3.onSelectionChanged.invoke(adapter3.items)
                adapter3.notifyDataSetChanged()
            }
        }
    }
}

/*
 * Shows hunting regulation handbooks in a two-column grid, either fetched through the view model
 * or built from folders under the external cache directory. onCreateView reads the isDownloaded
 * argument, stops with a dialog when offline with nothing downloaded, and then either starts a
 * background request or builds an ItemList from the cache and posts it. Observers on the view
 * model's LiveData drive the activity's busy flag, the adapter binding, an error dialog and
 * opening a tapped page. onViewCreated runs after onCreateView and gives the RecyclerView its
 * layout manager and the view model's refreshTrigger adapter.
 */
package app.ui2

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.ObserverWrapper
import app.callbacks.BranchCallback
import app.ui.binding.RegulationsListBinding
import app.viewmodels.HuntingRegulationsViewModel
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.HuntingRegulation
import com.talderix.dravivio.models.ItemList
import com.talderix.dravivio.services.DataManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File

class RegulationsFragment : ServicedPreferenceFragment() {

    val viewModel: HuntingRegulationsViewModel by viewModels()

    lateinit var binding: RegulationsListBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = RegulationsListBinding.inflate(inflater, container, false)
        viewModel.apply {
            binding.lifecycleOwner = viewLifecycleOwner
        }

        val mainActivity = activity as MainActivity
        mainActivity.setCustomBallTabVisible(false)

        val rootView = binding.root

        val args = arguments
        // This is null when the fragment has no arguments, and null never equals false, so a
        // missing argument falls through to the cache branch below.
        val isDownloaded = args?.getBoolean("isDownloaded")
        viewModel.isLoadingValue = isDownloaded

        // When offline but with handbooks downloaded, no dialog is shown and the cached list is
        // built as usual.
        if (!mainActivity.isNetworkAvailable()) {
            if (isDownloaded == false) {
                mainActivity.showDialog(
                    "No internet connection",
                    "You have no handbooks downloaded for offline viewing"
                ) {
                    mainActivity.navigateBack()
                }
                // Returning here skips every observer below, so only the dialog's callback leads
                // away from this screen.
                return rootView
            }
        }

        if (isDownloaded == false) {

            viewModel.isLoading.value = true

            try {
                // the handbook URL is split at ".gov/" into the service base URL and the endpoint
                val baseURL = viewModel.config?.urls?.getRegulationHandbooks?.let {
                    it.substringBefore(".gov/")
                } + ".gov/"
                // The endpoint is everything after the first ".gov/", so a handbook URL ending in
                // ".gov/a/b" gives the base URL up to and including ".gov/" and the endpoint
                // "a/b".
                val endpointURL = viewModel.config?.urls?.getRegulationHandbooks?.let {
                    it.substringAfter(".gov/")
                }
                // Only the interface is created here; the request itself runs on Dispatchers.IO in
                // viewModelScope.
                viewModel.retrofitApiClient.createHuntingRegulationInterface(baseURL)
                    ?.let { getRegulations ->
                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                            viewModel.getRegulations(endpointURL, getRegulations)
                        }
                    }
            } catch (e: Exception) {
                val message = "Exception caught on getTideData(): ${e.message}"
                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("TidesPageViewModel", message)
                }
                // Setting false here lets the isLoading observer clear the activity's busy flag
                // after a failure.
                viewModel.isLoading.value = false
            }
        } else {
            val regulations: ItemList = ItemList()
            val regulationFolders: Array<File>? =
                File(context?.externalCacheDir, "regulations").listFiles()

            if (regulationFolders != null) {
                //for each year in downloaded regulations folder store object of image, date, file path
                for (year in regulationFolders) {
                    var path = ""
                    var img = ""
                    // The title is the year folder's own name, the text after the last slash of
                    // its path.
                    val title: String = year.path.let {
                        it.substring(it.lastIndexOf('/'), it.length).removePrefix("/")
                    }

                    // Reads the second entry in each year folder; with fewer entries it reads null.
                    val date: String = year.listFiles()?.getOrNull(1).toString().let {
                        it.substringAfterLast("/")
                    }

                    // Only folders with exactly two entries get a path and image; any other folder
                    // is still added with both left empty.
                    if (year.listFiles()?.size == 2) {
                        // If the first entry's name ends in "pdf", img takes that entry and path
                        // takes the second entry's first child, or the second entry itself when it
                        // has none; otherwise path takes the first entry and img the second.
                        if (year.listFiles()?.get(0)?.path?.let { it.endsWith("pdf", false) } == true) {
                            path = year.listFiles()?.get(1)?.listFiles()
                                ?.get(0)?.path ?: (year.listFiles()?.get(1)?.path ?: "")
                            img = year.listFiles()?.get(0)?.path ?: ""
                        } else {
                            path = year.listFiles()?.get(0)?.path ?: ""
                            img = year.listFiles()?.get(1)?.path ?: ""
                        }
                    }
                    // Underscores become spaces, so a folder named Big_Game is listed as "Big
                    // Game".
                    val yearFormatted = title.replace("_", " ")
                    regulations.add(HuntingRegulation(false, path, date, "", img, "","", 1, yearFormatted))
                }
            }

            viewModel.regulationsLiveData.postValue(regulations)
        }


        viewModel.isLoading.observe(viewLifecycleOwner) {
            // Only false is forwarded, so this observer clears the busy flag when loading ends but
            // never sets it.
            if (it == false) mainActivity.isActivityBusy.value = it
        }

        viewModel.regulationsLiveData.observe(viewLifecycleOwner) {
            // Each new list emission rebinds the same refreshTrigger adapter that onViewCreated
            // also sets on regRv.
            binding.adapter = viewModel.refreshTrigger

        }

        viewModel.errorLiveData.observe(viewLifecycleOwner) {
            if (it == true) {
                mainActivity.showDialog(
                    "Error getting data",
                    "There was an error getting data, please try again."
                ) {
                    mainActivity.navigateBack()
                }
            }
        }

        // A tapped cover's viewer page arrives here as (page, fragment); BranchCallback 12 opens it
        // in the activity and clears the request.
        viewModel.navigationRequest.observe(viewLifecycleOwner, ObserverWrapper(9, BranchCallback(12, mainActivity, this)))

        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Two cells per row in the grid.
        binding.regRv.layoutManager = GridLayoutManager(context, 2)

        binding.regRv.adapter = viewModel.refreshTrigger
    }
}

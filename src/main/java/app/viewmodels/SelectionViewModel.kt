package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.adapters.MultiTypeAdapter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class SelectionViewModel : AppViewModel() {

    init {
        MutableLiveData<Boolean>().value = false
    }

    /**
     * Holds a value of any type, so observers must cast it.
     */
    val selectedLiveData = MutableLiveData<Any?>().apply {
                    value = null
                }

    /**
     * The handbook choices of the grid (MultiTypeAdapter view type 6): 0 online, 1 downloaded.
     * BranchCallback 16 takes the opened page's title from here. The first commit holds no
     * titles for them, so these two are plain names.
     */
    val options: MutableStateFlow<List<String>> =
        MutableStateFlow(listOf("Online Handbook", "Downloaded Handbook"))

    val stateFlow: StateFlow<List<String>> by lazy {
        options
        }

    // The grid's adapter; PdfGridFragment attaches it, ListClickListener sets selectedLiveData.
    val refreshAction: MultiTypeAdapter by lazy { MultiTypeAdapter(6, this) }
}

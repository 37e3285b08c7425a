package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import app.adapters.MultiTypeAdapter
import app.util.ServiceLookup
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.Page
import java.util.Locale

class PageImagesViewModel(
    val page: Page?,
    val images: MutableList<Any?>
) : AppViewModel() {

    /**
     * The list page's own view model (built by viewModels()): the page its fragment was given (the
     * fragment's "page" argument, in [state]), no images yet.
     */
    constructor(state: SavedStateHandle) : this(state.get<Page>("page"), mutableListOf())

    /** The page a row asked to open; the list page opens it and resets this to null. */
    val selectedItemLiveData = ServiceLookup.liveDataOf<Page?>(null)

    /** The same value under the name the list page observes. */
    val selectedPage: MutableLiveData<Page?>
        get() = selectedItemLiveData

    /** The rows' icons by position (0 = none), filled as the rows are bound. */
    val iconResources: MutableList<Int> = mutableListOf()

    /** The icon list of the rows (MultiTypeAdapter's icon list, viewType 7). */
    val adapter by lazy { MultiTypeAdapter(7, this) }

    /**
     * Throws IndexOutOfBoundsException when i is out of range. Null only when page or listItems is
     * null.
     */
    fun getListItem(i: Int): ListItem? {
        return page?.listItems?.get(i)
    }

    /** Looks up the drawable of the row at [position] (by its icon name) before the row shows it. */
    fun onItemBound(position: Int) {
        while (iconResources.size <= position) iconResources.add(0)
        val name = page?.listItems?.getOrNull(position)?.icon
        val context = dataManager.context
        iconResources[position] = if (name == null) 0 else
            context.resources.getIdentifier(name.lowercase(Locale.ROOT), "drawable", context.packageName)
    }

    val refreshAction: () -> Unit = { }

}

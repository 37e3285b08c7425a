package app.viewmodels

import app.util.ServiceLookup
import com.talderix.dravivio.models.ListItem
import com.talderix.dravivio.models.Page

class PageImagesViewModel(
    val page: Page?,
    val images: MutableList<Any?>
) : AppViewModel() {
    val selectedItemLiveData = ServiceLookup.liveDataOf<Int?>(null)

    /**
     * Throws IndexOutOfBoundsException when i is out of range. Null only when page or listItems is
     * null.
     */
    fun getListItem(i: Int): ListItem? {
        return page?.listItems?.get(i)
    }

    val refreshAction: () -> Unit = { }

}

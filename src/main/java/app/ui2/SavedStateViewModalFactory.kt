package app.ui2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.viewmodels.PageViewModel

/**
 * Builds the list page's PageViewModel from the fragment: its page and the item layout it was
 * opened with (itemViewId), and the data manager its rows are filtered and shown with.
 */
class SavedStateViewModalFactory(val fragment: ListViewFragment) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        PageViewModel(fragment.page, fragment.itemViewId).also { it.dataManager = fragment.dataManager } as T
}

package app.form.field

import android.view.View
import androidx.lifecycle.viewModelScope
import app.adapters.MultiTypeAdapter
import app.license.LicenseListViewModel
import com.talderix.dravivio.models.LicenseDocument
import kotlinx.coroutines.launch

/**
 * The click on a document row of the licence details: kind 0 the terms and conditions, 1 a
 * licence document (loaded, saved and shown by the view model), 2 the harvest grounds, 3 the
 * shellfish grounds (handed to the view model by StoreSelectionCoroutine).
 */
class DownloadMapContinuation(
    private val adapter: MultiTypeAdapter,
    private val item: DetailsView,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val viewModel = adapter.source as LicenseListViewModel
        viewModel.viewModelScope.launch {
            when (kind) {
                0 -> StoreSelectionCoroutine(adapter, item, 0).invokeSuspend()
                1 -> viewModel.loadLicenseDocument(item.data as LicenseDocument)
                2 -> StoreSelectionCoroutine(adapter, item, 1).invokeSuspend()
                else -> StoreSelectionCoroutine(adapter, item, 2).invokeSuspend()
            }
        }
    }
}

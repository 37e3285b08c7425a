/*
 * Serves as a suspend block for the popup fragment, where kind picks the action. Kinds 0 and 1
 * both turn the loading flag on, kind 2 turns it off and clears the details state, and any other
 * kind sets up the attachment list.
 */
package app.map2

import popup.PopUpTouchListener
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.talderix.dravivio.modules.arcGIS.maps.fragment.PopUpFragment
import kotlinx.coroutines.CoroutineScope
import app.legend.AttachmentAdapter

class PopUpCoroutine(
    val fragment: PopUpFragment,
    val kind: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                showLoading()
            }
            1 -> {
                showLoading()
            }
            2 -> {
                hideLoading()
            }
            else -> {
                setUpAttachmentList()
            }
        }
    }

    private fun showLoading() {
        fragment.arcGISFragmentViewModel.isLoading.value = true
    }

    private fun hideLoading() {
        fragment.arcGISFragmentViewModel.isLoading.value = false
        // Details are cleared together with the loading flag.
        fragment.attachmentListState.detailsState.value = null
    }

    /**
     * Adds the divider only once, so repeated calls do not stack dividers on the same list.
     */
    private fun setUpAttachmentList() {
        fragment.binding.attachmentList.apply {
            // Each call installs a new layout manager and a new adapter over the same state,
            // replacing the previous ones.
            layoutManager = LinearLayoutManager(fragment.requireContext())
            adapter = AttachmentAdapter(fragment.attachmentListState, 0)
            if (itemDecorationCount == 0) addItemDecoration(DividerItemDecoration(fragment.requireContext(), 1))
            isNestedScrollingEnabled = true
            setOnTouchListener(PopUpTouchListener(this, 1))
        }
    }
}

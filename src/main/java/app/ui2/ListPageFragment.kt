/*
 * Shows the current page's list items in a vertical RecyclerView whose adapter lives in a
 * PageImagesViewModel. onCreateView hides the activity header and inflates the layout.
 * onViewCreated collects one icon resource per list item, wires up the adapter, and observes
 * selectedPage. Each selection is handed to a kind 0 ActionCallback, which opens the page and then
 * clears the selection.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.ListBinding2
import app.viewmodels.PageImagesViewModel
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R

class ListPageFragment : HiltInjectedFragmentX() {

    lateinit var binding: ListBinding2
    val viewModel: PageImagesViewModel by viewModels()

    /**
     * Holds one entry per list item, in the same order; an item without an icon gets 0.
     */
    val iconResIds: ArrayList<Int> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        (activity as MainActivity).setHeaderVisible(false)

        val layoutRes = R.layout.fragment_social_media_page
        binding = DataBindingUtil.inflate(inflater, layoutRes, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val page = (activity as MainActivity).getCurrentPage()
        // Cleared first, so that recreating the view does not add a second set of ids.
        iconResIds.clear()
        if (page != null) {
            page.listItems?.forEach { listItem ->
                if (listItem.icon != null) {
                    iconResIds.add((activity as MainActivity).getIconResource(listItem.icon))
                } else {
                    iconResIds.add(0)
                }
            }
        }

        // The rows read the configuration and their icons through the data manager.
        viewModel.dataManager = dataManager
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.adapter = viewModel.adapter

        // Created once and reused for every value that selectedPage emits.
        val onPageSelected = ActionCallback(0, this)
        viewModel.selectedPage.observe(viewLifecycleOwner) { page ->
            onPageSelected(page)
        }
    }
}

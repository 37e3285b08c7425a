/*
 * Builds the map categories list as a bare RecyclerView over the config's GIS categories, kept in
 * a fragment-scoped view model. A row tap writes its position into selectedCategory, and the
 * observer registered in onViewCreated passes that position to an ActionCallback of kind 18.
 * onCreateView must fill categories before the adapter first counts its rows.
 */
package app.maps.portal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui2.ActionCallback
import app.ui2.PageFragment
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.MapCategories

/**
 * The map categories page: the categories of the config's GIS map settings, one row each. A tap
 * selects the category, which ActionCallback kind 18 opens (its portal items page, or the "State
 * Parks" map directly).
 */
class MapFragmentHolder : PageFragment() {

    /** The categories shown and the one tapped (null once handled). */
    class CategoriesViewModel : ViewModel() {
        /**
         * LiveData hands its last value to each new observer, so a position still set here is
         * delivered again when the view is recreated.
         */
        val selectedCategory = MutableLiveData<Int?>(null)
        var categories: List<MapCategories> = emptyList()
    }

    val viewModel: CategoriesViewModel by viewModels()

    val mainActivity: MainActivity
        get() = activity as MainActivity

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Refilled on each view creation; missing settings or categories give an empty list, so
        // the list shows no rows.
        viewModel.categories = config.draviVioGISMapSettings?.mapCategories?.toList() ?: emptyList()
        val list = RecyclerView(inflater.context)
        list.layoutManager = LinearLayoutManager(inflater.context)
        list.adapter = CategoryAdapter()
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Built once per view; the observer calls it for each non-null position set.
        val openCategory = ActionCallback(18, this)
        viewModel.selectedCategory.observe(viewLifecycleOwner) { position ->
            if (position != null) openCategory(position)
        }
    }

    private inner class CategoryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount(): Int = viewModel.categories.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(
                LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
            ) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = viewModel.categories[position].id
            holder.itemView.setOnClickListener { viewModel.selectedCategory.value = position }
        }
    }
}

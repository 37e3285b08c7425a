/*
 * Feeds a RecyclerView of map layers in one of two ways, chosen by mode. In mode 1 a main-thread
 * coroutine gathers the legend entries of visible layers and sublayers at the given scale, and
 * each entry is bound as a titled row with a nested list of its legend infos. In other modes the
 * list holds each layer followed by its sublayers, and mode 0 binds these as checkbox rows that
 * report changes through LayerVisibilityListener. visibleItems is state shared with the binder: in
 * mode 1 it is the source list, and otherwise it is the set of top-level layers, which tells layer
 * rows apart from sublayer rows.
 */
package app.legend

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.legend.model.LegendEntry
import app.ui.ReservationListAdapter
import app.ui.adapters.BaseTileAdapter
import app.ui.binding.CheckBoxRowBaseBinding
import app.ui.binding.RecyclerListBinding2
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.layers.LayerContent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LegendAdapter(layers: MutableList<Layer>,val scale: Double, val mode: Int) : BaseTileAdapter() {
    /**
     * Rows are read from this list by position: LegendEntry objects in mode 1, and layers and
     * sublayer contents otherwise.
     */
    val items: ArrayList<Any> = ArrayList()
    /**
     * In mode 1 this is the caller's own list object, not a copy; otherwise it starts empty and
     * init fills it with every layer.
     */
    val visibleItems: MutableList<Layer> = if (mode == 1) layers else mutableListOf()

    init {
        // LEGEND
        when(mode) {
            // Collect legend entries for the visible layers and their visible sublayers, off the
            // constructor, as the fetches may wait on the network. All show at once when fetched.
            1 -> CoroutineScope(Dispatchers.Main).launch {
                // Gathered apart (this hides the adapter's items), so the list's count changes
                // only with its notice below.
                val items = ArrayList<Any>()

                // A scale of zero or below becomes 1.0 before the visibility checks, so 0 is
                // tested as 1.0 while 5000 stays 5000.
                var usableScale = if (scale <= 0) 1.0 else scale
                // Iterates over a snapshot, so changes to visibleItems while a fetch is suspended
                // do not disturb the loop.
                for (layer in visibleItems.toList()) {
                    if (layer.isVisible && layer.isVisibleAtScale(usableScale)) {
                        val layerItem = LegendEntry()
                        layerItem.name = layer.name
                        // A failed fetch leaves infos as it was, and the entry is then kept only
                        // if infos is non-empty.
                        layer.fetchLegendInfos().getOrNull()?.let {infos -> layerItem.infos = infos }
                        if (layerItem.infos.isNotEmpty())
                            items.add(layerItem)
                        // Sublayers are only examined when their parent layer is itself visible at
                        // this scale.
                        for (lc in layer.subLayerContents.value) {
                            val lci = LegendEntry()
                            if (lc.isVisible && lc.isVisibleAtScale(usableScale)) {
                                lci.name = lc.name
                                lc.fetchLegendInfos().getOrNull()?.let {infos -> lci.infos = infos }
                            }
                            if (lci.infos.isNotEmpty())
                                items.add(lci)
                        }
                    }
                }
                // Reverses the whole collected list, so [A, a1, a2, B, b1] is shown as [b1, B, a2,
                // a1, A].
                this@LegendAdapter.items.addAll(items.asReversed())
                // Runs on the main dispatcher, so the list is refreshed on the UI thread once
                // every fetch has returned.
                notifyDataSetChanged()
            }
            else -> for (li in layers.asReversed()) {
                items.add(li)
                visibleItems.add(li)
                if (li.showInLegend) {
                    li.subLayerContents.value.asReversed().forEach {
                        items.add(it)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // Both branches give the same count.
        return when(mode) { 0 -> items.size else -> items.size }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (mode) {
            // Mode 0 uses checkbox rows, and every other mode uses the legend row with a nested
            // list.
            0 -> ViewHolderWithSpinner(
                this,
                CheckBoxRowBaseBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> ViewHolderCheck(
                RecyclerListBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode) {
            0 -> {
                holder as ViewHolderWithSpinner
                super.onBindViewHolder(holder, position)

                val legendAdapter = holder.adapter
                val binding = holder.binding
                var usableScale = if (legendAdapter.scale <= 0) 1.0 else legendAdapter.scale
                val items = legendAdapter.items

                // Every row in this mode is read as a LayerContent, including the top-level
                // layers.
                val numItem = items[position] as LayerContent
                val name = numItem.name
                val isVisible = numItem.isVisible
                val isVisibleAtScale = numItem.isVisibleAtScale(usableScale)
                val checkHolder1 = binding.firstCheckBox
                val tv = binding.secondLabel
                val tv2 = binding.firstLabel
                val mainLayout = binding.firstLayout
                val subLayout = binding.secondLayout
                val divider = binding.divider
                val checkHolder2 = binding.secondCheckBox

                // Listeners are cleared before isChecked is set, so a recycled holder's old
                // listener is not fired for the new position.
                checkHolder1.setOnCheckedChangeListener(null)
                checkHolder2.setOnCheckedChangeListener(null)
                // Top-level layers use the second layout with a divider, and sublayers use the
                // first layout.
                if (legendAdapter.visibleItems.contains(items[position])) {
                    divider.visibility = View.VISIBLE
                    subLayout.visibility = View.VISIBLE
                    mainLayout.visibility = View.GONE
                    checkHolder2.isChecked = isVisible
                    // A layer that is not visible at this scale gets a grey, unclickable checkbox,
                    // and a null tint restores the default.
                    checkHolder2.isClickable = isVisibleAtScale
                    if (!checkHolder2.isClickable)
                        checkHolder2.buttonTintList = ColorStateList.valueOf(Color.LTGRAY)
                    else
                        checkHolder2.buttonTintList = null
                    // The checkbox is hidden for layers that have sublayers and is shown only for
                    // layers without them.
                    checkHolder2.visibility = if ((items[position] as LayerContent).subLayerContents.value.isNotEmpty()) View.GONE else View.VISIBLE
                    // Passes 0 for layer rows here, and 1 for sublayer rows below.
                    checkHolder2.setOnCheckedChangeListener(LayerVisibilityListener(legendAdapter, position, 0))
                    tv2.text = name
                    tv2.setTextColor(Color.BLACK)
                } else {
                    divider.visibility = View.GONE
                    subLayout.visibility = View.GONE
                    mainLayout.visibility = View.VISIBLE
                    checkHolder1.isChecked = isVisible
                    checkHolder1.isClickable = isVisibleAtScale
                    if (!checkHolder1.isClickable)
                        checkHolder1.buttonTintList = ColorStateList.valueOf(Color.LTGRAY)
                    else
                        checkHolder1.buttonTintList = null
                    checkHolder1.setOnCheckedChangeListener(LayerVisibilityListener(legendAdapter, position, 1))
                    tv.text = name
                    tv.setTextColor(Color.BLACK)
                }
            }
            else -> {
                holder as ViewHolderCheck
                super.onBindViewHolder(holder, position)
                val items = this.items
                val binding = holder.binding
                binding.titleView.text = (items[position] as LegendEntry).name
                binding.titleView.setTextColor(Color.BLACK)
                // A fresh layout manager and nested adapter are set on every bind, so a recycled
                // row shows only this entry's infos.
                binding.recyclerView.layoutManager = LinearLayoutManager(binding.root.context, RecyclerView.VERTICAL, false)
                val resources = (items[position] as LegendEntry).infos.toMutableList()
                binding.recyclerView.adapter = ReservationListAdapter(resources as ArrayList<Any>, 2)
            }
        }
    }
}

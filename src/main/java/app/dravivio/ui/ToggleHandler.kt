package app.dravivio.ui

import android.view.View

/**
 * A row click of a multi-select spinner list: flips the clicked item's selection and reports the
 * new selection ([kind] 4 is the only row kind the adapter uses).
 */
class ToggleHandler(
    val holder: ItemViewHolder,
    val adapter: MultiSelectSpinnerAdapter,
    val position: Int,
    val kind: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        val item = adapter.items[position]
        item.selected = !item.selected
        adapter.onSelectionChanged.invoke(adapter.items)
        adapter.notifyDataSetChanged()
    }
}

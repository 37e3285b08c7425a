package app.legend

import android.widget.CompoundButton
import com.sytenix.mapping.layers.LayerContent

class LayerVisibilityListener(
    private val editor: LegendAdapter,
    private val index: Int,
    private val mode: Int,
) : CompoundButton.OnCheckedChangeListener {

    // Both modes toggle the visibility of the layer content at the index.
    override fun onCheckedChanged(button: CompoundButton, isVisible: Boolean) {
        when (this.mode) {
            // The index must be within editor.items. An entry that is not LayerContent throws
            // ClassCastException here.
            0 -> (editor.items[this.index] as LayerContent).isVisible = isVisible
            else -> (editor.items[this.index] as LayerContent).isVisible = isVisible
        }
    }
}

/*
 * Holds a dropdown row's CheckedTextView and the ImageView found under R.id.main_layout_parent.
 * They are looked up once so MultiSelectSpinnerAdapter can keep this holder in the row's tag.
 */
package app.dravivio.ui

import android.view.View
import android.widget.CheckedTextView
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.talderix.dravivio.R

class ItemViewHolder(val root: View) {
    val checkedText: CheckedTextView = root.findViewById(R.id.spinnerTextView)

    val iconView: ImageView

    init {
        val layout: ConstraintLayout = root.findViewById(R.id.spinner_item_layout)
        iconView = root.findViewById(R.id.main_layout_parent)
    }
}

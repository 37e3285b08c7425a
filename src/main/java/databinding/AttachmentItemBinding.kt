package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.ui.binding.ListItemBinding3
import com.talderix.dravivio.R

/**
 * An attachment row (layout attachment_entry, bound as ListItemBinding3): its name, its image and
 * its delete button, under the names the legend's attachment list reads.
 */
class AttachmentItemBinding(val binding: ListItemBinding3) {
    val root: View get() = binding.root
    val AttachmentName: TextView get() = binding.nameText
    val attachmentImage: ImageView get() = binding.iconView
    val rootAttachmentLayout: LinearLayout get() = binding.rowLayout
    val deleteAttachmentButton: ImageView get() = binding.arrowView

    companion object {
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): AttachmentItemBinding =
            AttachmentItemBinding(DataBindingUtil.inflate(inflater, R.layout.attachment_entry, parent, attachToParent))
    }
}

/*
 * Keeps the owning adapter and the attachment tile's views, so binding code and
 * loadAttachmentImage can reach the view model and set the name, image and delete button.
 */
package app.legend

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import databinding.AttachmentItemBinding

class AttachmentViewHolder(
    val adapter: AttachmentAdapter,
    binding: AttachmentItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    val attachmentName: TextView = binding.AttachmentName
    val attachmentImage: ImageView = binding.attachmentImage
    val rootLayout: LinearLayout = binding.rootAttachmentLayout
    val deleteButton: ImageView = binding.deleteAttachmentButton

}

/*
 * Binds the page view model's filtered items into rows inflated from a caller-supplied layout,
 * each held in a BindingViewHolder. Each bind applies the holder's color settings, fills toolbox
 * rows with a label or an icon, hands the model and position to ResumeItemBinding rows, attaches a
 * ListClickListener and fades the row in.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation

import androidx.recyclerview.widget.RecyclerView

import app.adapters.ListClickListener
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.texts.ResourceTexts
import app.ui.binding.ResumeItemBinding
import app.ui.binding.ListItemBinding2
import app.viewmodels.PageViewModel

import com.talderix.dravivio.R
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.CommonUtils

import java.util.Locale

class PageAdapter constructor(layoutId: Int, viewModel: PageViewModel) : BaseTileAdapter() {

    /**
     * The layout decides which binding class is produced; onBindViewHolder only fills the binding
     * types it checks for.
     */
    val layoutId = layoutId;
    val viewModel = viewModel;

    var animated = false

    override fun getItemCount(): Int {
        val filteredItems = this.viewModel.filteredItems
        return filteredItems?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ViewDataBinding = DataBindingUtil.inflate(inflater, this.layoutId, parent, false)
        return BindingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as BindingViewHolder
        super.onBindViewHolder(holder, position)
        CommonUtils.applyColorsToViewHolder(holder, holder.settings)
        // Toolbox items show a text label, or the page's icon when the label is empty
        if (this.layoutId == R.layout.item_toolbox_view) {
            val resumeBinding = holder.binding
            if (resumeBinding is ListItemBinding2) {
                resumeBinding.mItemModel = this.viewModel
                resumeBinding.mPosition = position
                val labelText = resumeBinding.label
                val context = resumeBinding.root.context
                var label = ""
                // The label is taken only when the position lies inside itemLabels and its entry
                // is non-null; for example, with three labels, position 3 keeps the empty label
                // and shows an icon.
                if (!viewModel.itemLabels.isEmpty() && position >= 0 && position <= viewModel.itemLabels.lastIndex && viewModel.itemLabels[position] != null) {
                    val itemLabel = viewModel.itemLabels[position]
                    if (itemLabel != null) {
                        label = itemLabel
                    }
                }
                // ResourceTexts.resolve turns the label into the displayed text, and the icon
                // branch below checks that resolved text rather than the raw label.
                labelText.text = ResourceTexts.resolve(context, label)
                val toolboxPage = viewModel.config?.pages?.find { page -> page.name == "ToolboxListPage" }
                if (resumeBinding.label.text == "") {
                    resumeBinding.label.visibility = View.GONE
                    // The icon comes from the ToolboxListPage list item at the same position, so
                    // those items must line up with the filtered rows.
                    val icon = toolboxPage?.listItems?.get(position)?.icon
                    val iconContext = resumeBinding.root.context
                    val identifier = if (icon != null) {
                        // The icon name is lowercased and looked up as a drawable in the app
                        // package; an unknown name or a missing icon yields identifier 0.
                        iconContext.resources.getIdentifier(icon.lowercase(Locale.ROOT), "drawable", iconContext.packageName)
                    } else {
                        0
                    }
                    resumeBinding.photo.setImageResource(identifier)
                    resumeBinding.photo.visibility = View.VISIBLE
                } else {
                    resumeBinding.label.visibility = View.VISIBLE
                    resumeBinding.photo.visibility = View.GONE
                }
                // A configured list-item image tint overrides the label's text color; without one,
                // the color is left as it is.
                val specificColor = holder.settings.getSpecificColor(ViewType.ListItem, ThemeTarget.ImageTint)
                if (specificColor != null) {
                    resumeBinding.label.setTextColor(specificColor.toInt())
                }
            }
        }

        // CAUTION: we can only update the binding if the view is of the expected type.
        // Therefore, the PageAdapter must use the supplied layoutId when inflating the views.
        val itemBinding = holder.binding
        if (itemBinding is ResumeItemBinding) {
            itemBinding.model = this.viewModel
            itemBinding.position = position
        }
        // Forces the new values onto the views now, so a recycled row does not show the previous
        // row's data until the next frame.
        holder.binding.executePendingBindings()

        holder.itemView.setOnClickListener(ListClickListener(position, this, 4))

        val alphaAnimation = AlphaAnimation(0.0f, 1.0f)
        // The one-second fade from transparent restarts on every bind, including rows recycled
        // while scrolling.
        alphaAnimation.duration = 1000
        holder.itemView.startAnimation(alphaAnimation)

    }
}

/*
 * Binds home-screen tiles into RecyclerView rows. The tile list is read once from the view model
 * when the adapter is built. On each bind, the superclass applies base colors first. Then this
 * class sets either a drawable icon or a text caption, the label, a click dispatcher and the
 * theme's tile colors. The tile's image field is first looked up as text through ResourceTexts,
 * and an empty result means it names a drawable that Glide loads.
 */
package app.ui.adapters

import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Tile
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import androidx.constraintlayout.widget.ConstraintLayout.LayoutParams as ConstraintLayoutParams
import app.adapters.ClickDispatcher
import app.tasks2.TaskRunnable
import app.texts.ResourceTexts
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import app.viewmodels.HomeViewModel

class TileAdapter(val viewModel: HomeViewModel) : BaseTileAdapter() {
    /**
     * Cross-fade factory that all holders share through viewHolder.adapter.
     */
    val glideOptions = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(false).build()
    /**
     * This is assigned only in init, so later changes to the view model's tiles do not reach this
     * adapter.
     */
    val tiles: List<Tile?>?

    override fun getItemCount(): Int {
        return tiles?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds TileViewHolder instances.
        val viewHolder = holder as TileViewHolder
        super.onBindViewHolder(viewHolder, position)
        // A null tile clears the recycled holder's text, hides both image views and removes the
        // old click listener, so no earlier tile's content or action stays on the row.
        val item = tiles?.get(position) ?: run {
            viewHolder.label.text = null
            viewHolder.icon.visibility = View.GONE
            viewHolder.caption.visibility = View.GONE
            viewHolder.itemView.setOnClickListener(null)
            return
        }
        val adapter = viewHolder.adapter
        val label = viewHolder.label
        val theme = viewHolder.theme
        val icon = viewHolder.icon
        val caption = viewHolder.caption
        viewHolder.itemView.setAlpha(0.7f)
        val lp = viewHolder.itemView.layoutParams
        // The bias is applied only when the layout params are ConstraintLayout params.
        if (lp is ConstraintLayoutParams) {
            lp.horizontalBias = 0.47f
        }
        val imageId = item.image
        if (imageId != null) {
            val ctx = viewHolder.itemView.getContext()
            val text = ResourceTexts.loadText(ctx, imageId)
            // Empty text means imageId names a drawable. Any other text is shown as a large
            // caption instead.
            if (text.length <= 0) {
                icon.visibility = View.VISIBLE
                caption.visibility = View.GONE
                val reqMgr = Glide.with(viewHolder.itemView.context)
                val drawable = icon
                // The check is case-sensitive. Ids containing "color" keep their own colors, and
                // all others get the tile_icon_tint filter. A themed ImageTint set further down
                // replaces either choice.
                if (imageId.contains("color", false)) {
                    drawable.clearColorFilter()
                } else {
                    drawable.setColorFilter(drawable.context.getColor(R.color.tile_icon_tint))
                }
                val imageName = imageId.lowercase()
                // getIdentifier returns 0 when no drawable has this lowercased name.
                val resId = drawable.context.resources.getIdentifier(
                    imageName,
                    "drawable",
                    drawable.context.packageName
                )
                reqMgr.load(
                    resId as Int?
                ).transition(
                    DrawableTransitionOptions.withCrossFade(adapter.glideOptions)
                ).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).into(drawable)
            } else {
                icon.visibility = View.GONE
                caption.visibility = View.VISIBLE
                // Autosizing is turned off so that the fixed 60dip size applies.
                caption.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_NONE)
                caption.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 60.0f)
                caption.typeface = viewHolder.typeface
                caption.setText(text)
                // The runnable is queued on the caption, so it runs after the current bind
                // returns.
                caption.post(
                    TaskRunnable(
                        14,
                        viewHolder
                    )
                )
            }
        } else {
            icon.visibility = View.GONE
            caption.visibility = View.GONE
        }
        label.setText(item.label)
        viewHolder.itemView.setOnClickListener(
            ClickDispatcher(
                11,
                adapter,
                item
            )
        )
        val backgroundColor = theme.getSpecificColor(
            ViewType.Tile,
            ThemeTarget.Background
        )
        if (backgroundColor != null) {
            viewHolder.container.backgroundTintList = ColorStateList.valueOf(backgroundColor.toInt())
        }
        val tintColor = theme.getSpecificColor(
            ViewType.Tile,
            ThemeTarget.ImageTint
        )
        // This runs after the image branch, so a themed tint replaces the filter set above,
        // including for "color" ids.
        if (tintColor != null) {
            val tint = tintColor.toInt()
            icon.setColorFilter(tint)
            caption.setTextColor(tint)
        }
        val bottomBackgroundColor = theme.getSpecificColor(
            ViewType.Tile,
            ThemeTarget.Bottom
        )
        if (bottomBackgroundColor != null) {
            val bottomColor = bottomBackgroundColor.toInt()
            val bg = theme.getSpecificColor(
                ViewType.Tile,
                ThemeTarget.Background
            )
            // The label gets the bottom color only when it differs from the background. For
            // example, bottom 0xFF202020 with background 0xFF202020 leaves the label tint
            // unchanged.
            if (bg == null || bottomColor != bg.toInt()) {
                label.backgroundTintList = ColorStateList.valueOf(bottomColor)
            }
        }
        val textColor = theme.getSpecificColor(
            ViewType.Tile,
            ThemeTarget.BottomText
        )
        if (textColor != null) {
            label.setTextColor(textColor.toInt())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.tile_item_layout, parent, false)
        // Passing this adapter lets the holder reach glideOptions during binding.
        return TileViewHolder(this, view)
    }

    init {
        tiles = viewModel.visibleTilesLazy.value
    }
}

/*
 * Binds TabItem rows for a menu list: the title, click handling, theme colors and an icon, plus a
 * resume hint on one page. An icon comes from a drawable resource named after the item's icon
 * string and is tinted by TintingRequestListener once Glide has it. Otherwise it comes from
 * ResourceBindings after token replacement. The resume hint appears only when some exempt hunter
 * form id in the online config has a saved harvest submission in the activity's data manager.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapters.ClickDispatcher
import app.ui.binding.ItemHeaderBinding
import app.util.ResourceBindings
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.models.TabItem
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.bumptech.glide.Glide

class TabItemAdapter(val activity: MainActivity) : BaseTileAdapter() {
    var items: List<TabItem> = emptyList()
    /**
     * Re-read from the data manager on every access, so each use in onBindViewHolder calls
     * getConfigFromOnline again.
     */
    val config: Config?
        get() = activity.getDataManager().getConfigFromOnline().config
    var isLoaded = true

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHeaderBinding.
            inflate(LayoutInflater.from(parent.context), parent, false)
        return TabItemHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TabItemHolder)
        super.onBindViewHolder(holder, position)

        // Reads items through the holder's adapter reference, which is this adapter for holders
        // created here.
        val item = holder.adapter.items[position]
        val root = holder.binding.root
        val imageView = holder.binding.iconView
        val textView1 = holder.binding.subtitleText
        root.setOnClickListener(
            ClickDispatcher(13, holder.adapter, item)
        )
        val textView2 = holder.binding.titleText
        textView2.text = item.title

        val service = holder.colorConfigService

        val textColor = service.getSpecificColor(
            ViewType.HamburgerMenu,
            ThemeTarget.Text)
        if (textColor != null)
            textView2.setTextColor(textColor)

        val requestManager = Glide.with(root)

        val icon = item.icon
        // The icon name is lowercased and looked up as a drawable in the app package.
        // getIdentifier returns 0 when no such drawable exists, and a null icon also gives 0.
        val resId = if (icon != null)
            root.context.resources
                .getIdentifier(icon.lowercase(), "drawable", root.context.packageName) else 0

        val tintColor = service.getSpecificColor(
            ViewType.HamburgerMenu, ThemeTarget.ImageTint)
        if (resId != 0) {
            // Load drawable resource directly
            val drawable = root.context.resources.getDrawable(resId, null)
            drawable?.let {
                requestManager
                    .load(it)
                    .listener(TintingRequestListener(tintColor, holder))
                    .into(imageView)
            }
        } else {
            // Resolve the icon from its name
            val url = item.icon
            if (url != null) {
                // Tokens in the icon string are replaced first, and an empty result falls back to
                // the raw string.
                val csvUrl = ResourceBindings.replaceTokens(
            root.context,
                        url
                    )
                    val source = ResourceBindings.resolveIcon(
            root.context,
                        if (csvUrl.isNotEmpty()) csvUrl else url,
                        tintColor)
                    requestManager.load(source)
                        .into(imageView)
            }

        }

        // Every other page hides the subtitle, which clears it on holders recycled from the exempt
        // harvest row.
        if (item.page == "DraviVioExemptHarvestPage") {
            var exemptHarvest: MutableList<SaveHarvestRecordRequest>? = null

            holder.adapter.config?.let { config ->
                val settings = config.draviVioGameCheckSettings
                val exemptHunterReport = settings?.exemptHunterReport
                exemptHunterReport?.exemptHunterFormList?.let { exemptHunterFormList ->
                    exemptHarvest = exemptHunterFormList.mapNotNull {
                        holder.adapter.activity.getDataManager().getResumeHarvestSubmissionByFormId(it)
                    }.toMutableList()
                }

            }
            // The label is shown only if the config chain yields at least one saved submission. A
            // null config or a null form list hides it.
            if (!exemptHarvest.isNullOrEmpty()) {
                textView1.text = holder.adapter.config?.draviVioGameCheckSettings?.resumeSettings?.resumeLabel
                holder.adapter.config?.draviVioGameCheckSettings?.resumeSettings?.let {
                    textView2.setTextColor(it.labelColor)
                }
                textView1.visibility = View.VISIBLE
            }
            else
                textView1.visibility = View.GONE

        }
        else
            textView1.visibility = View.GONE
    }
}

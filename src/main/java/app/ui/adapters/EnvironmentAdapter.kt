/*
 * Shows one tile per page, with the page title as subtitle and a colored badge naming the
 * environment the page URL targets, or "Production" when none applies. The environment comes from
 * the adapter's current environment checked against the environment URL prefixes in the
 * configuration, and the prefix then picks the badge color. Default badge tint and text colors are
 * captured at inflation and restored on every bind, so recycled views do not keep an earlier row's
 * styling.
 */
package app.ui.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import androidx.databinding.DataBindingUtil
import app.ui.binding.CaptionBinding2

import com.talderix.dravivio.R
import com.talderix.dravivio.models.AppEnvironment
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.utilities.CommonUtils

class EnvironmentAdapter(pages: List<Page>?, config: Config?, appEnvironment: AppEnvironment?) :
    BaseTileAdapter() {
    val config: Config?
    val environment: AppEnvironment?
    val pages: List<Page>?
    private var defaultTitleTint: ColorStateList? = null
    private var defaultTitleColors: ColorStateList? = null

    init {
        this.pages = pages
        this.config = config
        this.environment = appEnvironment

    }

    override fun getItemCount(): Int {
        // pages must be non-null while the list is shown, because the count dereferences it.
        return pages!!.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CaptionBinding2 = DataBindingUtil.inflate(inflater, R.layout.module_environment_recycled_item, parent, false)
        defaultTitleTint = binding.titleText.backgroundTintList
        defaultTitleColors = binding.titleText.textColors
        return EnvironmentViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder: EnvironmentViewHolder = holder as EnvironmentViewHolder
        super.onBindViewHolder(viewHolder, position)

        val page1 = this.pages!![position]
        val subtitleText = viewHolder.binding.subtitleText
        val titleText = viewHolder.binding.titleText
        subtitleText.text = page1.title
        var appEnv: AppEnvironment? = null
        val adapter = viewHolder.adapter
        val config = adapter.config
        val localEnvironment = adapter.environment
        val generalSettings = config?.generalSettings
        val environments = generalSettings?.environments

        // Null prefixes stay in the list; the host check below treats them as an empty prefix.
        val envUrls: List<String?>? = environments?.map { it.urlPrefix }
        val pageUrl = page1.url
        if (pageUrl != null) {
            // A null current environment or a null constructed URL leaves appEnv null, which shows
            // "Production".
            val constructedUrl = localEnvironment?.constructWebPageUrl(pageUrl, envUrls)
            if (constructedUrl != null) {
                // If the url was constructed for this app, but its host starts with none of the environment url prefixes, then undo the environment
                if (constructedUrl == page1.url
                    && ((envUrls == null || !envUrls.any { urlPrefix ->
                        CommonUtils.urlHost(constructedUrl)?.startsWith(urlPrefix ?: "") == true
                    }))
                ) {
                    appEnv = null
                } else {
                    appEnv = localEnvironment
                    if (appEnv == null) {
                        // Attempt to determine the environment based on the page url
                        appEnv = config?.generalSettings?.environments?.find { environment ->
                            page1.url?.let { CommonUtils.urlHost(it) }?.startsWith(environment.urlPrefix ?: "test", true) == true
                        }
                    }
                }
            }
        }

        val environment = appEnv
        // Text color is reset first because the test, uat and ts branches set it to black, and a
        // recycled view would otherwise keep that color.
        defaultTitleColors?.let { titleText.setTextColor(it) }
        if (environment != null) {

            titleText.text = environment.title
            // A missing prefix counts as "test". The checks run in order, so the first match wins:
            // "basetest" is magenta, and "uattest" is green because the contains-test check comes
            // before the uat check.
            val prefix = environment.urlPrefix ?: "test"
            if (prefix.startsWith("base", ignoreCase = true)) {
                titleText.backgroundTintList =
                    ColorStateList.valueOf(Color.MAGENTA)
            } else if (prefix.contains("test", ignoreCase = true)) {
                titleText.backgroundTintList =
                    ColorStateList.valueOf(Color.GREEN)
                titleText.setTextColor(Color.BLACK)
            } else if (prefix.startsWith("uat", ignoreCase = true)) {
                titleText.backgroundTintList = ColorStateList.valueOf(Color.YELLOW)
                titleText.setTextColor(Color.BLACK)
            } else if (prefix.startsWith("lt", ignoreCase = true)) {
                titleText.backgroundTintList = ColorStateList.valueOf(Color.BLUE)
            } else if (prefix.startsWith("ts", ignoreCase = true)) {
                titleText.backgroundTintList = ColorStateList.valueOf(Color.CYAN)
                titleText.setTextColor(Color.BLACK)
            } else {
                titleText.backgroundTintList = ColorStateList.valueOf(Color.GRAY)
            }
        } else {
            titleText.text = "Production"
            // Restores the captured default tint so a recycled view drops an earlier environment
            // color.
            titleText.backgroundTintList = defaultTitleTint
        }
    }
}

/*
 * Resolves color ints for the UI from the Android theme in the online configuration. The light or
 * dark variant is chosen from the device's current night mode. Lookups by view type go through a
 * color role, with one getter per theme target. Lookups by name fall back to the app's own color
 * resources. The injected dataManager must be set before any lookup, since each one reads the
 * configuration through it.
 */
package com.talderix.dravivio.services

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import com.talderix.dravivio.models.AndroidColors
import com.talderix.dravivio.models.ColorRole
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.models.SpecificColor
import com.talderix.dravivio.models.Theme
import javax.inject.Inject

class ColorConfigService(context: Context) : BaseService(context) {
    private val TAG = "ColorConfigService"

    /**
     * Read again on every access, so a night-mode change is seen without rebuilding the service.
     * Missing resources, "night no" and "undefined" all give false.
     */
    val isDarkMode: Boolean
        get() {
            val night = context.resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK) ?: return false
            return night == Configuration.UI_MODE_NIGHT_YES
        }

    /**
     * Accessing this before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var dataManager: DataManager

    @SuppressLint("DiscouragedApi")
    private fun getColorByResourceName(resourceName: String): Int? {
        // getIdentifier returns 0 when this package has no color resource with that name.
        val resId = context.resources.getIdentifier(resourceName, "color", context.packageName)

        // Ensure the resource ID is valid and return the corresponding color
        val color = if (resId != 0) context.getColor(resId) else null

        return color
    }

    fun getConfig(): Config? {
        return dataManager.configFromOnline.config
    }

    /**
     * Gives null as soon as the config, its theme or its Android section is missing.
     */
    private fun getRole(viewType: ViewType): ColorRole? {

        val config = getConfig()
        val theme = config?.theme

        val android = theme?.android

        return android?.getRoleFor(viewType)
    }

    /**
     * The Android theme is passed into each role getter. Any null along the chain yields null.
     */
    fun getSpecificColor(colorRole: ViewType, spec: ThemeTarget): Int? {
        val role = this.getRole(colorRole)

        when (spec) {
            ThemeTarget.Text -> return role?.getTextColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
            ThemeTarget.Background -> return role?.getBackgroundColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
            ThemeTarget.Border -> return role?.getBorderColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
            ThemeTarget.ImageTint -> return role?.getImageTintColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
            // Hint reuses the text color with alpha forced to (255 * 0.53).toInt() = 135, so
            // 0xFF000000 becomes 0x87000000.
            ThemeTarget.Hint -> return role?.getTextColor(getConfig()?.theme?.android)?.getColor(isDarkMode)?.let{ androidx.core.graphics.ColorUtils.setAlphaComponent(it, (255 * 0.53).toInt()) }
            ThemeTarget.Bottom -> return role?.getBottomColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
            ThemeTarget.Top -> return role?.getTopColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
            ThemeTarget.BottomText -> return role?.getBottomTextColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
            ThemeTarget.Error -> return role?.getErrorColor(getConfig()?.theme?.android)?.getColor(isDarkMode)
        }
    }

    fun getSpecificColor(name: String): Int? {

        val config = getConfig()
        val theme = config?.theme

        val android = theme?.android

        // The resource fallback is used only when the theme has no such color or its variant for
        // this mode is null.
        return (android?.getColorByName(name)?.getColor(isDarkMode) ?: getColorByResourceName(

            name

        ))
    }
}

package app.util

import android.content.Context
import androidx.core.content.res.ResourcesCompat
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.TextDrawable

/** Menu icons the configuration names by a Font Awesome icon name instead of a bundled drawable. */
object ResourceBindings {
    private val styleTokens = setOf("fa-solid", "fa-regular", "fa-brands", "fa-light", "fa-thin", "fas", "far", "fab", "fa")

    /**
     * The icon name inside Font Awesome class text: "fa-solid fa-house" gives "house"; text
     * without an "fa-" icon class is returned as it is.
     */
    fun replaceTokens(context: Context, text: String): String {
        val icon = text.split(' ', ',').map { it.trim() }
            .lastOrNull { it.startsWith("fa-") && it !in styleTokens }
        return icon?.removePrefix("fa-") ?: text
    }

    /** The icon drawn from the Font Awesome font (its ligature for [name]), tinted when a tint is given. */
    fun resolveIcon(context: Context, name: String, tint: Int?): Any =
        TextDrawable(context).apply {
            setText(name)
            setDefaultTextSize()
            applyTypeface(ResourcesCompat.getFont(context, R.font.fontawesome))
            if (tint != null) setTextColor(tint)
        }
}

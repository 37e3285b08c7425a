package app.texts

import android.content.Context

/** Texts the config names by resource: a label is either a string resource's name or the text itself. */
object ResourceTexts {
    /**
     * The app's string resource named [label] when there is one, else [label] as it stands (an
     * empty label stays empty).
     */
    @JvmStatic
    fun resolve(context: Context, label: String): String {
        if (label.isEmpty()) return label
        val id = context.resources.getIdentifier(label, "string", context.packageName)
        return if (id != 0) context.getString(id) else label
    }
}

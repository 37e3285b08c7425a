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

    /**
     * The app's string resource named [name], or an empty string when there is none (a tile then
     * shows its drawable of that name instead).
     */
    @JvmStatic
    fun loadText(context: Context, name: String): String {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) context.getString(id) else ""
    }
}

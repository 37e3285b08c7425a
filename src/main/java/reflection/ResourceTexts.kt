package reflection

import com.talderix.dravivio.services.toDate
import io.realm.kotlin.types.RealmInstant
import java.lang.reflect.Field
import java.text.SimpleDateFormat
import java.util.Locale

/** Reflection look-ups the app needs on framework views. */
object ResourceTexts {
    /**
     * The field that holds a TextView's (or EditText's) TextWatchers, found on the class or the
     * nearest superclass that declares it; null when none does.
     */
    @JvmStatic
    fun findField(clazz: Class<*>): Field? {
        var current: Class<*>? = clazz
        while (current != null) {
            runCatching { return current!!.getDeclaredField("mListeners") }
            current = current.superclass
        }
        return null
    }

    /** A date as shown on detail cards, e.g. 09/01/2026; empty when there is none. */
    @JvmStatic
    fun formatDateText(date: RealmInstant?): String =
        date?.let { SimpleDateFormat("MM/dd/yyyy", Locale.US).format(it.toDate()) } ?: ""
}

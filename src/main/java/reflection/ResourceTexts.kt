package reflection

import java.lang.reflect.Field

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
}

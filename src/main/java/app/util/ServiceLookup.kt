package app.util

import androidx.lifecycle.MutableLiveData

/**
 * Shared one-liners of the view models and bindings: labelled text and LiveData holding a start
 * value.
 */
object ServiceLookup {

    /**
     * prefix followed by the value's text, e.g. ("Term: ", "1 Year") gives "Term: 1 Year".
     */
    @JvmStatic
    fun <T> q(prefix: String, value: T): String = prefix + value

    @JvmStatic
    fun <T> liveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)

    @JvmStatic
    fun <T> f(value: T): MutableLiveData<T> = MutableLiveData(value)

    @JvmStatic
    fun stringLiveDataOf(value: String): MutableLiveData<String> = MutableLiveData(value)

    /**
     * prefix followed by the throwable's message; name is the name of the message field.
     */
    @JvmStatic
    fun errorMessage(error: Throwable, prefix: String, name: String): String = prefix + error.message
}

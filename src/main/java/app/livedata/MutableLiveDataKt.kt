package app.livedata

import androidx.lifecycle.MutableLiveData

/**
 * A MutableLiveData that already holds value.
 */
fun <T> mutableLiveData(value: T): MutableLiveData<T> = MutableLiveData(value)

package app.dravivio.viewmodel

import androidx.lifecycle.MutableLiveData
import app.adapters.MultiTypeAdapter
import app.livedata.mutableLiveData
import app.viewmodels.AppViewModel

class ConfigViewModel : AppViewModel() {
    init {
        MutableLiveData<Boolean>().value = false
    }

    /**
     * Typed Any and starts as an empty list, so readers must cast it.
     */
    var items: Any
        get() = current
        set(value) { current = value }

    /** The same list as [items]; the category rows (MapCategoryBinding) read it by position. */
    @JvmField
    var current: Any = emptyList<Any>()

    val pending = mutableLiveData<Any?>(null)

    val actions = MultiTypeAdapter(13, this)
}

package app.dravivio.viewmodel

import androidx.lifecycle.J_2
import app.adapters.MultiTypeAdapter
import app.livedata.mutableLiveData
import app.viewmodels.AppViewModel

class ConfigViewModel : AppViewModel() {
    init {
        J_2<Boolean>().k(false)
    }

    /**
     * Typed Any and starts as an empty list, so readers must cast it.
     */
    var items: Any = emptyList<Any>()

    val pending = mutableLiveData<Any?>(null)

    val actions = MultiTypeAdapter(13, this)
}

package app.viewmodels

import androidx.lifecycle.MutableLiveData

class SelectionViewModel : AppViewModel() {

    init {
        MutableLiveData<Boolean>().value = false
    }

    /**
     * Holds a value of any type, so observers must cast it.
     */
    val selectedLiveData = MutableLiveData<Any?>().apply {
                    value = null
                }

    val stateFlow by lazy {
        }

    val refreshAction: () -> Unit = { }
}

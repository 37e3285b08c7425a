package app.viewmodels

import androidx.lifecycle.MutableLiveData

class SelectionViewModel : AppViewModel() {

    init {
        MutableLiveData<Boolean>().k(false)
    }

    /**
     * Holds a value of any type, so observers must cast it.
     */
    val selectedLiveData = MutableLiveData<Any?>().apply {
                    k(null)
                }

    val stateFlow by lazy {
        }

    val refreshAction: () -> Unit = { }
}

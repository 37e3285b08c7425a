package app.license

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel

/**
 * Exposes a single observable error state, initially null.
 */
class StatusViewModel : AppViewModel() {

    val errorState = MutableLiveData<Any?>(null)
}

package app.customer

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel

/**
 * The officer view (CustomerFragment): the customer picked in its spinner, and a signal that the
 * shown customer's data is loaded (any value ends the page's refresh indicator).
 */
class CustomerViewModel : AppViewModel() {
    val selectedCustomerId = MutableLiveData<String>()

    val liveData = MutableLiveData<Boolean>()
}

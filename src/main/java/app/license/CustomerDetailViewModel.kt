package app.license

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.Customer

/**
 * Holds the customer shown in detail and an observable status message, initially null.
 */
class CustomerDetailViewModel : AppViewModel() {

    var customer: Customer? = null
    val statusMessage = MutableLiveData<Any?>(null)
}

package app.license

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.viewmodels.AppViewModel
import com.talderix.dravivio.models.CardAction
import com.talderix.dravivio.models.Customer
import kotlinx.coroutines.launch

/**
 * Holds the customer shown in detail and the card action chosen in its list (posted by
 * ListClickListener kind 6, handled by CustomerViewBottomSheetDialogFragment).
 */
class CustomerDetailViewModel : AppViewModel() {

    @get:JvmName("customerValue")
    @set:JvmName("customerValue")
    var customer: Customer? = null
    val statusMessage = MutableLiveData<CardAction>()

    fun getCustomer(): Customer? = customer

    /** Loads the customer with this id from the device; an unknown id leaves the held one. */
    fun setCustomerId(customerId: Int) {
        dataManager.getCustomerByCid(customerId)?.let { customer = it }
    }

    /** Removes the given customer and all their licences from the device. */
    fun deleteCustomer(selected: Customer?) {
        val id = selected?.id ?: return
        viewModelScope.launch { dataManager.deleteUser(id) }
    }
}

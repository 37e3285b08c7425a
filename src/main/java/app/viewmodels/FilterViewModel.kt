package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.ui.adapters.ViewModelAdapter
import app.util.ServiceLookup
import com.talderix.dravivio.models.InformationType

class FilterViewModel : AppViewModel() {

    /**
     * firstListener gets 1 and secondListener gets 0, so names and indices run opposite.
     */
    val firstListener = ViewModelAdapter(
        this,
        1
    )
    val secondListener = ViewModelAdapter(
        this,
        0
    )
    // The information types listed (each row's title and data) and the contact rows.
    val firstFlow by lazy(
        {
            MutableLiveData<List<InformationType>?>()
        })
    val secondFlow by lazy(
        {
            MutableLiveData<List<*>?>()
        })

    @JvmField
    val searchText = ServiceLookup.stringLiveDataOf("")

    /** The contact rows (secondFlow) under the name the contact-method row binding reads them by. */
    @JvmField
    val contactMethods = secondFlow

}

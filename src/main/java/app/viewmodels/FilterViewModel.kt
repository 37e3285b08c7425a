package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.ui.adapters.ViewModelAdapter
import app.util.ServiceLookup
import com.talderix.dravivio.models.InformationType

class FilterViewModel : AppViewModel() {

    /**
     * primaryAdapter gets 1 and secondaryAdapter gets 0, so names and indices run opposite.
     */
    val primaryAdapter = ViewModelAdapter(
        this,
        1
    )
    val secondaryAdapter = ViewModelAdapter(
        this,
        0
    )
    // The information types listed (each row's title and data) and the contact rows.
    val firstFlow by lazy(
        {
            MutableLiveData<List<InformationType>?>(config?.reportViolation?.information?.informationType)
        })
    val secondFlow by lazy(
        {
            MutableLiveData<List<*>?>(config?.reportViolation?.contactMethod)
        })

    @JvmField
    val searchText = ServiceLookup.stringLiveDataOf("")

    /** Posted when a row starts work the page waits on; the information page then shows loading. */
    val actionEvent = MutableLiveData<Unit>()

}

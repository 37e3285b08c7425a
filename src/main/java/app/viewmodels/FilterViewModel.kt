package app.viewmodels

import app.ui.adapters.ViewModelAdapter
import app.util.ServiceLookup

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
    val firstFlow by lazy(
        {
        })
    val secondFlow by lazy(
        {
        })

    val searchText = ServiceLookup.stringLiveDataOf("")

}

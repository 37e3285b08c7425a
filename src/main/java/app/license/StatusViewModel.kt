package app.license

import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel

/**
 * Exposes a single observable error state, initially null: the list of records
 * (AssociatedCustomer / ShellfishGround rows) AssociatedListFragment shows.
 */
class StatusViewModel : AppViewModel() {

    val errorState = MutableLiveData<List<Any?>?>(null)
}

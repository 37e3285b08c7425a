package app.obletro

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.adapters.MultiTypeAdapter
import com.talderix.dravivio.models.ObleTroData
import com.talderix.dravivio.models.Stop2

/**
 * The bird trail page's state: the trail (its stops are listed) and the stop tapped in the list.
 */
class ObleTroViewModel(val obleTro: ObleTroData?) : ViewModel() {
    val selectedStop = MutableLiveData<Stop2?>()

    /** The stop list (MultiTypeAdapter's stop rows, view type 0); it outlives the page's views. */
    val adapter = MultiTypeAdapter(0, this)
}

package app.viewmodels

import androidx.lifecycle.MutableLiveData
import com.talderix.dravivio.models.HuntingRegulation

class RegulationsViewModel : AppViewModel() {

    /**
     * Nothing here keeps regulations in step with this LiveData.
     */
    val  regulationsLiveData: MutableLiveData<MutableList<HuntingRegulation>> = MutableLiveData()
    var regulations: MutableList<HuntingRegulation>? = null

}

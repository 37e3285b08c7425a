package app.viewmodels

import androidx.lifecycle.MutableLiveData
import app.util.ServiceLookup
import com.talderix.dravivio.models.HuntingRegulation
import java.util.Date

class HuntingRegulationsViewModel : AppViewModel() {

    val isLoading: MutableLiveData<Boolean?> = MutableLiveData()
    var isLoadingValue: Boolean? = null

    init {
        isLoading.value = false
        isLoadingValue = false
    }

    companion object {


        /**
         * Keeps only the digits and reads them as epoch milliseconds, so "/Date(1500)/" gives
         * Date(1500). Null when there are no digits or the number overflows Long.
         */
        fun parseDigitsToDate(dig: String): Date? {
            val digits = dig.filter {
                it.isDigit()
            }.toLongOrNull()

            return if (digits != null) {
                Date(digits)
            } else {
                null
            }
        }
    }

    val regulationsLiveData: MutableLiveData<MutableList<HuntingRegulation>?> =
        ServiceLookup.liveDataOf(null)
    val errorLiveData: MutableLiveData<Boolean?> =
        ServiceLookup.liveDataOf(null)
    val refreshTrigger: () -> Unit = { }

}

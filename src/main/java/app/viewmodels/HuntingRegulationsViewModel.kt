package app.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.fragment.app.Fragment
import app.adapters.MultiTypeAdapter
import app.callbacks2.BranchingSuspendLambda
import app.util.ServiceLookup
import com.talderix.dravivio.models.Page
import com.talderix.dravivio.services.DownloadApi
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
    // The covers grid (MultiTypeAdapter view type 4) over regulationsLiveData.
    val refreshTrigger: MultiTypeAdapter by lazy { MultiTypeAdapter(4, this) }

    /** Whether the covers shown are the downloaded ones (RegulationsFragment stores it in isLoadingValue). */
    val isOfflineMode: Boolean?
        get() = isLoadingValue

    /** A page a handbook tap asks to open; BranchCallback 12 navigates and clears it. */
    val navigationRequest: MutableLiveData<android.util.Pair<Page?, out Fragment>?> = MutableLiveData()

    /**
     * Loads the handbooks from endpoint with api (RetrofitApiClient.createHuntingRegulationInterface)
     * into regulationsLiveData, active entries only; errorLiveData false after. A null endpoint
     * clears the list.
     */
    suspend fun getRegulations(endpoint: String?, api: DownloadApi) {
        BranchingSuspendLambda(7, null, this, endpoint, api).invoke(null)
    }

}

package tides

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters.MultiTypeAdapter
import app.viewmodels.AppViewModel
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.models.GetTideDataResponse
import com.talderix.dravivio.models.MapPin
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.RetrofitApiClient
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.launch

/**
 * The tide page's view model (MapPinFragment, and the tide rows of MultiTypeAdapter kind 11): the
 * tides predicted for one station on the selected day, fetched from the config's tide
 * predictions address.
 */
class TideViewModel : AppViewModel() {
    val loading = MutableLiveData(false)
    val selectedDate = MutableLiveData<LocalDate>(LocalDate.now())
    @JvmField
    val dateText = MutableLiveData("")
    /** The station shown (its name), the tide page's title. */
    @JvmField
    val title = MutableLiveData("")
    val tideData = MutableLiveData<GetTideDataResponse?>(null)
    val adapter = MultiTypeAdapter(11, this)

    /**
     * Fetches the station's predictions for [date] into [tideData]. Without a configured base URL
     * or tide address nothing is fetched; a failed call keeps the previous data.
     */
    fun loadPinData(pin: MapPin, date: LocalDate, apiService: RetrofitApiClient) {
        val urls = config?.urls ?: return
        val baseUrl = urls.getBaseUrl(dataManager) ?: return
        val path = urls.tidePredicition
        if (path.isNullOrEmpty()) return
        title.value = pin.name
        val url = "$path?station=${pin.stationId}&begin_date=${date.format(DateTimeFormatter.BASIC_ISO_DATE)}&range=24"
        loading.value = true
        viewModelScope.launch {
            try {
                tideData.value = apiService.createTideInterface(baseUrl)?.getTideData(url)
            } catch (e: Exception) {
                val message = "Exception caught on getTideData(): ${e.message}"
                if (MainApplication.isInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("TidesPageViewModel", message)
                }
            } finally {
                loading.value = false
            }
        }
    }
}

package app.location.search

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.adapters.MultiTypeAdapter
import app.coroutines.AppTaskRunner
import app.tasks.runSuspendTask
import app.viewmodels.AppViewModel
import com.talderix.dravivio.services.ColorConfigService
import feedingtimes.FeedingDay
import com.talderix.dravivio.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class LocationViewModel(val geocoder: Geocoder) : AppViewModel() {
    lateinit var imageResources: List<Int>
    var location: Location? = null

    val query: MutableLiveData<String> = MutableLiveData("")
    val cities = MutableLiveData<List<Address>>().apply { value = emptyList() }
    val loadingState = MutableLiveData<Boolean>().apply { value = false }
    val emptyState = MutableLiveData<Boolean>().apply { value = false }
    val errorState = MutableLiveData<Boolean>().apply { value = false }
    /** The solunar feeding periods of the next 30 days at [location] (AppTaskRunner task 20). */
    val feedingDays = MutableLiveData<List<FeedingDay>>()
    val adapter = MultiTypeAdapter(10, this)
    /** The chosen place's name as the header shows it, e.g. "Springfield, Illinois" (null when none). */
    @JvmField
    val labelText = MutableLiveData<String?>()

    /** The configured colours the header reads its text colour from ("TextColor"). */
    fun getColorScheme(): ColorConfigService = colorConfigService

    /**
     * Even positions get the accent colour and odd ones the neutral colour. A configured colour
     * wins over the resource id.
     */
    fun alternatingColor(position: Int): Int {
        val neutral = colorConfigService.getSpecificColor("ColorNeutral") ?: R.color.colorNeutral
        val accent = colorConfigService.getSpecificColor("ColorAccent") ?: R.color.colorAccent
        return when {
            position % 2 == 0 -> accent
            else -> neutral
        }
    }

    /**
     * Empty results only raise errorState, so cities keeps its previous list.
     */
    fun onLocationsFound(locations: List<Address>) {
        when {
            locations.isNotEmpty() -> {
                // cities.value may only be set on the main thread, unlike postValue below.
                viewModelScope.launch(Dispatchers.Main) {
                    cities.value = locations
                }
            }
            else -> errorState.postValue(true)
        }
    }

    /** Loads what is shown for [location]: its sun, moon and feeding times (task 16). */
    suspend fun loadLocationDetails() {
        runSuspendTask(16, this, 0)
    }

    /** Looks up the place names near [location] again (AppTaskRunner task 21 without a name). */
    suspend fun refreshLocation() {
        AppTaskRunner(this, null, 21)(viewModelScope)
    }
}

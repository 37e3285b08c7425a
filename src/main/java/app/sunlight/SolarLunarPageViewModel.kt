package app.sunlight

import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.lifecycle.MutableLiveData
import app.viewmodels.AppViewModel
import celestial.CelestialBody
import com.talderix.dravivio.utilities.AppUtilities
import app.solar.SunMoonCalculator
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * The geocoder is passed in because the fragment supplies the context it needs.
 */
class SolarLunarPageViewModel(
    val geoCoder: Geocoder
) : AppViewModel() {
    val tag = SolarLunarPageViewModel::class.java.simpleName

    private val sunriseLabel = "Sunrise"
    private val sunsetLabel = "Sunset"
    private val moonriseLabel = "Moonrise"
    private val moonsetLabel = "Moonset"

    private val maxRows = 8
    // State
    val sunSelected = MutableLiveData<Boolean>().apply { value = true }
    val moonSelected = MutableLiveData<Boolean>().apply { value = false }

    // Sun and moon calculator
    var calculator: SunMoonCalculator? = null
    var location: Location? = null
    var zoneId: ZoneId? = null

    // Display data
    val eventList = MutableLiveData<List<Any>?>().apply { value = emptyList() }
    val civilDawnTime = MutableLiveData<String?>("")
    val civilDuskTime = MutableLiveData<String?>("")
    val previousSunsetTime = MutableLiveData("")
    val nextSunsetTime = MutableLiveData("")
    val moonPhaseText = MutableLiveData("")
    val illuminationText = MutableLiveData("")
    val formattedMoonrise = MutableLiveData("")
    val formattedMoonset = MutableLiveData("")
    val sunsetTime = MutableLiveData("")
    val sunriseTime = MutableLiveData("")
    val solarNoonTime = MutableLiveData("")
    val dayLengthText = MutableLiveData("")
    val moonriseTime = MutableLiveData("")
    val moonsetTime = MutableLiveData("")
    val solarNoonLabel = MutableLiveData("")
    val dayLengthLabel = MutableLiveData("")

    // Date picker data
    val currentDateTime = MutableLiveData<LocalDateTime>().apply { value = LocalDateTime.now() }

    // Location and status
    val locationName = MutableLiveData("")
    val isLoading = MutableLiveData<Boolean>().apply { value = false }
    val errorMessage = MutableLiveData<String?>(null)
    val hasError = MutableLiveData<Boolean>().apply { value = false }

    // An address found by a place search (GeocodeCallback); the page applies it, then clears it
    val searchedAddress = MutableLiveData<Address?>(null)

    // Set when the page should reload its data (after the day/night icon changes); the page's
    // observer runs the reload and clears it
    val reloadRequested = MutableLiveData(false)

    fun reloadData() {
        reloadRequested.value = true
    }

    // Returns the id of the state with the given label, or the label itself when none matches
    fun getCityId(cityName: String): String {
        val context = dataManager.context
        // The label must match exactly, including case.
        return AppUtilities.loadStates(context).list
            .find { it.label == cityName }
            ?.id ?: cityName
    }

    fun refreshEventList() {
        val selectedData = if (sunSelected.value == true) {
            // With no calculator yet, eventList becomes null rather than an empty list.
            calculator?.getEvents(CelestialBody.Sun)
        } else {
            calculator?.getEvents(CelestialBody.Moon)
        }

        eventList.value = selectedData
    }
}

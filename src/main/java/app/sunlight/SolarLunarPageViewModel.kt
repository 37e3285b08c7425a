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

    @JvmField
    val sunriseLabel = "Sunrise"
    @JvmField
    val sunsetLabel = "Sunset"
    @JvmField
    val moonriseLabel = "Moonrise"
    @JvmField
    val moonsetLabel = "Moonset"

    private val maxRows = 8
    // State
    val sunSelected = MutableLiveData<Boolean>().apply { value = true }
    @JvmField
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
    @JvmField
    val sunsetTime = MutableLiveData("")
    @JvmField
    val sunriseTime = MutableLiveData("")
    val solarNoonTime = MutableLiveData("")
    val dayLengthText = MutableLiveData("")
    @JvmField
    val moonriseTime = MutableLiveData("")
    @JvmField
    val moonsetTime = MutableLiveData("")
    val solarNoonLabel = MutableLiveData("")
    val dayLengthLabel = MutableLiveData("")

    // The detail panels' bindings (SunDataBinding, MoonDetailBinding) read these under their
    // own names; where a value is kept above, the name shares its LiveData.
    @JvmField val dawn = civilDawnTime
    @JvmField val dusk = civilDuskTime
    @JvmField val illumination = illuminationText
    @JvmField val moonIllumination = illuminationText
    @JvmField val moonPhase = moonPhaseText
    @JvmField val phase = moonPhaseText
    @JvmField val dayLength = dayLengthText
    @JvmField val solarNoon = solarNoonTime
    @JvmField val sunSet = sunsetTime
    @JvmField val previousSet = previousSunsetTime
    @JvmField val dawnSelected = sunriseTime
    @JvmField val dayLight = dayLengthLabel
    @JvmField val moonUnderFoot = MutableLiveData("")
    @JvmField val moonOverhead = MutableLiveData("")
    @JvmField val nextFullMoon = MutableLiveData("")
    @JvmField val nextNewMoon = MutableLiveData("")
    @JvmField val nauticalDawn = MutableLiveData("")
    @JvmField val nautDawn = nauticalDawn
    @JvmField val nauticalDusk = MutableLiveData("")
    @JvmField val nautDusk = nauticalDusk
    /** The sun view is shown while the sun is selected. */
    @JvmField val showSunView = sunSelected
    /** Whether the sunrise time goes to its own row (the rise row then shows "-"). */
    @JvmField val sunriseInSecondRow = MutableLiveData(false)
    // Rise/set labels: the moon's while the moon is shown, the sun's otherwise
    @JvmField val riseViewText = moonriseLabel
    @JvmField val moonSetText = moonsetLabel
    @JvmField val sunRiseText = sunriseLabel
    @JvmField val sunSetText = sunsetLabel
    // The inactive detail panel's visibility (8 = View.GONE)
    @JvmField val infoMaxRows = maxRows
    @JvmField val detailsVisibility = maxRows

    // Date picker data
    val currentDateTime = MutableLiveData<LocalDateTime>().apply { value = LocalDateTime.now() }

    // Location and status
    val locationName = MutableLiveData("")
    @JvmField val title = locationName
    @JvmField val locationLabel = locationName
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

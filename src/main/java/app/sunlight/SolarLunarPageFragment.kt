/*
 * Shows sun and moon times for one place and date, and keeps them in SolarLunarPageViewModel's
 * LiveData, which the data-bound layout displays. onCreate picks the location: a saved manual one
 * if present, else the activity's current one. onCreateView wires observers so that changes to
 * isLoading or currentDateTime rerun loadSolarLunarData. That method finds the zone from the
 * coordinates, builds a SunMoonCalculator and writes formatted results back into the view model.
 * The place name comes from the Geocoder when online and from the offline city list otherwise. A
 * typed search or a picked date feeds back into the same reload path.
 */
package app.sunlight

import android.app.DatePickerDialog
import android.content.res.ColorStateList
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.Keep
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import astronomy.OfflineCityDatabase
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.R
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.utilities.CommonUtils
import com.talderix.dravivio.utilities.TextDrawable
import com.talderix.dravivio.utilities.CommonUtils.toLocation
import com.google.android.material.tabs.TabLayout
import conversion.ConversionUtils
import app.ui.binding.MoonChartBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.di.provider.ServiceHolderE
import app.di.provider.ViewModelAssistedFactory
import app.solar.SunMoonCalculator
import app.coroutines.AppTaskRunner
import timezone.TimeZoneLookup
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Locale

@Suppress("DEPRECATION")
@Keep
class SolarLunarPageFragment : BaseInjectFragment() {
    internal val viewModel: SolarLunarPageViewModel by viewModels {
        viewModelFactory {
            // The factory runs on first access of viewModel, which happens in onCreate, so
            // requireContext() already has a context there.
            // The view model reads the page's DataManager (getCityId), which the Hilt base has injected
            // by then.
            initializer {
                SolarLunarPageViewModel(Geocoder(requireContext(), Locale.getDefault())).apply {
                    dataManager = this@SolarLunarPageFragment.dataManager
                }
            }
        }
    }

    /**
     * Assigned in onCreateView; anything reaching binding.moonView, such as updateDateTimeDisplay
     * via loadSolarLunarData, must run after that.
     */
    internal lateinit var binding: MoonChartBinding

    // Offline city lookup, used when the device is not online
    lateinit var offlineCities: OfflineCityDatabase
    var geocoder: Geocoder? = null
    // Builds the view model through app.sunlight.ProviderFunction (kind 0); set on attach.
    lateinit var assistedFactory: ViewModelAssistedFactory
    @JvmField
    var datePickerDialog: DatePickerDialog? = null

    /**
     * Resolved on first use, so only after attach; a host that is not a MainActivity makes this
     * cast throw.
     */
    private val mainActivity: MainActivity by lazy { activity as MainActivity }
    var pageHelper: ServiceHolderE? = null

    // Resolves the place name of a location, from the offline city list when not online
    internal suspend fun updateLocationName(location: Location, online: Boolean = mainActivity.isOnline()) {
        if (!online) {
            val latitude = location.latitude
            val longitude = location.longitude
            // Called before every offline lookup.
            offlineCities.initialize()
            val city = offlineCities.database().searchUSCitiesByNearestCoordinates(latitude, longitude)
            if (city != null) {
                withContext(Dispatchers.Main) { setLocationFromAddress(city.toAddress()) }
            }
            return
        }
        val viewModel = this.viewModel
        try { withContext(Dispatchers.IO) {
            // This blocking, deprecated overload runs on IO, which is why featureName goes out
            // with postValue rather than value. A null or empty result leaves the current name as
            // it is.
            viewModel.geoCoder.getFromLocation(location.latitude, location.longitude, 1)
                ?.firstOrNull()?.featureName?.let { viewModel.locationName.postValue(it) }
        } } catch (e: IOException) {
            // No geocoder service or network: the name comes from the offline city list, as offline.
            updateLocationName(location, false)
        }
    }

    // Looks up a typed place name, from the offline city list when not online
    internal suspend fun searchLocation(query: String) {
        if (!mainActivity.isOnline()) {
            // On a hit, setLocationFromAddress runs on the caller's dispatcher; the click handler
            // in onCreateView calls from lifecycleScope, which is on Main.
            val city = offlineCities.findCity(query)
            if (city != null) {
                setLocationFromAddress(city.toAddress())
                return
            }
            withContext(Dispatchers.Main) {
                // Set with value, so it must be on Main; the hasError observer in onCreateView
                // reacts to it.
                viewModel.hasError.value = true
            }
            return
        }
        val viewModel = this.viewModel
        // Task 22 posts the first address found (searchedAddress, which moves the place) or hasError
        withContext(Dispatchers.IO, AppTaskRunner(viewModel, query, 22))
    }

    fun openDatePicker() {
        if (MainApplication.hasInstance() && DataManager(MainApplication.getInstance()).shouldLogData())
            Log.i("SolarLunarPageFragment", "Open Date Picker")
        // With no current date, no dialog is built.
        val currentDate = viewModel.currentDateTime.value ?: return

        // DatePicker months are zero-based, so monthValue 6 is passed as 5; the null listener
        // means confirming does nothing beyond the live date changes below.
        datePickerDialog = DatePickerDialog(
            requireContext(), R.style.CustomCalendarTheme, null,
            currentDate.year, currentDate.monthValue - 1, currentDate.dayOfMonth
        )

        // Each change in the picker is applied at once; month index 5 with day 15 becomes
        // LocalDate.of(year, 6, 15), keeping the existing time of day.
        datePickerDialog?.datePicker?.setOnDateChangedListener { _, year, month, day ->
            if (MainApplication.hasInstance() && DataManager(MainApplication.getInstance()).shouldLogData())
                Log.i("SolarLunarPageFragment", "Selected Date: $year-${month + 1}-$day")
            viewModel.currentDateTime.value?.let {
                // Setting currentDateTime also notifies both currentDateTime observers registered
                // in onCreateView, and each of them reloads.
                viewModel.currentDateTime.value = LocalDate.of(year, month + 1, day).atTime(it.toLocalTime())
            }
            loadSolarLunarData()
        }
        datePickerDialog?.let {
            CommonUtils.styleDatePickerDialog(it)
        }
    }


    internal fun loadSolarLunarData() {
        val viewModel = this.viewModel

        val dayData = viewModel.sunriseTime
        val sunsetData = viewModel.sunsetTime

        // The run block lets a missing location or date skip the calculation while
        // updateDateTimeDisplay still runs.
        run {
            val loc = viewModel.location ?: return@run
            val dateTime = viewModel.currentDateTime.value ?: return@run

            try {
                // An unknown zone id or a bad index throws here and lands in the catch below,
                // leaving the earlier LiveData values on screen.
                val tz = ZoneId.of(
                    TimeZoneLookup.zoneIds[TimeZoneLookup.indexFor(
                        loc.latitude.toFloat(),
                        loc.longitude.toFloat()
                    )]
                )

                // Stored before the calculation, so updateDateTimeDisplay has a zone even if a
                // later step throws.
                viewModel.zoneId = tz

                // The picked local date-time is read as wall time in the location's zone, not the
                // device's.
                val zonedDateTime = dateTime.atZone(tz)
                // Kept in the view model so that refreshEventList, run here and on sunSelected
                // changes, reads events for this same place and time.
                val calculator = SunMoonCalculator(loc, zonedDateTime).also { viewModel.calculator = it }
                val sunTimes = calculator.sunTimes()

                val moonData = calculator.moonData(zonedDateTime)
                val previousSunset = moonData.previousSunset
                val nextSunset = moonData.nextSunset
                val nextSunrise = moonData.nextSunrise
                val nextSolarNoon = moonData.nextSolarNoon

                // moonSelected is true only when both sunsets exist and the sun is down: the next
                // sunrise comes before nextSunset.
                viewModel.moonSelected.value =
                    nextSunset != null && previousSunset != null && nextSunrise.isBefore(nextSunset)
                viewModel.civilDawnTime.value = sunTimes.civilDawn?.let { ConversionUtils.formatTime(it) }
                viewModel.civilDuskTime.value = sunTimes.civilDusk?.let { ConversionUtils.formatTime(it) }
                // formatTime can return null, shown as "-".
                viewModel.solarNoonTime.value = ConversionUtils.formatTime(sunTimes.solarNoon) ?: "-"
                viewModel.dayLengthText.value = sunTimes.dayLength()
                viewModel.moonriseTime.value = sunTimes.moonriseAt?.let { ConversionUtils.formatTime(it) } ?: "-"
                viewModel.moonsetTime.value = sunTimes.moonsetAt?.let { ConversionUtils.formatTime(it) } ?: "-"
                viewModel.solarNoonLabel.value = sunTimes.solarNoonMark?.let { ConversionUtils.formatTime(it) } ?: "-"
                viewModel.dayLengthLabel.value = sunTimes.dayLengthMark?.let { ConversionUtils.formatTime(it) } ?: "-"
                viewModel.previousSunsetTime.value = previousSunset?.let { ConversionUtils.formatTime(it) } ?: "-"
                viewModel.nextSunsetTime.value = nextSunset?.let { ConversionUtils.formatTime(it) } ?: "-"
                // The fraction is scaled to a percentage with one decimal: 0.4567 becomes "45.7%".
                viewModel.illuminationText.value =
                    String.format(Locale.getDefault(), "%.1f%%", moonData.illumination * 100)
                viewModel.formattedMoonrise.value =
                    moonData.nextMoonrise.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a z"))
                viewModel.formattedMoonset.value =
                    moonData.nextMoonset.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a z"))

                // sunsetTime receives the next sunset. It is shown with the full date only
                // when that falls on a later day than the selected date; otherwise only the time
                // is shown.
                if (nextSunset?.toLocalDate()?.isAfter(dateTime.toLocalDate()) == true) {
                    sunsetData.value = nextSunset.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a z"))
                } else {
                    sunsetData.value = ConversionUtils.formatTime(nextSunset) ?: "-"
                }
                // The same rule fills sunriseTime: selecting a day's evening gives a next sunrise
                // on the following day, shown as "MMM d, yyyy h:mm a z" rather than the time
                // alone.
                if (nextSunrise.toLocalDate()?.isAfter(dateTime.toLocalDate()) == true) {
                    dayData.value = nextSunrise.format(DateTimeFormatter.ofPattern("MMM d, yyyy h:mm a z"))
                } else {
                    dayData.value = ConversionUtils.formatTime(nextSunrise) ?: "-"
                }

                viewModel.moonPhaseText.value = moonData.phase.value
                // The moon's upper and lower transits of the day
                val dayTimes = calculator.getDayTimes(zonedDateTime)
                viewModel.moonOverhead.value = ConversionUtils.formatTime(dayTimes.majorTime1) ?: "-"
                viewModel.moonUnderFoot.value = ConversionUtils.formatTime(dayTimes.majorTime2) ?: "-"

                // Runs last, so the event list uses the calculator built above.
                viewModel.refreshEventList()
            } catch (e: Exception) {
                // Every exception is swallowed; it is logged only when DataManager allows logging.
                val errorMsg = "exception caught on getSolarLunarData(): ${e.message}"
                if (MainApplication.hasInstance() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                    Log.e("SolarLunarPageViewModel", errorMsg)
                }
            }
        }
        // Runs whether the calculation succeeded, failed or was skipped.
        updateDateTimeDisplay()
    }

    /**
     * Returns without change until a zone has been stored by loadSolarLunarData or while
     * currentDateTime is null; otherwise it gives the moon view the date-time in the location's
     * zone.
     */
    internal fun updateDateTimeDisplay() {

        (viewModel.zoneId?.let { tz ->
            viewModel.currentDateTime.value?.let { dt ->
                dt.atZone(tz)
            }
        } ?: return)?.let {
            binding.moonView.setDateTime(it)
        }
    }


    // Update location based on selected address

    internal fun setLocationFromAddress(address: Address) {
        // A null location from toLocation leaves everything as it is. Otherwise the location is
        // saved as the manual one, so onCreate prefers it the next time. Values are set with
        // value, so this must run on Main.
        address.toLocation()?.let { location ->
            dataManager.setManualSetLocation(location)
            viewModel.location = location
            viewModel.locationName.value = when {
                // getCityId never returns null, so this branch needs only locality and adminArea:
                // locality "Springfield" with a state label that matches gives "Springfield, "
                // plus that state's id, and an unmatched label is kept as it is.
                address.locality != null && address.adminArea?.let { viewModel.getCityId(it) } != null ->
                    "${address.locality}, ${viewModel.getCityId(address.adminArea)}"

                address.featureName != null ->
                    address.featureName
                else -> ""
            }

            loadSolarLunarData()
            CommonUtils.logAnalyticsEvent(
                "user_change_location",
                android.util.Pair("value", address.featureName)
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The manual location wins over the device's; a null result from either leaves the
        // location unset, and loads then skip the calculation.
        if (dataManager.getManualSetLocation() == null) {
            viewModel.location = (activity as MainActivity).getCurrentLocation(4)
        } else {
            viewModel.location = dataManager.getManualSetLocation()
        }

        (activity as MainActivity).setToolbarVisible(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_solar_lunar_page, container, false)

        // LiveData delivers its current value when the view starts, so this also gives the first
        // load.
        viewModel.isLoading.observe(viewLifecycleOwner) {
            loadSolarLunarData()
        }
        viewModel.currentDateTime.observe(viewLifecycleOwner) {
            updateDateTimeDisplay()
            loadSolarLunarData()
        }
        viewModel.moonPhaseText.observe(viewLifecycleOwner) {
        }
        binding.edittextLocationName.let {
            // Focusing the field counts as a click, so it starts a search with whatever text the
            // field holds.
            it.setOnFocusChangeListener { view, hasFocus ->
                if (hasFocus) {
                    view.performClick()
                }
            }
            it.setOnClickListener {
                // Runs on Main through lifecycleScope, which the offline branch of searchLocation
                // relies on.
                lifecycleScope.launch {
                    searchLocation(binding.edittextLocationName.text.toString())
                }
            }
        }
        binding.datePickerBtn.setOnClickListener {
            openDatePicker()
        }

        // The geocoder call later moves to the IO dispatcher. The offline lookup runs on this
        // dispatcher and applies its city on the main thread.
        lifecycleScope.launch(Dispatchers.Default) {
            viewModel.location?.let { updateLocationName(it) }
        }

        // The layout's adapter variable is the view model; the lifecycle owner lets the binding
        // follow its LiveData.
        binding.adapter = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.errorMessage.observe(viewLifecycleOwner) {
        }
        viewModel.currentDateTime.observe(viewLifecycleOwner) {
            loadSolarLunarData()
        }
        viewModel.hasError.observe(viewLifecycleOwner) {
            ObserverHandler(this, 3)(it)
        }
        viewModel.searchedAddress.observe(viewLifecycleOwner) {
            ObserverHandler(this, 7)(it)
        }
        // Switching between sun and moon reloads events from the stored calculator; while that is
        // null the list becomes null.
        viewModel.sunSelected.observe(viewLifecycleOwner) {
            viewModel.refreshEventList()
        }
        viewModel.eventList.observe(viewLifecycleOwner) {
        }

        (activity as MainActivity).setToolbarVisible(false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing configured color keeps the layout's own colors; when one is set, every
        // TextView under the root is recolored.
        colorConfigService.getSpecificColor("SolarLunarText")?.let { textColor ->
            CommonUtils.getChildViewsOfType<TextView>(view, TextView::class.java).forEach {
                it.setTextColor(textColor)
            }
        }
        colorConfigService.getSpecificColor("ColorPrimary")?.let { textColor ->

            binding.gpsCtaBtn.imageTintList = ColorStateList.valueOf(textColor)
            val tabLayout = binding.dataTab

            // Tab 0 starts in the active color and tab 1 in the inactive one, so the icons match
            // only while tab 0 is the one selected at start.
            for (i in 0 until binding.dataTab.tabCount) {
                when (i) {
                    0 -> {
                        tabLayout.getTabAt(i)?.let { tab ->
                            val context = requireContext()
                            // Each tab icon is a TextDrawable that draws its text in the
                            // fontawesome font.
                            TextDrawable(context).apply {
                                setText("sun")
                                setDefaultTextSize()
                                applyTypeface(context.resources.getFont(R.font.fontawesome))
                                setTextColor(textColor)
                            }.also { tab.icon = it }
                        }
                    }

                    1 -> {
                        tabLayout.getTabAt(i)?.let { tab ->
                            val context = requireContext()
                            TextDrawable(context).apply {
                                setText("moon")
                                setDefaultTextSize()
                                applyTypeface(context.resources.getFont(R.font.fontawesome))
                                setTextColor(
                                    context.resources.getColor(R.color.inactiveToggle, null),
                                )
                            }.also { tab.icon = it }
                        }
                    }
                }
            }
            // Every handler casts tab.icon to TextDrawable, so each tab must carry the
            // TextDrawable icon set above.
            tabLayout.addOnTabSelectedListener(object :
                TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    (tab.icon as TextDrawable).setTextColor(
                        textColor
                    )
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                    (tab.icon as TextDrawable).setTextColor(
                        resources.getColor(R.color.inactiveToggle, null),
                    )
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                    (tab.icon as TextDrawable).setTextColor(
                        textColor
                    )
                }
            }
            )
        }
        colorConfigService.getSpecificColor("TextColor")?.let {
            // One color for every tab state, selected or not.
            binding.dataTab.tabTextColors = ColorStateList.valueOf(it)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}

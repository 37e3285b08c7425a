/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of SolarLunarPageFragment.kt that the buildable SolarLunarPageFragment.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- SolarLunarPageFragment.kt:27
import com.talderix.dravivio.utilities.toLocation
// --- SolarLunarPageFragment.kt:34
import pages.PageHelper
// --- SolarLunarPageFragment.kt:45
    private val viewModel: SolarLunarPageViewModel by viewModels {
// --- SolarLunarPageFragment.kt:53
    private lateinit var binding: MoonChartBinding
// --- SolarLunarPageFragment.kt:56
    private lateinit var offlineCities: OfflineCityDatabase
    private var geocoder: Geocoder? = null
    private var datePickerDialog: DatePickerDialog? = null
// --- SolarLunarPageFragment.kt:65
    private var pageHelper: PageHelper? = null
// --- SolarLunarPageFragment.kt:68
    private suspend fun updateLocationName(location: Location) {
// --- SolarLunarPageFragment.kt:75
            offlineCities.ensureLoaded()
            val city = offlineCities.getDatabase().searchUSCitiesByNearestCoordinates(latitude, longitude)
// --- SolarLunarPageFragment.kt:82
            return
// --- SolarLunarPageFragment.kt:88
            // unchanged.
// --- SolarLunarPageFragment.kt:95
    private suspend fun searchLocation(query: String) {
// --- SolarLunarPageFragment.kt:100
                return
// --- SolarLunarPageFragment.kt:106
            return
// --- SolarLunarPageFragment.kt:115
    private fun openDatePicker() {
// --- SolarLunarPageFragment.kt:144
    private fun loadSolarLunarData() {
// --- SolarLunarPageFragment.kt:234
    private fun updateDateTimeDisplay() {
// --- SolarLunarPageFragment.kt:241
            binding.clockUI.setDateTime(it)
// --- SolarLunarPageFragment.kt:248
    private fun setLocationFromAddress(address: Address) {
// --- SolarLunarPageFragment.kt:252
            getDataManager().setManualSetLocation(location)
// --- SolarLunarPageFragment.kt:278
        if (getDataManager().getManualSetLocation() == null) {
// --- SolarLunarPageFragment.kt:281
            viewModel.location = getDataManager().getManualSetLocation()
// --- SolarLunarPageFragment.kt:291
        binding = DataBindingUtil.inflate(inflater, R.layout.moon_chart, container, false)
// --- SolarLunarPageFragment.kt:354
        getThemeManager().getSpecificColor("SolarLunarText")?.let { textColor ->
// --- SolarLunarPageFragment.kt:359
        getThemeManager().getSpecificColor("ColorPrimary")?.let { textColor ->
// --- SolarLunarPageFragment.kt:373
                                setTextSize()
                                setFont(context.resources.getFont(R.font.fontawesome))
// --- SolarLunarPageFragment.kt:385
                                setTextSize()
                                setFont(context.resources.getFont(R.font.fontawesome))
// --- SolarLunarPageFragment.kt:419
        getThemeManager().getSpecificColor("TextColor")?.let {
*/

package app.sunlight

import android.location.Address
import androidx.lifecycle.lifecycleScope
import app.astronomy.SunPoint
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.CommonUtils
import com.bumptech.glide.Glide
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.round
import kotlinx.coroutines.launch

/**
 * Each type casts value to a different type, so wiring a handler to a source of the wrong type
 * throws ClassCastException.
 */
class ObserverHandler(
    val fragment: SolarLunarPageFragment,
    val type: Int // 0: date, 1: reload request, 2: mode icon, 3: service unavailable, 4: chart points, 5: date label, 6: date/time text, else: address
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // Null dates are ignored, so clearing the date does not trigger a load.
                if (value as LocalDateTime? != null) {
                    fragment.loadSolarLunarData()
                }
            }
            1 -> {
                // A null value throws here, because the cast is to a non-null Boolean.
                if (value as Boolean) {
                    fragment.lifecycleScope.launch {
                        fragment.refreshLocationCoroutine(type = 0)
                    }
                    // The flag is reset right away so the same request is not handled twice; the
                    // launched reload is not awaited.
                    fragment.viewModel.reloadRequested.i(false)
                }
            }
            2 -> {
                val nightMode = value as Boolean?
                val crossFade = W.d_2(false)
                val strategy = P3.n_2.c
                // A null value reaches the throw below, so this source must always hold true or
                // false.
                if (nightMode == true) {
                    Glide.b(fragment.context).d(fragment).o(2131230847).f(strategy)
                        .I(Y3.b_2.b(crossFade)).b()
                        .E(fragment.binding.modeIcon)
                } else if (nightMode != false) {
                    throw NoWhenBranchMatchedException()
                } else {
                    Glide.b(fragment.context).d(fragment).o(2131230843).f(strategy)
                        .I(Y3.b_2.b(crossFade)).b()
                        .E(fragment.binding.modeIcon)
                }
                // The data reloads after either icon is set.
                fragment.viewModel.reloadData()
            }
            3 -> {
                if (value as Boolean) {
                    (fragment.activity as MainActivity).showErrorDialog(
                        title = "Service Unavailable",
                        message = "Sunrise & Sunset data is unavailable or no internet connection is available at this time.",
                        isError = true
                    )
                }
            }
            4 -> {
                val sunPoints = value as List<SunPoint>
                // clear the chart's previous data and highlights
                val chart = fragment.binding.chart
                chart.b = null
                chart.x = false
                chart.y = null
                chart.m.b = null
                chart.invalidate()
                val sunPointsList = ArrayList<o4.d_2>()
                // Point times are days from J2000 (2000-01-01 12:00 UTC), which is 10957.5 days
                // after the Unix epoch at 8.64E7 ms per day, so 0.0 maps to 946728000000 ms. The
                // system zone is used when the view model has none.
                sunPoints.forEach { point: SunPoint ->
                    val zoneId = fragment.viewModel.zoneId ?: ZoneId.systemDefault()
                    // days since J2000 converted to epoch milliseconds
                    val date = ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(round((point.time.mValue + 10957.5) * 8.64E7).toLong()),
                        zoneId
                    )
                    val dateOnly = date.toLocalDate()
                    val viewModelDate = (fragment.viewModel.selectedDateTime.d() as LocalDateTime?)?.toLocalDate()
                    // Only points on the selected local date are kept; a null selected date drops
                    // every point.
                    if (dateOnly == viewModelDate) {
                        // X is the hour of day as a fraction, e.g. 13:30 gives 48600 / 3600 =
                        // 13.5.
                        val hourValue = date.toLocalTime().toSecondOfDay().toFloat() / 3600.0f
                        sunPointsList.add(o4.d_2(hourValue, point.altitude.value.toFloat()))
                    }
                }
                // Sorting keeps x ascending whatever order the points arrived in.
                sunPointsList.sortWith(compareBy { it.x })
                val sunPosition = o4.g_2("position", sunPointsList)
                sunPosition.B = o4.f_2.CUBIC_BEZIER
                sunPosition.G = 0.2f
                sunPosition.A = true
                sunPosition.I = false
                sunPosition.z = v4.f_2.c(1.8f)
                if (sunPosition.a == null) {
                    sunPosition.a = ArrayList()
                }
                sunPosition.a.clear()
                sunPosition.a.add(-3355444)
                sunPosition.x = -3355444
                sunPosition.y = 100
                sunPosition.e = false
                val sunPositions = arrayOf<o4.g_2>(sunPosition)
                val data = o4.e_2()
                data.a = -3.4028235E38f
                data.b = 3.4028235E38f
                data.c = -3.4028235E38f
                data.d = 3.4028235E38f
                data.e = -3.4028235E38f
                data.f = 3.4028235E38f
                data.g = -3.4028235E38f
                data.h = 3.4028235E38f
                val sunPos = ArrayList<o4.g_2>()
                sunPos.add(sunPositions[0])
                data.i = sunPos
                data.a()
                sunPos.forEach { dataSet: o4.g_2 -> dataSet.j = true }
                sunPosition.j = false
                val sunPointsList2 = ArrayList<o4.d_2>()
                // A null sun mode falls through to the moon branch.
                if (fragment.viewModel.isSunMode.d() == true) {
                    // The y values 0.01 and -0.01 here, and 0.001 and -0.001 below, are markers
                    // that SunAxisFormatter type 0 turns back into labels by exact comparison, so
                    // both places must change together.
                    if (fragment.viewModel.sunriseTime.d() as CharSequence? != null && (fragment.viewModel.sunriseTime.d() as CharSequence).length != 0) {
                        // The text must match "h:mm a z", e.g. "6:42 AM PST", or parse throws; the
                        // zone is dropped and only the wall time is plotted.
                        val sunrise = LocalTime.parse(
                            fragment.viewModel.sunriseTime.d() as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (sunrise != null) {
                            val sunriseValue = sunrise.toSecondOfDay().toFloat() / 3600.0f
                            sunPointsList2.add(o4.d_2(sunriseValue, 0.01f))
                        }
                    }
                    if (fragment.viewModel.sunsetTime.d() as CharSequence? != null && (fragment.viewModel.sunsetTime.d() as CharSequence).length != 0) {
                        val sunset = LocalTime.parse(
                            fragment.viewModel.sunsetTime.d() as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (sunset != null) {
                            val sunsetValue = sunset.toSecondOfDay().toFloat() / 3600.0f
                            sunPointsList2.add(o4.d_2(sunsetValue, -0.01f))
                        }
                    }
                } else {
                    // "-" is skipped like empty text, since it would not parse.
                    if (fragment.viewModel.moonriseTime.d() as CharSequence? != null && (fragment.viewModel.moonriseTime.d() as CharSequence).length != 0 && fragment.viewModel.moonriseTime.d() != "-") {
                        val moonrise = LocalTime.parse(
                            fragment.viewModel.moonriseTime.d() as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (moonrise != null) {
                            val moonriseValue = moonrise.toSecondOfDay().toFloat() / 3600.0f
                            sunPointsList2.add(o4.d_2(moonriseValue, 0.001f))
                        }
                    }
                    if (fragment.viewModel.moonsetTime.d() as CharSequence? != null && (fragment.viewModel.moonsetTime.d() as CharSequence).length != 0 && fragment.viewModel.moonsetTime.d() != "-") {
                        val moonset = LocalTime.parse(
                            fragment.viewModel.moonsetTime.d() as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (moonset != null) {
                            val moonsetValue = moonset.toSecondOfDay().toFloat() / 3600.0f
                            sunPointsList2.add(o4.d_2(moonsetValue, -0.001f))
                        }
                    }
                }
                val sunRise = o4.g_2("important points", sunPointsList2)
                sunRise.j = true
                // Type 0 labels each marker point by its y value.
                sunRise.f = SunAxisFormatter(type = 0)
                sunRise.e = false
                sunRise.I = true
                sunRise.z = v4.f_2.c(0.0f)
                if (sunRise.C == null) {
                    sunRise.C = ArrayList()
                }
                sunRise.C.clear()
                sunRise.C.add(-1)
                sunRise.E = v4.f_2.c(4.0f)
                sunRise.m = v4.f_2.c(12.0f)
                sunRise.b.clear()
                sunRise.b.add(-1)
                data.b(sunRise)
                data.i.add(sunRise)
                fragment.binding.chart.setData(data)
                fragment.binding.chart.description.a = false
                fragment.binding.chart.xAxis.e = -1
                // The x axis shows whole hours and the left axis shows degrees.
                fragment.binding.chart.xAxis.f = SunAxisFormatter(type = 1)
                fragment.binding.chart.setBackgroundColor(fragment.resources.getColor(2131099708))
                fragment.binding.chart.setPinchZoom(false)
                fragment.binding.chart.setDoubleTapToZoomEnabled(false)
                fragment.binding.chart.legend.a = false
                fragment.binding.chart.axisLeft.f = SunAxisFormatter(type = 2)
                fragment.binding.chart.xAxis.x = n4.m_2.BOTTOM
                fragment.binding.chart.axisLeft.e = -1
                fragment.binding.chart.axisRight.q = false
                fragment.binding.chart.invalidate()
            }
            5 -> {
                // The value itself is not used; the label is rebuilt from the view model's
                // selected date.
                val date = value as LocalDateTime?
                val dateText = fragment.viewModel.selectedDateTime.d().toString()
                val dateLabel = fragment.binding.dateLabel
                val parsedDate = CommonUtils.parseDate(dateText)
                // The label is cleared when the date cannot be parsed.
                dateLabel.text = if (parsedDate != null) CommonUtils.formatDate(parsedDate, "MMM dd, yyyy") else null
            }
            6 -> {
                // Null text leaves the display unchanged.
                if (value as String? != null) {
                    fragment.updateDateTimeDisplay()
                }
            }
            else -> {
                val address = value as Address?
                if (address != null) {
                    fragment.setLocationFromAddress(address = address)
                    // Clearing the address after applying it keeps the same search from being
                    // applied again.
                    fragment.viewModel.searchedAddress.i(null)
                }
            }
        }
    }
}

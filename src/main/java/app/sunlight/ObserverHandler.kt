/*
 * Passes view-model updates for the solar/lunar page to the fragment, with the constructor's type
 * choosing one branch per observed value. The branches reload data, switch the mode image, show a
 * service dialog, redraw the altitude chart, refresh the date label, redraw the date/time text and
 * apply a searched address. Two branches post a reset value after acting, so each request or
 * address is handled once. The chart branch reads the current date, time zone, sun/moon selection
 * and rise/set strings from the view model when the points arrive.
 */
package app.sunlight

import android.location.Address
import androidx.lifecycle.lifecycleScope
import app.astronomy.SunPoint
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.utilities.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import java.time.Instant
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import kotlin.math.round
import kotlinx.coroutines.launch

/**
 * Used as an observer function: each branch casts the value to the type it expects, so a value of
 * another type, or null where the cast is non-nullable, throws.
 */
class ObserverHandler(
    val fragment: SolarLunarPageFragment,
    val type: Int // 0: date, 1: reload request, 2: mode icon, 3: service unavailable, 4: chart points, 5: date label, 6: date/time text, else: address
) : (Any?) -> Unit {
    
    override fun invoke(value: Any?) {
        when (type) {
            0 -> {
                // A null date skips loading.
                if (value as LocalDateTime? != null) {
                    fragment.loadSolarLunarData()
                }
            }
            1 -> {
                // Once the reload coroutine starts, the flag is posted back to false, so one
                // request gives one reload.
                if (value as Boolean) {
                    fragment.lifecycleScope.launch {
                        fragment.refreshLocationCoroutine(type = 0)
                    }
                    fragment.viewModel.reloadRequested.postValue(false)
                }
            }
            2 -> {
                val nightMode = value as Boolean?
                val crossFade = DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(false).build()
                val strategy = DiskCacheStrategy.DATA
                // True picks the night image, false the day image, and null throws; the data
                // reload follows either image.
                if (nightMode == true) {
                    Glide.with(fragment).load(R.drawable.solar_night_background).diskCacheStrategy(strategy)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFade))
                        .into(fragment.binding.modeIcon)
                } else if (nightMode != false) {
                    throw NoWhenBranchMatchedException()
                } else {
                    Glide.with(fragment).load(R.drawable.solar_day_background).diskCacheStrategy(strategy)
                        .transition(DrawableTransitionOptions.withCrossFade(crossFade))
                        .into(fragment.binding.modeIcon)
                }
                fragment.viewModel.reloadData()
            }
            3 -> {
                // Only true opens the dialog, and the host activity must be a MainActivity or the
                // cast throws.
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
                chart.clear()
                val sunPointsList = ArrayList<Entry>()
                // Without a view-model zone the system default is used. Adding 10957.5 days moves
                // the origin to the Unix epoch, so a time of 0 gives 10957.5 × 86,400,000 =
                // 946,728,000,000 epoch ms.
                sunPoints.forEach { point: SunPoint ->
                    val zoneId = fragment.viewModel.zoneId ?: ZoneId.systemDefault()
                    // days since J2000 converted to epoch milliseconds
                    val date = ZonedDateTime.ofInstant(
                        Instant.ofEpochMilli(round((point.time.value + 10957.5) * 8.64E7).toLong()),
                        zoneId
                    )
                    val dateOnly = date.toLocalDate()
                    val viewModelDate = (fragment.viewModel.currentDateTime.value)?.toLocalDate()
                    // Only points on the view model's current local date are kept; a null current
                    // date drops every point and leaves an empty curve.
                    if (dateOnly == viewModelDate) {
                        // x is hours past local midnight, so 06:30 gives 23,400 s / 3600 = 6.5; y
                        // is the point's altitude.
                        val hourValue = date.toLocalTime().toSecondOfDay().toFloat() / 3600.0f
                        sunPointsList.add(Entry(hourValue, point.altitude.value.toFloat()))
                    }
                }
                // Line data sets in this chart library expect entries in ascending x, and sorting
                // here makes the curve independent of the input order.
                sunPointsList.sortWith(compareBy { it.x })
                val sunPosition = LineDataSet(sunPointsList, "position")
                sunPosition.mode = LineDataSet.Mode.CUBIC_BEZIER
                sunPosition.cubicIntensity = 0.2f
                sunPosition.setDrawFilled(true)
                sunPosition.setDrawCircles(false)
                sunPosition.lineWidth = 1.8f
                sunPosition.color = -3355444
                sunPosition.fillColor = -3355444
                sunPosition.fillAlpha = 100
                sunPosition.setDrawValues(false)
                val data = LineData(sunPosition)
                // Highlighting is on for the chart data but off for the altitude curve, so only
                // the rise/set markers added below respond to taps.
                data.isHighlightEnabled = true
                sunPosition.isHighlightEnabled = false
                val sunPointsList2 = ArrayList<Entry>()
                // Sun mode marks sunrise and sunset, moon mode moonrise and moonset; a null or
                // empty string adds no marker, and a moon time of "-" is skipped as well.
                if (fragment.viewModel.sunSelected.value == true) {
                    if (fragment.viewModel.sunriseTime.value as CharSequence? != null && (fragment.viewModel.sunriseTime.value as CharSequence).length != 0) {
                        // Strings must match "h:mm a z": "6:30 AM UTC" becomes 6.5 hours, the zone
                        // is read but only the wall-clock time is kept, and a string that doesn't
                        // match throws.
                        val sunrise = LocalTime.parse(
                            fragment.viewModel.sunriseTime.value as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (sunrise != null) {
                            val sunriseValue = sunrise.toSecondOfDay().toFloat() / 3600.0f
                            // The y values 0.01 and -0.01 here, and 0.001 and -0.001 for the moon,
                            // sit next to the zero line and are the exact keys SunAxisFormatter
                            // type 0 matches to name each marker.
                            sunPointsList2.add(Entry(sunriseValue, 0.01f))
                        }
                    }
                    if (fragment.viewModel.sunsetTime.value as CharSequence? != null && (fragment.viewModel.sunsetTime.value as CharSequence).length != 0) {
                        val sunset = LocalTime.parse(
                            fragment.viewModel.sunsetTime.value as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (sunset != null) {
                            val sunsetValue = sunset.toSecondOfDay().toFloat() / 3600.0f
                            sunPointsList2.add(Entry(sunsetValue, -0.01f))
                        }
                    }
                } else {
                    if (fragment.viewModel.moonriseTime.value as CharSequence? != null && (fragment.viewModel.moonriseTime.value as CharSequence).length != 0 && fragment.viewModel.moonriseTime.value != "-") {
                        val moonrise = LocalTime.parse(
                            fragment.viewModel.moonriseTime.value as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (moonrise != null) {
                            val moonriseValue = moonrise.toSecondOfDay().toFloat() / 3600.0f
                            sunPointsList2.add(Entry(moonriseValue, 0.001f))
                        }
                    }
                    if (fragment.viewModel.moonsetTime.value as CharSequence? != null && (fragment.viewModel.moonsetTime.value as CharSequence).length != 0 && fragment.viewModel.moonsetTime.value != "-") {
                        val moonset = LocalTime.parse(
                            fragment.viewModel.moonsetTime.value as CharSequence,
                            DateTimeFormatter.ofPattern("h:mm a z")
                        )
                        if (moonset != null) {
                            val moonsetValue = moonset.toSecondOfDay().toFloat() / 3600.0f
                            sunPointsList2.add(Entry(moonsetValue, -0.001f))
                        }
                    }
                }
                // A second data set holds only the markers, drawn as circles with a zero line
                // width so no line joins them.
                val sunRise = LineDataSet(sunPointsList2, "important points")
                sunRise.isHighlightEnabled = true
                sunRise.valueFormatter = SunAxisFormatter(type = 0)
                sunRise.setDrawValues(false)
                sunRise.setDrawCircles(true)
                sunRise.lineWidth = 0.0f
                sunRise.setCircleColor(-1)
                sunRise.circleRadius = 4.0f
                sunRise.valueTextSize = 12.0f
                sunRise.valueTextColor = -1
                data.addDataSet(sunRise)
                fragment.binding.chart.data = data
                fragment.binding.chart.description.isEnabled = false
                fragment.binding.chart.xAxis.textColor = -1
                // The x axis shows whole hours and the left axis whole degrees, both through
                // SunAxisFormatter; the right axis is hidden.
                fragment.binding.chart.xAxis.valueFormatter = SunAxisFormatter(type = 1)
                fragment.binding.chart.setBackgroundColor(fragment.resources.getColor(R.color.chart_background))
                fragment.binding.chart.setPinchZoom(false)
                fragment.binding.chart.setDoubleTapToZoomEnabled(false)
                fragment.binding.chart.legend.isEnabled = false
                fragment.binding.chart.axisLeft.valueFormatter = SunAxisFormatter(type = 2)
                fragment.binding.chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
                fragment.binding.chart.axisLeft.textColor = -1
                fragment.binding.chart.axisRight.isEnabled = false
                // Redraws the chart with the new data sets and axis settings.
                fragment.binding.chart.invalidate()
            }
            5 -> {
                val date = value as LocalDateTime?
                val dateText = fragment.viewModel.currentDateTime.value.toString()
                val dateLabel = fragment.binding.dateLabel
                // The label comes from the view model's current date-time, not the observed value:
                // its text is parsed with yyyy-MM-dd and shown as MMM dd, yyyy, and a failed parse
                // clears the label.
                val parsedDate = CommonUtils.parseDate(dateText, "yyyy-MM-dd")
                dateLabel.text = if (parsedDate != null) CommonUtils.formatDate(parsedDate, "MMM dd, yyyy") else null
            }
            6 -> {
                // Any non-null string triggers the redraw; the string itself is not used.
                if (value as String? != null) {
                    fragment.updateDateTimeDisplay()
                }
            }
            else -> {
                // A non-null address is applied, then null is posted so the same search result is
                // not applied again.
                val address = value as Address?
                if (address != null) {
                    fragment.setLocationFromAddress(address = address)
                    fragment.viewModel.searchedAddress.postValue(null)
                }
            }
        }
    }
}

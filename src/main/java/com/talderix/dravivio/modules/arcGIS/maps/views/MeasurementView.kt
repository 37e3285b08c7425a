/*
 * A measurement panel with point, area and distance mode buttons, a unit spinner and a reset
 * button. Picking a mode clears every button, writes measurementMode on the MapFeatureEditor and
 * reloads the spinner from that mode's string array. The spinner's callback then turns the chosen
 * item into a coordinate format, LinearUnit or AreaUnit on the view model and asks it to
 * recompute. Points, graphics, unit fields and the mode all live on the view model, so
 * syteNixViewModel must be set first; while it is null, mode actions only change button looks.
 */
package com.talderix.dravivio.modules.arcGIS.maps.views

import app.ui.actions.MeasurementMode
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.sytenix.Color
import com.sytenix.geometry.AreaUnit
import com.sytenix.geometry.AreaUnitId
import com.sytenix.geometry.CoordinateFormatter
import com.sytenix.geometry.LatitudeLongitudeFormat
import com.sytenix.geometry.LinearUnit
import com.sytenix.geometry.LinearUnitId
import com.talderix.dravivio.R
import app.ui.binding.MeasurementViewBinding
import app.features.MapFeatureEditor
import java.util.Locale

class MeasurementView(context: Context, attributeSet: AttributeSet) : LinearLayout(context, attributeSet), AdapterView.OnItemSelectedListener {

    val binding: MeasurementViewBinding
    /**
     * Set only by setUpSpinner; the Distance and Area branches of onItemSelected read item text
     * from it, so a mode button must have run first.
     */
    lateinit var spinnerAdapter: ArrayAdapter<CharSequence>

    var syteNixViewModel: MapFeatureEditor? = null

    init {
        // inflate the main view
        val view = LayoutInflater.from(context).inflate(R.layout.measurement_view, this, false)
        addView(view)

        // create the view binding
        binding = MeasurementViewBinding.bind(view)

        // Each button first clears all three, then runs its action, then highlights itself (see
        // setupButton).
        binding.pointImage.setupButton { selectPoint() }
        binding.areaImage.setupButton { selectArea() }
        binding.distanceImage.setupButton { selectDistance() }
        binding.button2.setOnClickListener { reset() }
    }

    /**
     * Builds a fresh adapter from the given array resource on every call and makes this view the
     * listener, so unit choices come back through onItemSelected.
     */
    private fun setUpSpinner(areaArray: Int) {
        binding.unitSpinner.onItemSelectedListener = this
        val adapter = ArrayAdapter.createFromResource(
            context, areaArray, android.R.layout.simple_spinner_item
        )
        adapter.setDropDownViewResource(android.R.layout.simple_list_item_1)
        binding.unitSpinner.adapter = adapter
        spinnerAdapter = adapter
    }

    /**
     * Clears the text, the mode, the collected points, the button highlights and both graphics'
     * geometry, then loads the blank array. The mode is nulled before the spinner reloads, so a
     * selection callback lands in the null branch. Nothing happens beyond the text reset when
     * syteNixViewModel is null.
     */
    fun reset() {
        binding.measurementText.text = ""
        syteNixViewModel?.run {
            measurementMode.value = null
            points.clear()
            clearButtonStates()
            measureGraphic.geometry = null
            resultGraphic.geometry = null
            setUpSpinner(R.array.blank)
        }
    }

    /**
     * Unlike distance and area, point mode drops the collected points, so switching between
     * distance and area keeps the vertices already placed.
     */
    private fun selectPoint() {
        syteNixViewModel?.run {
            points.clear()
            measurementMode.value = MeasurementMode.Point
            setUpSpinner(R.array.coordinates)
        }
    }

    private fun selectDistance() {
        syteNixViewModel?.measurementMode?.value = MeasurementMode.Distance
        setUpSpinner(R.array.lengths)
    }

    private fun selectArea() {
        syteNixViewModel?.measurementMode?.value = MeasurementMode.Area
        setUpSpinner(R.array.areas)
    }

    /**
     * Writes null to measurementMode three times, once per button; the mode stays null until the
     * clicked button's action sets it again.
     */
    fun clearButtonStates() {
        binding.pointImage.background = null
        binding.pointImage.isSelected = false
        syteNixViewModel?.measurementMode?.value = null

        binding.areaImage.background = null
        binding.areaImage.isSelected = false
        syteNixViewModel?.measurementMode?.value = null

        binding.distanceImage.background = null
        binding.distanceImage.isSelected = false
        syteNixViewModel?.measurementMode?.value = null
    }


    /**
     * Clearing runs before the action and the highlight after it, so exactly one mode button ends
     * up marked.
     */
    fun ImageView.setupButton(function: () -> Unit) {
        val drawable = ContextCompat.getDrawable(context, R.drawable.toolbar_border)
        setOnClickListener {
            clearButtonStates()
            function()
            background = drawable
            isSelected = true
        }
    }

    /**
     * Spinner Item Selection mechanism for Point, Distance and Area
     */
    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Turns the spinner's shown item black on each selection.
        val textView = parent?.getChildAt(0) as TextView
        textView.setTextColor(android.graphics.Color.BLACK)

        when(syteNixViewModel?.measurementMode?.value){
            MeasurementMode.Point -> {
                syteNixViewModel?.run {
                    // Chosen by position, so it depends on the order of the coordinates array: 0
                    // gives DecimalDegrees, 1 DegreesMinutesSeconds, 2 DegreesDecimalMinutes, and
                    // anything else falls back to DecimalDegrees.
                    coordinateFormat = when (position) {
                        0 -> LatitudeLongitudeFormat.DecimalDegrees // Decimal Degree
                        1 -> LatitudeLongitudeFormat.DegreesMinutesSeconds // Degrees Minutes
                        2 -> LatitudeLongitudeFormat.DegreesDecimalMinutes // Degree Decimal Minute
                        else -> LatitudeLongitudeFormat.DecimalDegrees // Decimal Degree
                    }
                    // Only with at least one point: the last point is formatted in the new format
                    // with precision argument 4 and shown, and the result graphic takes
                    // pointSymbol.
                    if (points.isNotEmpty()) {
                        val latLong = CoordinateFormatter.toLatitudeLongitudeOrNull(points.last(), coordinateFormat, 4)
                        binding?.run {
                            measurementView.binding.measurementText.apply {
                                text = latLong
                                setTextColor(Color.black.value)
                            }
                        }
                        resultGraphic.symbol = pointSymbol
                    }
                }
            }

            MeasurementMode.Distance -> {
                syteNixViewModel?.run {
                    linearUnit = LinearUnit(
                         when(spinnerAdapter.getItem(position).toString().lowercase(Locale.ROOT).replace(" ", "")) {
                            "StatueMile".lowercase(Locale.ROOT) ->  LinearUnitId.Miles
                            LinearUnitId.Kilometers.javaClass.simpleName.lowercase(Locale.ROOT) ->  LinearUnitId.Kilometers
                            LinearUnitId.Centimeters.javaClass.simpleName.lowercase(Locale.ROOT) ->  LinearUnitId.Centimeters
                            LinearUnitId.NauticalMiles.javaClass.simpleName.lowercase(Locale.ROOT)  ->  LinearUnitId.NauticalMiles
                            LinearUnitId.Inches.javaClass.simpleName.lowercase(Locale.ROOT)  ->  LinearUnitId.Inches
                            LinearUnitId.Miles.javaClass.simpleName.lowercase(Locale.ROOT)  ->  LinearUnitId.Miles
                            LinearUnitId.Feet.javaClass.simpleName.lowercase(Locale.ROOT)  ->  LinearUnitId.Feet
                            LinearUnitId.Meters.javaClass.simpleName.lowercase(Locale.ROOT)  ->  LinearUnitId.Meters
                            LinearUnitId.Yards.javaClass.simpleName.lowercase(Locale.ROOT)  ->  LinearUnitId.Yards
                            LinearUnitId.Millimeters.javaClass.simpleName.lowercase(Locale.ROOT)  ->  LinearUnitId.Millimeters
                            else -> LinearUnitId.Other
                        }
                    );
                    // The label keeps the item text as shown, not the normalised form, before the
                    // distance is recomputed.
                    unitLabel = spinnerAdapter.getItem(position).toString()
                    updateDistance()
                }
            }

            MeasurementMode.Area -> {
                syteNixViewModel?.run {
                    // Unlike distance, this is an exact, case-sensitive text match: "Sq Yards"
                    // would not match "Sq yards" and would give Other.
                    areaUnit = AreaUnit(
                        when (spinnerAdapter.getItem(position).toString()) {
                                "Sq Meters" -> AreaUnitId.SquareMeters
                                "Sq Kilometers" -> AreaUnitId.SquareKilometers
                                "Sq Miles" -> AreaUnitId.SquareMiles
                                "Sq yards" -> AreaUnitId.SquareYards
                                "Sq Feet" -> AreaUnitId.SquareFeet
                                "Hectares" -> AreaUnitId.Hectares
                                "Acres" -> AreaUnitId.Acres
                                "Sq Decimeters" -> AreaUnitId.SquareDecimeters
                                "Sq Centimeters" -> AreaUnitId.SquareCentimeters
                                "Sq Millimeters" -> AreaUnitId.SquareMillimeters
                            else -> AreaUnitId.Other
                        },
                    )
                    unitLabel = spinnerAdapter.getItem(position).toString()
                    updateArea()
                }
            }

            // A null mode, after reset or clearButtonStates, ignores the selection apart from the
            // text colour.
            null -> {}
        }
    }


    /**
     * Keeps the shown item black even when the selection is emptied.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {
        val textView = parent?.getChildAt(0) as TextView
        textView.setTextColor(android.graphics.Color.BLACK)
    }

    companion object {
        const val NO_UNIT = 0
    }

}

/*
 * Shows a picked map location as one row with its area, its coordinates in degrees, minutes and
 * seconds, and its first address line, colored from the popup theme. onCreate reads the address
 * and the from-marker flag from the arguments. onViewCreated fills the inflated binding and wires
 * the buttons. onDismiss then uses the two flags to decide whether the host picker's pin is
 * cleared, and the edit button sets pinConfirmed before its click handler runs so the pin survives
 * the dismiss that follows.
 */
package app.harvest

import com.talderix.dravivio.R
import androidx.databinding.DataBindingUtil
import android.content.DialogInterface
import android.content.res.ColorStateList
import android.location.Address
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.callbacks.ParcelableUtils
import app.ui.binding.ValueRowBaseBinding
import com.talderix.dravivio.modules.forms.DragLocationActivity
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import kotlin.math.abs

class LocationInfoDialogFragment : HiltFragmentQuaternary() {
    /**
     * Set in onCreateView and null before then, so every use below goes through a safe call.
     */
    private var binding: ValueRowBaseBinding? = null
    @JvmField
    var address: Address? = null
    @JvmField
    var pinConfirmed = false
    @JvmField
    var fromMarkerClick = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without arguments both fields keep their defaults: no address and not from a marker
        // click.
        arguments?.let { bundle ->
            fromMarkerClick = bundle.getBoolean("from_marker_click", false)
            // Android 13 and later read the address through the helper; older versions use the
            // untyped getParcelable under the key address.
            address = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ParcelableUtils.getAddress(bundle) as Address?
            } else {
                bundle.getParcelable("address")
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.select_location_bottom_sheet_layout, container, false)
        return binding?.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The pin is cleared only for a LocationPicker host, when edit was not pressed and the dialog
        // was not opened from a marker.
        if (activity is LocationPicker
            && !pinConfirmed
            && !fromMarkerClick
        ) {
            // A LocationPicker host must also be a DragLocationActivity, or this cast fails.
            val activity = activity as DragLocationActivity
            activity.map?.clear()
            activity.setCoordinates(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val backgroundColor = colorConfigService.getSpecificColor(ViewType.Popup, ThemeTarget.Background)
        val imageTintColor = colorConfigService.getSpecificColor(ViewType.Popup, ThemeTarget.ImageTint)
        val textColor = colorConfigService.getSpecificColor(ViewType.Popup, ThemeTarget.Text)

        textColor?.let { binding?.subtitleView?.setTextColor(it.toInt()) }
        textColor?.let { binding?.titleView?.setTextColor(it.toInt()) }
        textColor?.let { binding?.valueView?.setTextColor(it.toInt()) }
        // Assigned even when no tint color is configured, in which case the tint list becomes
        // null.
        binding?.deleteButton?.imageTintList =
            imageTintColor?.let { ColorStateList.valueOf(it.toInt()) }
        backgroundColor?.let { binding?.contentLayout?.setBackgroundColor(it.toInt()) }

        binding?.subtitleView?.text = address?.subAdminArea ?: address?.adminArea

        // With no address both values are 0.0, which prints as N and E with zero degrees.
        val latitude = address?.latitude ?: 0.0
        val longitude = address?.longitude ?: 0.0

        val coordinates = StringBuilder()
        // Zero counts as north; the sign is dropped for conversion because the letter already
        // carries it.
        if (latitude < 0) {
            coordinates.append("S ")
        } else {
            coordinates.append("N ")
        }

        var convertedLatitudeString =
            Location.convert(abs(latitude), Location.FORMAT_SECONDS)
        // FORMAT_SECONDS yields degrees:minutes:seconds, so the split gives three parts; for
        // latitude -33.5 this appends S 33°30'0" followed by a space.
        var latitudeDegrees: List<String> =
            convertedLatitudeString.split(":")
        coordinates.append(latitudeDegrees[0])
        coordinates.append("°")
        coordinates.append(latitudeDegrees[1])
        coordinates.append("'")
        coordinates.append(latitudeDegrees[2]).append("\" ")

        if (longitude < 0) {
            coordinates.append("W ")
        } else {
            coordinates.append("E ")
        }
        // Reuses the latitude variables for the longitude; this last part gets no trailing space.
        convertedLatitudeString = Location.convert(abs(longitude), Location.FORMAT_SECONDS)
        latitudeDegrees = convertedLatitudeString.split(":")
        coordinates.append(latitudeDegrees[0])
        coordinates.append("°")
        coordinates.append(latitudeDegrees[1])
        coordinates.append("'")
        coordinates.append(latitudeDegrees[2]).append("\"")
        // Example: latitude -33.5 and longitude 151.25 give Coordinates: S 33°30'0" E 151°15'0".
        binding?.titleView?.text = "Coordinates: $coordinates"

        // getAddressLine returns null when the address has no line at index 0, which selects the
        // fallback text.
        binding?.valueView?.text = address?.getAddressLine(0) ?: "No address available"

        // Editing is hidden when the row was opened from a marker, and onDismiss also leaves the
        // pin in place in that case.
        binding?.editButton?.visibility = if (fromMarkerClick) View.GONE else View.VISIBLE

        binding?.deleteButton?.setOnClickListener {
            dismiss()
        }
        // Sets pinConfirmed before dismissing so onDismiss keeps the pin. Delete leaves it false.
        // The address's point becomes the picker's, which it returns (FragmentClickListener, type 1).
        binding?.editButton?.setOnClickListener {
            pinConfirmed = true
            FragmentClickListener(this, 1).onClick(it)
        }
    }

}

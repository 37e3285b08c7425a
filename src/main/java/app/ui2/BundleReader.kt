package app.ui2

import android.os.Build
import android.os.Bundle
import androidx.annotation.RequiresApi
import com.talderix.dravivio.models.GetFormConfigurationResponse
import com.talderix.dravivio.models.MapPin

/**
 * Typed Parcelable reads of page arguments, for API 33 and up where the untyped
 * Bundle.getParcelable is deprecated.
 */
@RequiresApi(Build.VERSION_CODES.TIRAMISU)
object BundleReader {

    /** The form a WMA check-in page was opened with (argument "form"). */
    @JvmStatic
    fun readForm(bundle: Bundle): GetFormConfigurationResponse? =
        bundle.getParcelable("form", GetFormConfigurationResponse::class.java)

    /** The pin a map pin page was opened with (argument "mapPin"). */
    @JvmStatic
    fun getMapPin(bundle: Bundle): MapPin? = bundle.getParcelable("mapPin", MapPin::class.java)
}

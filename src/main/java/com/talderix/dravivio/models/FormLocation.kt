/*
 * Models a latitude/longitude pair kept as text, plus where it came from, and moves it between
 * device location, map points, JSON and form validation. Factories build it from the device
 * position, from JSON or from a map point, and mark the source GEOLOCATION_API when the device
 * supplied or confirmed the position. Coordinates stay strings so that validate can count the
 * digits typed after the decimal point. toLatLng and isWithinMeters parse them back to doubles
 * when needed.
 */
package com.talderix.dravivio.models

import android.location.Location
import android.os.Parcelable
import com.talderix.dravivio.MainActivity
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import com.google.gson.annotations.SerializedName

@Parcelize
data class FormLocation(
        @SerializedName("Latitude")
        var latitude: String?,

        @SerializedName("Longitude")
        var longitude: String?,

        @SerializedName("LocationSource")
        var locationSource: FormSource = FormSource.FORM_RESPONSE


) : Parcelable {
        companion object {
                /**
                 * Returns an empty location with the default FORM_RESPONSE source when location
                 * use is off, no activity is given, or the device position cannot be resolved.
                 * Otherwise it copies the resolved coordinates and marks them GEOLOCATION_API.
                 */
                fun newInstance(activity: MainActivity?, useLocation: Boolean = true): FormLocation {

                        return when ( useLocation && activity != null ) {
                                true -> {
                                        val location = MainActivity.resolveLocation(7, activity)
                                        if (location == null) FormLocation(null, null)
                                        else FormLocation(location.latitude.toString(), location.longitude.toString(), FormSource.GEOLOCATION_API)
                                }
                                false -> {
                                        FormLocation(null, null)
                                }
                        }
                }

                /**
                 * Null, empty or unparsable JSON all give an empty location rather than null, and
                 * parse failures are also reported to Crashlytics.
                 */
                fun fromJson(json: String?): FormLocation
                {
                        try {
                                if (!json.isNullOrEmpty()) {
                                        return Gson().fromJson(json, FormLocation::class.java)
                                }
                        } catch (ex: Exception) {
                                FirebaseCrashlytics.getInstance().recordException(ex)
                        }
                        return FormLocation(null, null)
                }

                /**
                 * Returns null only for a null point. The source is GEOLOCATION_API when the point
                 * lies within 100 metres of the resolved device position. Because isWithinMeters
                 * also answers true when no device position is available, a point passed with no
                 * activity is marked GEOLOCATION_API too.
                 */
                fun fromLatLng(lng: LatLng?, activity: MainActivity?): FormLocation? {
                        return lng?.let {
                                val loc = FormLocation(it.latitude.toString(), it.longitude.toString())
                                loc.locationSource = when (loc.isWithinMeters(100, activity)) {
                                        true -> { FormSource.GEOLOCATION_API }
                                        false -> { FormSource.FORM_RESPONSE }
                                        else -> { FormSource.FORM_RESPONSE }
                                }
                                return loc
                        }
                }
        }

    fun toJsonString(): String
    {
        return Gson().toJson(this)
    }

    fun isEmpty(): Boolean
    {
        return this.longitude.isNullOrEmpty() && this.latitude.isNullOrEmpty()
    }

    fun toLatLng(): LatLng?
    {
        // An unparsable coordinate becomes 0.0, so latitude "abc" with longitude "10" gives
        // LatLng(0.0, 10.0). Only a location where both fields are null or empty yields null.
        return when (this.isEmpty()) {
            true -> { null }
            false -> { LatLng( this.latitude?.toDoubleOrNull() ?: 0.0, this.longitude?.toDoubleOrNull() ?: 0.0 ) }
        }
    }


    /**
     * Answers true for an empty location without looking up the device position.
     */
    fun isWithinMeters(meters: Int, activity: MainActivity?): Boolean {

        if (!this.isEmpty()) {
            val location = when (activity != null) {
                true -> { MainActivity.resolveLocation(7, activity) }
                false -> { null }
                else -> { null }
            }
            // distanceBetween writes the distance in metres into out[0]. If no device position was
            // found, the array keeps its zero default, which passes any non-negative limit.
            val out = FloatArray(3)
            location?.let {
                Location.distanceBetween(this.latitude?.toDoubleOrNull() ?: 0.0, this.longitude?.toDoubleOrNull() ?: 0.0, it.latitude, it.longitude, out)
            }

            if ( out[0] > meters) {
                return false
            }

        }

        return true
    }

    /**
     * Returns the first error message found, or null when the location is valid. An empty location
     * on an optional question is never checked. Digit limits run before the presence checks, so
     * with a minimum of 2, latitude "45.12" and a null longitude are reported as too few longitude
     * digits.
     */
    fun validate(question: FormQuestion) : String? {

        if (!isEmpty() || question.isRequired) {
                // Digit limits only apply once at least one coordinate has been entered
                if (!(this.latitude.isNullOrBlank() && this.longitude.isNullOrBlank())) {
                        // Digit counts use the text after the first '.', so "45.123" counts as 3.
                        question.maximumDigits?.let {
                                // Latitude is checked before longitude, so with a maximum of 2,
                                // "45.123" and "10.1234" report only the latitude.
                                if ((this.latitude?.substringAfter(".", "")?.length ?: 0) > it) {
                                        return "Too many digits after the decimal point in the 'Latitude' field.  Max Digits = ${question.maximumDigits}"
                                    } else if ((this.longitude?.substringAfter(".", "")?.length ?: 0) > it) {
                                        return "Too many digits after the decimal point on the 'Longitude' field.   Max Digits = ${question.maximumDigits}"
                                    }
                        }
                        // Whenever a minimum is set, both coordinates must contain a '.', even for
                        // a minimum of 0. With minimum 0, latitude "45" has zero digits after the
                        // point and passes the count, but then fails the contains check.
                        question.minimumDigits?.let {
                                if ((this.longitude?.substringAfter(".", "")
                                                ?.length ?: 0) < it) {
                                    return "Too few digits after the decimal point on the 'Longitude' field.   Min Digits = ${question.minimumDigits}"
                                } else if ((this.latitude?.substringAfter(".", "")
                                                ?.length ?: 0) < it) {
                                    return "Too few digits after the decimal point on the 'Latitude' field.   Min Digits = ${question.minimumDigits}"
                                } else if (this.latitude?.contains(".") != true) {
                                    return "Too few digits after the decimal point on the 'Latitude' field.   Min Digits = ${question.minimumDigits}"
                                } else if (this.longitude?.contains(".") != true) {
                                    return "Too few digits after the decimal point on the 'Longitude' field.   Min Digits = ${question.minimumDigits}"
                                }
                        }
                }

                // Reached only when no digit rule returned first. The combined message wins when
                // both fields are null or empty.
                if (this.isEmpty()) {
                        return "Please enter a value for 'Longitude' & for 'Latitude'"
                } else if (this?.longitude?.isEmpty() == true) {
                        return "Please enter a value for 'Longitude'"
                } else if (this.latitude?.isEmpty() == true) {
                        return "Please enter a value for 'Latitude'"
                }
        }

        return null
    }

    enum class CoordinateAxis {
        LATITUDE,
        LONGITUDE
    }


    /**
     * Compares the same three fields the data class declares, including locationSource, so the
     * same coordinates from different sources are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if ( this === other )
        {
                return true
            }

        if ( other !is FormLocation )
        {
                return false
            }

        if ( this.latitude != other.latitude )
        {
                return false
            }

        if ( this.longitude != other.longitude )
        {
                return false
            }

        if ( this.locationSource != other.locationSource )
        {
                return false
            }

        return true
    }

    override fun hashCode(): Int {
        return ( ((latitude?.hashCode() ?: 0) * 31 + (longitude?.hashCode() ?: 0 * 31) )* 31 + locationSource.hashCode() )
    }

    override fun toString(): String
    {
        // Null or empty coordinates print as N/A, for example "Lat: 45.1" and then "Long: N/A" on
        // the next line. locationSource is not shown.
        return "Lat: ${if (latitude.isNullOrEmpty()) "N/A" else latitude}\nLong: ${if (longitude.isNullOrEmpty()) "N/A" else longitude}"
    }

}

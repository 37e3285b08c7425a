/*
 * Shows a Google map with one marker per pin and fits the camera around all of them. onCreate
 * reads the mode argument, onCreateView picks the pins for that mode and asks for the map, and
 * onMapReady, called later, places markers, computes bounds and moves the camera. The pins list is
 * the state passed between the two steps, so it must be set before the map callback runs.
 */
package app.map

import app.ui2.PageFragment
import android.os.Bundle
import android.os.RemoteException
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.MarkerOptions
import com.talderix.dravivio.MainApplication
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.R
import com.talderix.dravivio.models.MapPin
import com.talderix.dravivio.services.DataManager
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.firebase.crashlytics.FirebaseCrashlytics

class MapPageFragment : PageFragment(), OnMapReadyCallback {
    var googleMap: GoogleMap? = null
    /**
     * Only assigned when arguments exist, so a fragment created without arguments fails when
     * onCreateView reads it.
     */
    lateinit var mode: String
    var pins: List<MapPin>? = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            mode = it.getString("mode", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_map_page, container, false)
        (activity as MainActivity).setCustomBallTabVisible(false)
        // Unmatched modes leave pins empty, which later makes onMapReady skip moving the camera.
        when (mode) {
            "DraviVioTideStationsPage" -> pins =
                config.tideStations

            "DraviVioSeasStationsPage" -> pins =
                config.seaStations

            "DraviVioCurrentLocationPage" -> {
                val myLocation = MainActivity.resolveLocation(7, activity as MainActivity)
                // With no location, pins stay empty and the legend and buttons below are not made
                // visible or wired.
                if (myLocation != null) {
                    pins =
                        arrayListOf(
                            MapPin(
                                myLocation.latitude.toString(),
                                myLocation.longitude.toString(),
                                "CurrentLoc",
                                "Current Location",
                                "",
                                ""
                            )
                        )

                    view.findViewById<LinearLayout>(R.id.legend_layout).visibility = View.VISIBLE

                    // The three buttons share one listener class, told apart by the index 0, 1 or
                    // 2.
                    view.findViewById<Button>(R.id.btnShare).setOnClickListener(MapPageClickListener(this, 0))

                    view.findViewById<Button>(R.id.btnCopy).setOnClickListener(MapPageClickListener(this, 1))

                    view.findViewById<Button>(R.id.btnNavigate).setOnClickListener(MapPageClickListener(this, 2))
                }
            }
        }

        // The layout must hold a SupportMapFragment with id map; otherwise this cast throws.
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

        // onMapReady runs later as a callback, after the pins above are chosen.
        mapFragment.getMapAsync(this)

        return view
    }


    override fun onMapReady(googleMap: GoogleMap) {
        try {
            this.googleMap = googleMap

            // Show the map's zoom controls
            val uiSettings = googleMap.uiSettings
            if (uiSettings != null) {
                try {
                    uiSettings.isZoomControlsEnabled = true
                } catch (e: RemoteException) {
                    // The wrapped exception is unchecked and lands in the outer catch, skipping
                    // markers and camera.
                    throw RuntimeRemoteException(e)
                }
            }
            // Infinities let the first latitude win both min and max; NaN marks that no longitude
            // has been seen yet.
            var south: Double = Double.POSITIVE_INFINITY
            var north: Double = Double.NEGATIVE_INFINITY
            var west: Double = Double.NaN
            var east: Double = Double.NaN
            pins?.forEach { marker ->
                val position = LatLng(
                    marker.latitude.toDouble(),
                    marker.longitude.toDouble()
                )
                val title = if (mode == "DraviVioSeasStationsPage") {
                    marker.description
                } else {
                    marker.name
                }

                val currentMap = this.googleMap
                if (currentMap != null) {
                    val markerOptions = MarkerOptions().position(position).title(title)
                    currentMap.addMarker(markerOptions)
                }
                val latitude = position.latitude
                south = minOf(south, latitude)
                north = maxOf(north, latitude)
                val longitude = position.longitude
                if (west.isNaN()) {
                    west = longitude
                    east = west
                } else if (if (west <= east) !(west <= longitude) || !(longitude <= east) else !(west <= longitude) && !(longitude <= east)) {
                    // Widen the longitude span toward the nearer side
                    if (((west - longitude + 360.0) % 360.0) < (longitude - east + 360.0) % 360.0) {
                        // Example: after a pin at 170, a pin at -170 gives a west distance of 340
                        // and an east distance of 20, so east becomes -170 and the box spans 20
                        // degrees across the antimeridian.
                        west = longitude
                    } else {
                        east = longitude
                    }
                }
            }
            // Null or empty pins throw IllegalStateException here, which the catch below logs, so
            // the camera is not moved and no info window listener is set.
            check(!west.isNaN()) { "no included points" }
            val latLngBounds =
                LatLngBounds(LatLng(south, west), LatLng(north, east))
            val widthPixels = resources.displayMetrics.widthPixels
            // Padding is a tenth of the screen width, e.g. 108 px on a 1080 px screen; the full
            // screen size is passed as the map size.
            val moveCameraUpdate = CameraUpdateFactory.newLatLngBounds(
                latLngBounds,
                widthPixels,
                resources.displayMetrics.heightPixels,
                (widthPixels * 0.1).toInt()
            )
            this.googleMap?.moveCamera(moveCameraUpdate)

            this.googleMap?.setOnInfoWindowClickListener(IndexedListener(28, this))
        } catch (e: Exception) {
            val message = "onMapReady: ${e.message}"
            // Debug logging only happens once the app is initialized and DataManager allows it;
            // the crash report is recorded either way.
            if (MainApplication.isAppInitialized() && DataManager(MainApplication.getInstance()).shouldLogData()) {
                Log.d("MapPageFragment", message)
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }
}

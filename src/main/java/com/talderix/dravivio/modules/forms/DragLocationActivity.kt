/*
 * Shows a map on which the user picks a location, then reverse-geocodes it and shows the first
 * address in a LocationInfoDialogFragment bottom sheet. The start point comes from the
 * LAT_LONG_INPUT_EXTRA intent extra, the last known device location, or the configured default
 * location. The latitude and longitude fields are the shared state. onCreate, the permission
 * result, onMapReady and listeners write them, and moveCameraWhenReady reads them to centre the
 * camera and place the single marker. Every activity lifecycle callback is forwarded to the
 * embedded MapView, and toolbar colours from ColorConfigService are applied to the toolbar and the
 * Places autocomplete widget.
 */
package com.talderix.dravivio.modules.forms

import app.ui.actions.ViewClickListener
import android.Manifest
import android.app.AlertDialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Bundle
import android.os.PersistableBundle
import android.os.RemoteException
import android.view.View
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.lifecycle.lifecycleScope
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.ConfigHolder
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import app.ui.binding.MapBinding
import app.form.DialogButtonListener
import app.harvest.LocationInfoDialogFragment
import app.harvest.LocationPicker
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.IOException
import location.picker.BackPressedHandler
import location.picker.GeocodeResultListener
import picker.LastLocationListener
import location.picker.MapClickListener

class DragLocationActivity : AppCompatActivity(), OnMapReadyCallback, View.OnClickListener,
    LocationPicker, dagger.hilt.internal.GeneratedComponentManager<Any> {

    /** The address sheet (a Hilt fragment) builds its component from this one, as MainActivity's fragments do. */
    override fun generatedComponent(): Any = ((application as com.talderix.dravivio.MainApplication).generatedComponent() as app.di.provider.AppComponent)
        .let { app.di.provider.DependencyGraph(it, app.di.provider.SessionComponent(it)) }

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var geocoder: Geocoder

    @Inject
    lateinit var utilities: AppUtilities

    @Inject
    lateinit var colorConfigService: ColorConfigService

    /**
     * Null until onMapReady runs; moveCameraWhenReady polls this field, and every map call below
     * uses a safe call so nothing breaks before it is set.
     */
    var map: GoogleMap? = null

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient
    /**
     * Holds the only marker on the map, because placeMarker clears the map before adding a new
     * one.
     */
    var marker: Marker? = null
    lateinit var binding: MapBinding
    private lateinit var autocompleteFragment: AutocompleteSupportFragment
    /**
     * Current picked coordinates; 0.0 until set from the intent extra, the configured default
     * location, setCoordinates or the listeners.
     */
    var latitude = 0.0
    var longitude = 0.0
    /**
     * The loaded config (ConfigHolder.globalConfig), or null before one is loaded.
     */
    private val config: Config? by lazy {
        ConfigHolder.globalConfig
    }
    /**
     * Falls back to 4 when config, mapSettings or minimumZoomLevel is null. The elvis makes the
     * result non-null, so the zoom?.let in moveCameraWhenReady always runs.
     */
    val zoomLazy: Lazy<Float?> = lazy {
        val defaultZoom = 4f
        (config?.mapSettings?.minimumZoomLevel ?: defaultZoom).toFloat()
    }
    private val zoom: Float? by zoomLazy
    /**
     * Tags the request made in fetchLastLocation so onRequestPermissionsResult can ignore results
     * for other requests.
     */
    private val locationPermissionRequestCode = 101

    companion object {
        /**
         * Used as the index into grantResults; fetchLastLocation requests only fine location, so
         * index 0 is that permission's result.
         */
        const val DEFAULT_FLAG = 0
    }

    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val context = this
        googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
        map?.uiSettings?.isMapToolbarEnabled = false
        val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

        val hasFineLocationPermission = ContextCompat.checkSelfPermission(context, fineLocationPermission) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(context, coarseLocationPermission) == PackageManager.PERMISSION_GRANTED

        // The my-location layer and button need both permissions. Otherwise the configured default
        // location, if any, replaces the coordinates before the camera move launched below reads
        // them.
        if (hasFineLocationPermission && hasCoarseLocationPermission) {
            map?.let { currentMap ->
                try {
                    currentMap.isMyLocationEnabled = true
                } catch (e: RemoteException) {
                    // A failed map call is rethrown as RuntimeRemoteException, so it propagates
                    // out of onMapReady and later calls are skipped.
                    throw RuntimeRemoteException(e)
                }
            }
            map?.let { currentMap ->
                val listener = MapClickListener(this)
                try {
                    currentMap.setOnMyLocationButtonClickListener(listener)
                } catch (e: RemoteException) {
                    throw RuntimeRemoteException(e)
                }
            }
        } else {
            val generalSettings = config?.generalSettings
            val getDefaultLocation = generalSettings?.getDefaultLocation()
            if (getDefaultLocation != null) {
                latitude = getDefaultLocation.latitude
                longitude = getDefaultLocation.longitude
            }
        }

        lifecycleScope.launch {
            // Centres the camera and places a marker without reverse-geocoding, because fromIntent
            // is false.
            moveCameraWhenReady(true, false)
        }

        // The same MapClickListener type handles camera moves, map clicks, long clicks and marker
        // clicks, each through its own new instance.
        map?.let { currentMap ->
            val listener = MapClickListener(this)
            try {
                currentMap.setOnCameraMoveListener(listener)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map?.setOnMapClickListener(MapClickListener(this))
        map?.let { currentMap ->
            val listener = MapClickListener(this)
            try {
                currentMap.setOnMapLongClickListener(listener)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
        map?.let { currentMap ->
            val listener = MapClickListener(this)
            try {
                currentMap.setOnMarkerClickListener(listener)
            } catch (e: RemoteException) {
                throw RuntimeRemoteException(e)
            }
        }
    }

    fun placeMarker(latLong: LatLng, animate: Boolean) {
        // clear removes every marker and overlay, which keeps at most one marker on the map;
        // marker stays null if the map is not ready.
        map?.clear()
        marker = map?.let {
            val markerOptions = MarkerOptions().position(latLong)
            it.addMarker(markerOptions)
        }
        // The animate flag decides whether the new position is looked up; placing a marker never
        // opens the address sheet unless it is true.
        if (animate) {
            reverseGeocode(latLong, false)
        }
    }

    fun fetchLastLocation(isFromSelect: Boolean) {
        val context = this
        val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

        val hasFineLocationPermission = ContextCompat.checkSelfPermission(context, fineLocationPermission) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = ContextCompat.checkSelfPermission(context, coarseLocationPermission) == PackageManager.PERMISSION_GRANTED

        // Either permission is enough to read the last location; with neither, only fine location
        // is requested and the result arrives in onRequestPermissionsResult.
        if (!hasFineLocationPermission && !hasCoarseLocationPermission) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), locationPermissionRequestCode)
            return
        }

        val task = fusedLocationProviderClient.lastLocation
        // The listener runs on the main thread, so it can touch the map and views directly.
        task.addOnSuccessListener(ContextCompat.getMainExecutor(this), LastLocationListener(this, isFromSelect))
    }

    fun showAddressResults(
        addresses: List<Address>?,
        fromMarkerClick: Boolean
    ) {
        // Both a failed lookup (null) and an empty result end in the toast, and no sheet is shown.
        if (addresses.isNullOrEmpty()) {
            Toast.makeText(this, "No address found for this location", Toast.LENGTH_SHORT).show()
            return
        }
        val address = addresses.getOrNull(0)
        if (address != null) {
            (Bundle().apply {
                putParcelable("address", address)
                putBoolean("from_marker_click", fromMarkerClick)
            }.let {
                LocationInfoDialogFragment().apply {
                    arguments = it
                }.show(supportFragmentManager, "SelectLocationBottomSheetDialogFragment")
            })
        }
    }

    fun reverseGeocode(latLong: LatLng, markerClicked: Boolean) {
        // API 33 added the listener form of getFromLocation, which delivers results to
        // GeocodeResultListener instead of blocking.
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(latLong.latitude, latLong.longitude, 1, GeocodeResultListener(this, markerClicked))
        } else if (Build.VERSION.SDK_INT < 33) {
            // Below API 33 the synchronous lookup returns at most one address and runs on a
            // background thread; a failed lookup is shown as no address.
            lifecycleScope.launch {
                val addresses = withContext(Dispatchers.IO) {
                    try {
                        geocoder.getFromLocation(latLong.latitude, latLong.longitude, 1)
                    } catch (e: IOException) {
                        null
                    }
                }
                showAddressResults(addresses, markerClicked)
            }
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_button -> {
                onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val component = (application as com.talderix.dravivio.MainApplication).generatedComponent() as app.di.provider.AppComponent
        dataManager = component.dataManagerProvider.get() as DataManager
        geocoder = component.geocoderProvider.get() as Geocoder
        utilities = component.appUtilitiesProvider.get() as AppUtilities
        colorConfigService = component.colorConfigServiceProvider.get() as ColorConfigService
        val context = this
        // The binding must be set before any lifecycle callback below, since each one forwards to
        // binding.mapView.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_drag_location, null, false)
        setContentView(binding.root)
        // Created before fetchLastLocation, which reads this lateinit field.
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context)
        if (!Places.isInitialized()) {
            val googlePlacesAPIKey = dataManager.remoteAppKeys?.android?.googlePlacesAPIKey
            if (googlePlacesAPIKey != null) {
                Places.initialize(context, googlePlacesAPIKey)
            }
        }
        // The typed getParcelableExtra overload exists only from API 33; older versions use the
        // deprecated generic form.
        val bundle = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra("LAT_LONG_INPUT_EXTRA", LatLng::class.java)
        } else {
            intent.getParcelableExtra<LatLng>("LAT_LONG_INPUT_EXTRA")
        }
        if (bundle != null) {
            latitude = bundle.latitude
            longitude = bundle.longitude
            // Launched before getMapAsync; moveCameraWhenReady waits for the map, then places the
            // marker with fromIntent true, so intent coordinates are reverse-geocoded.
            lifecycleScope.launch {
                moveCameraWhenReady(true, true)
            }
        } else {
            fetchLastLocation(false)
        }
        onBackPressedDispatcher.addCallback(this, BackPressedHandler(0, this))
        val mapView = binding.mapView
        // MapView needs onCreate with the saved state before getMapAsync, which later calls
        // onMapReady on this activity.
        mapView.onCreate(savedInstanceState)
        mapView.getMapAsync(this)
        val googlePlacesAPIKey = dataManager.remoteAppKeys?.android
        if (googlePlacesAPIKey != null) {
            Places.initialize(context, googlePlacesAPIKey.googlePlacesAPIKey)
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.autocomplete_support) as AutocompleteSupportFragment
        autocompleteFragment = fragment
        // Limits the Place data the autocomplete returns to id, name and coordinates.
        fragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))
        fragment.setOnPlaceSelectedListener(PlaceSelectedListener(this))
        binding.markerImage.setOnClickListener(ViewClickListener(4, this))
        if (dataManager.shouldDropPinHelpDisplay) {
            showHelpDialog()
        }
        // Each colour is applied only if configured; a null leaves the layout's default.
        val toolbarBackground = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.Background)
        val imageTint = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)
        if (toolbarBackground != null) {
            binding.frame.setBackgroundColor(toolbarBackground)
        }
        if (imageTint != null) {
            binding.imageView.imageTintList = ColorStateList.valueOf(imageTint)
            binding.markerImage.imageTintList = ColorStateList.valueOf(imageTint)
        }
    }

    override fun onDestroy() {
        // The map view must receive the same lifecycle events as the activity.
        binding.mapView.onDestroy()
        super.onDestroy()
    }

    override fun onLowMemory() {
        binding.mapView.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Results for any other request code are ignored.
        if (requestCode != locationPermissionRequestCode) return
        // An empty grantResults, which happens when the request is interrupted, is treated as not
        // granted.
        if (grantResults.isNotEmpty() && grantResults[DEFAULT_FLAG] == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation(false)
        }
    }

    override fun onResume() {
        binding.mapView.onResume()
        super.onResume()
        // Clicks on this view go to onClick, which acts only on R.id.back_button.
        binding.imageView.setOnClickListener(this)
        val imageTint = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)
        val textColor = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.Text)
        val searchInput: TextView = findViewById<EditText>(R.id.searchInput_0412)
        if (textColor != null) {
            searchInput.setTextColor(textColor)
        }
        if (textColor != null) {
            searchInput.setHintTextColor(textColor)
        }
        // These views belong to the Places autocomplete widget and are looked up by id on each
        // resume; the safe calls skip missing ones, and a null tint clears any tint.
        val searchIcon = findViewById<ImageButton>(R.id.places_autocomplete_search_button)
        searchIcon?.imageTintList = imageTint?.let { ColorStateList.valueOf(it) }
        val searchButton = findViewById<View>(R.id.places_autocomplete_search_input) as? ImageButton
        searchButton?.imageTintList = imageTint?.let { ColorStateList.valueOf(it) }
        val clearButton = findViewById<ImageButton>(R.id.places_autocomplete_clear_button)
        clearButton?.imageTintList = imageTint?.let { ColorStateList.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        binding.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        binding.mapView.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        binding.mapView.onStart()
        super.onStart()
    }

    override fun onStop() {
        binding.mapView.onStop()
        super.onStop()
    }

    fun setCoordinates(latLong: LatLng?) {
        // A null LatLng resets both coordinates to 0.0, not to the previous values.
        latitude = latLong?.latitude ?: 0.0
        longitude = latLong?.longitude ?: 0.0
    }

    suspend fun moveCameraWhenReady(isMarker: Boolean, fromIntent: Boolean) {
        // The coordinates are captured before waiting, so changes made while the map is loading
        // are not used by this call.
        val fromCord = LatLng(latitude, longitude)
        // Waits until the map has been delivered to onMapReady
        while (map == null) {
            // Polls every 30 ms; if the map arrives about 100 ms after launch, the loop runs about
            // four times. The coroutine is tied to lifecycleScope, so it ends when the activity is
            // destroyed.
            delay(30L)
        }
        zoom?.let {
            map?.moveCamera(CameraUpdateFactory.newLatLngZoom(fromCord, it))
            if (isMarker) {
                // fromIntent becomes placeMarker's animate flag, so only camera moves with
                // fromIntent true trigger a reverse geocode.
                placeMarker(fromCord, fromIntent)
            }
        }
    }

    fun showHelpDialog() {
        val mapSettings = config?.mapSettings
        // No dialog is shown when mapSettings or its helpMessage is null.
        mapSettings?.helpMessage?.let {
            AlertDialog.Builder(this@DragLocationActivity, R.style.AlertDialogTheme).apply {
                setMessage(it)
                setCancelable(true)
                setPositiveButton("Ok", DialogButtonListener(2))
            }.let {
                CommonUtils.createDialog(it).run {
                    setTitle("Info")
                    CommonUtils.showStyledAlert(this)
                    // The positive button is restyled only after CommonUtils.showStyledAlert has
                    // run on the dialog.
                    val background = getButton(
                        AlertDialog.BUTTON_POSITIVE
                    )
                    val getColor = getColor(R.color.steel_blue)
                    val gradientDrawable = GradientDrawable().apply {
                        setColor(getColor)
                        cornerRadius = 12.0f
                    }
                    // The transparent colour is replaced by the rounded steel-blue drawable on the
                    // next line; the corner radius of 12 is in pixels.
                    background.setBackgroundColor(Color.TRANSPARENT)
                    background.background = gradientDrawable
                    background.setTextColor(Color.WHITE)
                }
            }
        }
    }
}

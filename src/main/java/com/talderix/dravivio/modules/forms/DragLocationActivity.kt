package com.talderix.dravivio.modules.forms

import actions.ViewClickListener
import app.dispatch.CallbackDispatcher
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
import apicall.LocationRequestBuilder
import binder.BinderProxy
import bindingutil.BindingInflater
import reflect.CameraUpdates
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Config
import com.talderix.dravivio.services.ColorConfigService
import com.talderix.dravivio.services.DataManager
import com.talderix.dravivio.services.ThemeTarget
import com.talderix.dravivio.services.ViewType
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.maps.model.LatLng
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.AutocompleteSupportFragment
import app.callbacks.ParcelableUtils
import app.ui.binding.MapBinding
import features.LocationFeatures
import app.form.DialogButtonListener
import fusedlocation.FusedLocationClient
import googleapi.ClientSettings
import googleapi.EmptyClientOptions
import app.harvest.LocationInfoDialogFragment
import app.harvest.LocationPicker
import app.integrations.DelegatingHolder
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapcallbacks.MapCallbackStub
import mapcallbacks.MapReadyCallback
import mapdelegate.MapDelegate
import mapmarker.MapMarker
import mapmarker.MapMarkerOptions
import mapview.LifecycleCallback
import mapview.MapViewImpl
import parcelutil.ParcelHelper
import permission.PermissionCompat
import location.picker.BackPressedHandler
import picker.BaseActivity
import location.picker.GeocodeResultListener
import picker.LastLocationListener
import location.picker.MapClickListener
import remote.RemoteCallException
import tasks.MainExecutor

class DragLocationActivity : BaseActivity(0), MapReadyCallback, View.OnClickListener,
    LocationPicker {

    @Inject
    lateinit var dataManager: DataManager

    @Inject
    lateinit var geocoder: Geocoder

    @Inject
    lateinit var utilities: AppUtilities

    @Inject
    lateinit var colorConfigService: ColorConfigService

    private var map: Q1_2? = null

    private lateinit var fusedLocationProviderClient: FusedLocationClient
    private var marker: MapMarker? = null
    private lateinit var binding: MapBinding
    private lateinit var autocompleteFragment: AutocompleteSupportFragment
    private var latitude = 0.0
    private var longitude = 0.0
    /**
     * The first Config found in the cached data, or null when there is none.
     */
    private val config: Config? by lazy {
        utilities.cachedData.filterIsInstance<Config>().firstOrNull()
    }
    private val zoom: Float? by lazy {
        val defaultZoom = 4f
        (config?.mapSettings?.zoom ?: defaultZoom).toFloat()
    }
    /**
     * Must match the check in onRequestPermissionsResult, or the result is ignored.
     */
    private val locationPermissionRequestCode = 101

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onMapReady(googleMap: Q1_2) {
        // map is assigned first because moveCameraWhenReady polls it and returns only once it is
        // non-null.
        map = googleMap
        val context = this
        googleMap.G0(1)
        map?.B0()?.setFeatureEnabled(false)
        val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

        val hasFineLocationPermission = PermissionCompat.checkSelfPermission(context, fineLocationPermission) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = PermissionCompat.checkSelfPermission(context, coarseLocationPermission) == PackageManager.PERMISSION_GRANTED

        // The calls below go straight to the map delegate over its binder interface
        if (hasFineLocationPermission && hasCoarseLocationPermission) {
            map?.let { currentMap ->
                val delegate: BinderProxy = currentMap.a as MapDelegate
                try {
                    val parcel = delegate.obtainData()
                    parcel.writeInt(1)
                    delegate.transact(parcel, 22)
                } catch (e: RemoteException) {
                    // A failed binder call is rethrown as RemoteCallException, so it propagates
                    // out of onMapReady and later calls are skipped.
                    throw RemoteCallException(e)
                }
            }
            map?.let { currentMap ->
                val listener = MapClickListener(this)
                val delegate: BinderProxy = currentMap.a as MapDelegate
                try {
                    val stub = MapCallbackStub(listener)
                    val parcel = delegate.obtainData()
                    ParcelHelper.writeBinder(parcel, stub)
                    delegate.transact(parcel, 37)
                } catch (e: RemoteException) {
                    throw RemoteCallException(e)
                }
            }
        } else {
            val generalSettings = config?.generalSettings
            val getDefaultLocation = generalSettings?.defaultLocation
            if (getDefaultLocation != null) {
                latitude = getDefaultLocation.latitude
                longitude = getDefaultLocation.longitude
            }
        }

        // Launched after the fallback coordinates are set so the first camera move uses them.
        // Passing false places the marker without reverse geocoding.
        lifecycleScope.launch {
            moveCameraWhenReady(true, false)
        }

        map?.let { currentMap ->
            val listener = MapClickListener(this)
            val delegate: BinderProxy = currentMap.a as MapDelegate
            try {
                val stub = MapCallbackStub(listener, 0)
                val parcel = delegate.obtainData()
                ParcelHelper.writeBinder(parcel, stub)
                delegate.transact(parcel, 97)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        map?.I0(MapClickListener(this))
        map?.let { currentMap ->
            val listener = MapClickListener(this)
            val delegate: BinderProxy = currentMap.a as MapDelegate
            try {
                val stub = MapCallbackStub(listener, '\u0000')
                val parcel = delegate.obtainData()
                ParcelHelper.writeBinder(parcel, stub)
                delegate.transact(parcel, 29)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
        map?.let { currentMap ->
            val listener = MapClickListener(this)
            val delegate: BinderProxy = currentMap.a as MapDelegate
            try {
                val stub = MapCallbackStub(listener, 0.toByte())
                val parcel = delegate.obtainData()
                ParcelHelper.writeBinder(parcel, stub)
                delegate.transact(parcel, 30)
            } catch (e: RemoteException) {
                throw RemoteCallException(e)
            }
        }
    }

    fun placeMarker(latLong: LatLng, animate: Boolean) {
        map?.v0()
        // marker becomes null when there is no map.
        marker = map?.let {
            val markerOptions = MapMarkerOptions()
            markerOptions.position = latLong
            it.t0(markerOptions)
        }
        // Only an animated placement triggers reverse geocoding, and it is reported as not coming
        // from a marker click.
        if (animate) {
            reverseGeocode(latLong, false)
        }
    }

    fun fetchLastLocation(isFromSelect: Boolean) {
        val context = this
        val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        val coarseLocationPermission = Manifest.permission.ACCESS_COARSE_LOCATION

        val hasFineLocationPermission = PermissionCompat.checkSelfPermission(context, fineLocationPermission) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = PermissionCompat.checkSelfPermission(context, coarseLocationPermission) == PackageManager.PERMISSION_GRANTED

        // Returns early only when neither permission is held. The result comes back through
        // onRequestPermissionsResult, which calls this again with false.
        if (!hasFineLocationPermission && !hasCoarseLocationPermission) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), locationPermissionRequestCode)
            return
        }

        val requestBuilder = LocationRequestBuilder()
        requestBuilder.autoResolve = true
        requestBuilder.features = LocationFeatures.lastLocation
        requestBuilder.methodKey = 2414
        val task = fusedLocationProviderClient.submit(DEFAULT_FLAG, requestBuilder.build())
        task.addSuccessListener(MainExecutor.instance, CallbackDispatcher(7, LastLocationListener(this, isFromSelect)))
    }

    private fun showAddressResults(
        addresses: List<Address>?,
        fromMarkerClick: Boolean
    ) {
        // A null or empty list shows a toast and opens no dialog. Only the first address is passed
        // on.
        if (addresses.isNullOrEmpty()) {
            Toast.makeText(this, "No address found for this location", Toast.LENGTH_SHORT).show()
            return
        }
        val address = addresses.getOrNull(0)
        if (address != null) {
            (Bundle().apply {
                // The dialog reads the address and the marker-click flag back from these argument
                // keys.
                putParcelable("address", address)
                putBoolean("from_marker_click", fromMarkerClick)
            }.let {
                LocationInfoDialogFragment().apply {
                    arguments = it
                }.show(supportFragmentManager, "SelectLocationBottomSheetDialogFragment")
            })
        }
    }

    private fun reverseGeocode(latLong: LatLng, markerClicked: Boolean) {
        if (Build.VERSION.SDK_INT >= 33) {
            // From API 33 the result arrives through GeocodeResultListener instead of a return
            // value.
            ParcelableUtils.getFromLocation(geocoder, latLong.a, latLong.b, GeocodeResultListener(this, markerClicked))
        } else if (Build.VERSION.SDK_INT < 33) {
            // Below API 33 the synchronous lookup returns at most one address and blocks the
            // calling thread until the geocoder answers.
            showAddressResults(geocoder.getFromLocation(latLong.a, latLong.b, 1), markerClicked)
        }
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.back_button -> {
                onBackPressedDispatcher.c()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val context = this
        binding = BindingInflater.inflate(layoutInflater, 2131558429, null, false) as MapBinding
        setContentView(binding.root)
        // Created before fetchLastLocation can run below, which needs this lateinit client.
        fusedLocationProviderClient = FusedLocationClient(context, context, FusedLocationClient.api, EmptyClientOptions.instance, ClientSettings.defaults)
        if (!Places.isInitialized()) {
            val googlePlacesAPIKey = dataManager.remoteAppKeys?.android?.googlePlacesAPIKey
            // Places is initialized only when a key is available. Without one, the autocomplete
            // fragment below is used uninitialized.
            if (googlePlacesAPIKey != null) {
                Places.initialize(context, googlePlacesAPIKey)
            }
        }
        // A location passed in the intent takes priority. The device's last location is fetched
        // only when none was passed.
        val bundle = if (Build.VERSION.SDK_INT >= 33) {
            ParcelableUtils.getLatLngInput(intent) as LatLng?
        } else {
            intent.getParcelableExtra<LatLng>("LAT_LONG_INPUT_EXTRA")
        }
        if (bundle != null) {
            latitude = bundle.a
            longitude = bundle.b
            lifecycleScope.launch {
                moveCameraWhenReady(true, true)
            }
        } else {
            fetchLastLocation(false)
        }
        onBackPressedDispatcher.addCallback(this, BackPressedHandler(0, this))
        val mapView = binding.mapView
        mapView.b(savedInstanceState)
        mapView.a(this)
        val googlePlacesAPIKey = dataManager.remoteAppKeys?.android
        if (googlePlacesAPIKey != null) {
            Places.initialize(context, googlePlacesAPIKey.googlePlacesAPIKey)
        }
        val fragment = supportFragmentManager.findFragmentById(R.id.autocomplete_support) as AutocompleteSupportFragment
        autocompleteFragment = fragment
        // Restricts autocomplete results to the ID, name and coordinates of a place.
        fragment.setPlaceFields(listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG))
        fragment.setOnPlaceSelectedListener(DelegatingHolder(5, this))
        binding.markerImage.setOnClickListener(ViewClickListener(4, this))
        // The help dialog appears only when this flag is set and a help message is configured.
        if (dataManager.shouldDropPinHelpDisplay) {
            showHelpDialog()
        }
        val toolbarBackground = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.Background)
        val imageTint = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)
        // Each configured color is applied only when present. Otherwise the layout's own colors
        // stay.
        if (toolbarBackground != null) {
            binding.frame.setBackgroundColor(toolbarBackground)
        }
        if (imageTint != null) {
            binding.imageView.imageTintList = ColorStateList.valueOf(imageTint)
            binding.markerImage.imageTintList = ColorStateList.valueOf(imageTint)
        }
    }

    override fun onDestroy() {
        // The map view must receive the same lifecycle events as the activity. While its lifecycle
        // delegate does not exist yet, the event goes to the fallback on the map view delegate.
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onDestroy()
        } else {
            mapViewDelegate.clearStates(1)
        }
        super.onDestroy()
    }

    override fun onLowMemory() {
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        mapViewImpl?.onLowMemory()
        super.onLowMemory()
    }

    override fun onPause() {
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onPause()
        } else {
            mapViewDelegate.clearStates(5)
        }
        super.onPause()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != locationPermissionRequestCode) return
        // Only the first result is checked, which matches the single permission requested in
        // fetchLastLocation. A denial leaves the coordinates unchanged.
        if (grantResults.isNotEmpty() && grantResults[DEFAULT_FLAG] == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation(false)
        }
    }

    override fun onResume() {
        val mapViewDelegate = binding.mapView.a_3
        // The map view is resumed before the activity's own onResume runs.
        mapViewDelegate.runWhenReady(null, LifecycleCallback(mapViewDelegate, 1))
        super.onResume()
        binding.imageView.setOnClickListener(this)
        val imageTint = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.ImageTint)
        val textColor = colorConfigService.getSpecificColor(ViewType.Toolbar, ThemeTarget.Text)
        val searchInput: TextView = findViewById<EditText>(2131362834)
        // The configured text color is used for both the typed text and the hint.
        if (textColor != null) {
            searchInput.setTextColor(textColor)
        }
        if (textColor != null) {
            searchInput.setHintTextColor(textColor)
        }
        val searchIcon = findViewById<ImageButton>(R.id.places_autocomplete_search_button)
        // With no configured tint, the tint list is set to null, which clears any existing tint on
        // these buttons.
        searchIcon?.imageTintList = imageTint?.let { ColorStateList.valueOf(it) }
        val searchButton = findViewById<ImageButton>(R.id.places_autocomplete_search_input)
        searchButton?.imageTintList = imageTint?.let { ColorStateList.valueOf(it) }
        val clearButton = findViewById<ImageButton>(R.id.places_autocomplete_clear_button)
        clearButton?.imageTintList = imageTint?.let { ColorStateList.valueOf(it) }
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onSaveInstanceState(outState)
        } else {
            // Without a live lifecycle delegate, any previously saved map state is copied into
            // outState so it is not lost.
            val bundle = mapViewDelegate.savedState as Bundle?
            if (bundle != null) {
                outState.putAll(bundle)
            }
        }
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onStart() {
        val mapViewDelegate = binding.mapView.a_3
        mapViewDelegate.runWhenReady(null, LifecycleCallback(mapViewDelegate, 0))
        super.onStart()
    }

    override fun onStop() {
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onStop()
        } else {
            mapViewDelegate.clearStates(4)
        }
        super.onStop()
    }

    fun setCoordinates(latLong: LatLng?) {
        // A null location resets both values to 0.0. The camera is not moved here.
        latitude = latLong?.a ?: 0.0
        longitude = latLong?.b ?: 0.0
    }

    /**
     * The coordinates are read before the wait, so changes to latitude or longitude made while
     * polling do not affect this move. The loop stops when onMapReady assigns map or when
     * lifecycleScope is cancelled on destroy; it checks every 30 ms.
     */
    private suspend fun moveCameraWhenReady(isMarker: Boolean, fromIntent: Boolean) {
        val fromCord = LatLng(latitude, longitude)
        // Waits until the map has been delivered to onMapReady
        while (map == null) {
            delay(30L)
        }
        // zoom always falls back to 4 when config, mapSettings or its zoom is missing, so this
        // block always runs.
        zoom?.let {
            map?.u0(CameraUpdates.newLatLngZoom(fromCord, it))
            if (isMarker) {
                placeMarker(fromCord, fromIntent)
            }
        }
    }

    private fun showHelpDialog() {
        val mapSettings = config?.mapSettings
        // Nothing is shown when mapSettings or its helpMessage is null.
        mapSettings?.helpMessage?.let {
            AlertDialog.Builder(this@DragLocationActivity, R.style.AlertDialogTheme).apply {
                setMessage(it)
                setCancelable(true)
                setPositiveButton("Ok", DialogButtonListener(2))
            }.let {
                CommonUtils.createDialog(it).run {
                    setTitle("Info")
                    CommonUtils.showStyledAlert(this)
                    val background = getButton(
                        AlertDialog.BUTTON_POSITIVE
                    )
                    val getColor = getColor(R.color.steel_blue)
                    val gradientDrawable = GradientDrawable().apply {
                        setColor(getColor)
                        // The positive button gets a rounded steel-blue background with white
                        // text.
                        cornerRadius = 12.0f
                    }
                    background.background = gradientDrawable
                    background.setTextColor(Color.WHITE)
                    background.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        }
    }
}

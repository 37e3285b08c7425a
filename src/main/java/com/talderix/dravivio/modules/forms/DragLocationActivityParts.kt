/* Kept inside this comment, so that the file compiles to nothing.
// Lines of DragLocationActivity.kt as the first commit had them that the built file no longer holds:
// the scrambled Google Maps internals (binder delegate transactions, the map view's lifecycle delegate, obfuscated GoogleMap/fused-location/places members) that DragLocationActivity now makes through the real GoogleMap, MapView and FusedLocationProviderClient API.
// Kept verbatim, in their order, for reference; not built (listed in pending-files.txt).
package com.talderix.dravivio.modules.forms

// (first commit, line 3)
import actions.ViewClickListener
import app.dispatch.CallbackDispatcher
// (first commit, line 24)
import apicall.LocationRequestBuilder
import binder.BinderProxy
import bindingutil.BindingInflater
import reflect.CameraUpdates
// (first commit, line 36)
import com.google.android.gms.internal.measurement.Q1_2
// (first commit, line 41)
import app.callbacks.ParcelableUtils
// (first commit, line 43)
import features.LocationFeatures
// (first commit, line 45)
import fusedlocation.FusedLocationClient
import googleapi.ClientSettings
import googleapi.EmptyClientOptions
// (first commit, line 50)
import app.integrations.DelegatingHolder
// (first commit, line 54)
import mapcallbacks.MapCallbackStub
import mapcallbacks.MapReadyCallback
import mapdelegate.MapDelegate
import mapmarker.MapMarker
import mapmarker.MapMarkerOptions
import mapview.LifecycleCallback
import mapview.MapViewImpl
import parcelutil.ParcelHelper
import permission.PermissionCompat
// (first commit, line 64)
import picker.BaseActivity
// (first commit, line 68)
import remote.RemoteCallException
import tasks.MainExecutor
// (first commit, line 71)
class DragLocationActivity : BaseActivity(0), MapReadyCallback, View.OnClickListener,
// (first commit, line 86)
    private var map: Q1_2? = null
// (first commit, line 88)
    private lateinit var fusedLocationProviderClient: FusedLocationClient
    private var marker: MapMarker? = null
    private lateinit var binding: MapBinding
// (first commit, line 92)
    private var latitude = 0.0
    private var longitude = 0.0
// (first commit, line 95)
     * The first Config found in the cached data, or null when there is none.
// (first commit, line 98)
        utilities.cachedData.filterIsInstance<Config>().firstOrNull()
// (first commit, line 100)
    private val zoom: Float? by lazy {
// (first commit, line 102)
        (config?.mapSettings?.zoom ?: defaultZoom).toFloat()
// (first commit, line 113)
    override fun onMapReady(googleMap: Q1_2) {
// (first commit, line 118)
        googleMap.G0(1)
        map?.B0()?.setFeatureEnabled(false)
// (first commit, line 123)
        val hasFineLocationPermission = PermissionCompat.checkSelfPermission(context, fineLocationPermission) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = PermissionCompat.checkSelfPermission(context, coarseLocationPermission) == PackageManager.PERMISSION_GRANTED
// (first commit, line 126)
        // The calls below go straight to the map delegate over its binder interface
// (first commit, line 129)
                val delegate: BinderProxy = currentMap.a as MapDelegate
// (first commit, line 131)
                    val parcel = delegate.obtainData()
                    parcel.writeInt(1)
                    delegate.transact(parcel, 22)
// (first commit, line 135)
                    // A failed binder call is rethrown as RemoteCallException, so it propagates
// (first commit, line 137)
                    throw RemoteCallException(e)
// (first commit, line 142)
                val delegate: BinderProxy = currentMap.a as MapDelegate
// (first commit, line 144)
                    val stub = MapCallbackStub(listener)
                    val parcel = delegate.obtainData()
                    ParcelHelper.writeBinder(parcel, stub)
                    delegate.transact(parcel, 37)
// (first commit, line 149)
                    throw RemoteCallException(e)
// (first commit, line 154)
            val getDefaultLocation = generalSettings?.defaultLocation
// (first commit, line 169)
            val delegate: BinderProxy = currentMap.a as MapDelegate
// (first commit, line 171)
                val stub = MapCallbackStub(listener, 0)
                val parcel = delegate.obtainData()
                ParcelHelper.writeBinder(parcel, stub)
                delegate.transact(parcel, 97)
// (first commit, line 176)
                throw RemoteCallException(e)
// (first commit, line 179)
        map?.I0(MapClickListener(this))
// (first commit, line 182)
            val delegate: BinderProxy = currentMap.a as MapDelegate
// (first commit, line 184)
                val stub = MapCallbackStub(listener, '\u0000')
                val parcel = delegate.obtainData()
                ParcelHelper.writeBinder(parcel, stub)
                delegate.transact(parcel, 29)
// (first commit, line 189)
                throw RemoteCallException(e)
// (first commit, line 194)
            val delegate: BinderProxy = currentMap.a as MapDelegate
// (first commit, line 196)
                val stub = MapCallbackStub(listener, 0.toByte())
                val parcel = delegate.obtainData()
                ParcelHelper.writeBinder(parcel, stub)
                delegate.transact(parcel, 30)
// (first commit, line 201)
                throw RemoteCallException(e)
// (first commit, line 207)
        map?.v0()
// (first commit, line 210)
            val markerOptions = MapMarkerOptions()
            markerOptions.position = latLong
            it.t0(markerOptions)
// (first commit, line 226)
        val hasFineLocationPermission = PermissionCompat.checkSelfPermission(context, fineLocationPermission) == PackageManager.PERMISSION_GRANTED
        val hasCoarseLocationPermission = PermissionCompat.checkSelfPermission(context, coarseLocationPermission) == PackageManager.PERMISSION_GRANTED
// (first commit, line 236)
        val requestBuilder = LocationRequestBuilder()
        requestBuilder.autoResolve = true
        requestBuilder.features = LocationFeatures.lastLocation
        requestBuilder.methodKey = 2414
        val task = fusedLocationProviderClient.submit(DEFAULT_FLAG, requestBuilder.build())
        task.addSuccessListener(MainExecutor.instance, CallbackDispatcher(7, LastLocationListener(this, isFromSelect)))
// (first commit, line 244)
    private fun showAddressResults(
// (first commit, line 269)
    private fun reverseGeocode(latLong: LatLng, markerClicked: Boolean) {
// (first commit, line 273)
            ParcelableUtils.getFromLocation(geocoder, latLong.a, latLong.b, GeocodeResultListener(this, markerClicked))
// (first commit, line 277)
            showAddressResults(geocoder.getFromLocation(latLong.a, latLong.b, 1), markerClicked)
// (first commit, line 284)
                onBackPressedDispatcher.c()
// (first commit, line 292)
        binding = BindingInflater.inflate(layoutInflater, 2131558429, null, false) as MapBinding
// (first commit, line 295)
        fusedLocationProviderClient = FusedLocationClient(context, context, FusedLocationClient.api, EmptyClientOptions.instance, ClientSettings.defaults)
// (first commit, line 307)
            ParcelableUtils.getLatLngInput(intent) as LatLng?
// (first commit, line 312)
            latitude = bundle.a
            longitude = bundle.b
// (first commit, line 322)
        mapView.b(savedInstanceState)
        mapView.a(this)
// (first commit, line 332)
        fragment.setOnPlaceSelectedListener(DelegatingHolder(5, this))
// (first commit, line 352)
        // The map view must receive the same lifecycle events as the activity. While its lifecycle
        // delegate does not exist yet, the event goes to the fallback on the map view delegate.
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onDestroy()
// (first commit, line 359)
            mapViewDelegate.clearStates(1)
// (first commit, line 365)
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        mapViewImpl?.onLowMemory()
// (first commit, line 372)
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onPause()
// (first commit, line 377)
            mapViewDelegate.clearStates(5)
// (first commit, line 393)
        val mapViewDelegate = binding.mapView.a_3
// (first commit, line 395)
        mapViewDelegate.runWhenReady(null, LifecycleCallback(mapViewDelegate, 1))
// (first commit, line 419)
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onSaveInstanceState(outState)
// (first commit, line 424)
            // Without a live lifecycle delegate, any previously saved map state is copied into
            // outState so it is not lost.
            val bundle = mapViewDelegate.savedState as Bundle?
            if (bundle != null) {
                outState.putAll(bundle)
// (first commit, line 435)
        val mapViewDelegate = binding.mapView.a_3
        mapViewDelegate.runWhenReady(null, LifecycleCallback(mapViewDelegate, 0))
// (first commit, line 441)
        val mapViewDelegate = binding.mapView.a_3
        val mapViewImpl = mapViewDelegate.lifecycleDelegate as MapViewImpl?
        if (mapViewImpl != null) {
            mapViewImpl.onStop()
// (first commit, line 446)
            mapViewDelegate.clearStates(4)
// (first commit, line 453)
        latitude = latLong?.a ?: 0.0
        longitude = latLong?.b ?: 0.0
// (first commit, line 462)
    private suspend fun moveCameraWhenReady(isMarker: Boolean, fromIntent: Boolean) {
// (first commit, line 471)
            map?.u0(CameraUpdates.newLatLngZoom(fromCord, it))
// (first commit, line 478)
    private fun showHelpDialog() {
*/

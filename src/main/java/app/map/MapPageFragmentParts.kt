/* Kept inside this comment, so that the file compiles to nothing.
// Lines of MapPageFragment.kt as the first commit had them that the built file no longer holds:
// the scrambled Google Maps internals (UiSettings binder transaction, obfuscated GoogleMap members, MarkerSpec, CameraMoves, Checks) that MapPageFragment now makes through the real GoogleMap API.
// Kept verbatim, in their order, for reference; not built (listed in pending-files.txt).
package app.map

// (first commit, line 11)
import app.appstate.AppState
import app.callbacks.IndexedListener
import app.checks.Checks
import app.mapapi.MapReadyCallback
import app.mapcamera.CameraMoves
import app.maperrors.RemoteFailureException
import app.mapsdelegate.UiSettingsDelegate
import app.markers.MarkerSpec
// (first commit, line 23)
import com.google.android.gms.internal.measurement.Q1_2
// (first commit, line 29)
class MapPageFragment : BaseFragment(), MapReadyCallback {
    var googleMap: Q1_2? = null
// (first commit, line 59)
                getConfig()?.tideStations
// (first commit, line 62)
                getConfig()?.seaStations
// (first commit, line 93)
        mapFragment.n(this)
// (first commit, line 103)
    override fun onMapReady(googleMap: Q1_2) {
// (first commit, line 107)
            // Pass an enabled flag to the map's settings delegate
            val uiSettings = googleMap.B0()
// (first commit, line 111)
                    val delegate = uiSettings.delegate as UiSettingsDelegate
                    val parcel = delegate.obtainParcel()
                    parcel.writeInt(1)
                    delegate.transact(parcel, 1)
// (first commit, line 116)
                    throw RemoteFailureException(e)
// (first commit, line 139)
                    val markerOptions = MarkerSpec()
                    markerOptions.position = position
                    markerOptions.title = title
                    currentMap.t0(markerOptions)
// (first commit, line 167)
            Checks.checkState(
                "no included points",
                !west.isNaN()
// (first commit, line 176)
            val moveCameraUpdate = CameraMoves.boundsMove(
// (first commit, line 182)
            this.googleMap?.u0(moveCameraUpdate)
// (first commit, line 184)
            this.googleMap?.H0(IndexedListener(28, this))
// (first commit, line 189)
            if (AppState.isReady() && DataManager(AppState.context()).shouldLogData()) {
*/

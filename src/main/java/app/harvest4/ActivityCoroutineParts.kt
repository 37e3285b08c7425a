/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of ActivityCoroutine.kt that the buildable ActivityCoroutine.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- ActivityCoroutine.kt:10
import com.talderix.dravivio.services.DiagnosticsService
// --- ActivityCoroutine.kt:48
                Unit
// --- ActivityCoroutine.kt:70
                    mainActivity.viewModelStore.a()
// --- ActivityCoroutine.kt:78
                    if (MainApplication.isDebugBuild() && DiagnosticsService(MainApplication.appContext()).shouldLogData()) {
// --- ActivityCoroutine.kt:88
                Unit
// --- ActivityCoroutine.kt:91
            else -> {
// --- ActivityCoroutine.kt:97
                    mapFragment.handleMapTap(screenCoordinate)
                    Unit
*/

/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of LocationInfoDialogFragment.kt that the buildable LocationInfoDialogFragment.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- LocationInfoDialogFragment.kt:19
class LocationInfoDialogFragment : FormController() {
// --- LocationInfoDialogFragment.kt:21
    private var address: Address? = null
    private var pinConfirmed = false
    private var fromMarkerClick = false
// --- LocationInfoDialogFragment.kt:34
                ParcelableUtils.getAddress(bundle)
// --- LocationInfoDialogFragment.kt:46
        binding = ValueRowBaseBinding.inflate(inflater, container, false)
// --- LocationInfoDialogFragment.kt:52
        // The pin is cleared only for an OnDropPin host, when edit was not pressed and the dialog
// --- LocationInfoDialogFragment.kt:54
        if (activity is OnDropPin
// --- LocationInfoDialogFragment.kt:58
            // An OnDropPin host must also be a DragLocationActivity, or this cast fails.
// --- LocationInfoDialogFragment.kt:60
            activity.map?.v0()
*/

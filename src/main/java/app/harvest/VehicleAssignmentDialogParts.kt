/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of VehicleAssignmentDialog.kt that the buildable VehicleAssignmentDialog.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- VehicleAssignmentDialog.kt:35
class VehicleAssignmentDialog : WmaParentFilterDialog() {
// --- VehicleAssignmentDialog.kt:38
    private var formInfo: FormInformation? = null
// --- VehicleAssignmentDialog.kt:46
        dialog.setOnShowListener(DialogShowListener(1))
// --- VehicleAssignmentDialog.kt:52
        setupDialogStyle()
// --- VehicleAssignmentDialog.kt:57
            if (Build.VERSION.SDK_INT >= 33) {
// --- VehicleAssignmentDialog.kt:71
        // itself.
// --- VehicleAssignmentDialog.kt:78
        val config: Config? = currentConfig()
// --- VehicleAssignmentDialog.kt:126
        // A null result leaves the adapter's existing vehicleData in place.
// --- VehicleAssignmentDialog.kt:128
            vehicleListAdapter.vehicleData = vehicleList
*/

/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of SpinnerSelectionListener.kt that the buildable SpinnerSelectionListener.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- SpinnerSelectionListener.kt:7
import app.fragments.ReservationsFragment
// --- SpinnerSelectionListener.kt:11
import com.talderix.dravivio.services.SettingsService
// --- SpinnerSelectionListener.kt:40
                host.habitatId = s.getSelectedValueId().toInt()
// --- SpinnerSelectionListener.kt:47
                idleplace.viewModel.selectedCustomerId.k(s.getSelectedValueId())
// --- SpinnerSelectionListener.kt:51
                val idleplace2 = s.getSelectedValueId().toIntOrNull()
// --- SpinnerSelectionListener.kt:83
                        if (MainApplication.isInitialized() && SettingsService(MainApplication.appContext()).shouldLogData()) {
                            Log.d(
// --- SpinnerSelectionListener.kt:94
                                serviceImpl.customerList.sortedBy {it.id.toInt()}[position].id.toInt().toString()
// --- SpinnerSelectionListener.kt:102
            else -> {
// --- SpinnerSelectionListener.kt:106
                host.selectedStateId = s.getSelectedValueId()
*/

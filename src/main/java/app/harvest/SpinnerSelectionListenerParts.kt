/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of SpinnerSelectionListener.kt that the buildable SpinnerSelectionListener.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- SpinnerSelectionListener.kt:15
import app.core.AppState
// --- SpinnerSelectionListener.kt:41
                val parsedId = G9.v_2.c0(holder.selectedValueId)
// --- SpinnerSelectionListener.kt:47
                    fragment.harvestViewModel.selectedCustomerId.k(intValue)
// --- SpinnerSelectionListener.kt:49
                    val selected = fragment.harvestViewModel.selectedCustomerId.d() as Int?
// --- SpinnerSelectionListener.kt:52
                    val questions = formFragment.formViewModel.questions.d() as List<FormQuestion>?
// --- SpinnerSelectionListener.kt:76
                val message = holder.displayItems[position].toString()
// --- SpinnerSelectionListener.kt:79
                if (AppState.isInitialized() && DataManager(AppState.context()).shouldLogData()) {
// --- SpinnerSelectionListener.kt:90
                val message = holder.displayItems[position].toString()
                if (AppState.isInitialized() && DataManager(AppState.context()).shouldLogData()) {
// --- SpinnerSelectionListener.kt:104
                (owner as ProfileFragment).profileViewModel.customerIdType.k(holder.selectedValueId.toInt())
*/

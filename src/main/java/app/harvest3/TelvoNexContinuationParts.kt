/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of TelvoNexContinuation.kt that the buildable TelvoNexContinuation.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- TelvoNexContinuation.kt:3
import K9.N_2
import app.coroutines.MultiTaskCoroutine
// --- TelvoNexContinuation.kt:41
                val loader = holder.getLoader()
                // Suspends until MultiTaskCoroutine finishes in the context N_2.a.
                withContext(
                    N_2.a,
// --- TelvoNexContinuation.kt:52
                fragment.getViewModel().setCustomer(
                    fragment.dataManager().getCustomerByID(count)
// --- TelvoNexContinuation.kt:59
                fragment.setPendingCustomer(
                    fragment.dataManager().getCustomerByID(count)
// --- TelvoNexContinuation.kt:64
            else -> {
// --- TelvoNexContinuation.kt:66
                val customer = (first as DataManager).getCustomerByID(webPage.getCustomerId())
// --- TelvoNexContinuation.kt:72
                        webPage.getBiometricService().showSetPrimaryUserDialog(
// --- TelvoNexContinuation.kt:74
                            webPage.getPdfBackCallback(),
// --- TelvoNexContinuation.kt:76
                            ReloadAction(webPage, 0),
                            ReloadAction(webPage, 1)
// --- TelvoNexContinuation.kt:80
                        webPage.getBiometricService().setPrimaryUser(
// --- TelvoNexContinuation.kt:82
                            webPage.getPdfBackCallback(),
// --- TelvoNexContinuation.kt:84
                            ReloadAction(webPage, 2)
*/

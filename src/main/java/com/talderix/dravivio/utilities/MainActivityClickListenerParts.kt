/* Kept inside this comment, so that the file compiles to nothing.
// Kind 2 of MainActivityClickListener as the first commit has it, moved here verbatim: it calls
// MainActivity members that exist nowhere in the app (mainViewModel.suspendableGetAppConfig,
// createProgressPage, popupMessage, errorEntry, missingEntry) and no app code builds kind 2, so
// this file is not built; it keeps the lines for whoever writes those members.
package com.talderix.dravivio.utilities

import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.launch

internal fun mainActivityClickListenerKind2(activity: MainActivity) {
        when(2) {
            2-> {
                // Builds a progress page for every configured page; each one ends with an error or
                // success popup.
                activity.lifecycleScope.launch {
                    activity.mainViewModel.suspendableGetAppConfig(
                        { config ->
                            for (p in config.pages)
                                activity.createProgressPage(p)
                                    .thenApply {
                                        if (it.displayErrorDialog) {
                                            MainActivity.popupMessage(
                                                "Error", null,
                                                MainActivity.errorEntry(
                                                    it.error?.toString() ?: "Unknown error occurred"
                                                )
                                            ).first?.thenApply{
                                                // After an error, the side menu is marked loaded
                                                // only once the popup's future completes.
                                                activity.sideMenuAdapter.isLoaded = true
                                            }
                                        } else if (it.success) {
                                            MainActivity.popupMessage(
                                                "Success", null,
                                                MainActivity.missingEntry("File data saved to local storage")
                                            )
                                        }
                                        // The thenApply result is unused, so null is returned.
                                        null
                                    }
                        })
                }
            }

        }
}
*/

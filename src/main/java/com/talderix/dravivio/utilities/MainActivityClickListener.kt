package com.talderix.dravivio.utilities

import android.content.DialogInterface
import androidx.lifecycle.lifecycleScope
import com.talderix.dravivio.MainActivity
import kotlinx.coroutines.launch

/**
 * kind picks the action: 0 back, 1 home, 2 rebuild progress pages, 3 license page, anything else
 * marks the side menu loaded.
 */
class MainActivityClickListener(private val kind: Int, private val activity: MainActivity):
    DialogInterface.OnClickListener
{
    override fun onClick(dialog: DialogInterface?, which: Int) {
        when(kind) {
            0-> {
                activity.onBackPressedDispatcher.onBackPressed()
            }

            1-> {
                activity.changeFragment(activity.homeFragment, null, true)
                dialog?.dismiss()
            }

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

            3-> {
                val generateLicensePage = activity.appConfig.pages
                    .find { it.pageClass == "DraviVioLicensePage" }

                // Without a DraviVioLicensePage entry the click does nothing.
                if (generateLicensePage != null)
                {
                    activity.changePage(
                        generateLicensePage)
                }
            }

            else->{
                activity.sideMenuAdapter.isLoaded = true
            }
        }
    }
}

/*
 * Handles clicks on a license view, with the action code given at construction choosing one
 * behavior. Each branch reads the fragment's config, view model or utilities at click time, not at
 * construction. Code 0 and the fallback open a license page for the customer held in the view
 * model's errorMessage, and differ in where the URL comes from and in the final flag. Code 1 hides
 * the content layout, 2 logs an event and syncs licenses, and 3 opens a customer bottom sheet.
 */
package app.fragments

import android.os.Bundle
import android.view.View
import com.talderix.dravivio.MainActivity
import com.talderix.dravivio.utilities.AppUtilities
import com.talderix.dravivio.utilities.CommonUtils

class CustomerActionListener(val fragment: LicenseViewFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                val licenseSite = fragment.config?.urls?.autoRenewSettings
                val customer = fragment.viewModel.errorMessage.value
                // Nothing happens while errorMessage holds null; otherwise config must be
                // non-null, since it is force-unwrapped below.
                customer?.let {
                    fragment.utilities.openLicenseHome(
                        fragment.licenseService,
                        licenseSite,
                        customer,
                        fragment.activity as MainActivity,
                        fragment.config!!,
                        false,
                    )
                }
            }

            1 -> {
                fragment.binding.contentLayout.visibility = View.GONE
            }

            2 -> {
                CommonUtils.logAnalyticsEvent("user_sync_tapped")
                fragment.syncLicenses()
            }

            3 -> {
                val customer = fragment.viewModel.errorMessage.value
                customer?.let {
                    val dialog = CustomerViewBottomSheetDialogFragment()
                    val args = Bundle()
                    // The customer's id must be non-null and is passed to the sheet under the key
                    // "cid".
                    args.putInt("cid", customer.id!!)
                    dialog.arguments = args
                    dialog.show(fragment.childFragmentManager, "dialog")
                }
            }

            else -> {
                CommonUtils.logAnalyticsEvent("user_viewprofile_tapped")
                val licenseSite =
                    fragment.config?.pages?.firstOrNull { page -> page.name == "ViewCustomerProfile" }?.url
                val customer = fragment.viewModel.errorMessage.value
                customer?.let {
                    // Session cookies are cleared before the profile page opens; action 0 does not
                    // clear them.
                    AppUtilities.clearSessionCookies()
                    fragment.utilities.openLicenseHome(
                        fragment.licenseService,
                        licenseSite,
                        customer,
                        fragment.activity as MainActivity,
                        fragment.config!!,
                        true,
                    )
                }
            }
        }
    }
}

/*
 * Acts as a single Function1 whose role is chosen by kind. Kind 0 takes a group's customer list.
 * It may offer a dialog to add a lone customer to profiles, then pushes the list into
 * offlineCheckIns and clears eventsData. Kind 1 returns a Boolean that says whether a customer is
 * selectable. Any other kind refreshes the group leader's row. Every value it reads or writes
 * lives on the fragment and its viewModel.
 */
package app.events.search

import android.app.AlertDialog
import app.checkin.GroupCheckInCustomer
import app.form.DialogButtonListener
import com.talderix.dravivio.R
import com.talderix.dravivio.models.Customer
import com.talderix.dravivio.models.DialogButtonAction
import com.talderix.dravivio.utilities.CommonUtils

class WmaCustomerLambda(
    val fragment: CheckInFragment,
    val kind: Int
) : Function1<Any?, Any> {
    /**
     * The return type is Any, so the same class can return a Boolean for kind 1 and Unit
     * otherwise.
     */
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                (p1 as List<GroupCheckInCustomer>?)?.let { customers ->
                    if (customers.size == 1) {
                        fragment.config?.wmaEventsSettings?.let { settings ->
                            if (settings.addProfileFromGroupEnabled) {
                                val customer = customers.firstOrNull()
                                if (customer != null && customer.canBeAddedToProfiles) {
                                    val dialog =
                                        AlertDialog.Builder(fragment.context, R.style.PopupAlertTheme)
                                            .setTitle("Sync Customer ${customer.customerName}")
                                    // The message is set only when a text is configured, so
                                    // without one the dialog has just a title.
                                    fragment.config?.wmaEventsSettings?.addProfileFromGroupText?.let {
                                        dialog.setMessage(it)
                                    }
                                    dialog.setPositiveButton(
                                        "Add Customer",
                                        DialogButtonAction(8, fragment, customer)
                                    )
                                        .setNegativeButton("Close", DialogButtonListener(26))
                                    CommonUtils.showStyledDialog(dialog)
                                }
                            }
                        }
                    }
                    // This runs whether or not the dialog was shown, including for an empty list.
                    // Only a null p1 skips it.
                    fragment.viewModel.offlineCheckIns?.updateData(customers)
                    fragment.viewModel.eventsData.value = null
                }
            }
            1 -> {
                // p1 must be a non-null Customer here, or the cast throws.
                val customer = p1 as Customer
                // customers already checked in always stay selectable
                val isCheckedIn = fragment.viewModel.checkInsData.value?.find { it.id == customer.id } != null
                if (isCheckedIn) {
                    return true
                }
                // A customer with a null id gets no record, which counts as zero events.
                val wmaInfo = customer.id?.let { fragment.realmManager.getWMAEventsAvailableByCID(it) }
                // For example, 2 events and an id different from wmaInfo.customerId gives true. No
                // record, or the wmaInfo customer itself, gives false.
                return (wmaInfo?.eventsAvailable ?: 0) > 0 && customer.id != fragment.wmaInfo.customerId
            }
            else -> {
                fragment.viewModel.let { viewModel ->
                    viewModel.checkInsData.value?.let { checkInsData ->
                        val leaderPosition = checkInsData.indexOfFirst { it.isGroupLeader }
                        if (leaderPosition != -1) {
                            viewModel.checkedInIds?.size?.let { checkedInIdsLength ->
                                if (checkedInIdsLength in 0..1) {
                                    viewModel.offlineCheckIns?.notifyItemChanged(leaderPosition)
                                }
                            }
                        }
                    }
                    Unit
                }
            }
        }
        // Kind 0 and all other kinds besides 1 end here and return Unit.
        return Unit
    }
}

/*
 * Dialog fragment holding a customer lookup form. Its right button runs the lookup and its left
 * button closes the dialog, both through ClickActionListener. isLoadingLiveData is posted by the
 * lookup coroutine. While it is true, the progress bar shows and the left button is hidden so the
 * dialog cannot be closed mid-lookup. The companion turns found customers into
 * GroupCheckInCustomer entries, checked against selectedEvent.
 */
package app.events.search

import android.os.Bundle
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.MutableLiveData
import app.checkin.GroupCheckInCustomer
import androidx.databinding.DataBindingUtil
import app.ui.binding.CustomerLookupBinding3
import checkin.GroupCheckInViewModel
import com.talderix.dravivio.R
import com.talderix.dravivio.models.CustomerInfo

class CustomerSearchFragment() : DraviVioDialogFragmentBase(){
    val isLoadingLiveData = MutableLiveData(false)
    /**
     * Read by the eligibility pass; while it is null, every entry's isAddedToGroup is false.
     */
    var selectedEvent: GroupCheckInViewModel? = null

    lateinit var binding: CustomerLookupBinding3

    @Override
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.group_member_search_dialog_layout, container, false)

        binding.customerLookupView.binding.labelText.text = getString(R.string.text_input_admit_text)
        //Handle User Input from Buttons

        binding.rightButton.setOnClickListener(ClickActionListener(this, 0))
        binding.leftButton.setOnClickListener(ClickActionListener(this , 1))

        // Bound to the view lifecycle, so postValue calls made from the IO coroutine arrive here
        // on the main thread.
        isLoadingLiveData.observe(viewLifecycleOwner) { isLoading ->
            binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            binding.leftButton.visibility = if (isLoading) View.GONE else View.VISIBLE
        }

        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        dialog?.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    companion object {
        /**
         * Loads the eligible [customers] (loadEligibleCustomers) for [completion]. Resumed through
         * CheckInSearchContinuation (sign bit set in its label), it returns the result that
         * continuation was resumed with.
         */
        @JvmStatic
        fun loadEligibleCustomers(
            fragment: CustomerSearchFragment,
            customers: List<CustomerInfo>?,
            dob: String?,
            completion: CheckInSearchContinuation
        ): Any? {
            if (completion.label and Int.MIN_VALUE != 0) return completion.result
            // Runs the list-based overload with this continuation as its completion. The value is
            // either the finished list or the coroutine-suspended marker. customers and dob must
            // be non-null here.
            return (suspend { loadEligibleCustomers(fragment, customers!!, dob!!) })
                .startCoroutineUninterceptedOrReturn(completion)
        }

        // Builds the list of customers that are eligible for the selected event
        suspend fun loadEligibleCustomers(fragment : CustomerSearchFragment, customers: List<CustomerInfo>, dob: String): List<GroupCheckInCustomer> {
            val eligible = mutableListOf<GroupCheckInCustomer>()

            // Each customer is synced through wmaSyncService. A customer whose available-event
            // count or eligible id list is null is left out.
            customers.forEach{ customer ->
                //Both are needed to determine eligibility
                val eventCheckins = fragment.wmaSyncService.syncCustomerWMA(customer.customerId)?.second?.eventsAvailable
                val eligibleEventIDs = fragment.wmaSyncService.syncCustomerWMA(customer.customerId)?.second?.eligibleCustomerEventIDs
                if(eventCheckins != null && eligibleEventIDs != null) {
                    //Check eligibility for the selected event and the multi check in status
                    if (eligibleEventIDs.contains(fragment.selectedEvent?.wmaEvent?.id)) {
                        // Pre-added to the group only when the lookup found at most one customer
                        // and the selected event is not full with at least one check-in left. For
                        // example, a single match with eventsAvailable 2 gets true, while each of
                        // two matches gets false.
                        eligible.add (
                        GroupCheckInCustomer(
                            customer.customerId,
                            customerName = "${customer.firstName} ${customer.lastName}",
                            dob = dob,
                            isGroupLeader = false,
                            isAddedToGroup = customers.size <= 1 && fragment.selectedEvent?.let { !it.isGroupFull && eventCheckins > 0} == true,
                            canBeAddedToProfiles = true,
                            wmaCheckInsAvailable = eventCheckins
                        )
                        )
                    }
                }
            }
            // Entries keep the order of the input list.
            return eligible
        }
    }
}

/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's CustomerSearchFragment.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
import app.ui.binding.CustomerLookupBinding
    lateinit var binding: CustomerLookupBinding
        binding = CustomerLookupBinding.inflate(layoutInflater, container, false)
                val eventCheckins = fragment.wmaService.syncCustomerWMA(customer.customerId)?.second?.eventCheckInsAvailable
                val eligibleEventIDs = fragment.wmaService.syncCustomerWMA(customer.customerId)?.second?.eligibleCustomerEventIDs
                            name = "${customer.firstName} ${customer.lastName}",
                            dateOfBirth = dob,
                            apiRegistered = false,
                            allowMultiCheckIn = customers.size <= 1 && fragment.selectedEvent?.let { !it.isGroupFull() && eventCheckins > 0} == true,
                            singleApiEntry = customers.size <= 1,
                            availableCheckins = eventCheckins
*/

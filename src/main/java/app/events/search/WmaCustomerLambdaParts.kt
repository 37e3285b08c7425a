/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's WmaCustomerLambda.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
                val isCheckedIn = fragment.viewModel.checkInsData.value?.find { it.customerId == customer.id } != null
                val wmaInfo = fragment.dataManager.getCustomerWMAEventAvailableByCID(customer.id)
*/

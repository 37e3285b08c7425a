/* Kept inside this comment, so that the file compiles to nothing.
// Lines of the first commit's LoadCustomersCoroutine.kt that its mended version no longer holds, kept verbatim
// (the calls and names it now makes under the joined classes' real names). Not built.
        val checkedIn = viewModel.checkedIn?.map { it.customerId }
        val notFound = checkedIn?.minus(customers.map { it.id }.toSet())
            result?.let { CustomerWmaInfo(fullName = it.fullName(), customerId, it.vehicles, false) }
            customer?.let { CustomerWmaInfo(fullName = it.fullName(), it.id, it.customerVehicles, false) }
*/

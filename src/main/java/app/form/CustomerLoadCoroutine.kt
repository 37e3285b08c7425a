/*
 * Looks up the customer named by the fragment's WMA info and fills the vehicle registration view
 * with that customer's name, ID and vehicles. It then selects the first vehicle parsed from the
 * question's stored answer.
 */
package app.form

import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.FormQuestion
import com.talderix.dravivio.views.VehicleRegistrationQuestionView
import app.events.search.CustomerWmaInfo

internal class CustomerLoadCoroutine(
    private val owner: FormController,
    private val view: VehicleRegistrationQuestionView,
    private val question: FormQuestion,
) {
    suspend fun run() {
        // With no WMA info or no customer for that ID, it returns early and leaves the view
        // untouched.
        val wmaInfo = owner.fragment.wmaInfo ?: return
        val customer = owner.viewModel.dataManager.getCustomerByID(wmaInfo.customerId) ?: return
        val formInformation = owner.fragment.formInformation
        view.vehicleInfo = CustomerWmaInfo(
            customer.fullName(owner.viewModel.config),
            customer.id!!,
            customer.customerVehicles,
            false,
        )
        // If the stored answer parses to no vehicles, null is passed as the selected vehicle.
        view.populateForm(
            formInformation,
            question,
            CustomerWMAVehicles.fromJSONList(question.answer).firstOrNull(),
        )
    }
}

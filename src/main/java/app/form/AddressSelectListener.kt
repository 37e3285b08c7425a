/*
 * Receives a picked address string and stores it as this question's answer through the owner's
 * view model.
 */
package app.form

import com.talderix.dravivio.models.FormQuestion

internal class AddressSelectListener(
    private val owner: FormController,
    private val question: FormQuestion,
    private val variant: Int,
) : (String) -> Unit {
    override fun invoke(address: String) {
        owner.viewModel.setAnswer(
            question,
            address,
        )
    }
}

package app.form

import com.talderix.dravivio.models.CustomerWMAVehicles
import com.talderix.dravivio.models.FormQuestion

/**
 * Stores the selection made for [question]. [kind] 0 receives the chosen
 * vehicles, any other value an address string.
 */
internal class SelectionCallback(
    private val host: FormController,
    private val question: FormQuestion,
    private val kind: Int,
) : Function1<Any?, Unit> {
    override fun invoke(selection: Any?) {
        when (kind) {
            0 -> {
                // A null selection, or a null JSON list, leaves the answer unchanged.
                val vehicles = selection as CustomerWMAVehicles?
                vehicles?.toJSONList()?.let {
                    host.viewModel.setAnswer(question, it)
                }
            }

            else -> host.viewModel.setAnswer(question, selection as String)
        }
    }
}

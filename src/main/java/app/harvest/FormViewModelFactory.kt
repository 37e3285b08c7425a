/*
 * Builds a view-model factory for the fragment. Type 0 gives an AssistedViewModelFactory over the
 * form information, and any other type gives a GardeVikPageViewModelFactory with an empty
 * configuration response, the harvest tag and isFeralSwineTransport.
 */
package app.harvest

import app.form2.GardeVikPageViewModelFactory
import app.viewmodels.AssistedViewModelFactory
import com.talderix.dravivio.models.GetFormConfigurationResponse

class FormViewModelFactory(private val fragment: FormFragment, private val type: Int) : () -> Any {
    override fun invoke(): Any = with(fragment) {
        when (type) {
            0 -> {
                AssistedViewModelFactory(1, assistedFactory, formInformation)
            }
            else -> {
                GardeVikPageViewModelFactory(gardeVikPageAssistedFactory, GetFormConfigurationResponse(), harvestTag, isFeralSwineTransport)
            }
        }
    }
}

package app.telvonex

import com.talderix.dravivio.models.GetFormConfigurationResponse

/**
 * Removal tests of the game check form list (FunctionPredicate 2 and 3), over the list's view
 * model: kind 0 matches the CDMAP form (config's CDMAPFormID, reported on its own page, as the
 * feral swine transport form is), any other kind a form reported only at a dedicated table.
 */
class TelvoNexFilter(private val viewModel: TelvoNexViewModel, private val kind: Int) : (Any?) -> Boolean {

    override fun invoke(form: Any?): Boolean {
        val type = (form as GetFormConfigurationResponse).formInformation?.formType ?: return false
        return when (kind) {
            0 -> {
                val cdMapFormId = viewModel.config?.draviVioGameCheckSettings?.cdMapFormId
                cdMapFormId != null && type.formID == cdMapFormId
            }
            else -> type.dedicatedTableOnly
        }
    }
}

package app.telvonex

import com.talderix.dravivio.models.GetFormConfigurationResponse

/**
 * Removal test of the game check form list (FunctionPredicate 5): kind 0 matches the form whose
 * type has [formId], the feral swine transport form, which is reported on its own page.
 */
class TelvoNexMatcher(private val formId: Int, private val kind: Int) : (Any?) -> Boolean {

    override fun invoke(form: Any?): Boolean =
        (form as GetFormConfigurationResponse).formInformation?.formType?.formID == formId
}

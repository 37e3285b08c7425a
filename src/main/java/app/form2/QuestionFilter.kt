package app.form2

import com.talderix.dravivio.models.GetFormConfigurationResponse

/**
 * Removal tests of the game check form list against the exempt hunter forms [exemptFormIds]: kind 1
 * (an exempt hunter's list, FunctionPredicate 6) matches every form not in it, kind 2 (anyone
 * else's, FunctionPredicate 1) every form in it.
 */
class QuestionFilter(private val exemptFormIds: List<Int?>, private val kind: Int) : (Any?) -> Boolean {

    override fun invoke(form: Any?): Boolean {
        val exempt = (form as GetFormConfigurationResponse).formInformation?.formType?.formID in exemptFormIds
        return if (kind == 1) !exempt else exempt
    }
}

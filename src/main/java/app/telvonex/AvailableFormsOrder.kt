package app.telvonex

import com.talderix.dravivio.models.GetFormConfigurationResponse

/**
 * Order of the game check form list (kind 0): forms follow the config's available form ids in
 * their order; a form whose id is not listed, or any form when there are no ids, goes last, and
 * the sort being stable keeps those in their order.
 */
class AvailableFormsOrder(private val kind: Int, private val formIds: List<Int?>?) : Comparator<Any?> {

    private fun rank(form: Any?): Int {
        val id = (form as GetFormConfigurationResponse).formInformation?.formType?.formID
        val index = formIds?.indexOf(id) ?: -1
        return if (index < 0) Int.MAX_VALUE else index
    }

    override fun compare(a: Any?, b: Any?): Int = rank(a).compareTo(rank(b))
}

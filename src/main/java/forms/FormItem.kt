package forms

import com.talderix.dravivio.models.FieldDataType
import com.talderix.dravivio.models.Info
import com.talderix.dravivio.utilities.NumericIdentifiable

/**
 * One field of a login form (LoginField, or a LoginListField of a list field), as the form shows it.
 * The lookup page's field list (FieldAdapter, kept by the activity-wide LicenseLookupViewModel) tells
 * its rows apart by [id] (ListDiffCallback mode 1), so a second visit can diff the fields it shows.
 */
interface FormItem : NumericIdentifiable {
    var name: String?
    val type: FieldDataType?
    var secured: Boolean
    var alias: String?
    var maxChar: Int?
    var minChar: Int?
    var info: Info?
    val id: Int?

    override fun getId(): Number? = id
}

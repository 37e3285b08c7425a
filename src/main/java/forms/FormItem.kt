package forms

import com.talderix.dravivio.models.FieldDataType
import com.talderix.dravivio.models.Info

/** One field of a login form (LoginField, or a LoginListField of a list field), as the form shows it. */
interface FormItem {
    var name: String?
    val type: FieldDataType?
    var secured: Boolean
    var alias: String?
    var maxChar: Int?
    var minChar: Int?
    var info: Info?
    val id: Int?
}

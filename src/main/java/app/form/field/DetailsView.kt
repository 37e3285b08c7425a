/*
 * Pairs a details type with an untyped payload that may be null.
 */
package app.form.field

import com.talderix.dravivio.models.DetailsType

data class DetailsView(
    val type: DetailsType,
    val data: Any?
)

/*
 * Publishes the payload of a selected row to the LicenseListViewModel held as the adapter's
 * source, choosing the target by caseIndex. Case 0 sends a TermAndCondition to documentError, and
 * any other value sends a list to documentPending.
 */
package app.form.field

import app.adapters.MultiTypeAdapter
import app.license.LicenseListViewModel
import com.talderix.dravivio.models.CultureGround
import com.talderix.dravivio.models.ShellfishGround
import com.talderix.dravivio.models.TermAndCondition

class StoreSelectionCoroutine(
    val holder: MultiTypeAdapter,
    val item: DetailsView,
    val caseIndex: Int,
) {
    suspend fun invokeSuspend() {
        when (caseIndex) {
            0 -> {
                val listView = holder.source as LicenseListViewModel
                val termAndConditionFile = item.data as TermAndCondition
                listView.documentError.setValue(termAndConditionFile)
            }

            1 -> {
                val listView = holder.source as LicenseListViewModel
                // Because of type erasure, these list casts check only that the payload is a List.
                // A wrong element type fails later, where an element is read.
                val cultureGrounds = item.data as List<CultureGround>
                listView.documentPending.setValue(cultureGrounds)
            }

            else -> {
                val listView = holder.source as LicenseListViewModel
                val shellfishGrounds = item.data as List<ShellfishGround>
                listView.documentPending.setValue(shellfishGrounds)
            }
        }
    }
}

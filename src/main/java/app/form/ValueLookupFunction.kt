/*
 * Acts as a one-argument function whose behaviour depends on lookupType. Types 0 and 1 both turn a
 * code id into its description from lookupList. Any other type tests a harvest save request and
 * writes into that same list.
 */
package app.form

import android.util.Pair
import com.talderix.dravivio.models.CodeTableValue
import com.talderix.dravivio.models.SaveHarvestRecordRequest
import com.talderix.dravivio.utilities.CommonUtils
import com.google.firebase.FirebaseApp

class ValueLookupFunction(
        private val lookupList: MutableList<Any?>,
        private val lookupType: Int,
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        when (lookupType) {
            0 -> {
                val codeId = value as String
                val match = lookupList.firstOrNull { it ->
                    (it as CodeTableValue).valueId == codeId
                } as CodeTableValue?
                val result = match?.desc ?: ""
                return result
            }

            1 -> {
                val codeId = value as String
                val match = lookupList.firstOrNull { it ->
                    (it as CodeTableValue).valueId == codeId
                } as CodeTableValue?
                val result = match?.desc ?: ""
                return result
            }
            else -> {
                val request = value as SaveHarvestRecordRequest
                // Only a request that should not be submitted offline logs an analytics event
                // tagged with the Firebase app id, has its id appended to lookupList, and yields
                // true.
                return if (!request.shouldSubmitOffline()) {
                    val applicationId = FirebaseApp.getInstance().options.applicationId
                    CommonUtils.logAnalyticsEvent("harvest_deleted_offline",
                            Pair("deviceId", applicationId))
                    lookupList.add(request.id)
                    true
                } else {
                    false
                }
            }
        }
    }
}

/*
 * Holds the form ID list read from the response and copies it into a Realm AvailableFormIDs object
 * for storage.
 */
package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.ext.toRealmList

data class FormIdsResponse(
    @SerializedName("FormIDs") val formIDs: List<Int>
) {
    override fun toString(): String = "GetFormIDsResponse(formIDs=$formIDs)"

    fun toRealmObject(): AvailableFormIDs = AvailableFormIDs().apply {
        // The this@FormIdsResponse label is needed because, inside apply, a bare formIDs refers to
        // the new Realm object's own field.
        formIDs = this@FormIdsResponse.formIDs.toRealmList()
    }
}

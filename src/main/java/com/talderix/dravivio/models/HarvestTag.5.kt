package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.utilities.NumericIdentifiable
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import com.google.gson.annotations.SerializedName
import records.HarvestTagRecord

// Embedded Realm object for a harvest tag. When the object is managed, the Realm
// compiler plugin makes each setter write through the object reference; otherwise
// the value goes to the backing field.
open class HarvestTag : HarvestTagRecord, Serializable, NumericIdentifiable,
    Parcelable, EmbeddedRealmObject {

        /**
         * Implements the id required by the interfaces; it reads 0 until a value is assigned.
         */
        @SerializedName("Id") override var id: Int = 0
        @SerializedName("FormId") var formId: Int? = null
        /**
         * Non-null with a default of 0, so an unset confirmation number reads as 0 rather than
         * null.
         */
        @SerializedName("HiddenConfirmationNumber") var hiddenConfirmationNumber: Int = 0
        @SerializedName("IsInvalidated") var isInvalidated: Boolean = false
        @SerializedName("LicenseDescription") var licenseDescription: String? = null
        @SerializedName("HuntAreaName") var huntAreaName: String? = null
        /**
         * Nullable, so a missing grace period stays distinct from a zero-length one.
         */
        @SerializedName("harvestGracePeriod") var harvestGracePeriod: Int? = null
        @SerializedName("fulfillmentType") var fulfillmentType: String? = null
        @SerializedName("HarvestRecordId") var harvestRecordId: Int? = null

    // Deliberately ignored by this type.
    override fun setHarvestTagIDValue(id: Int?) {
    }

}

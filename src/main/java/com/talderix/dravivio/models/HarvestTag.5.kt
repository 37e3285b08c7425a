package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.utilities.NumericIdentifiable
import io.realm.kotlin.types.EmbeddedRealmObject
import java.io.Serializable
import n7.c_2
import records.HarvestTagRecord

// Embedded Realm object for a harvest tag. When the object is managed, the Realm
// compiler plugin makes each setter write through the object reference; otherwise
// the value goes to the backing field.
open class HarvestTag : HarvestTagRecord, Serializable, NumericIdentifiable,
    Parcelable, EmbeddedRealmObject {

        /**
         * Implements the id required by the interfaces; it reads 0 until a value is assigned.
         */
        @c_2("Id") override var id: Int = 0
        @c_2("FormId") var formId: Int? = null
        /**
         * Non-null with a default of 0, so an unset confirmation number reads as 0 rather than
         * null.
         */
        @c_2("HiddenConfirmationNumber") var hiddenConfirmationNumber: Int = 0
        @c_2("IsInvalidated") var isInvalidated: Boolean = false
        @c_2("LicenseDescription") var licenseDescription: String? = null
        @c_2("HuntAreaName") var huntAreaName: String? = null
        /**
         * Nullable, so a missing grace period stays distinct from a zero-length one.
         */
        @c_2("harvestGracePeriod") var harvestGracePeriod: Int? = null
        @c_2("fulfillmentType") var fulfillmentType: String? = null
        @c_2("HarvestRecordId") var harvestRecordId: Int? = null

    // Deliberately ignored by this type.
    override fun setHarvestTagIDValue(id: Int?) {
    }

}

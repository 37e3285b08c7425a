package com.talderix.dravivio.models

import android.os.Parcelable
import com.talderix.dravivio.services.RealmInstantParceler
import com.talderix.dravivio.utilities.NumericIdentifiable
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.annotations.Ignore
import java.io.Serializable
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import record.HarvestTagRecord

// RealmInstant values are written to and read from parcels through RealmInstantParceler.
@Parcelize
@TypeParceler<RealmInstant?, RealmInstantParceler>()
/**
 * Embedded Realm object, so it is stored only inside a parent object and has no Realm primary key
 * of its own. Every constructor parameter has a default, which gives the no-argument constructor
 * Realm needs. Parcelize writes every primary-constructor property, including the Realm-ignored
 * ones.
 */
open class HarvestTag(
    open override var id: Int = 0,
    open override var configurationId: Int? = null,
    open var dateCompleted: String? = null,
    open override var formId: Int? = null,
    open override var licenseTypeId: Int? = null,
    open var licenseDescriptionAttribute: String? = null,
    open var hiddenConfirmationNumber: Int = 0,
    open override var licenseNumber: String? = null,
    open override var speciesId: Int? = null,
    open override var notched: Boolean = false,
    open override var notchedDate: RealmInstant? = null,
    open var speciesDescription: String? = null,
    open var startDate: RealmInstant? = null,
    open var expireDate: RealmInstant? = null,
    open var startDate2: RealmInstant? = null,
    open var expireDate2: RealmInstant? = null,
    open var isInvalidated: Boolean = false,
    open override var confirmationNumber: String? = null,
    open override var isExpired: Boolean = false,
    open override var tagNumber: String? = null,
    open override var tagDeadline: RealmInstant? = null,
    open override var tagColor: String? = null,
    open var huntAreaName: String? = null,
    open var eventDisplayID: String? = null,
    open override var harvestGracePeriod: Int? = null,
    open override var offlineSubmitted: Boolean = false,
    open override var isSuspended: Boolean? = null,
    open override var fulfillmentType: String? = null,
    open var tagDisplayNumber: String? = null,
    open override var orderItemId: Int? = null,
    open override var originalTagID: Int? = null,
    // Parcelled but not stored in Realm.
    @Ignore open override var integerList: ArrayList<Int>? = null,
    @Ignore open override var integerList2: ArrayList<Int>? = arrayListOf(),
    @Ignore open var integerValue: Int = 0,
    @Ignore open var integerValue2: Int = 0,
    override var year: Int? = null,
    open var primarySpeciesDescription: String? = null,
    open override var harvestRecordId: Int? = null,
    open override var eventDisplayName: String? = null,
    open override var licenseDescription: String? = null,
    open var productCode: String? = null,
    open var longLicenseDescription: String? = null,
) : EmbeddedRealmObject, NumericIdentifiable, HarvestTagRecord, Serializable, Parcelable {

    // Alias for id with no backing field, so Realm stores only id, and setting primaryKey
    // overwrites id. It exists to satisfy the primaryKey member that the implemented interfaces
    // require.
    override var primaryKey: Int
        get() = id
        set(value) {id = value}
}

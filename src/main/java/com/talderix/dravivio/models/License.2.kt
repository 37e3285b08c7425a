package com.talderix.dravivio.models

import com.talderix.dravivio.utilities.CommonUtils
import com.google.gson.annotations.SerializedName
import io.realm.kotlin.internal.CollectionOperatorType
import io.realm.kotlin.internal.RealmInstantImpl
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.interop.asTimestamp
import io.realm.kotlin.internal.platform.realmObjectCompanionOrNull
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmList
import java.io.Serializable

/**
 * Embedded object, so a managed instance exists only inside a parent object. Gson and Java
 * serialization see the backing fields, which are populated only while the instance is unmanaged.
 */
open class License : Serializable, EmbeddedRealmObject, RealmObjectInternal {
    /**
     * Null means unmanaged, and every getter then returns its backing field. Once set, each getter
     * reads the Realm and ignores the backing fields.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<License>? = null

    @SerializedName(value = "licenseNumber") val licenseNumber: String? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                // Lookups use the schema property name, which is the Kotlin name, not the Gson
                // name. Renaming the Kotlin property without matching the schema makes
                // propertyInfoOrThrow throw on every managed read.
                val key = realmReference.propertyInfoOrThrow("licenseNumber").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                // The null check comes before any typed read, so a null column yields null rather
                // than a value read out as the wrong type.
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                nullableValue?.getString()
            }
        }
    }
    @SerializedName("Category") val category: String? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                // The schema key is "category" while JSON uses "Category". Only the Gson
                // annotation follows the JSON casing.
                val key = realmReference.propertyInfoOrThrow("category").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                nullableValue?.getString()
            }
        }
    }
    @SerializedName("CommercialGroundsDescription") val commercialGroundsDescription: String? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("commercialGroundsDescription").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                nullableValue?.getString()
            }
        }
    }
    @SerializedName("CommercialGroundsRequirementTypeId") val commercialGroundsRequirementTypeId: Int? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("commercialGroundsRequirementTypeId").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                val longValue: Long? = nullableValue?.getLong()
                // The value is stored as a Long and narrowed here. A stored value outside Int
                // range keeps only its low 32 bits, so 2147483648 reads back as -2147483648.
                longValue?.toInt()
            }
        }
    }
    @SerializedName("CommercialRequirementTypeId") val commercialRequirementTypeId: Int? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("commercialRequirementTypeId").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                val longValue: Long? = nullableValue?.getLong()
                // Narrowed from the stored Long in the same way, with the same wraparound outside
                // Int range.
                longValue?.toInt()
            }
        }
    }
    @SerializedName("CommercialVesselIDs") val commercialVesselIDs: RealmList<Int?>? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val elementClass = Int::class
                val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
                // Int has no Realm companion and is not RealmAny, so this list is read with the
                // PRIMITIVE operator.
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                // A managed list is a live view over the stored collection rather than the backing
                // field. Changes made through it go to the Realm object, not to the unmanaged
                // field.
                RealmObjectHelper.getListByKey(
                    realmReference,
                    realmReference.propertyInfoOrThrow("commercialVesselIDs"),
                    elementClass,
                    operatorType
                )
            }
        }
    }
    @SerializedName("CultureGrounds") val cultureGrounds: RealmList<CultureGround>? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val elementClass = CultureGround::class
                val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
                // CultureGround resolves to EMBEDDED_OBJECT or REALM_OBJECT depending on the class
                // kind its companion reports. Changing that model's kind changes how this list is
                // accessed.
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                RealmObjectHelper.getListByKey(
                    realmReference,
                    realmReference.propertyInfoOrThrow("cultureGrounds"),
                    elementClass,
                    operatorType
                )
            }
        }
    }
    @SerializedName("description") val description: String? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("description").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                nullableValue?.getString()
            }
        }
    }
    /**
     * Unlike the other scalars this property is non-nullable, so an unmanaged instance with no
     * JSON value reads as false.
     */
    @SerializedName("displayOnMobile") val displayOnMobile: Boolean = false
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("displayOnMobile").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                // A stored null reaches getBoolean() through the safe call, so !! turns it into a
                // NullPointerException instead of the property's default of false. Managed reads
                // therefore need a non-null column value.
                nullableValue?.getBoolean()!!
            }
        }
    }
    /**
     * The JSON name "LicenseDocuments" differs from the schema key "documents" used below. Keep
     * the two independent when renaming.
     */
    @SerializedName("LicenseDocuments") val documents: RealmList<LicenseDocument>? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val elementClass = LicenseDocument::class
                val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                RealmObjectHelper.getListByKey(
                    realmReference,
                    realmReference.propertyInfoOrThrow("documents"),
                    elementClass,
                    operatorType
                )
            }
        }
    }
    @SerializedName("duration") val duration: String? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("duration").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                nullableValue?.getString()
            }
        }
    }
    @SerializedName("EndingSequenceLicenseNumber") val endingSequenceLicenseNumber: String? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("endingSequenceLicenseNumber").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                nullableValue?.getString()
            }
        }
    }
    /**
     * The managed read comes straight from the stored column each time, so it reflects the current
     * Realm value.
     */
    @SerializedName("expirationDate") val expirationDate: RealmInstant? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("expirationDate").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                // The raw timestamp is wrapped into a RealmInstant here. A null column stays null
                // instead of becoming a zero instant.
                nullableValue?.let { RealmInstantImpl(it.asTimestamp()) }
            }
        }
    }
    @SerializedName("expirationDate2") val expirationDate2: RealmInstant? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val allocator = JvmMemAllocator
                val key = realmReference.propertyInfoOrThrow("expirationDate2").key
                val realmValue = RealmInterop.realm_get_value(allocator, realmReference.objectPointer, key)
                val nullableValue = when (realmValue.isNull()) {
                    true -> null
                    false -> realmValue
                }
                nullableValue?.let { RealmInstantImpl(it.asTimestamp()) }
            }
        }
    }
    @SerializedName("AssociatedCustomers") val associatedCustomers: RealmList<AssociatedCustomer>? = null
    get() {
        // Unmanaged objects use the backing field as storage; managed objects
        // read from the Realm directly.
        val realmReference = io_realm_kotlin_objectReference
        return when {
            realmReference == null -> field
            else -> {
                val elementClass = AssociatedCustomer::class
                val companion: RealmObjectCompanion? = realmObjectCompanionOrNull(elementClass)
                val operatorType = if (companion == null) {
                    if (elementClass == RealmAny::class) CollectionOperatorType.REALM_ANY else CollectionOperatorType.PRIMITIVE
                } else if (companion.io_realm_kotlin_classKind == RealmClassKind.EMBEDDED) {
                    CollectionOperatorType.EMBEDDED_OBJECT
                } else {
                    CollectionOperatorType.REALM_OBJECT
                }
                RealmObjectHelper.getListByKey(
                    realmReference,
                    realmReference.propertyInfoOrThrow("associatedCustomers"),
                    elementClass,
                    operatorType
                )
            }
        }
    }

    /**
     * Picks one of three renderings: the rolled-up sequence text, a "start - end" range, or the
     * single formatted license number.
     */
    fun getFormattedLicenseNumber(config: Config, showStackedNumbersRange: Boolean): String? {
        // Precedence matters here. A rolled-up sequence string wins over a start/end range, and it
        // is returned exactly as held, without formatLicenseNumber or config.
        return if (showStackedNumbersRange && licenseSequences != null && rolledUp) {
            licenseSequences
        } else if (showStackedNumbersRange && endingSequenceLicenseNumber != null) {
            // this is the case where the license number itself is a range from one number to another
            "${licenseNumber?.let {
                CommonUtils.formatLicenseNumber(it, config)
            }} - $endingSequenceLicenseNumber"
        } else {
            // This is the only path that can return null, which happens when licenseNumber is
            // null. With showStackedNumbersRange false, both range branches are skipped even if
            // sequence data exists.
            licenseNumber
                ?.let {
                    CommonUtils.formatLicenseNumber(it, config)
                }
        }
    }
}

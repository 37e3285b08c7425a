package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName

import android.os.Parcelable
import com.sytenix.arcade.b_2
import com.talderix.dravivio.utilities.NumericIdentifiable
import io.realm.kotlin.UpdatePolicy
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyKey
import io.realm.kotlin.internal.interop.RealmObjectInterop
import io.realm.kotlin.internal.interop.Timestamp
import io.realm.kotlin.internal.realmAnyHandler
import io.realm.kotlin.internal.schema.ClassMetadata
import io.realm.kotlin.internal.schema.PropertyMetadata
import io.realm.kotlin.types.EmbeddedRealmObject
import io.realm.kotlin.types.MutableRealmInt
import io.realm.kotlin.types.RealmAny
import io.realm.kotlin.types.RealmInstant
import io.realm.kotlin.types.RealmUUID
import java.io.Serializable
import java.util.LinkedHashMap

/**
 * Embedded Realm object whose field setters write either to plain backing fields or, once the
 * object is managed, straight to the Realm. Managed writes happen only through the setters, never
 * through the backing fields.
 */
open class HarvestTag() : EmbeddedRealmObject, NumericIdentifiable, Serializable, Parcelable, s1.a {
    /**
     * Null while the object is unmanaged. Every Realm-aware setter checks this first and falls
     * back to the backing field when it is null.
     */
    private var io_realm_kotlin_objectReference: RealmObjectReference<HarvestTag>? = null
    @SerializedName("OriginalTagID")
    private var originalTagID: Int? = null
    @SerializedName("SpeciesId")
    private var speciesId: Int? = null
    @SerializedName("StartDate")
    private var startDate: RealmInstant? = null
    @SerializedName("OrderItemId")
    private var orderItemId: Int? = null
    @SerializedName("PrimarySpeciesDescription")
    private var primarySpeciesDescription: String? = null
    @SerializedName("ProductCode")
    private var productCode: String? = null
    @SerializedName("SpeciesDescription")
    private var speciesDescription: String? = null
    /**
     * The four stack fields have setters that only assign the backing field, even when the object
     * is managed, so their values never go through a Realm transport.
     */
    private var stackedTagIds: List<Int>? = null
    private var stackedNotchedIds: List<Int>? = null
    private var stackNotchedCount: Int = 0
    private var stackTotal: Int = 0

    /**
     * Writes orderItemId. Unmanaged: stores it locally. Managed: refuses if the property is the
     * class primary key, otherwise sends null or the value as a 64-bit integer.
     */
    fun setOrderItemId(orderItemId: Int?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.orderItemId = orderItemId
            return
        }
        val helper = RealmObjectHelper
        var key: PropertyKey? = null
        // Realm stores integers as Long, so the Int is widened before transport, for example 42
        // becomes 42L. A null Int stays null and takes the null transport below.
        val l1: Long? = orderItemId?.toLong()
        // Resolves the stored property key by the Kotlin property name, so the string must match
        // the property name exactly.
        val e1 = b_2.e(io_realm_kotlin_objectReference, "orderItemId")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        }
        // The primary key cannot be changed in place. This guard throws before any allocation is
        // made, so nothing needs freeing on this path.
        if (key != null && e1 == key) {
            val s2 = b_2.m(key, metadata)
            throw IllegalArgumentException(b_2.l(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', s2, '\''))
        }
        val policy = UpdatePolicy.ERROR
        // Transport buffers come from this allocator and stay valid only until free() below, so
        // the write must finish first.
        val allocator = b_2.f()
        if (l1 == null) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.nullTransport())
            val unit = Unit
        } else if ((l1 as Any) is ByteArray) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.byteArrayTransport((l1 as Any) as ByteArray))
            val unit = Unit
        } else {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.longTransport(l1))
            val unit = Unit
        }
        // Releases every transport made above. It runs only after the write call returns normally.
        allocator.free()
    }

    override fun setOriginalHarvestTagIDValue(int: Int?) {
    }

    /**
     * Same flow as setOrderItemId, for originalTagID.
     */
    fun setOriginalTagID(originalTagID: Int?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.originalTagID = originalTagID
            return
        }
        val helper = RealmObjectHelper
        var key: PropertyKey? = null
        // Widened to Long for the integer transport, and null is preserved.
        val l1: Long? = originalTagID?.toLong()
        val e1 = b_2.e(io_realm_kotlin_objectReference, "originalTagID")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        }
        if (key != null && e1 == key) {
            val s2 = b_2.m(key, metadata)
            throw IllegalArgumentException(b_2.l(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', s2, '\''))
        }
        val policy = UpdatePolicy.ERROR
        val allocator = b_2.f()
        if (l1 == null) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.nullTransport())
            val unit = Unit
        } else if ((l1 as Any) is ByteArray) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.byteArrayTransport((l1 as Any) as ByteArray))
            val unit = Unit
        } else {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.longTransport(l1))
            val unit = Unit
        }
        allocator.free()
    }

    /**
     * String setter. A managed write sends either the null transport or the string transport, with
     * no further type checks.
     */
    fun setPrimarySpeciesDescription(primarySpeciesDescription: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.primarySpeciesDescription = primarySpeciesDescription
            return
        }
        val helper = RealmObjectHelper
        val e1 = b_2.e(io_realm_kotlin_objectReference, "primarySpeciesDescription")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && e1 == key) {
            val s2 = b_2.m(key, metadata)
            throw IllegalArgumentException(b_2.l(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', s2, '\''))
        }
        val policy = UpdatePolicy.ERROR
        val allocator = b_2.f()
        // An explicit null clears the stored value rather than leaving the previous one in place.
        if (primarySpeciesDescription == null) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.nullTransport())
            val unit = Unit
        } else {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.stringTransport(primarySpeciesDescription))
            val unit = Unit
        }
        allocator.free()
    }

    /**
     * Same flow as setPrimarySpeciesDescription, for productCode.
     */
    fun setProductCode(productCode: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.productCode = productCode
            return
        }
        val helper = RealmObjectHelper
        val e1 = b_2.e(io_realm_kotlin_objectReference, "productCode")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && e1 == key) {
            val s2 = b_2.m(key, metadata)
            throw IllegalArgumentException(b_2.l(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', s2, '\''))
        }
        val policy = UpdatePolicy.ERROR
        val allocator = b_2.f()
        if (productCode == null) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.nullTransport())
            val unit = Unit
        } else {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.stringTransport(productCode))
            val unit = Unit
        }
        allocator.free()
    }

    override fun setProductCodeValue(s2: String?) {
    }

    /**
     * Same flow as setPrimarySpeciesDescription, for speciesDescription.
     */
    fun setSpeciesDescription(speciesDescription: String?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.speciesDescription = speciesDescription
            return
        }
        val helper = RealmObjectHelper
        val e1 = b_2.e(io_realm_kotlin_objectReference, "speciesDescription")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        val key: PropertyKey?
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        } else {
            key = null
        }
        if (key != null && e1 == key) {
            val s2 = b_2.m(key, metadata)
            throw IllegalArgumentException(b_2.l(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', s2, '\''))
        }
        val policy = UpdatePolicy.ERROR
        val allocator = b_2.f()
        if (speciesDescription == null) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.nullTransport())
            val unit = Unit
        } else {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.stringTransport(speciesDescription))
            val unit = Unit
        }
        allocator.free()
    }

    override fun setSpeciesDescriptionValue(s2: String?) {
    }

    /**
     * Same flow as setOrderItemId, for speciesId.
     */
    fun setSpeciesId(speciesId: Int?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference == null) {
            this.speciesId = speciesId
            return
        }
        val helper = RealmObjectHelper
        var key: PropertyKey? = null
        val l1: Long? = speciesId?.toLong()
        val e1 = b_2.e(io_realm_kotlin_objectReference, "speciesId")
        val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
        val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
        if (primaryKeyProperty != null) {
            key = primaryKeyProperty.key
        }
        if (key != null && e1 == key) {
            val s2 = b_2.m(key, metadata)
            throw IllegalArgumentException(b_2.l(io_realm_kotlin_objectReference,
                StringBuilder("Cannot update primary key property '"), '.', s2, '\''))
        }
        val policy = UpdatePolicy.ERROR
        val allocator = b_2.f()
        if (l1 == null) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.nullTransport())
            val unit = Unit
        } else if ((l1 as Any) is ByteArray) {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.byteArrayTransport((l1 as Any) as ByteArray))
            val unit = Unit
        } else {
            RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                e1, allocator.longTransport(l1))
            val unit = Unit
        }
        allocator.free()
    }

    /**
     * Assigns locally only, whether or not the object is managed.
     */
    fun setStackNotchedCount(stackNotchedCount: Int) {
        this.stackNotchedCount = stackNotchedCount
        return
    }

    fun setStackTotal(stackTotal: Int) {
        this.stackTotal = stackTotal
        return
    }

    fun setStackedNotchedIds(stackedNotchedIds: List<Int>?) {
        this.stackedNotchedIds = stackedNotchedIds
        return
    }

    fun setStackedTagIds(stackedTagIds: List<Int>?) {
        this.stackedTagIds = stackedTagIds
        return
    }

    /**
     * Unlike the other setters, this one tests for a managed object first and puts the unmanaged
     * assignment in the else branch. The resulting behaviour is the same.
     */
    fun setStartDate(startDate: RealmInstant?) {
        val io_realm_kotlin_objectReference = getIo_realm_kotlin_objectReference()
        if (io_realm_kotlin_objectReference != null) {
            val helper = RealmObjectHelper
            val e1 = b_2.e(io_realm_kotlin_objectReference, "startDate")
            val metadata: ClassMetadata = io_realm_kotlin_objectReference.metadata
            val primaryKeyProperty: PropertyMetadata? = metadata.primaryKeyProperty
            val key: PropertyKey?
            if (primaryKeyProperty != null) {
                key = primaryKeyProperty.key
            } else {
                key = null
            }
            if (key != null && e1 == key) {
                val s2 = b_2.m(key, metadata)
                throw IllegalArgumentException(b_2.l(io_realm_kotlin_objectReference,
                    StringBuilder("Cannot update primary key property '"), '.', s2, '\''))
            }
            // ALL is used here instead of the ERROR used elsewhere. It is passed only to the
            // RealmAny handlers, where linked objects may be imported.
            val policy = UpdatePolicy.ALL
            // Shared by every RealmAny handler for one call, so objects already imported during
            // this write can be reused instead of being imported again.
            val map = LinkedHashMap<Any, Any>()
            // A fresh allocator per call. Its transports must not be kept after free() below.
            val allocator = JvmMemTrackingAllocator()
            // The branches are tried in order and the first matching runtime type picks the
            // transport. A value that matches none of them and is not RealmAny throws
            // IllegalArgumentException.
            if (startDate == null) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.nullTransport())
                Unit
            } else if ((startDate as Any) is String) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.stringTransport((startDate as Any) as String))
                Unit
            } else if ((startDate as Any) is ByteArray) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.byteArrayTransport((startDate as Any) as ByteArray))
                Unit
            } else if ((startDate as Any) is Long) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.longTransport((startDate as Any) as Long))
                Unit
            } else if ((startDate as Any) is Boolean) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.booleanTransport((startDate as Any) as Boolean))
                Unit
            } else if (startDate is Timestamp) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.timestampTransport(startDate))
                Unit
            } else if ((startDate as Any) is Float) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.floatTransport((startDate as Any) as Float))
                Unit
            } else if ((startDate as Any) is Double) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.doubleTransport((startDate as Any) as Double))
                Unit
            } else if ((startDate as Any) is wa.m_2) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.decimal128Transport((startDate as Any) as wa.m_2))
                Unit
            } else if ((startDate as Any) is bson.F_2) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.objectIdTransport(((startDate as Any) as bson.F_2).i()))
                Unit
            } else if (startDate is RealmUUID) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.uuidTransport(startDate.bytes))
                Unit
            } else if (startDate is RealmObjectInterop) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, allocator.realmObjectTransport(startDate))
                Unit
            } else if (startDate is MutableRealmInt) {
                RealmObjectHelper.setValueTransportByKey(io_realm_kotlin_objectReference,
                    e1, b_2.h(startDate, allocator))
                Unit
            } else {
                // Anything reaching this point that is not RealmAny has no transport, so the write
                // is rejected with the value named in the message.
                if (startDate !is RealmAny) {
                    throw IllegalArgumentException(b_2.o(startDate,
                        "Unsupported value for transport: "))
                }
                val policy1: UpdatePolicy
                policy1 = policy
                // Hands the RealmAny to the handler together with one callback per kind of
                // content: null, object link, list and dictionary. All of them target the same
                // property key, policy and import map.
                realmAnyHandler(
                    allocator,
                    startDate,
                    HarvestTag.RealmAnyNullReplacer(io_realm_kotlin_objectReference, e1),
                    HarvestTag.RealmObjectLinkImporter(io_realm_kotlin_objectReference, e1, policy1, map),
                    HarvestTag.RealmAnyListReplacer(io_realm_kotlin_objectReference, e1, startDate, policy1, map),
                    HarvestTag.RealmAnyDictionaryReplacer(io_realm_kotlin_objectReference, e1, startDate, policy1, map),
                )
            }
            // Runs after whichever branch wrote the value, including the RealmAny path.
            allocator.free()
        } else {
            // Unmanaged path: the RealmInstant is kept as is, and a null simply clears it.
            this.startDate = startDate
        }
    }
}

/*
 * Defines an embedded Realm model with an Int id and a nullable documentName that works in two
 * modes. While io_realm_kotlin_objectReference is null the object is unmanaged, and each accessor
 * uses its Kotlin backing field. Once a reference is set, reads fetch a native value transport by
 * property key, and writes go through RealmObjectHelper inside a tracking allocator. equals,
 * hashCode and toString are handed to RealmObjectHelper. The companion supplies the class name,
 * embedded kind, absent primary key, field-to-accessor map and schema that the Realm runtime uses
 * to create and read instances.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.talderix.dravivio.models

import com.google.gson.annotations.SerializedName
import io.realm.kotlin.internal.RealmObjectCompanion
import io.realm.kotlin.internal.RealmObjectHelper
import io.realm.kotlin.internal.RealmObjectInternal
import io.realm.kotlin.internal.RealmObjectReference
import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.JvmMemAllocator
import io.realm.kotlin.internal.interop.JvmMemTrackingAllocator
import io.realm.kotlin.internal.interop.PropertyType
import io.realm.kotlin.internal.interop.RealmInterop
import io.realm.kotlin.internal.interop.ValueType
import io.realm.kotlin.internal.schema.RealmClassImpl
import io.realm.kotlin.internal.schema.createPropertyInfo
import io.realm.kotlin.schema.RealmClassKind
import io.realm.kotlin.types.BaseRealmObject
import io.realm.kotlin.types.EmbeddedRealmObject
import kotlin.reflect.KClass
import kotlin.reflect.KMutableProperty1

public open class LicenseDocument : EmbeddedRealmObject, RealmObjectInternal {
    @SerializedName("Id")
    public var id: Int = 0
        get() {
            // Unmanaged objects return the backing field. Managed ones look the property key up by
            // the name "id", and propertyInfoOrThrow throws if the schema has no such property.
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("id").key
            val transport = RealmInterop.realm_get_value(
                JvmMemAllocator,
                objectReference.objectPointer,
                key
            ).value
            val nonNullTransport = if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport
            // A stored null becomes Kotlin null first, so the !! throws NullPointerException in
            // that case. Otherwise the 64-bit integer is narrowed with toInt, so 5L comes back as
            // 5.
            return nonNullTransport?.integer?.toInt()!!
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            // Before the object is managed, assignment only updates the backing field and nothing
            // reaches the database.
            if (objectReference == null) {
                field = value
                return
            }
            val key = objectReference.propertyInfoOrThrow("id").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            // A write to whichever property the metadata marks as primary key is rejected with
            // IllegalArgumentException naming Class.property.
            if (primaryKey != null && primaryKey == key) {
                val name = metadata[primaryKey]!!.name
                throw IllegalArgumentException(
                    "Cannot update primary key property '" + objectReference.className + '.' + name + '\''
                )
            }
            // The allocator owns the native transport memory, and the finally block frees it even
            // when the write throws.
            val allocator = JvmMemTrackingAllocator()
            try {
                // The Int is widened to Long because the transport only takes a 64-bit integer.
                RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.longTransport(value.toLong()))
            } finally {
                allocator.free()
            }
        }

    @SerializedName("DocumentName")
    public var documentName: String? = null
        get() {
            val objectReference = io_realm_kotlin_objectReference ?: return field
            val key = objectReference.propertyInfoOrThrow("documentName").key
            val transport = RealmInterop.realm_get_value(
                JvmMemAllocator,
                objectReference.objectPointer,
                key
            ).value
            val nonNullTransport = if (transport.type == ValueType.RLM_TYPE_NULL.nativeValue) null else transport
            return nonNullTransport?.string
        }
        set(value) {
            val objectReference = io_realm_kotlin_objectReference
            if (objectReference == null) {
                field = value
                return
            }
            val key = objectReference.propertyInfoOrThrow("documentName").key
            val metadata = objectReference.metadata
            val primaryKey = metadata.primaryKeyProperty?.key
            if (primaryKey != null && primaryKey == key) {
                val name = metadata[primaryKey]!!.name
                throw IllegalArgumentException(
                    "Cannot update primary key property '" + objectReference.className + '.' + name + '\''
                )
            }
            val allocator = JvmMemTrackingAllocator()
            try {
                // Null is written as an explicit null transport, and any other value as a string
                // transport.
                if (value == null) {
                    RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.nullTransport())
                } else {
                    RealmObjectHelper.setValueTransportByKey(objectReference, key, allocator.stringTransport(value))
                }
            } finally {
                allocator.free()
            }
        }

    /**
     * Null while the object is unmanaged. When it is non-null, every accessor above reads and
     * writes through it instead of the backing fields.
     */
    override var io_realm_kotlin_objectReference: RealmObjectReference<out BaseRealmObject>? = null

    override fun equals(other: Any?): Boolean {
        return RealmObjectHelper.realmEquals(this, other)
    }

    override fun hashCode(): Int {
        return RealmObjectHelper.realmHashCode(this)
    }

    override fun toString(): String {
        return RealmObjectHelper.realmToString(this)
    }

    public companion object : RealmObjectCompanion {
        public override val io_realm_kotlin_class: KClass<LicenseDocument> = LicenseDocument::class

        public override val io_realm_kotlin_className: String = "LicenseDocument"

        /**
         * Maps each persisted property name to its Kotlin type and to the
         * LicenseDocumentIdProperty or LicenseDocumentNameProperty accessor object.
         */
        public override val io_realm_kotlin_fields: Map<String, Pair<KClass<*>, KMutableProperty1<*, *>>> = mapOf(
            "id" to (Int::class to LicenseDocumentIdProperty),
            "documentName" to (String::class to LicenseDocumentNameProperty)
        )

        public override val io_realm_kotlin_classKind: RealmClassKind = RealmClassKind.EMBEDDED

        /**
         * Stays null because this embedded class declares no primary key.
         */
        public override val io_realm_kotlin_primaryKey: KMutableProperty1<*, *>? = null

        public override fun io_realm_kotlin_newInstance(): Any {
            return LicenseDocument()
        }

        public override fun io_realm_kotlin_schema(): Any {
            // The count 2L matches the two property entries built below.
            val classInfo = ClassInfo.create("LicenseDocument", null, 2L, true)
            val collectionType = CollectionType.RLM_COLLECTION_TYPE_NONE
            val properties = listOf(
                createPropertyInfo(
                    "id", "", PropertyType.RLM_PROPERTY_TYPE_INT, collectionType, null, "",
                    false, false, false, false
                ),
                createPropertyInfo(
                    "documentName", "", PropertyType.RLM_PROPERTY_TYPE_STRING, collectionType, null, "",
                    true, false, false, false
                )
            )
            return RealmClassImpl(classInfo, properties)
        }
    }
}

// Stand-in for Realm Kotlin (io.realm.kotlin.internal.schema): a class description built by generated code.
package io.realm.kotlin.internal.schema

import io.realm.kotlin.internal.interop.ClassInfo
import io.realm.kotlin.internal.interop.CollectionType
import io.realm.kotlin.internal.interop.PropertyInfo
import io.realm.kotlin.internal.interop.PropertyType

data class RealmClassImpl(val cinteropClass: ClassInfo, val cinteropProperties: List<PropertyInfo>) {
    val name: String get() = cinteropClass.name
}

fun createPropertyInfo(
    name: String,
    publicName: String?,
    type: PropertyType,
    collectionType: CollectionType,
    linkTarget: Any?,
    linkOriginPropertyName: String?,
    isNullable: Boolean,
    isPrimaryKey: Boolean,
    isIndexed: Boolean,
    isFullTextIndexed: Boolean,
): PropertyInfo = PropertyInfo(
    name, publicName ?: "", type, collectionType,
    (linkTarget as? kotlin.reflect.KClass<*>)?.simpleName ?: linkTarget as String?, linkOriginPropertyName ?: "",
    isNullable, isPrimaryKey, isIndexed, isFullTextIndexed
)

// Stand-in for the mapping SDK's FieldType, with the Esri JSON type name of each.
package com.sytenix.data

public sealed class FieldType(internal val esriType: String) {
    public object Oid : FieldType("esriFieldTypeOID")
    public object GlobalId : FieldType("esriFieldTypeGlobalID")
    public object Guid : FieldType("esriFieldTypeGUID")
    public object Int16 : FieldType("esriFieldTypeSmallInteger")
    public object Int32 : FieldType("esriFieldTypeInteger")
    public object Int64 : FieldType("esriFieldTypeBigInteger")
    public object Float32 : FieldType("esriFieldTypeSingle")
    public object Float64 : FieldType("esriFieldTypeDouble")
    public object Text : FieldType("esriFieldTypeString")
    public object Date : FieldType("esriFieldTypeDate")
    public object Geometry : FieldType("esriFieldTypeGeometry")
    public object Blob : FieldType("esriFieldTypeBlob")

    override fun toString(): String = javaClass.simpleName

    internal companion object {
        private val all by lazy { listOf(Oid, GlobalId, Guid, Int16, Int32, Int64, Float32, Float64, Text, Date, Geometry, Blob) }
        fun fromEsri(type: String): FieldType = all.firstOrNull { it.esriType == type } ?: Text
    }
}

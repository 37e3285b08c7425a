// Stand-in for the mapping SDK's links from public types to native-core element values: each element simply carries the public value.
package com.sytenix.data

import com.sytenix.internal.jni.CoreElement

/**
 * Each property wraps its receiver with CoreElement.fromValue, and each JvmName-tagged function
 * returns that property, giving Java callers a distinct method name.
 */
internal val ArcGISFeatureTable.coreElementForArcGISFeatureTable: CoreElement
    get() = CoreElement.fromValue(this)

internal val Attachment.coreElementForAttachment: CoreElement
    get() = CoreElement.fromValue(this)

internal val CodedValue.coreElementForCodedValue: CoreElement
    get() = CoreElement.fromValue(this)

internal val CodedValueDescription.coreElementForCodedValueDescription: CoreElement
    get() = CoreElement.fromValue(this)

internal val Contingency.coreElementForContingency: CoreElement
    get() = CoreElement.fromValue(this)

internal val ContingencyConstraintViolation.coreElementForContingencyConstraintViolation: CoreElement
    get() = CoreElement.fromValue(this)

internal val ContingentValue.coreElementForContingentValue: CoreElement
    get() = CoreElement.fromValue(this)

internal val Domain.coreElementForDomain: CoreElement
    get() = CoreElement.fromValue(this)

internal val EditResult.coreElementForEditResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val Feature.coreElementForFeature: CoreElement
    get() = CoreElement.fromValue(this)

internal val FeatureCollectionTable.coreElementForFeatureCollectionTable: CoreElement
    get() = CoreElement.fromValue(this)

internal val FeatureEditResult.coreElementForFeatureEditResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val FeatureQueryResult.coreElementForFeatureQueryResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val FeatureSubtype.coreElementForFeatureSubtype: CoreElement
    get() = CoreElement.fromValue(this)

internal val FeatureTable.coreElementForFeatureTable: CoreElement
    get() = CoreElement.fromValue(this)

internal val FeatureTemplate.coreElementForFeatureTemplate: CoreElement
    get() = CoreElement.fromValue(this)

internal val FeatureType.coreElementForFeatureType: CoreElement
    get() = CoreElement.fromValue(this)

internal val Field.coreElementForField: CoreElement
    get() = CoreElement.fromValue(this)

internal val FieldDescription.coreElementForFieldDescription: CoreElement
    get() = CoreElement.fromValue(this)

internal val FieldGroup.coreElementForFieldGroup: CoreElement
    get() = CoreElement.fromValue(this)

internal val GeoPackageFeatureTable.coreElementForGeoPackageFeatureTable: CoreElement
    get() = CoreElement.fromValue(this)

internal val Geodatabase.coreElementForGeodatabase: CoreElement
    get() = CoreElement.fromValue(this)

internal val GeodatabaseFeatureTable.coreElementForGeodatabaseFeatureTable: CoreElement
    get() = CoreElement.fromValue(this)

internal val LocalFeatureEdit.coreElementForLocalFeatureEdit: CoreElement
    get() = CoreElement.fromValue(this)

internal val OgcFeatureCollectionTable.coreElementForOgcFeatureCollectionTable: CoreElement
    get() = CoreElement.fromValue(this)

internal val OrderBy.coreElementForOrderBy: CoreElement
    get() = CoreElement.fromValue(this)

internal val QueryParameters.coreElementForQueryParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val RelatedFeatureQueryResult.coreElementForRelatedFeatureQueryResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val RelationshipConstraintViolation.coreElementForRelationshipConstraintViolation: CoreElement
    get() = CoreElement.fromValue(this)

internal val ServiceFeatureTable.coreElementForServiceFeatureTable: CoreElement
    get() = CoreElement.fromValue(this)

internal val ServiceGeodatabase.coreElementForServiceGeodatabase: CoreElement
    get() = CoreElement.fromValue(this)

internal val StatisticDefinition.coreElementForStatisticDefinition: CoreElement
    get() = CoreElement.fromValue(this)

internal val StatisticRecord.coreElementForStatisticRecord: CoreElement
    get() = CoreElement.fromValue(this)

internal val StatisticsQueryParameters.coreElementForStatisticsQueryParameters: CoreElement
    get() = CoreElement.fromValue(this)

internal val StatisticsQueryResult.coreElementForStatisticsQueryResult: CoreElement
    get() = CoreElement.fromValue(this)

internal val SubtypeSubtable.coreElementForSubtypeSubtable: CoreElement
    get() = CoreElement.fromValue(this)

internal val TransportationNetworkDataset.coreElementForTransportationNetworkDataset: CoreElement
    get() = CoreElement.fromValue(this)

internal val WfsFeatureTable.coreElementForWfsFeatureTable: CoreElement
    get() = CoreElement.fromValue(this)

@JvmName("coreElementFunctionForDomain")
internal fun getCoreElementForDomain(value: Domain): CoreElement = value.coreElementForDomain

@JvmName("coreElementFunctionForEditResult")
internal fun getCoreElementForEditResult(value: EditResult): CoreElement = value.coreElementForEditResult

@JvmName("coreElementFunctionForFeature")
internal fun getCoreElementForFeature(value: Feature): CoreElement = value.coreElementForFeature

@JvmName("coreElementFunctionForFeatureCollectionTable")
internal fun getCoreElementForFeatureCollectionTable(value: FeatureCollectionTable): CoreElement = value.coreElementForFeatureCollectionTable

@JvmName("coreElementFunctionForFeatureEditResult")
internal fun getCoreElementForFeatureEditResult(value: FeatureEditResult): CoreElement = value.coreElementForFeatureEditResult

@JvmName("coreElementFunctionForFeatureQueryResult")
internal fun getCoreElementForFeatureQueryResult(value: FeatureQueryResult): CoreElement = value.coreElementForFeatureQueryResult

@JvmName("coreElementFunctionForFeatureSubtype")
internal fun getCoreElementForFeatureSubtype(value: FeatureSubtype): CoreElement = value.coreElementForFeatureSubtype

@JvmName("coreElementFunctionForFeatureTable")
internal fun getCoreElementForFeatureTable(value: FeatureTable): CoreElement = value.coreElementForFeatureTable

@JvmName("coreElementFunctionForFeatureTemplate")
internal fun getCoreElementForFeatureTemplate(value: FeatureTemplate): CoreElement = value.coreElementForFeatureTemplate

@JvmName("coreElementFunctionForFeatureType")
internal fun getCoreElementForFeatureType(value: FeatureType): CoreElement = value.coreElementForFeatureType

@JvmName("coreElementFunctionForField")
internal fun getCoreElementForField(value: Field): CoreElement = value.coreElementForField

@JvmName("coreElementFunctionForFieldDescription")
internal fun getCoreElementForFieldDescription(value: FieldDescription): CoreElement = value.coreElementForFieldDescription

@JvmName("coreElementFunctionForFieldGroup")
internal fun getCoreElementForFieldGroup(value: FieldGroup): CoreElement = value.coreElementForFieldGroup

@JvmName("coreElementFunctionForGeoPackageFeatureTable")
internal fun getCoreElementForGeoPackageFeatureTable(value: GeoPackageFeatureTable): CoreElement = value.coreElementForGeoPackageFeatureTable

@JvmName("coreElementFunctionForGeodatabase")
internal fun getCoreElementForGeodatabase(value: Geodatabase): CoreElement = value.coreElementForGeodatabase

@JvmName("coreElementFunctionForGeodatabaseFeatureTable")
internal fun getCoreElementForGeodatabaseFeatureTable(value: GeodatabaseFeatureTable): CoreElement = value.coreElementForGeodatabaseFeatureTable


package com.sytenix.internal.coreextensions

import com.sytenix.ExtensionLicense
import com.sytenix.getCoreElementForExtensionLicense
import com.sytenix.data.Domain
import com.sytenix.data.EditResult
import com.sytenix.data.Feature
import com.sytenix.data.FeatureCollectionTable
import com.sytenix.data.FeatureEditResult
import com.sytenix.data.FeatureQueryResult
import com.sytenix.data.FeatureSubtype
import com.sytenix.data.FeatureTable
import com.sytenix.data.FeatureTemplate
import com.sytenix.data.FeatureType
import com.sytenix.data.Field
import com.sytenix.data.FieldDescription
import com.sytenix.data.FieldGroup
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.getCoreElementForDomain
import com.sytenix.data.getCoreElementForEditResult
import com.sytenix.data.getCoreElementForFeature
import com.sytenix.data.getCoreElementForFeatureCollectionTable
import com.sytenix.data.getCoreElementForFeatureEditResult
import com.sytenix.data.getCoreElementForFeatureQueryResult
import com.sytenix.data.getCoreElementForFeatureSubtype
import com.sytenix.data.getCoreElementForFeatureTable
import com.sytenix.data.getCoreElementForFeatureTemplate
import com.sytenix.data.getCoreElementForFeatureType
import com.sytenix.data.getCoreElementForField
import com.sytenix.data.getCoreElementForFieldDescription
import com.sytenix.data.getCoreElementForFieldGroup
import com.sytenix.data.getCoreElementForGeodatabase
import com.sytenix.data.getCoreElementForGeodatabaseFeatureTable
import com.sytenix.geometry.GeographicTransformationStep
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.getCoreElementForGeographicTransformationStep
import com.sytenix.geometry.getCoreElementForGeometry
import com.sytenix.hydrography.EncDataset
import com.sytenix.hydrography.EncFeature
import com.sytenix.hydrography.getCoreElementForEncDataset
import com.sytenix.hydrography.getCoreElementForEncFeature
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.platformextensions.getCoreElement
import com.sytenix.mapping.ElevationSource
import com.sytenix.mapping.getCoreElementForElevationSource
import com.sytenix.mapping.floor.FloorFacility
import com.sytenix.mapping.floor.FloorLevel
import com.sytenix.mapping.floor.FloorSite
import com.sytenix.mapping.floor.getCoreElementForFloorFacility
import com.sytenix.mapping.floor.getCoreElementForFloorLevel
import com.sytenix.mapping.floor.getCoreElementForFloorSite
import com.sytenix.mapping.layers.DisplayFilter
import com.sytenix.mapping.layers.getCoreElementForDisplayFilter
import com.sytenix.mapping.reduction.AggregateField
import com.sytenix.mapping.reduction.AggregateGeoElement
import com.sytenix.mapping.reduction.AggregationFeatureReduction
import com.sytenix.mapping.reduction.getCoreElementForAggregateField
import com.sytenix.mapping.reduction.getCoreElementForAggregateGeoElement
import com.sytenix.mapping.reduction.getCoreElementForAggregationFeatureReduction
import com.sytenix.mapping.symbology.DictionarySymbolStyleConfiguration
import com.sytenix.mapping.symbology.DistanceSymbolRange
import com.sytenix.mapping.symbology.GeometricEffect
import com.sytenix.mapping.symbology.getCoreElementForDictionarySymbolStyleConfiguration
import com.sytenix.mapping.symbology.getCoreElementForDistanceSymbolRange
import com.sytenix.mapping.symbology.getCoreElementForGeometricEffect
import com.sytenix.realtime.DynamicEntity
import com.sytenix.realtime.DynamicEntityObservation
import com.sytenix.realtime.DynamicEntityQueryResult
import com.sytenix.realtime.getCoreElementForDynamicEntity
import com.sytenix.realtime.getCoreElementForDynamicEntityObservation
import com.sytenix.realtime.getCoreElementForDynamicEntityQueryResult
import com.sytenix.tasks.exportvectortiles.ExportVectorTilesParameters
import com.sytenix.tasks.exportvectortiles.getCoreElementForExportVectorTilesParameters
import com.sytenix.tasks.geocode.GeocodeResult
import com.sytenix.tasks.geocode.getCoreElementForGeocodeResult
import com.sytenix.tasks.geodatabase.GenerateGeodatabaseParameters
import com.sytenix.tasks.geodatabase.GenerateLayerOption
import com.sytenix.tasks.geodatabase.GeodatabaseDeltaInfo
import com.sytenix.tasks.geodatabase.getCoreElementForGenerateGeodatabaseParameters
import com.sytenix.tasks.geodatabase.getCoreElementForGenerateLayerOption
import com.sytenix.tasks.geodatabase.getCoreElementForGeodatabaseDeltaInfo
import com.sytenix.tasks.networkanalysis.DirectionEvent
import com.sytenix.tasks.networkanalysis.DirectionManeuver
import com.sytenix.tasks.networkanalysis.DirectionMessage
import com.sytenix.tasks.networkanalysis.Facility
import com.sytenix.tasks.networkanalysis.getCoreElementForDirectionEvent
import com.sytenix.tasks.networkanalysis.getCoreElementForDirectionManeuver
import com.sytenix.tasks.networkanalysis.getCoreElementForDirectionMessage
import com.sytenix.tasks.networkanalysis.getCoreElementForFacility
import com.sytenix.tasks.offlinemaptask.DownloadPreplannedOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameterOverrides
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.getCoreElementForDownloadPreplannedOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.getCoreElementForGenerateOfflineMapParameterOverrides
import com.sytenix.tasks.offlinemaptask.getCoreElementForGenerateOfflineMapParameters
import com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.ExportTileCacheParameters
import com.sytenix.tasks.tilecache.getCoreElementForEstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.getCoreElementForExportTileCacheParameters

/**
 * Every converter in this file takes an untyped value, so all of them share the type (Any?) ->
 * CoreElement, and the cast is the only check made here. A value of any other type fails with
 * ClassCastException. Because each target type is non-null, a null argument also throws instead of
 * reaching the wrapped call. Callers must pick the converter that matches the runtime type of each
 * value.
 */
private fun toElementLambda39(o: Any?): CoreElement = getCoreElementForDictionarySymbolStyleConfiguration(o as DictionarySymbolStyleConfiguration)

/**
 * Only a boxed Int passes this cast, because Kotlin's `as` never widens or narrows a number. A
 * Long such as 5L handed here throws, even though its value fits in an Int. Numeric values must
 * reach the converter for the type they already have.
 */
private fun toElementLambda4(o: Any?): CoreElement = getCoreElement(o as Int)

private fun toElementLambda40(o: Any?): CoreElement = getCoreElementForDirectionEvent(o as DirectionEvent)

private fun toElementLambda41(o: Any?): CoreElement = getCoreElementForDirectionManeuver(o as DirectionManeuver)

private fun toElementLambda42(o: Any?): CoreElement = getCoreElementForDirectionMessage(o as DirectionMessage)

private fun toElementLambda43(o: Any?): CoreElement = getCoreElementForDisplayFilter(o as DisplayFilter)

private fun toElementLambda44(o: Any?): CoreElement = getCoreElementForDistanceSymbolRange(o as DistanceSymbolRange)

private fun toElementLambda45(o: Any?): CoreElement = getCoreElementForDomain(o as Domain)

private fun toElementLambda46(o: Any?): CoreElement = getCoreElementForDownloadPreplannedOfflineMapParameters(o as DownloadPreplannedOfflineMapParameters)

private fun toElementLambda47(o: Any?): CoreElement = getCoreElementForDynamicEntity(o as DynamicEntity)

private fun toElementLambda48(o: Any?): CoreElement = getCoreElementForDynamicEntityObservation(o as DynamicEntityObservation)

private fun toElementLambda49(o: Any?): CoreElement = getCoreElementForDynamicEntityQueryResult(o as DynamicEntityQueryResult)

/**
 * The same rule holds in reverse: an Int such as 5 is not accepted as a Long and throws here. The
 * getCoreElement overload is chosen at compile time from the cast type, so this line calls the
 * Long version and the Int converter calls the Int version.
 */
private fun toElementLambda5(o: Any?): CoreElement = getCoreElement(o as Long)

private fun toElementLambda50(o: Any?): CoreElement = getCoreElementForEditResult(o as EditResult)

private fun toElementLambda51(o: Any?): CoreElement = getCoreElementForElevationSource(o as ElevationSource)

private fun toElementLambda52(o: Any?): CoreElement = getCoreElementForEncDataset(o as EncDataset)

private fun toElementLambda53(o: Any?): CoreElement = getCoreElementForEncFeature(o as EncFeature)

private fun toElementLambda54(o: Any?): CoreElement = getCoreElementForEstimateTileCacheSizeResult(o as EstimateTileCacheSizeResult)

private fun toElementLambda55(o: Any?): CoreElement = getCoreElementForExportTileCacheParameters(o as ExportTileCacheParameters)

private fun toElementLambda56(o: Any?): CoreElement = getCoreElementForExportVectorTilesParameters(o as ExportVectorTilesParameters)

private fun toElementLambda57(o: Any?): CoreElement = getCoreElementForExtensionLicense(o as ExtensionLicense)

private fun toElementLambda58(o: Any?): CoreElement = getCoreElementForFacility(o as Facility)

private fun toElementLambda59(o: Any?): CoreElement = getCoreElementForFeature(o as Feature)

private fun toElementLambda6(o: Any?): CoreElement = getCoreElementForAggregateField(o as AggregateField)

private fun toElementLambda60(o: Any?): CoreElement = getCoreElementForFeatureCollectionTable(o as FeatureCollectionTable)

private fun toElementLambda61(o: Any?): CoreElement = getCoreElementForFeatureEditResult(o as FeatureEditResult)

private fun toElementLambda62(o: Any?): CoreElement = getCoreElementForFeatureQueryResult(o as FeatureQueryResult)

private fun toElementLambda63(o: Any?): CoreElement = getCoreElementForFeatureSubtype(o as FeatureSubtype)

/**
 * `as` also admits any subclass of the named type. An object whose runtime class extends
 * FeatureTable passes this check and goes to the FeatureTable function, not to a more specific
 * converter in this file.
 */
private fun toElementLambda64(o: Any?): CoreElement = getCoreElementForFeatureTable(o as FeatureTable)

private fun toElementLambda65(o: Any?): CoreElement = getCoreElementForFeatureTemplate(o as FeatureTemplate)

private fun toElementLambda66(o: Any?): CoreElement = getCoreElementForFeatureType(o as FeatureType)

private fun toElementLambda67(o: Any?): CoreElement = getCoreElementForField(o as Field)

private fun toElementLambda68(o: Any?): CoreElement = getCoreElementForFieldDescription(o as FieldDescription)

private fun toElementLambda69(o: Any?): CoreElement = getCoreElementForFieldGroup(o as FieldGroup)

private fun toElementLambda7(o: Any?): CoreElement = getCoreElementForAggregateGeoElement(o as AggregateGeoElement)

private fun toElementLambda70(o: Any?): CoreElement = getCoreElementForFloorFacility(o as FloorFacility)

private fun toElementLambda71(o: Any?): CoreElement = getCoreElementForFloorLevel(o as FloorLevel)

private fun toElementLambda72(o: Any?): CoreElement = getCoreElementForFloorSite(o as FloorSite)

private fun toElementLambda73(o: Any?): CoreElement = getCoreElementForGenerateGeodatabaseParameters(o as GenerateGeodatabaseParameters)

private fun toElementLambda74(o: Any?): CoreElement = getCoreElementForGenerateLayerOption(o as GenerateLayerOption)

private fun toElementLambda75(o: Any?): CoreElement = getCoreElementForGenerateOfflineMapParameterOverrides(o as GenerateOfflineMapParameterOverrides)

private fun toElementLambda76(o: Any?): CoreElement = getCoreElementForGenerateOfflineMapParameters(o as GenerateOfflineMapParameters)

private fun toElementLambda77(o: Any?): CoreElement = getCoreElementForGeocodeResult(o as GeocodeResult)

private fun toElementLambda78(o: Any?): CoreElement = getCoreElementForGeodatabase(o as Geodatabase)

private fun toElementLambda79(o: Any?): CoreElement = getCoreElementForGeodatabaseDeltaInfo(o as GeodatabaseDeltaInfo)

private fun toElementLambda8(o: Any?): CoreElement = getCoreElementForAggregationFeatureReduction(o as AggregationFeatureReduction)

private fun toElementLambda80(o: Any?): CoreElement = getCoreElementForGeodatabaseFeatureTable(o as GeodatabaseFeatureTable)

private fun toElementLambda81(o: Any?): CoreElement = getCoreElementForGeographicTransformationStep(o as GeographicTransformationStep)

private fun toElementLambda82(o: Any?): CoreElement = getCoreElementForGeometricEffect(o as GeometricEffect)

private fun toElementLambda83(o: Any?): CoreElement = getCoreElementForGeometry(o as Geometry)

package com.sytenix.internal.coreextensions

import com.sytenix.Color
import com.sytenix.ExtensionLicense
import com.sytenix.data.ArcGISFeature
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.Attachment
import com.sytenix.data.CodedValue
import com.sytenix.data.CodedValueDescription
import com.sytenix.data.Contingency
import com.sytenix.data.ContingencyConstraintViolation
import com.sytenix.data.ContingentValue
import com.sytenix.data.Domain
import com.sytenix.data.EditResult
import com.sytenix.data.Feature
import com.sytenix.data.FeatureCollectionTable
import com.sytenix.data.FeatureEditResult
import com.sytenix.data.FeatureQueryResult
import com.sytenix.data.FeatureSubtype
import com.sytenix.data.FeatureTable
import com.sytenix.data.FeatureTableEditResult
import com.sytenix.data.FeatureTemplate
import com.sytenix.data.FeatureType
import com.sytenix.data.Field
import com.sytenix.data.FieldDescription
import com.sytenix.data.FieldGroup
import com.sytenix.geometry.DatumTransformation
import com.sytenix.httpcore.authentication.ArcGISCredential
import com.sytenix.httpcore.authentication.ArcGISTokenInfo
import com.sytenix.hydrography.EncDataset
import com.sytenix.hydrography.EncFeature
import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreElement
import com.sytenix.location.BeaconInfo
import com.sytenix.mapping.BasemapStyleInfo
import com.sytenix.mapping.BasemapStyleLanguageInfo
import com.sytenix.mapping.BasemapStyleLanguageStrategy
import com.sytenix.mapping.Bookmark
import com.sytenix.mapping.ChartImage
import com.sytenix.mapping.ClientResponse
import com.sytenix.mapping.ElevationSource
import com.sytenix.mapping.featureforms.FormAttachment
import com.sytenix.mapping.featureforms.FormElement
import com.sytenix.mapping.featureforms.FormExpressionEvaluationError
import com.sytenix.mapping.floor.FloorFacility
import com.sytenix.mapping.floor.FloorLevel
import com.sytenix.mapping.floor.FloorSite
import com.sytenix.mapping.layers.ArcGISSublayer
import com.sytenix.mapping.layers.DisplayFilter
import com.sytenix.mapping.symbology.ClassBreak
import com.sytenix.mapping.symbology.DictionarySymbolStyleConfiguration
import com.sytenix.mapping.symbology.DistanceSymbolRange
import com.sytenix.realtime.DynamicEntity
import com.sytenix.realtime.DynamicEntityObservation
import com.sytenix.realtime.DynamicEntityQueryResult
import com.sytenix.tasks.exportvectortiles.ExportVectorTilesParameters
import com.sytenix.tasks.networkanalysis.AttributeParameterValue
import com.sytenix.tasks.networkanalysis.ClosestFacilityParameters
import com.sytenix.tasks.networkanalysis.ClosestFacilityResult
import com.sytenix.tasks.networkanalysis.ClosestFacilityRoute
import com.sytenix.tasks.networkanalysis.CostAttribute
import com.sytenix.tasks.networkanalysis.DirectionEvent
import com.sytenix.tasks.networkanalysis.DirectionManeuver
import com.sytenix.tasks.networkanalysis.DirectionMessage
import com.sytenix.tasks.networkanalysis.Facility
import com.sytenix.tasks.offlinemaptask.DownloadPreplannedOfflineMapParameters
import com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.ExportTileCacheParameters

// Private lambdas that convert a CoreElement value to its public type, one per value kind.
private val arcGISCredentialGetter: CoreElement.() -> ArcGISCredential? = {
  ArcGISCredential.Factory.convertToPublic(valueAsArcGISCredential)
}

/**
 * Each stored getter is a stateless extension lambda that reads only its receiver, so one instance
 * serves every element. The bool and float kinds are functions instead: they capture an element,
 * and each call builds a new lambda. Every result here is nullable, so callers must handle null as
 * well as a converted value.
 */
private val arcGISFeatureGetter: CoreElement.() -> ArcGISFeature? = {
  ArcGISFeature.Factory.convertToPublic(valueAsArcGISFeature)
}

private val arcGISFeatureTableGetter: CoreElement.() -> ArcGISFeatureTable? = {
  ArcGISFeatureTable.Factory.convertToPublic(valueAsArcGISFeatureTable)
}

private val arcGISSublayerGetter: CoreElement.() -> ArcGISSublayer? = {
  ArcGISSublayer.Factory.convertToPublic(valueAsArcGISSublayer)
}

private val arcGISTokenInfoGetter: CoreElement.() -> ArcGISTokenInfo? = {
  ArcGISTokenInfo.Factory.convertToPublic(valueAsArcGISTokenInfo)
}

private val attachmentGetter: CoreElement.() -> Attachment? = {
  Attachment.Factory.convertToPublic(valueAsAttachment)
}

private val attributeParameterValueGetter: CoreElement.() -> AttributeParameterValue? = {
  AttributeParameterValue.Factory.convertToPublic(valueAsAttributeParameterValue)
}

private val basemapStyleInfoGetter: CoreElement.() -> BasemapStyleInfo? = {
  BasemapStyleInfo.Factory.convertToPublic(valueAsBasemapStyleInfo)
}

private val basemapStyleLanguageInfoGetter: CoreElement.() -> BasemapStyleLanguageInfo? = {
  BasemapStyleLanguageInfo.Factory.convertToPublic(valueAsBasemapStyleLanguageInfo)
}

private val basemapStyleLanguageStrategyGetter: CoreElement.() -> BasemapStyleLanguageStrategy? = {
  BasemapStyleLanguageStrategy.Factory.convertToPublic(valueAsBasemapStyleLanguageStrategy)
}

private val beaconInfoGetter: CoreElement.() -> BeaconInfo? = {
  BeaconInfo.Factory.convertToPublic(valueAsBeaconInfo)
}

private val bookmarkGetter: CoreElement.() -> Bookmark? = {
  Bookmark.Factory.convertToPublic(valueAsBookmark)
}

// Reads from the captured element; the lambda's own receiver is ignored.
private fun boolGetter(element: CoreElement): CoreElement.() -> Boolean? = {
  element.valueAsBool
}

private val chartImageGetter: CoreElement.() -> ChartImage? = {
  ChartImage.Factory.convertToPublic(valueAsChartImage)
}

private val classBreakGetter: CoreElement.() -> ClassBreak? = {
  ClassBreak.Factory.convertToPublic(valueAsClassBreak)
}

private val clientResponseGetter: CoreElement.() -> ClientResponse? = {
  ClientResponse.Factory.convertToPublic(valueAsClientResponse)
}

private val closestFacilityParametersGetter: CoreElement.() -> ClosestFacilityParameters? = {
  ClosestFacilityParameters.Factory.convertToPublic(valueAsClosestFacilityParameters)
}

private val closestFacilityResultGetter: CoreElement.() -> ClosestFacilityResult? = {
  ClosestFacilityResult.Factory.convertToPublic(valueAsClosestFacilityResult)
}

private val closestFacilityRouteGetter: CoreElement.() -> ClosestFacilityRoute? = {
  ClosestFacilityRoute.Factory.convertToPublic(valueAsClosestFacilityRoute)
}

private val codedValueGetter: CoreElement.() -> CodedValue? = {
  CodedValue.Factory.convertToPublic(valueAsCodedValue)
}

private val codedValueDescriptionGetter: CoreElement.() -> CodedValueDescription? = {
  CodedValueDescription.Factory.convertToPublic(valueAsCodedValueDescription)
}

/**
 * By import, Color resolves to com.sytenix.Color and not to a platform color type.
 */
private val colorGetter: CoreElement.() -> Color? = {
  Color.Factory.convertToPublic(valueAsColor)
}

private val contingencyGetter: CoreElement.() -> Contingency? = {
  Contingency.Factory.convertToPublic(valueAsContingency)
}

private val contingencyConstraintViolationGetter: CoreElement.() -> ContingencyConstraintViolation? = {
  ContingencyConstraintViolation.Factory.convertToPublic(valueAsContingencyConstraintViolation)
}

private val contingentValueGetter: CoreElement.() -> ContingentValue? = {
  ContingentValue.Factory.convertToPublic(valueAsContingentValue)
}

private val costAttributeGetter: CoreElement.() -> CostAttribute? = {
  CostAttribute.Factory.convertToPublic(valueAsCostAttribute)
}

/**
 * This getter skips the Factory and returns the wrapper's localDate directly. Its result is typed
 * Any? so it fits the same lambda shape as the other getters, which means callers must cast it to
 * the date type they expect.
 */
private val dateOnlyGetter: CoreElement.() -> Any? = {
  valueAsDateOnly.localDate
}

/**
 * This returns the instant carried by the date-time wrapper. Like the date-only getter it is typed
 * Any?, so a caller must cast before using it.
 */
private val dateTimeGetter: CoreElement.() -> Any? = {
  valueAsDateTime.instant
}

private val datumTransformationGetter: CoreElement.() -> DatumTransformation? = {
  DatumTransformation.Factory.convertToPublic(valueAsDatumTransformation)
}

private val dictionarySymbolStyleConfigurationGetter: CoreElement.() -> DictionarySymbolStyleConfiguration? = {
  DictionarySymbolStyleConfiguration.Factory.convertToPublic(valueAsDictionarySymbolStyleConfiguration)
}

private val directionEventGetter: CoreElement.() -> DirectionEvent? = {
  DirectionEvent.Factory.convertToPublic(valueAsDirectionEvent)
}

private val directionManeuverGetter: CoreElement.() -> DirectionManeuver? = {
  DirectionManeuver.Factory.convertToPublic(valueAsDirectionManeuver)
}

private val directionMessageGetter: CoreElement.() -> DirectionMessage? = {
  DirectionMessage.Factory.convertToPublic(valueAsDirectionMessage)
}

private val displayFilterGetter: CoreElement.() -> DisplayFilter? = {
  DisplayFilter.Factory.convertToPublic(valueAsDisplayFilter)
}

private val distanceSymbolRangeGetter: CoreElement.() -> DistanceSymbolRange? = {
  DistanceSymbolRange.Factory.convertToPublic(valueAsDistanceSymbolRange)
}

private val domainGetter: CoreElement.() -> Domain? = {
  Domain.Factory.convertToPublic(valueAsDomain)
}

private val downloadPreplannedOfflineMapParametersGetter: CoreElement.() -> DownloadPreplannedOfflineMapParameters? = {
  DownloadPreplannedOfflineMapParameters.Factory.convertToPublic(valueAsDownloadPreplannedOfflineMapParameters)
}

private val dynamicEntityGetter: CoreElement.() -> DynamicEntity? = {
  DynamicEntity.Factory.convertToPublic(valueAsDynamicEntity)
}

private val dynamicEntityObservationGetter: CoreElement.() -> DynamicEntityObservation? = {
  DynamicEntityObservation.Factory.convertToPublic(valueAsDynamicEntityObservation)
}

private val dynamicEntityQueryResultGetter: CoreElement.() -> DynamicEntityQueryResult? = {
  DynamicEntityQueryResult.Factory.convertToPublic(valueAsDynamicEntityQueryResult)
}

private val editResultGetter: CoreElement.() -> EditResult? = {
  EditResult.Factory.convertToPublic(valueAsEditResult)
}

private val elevationSourceGetter: CoreElement.() -> ElevationSource? = {
  ElevationSource.Factory.convertToPublic(valueAsElevationSource)
}

/**
 * The core accessor is spelled valueAsENCDataset while the public type is EncDataset. Code that
 * builds accessor names from type names must special-case this pair and the feature pair below.
 */
private val encDatasetGetter: CoreElement.() -> EncDataset? = {
  EncDataset.Factory.convertToPublic(valueAsENCDataset)
}

/**
 * The same spelling split applies here: the accessor is valueAsENCFeature and the public type is
 * EncFeature.
 */
private val encFeatureGetter: CoreElement.() -> EncFeature? = {
  EncFeature.Factory.convertToPublic(valueAsENCFeature)
}

/**
 * The error value is converted through the convertToPublic extension on the value itself, not
 * through a Factory. Its static type is Any?, so callers must check the type of what comes back
 * before using it.
 */
private val errorGetter: CoreElement.() -> Any? = {
  valueAsError.convertToPublic()
}

private val estimateTileCacheSizeResultGetter: CoreElement.() -> EstimateTileCacheSizeResult? = {
  EstimateTileCacheSizeResult.Factory.convertToPublic(valueAsEstimateTileCacheSizeResult)
}

private val exportTileCacheParametersGetter: CoreElement.() -> ExportTileCacheParameters? = {
  ExportTileCacheParameters.Factory.convertToPublic(valueAsExportTileCacheParameters)
}

private val exportVectorTilesParametersGetter: CoreElement.() -> ExportVectorTilesParameters? = {
  ExportVectorTilesParameters.Factory.convertToPublic(valueAsExportVectorTilesParameters)
}

private val extensionLicenseGetter: CoreElement.() -> ExtensionLicense? = {
  ExtensionLicense.Factory.convertToPublic(valueAsExtensionLicense)
}

/**
 * Facility here is the network-analysis type imported from the networkanalysis package.
 * floorFacilityGetter is a separate getter that returns a FloorFacility, and the two are not
 * interchangeable.
 */
private val facilityGetter: CoreElement.() -> Facility? = {
  Facility.Factory.convertToPublic(valueAsFacility)
}

/**
 * The static type is the general Feature?. A caller that needs ArcGISFeature members without a
 * cast should use arcGISFeatureGetter instead.
 */
private val featureGetter: CoreElement.() -> Feature? = {
  Feature.Factory.convertToPublic(valueAsFeature)
}

private val featureCollectionTableGetter: CoreElement.() -> FeatureCollectionTable? = {
  FeatureCollectionTable.Factory.convertToPublic(valueAsFeatureCollectionTable)
}

private val featureEditResultGetter: CoreElement.() -> FeatureEditResult? = {
  FeatureEditResult.Factory.convertToPublic(valueAsFeatureEditResult)
}

private val featureQueryResultGetter: CoreElement.() -> FeatureQueryResult? = {
  FeatureQueryResult.Factory.convertToPublic(valueAsFeatureQueryResult)
}

private val featureSubtypeGetter: CoreElement.() -> FeatureSubtype? = {
  FeatureSubtype.Factory.convertToPublic(valueAsFeatureSubtype)
}

/**
 * This yields the general FeatureTable?. The ArcGISFeatureTable and FeatureCollectionTable getters
 * give the narrower static types, and picking between them decides what the caller can reach
 * without a cast.
 */
private val featureTableGetter: CoreElement.() -> FeatureTable? = {
  FeatureTable.Factory.convertToPublic(valueAsFeatureTable)
}

private val featureTableEditResultGetter: CoreElement.() -> FeatureTableEditResult? = {
  FeatureTableEditResult.Factory.convertToPublic(valueAsFeatureTableEditResult)
}

private val featureTemplateGetter: CoreElement.() -> FeatureTemplate? = {
  FeatureTemplate.Factory.convertToPublic(valueAsFeatureTemplate)
}

private val featureTypeGetter: CoreElement.() -> FeatureType? = {
  FeatureType.Factory.convertToPublic(valueAsFeatureType)
}

private val fieldGetter: CoreElement.() -> Field? = {
  Field.Factory.convertToPublic(valueAsField)
}

private val fieldDescriptionGetter: CoreElement.() -> FieldDescription? = {
  FieldDescription.Factory.convertToPublic(valueAsFieldDescription)
}

private val fieldGroupGetter: CoreElement.() -> FieldGroup? = {
  FieldGroup.Factory.convertToPublic(valueAsFieldGroup)
}

// Reads from the captured element; the lambda's own receiver is ignored.
private fun float32Getter(element: CoreElement): CoreElement.() -> Float? = {
  element.valueAsFloat32
}

// Reads from the captured element; the lambda's own receiver is ignored.
private fun float64Getter(element: CoreElement): CoreElement.() -> Double? = {
  element.valueAsFloat64
}

private val floorFacilityGetter: CoreElement.() -> FloorFacility? = {
  FloorFacility.Factory.convertToPublic(valueAsFloorFacility)
}

private val floorLevelGetter: CoreElement.() -> FloorLevel? = {
  FloorLevel.Factory.convertToPublic(valueAsFloorLevel)
}

private val floorSiteGetter: CoreElement.() -> FloorSite? = {
  FloorSite.Factory.convertToPublic(valueAsFloorSite)
}

private val formAttachmentGetter: CoreElement.() -> FormAttachment? = {
  FormAttachment.Factory.convertToPublic(valueAsFormAttachment)
}

private val formElementGetter: CoreElement.() -> FormElement? = {
  FormElement.Factory.convertToPublic(valueAsFormElement)
}

private val formExpressionEvaluationErrorGetter: CoreElement.() -> FormExpressionEvaluationError? = {
  FormExpressionEvaluationError.Factory.convertToPublic(valueAsFormExpressionEvaluationError)
}

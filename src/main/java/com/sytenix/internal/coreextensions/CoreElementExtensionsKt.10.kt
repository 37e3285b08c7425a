package com.sytenix.internal.coreextensions

import com.sytenix.Guid
import com.sytenix.LicenseInfo
import com.sytenix.LicenseStatus
import com.sytenix.arcgisservices.IdInfo
import com.sytenix.arcgisservices.LevelOfDetail
import com.sytenix.data.GeoPackageFeatureTable
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.LocalFeatureEdit
import com.sytenix.data.LocalFeatureEditsResult
import com.sytenix.geometry.GeographicTransformationStep
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.HorizontalVerticalTransformationStep
import com.sytenix.geotriggers.Geotrigger
import com.sytenix.httpcore.authentication.IapConfiguration
import com.sytenix.httpcore.authentication.IapCredential
import com.sytenix.httpcore.authentication.IapTokenInfo
import com.sytenix.httpcore.authentication.OAuthApplicationCredential
import com.sytenix.httpcore.authentication.OAuthApplicationTokenInfo
import com.sytenix.httpcore.authentication.OAuthUserCredential
import com.sytenix.httpcore.authentication.OAuthUserTokenInfo
import com.sytenix.internal.jni.CoreElement
import com.sytenix.location.Location
import com.sytenix.location.NmeaSatelliteInfo
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.kml.KmlGeometry
import com.sytenix.mapping.kml.KmlNode
import com.sytenix.mapping.kml.KmlSchema
import com.sytenix.mapping.kml.KmlSchemaData
import com.sytenix.mapping.kml.KmlSimpleField
import com.sytenix.mapping.kml.KmlTrack
import com.sytenix.mapping.kml.KmlTrackElement
import com.sytenix.mapping.labeling.LabelDefinition
import com.sytenix.mapping.labeling.LabelStackSeparator
import com.sytenix.mapping.labeling.LabelingInfo
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.layers.LegendInfo
import com.sytenix.mapping.layers.MapServiceImageFormat
import com.sytenix.mapping.symbology.GeometricEffect
import com.sytenix.mapping.view.Graphic
import com.sytenix.mapping.view.GraphicsOverlay
import com.sytenix.mapping.view.IdentifyGeometryEditorResult
import com.sytenix.mapping.view.IdentifyGraphicsOverlayResult
import com.sytenix.mapping.view.IdentifyLayerResult
import com.sytenix.mapping.view.ImageFrame
import com.sytenix.mapping.view.ImageOverlay
import com.sytenix.mapping.view.geometryeditor.GeometryEditorElement
import com.sytenix.raster.GeoPackageRaster
import com.sytenix.tasks.JobMessage
import com.sytenix.tasks.exportvectortiles.ItemResourceCache
import com.sytenix.tasks.geocode.GeocodeResult
import com.sytenix.tasks.geocode.LocatorAttribute
import com.sytenix.tasks.geodatabase.GenerateGeodatabaseParameters
import com.sytenix.tasks.geodatabase.GenerateLayerOption
import com.sytenix.tasks.geodatabase.GeodatabaseDeltaInfo
import com.sytenix.tasks.geoprocessing.GeoprocessingParameterInfo
import com.sytenix.tasks.geoprocessing.GeoprocessingParameters
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingFeatureSet
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingParameter
import com.sytenix.tasks.networkanalysis.Incident
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameterOverrides
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.OfflineCapability
import com.sytenix.tasks.offlinemaptask.OfflineMapCapabilities

// Helpers that turn core elements into public objects, one helper per element type.

internal fun CoreElement.toPublicGenerateGeodatabaseParameters() =
  GenerateGeodatabaseParameters.Factory.convertToPublic(valueAsGenerateGeodatabaseParameters)

/**
 * Each helper reads a single typed accessor, so the caller must choose the helper that matches the
 * element's type. Return types are inferred from the matching Factory.convertToPublic. Changing a
 * factory's signature therefore changes the helper's type, and every caller's, without any edit in
 * this file.
 */
internal fun CoreElement.toPublicGenerateLayerOption() =
  GenerateLayerOption.Factory.convertToPublic(valueAsGenerateLayerOption)

internal fun CoreElement.toPublicGenerateOfflineMapParameterOverrides() =
  GenerateOfflineMapParameterOverrides.Factory.convertToPublic(valueAsGenerateOfflineMapParameterOverrides)

internal fun CoreElement.toPublicGenerateOfflineMapParameters() =
  GenerateOfflineMapParameters.Factory.convertToPublic(valueAsGenerateOfflineMapParameters)

internal fun CoreElement.toPublicGeocodeResult() = GeocodeResult.Factory.convertToPublic(valueAsGeocodeResult)

internal fun CoreElement.toPublicGeodatabase() = Geodatabase.Factory.convertToPublic(valueAsGeodatabase)

internal fun CoreElement.toPublicGeodatabaseDeltaInfo() =
  GeodatabaseDeltaInfo.Factory.convertToPublic(valueAsGeodatabaseDeltaInfo)

internal fun CoreElement.toPublicGeodatabaseFeatureTable() =
  GeodatabaseFeatureTable.Factory.convertToPublic(valueAsGeodatabaseFeatureTable)

internal fun CoreElement.toPublicGeographicTransformationStep() =
  GeographicTransformationStep.Factory.convertToPublic(valueAsGeographicTransformationStep)

internal fun CoreElement.toPublicGeometricEffect() = GeometricEffect.Factory.convertToPublic(valueAsGeometricEffect)

internal fun CoreElement.toPublicGeometry() = Geometry.Factory.convertToPublic(valueAsGeometry)

internal fun CoreElement.toPublicGeometryEditorElement() =
  GeometryEditorElement.Factory.convertToPublic(valueAsGeometryEditorElement)

internal fun CoreElement.toPublicGeoPackageFeatureTable() =
  GeoPackageFeatureTable.Factory.convertToPublic(valueAsGeoPackageFeatureTable)

internal fun CoreElement.toPublicGeoPackageRaster() = GeoPackageRaster.Factory.convertToPublic(valueAsGeoPackageRaster)

internal fun CoreElement.toPublicGeoprocessingFeatureSet() =
  GeoprocessingFeatureSet.Factory.convertToPublic(valueAsGeoprocessingFeatureSet)

internal fun CoreElement.toPublicGeoprocessingParameter() =
  GeoprocessingParameter.Factory.convertToPublic(valueAsGeoprocessingParameter)

internal fun CoreElement.toPublicGeoprocessingParameterInfo() =
  GeoprocessingParameterInfo.Factory.convertToPublic(valueAsGeoprocessingParameterInfo)

internal fun CoreElement.toPublicGeoprocessingParameters() =
  GeoprocessingParameters.Factory.convertToPublic(valueAsGeoprocessingParameters)

internal fun CoreElement.toPublicGeotrigger() = Geotrigger.Factory.convertToPublic(valueAsGeotrigger)

internal fun CoreElement.toPublicGraphic() = Graphic.Factory.convertToPublic(valueAsGraphic)

internal fun CoreElement.toPublicGraphicsOverlay() = GraphicsOverlay.Factory.convertToPublic(valueAsGraphicsOverlay)

/**
 * This is the only helper with a declared return type, and that type is nullable, so callers must
 * handle a null Guid here. The accessor keeps the core's spelling valueAsGUID while the public
 * type is spelled Guid.
 */
internal fun CoreElement.toPublicGuid(): Guid? = Guid.Factory.convertToPublic(valueAsGUID)

internal fun CoreElement.toPublicHorizontalVerticalTransformationStep() =
  HorizontalVerticalTransformationStep.Factory.convertToPublic(valueAsHorizontalVerticalTransformationStep)

/**
 * Accessors keep the core's all-capital spelling (IAP here, KML and NMEA further down), while the
 * public types use Iap, Kml and Nmea. Each side's spelling must be used as written when adding a
 * helper.
 */
internal fun CoreElement.toPublicIapConfiguration() = IapConfiguration.Factory.convertToPublic(valueAsIAPConfiguration)

internal fun CoreElement.toPublicIapCredential() = IapCredential.Factory.convertToPublic(valueAsIAPCredential)

internal fun CoreElement.toPublicIapTokenInfo() = IapTokenInfo.Factory.convertToPublic(valueAsIAPTokenInfo)

internal fun CoreElement.toPublicIdentifyGeometryEditorResult() =
  IdentifyGeometryEditorResult.Factory.convertToPublic(valueAsIdentifyGeometryEditorResult)

internal fun CoreElement.toPublicIdentifyGraphicsOverlayResult() =
  IdentifyGraphicsOverlayResult.Factory.convertToPublic(valueAsIdentifyGraphicsOverlayResult)

internal fun CoreElement.toPublicIdentifyLayerResult() =
  IdentifyLayerResult.Factory.convertToPublic(valueAsIdentifyLayerResult)

internal fun CoreElement.toPublicIdInfo() = IdInfo.Factory.convertToPublic(valueAsIdInfo)

/**
 * Unlike its neighbours this helper uses no Factory. It asks the core image value for a bitmap
 * drawable directly, so the result is a drawable rather than a public wrapper type, and the helper
 * is named after that result instead of after the element type.
 */
internal fun CoreElement.toPublicBitmapDrawable() = valueAsImage.getBitmapDrawable()

internal fun CoreElement.toPublicImageFrame() = ImageFrame.Factory.convertToPublic(valueAsImageFrame)


internal fun CoreElement.toPublicImageOverlay() = ImageOverlay.Factory.convertToPublic(valueAsImageOverlay)

internal fun CoreElement.toPublicIncident() = Incident.Factory.convertToPublic(valueAsIncident)

/**
 * The integer helpers return the accessor value as is, with no conversion step, so each result has
 * exactly the accessor's declared type. Any widening or narrowing between the sizes has to happen
 * outside these helpers.
 */
internal fun CoreElement.toPublicInt16() = valueAsInt16

internal fun CoreElement.toPublicInt32() = valueAsInt32

internal fun CoreElement.toPublicInt64() = valueAsInt64

internal fun CoreElement.toPublicInt8() = valueAsInt8

internal fun CoreElement.toPublicItemResourceCache() = ItemResourceCache.Factory.convertToPublic(valueAsItemResourceCache)

internal fun CoreElement.toPublicJobMessage() = JobMessage.Factory.convertToPublic(valueAsJobMessage)

internal fun CoreElement.toPublicKmlGeometry() = KmlGeometry.Factory.convertToPublic(valueAsKMLGeometry)

internal fun CoreElement.toPublicKmlNode() = KmlNode.Factory.convertToPublic(valueAsKMLNode)

internal fun CoreElement.toPublicKmlSchema() = KmlSchema.Factory.convertToPublic(valueAsKMLSchema)

internal fun CoreElement.toPublicKmlSchemaData() = KmlSchemaData.Factory.convertToPublic(valueAsKMLSchemaData)

internal fun CoreElement.toPublicKmlSimpleField() = KmlSimpleField.Factory.convertToPublic(valueAsKMLSimpleField)

internal fun CoreElement.toPublicKmlTrack() = KmlTrack.Factory.convertToPublic(valueAsKMLTrack)

internal fun CoreElement.toPublicKmlTrackElement() = KmlTrackElement.Factory.convertToPublic(valueAsKMLTrackElement)

internal fun CoreElement.toPublicLabelDefinition() = LabelDefinition.Factory.convertToPublic(valueAsLabelDefinition)

internal fun CoreElement.toPublicLabelingInfo() = LabelingInfo.Factory.convertToPublic(valueAsLabelingInfo)

internal fun CoreElement.toPublicLabelStackSeparator() = LabelStackSeparator.Factory.convertToPublic(valueAsLabelStackSeparator)

internal fun CoreElement.toPublicLayer() = Layer.Factory.convertToPublic(valueAsLayer)

internal fun CoreElement.toPublicLegendInfo() = LegendInfo.Factory.convertToPublic(valueAsLegendInfo)

internal fun CoreElement.toPublicLevelOfDetail() = LevelOfDetail.Factory.convertToPublic(valueAsLevelOfDetail)

internal fun CoreElement.toPublicLicenseInfo() = LicenseInfo.Factory.convertToPublic(valueAsLicenseInfo)

internal fun CoreElement.toPublicLicenseStatus() = LicenseStatus.Factory.convertToPublic(valueAsLicenseStatus)

internal fun CoreElement.toPublicLocalFeatureEdit() = LocalFeatureEdit.Factory.convertToPublic(valueAsLocalFeatureEdit)

internal fun CoreElement.toPublicLocalFeatureEditsResult() =
  LocalFeatureEditsResult.Factory.convertToPublic(valueAsLocalFeatureEditsResult)

internal fun CoreElement.toPublicLocation() = Location.Factory.convertToPublic(valueAsLocation)

internal fun CoreElement.toPublicLocatorAttribute() = LocatorAttribute.Factory.convertToPublic(valueAsLocatorAttribute)

/**
 * The public type is ArcGISMap but the core accessor is valueAsMap, so searching the accessors for
 * the public type name will not find this pairing.
 */
internal fun CoreElement.toPublicArcGISMap() = ArcGISMap.Factory.convertToPublic(valueAsMap)

internal fun CoreElement.toPublicMapServiceImageFormat() =
  MapServiceImageFormat.Factory.convertToPublic(valueAsMapServiceImageFormat)

internal fun CoreElement.toPublicNmeaSatelliteInfo() = NmeaSatelliteInfo.Factory.convertToPublic(valueAsNMEASatelliteInfo)

internal fun CoreElement.toPublicOAuthApplicationCredential() =
  OAuthApplicationCredential.Factory.convertToPublic(valueAsOAuthApplicationCredential)

internal fun CoreElement.toPublicOAuthApplicationTokenInfo() =
  OAuthApplicationTokenInfo.Factory.convertToPublic(valueAsOAuthApplicationTokenInfo)

internal fun CoreElement.toPublicOAuthUserCredential() =
  OAuthUserCredential.Factory.convertToPublic(valueAsOAuthUserCredential)

internal fun CoreElement.toPublicOAuthUserTokenInfo() = OAuthUserTokenInfo.Factory.convertToPublic(valueAsOAuthUserTokenInfo)

internal fun CoreElement.toPublicOfflineCapability() = OfflineCapability.Factory.convertToPublic(valueAsOfflineCapability)

internal fun CoreElement.toPublicOfflineMapCapabilities() =
  OfflineMapCapabilities.Factory.convertToPublic(valueAsOfflineMapCapabilities)

package com.sytenix.internal.coreextensions

import android.graphics.drawable.BitmapDrawable

import com.sytenix.Color
import com.sytenix.ExtensionLicense
import com.sytenix.coreElementForExtensionLicense
import com.sytenix.Guid
import com.sytenix.LicenseInfo
import com.sytenix.coreElementForLicenseInfo
import com.sytenix.analysis.Analysis
import com.sytenix.analysis.coreElementForAnalysis
import com.sytenix.arcade.ArcadeEvaluationResult
import com.sytenix.arcade.coreElementForArcadeEvaluationResult
import com.sytenix.arcgisservices.IdInfo
import com.sytenix.arcgisservices.coreElementForIdInfo
import com.sytenix.arcgisservices.LevelOfDetail
import com.sytenix.arcgisservices.coreElementForLevelOfDetail
import com.sytenix.arcgisservices.RelationshipInfo
import com.sytenix.arcgisservices.coreElementForRelationshipInfo
import com.sytenix.arcgisservices.RenderingRuleInfo
import com.sytenix.arcgisservices.coreElementForRenderingRuleInfo
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.coreElementForArcGISFeatureTable
import com.sytenix.data.Attachment
import com.sytenix.data.coreElementForAttachment
import com.sytenix.data.CodedValue
import com.sytenix.data.CodedValueDescription
import com.sytenix.data.coreElementForCodedValueDescription
import com.sytenix.data.coreElementForCodedValue
import com.sytenix.data.Contingency
import com.sytenix.data.ContingencyConstraintViolation
import com.sytenix.data.coreElementForContingencyConstraintViolation
import com.sytenix.data.coreElementForContingency
import com.sytenix.data.ContingentValue
import com.sytenix.data.coreElementForContingentValue
import com.sytenix.data.Domain
import com.sytenix.data.coreElementForDomain
import com.sytenix.data.EditResult
import com.sytenix.data.coreElementForEditResult
import com.sytenix.data.Feature
import com.sytenix.data.FeatureCollectionTable
import com.sytenix.data.coreElementForFeatureCollectionTable
import com.sytenix.data.FeatureEditResult
import com.sytenix.data.coreElementForFeatureEditResult
import com.sytenix.data.coreElementForFeature
import com.sytenix.data.FeatureQueryResult
import com.sytenix.data.coreElementForFeatureQueryResult
import com.sytenix.data.FeatureSubtype
import com.sytenix.data.coreElementForFeatureSubtype
import com.sytenix.data.FeatureTable
import com.sytenix.data.coreElementForFeatureTable
import com.sytenix.data.FeatureTemplate
import com.sytenix.data.coreElementForFeatureTemplate
import com.sytenix.data.FeatureType
import com.sytenix.data.coreElementForFeatureType
import com.sytenix.data.Field
import com.sytenix.data.FieldDescription
import com.sytenix.data.coreElementForFieldDescription
import com.sytenix.data.FieldGroup
import com.sytenix.data.coreElementForFieldGroup
import com.sytenix.data.coreElementForField
import com.sytenix.data.GeoPackageFeatureTable
import com.sytenix.data.coreElementForGeoPackageFeatureTable
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.coreElementForGeodatabaseFeatureTable
import com.sytenix.data.coreElementForGeodatabase
import com.sytenix.data.LocalFeatureEdit
import com.sytenix.data.coreElementForLocalFeatureEdit
import com.sytenix.data.OgcFeatureCollectionTable
import com.sytenix.data.coreElementForOgcFeatureCollectionTable
import com.sytenix.data.OrderBy
import com.sytenix.data.coreElementForOrderBy
import com.sytenix.data.QueryParameters
import com.sytenix.data.coreElementForQueryParameters
import com.sytenix.data.RelatedFeatureQueryResult
import com.sytenix.data.coreElementForRelatedFeatureQueryResult
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.data.coreElementForServiceFeatureTable
import com.sytenix.data.ServiceGeodatabase
import com.sytenix.data.coreElementForServiceGeodatabase
import com.sytenix.data.StatisticDefinition
import com.sytenix.data.coreElementForStatisticDefinition
import com.sytenix.data.StatisticRecord
import com.sytenix.data.coreElementForStatisticRecord
import com.sytenix.data.StatisticsQueryParameters
import com.sytenix.data.coreElementForStatisticsQueryParameters
import com.sytenix.data.StatisticsQueryResult
import com.sytenix.data.coreElementForStatisticsQueryResult
import com.sytenix.data.SubtypeSubtable
import com.sytenix.data.coreElementForSubtypeSubtable
import com.sytenix.data.TransportationNetworkDataset
import com.sytenix.data.coreElementForTransportationNetworkDataset
import com.sytenix.data.WfsFeatureTable
import com.sytenix.data.coreElementForWfsFeatureTable
import com.sytenix.geometry.DatumTransformation
import com.sytenix.geometry.coreElementForDatumTransformation
import com.sytenix.geometry.GeographicTransformationStep
import com.sytenix.geometry.coreElementForGeographicTransformationStep
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.coreElementForGeometry
import com.sytenix.geometry.HorizontalVerticalTransformationStep
import com.sytenix.geometry.coreElementForHorizontalVerticalTransformationStep
import com.sytenix.geometry.SpatialReference
import com.sytenix.geometry.coreElementForSpatialReference
import com.sytenix.geotriggers.Geotrigger
import com.sytenix.geotriggers.coreElementForGeotrigger
import com.sytenix.httpcore.authentication.ArcGISCredential
import com.sytenix.httpcore.authentication.coreElementForArcGISCredential
import com.sytenix.httpcore.authentication.ArcGISTokenInfo
import com.sytenix.httpcore.authentication.coreElementForArcGISTokenInfo
import com.sytenix.httpcore.authentication.IapConfiguration
import com.sytenix.httpcore.authentication.coreElementForIapConfiguration
import com.sytenix.httpcore.authentication.IapCredential
import com.sytenix.httpcore.authentication.coreElementForIapCredential
import com.sytenix.httpcore.authentication.IapTokenInfo
import com.sytenix.httpcore.authentication.coreElementForIapTokenInfo
import com.sytenix.httpcore.authentication.OAuthApplicationCredential
import com.sytenix.httpcore.authentication.coreElementForOAuthApplicationCredential
import com.sytenix.httpcore.authentication.OAuthApplicationTokenInfo
import com.sytenix.httpcore.authentication.coreElementForOAuthApplicationTokenInfo
import com.sytenix.httpcore.authentication.OAuthUserCredential
import com.sytenix.httpcore.authentication.coreElementForOAuthUserCredential
import com.sytenix.httpcore.authentication.OAuthUserTokenInfo
import com.sytenix.httpcore.authentication.coreElementForOAuthUserTokenInfo
import com.sytenix.httpcore.authentication.TokenCredential
import com.sytenix.httpcore.authentication.coreElementForTokenCredential
import com.sytenix.httpcore.authentication.TokenInfo
import com.sytenix.httpcore.authentication.coreElementForTokenInfo
import com.sytenix.hydrography.EncDataset
import com.sytenix.hydrography.coreElementForEncDataset
import com.sytenix.hydrography.EncFeature
import com.sytenix.hydrography.coreElementForEncFeature
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.platformextensions.coreElement
import com.sytenix.location.BeaconInfo
import com.sytenix.location.coreElementForBeaconInfo
import com.sytenix.location.Location
import com.sytenix.location.coreElementForLocation
import com.sytenix.location.NmeaSatelliteInfo
import com.sytenix.location.coreElementForNmeaSatelliteInfo
import com.sytenix.location.WifiReading
import com.sytenix.location.coreElementForWifiReading
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.coreElementForArcGISMap
import com.sytenix.mapping.ArcGISScene
import com.sytenix.mapping.coreElementForArcGISScene
import com.sytenix.mapping.BasemapStyleInfo
import com.sytenix.mapping.coreElementForBasemapStyleInfo
import com.sytenix.mapping.BasemapStyleLanguageInfo
import com.sytenix.mapping.coreElementForBasemapStyleLanguageInfo
import com.sytenix.mapping.Bookmark
import com.sytenix.mapping.coreElementForBookmark
import com.sytenix.mapping.ClientResponse
import com.sytenix.mapping.coreElementForClientResponse
import com.sytenix.mapping.ElevationSource
import com.sytenix.mapping.coreElementForElevationSource
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.coreElementForPortalItem
import com.sytenix.mapping.RequestAttachment
import com.sytenix.mapping.coreElementForRequestAttachment
import com.sytenix.mapping.Worldview
import com.sytenix.mapping.coreElementForWorldview
import com.sytenix.mapping.floor.FloorFacility
import com.sytenix.mapping.floor.coreElementForFloorFacility
import com.sytenix.mapping.floor.FloorLevel
import com.sytenix.mapping.floor.coreElementForFloorLevel
import com.sytenix.mapping.floor.FloorSite
import com.sytenix.mapping.floor.coreElementForFloorSite
import com.sytenix.mapping.kml.KmlGeometry
import com.sytenix.mapping.kml.coreElementForKmlGeometry
import com.sytenix.mapping.kml.KmlNode
import com.sytenix.mapping.kml.coreElementForKmlNode
import com.sytenix.mapping.kml.KmlSchema
import com.sytenix.mapping.kml.KmlSchemaData
import com.sytenix.mapping.kml.coreElementForKmlSchemaData
import com.sytenix.mapping.kml.coreElementForKmlSchema
import com.sytenix.mapping.kml.KmlSimpleField
import com.sytenix.mapping.kml.coreElementForKmlSimpleField
import com.sytenix.mapping.kml.KmlTrack
import com.sytenix.mapping.kml.KmlTrackElement
import com.sytenix.mapping.kml.coreElementForKmlTrackElement
import com.sytenix.mapping.kml.coreElementForKmlTrack
import com.sytenix.mapping.labeling.LabelDefinition
import com.sytenix.mapping.labeling.coreElementForLabelDefinition
import com.sytenix.mapping.labeling.LabelStackSeparator
import com.sytenix.mapping.labeling.coreElementForLabelStackSeparator
import com.sytenix.mapping.labeling.LabelingInfo
import com.sytenix.mapping.labeling.coreElementForLabelingInfo
import com.sytenix.mapping.layers.AnnotationSublayer
import com.sytenix.mapping.layers.coreElementForAnnotationSublayer
import com.sytenix.mapping.layers.ArcGISSublayer
import com.sytenix.mapping.layers.coreElementForArcGISSublayer
import com.sytenix.mapping.layers.DisplayFilter
import com.sytenix.mapping.layers.coreElementForDisplayFilter
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.layers.coreElementForLayer
import com.sytenix.mapping.layers.LegendInfo
import com.sytenix.mapping.layers.coreElementForLegendInfo
import com.sytenix.mapping.layers.OgcFeatureCollectionInfo
import com.sytenix.mapping.layers.coreElementForOgcFeatureCollectionInfo
import com.sytenix.mapping.layers.RasterCell
import com.sytenix.mapping.layers.coreElementForRasterCell
import com.sytenix.mapping.layers.ScaleRangeDisplayFilter
import com.sytenix.mapping.layers.coreElementForScaleRangeDisplayFilter
import com.sytenix.mapping.layers.SubtypeSublayer
import com.sytenix.mapping.layers.coreElementForSubtypeSublayer
import com.sytenix.mapping.layers.TileCache
import com.sytenix.mapping.layers.coreElementForTileCache
import com.sytenix.mapping.layers.WfsLayerInfo
import com.sytenix.mapping.layers.coreElementForWfsLayerInfo
import com.sytenix.mapping.layers.WmsFeature
import com.sytenix.mapping.layers.coreElementForWmsFeature
import com.sytenix.mapping.layers.WmsLayerInfo
import com.sytenix.mapping.layers.coreElementForWmsLayerInfo
import com.sytenix.mapping.layers.WmsSublayer
import com.sytenix.mapping.layers.coreElementForWmsSublayer
import com.sytenix.mapping.layers.WmtsLayerInfo
import com.sytenix.mapping.layers.coreElementForWmtsLayerInfo
import com.sytenix.mapping.layers.WmtsTileMatrix
import com.sytenix.mapping.layers.coreElementForWmtsTileMatrix
import com.sytenix.mapping.layers.WmtsTileMatrixSet
import com.sytenix.mapping.layers.coreElementForWmtsTileMatrixSet
import com.sytenix.mapping.layers.vectortiles.VectorTileCache
import com.sytenix.mapping.layers.vectortiles.coreElementForVectorTileCache
import com.sytenix.mapping.popup.Popup
import com.sytenix.mapping.popup.coreElementForPopup
import com.sytenix.mapping.popup.PopupAttachment
import com.sytenix.mapping.popup.coreElementForPopupAttachment
import com.sytenix.mapping.popup.PopupElement
import com.sytenix.mapping.popup.coreElementForPopupElement
import com.sytenix.mapping.popup.PopupExpression
import com.sytenix.mapping.popup.PopupExpressionEvaluation
import com.sytenix.mapping.popup.coreElementForPopupExpressionEvaluation
import com.sytenix.mapping.popup.coreElementForPopupExpression
import com.sytenix.mapping.popup.PopupField
import com.sytenix.mapping.popup.coreElementForPopupField
import com.sytenix.mapping.popup.PopupMedia
import com.sytenix.mapping.popup.coreElementForPopupMedia
import com.sytenix.mapping.popup.PopupRelatedFeaturesSortOrder
import com.sytenix.mapping.popup.coreElementForPopupRelatedFeaturesSortOrder
import com.sytenix.mapping.reduction.AggregateField
import com.sytenix.mapping.reduction.coreElementForAggregateField
import com.sytenix.mapping.reduction.AggregateGeoElement
import com.sytenix.mapping.reduction.coreElementForAggregateGeoElement
import com.sytenix.mapping.reduction.AggregationFeatureReduction
import com.sytenix.mapping.reduction.coreElementForAggregationFeatureReduction
import com.sytenix.mapping.symbology.ClassBreak
import com.sytenix.mapping.symbology.coreElementForClassBreak
import com.sytenix.mapping.symbology.DictionarySymbolStyleConfiguration
import com.sytenix.mapping.symbology.coreElementForDictionarySymbolStyleConfiguration
import com.sytenix.mapping.symbology.DistanceSymbolRange
import com.sytenix.mapping.symbology.coreElementForDistanceSymbolRange
import com.sytenix.mapping.symbology.GeometricEffect
import com.sytenix.mapping.symbology.coreElementForGeometricEffect
import com.sytenix.mapping.symbology.Symbol
import com.sytenix.mapping.symbology.coreElementForSymbol
import com.sytenix.mapping.symbology.SymbolLayer
import com.sytenix.mapping.symbology.coreElementForSymbolLayer
import com.sytenix.mapping.symbology.SymbolStyle
import com.sytenix.mapping.symbology.coreElementForSymbolStyle
import com.sytenix.mapping.symbology.SymbolStyleSearchParameters
import com.sytenix.mapping.symbology.coreElementForSymbolStyleSearchParameters
import com.sytenix.mapping.symbology.SymbolStyleSearchResult
import com.sytenix.mapping.symbology.coreElementForSymbolStyleSearchResult
import com.sytenix.mapping.symbology.UniqueValue
import com.sytenix.mapping.symbology.coreElementForUniqueValue
import com.sytenix.mapping.symbology.VectorMarkerSymbolElement
import com.sytenix.mapping.symbology.coreElementForVectorMarkerSymbolElement
import com.sytenix.mapping.view.AnalysisOverlay
import com.sytenix.mapping.view.coreElementForAnalysisOverlay
import com.sytenix.mapping.view.Graphic
import com.sytenix.mapping.view.coreElementForGraphic
import com.sytenix.mapping.view.GraphicsOverlay
import com.sytenix.mapping.view.coreElementForGraphicsOverlay
import com.sytenix.mapping.view.IdentifyGeometryEditorResult
import com.sytenix.mapping.view.coreElementForIdentifyGeometryEditorResult
import com.sytenix.mapping.view.IdentifyGraphicsOverlayResult
import com.sytenix.mapping.view.coreElementForIdentifyGraphicsOverlayResult
import com.sytenix.mapping.view.IdentifyLayerResult
import com.sytenix.mapping.view.coreElementForIdentifyLayerResult
import com.sytenix.mapping.view.ImageFrame
import com.sytenix.mapping.view.coreElementForImageFrame
import com.sytenix.mapping.view.ImageOverlay
import com.sytenix.mapping.view.coreElementForImageOverlay
import com.sytenix.mapping.view.geometryeditor.GeometryEditorElement
import com.sytenix.mapping.view.geometryeditor.coreElementForGeometryEditorElement
import com.sytenix.mapping.view.geometryeditor.SnapRules
import com.sytenix.mapping.view.geometryeditor.coreElementForSnapRules
import com.sytenix.mapping.view.geometryeditor.SnapSourceSettings
import com.sytenix.mapping.view.geometryeditor.coreElementForSnapSourceSettings
import com.sytenix.navigation.TrackingStatus
import com.sytenix.navigation.coreElementForTrackingStatus
import com.sytenix.portal.Portal
import com.sytenix.portal.coreElementForPortal
import com.sytenix.raster.GeoPackageRaster
import com.sytenix.raster.coreElementForGeoPackageRaster
import com.sytenix.realtime.DynamicEntity
import com.sytenix.realtime.coreElementForDynamicEntity
import com.sytenix.realtime.DynamicEntityObservation
import com.sytenix.realtime.coreElementForDynamicEntityObservation
import com.sytenix.realtime.DynamicEntityQueryResult
import com.sytenix.realtime.coreElementForDynamicEntityQueryResult
import com.sytenix.tasks.Job
import com.sytenix.tasks.JobImpl
import com.sytenix.tasks.coreElementForJob
import com.sytenix.tasks.JobMessage
import com.sytenix.tasks.coreElementForJobMessage
import com.sytenix.tasks.exportvectortiles.ExportVectorTilesParameters
import com.sytenix.tasks.exportvectortiles.coreElementForExportVectorTilesParameters
import com.sytenix.tasks.exportvectortiles.ItemResourceCache
import com.sytenix.tasks.exportvectortiles.coreElementForItemResourceCache
import com.sytenix.tasks.geocode.GeocodeResult
import com.sytenix.tasks.geocode.coreElementForGeocodeResult
import com.sytenix.tasks.geocode.LocatorAttribute
import com.sytenix.tasks.geocode.coreElementForLocatorAttribute
import com.sytenix.tasks.geocode.SuggestResult
import com.sytenix.tasks.geocode.coreElementForSuggestResult
import com.sytenix.tasks.geodatabase.GenerateGeodatabaseParameters
import com.sytenix.tasks.geodatabase.coreElementForGenerateGeodatabaseParameters
import com.sytenix.tasks.geodatabase.GenerateLayerOption
import com.sytenix.tasks.geodatabase.coreElementForGenerateLayerOption
import com.sytenix.tasks.geodatabase.GeodatabaseDeltaInfo
import com.sytenix.tasks.geodatabase.coreElementForGeodatabaseDeltaInfo
import com.sytenix.tasks.geodatabase.SyncGeodatabaseParameters
import com.sytenix.tasks.geodatabase.coreElementForSyncGeodatabaseParameters
import com.sytenix.tasks.geodatabase.SyncLayerOption
import com.sytenix.tasks.geodatabase.coreElementForSyncLayerOption
import com.sytenix.tasks.geodatabase.SyncLayerResult
import com.sytenix.tasks.geodatabase.coreElementForSyncLayerResult
import com.sytenix.tasks.geoprocessing.GeoprocessingParameterInfo
import com.sytenix.tasks.geoprocessing.coreElementForGeoprocessingParameterInfo
import com.sytenix.tasks.geoprocessing.GeoprocessingParameters
import com.sytenix.tasks.geoprocessing.coreElementForGeoprocessingParameters
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingFeatureSet
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.coreElementForGeoprocessingFeatureSet
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingParameter
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.coreElementForGeoprocessingParameter
import com.sytenix.tasks.networkanalysis.AttributeParameterValue
import com.sytenix.tasks.networkanalysis.coreElementForAttributeParameterValue
import com.sytenix.tasks.networkanalysis.ClosestFacilityParameters
import com.sytenix.tasks.networkanalysis.coreElementForClosestFacilityParameters
import com.sytenix.tasks.networkanalysis.ClosestFacilityResult
import com.sytenix.tasks.networkanalysis.coreElementForClosestFacilityResult
import com.sytenix.tasks.networkanalysis.ClosestFacilityRoute
import com.sytenix.tasks.networkanalysis.coreElementForClosestFacilityRoute
import com.sytenix.tasks.networkanalysis.CostAttribute
import com.sytenix.tasks.networkanalysis.coreElementForCostAttribute
import com.sytenix.tasks.networkanalysis.DirectionEvent
import com.sytenix.tasks.networkanalysis.coreElementForDirectionEvent
import com.sytenix.tasks.networkanalysis.DirectionManeuver
import com.sytenix.tasks.networkanalysis.coreElementForDirectionManeuver
import com.sytenix.tasks.networkanalysis.DirectionMessage
import com.sytenix.tasks.networkanalysis.coreElementForDirectionMessage
import com.sytenix.tasks.networkanalysis.Facility
import com.sytenix.tasks.networkanalysis.coreElementForFacility
import com.sytenix.tasks.networkanalysis.Incident
import com.sytenix.tasks.networkanalysis.coreElementForIncident
import com.sytenix.tasks.networkanalysis.PointBarrier
import com.sytenix.tasks.networkanalysis.coreElementForPointBarrier
import com.sytenix.tasks.networkanalysis.PolygonBarrier
import com.sytenix.tasks.networkanalysis.coreElementForPolygonBarrier
import com.sytenix.tasks.networkanalysis.PolylineBarrier
import com.sytenix.tasks.networkanalysis.coreElementForPolylineBarrier
import com.sytenix.tasks.networkanalysis.RestrictionAttribute
import com.sytenix.tasks.networkanalysis.coreElementForRestrictionAttribute
import com.sytenix.tasks.networkanalysis.Route
import com.sytenix.tasks.networkanalysis.coreElementForRoute
import com.sytenix.tasks.networkanalysis.RouteParameters
import com.sytenix.tasks.networkanalysis.coreElementForRouteParameters
import com.sytenix.tasks.networkanalysis.RouteResult
import com.sytenix.tasks.networkanalysis.coreElementForRouteResult
import com.sytenix.tasks.networkanalysis.ServiceAreaFacility
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaFacility
import com.sytenix.tasks.networkanalysis.ServiceAreaParameters
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaParameters
import com.sytenix.tasks.networkanalysis.ServiceAreaPolygon
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaPolygon
import com.sytenix.tasks.networkanalysis.ServiceAreaPolyline
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaPolyline
import com.sytenix.tasks.networkanalysis.ServiceAreaResult
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaResult
import com.sytenix.tasks.networkanalysis.Stop
import com.sytenix.tasks.networkanalysis.coreElementForStop
import com.sytenix.tasks.networkanalysis.TravelMode
import com.sytenix.tasks.networkanalysis.coreElementForTravelMode
import com.sytenix.tasks.offlinemaptask.DownloadPreplannedOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.coreElementForDownloadPreplannedOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameterOverrides
import com.sytenix.tasks.offlinemaptask.coreElementForGenerateOfflineMapParameterOverrides
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.coreElementForGenerateOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.OfflineCapability
import com.sytenix.tasks.offlinemaptask.coreElementForOfflineCapability
import com.sytenix.tasks.offlinemaptask.OfflineMapCapabilities
import com.sytenix.tasks.offlinemaptask.coreElementForOfflineMapCapabilities
import com.sytenix.tasks.offlinemaptask.OfflineMapParametersKey
import com.sytenix.tasks.offlinemaptask.coreElementForOfflineMapParametersKey
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncLayerResult
import com.sytenix.tasks.offlinemaptask.coreElementForOfflineMapSyncLayerResult
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncParameters
import com.sytenix.tasks.offlinemaptask.coreElementForOfflineMapSyncParameters
import com.sytenix.tasks.offlinemaptask.OfflineMapUpdatesInfo
import com.sytenix.tasks.offlinemaptask.coreElementForOfflineMapUpdatesInfo
import com.sytenix.tasks.offlinemaptask.PreplannedMapArea
import com.sytenix.tasks.offlinemaptask.coreElementForPreplannedMapArea
import com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.coreElementForEstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.ExportTileCacheParameters
import com.sytenix.tasks.tilecache.coreElementForExportTileCacheParameters
import com.sytenix.utilitynetworks.UtilityAssetType
import com.sytenix.utilitynetworks.coreElementForUtilityAssetType
import com.sytenix.utilitynetworks.UtilityAssociation
import com.sytenix.utilitynetworks.coreElementForUtilityAssociation
import com.sytenix.utilitynetworks.UtilityAssociationsFilter
import com.sytenix.utilitynetworks.coreElementForUtilityAssociationsFilter
import com.sytenix.utilitynetworks.UtilityCategory
import com.sytenix.utilitynetworks.coreElementForUtilityCategory
import com.sytenix.utilitynetworks.UtilityElement
import com.sytenix.utilitynetworks.coreElementForUtilityElement
import com.sytenix.utilitynetworks.UtilityNetwork
import com.sytenix.utilitynetworks.coreElementForUtilityNetwork
import com.sytenix.utilitynetworks.UtilityPropagator
import com.sytenix.utilitynetworks.coreElementForUtilityPropagator
import com.sytenix.utilitynetworks.UtilityTraceFunction
import com.sytenix.utilitynetworks.UtilityTraceFunctionBarrier
import com.sytenix.utilitynetworks.coreElementForUtilityTraceFunctionBarrier
import com.sytenix.utilitynetworks.coreElementForUtilityTraceFunction

import java.time.Instant
import java.time.LocalDate
import java.time.LocalTime
import java.time.OffsetDateTime

// Turns a value of any supported type into a CoreElement. Subtypes are matched before their
// supertypes. The conversions for String, the java.time types, Color, Guid and BitmapDrawable
// are extension properties declared elsewhere in this package:
// val String.coreElementForString: CoreElement
// val LocalDate.coreElementForLocalDate: CoreElement
// val LocalTime.coreElementForLocalTime: CoreElement
// val Instant.coreElementForInstant: CoreElement
// val OffsetDateTime.coreElementForOffsetDateTime: CoreElement
// val Color.coreElementForColor: CoreElement
// val Guid.coreElementForGuid: CoreElement
// val BitmapDrawable.coreElementForBitmapDrawable: CoreElement
internal val Any?.coreElement: CoreElement
    get() = when (this) {
        is Boolean -> this.coreElement
        is Float -> this.coreElement
        is Double -> this.coreElement
        is Short -> this.coreElement
        is Int -> this.coreElement
        is Long -> this.coreElement
        is Iterable<*> -> this.coreElement
        is Map<*, *> -> this.coreElement
        is AggregateField -> this.coreElementForAggregateField
        is AggregateGeoElement -> this.coreElementForAggregateGeoElement
        is Analysis -> this.coreElementForAnalysis
        is AnalysisOverlay -> this.coreElementForAnalysisOverlay
        is AnnotationSublayer -> this.coreElementForAnnotationSublayer
        is IapCredential -> this.coreElementForIapCredential
        is OAuthApplicationCredential -> this.coreElementForOAuthApplicationCredential
        is OAuthUserCredential -> this.coreElementForOAuthUserCredential
        is TokenCredential -> this.coreElementForTokenCredential
        is ArcGISCredential -> this.coreElementForArcGISCredential
        is SubtypeSublayer -> this.coreElementForSubtypeSublayer
        is ArcGISSublayer -> this.coreElementForArcGISSublayer
        is ArcGISTokenInfo -> this.coreElementForArcGISTokenInfo
        is ArcadeEvaluationResult -> this.coreElementForArcadeEvaluationResult
        is Attachment -> this.coreElementForAttachment
        is AttributeParameterValue -> this.coreElementForAttributeParameterValue
        is BasemapStyleInfo -> this.coreElementForBasemapStyleInfo
        is BasemapStyleLanguageInfo -> this.coreElementForBasemapStyleLanguageInfo
        is BeaconInfo -> this.coreElementForBeaconInfo
        is BitmapDrawable -> this.coreElementForBitmapDrawable
        is Bookmark -> this.coreElementForBookmark
        is ClassBreak -> this.coreElementForClassBreak
        is ClientResponse -> this.coreElementForClientResponse
        is ClosestFacilityParameters -> this.coreElementForClosestFacilityParameters
        is ClosestFacilityResult -> this.coreElementForClosestFacilityResult
        is ClosestFacilityRoute -> this.coreElementForClosestFacilityRoute
        is CodedValue -> this.coreElementForCodedValue
        is CodedValueDescription -> this.coreElementForCodedValueDescription
        is Color -> this.coreElementForColor
        is Contingency -> this.coreElementForContingency
        is ContingencyConstraintViolation -> this.coreElementForContingencyConstraintViolation
        is ContingentValue -> this.coreElementForContingentValue
        is CostAttribute -> this.coreElementForCostAttribute
        is DatumTransformation -> this.coreElementForDatumTransformation
        is DictionarySymbolStyleConfiguration -> this.coreElementForDictionarySymbolStyleConfiguration
        is DirectionEvent -> this.coreElementForDirectionEvent
        is DirectionManeuver -> this.coreElementForDirectionManeuver
        is DirectionMessage -> this.coreElementForDirectionMessage
        is ScaleRangeDisplayFilter -> this.coreElementForScaleRangeDisplayFilter
        is DisplayFilter -> this.coreElementForDisplayFilter
        is DistanceSymbolRange -> this.coreElementForDistanceSymbolRange
        is Domain -> this.coreElementForDomain
        is DownloadPreplannedOfflineMapParameters -> this.coreElementForDownloadPreplannedOfflineMapParameters
        is DynamicEntity -> this.coreElementForDynamicEntity
        is DynamicEntityObservation -> this.coreElementForDynamicEntityObservation
        is DynamicEntityQueryResult -> this.coreElementForDynamicEntityQueryResult
        is FeatureEditResult -> this.coreElementForFeatureEditResult
        is EditResult -> this.coreElementForEditResult
        is ElevationSource -> this.coreElementForElevationSource
        is EncDataset -> this.coreElementForEncDataset
        is EncFeature -> this.coreElementForEncFeature
        is EstimateTileCacheSizeResult -> this.coreElementForEstimateTileCacheSizeResult
        is ExportTileCacheParameters -> this.coreElementForExportTileCacheParameters
        is ExportVectorTilesParameters -> this.coreElementForExportVectorTilesParameters
        is ExtensionLicense -> this.coreElementForExtensionLicense
        is Facility -> this.coreElementForFacility
        is Feature -> this.coreElementForFeature
        is FeatureQueryResult -> this.coreElementForFeatureQueryResult
        is AggregationFeatureReduction -> this.coreElementForAggregationFeatureReduction
        is FeatureSubtype -> this.coreElementForFeatureSubtype
        is GeodatabaseFeatureTable -> this.coreElementForGeodatabaseFeatureTable
        is ServiceFeatureTable -> this.coreElementForServiceFeatureTable
        is ArcGISFeatureTable -> this.coreElementForArcGISFeatureTable
        is FeatureCollectionTable -> this.coreElementForFeatureCollectionTable
        is GeoPackageFeatureTable -> this.coreElementForGeoPackageFeatureTable
        is OgcFeatureCollectionTable -> this.coreElementForOgcFeatureCollectionTable
        is WfsFeatureTable -> this.coreElementForWfsFeatureTable
        is FeatureTable -> this.coreElementForFeatureTable
        is FeatureTemplate -> this.coreElementForFeatureTemplate
        is FeatureType -> this.coreElementForFeatureType
        is Field -> this.coreElementForField
        is FieldDescription -> this.coreElementForFieldDescription
        is FieldGroup -> this.coreElementForFieldGroup
        is FloorFacility -> this.coreElementForFloorFacility
        is FloorLevel -> this.coreElementForFloorLevel
        is FloorSite -> this.coreElementForFloorSite
        is GenerateGeodatabaseParameters -> this.coreElementForGenerateGeodatabaseParameters
        is GenerateLayerOption -> this.coreElementForGenerateLayerOption
        is GenerateOfflineMapParameterOverrides -> this.coreElementForGenerateOfflineMapParameterOverrides
        is GenerateOfflineMapParameters -> this.coreElementForGenerateOfflineMapParameters
        is ArcGISMap -> this.coreElementForArcGISMap
        is ArcGISScene -> this.coreElementForArcGISScene
        is GeocodeResult -> this.coreElementForGeocodeResult
        is Geodatabase -> this.coreElementForGeodatabase
        is GeodatabaseDeltaInfo -> this.coreElementForGeodatabaseDeltaInfo
        is GeographicTransformationStep -> this.coreElementForGeographicTransformationStep
        is GeometricEffect -> this.coreElementForGeometricEffect
        is Geometry -> this.coreElementForGeometry
        is GeometryEditorElement -> this.coreElementForGeometryEditorElement
        is GeoprocessingFeatureSet -> this.coreElementForGeoprocessingFeatureSet
        is GeoprocessingParameter -> this.coreElementForGeoprocessingParameter
        is GeoprocessingParameterInfo -> this.coreElementForGeoprocessingParameterInfo
        is GeoprocessingParameters -> this.coreElementForGeoprocessingParameters
        is Geotrigger -> this.coreElementForGeotrigger
        is Graphic -> this.coreElementForGraphic
        is GraphicsOverlay -> this.coreElementForGraphicsOverlay
        is Guid -> this.coreElementForGuid
        is HorizontalVerticalTransformationStep -> this.coreElementForHorizontalVerticalTransformationStep
        is IapConfiguration -> this.coreElementForIapConfiguration
        is IapTokenInfo -> this.coreElementForIapTokenInfo
        is IdInfo -> this.coreElementForIdInfo
        is IdentifyGeometryEditorResult -> this.coreElementForIdentifyGeometryEditorResult
        is IdentifyGraphicsOverlayResult -> this.coreElementForIdentifyGraphicsOverlayResult
        is IdentifyLayerResult -> this.coreElementForIdentifyLayerResult
        is ImageFrame -> this.coreElementForImageFrame
        is ImageOverlay -> this.coreElementForImageOverlay
        is Incident -> this.coreElementForIncident
        is Instant -> this.coreElementForInstant
        is PortalItem -> this.coreElementForPortalItem
        is ItemResourceCache -> this.coreElementForItemResourceCache
        is JobMessage -> this.coreElementForJobMessage
        is KmlTrack -> this.coreElementForKmlTrack
        is KmlGeometry -> this.coreElementForKmlGeometry
        is KmlNode -> this.coreElementForKmlNode
        is KmlSchema -> this.coreElementForKmlSchema
        is KmlSchemaData -> this.coreElementForKmlSchemaData
        is KmlSimpleField -> this.coreElementForKmlSimpleField
        is KmlTrackElement -> this.coreElementForKmlTrackElement
        is LabelDefinition -> this.coreElementForLabelDefinition
        is LabelStackSeparator -> this.coreElementForLabelStackSeparator
        is LabelingInfo -> this.coreElementForLabelingInfo
        is Layer -> this.coreElementForLayer
        is LegendInfo -> this.coreElementForLegendInfo
        is LevelOfDetail -> this.coreElementForLevelOfDetail
        is LicenseInfo -> this.coreElementForLicenseInfo
        is LocalDate -> this.coreElementForLocalDate
        is LocalFeatureEdit -> this.coreElementForLocalFeatureEdit
        is LocalTime -> this.coreElementForLocalTime
        is Location -> this.coreElementForLocation
        is LocatorAttribute -> this.coreElementForLocatorAttribute
        is NmeaSatelliteInfo -> this.coreElementForNmeaSatelliteInfo
        is OAuthApplicationTokenInfo -> this.coreElementForOAuthApplicationTokenInfo
        is OAuthUserTokenInfo -> this.coreElementForOAuthUserTokenInfo
        is OfflineCapability -> this.coreElementForOfflineCapability
        is OfflineMapCapabilities -> this.coreElementForOfflineMapCapabilities
        is OfflineMapParametersKey -> this.coreElementForOfflineMapParametersKey
        is OfflineMapSyncLayerResult -> this.coreElementForOfflineMapSyncLayerResult
        is OfflineMapSyncParameters -> this.coreElementForOfflineMapSyncParameters
        is OfflineMapUpdatesInfo -> this.coreElementForOfflineMapUpdatesInfo
        is OffsetDateTime -> this.coreElementForOffsetDateTime
        is OgcFeatureCollectionInfo -> this.coreElementForOgcFeatureCollectionInfo
        is OrderBy -> this.coreElementForOrderBy
        is PointBarrier -> this.coreElementForPointBarrier
        is PolygonBarrier -> this.coreElementForPolygonBarrier
        is PolylineBarrier -> this.coreElementForPolylineBarrier
        is Popup -> this.coreElementForPopup
        is PopupAttachment -> this.coreElementForPopupAttachment
        is PopupElement -> this.coreElementForPopupElement
        is PopupExpression -> this.coreElementForPopupExpression
        is PopupExpressionEvaluation -> this.coreElementForPopupExpressionEvaluation
        is PopupField -> this.coreElementForPopupField
        is PopupMedia -> this.coreElementForPopupMedia
        is PopupRelatedFeaturesSortOrder -> this.coreElementForPopupRelatedFeaturesSortOrder
        is Portal -> this.coreElementForPortal
        is PreplannedMapArea -> this.coreElementForPreplannedMapArea
        is QueryParameters -> this.coreElementForQueryParameters
        is GeoPackageRaster -> this.coreElementForGeoPackageRaster
        is RasterCell -> this.coreElementForRasterCell
        is RelatedFeatureQueryResult -> this.coreElementForRelatedFeatureQueryResult
        is RelationshipInfo -> this.coreElementForRelationshipInfo
        is RenderingRuleInfo -> this.coreElementForRenderingRuleInfo
        is RequestAttachment -> this.coreElementForRequestAttachment
        is RestrictionAttribute -> this.coreElementForRestrictionAttribute
        is Route -> this.coreElementForRoute
        is RouteParameters -> this.coreElementForRouteParameters
        is RouteResult -> this.coreElementForRouteResult
        is ServiceAreaFacility -> this.coreElementForServiceAreaFacility
        is ServiceAreaParameters -> this.coreElementForServiceAreaParameters
        is ServiceAreaPolygon -> this.coreElementForServiceAreaPolygon
        is ServiceAreaPolyline -> this.coreElementForServiceAreaPolyline
        is ServiceAreaResult -> this.coreElementForServiceAreaResult
        is ServiceGeodatabase -> this.coreElementForServiceGeodatabase
        is SnapRules -> this.coreElementForSnapRules
        is SnapSourceSettings -> this.coreElementForSnapSourceSettings
        is SpatialReference -> this.coreElementForSpatialReference
        is StatisticDefinition -> this.coreElementForStatisticDefinition
        is StatisticRecord -> this.coreElementForStatisticRecord
        is StatisticsQueryParameters -> this.coreElementForStatisticsQueryParameters
        is StatisticsQueryResult -> this.coreElementForStatisticsQueryResult
        is Stop -> this.coreElementForStop
        is String -> this.coreElementForString
        is SubtypeSubtable -> this.coreElementForSubtypeSubtable
        is SuggestResult -> this.coreElementForSuggestResult
        is Symbol -> this.coreElementForSymbol
        is SymbolLayer -> this.coreElementForSymbolLayer
        is SymbolStyle -> this.coreElementForSymbolStyle
        is SymbolStyleSearchParameters -> this.coreElementForSymbolStyleSearchParameters
        is SymbolStyleSearchResult -> this.coreElementForSymbolStyleSearchResult
        is SyncGeodatabaseParameters -> this.coreElementForSyncGeodatabaseParameters
        is SyncLayerOption -> this.coreElementForSyncLayerOption
        is SyncLayerResult -> this.coreElementForSyncLayerResult
        is TileCache -> this.coreElementForTileCache
        is TokenInfo -> this.coreElementForTokenInfo
        is TrackingStatus -> this.coreElementForTrackingStatus
        is TransportationNetworkDataset -> this.coreElementForTransportationNetworkDataset
        is TravelMode -> this.coreElementForTravelMode
        is UniqueValue -> this.coreElementForUniqueValue
        is UtilityAssetType -> this.coreElementForUtilityAssetType
        is UtilityAssociation -> this.coreElementForUtilityAssociation
        is UtilityAssociationsFilter -> this.coreElementForUtilityAssociationsFilter
        is UtilityCategory -> this.coreElementForUtilityCategory
        is UtilityElement -> this.coreElementForUtilityElement
        is UtilityNetwork -> this.coreElementForUtilityNetwork
        is UtilityPropagator -> this.coreElementForUtilityPropagator
        is UtilityTraceFunction -> this.coreElementForUtilityTraceFunction
        is UtilityTraceFunctionBarrier -> this.coreElementForUtilityTraceFunctionBarrier
        is VectorMarkerSymbolElement -> this.coreElementForVectorMarkerSymbolElement
        is VectorTileCache -> this.coreElementForVectorTileCache
        is WfsLayerInfo -> this.coreElementForWfsLayerInfo
        is WifiReading -> this.coreElementForWifiReading
        is WmsFeature -> this.coreElementForWmsFeature
        is WmsLayerInfo -> this.coreElementForWmsLayerInfo
        is WmsSublayer -> this.coreElementForWmsSublayer
        is WmtsLayerInfo -> this.coreElementForWmtsLayerInfo
        is WmtsTileMatrix -> this.coreElementForWmtsTileMatrix
        is WmtsTileMatrixSet -> this.coreElementForWmtsTileMatrixSet
        is Worldview -> this.coreElementForWorldview
        is Job -> (this as JobImpl).coreElementForJob
        // A null receiver never matches any of the `is` checks above, because every tested type is
        // non-nullable, so without this branch null would reach `else` and throw. Null instead
        // becomes a default-constructed CoreElement, so nullable values can be passed through this
        // conversion without a check at each call site.
        null -> CoreElement()
        else -> error("Cannot convert to core element")
    }

/*
 * Converts values between public API objects and CoreElement in both directions. Toward the core,
 * Any?.coreElement dispatches on the runtime class, CoreElementType.toElementLambda dispatches on
 * a type tag and toElementLambda(KClass) dispatches on a class. Each private converter casts an
 * untyped value to one API type and reads its core element. Back toward the API, the
 * toPublicLambda functions and the reified convertToPublic switch on the element's type tag, read
 * the typed value and pass it to that type's Factory.convertToPublic, getOrCreate or transformer.
 * The numbered toElementN and toPublicN extensions only forward, and no function here keeps
 * mutable state.
 */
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
import com.sytenix.mapping.symbology.MarkerSymbol
import com.sytenix.mapping.symbology.SimpleFillSymbol
import com.sytenix.mapping.symbology.SimpleLineSymbol
import com.sytenix.mapping.symbology.TextSymbol
import com.sytenix.mapping.symbology.UniqueValueRenderer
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
import com.sytenix.analysis.getCoreElementForAnalysis
import com.sytenix.data.getCoreElementForGeoPackageFeatureTable
import com.sytenix.geometry.getCoreElementForHorizontalVerticalTransformationStep
import com.sytenix.geotriggers.getCoreElementForGeotrigger
import com.sytenix.httpcore.authentication.CoreElementAuthConverter
import com.sytenix.httpcore.authentication.getCoreElementForIapConfiguration
import com.sytenix.httpcore.authentication.getCoreElementForIapCredential
import com.sytenix.httpcore.authentication.getCoreElementForIapTokenInfo
import com.sytenix.internal.jni.CoreElementType.*
import com.sytenix.mapping.view.getCoreElementForGraphic
import com.sytenix.mapping.view.getCoreElementForGraphicsOverlay
import com.sytenix.mapping.view.getCoreElementForIdentifyGeometryEditorResult
import com.sytenix.mapping.view.geometryeditor.getCoreElementForGeometryEditorElement
import com.sytenix.raster.getCoreElementForGeoPackageRaster
import com.sytenix.tasks.geoprocessing.getCoreElementForGeoprocessingParameterInfo
import com.sytenix.tasks.geoprocessing.getCoreElementForGeoprocessingParameters
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.getCoreElementForGeoprocessingFeatureSet
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.getCoreElementForGeoprocessingParameter
import com.sytenix.LicenseStatus
import com.sytenix.arcgisservices.ServiceVersionInfo
import com.sytenix.data.ArcGISFeature
import com.sytenix.data.FeatureTableEditResult
import com.sytenix.data.LocalFeatureEditsResult
import com.sytenix.data.RelationshipConstraintViolation
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreElementType
import com.sytenix.mapping.BasemapStyleLanguageStrategy
import com.sytenix.mapping.ChartImage
import com.sytenix.mapping.featureforms.FormAttachment
import com.sytenix.mapping.featureforms.FormElement
import com.sytenix.mapping.featureforms.FormExpressionEvaluationError
import com.sytenix.mapping.layers.MapServiceImageFormat
import com.sytenix.mapping.layers.TileImageFormat
import com.sytenix.utilitynetworks.UtilityAssetGroup
import com.sytenix.utilitynetworks.UtilityAssociationGroupResult
import com.sytenix.utilitynetworks.UtilityAssociationResult
import com.sytenix.utilitynetworks.UtilityAssociationsFilterResult
import com.sytenix.utilitynetworks.UtilityDomainNetwork
import com.sytenix.utilitynetworks.UtilityFunctionTraceResult
import com.sytenix.utilitynetworks.UtilityGeometryTraceResult
import com.sytenix.utilitynetworks.UtilityNamedTraceConfiguration
import com.sytenix.utilitynetworks.UtilityNetworkAttribute
import com.sytenix.utilitynetworks.UtilityNetworkSource
import com.sytenix.utilitynetworks.UtilityNetworkState
import com.sytenix.utilitynetworks.UtilityRule
import com.sytenix.utilitynetworks.UtilityTerminal
import com.sytenix.utilitynetworks.UtilityTerminalConfiguration
import com.sytenix.utilitynetworks.UtilityTerminalConfigurationPath
import com.sytenix.utilitynetworks.UtilityTerminalPath
import com.sytenix.utilitynetworks.UtilityTier
import com.sytenix.utilitynetworks.UtilityTierGroup
import com.sytenix.utilitynetworks.UtilityTraceFunctionOutput
import com.sytenix.utilitynetworks.UtilityTraceResult
import com.sytenix.utilitynetworks.UtilityTraceResultType
import com.sytenix.internal.platformextensions.coreDateOnly
import com.sytenix.internal.platformextensions.coreDateTime
import com.sytenix.internal.platformextensions.coreImage
import com.sytenix.internal.platformextensions.coreTimeOnly
import com.sytenix.internal.platformextensions.coreTimestampOffset
import com.sytenix.mapping.layers.coreElementForMapServiceImageFormat
import com.sytenix.data.coreElementForRelationshipConstraintViolation
import com.sytenix.mapping.layers.coreElementForTileImageFormat
import com.sytenix.internal.collections.ListImpl
import com.sytenix.internal.collections.coreElementForArray
import com.sytenix.internal.jni.CoreError
import com.sytenix.mapping.coreElementForBasemapStyleLanguageStrategy
import com.sytenix.utilitynetworks.coreElementForUtilityTraceResultType
import kotlin.reflect.KClass
import com.sytenix.getCoreElementForExtensionLicense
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
import com.sytenix.geometry.getCoreElementForGeographicTransformationStep
import com.sytenix.geometry.getCoreElementForGeometry
import com.sytenix.hydrography.getCoreElementForEncDataset
import com.sytenix.hydrography.getCoreElementForEncFeature
import com.sytenix.internal.platformextensions.getCoreElement
import com.sytenix.mapping.getCoreElementForElevationSource
import com.sytenix.mapping.floor.getCoreElementForFloorFacility
import com.sytenix.mapping.floor.getCoreElementForFloorLevel
import com.sytenix.mapping.floor.getCoreElementForFloorSite
import com.sytenix.mapping.layers.getCoreElementForDisplayFilter
import com.sytenix.mapping.reduction.getCoreElementForAggregateField
import com.sytenix.mapping.reduction.getCoreElementForAggregateGeoElement
import com.sytenix.mapping.reduction.getCoreElementForAggregationFeatureReduction
import com.sytenix.mapping.symbology.getCoreElementForDictionarySymbolStyleConfiguration
import com.sytenix.mapping.symbology.getCoreElementForDistanceSymbolRange
import com.sytenix.mapping.symbology.getCoreElementForGeometricEffect
import com.sytenix.realtime.getCoreElementForDynamicEntity
import com.sytenix.realtime.getCoreElementForDynamicEntityObservation
import com.sytenix.realtime.getCoreElementForDynamicEntityQueryResult
import com.sytenix.tasks.exportvectortiles.getCoreElementForExportVectorTilesParameters
import com.sytenix.tasks.geocode.getCoreElementForGeocodeResult
import com.sytenix.tasks.geodatabase.getCoreElementForGenerateGeodatabaseParameters
import com.sytenix.tasks.geodatabase.getCoreElementForGenerateLayerOption
import com.sytenix.tasks.geodatabase.getCoreElementForGeodatabaseDeltaInfo
import com.sytenix.tasks.networkanalysis.getCoreElementForDirectionEvent
import com.sytenix.tasks.networkanalysis.getCoreElementForDirectionManeuver
import com.sytenix.tasks.networkanalysis.getCoreElementForDirectionMessage
import com.sytenix.tasks.networkanalysis.getCoreElementForFacility
import com.sytenix.tasks.offlinemaptask.getCoreElementForDownloadPreplannedOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.getCoreElementForGenerateOfflineMapParameterOverrides
import com.sytenix.tasks.offlinemaptask.getCoreElementForGenerateOfflineMapParameters
import com.sytenix.tasks.tilecache.getCoreElementForEstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.getCoreElementForExportTileCacheParameters
import com.sytenix.internal.jni.CoreElementValueType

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
        is Job<*> -> (this as JobImpl<*>).coreElementForJob
        // Each is-branch above smart-casts this, so on the first lines this.coreElement resolves
        // to the most specific coreElement extension in scope for that type. The first matching
        // branch wins, so a new subclass branch must go above its supertype's branch. An is-check
        // never matches null, so a null receiver passes every branch and lands here, giving a
        // CoreElement from the no-argument constructor. A non-null value with no branch reaches
        // the else, where error throws IllegalStateException.
        null -> CoreElement()
        else -> error("Cannot convert to core element")
    }

// Converters from public objects to core elements; a null value fails the cast.
private fun geometryEditorElementToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeometryEditorElement(value as GeometryEditorElement)

/**
 * Referenced from the GEOPACKAGEFEATURETABLE branch of CoreElementType.toElementLambda. Because
 * the parameter is Any?, the reference can stand in for an (E) -> CoreElement, while the cast
 * enforces the actual class and throws ClassCastException for any other one.
 */
private fun geoPackageFeatureTableToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoPackageFeatureTable(value as GeoPackageFeatureTable)

/**
 * Serves the GEOPACKAGERASTER tag. Like the converters that follow, it passes the cast object to
 * an imported getCoreElementForX function, instead of reading a coreElementForX extension property
 * as boolToCoreElement and imageToCoreElement do.
 */
private fun geoPackageRasterToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoPackageRaster(value as GeoPackageRaster)

/**
 * Serves the GEOPROCESSINGFEATURESET tag. The reverse trip for this type goes through
 * GeoprocessingFeatureSet.Factory.convertToPublic in both toPublicLambda and the reified
 * convertToPublic.
 */
private fun geoprocessingFeatureSetToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingFeatureSet(value as GeoprocessingFeatureSet)

/**
 * Serves the GEOPROCESSINGPARAMETER tag. The cast is to the general parameter type, so an instance
 * of any class that extends it is accepted and handed to the single
 * getCoreElementForGeoprocessingParameter function, which is chosen by the static type after the
 * cast.
 */
private fun geoprocessingParameterToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingParameter(value as GeoprocessingParameter)

/**
 * Serves GEOPROCESSINGPARAMETERINFO. The matching read in the other direction is
 * valueAsGeoprocessingParameterInfo passed to GeoprocessingParameterInfo.Factory.convertToPublic,
 * as in toPublicGeoprocessingParameterInfo.
 */
private fun geoprocessingParameterInfoToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingParameterInfo(value as GeoprocessingParameterInfo)

/**
 * Serves the ANALYSIS tag. toPublicLambda's ANALYSIS branch reverses it with getValueAsAnalysis
 * and Analysis.Factory.convertToPublic, while Any?.coreElement reaches the same type through the
 * coreElementForAnalysis property rather than this function.
 */
private fun analysisToCoreElement(value: Any?): CoreElement =
    getCoreElementForAnalysis(value as Analysis)

/**
 * Serves GEOPROCESSINGPARAMETERS, which is plural: a different tag and class from the
 * single-parameter converter above. Mixing the two up makes the cast throw ClassCastException.
 */
private fun geoprocessingParametersToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeoprocessingParameters(value as GeoprocessingParameters)

/**
 * Serves GEOTRIGGER. The reverse path is toPublicGeotrigger, which reads valueAsGeotrigger and
 * passes it to Geotrigger.Factory.convertToPublic.
 */
private fun geotriggerToCoreElement(value: Any?): CoreElement =
    getCoreElementForGeotrigger(value as Geotrigger)

/**
 * Serves GRAPHIC. Coming back, toPublicLambda maps GRAPHIC to Graphic::convertToPublic, invoked
 * with the whole element, while convertToPublic and toPublicGraphic first extract valueAsGraphic
 * and then use Graphic.Factory.
 */
private fun graphicToCoreElement(value: Any?): CoreElement =
    getCoreElementForGraphic(value as Graphic)

/**
 * Serves GRAPHICSOVERLAY. Its reverse in toPublicLambda is GraphicsOverlay::getOrCreate applied to
 * the element; in convertToPublic it is the factory applied to valueAsGraphicsOverlay.
 */
private fun graphicsOverlayToCoreElement(value: Any?): CoreElement =
    getCoreElementForGraphicsOverlay(value as GraphicsOverlay)

/**
 * Unlike its neighbours, this converter reads the coreElementForGuid extension property declared
 * below, which wraps coreGuid with CoreElement.fromGUID. The reverse read is valueAsGUID passed to
 * Guid.Factory.convertToPublic, the only branch of convertToPublic cast to E? rather than E.
 */
private fun guidToCoreElement(value: Any?): CoreElement =
    (value as Guid).coreElementForGuid

/**
 * Serves HORIZONTALVERTICALTRANSFORMATIONSTEP. The reading side knows this type under two tags,
 * HORIZONTAL_VERTICAL_TRANSFORMATION_STEP in toPublicLambda and HORIZONTAL_VERTICAL_STEP in
 * convertToPublic, and both end in HorizontalVerticalTransformationStep.Factory.
 */
private fun horizontalVerticalTransformationStepToCoreElement(value: Any?): CoreElement =
    getCoreElementForHorizontalVerticalTransformationStep(value as HorizontalVerticalTransformationStep)

/**
 * The three IAP converters serve IAPCONFIGURATION, IAPCREDENTIAL and IAPTOKENINFO. Their reverse
 * reads use the upper-case valueAsIAP properties, as toPublicIapConfiguration and its two
 * neighbours show.
 */
private fun iapConfigurationToCoreElement(value: Any?): CoreElement =
    getCoreElementForIapConfiguration(value as IapConfiguration)

/**
 * Serves IAPCREDENTIAL. Any?.coreElement tests IapCredential before ArcGISCredential, so an
 * IapCredential value reaches a credential-specific conversion on that path as well as here.
 */
private fun iapCredentialToCoreElement(value: Any?): CoreElement =
    getCoreElementForIapCredential(value as IapCredential)

/**
 * Serves IAPTOKENINFO. The cast target is IapTokenInfo, so any other token info class passed under
 * this tag throws ClassCastException.
 */
private fun iapTokenInfoToCoreElement(value: Any?): CoreElement =
    getCoreElementForIapTokenInfo(value as IapTokenInfo)

/**
 * Serves IDENTIFYGEOMETRYEDITORRESULT. toPublicLambda reverses it through
 * IdentifyGeometryEditorResult.Factory::convertToPublic invoked with the element; convertToPublic
 * uses the same factory applied to valueAsIdentifyGeometryEditorResult.
 */
private fun identifyGeometryEditorResultToCoreElement(value: Any?): CoreElement =
    getCoreElementForIdentifyGeometryEditorResult(value as IdentifyGeometryEditorResult)

// Returns the function that converts a core element of this element's type to its public type.
@Suppress("UNCHECKED_CAST")
internal fun <E> CoreElement.toPublicLambda(): (CoreElement) -> E = when (objectType) {
    // Most branches return bound function references invoked with the CoreElement. E is erased, so
    // the final unchecked cast to (CoreElement) -> E is not checked at runtime. A caller that asks
    // for the wrong E gets a ClassCastException only where it uses the result. The ARCGIS_ numeric
    // tags use dedicated transformer objects, separate from the FLOAT32 and INT32 reads in
    // convertToPublic.
    ARCGIS_FLOAT -> CoreElementSimpleFloatTransformer::getValueFromCoreElement
    ARCGIS_INT -> CoreElementSimpleIntTransformer::getValueFromCoreElement
    // ARCGIS_STRING goes through CoreElementStringTransformer, while the plain STRING tag below
    // goes through String::getValueFromCoreElement. The two string tags therefore produce their
    // text through different code.
    ARCGIS_STRING -> CoreElementStringTransformer::getValueFromCoreElement
    // CANCELABLE, and READINESS_STATE further down, use extractor objects rather than factories.
    // Whatever they return is handed back under the caller's E without any check.
    CANCELABLE -> CancelableExtractor::getValueFromCoreElement
    // COLOR has two conversion paths depending on the lookup used. This one goes through
    // CoreElementColorConverter. The reified convertToPublic goes through
    // Color.Factory.convertToPublic(valueAsColor), and colorGetter does the same.
    COLOR -> CoreElementColorConverter::fromCoreElement
    // DATE goes through CoreElementTimeConverter. In convertToPublic, dates are instead split into
    // the LOCAL_DATE, DATE_TIME, LOCAL_TIME and TIMESTAMP_OFFSET tags, each read straight into a
    // java.time value.
    DATE -> CoreElementTimeConverter::fromCoreElement
    STRING -> String::getValueFromCoreElement
    // ARCGIS_GUID uses CoreElementConverter.Guid::toPublic, whereas the GUID tag in
    // convertToPublic reads valueAsGUID into Guid.Factory. Both tags end in a Guid but through
    // separate code.
    ARCGIS_GUID -> CoreElementConverter.Guid::toPublic
    // This branch is a lambda rather than a reference because it takes two steps:
    // getValueAsAggregateField extracts the typed value from the element, and the factory wraps
    // it. The same pattern repeats for the next five tags and for AGGREGATED_GEO_ELEMENT.
    AGGREGATE_FIELD -> { element: CoreElement ->
        AggregateField.Factory.convertToPublic(element.getValueAsAggregateField())
    }
    // Pairs with toElementLambda8, which builds the element through
    // getCoreElementForAggregationFeatureReduction. This branch rebuilds the public object from
    // getValueAsAggregationFeatureReduction.
    AGGREGATION_FEATURE_REDUCTION -> { element: CoreElement ->
        AggregationFeatureReduction.Factory.convertToPublic(element.getValueAsAggregationFeatureReduction())
    }
    // Reverse of analysisToCoreElement. This table calls getValueAsAnalysis() on the element,
    // where convertToPublic reads valueAsAnalysis, and both pass the result to Analysis.Factory.
    ANALYSIS -> { element: CoreElement ->
        Analysis.Factory.convertToPublic(element.getValueAsAnalysis())
    }
    // ANALYSIS_OVERLAY, ANNOTATION_SUBLAYER and ARCADE_EVALUATION_RESULT use the same two-step
    // lambda shape. Each lambda captures nothing and uses only its element parameter.
    ANALYSIS_OVERLAY -> { element: CoreElement ->
        AnalysisOverlay.Factory.convertToPublic(element.getValueAsAnalysisOverlay())
    }
    ANNOTATION_SUBLAYER -> { element: CoreElement ->
        AnnotationSublayer.Factory.convertToPublic(element.getValueAsAnnotationSublayer())
    }
    ARCADE_EVALUATION_RESULT -> { element: CoreElement ->
        ArcadeEvaluationResult.Factory.convertToPublic(element.getValueAsArcadeEvaluationResult())
    }
    ATTACHMENT -> Attachment::convertToPublic
    BOOKMARK -> Bookmark::convertToPublic
    // DATUM is built from two properties of the element, codeOfDatum and pointOfDatum, passed to
    // Datum.getOrCreate. No typed valueAs read is involved for this tag.
    DATUM -> { coreElement: CoreElement -> Datum.getOrCreate(coreElement.codeOfDatum, coreElement.pointOfDatum) }
    FEATURE -> Feature::convertToPublic
    // Delegates to a transformer object whose method is named
    // getFeatureCollectionTableFieldFromCoreElement rather than the usual getValueFromCoreElement.
    // The reference is still invoked with the element as its only argument.
    FEATURE_COLLECTION_TABLE_FIELD -> CoreElementFeatureCollectionTableFieldTransformer::getFeatureCollectionTableFieldFromCoreElement
    // FEATURE_FORM_ELEMENT calls FormElement.Factory::convertToPublic with the whole element. The
    // FORM_ELEMENT tag in convertToPublic first extracts valueAsFormElement and passes that
    // instead.
    FEATURE_FORM_ELEMENT -> FormElement.Factory::convertToPublic
    FEATURE_FORM_FIELD -> Field::convertToPublic
    // FEATURE_TABLE calls FeatureTable.Factory::convertToPublic with the element itself, whereas
    // convertToPublic's FEATURE_TABLE branch passes valueAsFeatureTable. The two tables give the
    // factory different arguments.
    FEATURE_TABLE -> FeatureTable.Factory::convertToPublic
    // The fully qualified name makes these two branches use the types in com.sytenix.data.
    FIELD_DESCRIPTION -> com.sytenix.data.FieldDescription::convertToPublic
    FIELD_GROUP -> com.sytenix.data.FieldGroup::convertToPublic
    // Reads one string property, selected by PROPERTY_CODE_UTILITY_NETWORK_FORM_INFOS_TO_JSON, and
    // parses it with FormInfos.fromJson. This tag's public value is therefore rebuilt from JSON
    // text rather than from a typed valueAs read, and any parse failure comes from fromJson when
    // the lambda runs, not at lookup.
    FORM_INFOS -> { coreElement: CoreElement ->
        FormInfos.fromJson(
            coreElement.getString(PropertyCodes.PROPERTY_CODE_UTILITY_NETWORK_FORM_INFOS_TO_JSON),
        )
    }

    // From here to UTILITY_NETWORK_SYSTEM_FIELDS, every tag maps to a Factory::convertToPublic
    // reference on the matching class, invoked with the whole element.
    LINEARLY_REFERENCED_FEATURE_SORT_ORDER -> LinearlyReferencedFeatureSortOrder.Factory::convertToPublic
    PARAMETERIZED_FIELD -> ParameterizedField.Factory::convertToPublic
    // QUERY_PARAMETERS_ORDER_BY_FIELD and ORDER_BY_FIELD, two lines down, share
    // OrderByField.Factory::convertToPublic, so both tags produce the same public class. A change
    // to one converter should be mirrored in the other.
    QUERY_PARAMETERS_ORDER_BY_FIELD -> OrderByField.Factory::convertToPublic
    RASTER_TABLE -> RasterTable.Factory::convertToPublic
    ORDER_BY_FIELD -> OrderByField.Factory::convertToPublic
    // UTILITY_NETWORK_ASSET_TYPE goes to UtilityNetworkAssetType. That is a separate class from
    // the UtilityAssetType built by convertToPublic's UTILITY_ASSET_TYPE branch.
    UTILITY_NETWORK_ASSET_TYPE -> UtilityNetworkAssetType.Factory::convertToPublic
    UTILITY_NETWORK_ASSOCIATION_TYPE -> UtilityNetworkAssociationType.Factory::convertToPublic
    UTILITY_NETWORK_DOMAIN -> UtilityNetworkDomain.Factory::convertToPublic
    UTILITY_NETWORK_SYSTEM_FIELDS -> UtilityNetworkSystemFields.Factory::convertToPublic
    // Reverse of geoprocessingFeatureSetToCoreElement. Here the factory receives the element,
    // while toPublicGeoprocessingFeatureSet passes valueAsGeoprocessingFeatureSet.
    GEOPROCESSING_FEATURE_SET -> GeoprocessingFeatureSet.Factory::convertToPublic
    GEOPROCESSING_PARAMETER -> GeoprocessingParameter.Factory::convertToPublic
    // Each single-value geoprocessing kind has its own tag and class, from GeoprocessingBoolean to
    // GeoprocessingString. An element tagged with the general GEOPROCESSING_PARAMETER above goes
    // to GeoprocessingParameter.Factory instead, and so does not come back as one of these
    // specific classes.
    GEOPROCESSING_BOOLEAN_PARAMETER -> GeoprocessingBoolean.Factory::convertToPublic
    GEOPROCESSING_DATE_PARAMETER -> GeoprocessingDate.Factory::convertToPublic
    GEOPROCESSING_DOUBLE_PARAMETER -> GeoprocessingDouble.Factory::convertToPublic
    GEOPROCESSING_LINEAR_UNIT_PARAMETER -> GeoprocessingLinearUnit.Factory::convertToPublic
    GEOPROCESSING_LONG_PARAMETER -> GeoprocessingLong.Factory::convertToPublic
    // The multi-value tags pair one-to-one with the single-value ones above, each with its own
    // GeoprocessingMultiValue class. A multi-value element is never routed to the single-value
    // class of the same kind.
    GEOPROCESSING_MULTI_VALUE_PARAMETER_BOOLEAN -> GeoprocessingMultiValueBoolean.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_DATE -> GeoprocessingMultiValueDate.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_DOUBLE -> GeoprocessingMultiValueDouble.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_LINEAR_UNIT -> GeoprocessingMultiValueLinearUnit.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_LONG -> GeoprocessingMultiValueLong.Factory::convertToPublic
    GEOPROCESSING_MULTI_VALUE_PARAMETER_STRING -> GeoprocessingMultiValueString.Factory::convertToPublic
    // GEOPROCESSING_RASTER has no _PARAMETER suffix, unlike its neighbours. The tag name must be
    // matched exactly when adding related tags.
    GEOPROCESSING_RASTER -> GeoprocessingRaster.Factory::convertToPublic
    GEOPROCESSING_STRING_PARAMETER -> GeoprocessingString.Factory::convertToPublic
    // The parameter info and parameter set tags map to the same factories that convertToPublic
    // uses, but here the factories receive the element instead of the extracted value.
    GEOPROCESSING_PARAMETER_INFO -> GeoprocessingParameterInfo.Factory::convertToPublic
    GEOPROCESSING_PARAMETERS -> GeoprocessingParameters.Factory::convertToPublic
    // This tag is AGGREGATED_GEO_ELEMENT; convertToPublic names it AGGREGATE_GEO_ELEMENT. Both
    // extract the value first and end in AggregateGeoElement.Factory.convertToPublic.
    AGGREGATED_GEO_ELEMENT -> { element: CoreElement ->
        AggregateGeoElement.Factory.convertToPublic(element.getValueAsAggregateGeoElement())
    }
    COMPOSITE_SYMBOL -> CompositeSymbol.Factory::convertToPublic
    // CUSTOM_CALLOUT_DEFINITION, like REALITY_VIEW_RANGE further down, goes through a dedicated
    // transformer object whose method name states its result.
    CUSTOM_CALLOUT_DEFINITION -> CoreElementCustomCalloutDefinitionTransformer::getCustomCalloutDefinitionFromCoreElement
    // From here on, getOrCreate references are invoked with the element itself. For these tags,
    // the class's getOrCreate, not a factory, decides what object is returned.
    GEO_ELEMENT -> GeoElement::getOrCreate
    GRAPHICS_OVERLAY -> GraphicsOverlay::getOrCreate
    GRAPHIC -> Graphic::convertToPublic
    // GRAPHIC_LIST uses Graphic::getOrCreate, a different member of Graphic from the
    // convertToPublic used for a single GRAPHIC on the line above.
    GRAPHIC_LIST -> Graphic::getOrCreate
    // IDENTIFY_GRAPHICS_OVERLAY_RESULT goes through getOrCreate here, whereas convertToPublic
    // passes valueAsIdentifyGraphicsOverlayResult to IdentifyGraphicsOverlayResult.Factory.
    IDENTIFY_GRAPHICS_OVERLAY_RESULT -> IdentifyGraphicsOverlayResult::getOrCreate
    // Written fully qualified, although the same class is imported at the top. convertToPublic
    // handles its LABEL_DEFINITION tag through LabelDefinition.Factory with valueAsLabelDefinition
    // instead.
    LABEL_DEFINITION -> com.sytenix.mapping.labeling.LabelDefinition::getOrCreate
    LABEL_EXPRESSION_INFO -> LabelExpressionInfo::getOrCreate
    // MARKER_SYMBOL, SIMPLE_FILL_SYMBOL, SIMPLE_LINE_SYMBOL and TEXT_SYMBOL each use their own
    // class's getOrCreate. The element therefore comes back as that symbol class rather than as a
    // general Symbol.
    MARKER_SYMBOL -> MarkerSymbol::getOrCreate
    REFERENCE_PLANE -> ReferencePlane.Factory::convertToPublic
    SIMPLE_FILL_SYMBOL -> SimpleFillSymbol::getOrCreate
    SIMPLE_LINE_SYMBOL -> SimpleLineSymbol::getOrCreate
    SURFACE_PLACEMENT -> SurfacePlacement.Factory::convertToPublic
    // A plain SYMBOL tag goes to Symbol::getOrCreate, whereas convertToPublic's SYMBOL branch uses
    // Symbol.Factory with valueAsSymbol.
    SYMBOL -> Symbol::getOrCreate
    TEXT_SYMBOL -> TextSymbol::getOrCreate
    // UNIQUE_VALUE_RENDERER is the only renderer among these symbol tags that is built by a
    // Factory rather than getOrCreate.
    UNIQUE_VALUE_RENDERER -> UniqueValueRenderer.Factory::convertToPublic
    // Advanced symbols
    ICON_PROPERTIES -> IconProperties::getOrCreate
    // Every advanced-symbol tag from here through SHADER_PIPE_RENDERER_CONFIGURATION maps to its
    // class's getOrCreate, with the element as argument. A new tag of this kind needs one line in
    // this block; without it the tag reaches the else and throws IllegalArgumentException.
    TEXT_PROPERTIES -> TextProperties::getOrCreate
    NUMERIC_EXTRUDER_PROPERTIES -> NumericExtruderProperties::getOrCreate
    SIZE_VARY_SYMBOL_RENDERER_CONFIGURATION -> SizeVarySymbolRendererConfiguration::getOrCreate
    PICKER_SLIDER -> PickerSlider::getOrCreate
    PICKER_COLOR_RAMP -> PickerColorRamp::getOrCreate
    SEPARATOR_PROPERTIES -> SeparatorProperties::getOrCreate
    // The renderer configuration tags in this block (size, opacity and color vary, indexed color,
    // default, choropleth and shader pipe) all use getOrCreate like the property tags. None of
    // them goes through a factory.
    OPACITY_VARY_SYMBOL_RENDERER_CONFIGURATION -> OpacityVarySymbolRendererConfiguration::getOrCreate
    INDEXED_COLOR_RENDERER_CONFIGURATION -> IndexedColorRendererConfiguration::getOrCreate
    RENDERING_PROPERTIES -> RenderingProperties::getOrCreate
    COLOR_VARY_SYMBOL_RENDERER_CONFIGURATION -> ColorVarySymbolRendererConfiguration::getOrCreate
    ROTATIONAL_LIMIT_PROPERTIES -> RotationalLimitProperties::getOrCreate
    POLYGON_EXTRUDER_PROPERTIES -> PolygonExtruderProperties::getOrCreate
    // GEOMETRIC_EFFECT_PROPERTIES here and GEOMETRIC_EFFECT_PROPERTY further down are separate
    // tags with separate classes. Each must keep its own line.
    GEOMETRIC_EFFECT_PROPERTIES -> GeometricEffectProperties::getOrCreate
    RAISE_DEFINED_HEIGHT_CONFIGURATION -> RaiseDefinedHeightConfiguration::getOrCreate
    CANVAS_SPHERE_PROPERTIES -> CanvasSphereProperties::getOrCreate
    CANVAS_TEXTURE_FILL_SYMBOL_PROPERTIES -> CanvasTextureFillSymbolProperties::getOrCreate
    ADVANCED_SYMBOL_EXPRESSION_PROPERTIES -> AdvancedSymbolExpressionProperties::getOrCreate
    SHADER_FILL_SYMBOL_PROPERTIES -> ShaderFillSymbolProperties::getOrCreate
    SHADER_SPHERE_PROPERTIES -> ShaderSphereProperties::getOrCreate
    SHADER_CUBE_PROPERTIES -> ShaderCubeProperties::getOrCreate
    CUSTOM_VIEWPOINT -> CustomViewpoint::getOrCreate
    // HILLSHADE_RENDERER sits inside the advanced-symbol block and follows its getOrCreate
    // pattern, unlike UNIQUE_VALUE_RENDERER above.
    HILLSHADE_RENDERER -> HillshadeRenderer::getOrCreate
    IMAGE_PROPERTIES -> ImageProperties::getOrCreate
    SHADER_DONUT_PROPERTIES -> ShaderDonutProperties::getOrCreate
    SOLID_SYMBOL_CUSTOM_DATA -> SolidSymbolCustomData::getOrCreate
    NODE_CUSTOM_DATA -> NodeCustomData::getOrCreate
    STROKE_PROPERTIES -> StrokeProperties::getOrCreate
    FLOW_PIPE_PROPERTIES -> FlowPipeProperties::getOrCreate
    LINE_PROPERTIES -> LineProperties::getOrCreate
    CANVAS_GROUP_PROPERTIES -> CanvasGroupProperties::getOrCreate
    CHOROPLETH_SHADER_PROPERTIES -> ChoroplethShaderProperties::getOrCreate
    CANVAS_CUBE_PROPERTIES -> CanvasCubeProperties::getOrCreate
    CANVAS_DONUT_PROPERTIES -> CanvasDonutProperties::getOrCreate
    SHADER_TEXTURE_FILL_SYMBOL_PROPERTIES -> ShaderTextureFillSymbolProperties::getOrCreate
    DEFAULT_ADVANCED_SYMBOL_RENDERER_CONFIGURATION -> DefaultAdvancedSymbolRendererConfiguration::getOrCreate
    // Shader uniform values come in four tags with four classes: builtin here, then standard,
    // array and user below. Each is resolved separately by its own getOrCreate.
    SHADER_BUILTIN_UNIFORM_VALUE -> ShaderBuiltinUniformValue::getOrCreate
    SHADER_CLAMP_PROPERTIES -> ShaderClampProperties::getOrCreate
    SHADER_BYTECODE_PROPERTIES -> ShaderBytecodeProperties::getOrCreate
    SHADER_STANDARD_UNIFORM_VALUE -> ShaderStandardUniformValue::getOrCreate
    SHADER_STIPPLE_PATTERN_PROPERTIES -> ShaderStipplePatternProperties::getOrCreate
    VALUE_LIST_CONNECT_PROPERTIES -> ValueListConnectProperties::getOrCreate
    SIZE_INFO -> SizeInfo::getOrCreate
    CANVAS_POLYGON_EXTRUDER_PROPERTIES -> CanvasPolygonExtruderProperties::getOrCreate
    SHADER_PIPE_PROPERTIES -> ShaderPipeProperties::getOrCreate
    // List-shaped tags such as PROPERTIES_LIST, VISUAL_VARIABLES_LIST and GEOMETRIC_EFFECTS_LIST
    // come back as wrapper classes through getOrCreate. They do not go through the ARRAY path that
    // convertToPublic uses for plain arrays.
    PROPERTIES_LIST -> PropertiesList::getOrCreate
    CUSTOM_DATA -> CustomData::getOrCreate
    VISUAL_VARIABLES_LIST -> VisualVariablesList::getOrCreate
    INPUT_PROPERTIES -> InputProperties::getOrCreate
    SHADER_CYLINDER_PROPERTIES -> ShaderCylinderProperties::getOrCreate
    CANVAS_SYMBOL_DEFINITION -> CanvasSymbolDefinition::getOrCreate
    D2_TRIANGLE_STRIP_PROPERTIES -> D2TriangleStripProperties::getOrCreate
    CUSTOM_VIEWPOINT_LIST -> CustomViewpointList::getOrCreate
    SHADER_TEXT_PROPERTIES -> ShaderTextProperties::getOrCreate
    SHADER_SYMBOL_DEFINITION -> ShaderSymbolDefinition::getOrCreate
    SHADER_ARRAY_UNIFORM_VALUE -> ShaderArrayUniformValue::getOrCreate
    SHADER_USER_UNIFORM_VALUE -> ShaderUserUniformValue::getOrCreate
    ARROW_HEAD_PROPERTIES -> ArrowHeadProperties::getOrCreate
    CHOROPLETH_SHADER_RENDERER_CONFIGURATION -> ChoroplethShaderRendererConfiguration::getOrCreate
    SHADER_CACHE_PROPERTIES -> ShaderCacheProperties::getOrCreate
    VISIBILITY_VARIABLES_LIST -> VisibilityVariablesList::getOrCreate
    SHADER_FILL_SYMBOL_UNIFORM_LIST -> ShaderFillSymbolUniformList::getOrCreate
    GAP_PROPERTIES -> GapProperties::getOrCreate
    SHADER_RIBBON_PROPERTIES -> ShaderRibbonProperties::getOrCreate
    ROTATIONAL_CONNECT_PROPERTIES -> RotationalConnectProperties::getOrCreate
    // Singular counterpart of GEOMETRIC_EFFECT_PROPERTIES above. The two tags map to different
    // classes.
    GEOMETRIC_EFFECT_PROPERTY -> GeometricEffectProperty::getOrCreate
    GEOMETRIC_EFFECTS_LIST -> GeometricEffectsList::getOrCreate
    PIPE_CAP_PROPERTIES -> PipeCapProperties::getOrCreate
    // Last line of the advanced-symbol block.
    SHADER_PIPE_RENDERER_CONFIGURATION -> ShaderPipeRendererConfiguration::getOrCreate
    // WMS_LAYER and WMTS_LAYER come back through their layer factories, separate from the generic
    // LAYER tag that convertToPublic passes to Layer.Factory.
    WMS_LAYER -> WmsLayer.Factory::convertToPublic
    WMTS_LAYER -> WmtsLayer.Factory::convertToPublic
    ADDRESS -> Address.Factory::convertToPublic
    // The composite and random gradient color ramps each use their own factory. A ramp tag not
    // listed here throws IllegalArgumentException at lookup.
    COMPOSITE_COLOR_RAMP -> CompositeColorRamp.Factory::convertToPublic
    // The general COORDINATE_TRANSFORMATION_STEP tag uses its own factory. The geographic and
    // horizontal-vertical steps have separate tags and converters.
    COORDINATE_TRANSFORMATION_STEP -> CoordinateTransformationStep.Factory::convertToPublic
    // Another name for the step that convertToPublic calls HORIZONTAL_VERTICAL_STEP. Both end in
    // HorizontalVerticalTransformationStep.Factory, but this path passes the element and that path
    // passes valueAsHorizontalVerticalTransformationStep.
    HORIZONTAL_VERTICAL_TRANSFORMATION_STEP -> HorizontalVerticalTransformationStep.Factory::convertToPublic
    RANDOM_GRADIENT_COLOR_RAMP -> RandomGradientColorRamp.Factory::convertToPublic
    SUBTYPE -> Subtype.Factory::convertToPublic
    TRANSFORMATION_PARAMETER -> TransformationParameter.Factory::convertToPublic
    // The runtime environment type is an enum read by a nested CoreElementEnumTransformer, not by
    // the shared CoreElementExtractor used by the enum tags below.
    RUNTIME_ENVIRONMENT_TYPE -> CoreElementEnumTransformer.RuntimeEnvironmentType::getValueFromCoreElement
    // Uses the nested RuntimeEnvironment.Portal class. This is a different class from the
    // com.sytenix.portal.Portal returned by convertToPublic's PORTAL branch.
    RUNTIME_ENVIRONMENT_PORTAL -> RuntimeEnvironment.Portal::convertToPublic
    READINESS_STATE -> ReadinessStateExtractor::getValueFromCoreElement
    REALITY_VIEW_RANGE -> CoreElementRealityViewRangeTransformer::getRealityViewRangeFromCoreElement
    // IAP_PRE_AUTH_CONFIG goes through the imported CoreElementAuthConverter. This is a separate
    // tag and path from IAP_CONFIGURATION, which convertToPublic sends to
    // IapConfiguration.Factory.
    IAP_PRE_AUTH_CONFIG -> CoreElementAuthConverter::fromCoreElement
    ARCADE_SCRIPT_MANAGER -> ArcadeScriptManager.Factory::convertToPublic
    LAYER_OPACITY_PROVIDER -> LayerOpacityProvider.Factory::convertToPublic
    // ERROR_CODE is read as an enum through CoreElementEnumTransformer.Base. A full error element
    // tagged ERROR is handled instead by convertToPublic through valueAsError.convertToPublic().
    ERROR_CODE -> CoreElementEnumTransformer.Base::getValueFromCoreElement
    TRIGGERED_ATTRIBUTE_UPDATE -> CoreElementEnumTransformer.AttributeUpdate::getValueFromCoreElement
    // All the tags from here to OFFSET_TYPE, plus TILE_CACHE_TRANSPARENCY_OPTION below, share
    // CoreElementExtractor::enumValueFromCoreElement. The element passed in is the only input, so
    // the enum class returned depends on what the extractor makes of that element.
    COLOR_INTERPOLATION_OVERFLOW_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    COLOR_INTERPOLATION_WHEN_EMPTY_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    RAMP_GENERATION_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    VERTICAL_PLANE_TYPE -> CoreElementExtractor::enumValueFromCoreElement
    CROWDING_BEHAVIOR -> CoreElementExtractor::enumValueFromCoreElement
    CALLOUT_VISIBILITY -> CoreElementExtractor::enumValueFromCoreElement
    PROVIDER -> CoreElementExtractor::enumValueFromCoreElement
    GEOMETRY_ENGINE_OUTPUT_SPATIAL_REFERENCE_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    OFFSET_TYPE -> CoreElementExtractor::enumValueFromCoreElement
    // The reference continues on the next line. The factory receives the whole element, as in the
    // other Factory references in this table.
    IDENTIFY_GEOMETRY_EDITOR_RESULT ->
        IdentifyGeometryEditorResult.Factory::convertToPublic

    // Reverse of geometryEditorElementToCoreElement. convertToPublic applies the same factory to
    // valueAsGeometryEditorElement instead.
    GEOMETRY_EDITOR_ELEMENT -> GeometryEditorElement.Factory::convertToPublic
    // TERMINATION_POINT, JUNCTION_FEATURE, EDGE_FEATURE and UTILITY_NETWORK_TYPE each have their
    // own factory. None of them has a branch in convertToPublic, so they are reachable only
    // through this lookup.
    TERMINATION_POINT -> TerminationPoint.Factory::convertToPublic
    JUNCTION_FEATURE -> JunctionFeature.Factory::convertToPublic
    EDGE_FEATURE -> EdgeFeature.Factory::convertToPublic
    UTILITY_NETWORK_TYPE -> UtilityNetworkType.Factory::convertToPublic
    // SCENE_LAYER and INTEGRATED_MESH_LAYER come back as their specific layer classes, not through
    // the generic Layer.Factory.
    SCENE_LAYER -> SceneLayer.Factory::convertToPublic
    INTEGRATED_MESH_LAYER -> IntegratedMeshLayer.Factory::convertToPublic
    // An enum tag that uses the shared extractor, listed apart from the others next to the tile
    // cache tags.
    TILE_CACHE_TRANSPARENCY_OPTION -> CoreElementExtractor::enumValueFromCoreElement
    // TILE_CACHE appears in both tables. Here the factory gets the element; in convertToPublic it
    // gets valueAsTileCache.
    TILE_CACHE -> TileCache.Factory::convertToPublic
    // The tags after this line return the element unchanged, so the caller's E must be CoreElement
    // or a supertype of it. A tag that appears nowhere in this when throws
    // IllegalArgumentException naming the tag, at lookup time, before any conversion runs.
    ARCGIS_TILED_LAYER -> ArcGISTiledLayer.Factory::convertToPublic
    // do not require conversion, simply return the core element reference
    FIELD_DOMAIN, RANGE_DOMAIN, CODED_VALUE_DOMAIN, INT_ARCADE_VARIABLE, BOOLEAN_ARCADE_VARIABLE,
    REAL64_ARCADE_VARIABLE, TEXT_ARCADE_VARIABLE, ARRAY_ARCADE_VARIABLE, DICTIONARY_ARCADE_VARIABLE, FEATURE_ARCADE_VARIABLE, FEATURE_ITERATOR_ARCADE_VARIABLE ->
        { coreElement: CoreElement -> coreElement }

    else -> throw IllegalArgumentException("conversion to $objectType from CoreElement is not supported")
} as (CoreElement) -> E

// Forwarders to the conversion lambdas of toElementLambda and toPublicLambda.

internal fun Any?.toElement14(): CoreElement {
  // toElementLambda14 casts the receiver to ArcGISFeatureTable and reads
  // coreElementForArcGISFeatureTable. A null receiver or another class throws at the cast. The
  // property is resolved statically, so every subclass instance gets the ArcGISFeatureTable
  // conversion.
  return toElementLambda14(this)
}

internal fun Any?.toElement87(): CoreElement {
  return toElementLambda87(this)
}

internal fun CoreElement.toPublic375(): Any? {
  return toPublicLambda375(this)
}

internal fun CoreElement.toPublic327(): Any? {
  return toPublicLambda327(this)
}

internal fun CoreElement.toPublic334(): Any? {
  return toPublicLambda334(this)
}

internal fun CoreElement.toPublic284(): Any? {
  return toPublicLambda284(this)
}

/**
 * toElementLambda43 hands the cast DisplayFilter to getCoreElementForDisplayFilter. The call is
 * selected by the static DisplayFilter type, unlike Any?.coreElement, which tests
 * ScaleRangeDisplayFilter first.
 */
internal fun Any?.toElement43(): CoreElement {
  return toElementLambda43(this)
}

internal fun Any?.toElement216(): CoreElement {
  return toElementLambda216(this)
}

/**
 * Goes through toElementLambda44: a cast to DistanceSymbolRange, then
 * getCoreElementForDistanceSymbolRange. convertToPublic's DISTANCE_SYMBOL_RANGE branch turns the
 * element back into a DistanceSymbolRange.
 */
internal fun Any?.toElement44(): CoreElement {
  return toElementLambda44(this)
}

internal fun CoreElement.toPublic354(): Any? {
  return toPublicLambda354(this)
}

internal fun Any?.toElement225(): CoreElement {
  return toElementLambda225(this)
}

internal fun Any?.toElement222(): CoreElement {
  return toElementLambda222(this)
}

internal fun Any?.toElement111(): CoreElement {
  return toElementLambda111(this)
}

/**
 * toPublicLambda486 reads valueAsWFSLayerInfo and wraps it with
 * WfsLayerInfo.Factory.convertToPublic. The result is typed Any?, so the caller must cast it, and
 * a null from the factory is passed through.
 */
internal fun CoreElement.toPublic486(): Any? {
  return toPublicLambda486(this)
}

/**
 * Passes both elements on in order, receiver first, to the two-argument toPublicLambda302. It is
 * the only forwarder here whose second parameter is named element2 rather than prop.
 */
internal fun CoreElement.toPublic302(element2: CoreElement): Any? {
  return toPublicLambda302(this, element2)
}

/**
 * toElementLambda137 casts the receiver to OfflineMapSyncParameters and converts it with
 * coreElementForOfflineMapSyncParameters. The reverse for the OFFLINE_MAP_SYNC_PARAMETERS value
 * type is built in CoreElementValueType.toPublicLambda.
 */
internal fun Any?.toElement137(): CoreElement {
  return toElementLambda137(this)
}

/**
 * toElementLambda57 uses getCoreElementForExtensionLicense, while Any?.coreElement converts the
 * same type through the coreElementForExtensionLicense property. Both come from the root package
 * imports.
 */
internal fun Any?.toElement57(): CoreElement {
  return toElementLambda57(this)
}

internal fun CoreElement.toPublic313(): Any? {
  return toPublicLambda313(this)
}

/**
 * toElementLambda15 reads coreElementForArcGISSublayer after the cast. Every subclass instance is
 * converted through this ArcGISSublayer property, whereas Any?.coreElement checks SubtypeSublayer
 * before ArcGISSublayer.
 */
internal fun Any?.toElement15(): CoreElement {
  return toElementLambda15(this)
}

/**
 * toElementLambda163 casts to RestrictionAttribute. convertToPublic's RESTRICTION_ATTRIBUTE branch
 * and the RESTRICTION_ATTRIBUTE value-type lambda both rebuild the object through
 * RestrictionAttribute.Factory.
 */
internal fun Any?.toElement163(): CoreElement {
  return toElementLambda163(this)
}

internal fun CoreElement.toPublic407(): Any? {
  return toPublicLambda407(this)
}

internal fun CoreElement.toPublic315(): Any? {
  return toPublicLambda315(this)
}

/**
 * Forwards the receiver and prop, in that order, to toPublicLambda344. The forwarders for 345, 346
 * and 347 have the same two-element shape.
 */
internal fun CoreElement.toPublic344(prop: CoreElement): Any? {
  return toPublicLambda344(this, prop)
}

/**
 * toPublicLambda458 extracts valueAsUtilityAssociationsFilter and passes it to the factory. The
 * same conversion appears in convertToPublic's UTILITY_ASSOCIATIONS_FILTER branch, where the
 * caller's E is checked by the cast.
 */
internal fun CoreElement.toPublic458(): Any? {
  return toPublicLambda458(this)
}

internal fun CoreElement.toPublic378(): Any? {
  return toPublicLambda378(this)
}

/**
 * toPublicLambda485 reads valueAsWFSFeatureTable, spelled with upper-case WFS, and wraps it with
 * WfsFeatureTable.Factory.convertToPublic.
 */
internal fun CoreElement.toPublic485(): Any? {
  return toPublicLambda485(this)
}

/**
 * toPublicLambda488 turns valueAsWMSFeature into a WmsFeature. Going the other way,
 * toElementLambda(KClass) maps WmsFeature::class to coreElementForWmsFeature.
 */
internal fun CoreElement.toPublic488(): Any? {
  return toPublicLambda488(this)
}

internal fun CoreElement.toPublic358(): Any? {
  return toPublicLambda358(this)
}

internal fun Any?.toElement208(): CoreElement {
  return toElementLambda208(this)
}

internal fun CoreElement.toPublic403(): Any? {
  return toPublicLambda403(this)
}

internal fun CoreElement.toPublic236(): Any? {
  return toPublicLambda236(this)
}

/**
 * toElementLambda71 converts a FloorLevel through getCoreElementForFloorLevel. The floor site and
 * facility converters are toElementLambda72 and toElementLambda70.
 */
internal fun Any?.toElement71(): CoreElement {
  return toElementLambda71(this)
}

internal fun Any?.toElement109(): CoreElement {
  return toElementLambda109(this)
}

internal fun CoreElement.toPublic439(): Any? {
  return toPublicLambda439(this)
}

internal fun Any?.toElement101(): CoreElement {
  return toElementLambda101(this)
}

internal fun CoreElement.toPublic341(): Any? {
  return toPublicLambda341(this)
}

/**
 * toElementLambda139 casts to OgcFeatureCollectionInfo. The value-type reverse is listed under
 * OGCFEATURE_COLLECTION_INFO in CoreElementValueType.toPublicLambda.
 */
internal fun Any?.toElement139(): CoreElement {
  return toElementLambda139(this)
}

/**
 * toElementLambda144 handles PolylineBarrier. The point and polygon barrier converters are 142 and
 * 143, each casting to its own class, so they are not interchangeable.
 */
internal fun Any?.toElement144(): CoreElement {
  return toElementLambda144(this)
}

/**
 * toElementLambda177 casts to SnapSourceSettings and reads coreElementForSnapSourceSettings. The
 * reverse is SnapSourceSettings.Factory with valueAsSnapSourceSettings.
 */
internal fun Any?.toElement177(): CoreElement {
  return toElementLambda177(this)
}

internal fun CoreElement.toPublic264(): Any? {
  return toPublicLambda264(this)
}

/**
 * toElementLambda189 casts to SymbolLayer. That is a different cast and property from
 * toElementLambda188, which handles Symbol.
 */
internal fun Any?.toElement189(): CoreElement {
  return toElementLambda189(this)
}

/**
 * toElementLambda128 converts an NmeaSatelliteInfo. The reverse read uses the upper-case
 * valueAsNMEASatelliteInfo, as in toPublicNmeaSatelliteInfo.
 */
internal fun Any?.toElement128(): CoreElement {
  return toElementLambda128(this)
}

internal fun Any?.toElement210(): CoreElement {
  return toElementLambda210(this)
}

internal fun CoreElement.toPublic423(): Any? {
  return toPublicLambda423(this)
}

internal fun CoreElement.toPublic401(): Any? {
  return toPublicLambda401(this)
}

internal fun CoreElement.toPublic281(): Any? {
  return toPublicLambda281(this)
}

internal fun CoreElement.toPublic359(): Any? {
  return toPublicLambda359(this)
}

/**
 * toPublicLambda461 builds a UtilityDomainNetwork from valueAsUtilityDomainNetwork.
 * convertToPublic covers the same type under UTILITY_DOMAIN_NETWORK.
 */
internal fun CoreElement.toPublic461(): Any? {
  return toPublicLambda461(this)
}

internal fun CoreElement.toPublic370(): Any? {
  return toPublicLambda370(this)
}

/**
 * toElementLambda6 converts an AggregateField through getCoreElementForAggregateField. The reverse
 * is toPublicLambda's AGGREGATE_FIELD branch, which uses getValueAsAggregateField.
 */
internal fun Any?.toElement6(): CoreElement {
  return toElementLambda6(this)
}

internal fun CoreElement.toPublic267(): Any? {
  return toPublicLambda267(this)
}

internal fun Any?.toElement34(): CoreElement {
  return toElementLambda34(this)
}

/**
 * toElementLambda16 casts to ArcGISTokenInfo and reads coreElementForArcGISTokenInfo. Every
 * subclass instance is converted through this one property, because it is resolved statically.
 */
internal fun Any?.toElement16(): CoreElement {
  return toElementLambda16(this)
}

internal fun CoreElement.toPublic288(): Any? {
  return toPublicLambda288(this)
}

internal fun CoreElement.toPublic263(): Any? {
  return toPublicLambda263(this)
}

internal fun CoreElement.toPublic331(): Any? {
  return toPublicLambda331(this)
}

internal fun Any?.toElement110(): CoreElement {
  return toElementLambda110(this)
}

internal fun CoreElement.toPublic316(): Any? {
  return toPublicLambda316(this)
}

internal fun CoreElement.toPublic273(): Any? {
  return toPublicLambda273(this)
}

internal fun CoreElement.toPublic271(): Any? {
  return toPublicLambda271(this)
}

internal fun Any?.toElement96(): CoreElement {
  return toElementLambda96(this)
}

internal fun CoreElement.toPublic262(): Any? {
  return toPublicLambda262(this)
}

/**
 * toElementLambda145 converts a Popup through coreElementForPopup. The POPUP value type reverses
 * it with Popup.Factory and valueAsPopup.
 */
internal fun Any?.toElement145(): CoreElement {
  return toElementLambda145(this)
}

/**
 * toPublicLambda472 wraps valueAsUtilityTerminal in a UtilityTerminal. The terminal configuration
 * and path types have their own lambdas, 473 to 475.
 */
internal fun CoreElement.toPublic472(): Any? {
  return toPublicLambda472(this)
}

internal fun CoreElement.toPublic390(): Any? {
  return toPublicLambda390(this)
}

internal fun CoreElement.toPublic351(): Any? {
  return toPublicLambda351(this)
}

internal fun CoreElement.toPublic391(): Any? {
  return toPublicLambda391(this)
}

/**
 * toPublicLambda477 builds a UtilityTierGroup. The single-tier converter is toPublicLambda476,
 * reached through toPublic476.
 */
internal fun CoreElement.toPublic477(): Any? {
  return toPublicLambda477(this)
}

/**
 * toElementLambda198 casts to LocalTime and uses coreElementForLocalTime, which goes through
 * coreTimeOnly and CoreElement.fromTimeOnly. The value comes back through
 * valueAsTimeOnly.localTime.
 */
internal fun Any?.toElement198(): CoreElement {
  return toElementLambda198(this)
}

internal fun CoreElement.toPublic296(): Any? {
  return toPublicLambda296(this)
}

/**
 * toPublicLambda476 reads valueAsUtilityTier and passes it to UtilityTier.Factory. A null from the
 * factory is returned as is.
 */
internal fun CoreElement.toPublic476(): Any? {
  return toPublicLambda476(this)
}

internal fun CoreElement.toPublic394(): Any? {
  return toPublicLambda394(this)
}

internal fun CoreElement.toPublic259(): Any? {
  return toPublicLambda259(this)
}

/**
 * toElementLambda196 casts to TileCache. The reverse, TileCache.Factory, is reachable from the
 * TILE_CACHE tag in both toPublicLambda and convertToPublic.
 */
internal fun Any?.toElement196(): CoreElement {
  return toElementLambda196(this)
}

/**
 * toElementLambda56 converts ExportVectorTilesParameters through the imported
 * getCoreElementForExportVectorTilesParameters function.
 */
internal fun Any?.toElement56(): CoreElement {
  return toElementLambda56(this)
}

internal fun Any?.toElement11(): CoreElement {
  return toElementLambda11(this)
}

internal fun Any?.toElement22(): CoreElement {
  return toElementLambda22(this)
}

internal fun Any?.toElement226(): CoreElement {
  return toElementLambda226(this)
}

/**
 * toElementLambda78 converts a Geodatabase through getCoreElementForGeodatabase. A
 * ServiceGeodatabase has its own converter, toElementLambda175, with a different cast.
 */
internal fun Any?.toElement78(): CoreElement {
  return toElementLambda78(this)
}

/**
 * toElementLambda143 handles PolygonBarrier, with a cast that rejects the point and polyline
 * barrier classes.
 */
internal fun Any?.toElement143(): CoreElement {
  return toElementLambda143(this)
}

internal fun Any?.toElement201(): CoreElement {
  return toElementLambda201(this)
}

/**
 * toElementLambda126 casts to ArcGISMap. The reverse tag is MAP, read by valueAsMap and wrapped by
 * ArcGISMap.Factory.
 */
internal fun Any?.toElement126(): CoreElement {
  return toElementLambda126(this)
}

internal fun CoreElement.toPublic242(): Any? {
  return toPublicLambda242(this)
}

/**
 * toElementLambda4 casts to Int, unboxing the argument, and calls getCoreElement from
 * platformextensions. Null throws at the cast, and a boxed Long or Short is rejected rather than
 * widened.
 */
internal fun Any?.toElement4(): CoreElement {
  return toElementLambda4(this)
}

/**
 * toElementLambda60 converts a FeatureCollectionTable through
 * getCoreElementForFeatureCollectionTable, chosen by the static type after the cast.
 */
internal fun Any?.toElement60(): CoreElement {
  return toElementLambda60(this)
}

internal fun CoreElement.toPublic386(): Any? {
  return toPublicLambda386(this)
}

internal fun Any?.toElement209(): CoreElement {
  return toElementLambda209(this)
}

/**
 * toElementLambda13 casts to ArcGISCredential and reads coreElementForArcGISCredential. Extension
 * properties are resolved statically, so an IapCredential passed here uses the ArcGISCredential
 * property, not the IAP converter that Any?.coreElement would pick.
 */
internal fun Any?.toElement13(): CoreElement {
  return toElementLambda13(this)
}

internal fun Any?.toElement88(): CoreElement {
  return toElementLambda88(this)
}

/**
 * toElementLambda161 converts a RenderingRuleInfo. The RENDERING_RULE_INFO value type and
 * convertToPublic tag both reverse it.
 */
internal fun Any?.toElement161(): CoreElement {
  return toElementLambda161(this)
}

internal fun CoreElement.toPublic424(): Any? {
  return toPublicLambda424(this)
}

/**
 * toElementLambda72 converts a FloorSite through getCoreElementForFloorSite.
 */
internal fun Any?.toElement72(): CoreElement {
  return toElementLambda72(this)
}

internal fun CoreElement.toPublic392(): Any? {
  return toPublicLambda392(this)
}

internal fun Any?.toElement32(): CoreElement {
  return toElementLambda32(this)
}

internal fun Any?.toElement107(): CoreElement {
  return toElementLambda107(this)
}

/**
 * toElementLambda180 casts to StatisticRecord. The statistic definition converter is
 * toElementLambda179.
 */
internal fun Any?.toElement180(): CoreElement {
  return toElementLambda180(this)
}

/**
 * toElementLambda153 casts to the com.sytenix.portal Portal. The RuntimeEnvironment.Portal
 * returned by toPublicLambda's RUNTIME_ENVIRONMENT_PORTAL tag is a different class and would fail
 * this cast.
 */
internal fun Any?.toElement153(): CoreElement {
  return toElementLambda153(this)
}

/**
 * toPublicLambda451 returns the first element's valueAsUInt8 and does not read prop. The result is
 * the raw value with no factory.
 */
internal fun CoreElement.toPublic451(prop: CoreElement): Any? {
  return toPublicLambda451(this, prop)
}

internal fun CoreElement.toPublic256(): Any? {
  return toPublicLambda256(this)
}

internal fun Any?.toElement100(): CoreElement {
  return toElementLambda100(this)
}

/**
 * toElementLambda172 converts a ServiceAreaPolyline. The polygon, facility, parameters and result
 * converters are 171, 169, 170 and 173.
 */
internal fun Any?.toElement172(): CoreElement {
  return toElementLambda172(this)
}

/**
 * toElementLambda82 converts a GeometricEffect through getCoreElementForGeometricEffect.
 * toPublicGeometricEffect reverses it.
 */
internal fun Any?.toElement82(): CoreElement {
  return toElementLambda82(this)
}

/**
 * toElementLambda197 casts to TileImageFormat. The reverse reads valueAsTileImageFormat into
 * TileImageFormat.Factory.
 */
internal fun Any?.toElement197(): CoreElement {
  return toElementLambda197(this)
}

/**
 * toElementLambda67 converts a Field through getCoreElementForField. Coming back, toPublicLambda
 * maps FEATURE_FORM_FIELD to Field::convertToPublic, while convertToPublic's FIELD tag uses
 * Field.Factory.
 */
internal fun Any?.toElement67(): CoreElement {
  return toElementLambda67(this)
}

internal fun CoreElement.toPublic397(): Any? {
  return toPublicLambda397(this)
}

internal fun CoreElement.toPublic399(): Any? {
  return toPublicLambda399(this)
}

internal fun Any?.toElement108(): CoreElement {
  return toElementLambda108(this)
}

internal fun CoreElement.toPublic266(): Any? {
  return toPublicLambda266(this)
}

/**
 * toElementLambda81 converts a GeographicTransformationStep. The reverse tag in convertToPublic is
 * GEOGRAPHIC_STEP.
 */
internal fun Any?.toElement81(): CoreElement {
  return toElementLambda81(this)
}

internal fun CoreElement.toPublic420(): Any? {
  return toPublicLambda420(this)
}

internal fun Any?.toElement23(): CoreElement {
  return toElementLambda23(this)
}

internal fun CoreElement.toPublic402(): Any? {
  return toPublicLambda402(this)
}

/**
 * toElementLambda8 converts an AggregationFeatureReduction through
 * getCoreElementForAggregationFeatureReduction.
 */
internal fun Any?.toElement8(): CoreElement {
  return toElementLambda8(this)
}

/**
 * toElementLambda135 casts to OfflineMapParametersKey. The first branch of
 * CoreElementValueType.toPublicLambda reverses it.
 */
internal fun Any?.toElement135(): CoreElement {
  return toElementLambda135(this)
}

internal fun Any?.toElement27(): CoreElement {
  return toElementLambda27(this)
}

internal fun CoreElement.toPublic349(): Any? {
  return toPublicLambda349(this)
}

/**
 * toPublicLambda452 wraps valueAsUniqueValue in a UniqueValue. Going the other way,
 * toElementLambda(KClass) maps UniqueValue::class to coreElementForUniqueValue.
 */
internal fun CoreElement.toPublic452(): Any? {
  return toPublicLambda452(this)
}

internal fun CoreElement.toPublic389(): Any? {
  return toPublicLambda389(this)
}

internal fun Any?.toElement37(): CoreElement {
  return toElementLambda37(this)
}

internal fun CoreElement.toPublic255(): Any? {
  return toPublicLambda255(this)
}

/**
 * toElementLambda181 converts StatisticsQueryParameters. The query result converter is
 * toElementLambda182.
 */
internal fun Any?.toElement181(): CoreElement {
  return toElementLambda181(this)
}

/**
 * Forwards the receiver and prop to the two-argument toPublicLambda345, receiver first.
 */
internal fun CoreElement.toPublic345(prop: CoreElement): Any? {
  return toPublicLambda345(this, prop)
}

internal fun Any?.toElement221(): CoreElement {
  return toElementLambda221(this)
}

/**
 * toElementLambda123 casts to LocalFeatureEdit. LocalFeatureEditsResult is a different class,
 * converted back through toPublicLocalFeatureEditsResult.
 */
internal fun Any?.toElement123(): CoreElement {
  return toElementLambda123(this)
}

/**
 * toElementLambda186 converts a SubtypeSubtable. SubtypeSublayer, a separate class, uses
 * toElementLambda185.
 */
internal fun Any?.toElement186(): CoreElement {
  return toElementLambda186(this)
}

internal fun CoreElement.toPublic320(): Any? {
  return toPublicLambda320(this)
}

/**
 * toElementLambda58 converts a Facility through getCoreElementForFacility. ServiceAreaFacility has
 * a separate converter, toElementLambda169.
 */
internal fun Any?.toElement58(): CoreElement {
  return toElementLambda58(this)
}

/**
 * toPublicLambda475 builds a UtilityTerminalPath from valueAsUtilityTerminalPath.
 */
internal fun CoreElement.toPublic475(): Any? {
  return toPublicLambda475(this)
}

internal fun CoreElement.toPublic247(): Any? {
  return toPublicLambda247(this)
}

/**
 * toElementLambda50 converts an EditResult through getCoreElementForEditResult. A
 * FeatureEditResult passed here goes through that same function because the call is chosen
 * statically.
 */
internal fun Any?.toElement50(): CoreElement {
  return toElementLambda50(this)
}

/**
 * toPublicLambda467 wraps valueAsUtilityNetworkAttribute in a UtilityNetworkAttribute.
 */
internal fun CoreElement.toPublic467(): Any? {
  return toPublicLambda467(this)
}

/**
 * toPublicLambda474 wraps valueAsUtilityTerminalConfigurationPath. This is separate from
 * UtilityTerminalPath, which toPublicLambda475 handles.
 */
internal fun CoreElement.toPublic474(): Any? {
  return toPublicLambda474(this)
}

/**
 * toElementLambda53 converts an EncFeature. The reverse read is the upper-case valueAsENCFeature.
 */
internal fun Any?.toElement53(): CoreElement {
  return toElementLambda53(this)
}

internal fun CoreElement.toPublic279(): Any? {
  return toPublicLambda279(this)
}

internal fun CoreElement.toPublic385(): Any? {
  return toPublicLambda385(this)
}

/**
 * toElementLambda69 converts a FieldGroup through getCoreElementForFieldGroup.
 */
internal fun Any?.toElement69(): CoreElement {
  return toElementLambda69(this)
}

internal fun CoreElement.toPublic290(): Any? {
  return toPublicLambda290(this)
}

/**
 * toElementLambda49 converts a DynamicEntityQueryResult. The entity and observation converters are
 * 47 and 48.
 */
internal fun Any?.toElement49(): CoreElement {
  return toElementLambda49(this)
}

internal fun Any?.toElement10(): CoreElement {
  return toElementLambda10(this)
}

internal fun CoreElement.toPublic272(): Any? {
  return toPublicLambda272(this)
}

internal fun CoreElement.toPublic404(): Any? {
  return toPublicLambda404(this)
}

internal fun CoreElement.toPublic233(): Any? {
  return toPublicLambda233(this)
}

/**
 * toElementLambda159 casts to RelationshipConstraintViolation, with the cast split across two
 * lines. convertToPublic reverses it under RELATIONSHIP_CONSTRAINT_VIOLATION.
 */
internal fun Any?.toElement159(): CoreElement {
  return toElementLambda159(this)
}

internal fun Any?.toElement91(): CoreElement {
  return toElementLambda91(this)
}

internal fun Any?.toElement33(): CoreElement {
  return toElementLambda33(this)
}

internal fun CoreElement.toPublic321(): Any? {
  return toPublicLambda321(this)
}

/**
 * toPublicLambda459 wraps valueAsUtilityAssociationsFilterResult, a different class from the
 * filter itself handled by toPublicLambda458.
 */
internal fun CoreElement.toPublic459(): Any? {
  return toPublicLambda459(this)
}

internal fun Any?.toElement30(): CoreElement {
  return toElementLambda30(this)
}

/**
 * toElementLambda51 converts an ElevationSource through getCoreElementForElevationSource.
 */
internal fun Any?.toElement51(): CoreElement {
  return toElementLambda51(this)
}

/**
 * toElementLambda66 converts a FeatureType. FeatureTemplate and FeatureSubtype use
 * toElementLambda65 and toElementLambda63.
 */
internal fun Any?.toElement66(): CoreElement {
  return toElementLambda66(this)
}

/**
 * toElementLambda46 converts DownloadPreplannedOfflineMapParameters through its imported
 * getCoreElementFor function.
 */
internal fun Any?.toElement46(): CoreElement {
  return toElementLambda46(this)
}

/**
 * toElementLambda41 converts a DirectionManeuver. The event and message converters are 40 and 42.
 */
internal fun Any?.toElement41(): CoreElement {
  return toElementLambda41(this)
}

internal fun CoreElement.toPublic322(): Any? {
  return toPublicLambda322(this)
}

internal fun Any?.toElement25(): CoreElement {
  return toElementLambda25(this)
}

internal fun Any?.toElement86(): CoreElement {
  return toElementLambda86(this)
}

internal fun Any?.toElement28(): CoreElement {
  return toElementLambda28(this)
}

internal fun CoreElement.toPublic275(): Any? {
  return toPublicLambda275(this)
}

internal fun CoreElement.toPublic362(): Any? {
  return toPublicLambda362(this)
}

/**
 * toPublicLambda463 wraps valueAsUtilityFunctionTraceResult. The geometry trace result and general
 * trace result have their own lambdas, 464 and 481.
 */
internal fun CoreElement.toPublic463(): Any? {
  return toPublicLambda463(this)
}

internal fun CoreElement.toPublic412(): Any? {
  return toPublicLambda412(this)
}

/**
 * toElementLambda125 casts to LocatorAttribute and reads coreElementForLocatorAttribute.
 */
internal fun Any?.toElement125(): CoreElement {
  return toElementLambda125(this)
}

/**
 * toElementLambda79 converts a GeodatabaseDeltaInfo through getCoreElementForGeodatabaseDeltaInfo.
 */
internal fun Any?.toElement79(): CoreElement {
  return toElementLambda79(this)
}

internal fun CoreElement.toPublic239(): Any? {
  return toPublicLambda239(this)
}

internal fun CoreElement.toPublic308(): Any? {
  return toPublicLambda308(this)
}

/**
 * toElementLambda192 converts a SymbolStyleSearchResult. Search parameters use toElementLambda191.
 */
internal fun Any?.toElement192(): CoreElement {
  return toElementLambda192(this)
}

internal fun CoreElement.toPublic299(): Any? {
  return toPublicLambda299(this)
}

internal fun CoreElement.toPublic310(): Any? {
  return toPublicLambda310(this)
}

internal fun CoreElement.toPublic369(): Any? {
  return toPublicLambda369(this)
}

internal fun CoreElement.toPublic435(): Any? {
  return toPublicLambda435(this)
}

internal fun Any?.toElement21(): CoreElement {
  return toElementLambda21(this)
}

internal fun CoreElement.toPublic249(): Any? {
  return toPublicLambda249(this)
}

internal fun CoreElement.toPublic305(): Any? {
  return toPublicLambda305(this)
}

internal fun CoreElement.toPublic326(): Any? {
  return toPublicLambda326(this)
}

internal fun CoreElement.toPublic377(): Any? {
  return toPublicLambda377(this)
}

/**
 * toElementLambda178 casts to SpatialReference. Reverse conversions read valueAsSpatialReference
 * into SpatialReference.Factory.
 */
internal fun Any?.toElement178(): CoreElement {
  return toElementLambda178(this)
}

internal fun CoreElement.toPublic410(): Any? {
  return toPublicLambda410(this)
}

internal fun Any?.toElement97(): CoreElement {
  return toElementLambda97(this)
}

internal fun CoreElement.toPublic426(): Any? {
  return toPublicLambda426(this)
}

internal fun Any?.toElement200(): CoreElement {
  return toElementLambda200(this)
}

/**
 * toElementLambda150 converts a PopupField. The other popup parts use the neighbouring lambdas 145
 * to 152, each casting to its own class.
 */
internal fun Any?.toElement150(): CoreElement {
  return toElementLambda150(this)
}

internal fun CoreElement.toPublic421(): Any? {
  return toPublicLambda421(this)
}

/**
 * toElementLambda59 converts a Feature through getCoreElementForFeature. A subclass instance such
 * as an ArcGISFeature goes through the same function, because the call is chosen by the static
 * type.
 */
internal fun Any?.toElement59(): CoreElement {
  return toElementLambda59(this)
}

internal fun CoreElement.toPublic274(): Any? {
  return toPublicLambda274(this)
}

internal fun CoreElement.toPublic383(): Any? {
  return toPublicLambda383(this)
}

/**
 * toElementLambda170 converts ServiceAreaParameters.
 */
internal fun Any?.toElement170(): CoreElement {
  return toElementLambda170(this)
}

internal fun CoreElement.toPublic443(): Any? {
  return toPublicLambda443(this)
}

/**
 * toPublicLambda462 wraps valueAsUtilityElement in a UtilityElement.
 */
internal fun CoreElement.toPublic462(): Any? {
  return toPublicLambda462(this)
}

/**
 * Passes prop to toPublicLambda448, which ignores it and returns the receiver's valueAsUInt16 as a
 * raw value.
 */
internal fun CoreElement.toPublic448(prop: CoreElement): Any? {
  return toPublicLambda448(this, prop)
}

/**
 * toPublicLambda489 wraps the upper-case valueAsWMSLayerInfo in a WmsLayerInfo.
 */
internal fun CoreElement.toPublic489(): Any? {
  return toPublicLambda489(this)
}

internal fun CoreElement.toPublic372(): Any? {
  return toPublicLambda372(this)
}

internal fun CoreElement.toPublic337(): Any? {
  return toPublicLambda337(this)
}

internal fun CoreElement.toPublic323(): Any? {
  return toPublicLambda323(this)
}

internal fun CoreElement.toPublic333(): Any? {
  return toPublicLambda333(this)
}

internal fun Any?.toElement94(): CoreElement {
  return toElementLambda94(this)
}

/**
 * toElementLambda77 converts a GeocodeResult through getCoreElementForGeocodeResult. SuggestResult
 * uses toElementLambda187.
 */
internal fun Any?.toElement77(): CoreElement {
  return toElementLambda77(this)
}

/**
 * toPublicLambda464 wraps valueAsUtilityGeometryTraceResult.
 */
internal fun CoreElement.toPublic464(): Any? {
  return toPublicLambda464(this)
}

/**
 * toElementLambda156 converts QueryParameters. StatisticsQueryParameters is a different class,
 * handled by toElementLambda181.
 */
internal fun Any?.toElement156(): CoreElement {
  return toElementLambda156(this)
}

internal fun CoreElement.toPublic405(): Any? {
  return toPublicLambda405(this)
}

internal fun CoreElement.toPublic265(): Any? {
  return toPublicLambda265(this)
}

internal fun CoreElement.toPublic387(): Any? {
  return toPublicLambda387(this)
}

internal fun CoreElement.toPublic238(): Any? {
  return toPublicLambda238(this)
}

/**
 * toElementLambda131 casts to OAuthUserCredential. Token info for the same flow is handled by
 * toElementLambda132.
 */
internal fun Any?.toElement131(): CoreElement {
  return toElementLambda131(this)
}

internal fun CoreElement.toPublic307(): Any? {
  return toPublicLambda307(this)
}

/**
 * toPublicLambda455 wraps valueAsUtilityAssociation in a UtilityAssociation.
 */
internal fun CoreElement.toPublic455(): Any? {
  return toPublicLambda455(this)
}

internal fun CoreElement.toPublic336(): Any? {
  return toPublicLambda336(this)
}

internal fun CoreElement.toPublic324(): Any? {
  return toPublicLambda324(this)
}

/**
 * toElementLambda187 converts a SuggestResult through coreElementForSuggestResult.
 */
internal fun Any?.toElement187(): CoreElement {
  return toElementLambda187(this)
}

/**
 * toElementLambda62 converts a FeatureQueryResult through getCoreElementForFeatureQueryResult.
 */
internal fun Any?.toElement62(): CoreElement {
  return toElementLambda62(this)
}

internal fun CoreElement.toPublic436(): Any? {
  return toPublicLambda436(this)
}

internal fun Any?.toElement213(): CoreElement {
  return toElementLambda213(this)
}

internal fun Any?.toElement205(): CoreElement {
  return toElementLambda205(this)
}

internal fun CoreElement.toPublic309(): Any? {
  return toPublicLambda309(this)
}

internal fun CoreElement.toPublic360(): Any? {
  return toPublicLambda360(this)
}

internal fun CoreElement.toPublic381(): Any? {
  return toPublicLambda381(this)
}

internal fun Any?.toElement112(): CoreElement {
  return toElementLambda112(this)
}

/**
 * toElementLambda19 converts a BasemapStyleInfo. The language info converter is toElementLambda20.
 */
internal fun Any?.toElement19(): CoreElement {
  return toElementLambda19(this)
}

/**
 * toPublicLambda494 wraps valueAsWorldview in a Worldview. Any?.coreElement handles the other
 * direction through coreElementForWorldview.
 */
internal fun CoreElement.toPublic494(): Any? {
  return toPublicLambda494(this)
}

/**
 * Forwards the receiver and prop to toPublicLambda346, in that order.
 */
internal fun CoreElement.toPublic346(prop: CoreElement): Any? {
  return toPublicLambda346(this, prop)
}

/**
 * toElementLambda2 casts to Double, which unboxes it, then reads its coreElement extension. A
 * boxed Float or Int passed here throws ClassCastException rather than being converted.
 */
internal fun Any?.toElement2(): CoreElement {
  return toElementLambda2(this)
}

/**
 * toElementLambda164 converts a Route. The route parameters and result converters are 165 and 166.
 */
internal fun Any?.toElement164(): CoreElement {
  return toElementLambda164(this)
}

/**
 * toPublicLambda453 wraps valueAsUtilityAssetGroup. Asset types are handled separately by
 * toPublicLambda454.
 */
internal fun CoreElement.toPublic453(): Any? {
  return toPublicLambda453(this)
}

/**
 * toElementLambda182 converts a StatisticsQueryResult through coreElementForStatisticsQueryResult.
 */
internal fun Any?.toElement182(): CoreElement {
  return toElementLambda182(this)
}

internal fun CoreElement.toPublic395(): Any? {
  return toPublicLambda395(this)
}

/**
 * toElementLambda61 converts a FeatureEditResult through getCoreElementForFeatureEditResult.
 */
internal fun Any?.toElement61(): CoreElement {
  return toElementLambda61(this)
}

internal fun CoreElement.toPublic427(): Any? {
  return toPublicLambda427(this)
}

internal fun CoreElement.toPublic438(): Any? {
  return toPublicLambda438(this)
}

internal fun Any?.toElement92(): CoreElement {
  return toElementLambda92(this)
}

internal fun Any?.toElement3(): CoreElement {
  return toElementLambda3(this)
}

/**
 * toElementLambda176 casts to SnapRules and reads coreElementForSnapRules.
 */
internal fun Any?.toElement176(): CoreElement {
  return toElementLambda176(this)
}

/**
 * toElementLambda184 casts to String and uses coreElementForString, which passes the text straight
 * to CoreElement.fromString.
 */
internal fun Any?.toElement184(): CoreElement {
  return toElementLambda184(this)
}

/**
 * toPublicLambda482 wraps valueAsUtilityTraceResultType. The same type is reached from the
 * UTILITY_TRACE_RESULT_TYPE tag in convertToPublic.
 */
internal fun CoreElement.toPublic482(): Any? {
  return toPublicLambda482(this)
}

internal fun CoreElement.toPublic338(): Any? {
  return toPublicLambda338(this)
}

/**
 * Forwards the receiver and prop to toPublicLambda347, receiver first.
 */
internal fun CoreElement.toPublic347(prop: CoreElement): Any? {
  return toPublicLambda347(this, prop)
}

/**
 * toElementLambda142 casts to PointBarrier and reads coreElementForPointBarrier.
 */
internal fun Any?.toElement142(): CoreElement {
  return toElementLambda142(this)
}

internal fun CoreElement.toPublic382(): Any? {
  return toPublicLambda382(this)
}

/**
 * toElementLambda173 converts a ServiceAreaResult.
 */
internal fun Any?.toElement173(): CoreElement {
  return toElementLambda173(this)
}

internal fun Any?.toElement229(): CoreElement {
  return toElementLambda229(this)
}

internal fun Any?.toElement223(): CoreElement {
  return toElementLambda223(this)
}

internal fun CoreElement.toPublic352(): Any? {
  return toPublicLambda352(this)
}

/**
 * Converts the value held by this core element into its public API type, selected by the element's object type.
 */
internal inline fun <reified E> CoreElement.convertToPublic(): E? {
    // The function is inlined at every call site with E fixed, so each as E below is a real
    // checked cast. A value of another class throws ClassCastException here, and a null from a
    // factory throws if the caller chose a non-null E. Each added branch is copied into every
    // caller.
    return when (this.objectType) {
        // The plain numeric and boolean tags return the raw valueAs reading with no factory. INT8
        // and the unsigned tags near the end follow the same pattern.
        CoreElementType.BOOL -> this.valueAsBool as E
        CoreElementType.FLOAT32 -> this.valueAsFloat32 as E
        CoreElementType.FLOAT64 -> this.valueAsFloat64 as E
        CoreElementType.INT16 -> this.valueAsInt16 as E
        CoreElementType.INT32 -> this.valueAsInt32 as E
        CoreElementType.INT64 -> this.valueAsInt64 as E
        // Object tags follow one pattern: the valueAs property extracts the typed value, and that
        // type's Factory.convertToPublic wraps it in the public class.
        CoreElementType.AGGREGATE_FIELD -> AggregateField.Factory.convertToPublic(this.valueAsAggregateField) as E
        CoreElementType.AGGREGATE_GEO_ELEMENT ->
            AggregateGeoElement.Factory.convertToPublic(this.valueAsAggregateGeoElement) as E
        CoreElementType.AGGREGATION_FEATURE_REDUCTION ->
            AggregationFeatureReduction.Factory.convertToPublic(this.valueAsAggregationFeatureReduction) as E
        CoreElementType.ANALYSIS -> Analysis.Factory.convertToPublic(this.valueAsAnalysis) as E
        CoreElementType.ANALYSIS_OVERLAY ->
            AnalysisOverlay.Factory.convertToPublic(this.valueAsAnalysisOverlay) as E
        CoreElementType.ANNOTATION_SUBLAYER ->
            AnnotationSublayer.Factory.convertToPublic(this.valueAsAnnotationSublayer) as E
        CoreElementType.ARCADE_EVALUATION_RESULT ->
            ArcadeEvaluationResult.Factory.convertToPublic(this.valueAsArcadeEvaluationResult) as E
        // The credential tag yields whatever ArcGISCredential.Factory builds from the value. The
        // specific credential tags, such as IAP_CREDENTIAL and TOKEN_CREDENTIAL, have their own
        // branches below.
        CoreElementType.ARC_GIS_CREDENTIAL -> ArcGISCredential.Factory.convertToPublic(this.valueAsArcGISCredential) as E
        CoreElementType.ARCGIS_FEATURE_TABLE ->
            ArcGISFeatureTable.Factory.convertToPublic(this.valueAsArcGISFeatureTable) as E
        CoreElementType.ARC_GIS_SUBLAYER -> ArcGISSublayer.Factory.convertToPublic(this.valueAsArcGISSublayer) as E
        CoreElementType.ARC_GIS_TOKEN_INFO -> ArcGISTokenInfo.Factory.convertToPublic(this.valueAsArcGISTokenInfo) as E
        CoreElementType.ATTACHMENT -> Attachment.Factory.convertToPublic(this.valueAsAttachment) as E
        CoreElementType.ATTRIBUTE_PARAMETER_VALUE ->
            AttributeParameterValue.Factory.convertToPublic(this.valueAsAttributeParameterValue) as E
        CoreElementType.BASEMAP_STYLE_INFO -> BasemapStyleInfo.Factory.convertToPublic(this.valueAsBasemapStyleInfo) as E
        CoreElementType.BASEMAP_STYLE_LANGUAGE_INFO ->
            BasemapStyleLanguageInfo.Factory.convertToPublic(this.valueAsBasemapStyleLanguageInfo) as E
        CoreElementType.BASEMAP_STYLE_LANGUAGE_STRATEGY ->
            BasemapStyleLanguageStrategy.Factory.convertToPublic(this.valueAsBasemapStyleLanguageStrategy) as E
        CoreElementType.BEACON_INFO -> BeaconInfo.Factory.convertToPublic(this.valueAsBeaconInfo) as E
        CoreElementType.BOOKMARK -> Bookmark.Factory.convertToPublic(this.valueAsBookmark) as E
        CoreElementType.CLASS_BREAK -> ClassBreak.Factory.convertToPublic(this.valueAsClassBreak) as E
        CoreElementType.CLIENT_RESPONSE -> ClientResponse.Factory.convertToPublic(this.valueAsClientResponse) as E
        CoreElementType.CLOSEST_FACILITY_PARAMETERS ->
            ClosestFacilityParameters.Factory.convertToPublic(this.valueAsClosestFacilityParameters) as E
        CoreElementType.CLOSEST_FACILITY_RESULT ->
            ClosestFacilityResult.Factory.convertToPublic(this.valueAsClosestFacilityResult) as E
        CoreElementType.CLOSEST_FACILITY_ROUTE ->
            ClosestFacilityRoute.Factory.convertToPublic(this.valueAsClosestFacilityRoute) as E
        CoreElementType.CODED_VALUE -> CodedValue.Factory.convertToPublic(this.valueAsCodedValue) as E
        CoreElementType.CODED_VALUE_DESCRIPTION ->
            CodedValueDescription.Factory.convertToPublic(this.valueAsCodedValueDescription) as E
        // This path uses Color.Factory, while toPublicLambda's COLOR branch uses
        // CoreElementColorConverter.
        CoreElementType.COLOR -> Color.Factory.convertToPublic(this.valueAsColor) as E
        CoreElementType.CONTINGENCY -> Contingency.Factory.convertToPublic(this.valueAsContingency) as E
        CoreElementType.CONTINGENCY_CONSTRAINT_VIOLATION ->
            ContingencyConstraintViolation.Factory.convertToPublic(this.valueAsContingencyConstraintViolation) as E
        CoreElementType.CONTINGENT_VALUE ->
            ContingentValue.Factory.convertToPublic(this.valueAsContingentValue) as E
        CoreElementType.COST_ATTRIBUTE ->
            CostAttribute.Factory.convertToPublic(this.valueAsCostAttribute) as E
        // Dates come back as java.time values with no factory: LOCAL_DATE reads valueAsDateOnly
        // and takes its localDate, and DATE_TIME reads valueAsDateTime and takes its instant.
        // coreElementForLocalDate and coreElementForInstant below build these elements going the
        // other way.
        CoreElementType.LOCAL_DATE -> this.valueAsDateOnly.localDate as E
        CoreElementType.DATE_TIME -> this.valueAsDateTime.instant as E
        CoreElementType.DATUM_TRANSFORMATION ->
            DatumTransformation.Factory.convertToPublic(this.valueAsDatumTransformation) as E
        CoreElementType.DICTIONARY_SYMBOL_STYLE_CONFIGURATION ->
            DictionarySymbolStyleConfiguration.Factory.convertToPublic(this.valueAsDictionarySymbolStyleConfiguration) as E
        CoreElementType.DIRECTION_EVENT -> DirectionEvent.Factory.convertToPublic(this.valueAsDirectionEvent) as E
        CoreElementType.DIRECTION_MANEUVER ->
            DirectionManeuver.Factory.convertToPublic(this.valueAsDirectionManeuver) as E
        CoreElementType.DIRECTION_MESSAGE -> DirectionMessage.Factory.convertToPublic(this.valueAsDirectionMessage) as E
        // DISPLAY_FILTER and SCALE_RANGE_DISPLAY_FILTER are separate tags with separate factories.
        // The tag, not an is-check, decides which class comes back.
        CoreElementType.DISPLAY_FILTER -> DisplayFilter.Factory.convertToPublic(this.valueAsDisplayFilter) as E
        CoreElementType.DISTANCE_SYMBOL_RANGE ->
            DistanceSymbolRange.Factory.convertToPublic(this.valueAsDistanceSymbolRange) as E
        CoreElementType.DOMAIN -> Domain.Factory.convertToPublic(this.valueAsDomain) as E
        CoreElementType.DOWNLOAD_PREPLANNED_OFFLINE_MAP_PARAMETERS ->
            DownloadPreplannedOfflineMapParameters.Factory.convertToPublic(this.valueAsDownloadPreplannedOfflineMapParameters) as E
        CoreElementType.DYNAMIC_ENTITY -> DynamicEntity.Factory.convertToPublic(this.valueAsDynamicEntity) as E
        CoreElementType.DYNAMIC_ENTITY_OBSERVATION ->
            DynamicEntityObservation.Factory.convertToPublic(this.valueAsDynamicEntityObservation) as E
        // The extra parentheses around the factory call do not change the result.
        CoreElementType.DYNAMIC_ENTITY_QUERY_RESULT ->
            (DynamicEntityQueryResult.Factory.convertToPublic(this.valueAsDynamicEntityQueryResult)) as E
        CoreElementType.EDIT_RESULT -> EditResult.Factory.convertToPublic(this.valueAsEditResult) as E
        CoreElementType.ELEVATION_SOURCE -> ElevationSource.Factory.convertToPublic(this.valueAsElevationSource) as E
        // The ENC reads use the upper-case spelling valueAsENCDataset and valueAsENCFeature.
        CoreElementType.ENC_DATASET -> EncDataset.Factory.convertToPublic(this.valueAsENCDataset) as E
        CoreElementType.ENC_FEATURE -> EncFeature.Factory.convertToPublic(this.valueAsENCFeature) as E
        CoreElementType.ESTIMATE_TILE_CACHE_SIZE_RESULT ->
            EstimateTileCacheSizeResult.Factory.convertToPublic(this.valueAsEstimateTileCacheSizeResult) as E
        CoreElementType.EXPORT_TILE_CACHE_PARAMETERS ->
            ExportTileCacheParameters.Factory.convertToPublic(this.valueAsExportTileCacheParameters) as E
        CoreElementType.EXPORT_VECTOR_TILES_PARAMETERS ->
            ExportVectorTilesParameters.Factory.convertToPublic(this.valueAsExportVectorTilesParameters) as E
        CoreElementType.EXTENSION_LICENSE -> ExtensionLicense.Factory.convertToPublic(this.valueAsExtensionLicense) as E
        CoreElementType.FACILITY -> Facility.Factory.convertToPublic(this.valueAsFacility) as E
        CoreElementType.FEATURE -> Feature.Factory.convertToPublic(this.valueAsFeature) as E
        CoreElementType.FEATURE_COLLECTION_TABLE ->
            FeatureCollectionTable.Factory.convertToPublic(this.valueAsFeatureCollectionTable) as E
        CoreElementType.FEATURE_EDIT_RESULT ->
            FeatureEditResult.Factory.convertToPublic(this.valueAsFeatureEditResult) as E
        CoreElementType.FEATURE_QUERY_RESULT -> FeatureQueryResult.Factory.convertToPublic(this.valueAsFeatureQueryResult) as E
        CoreElementType.FEATURE_SUBTYPE -> FeatureSubtype.Factory.convertToPublic(this.valueAsFeatureSubtype) as E
        // FEATURE_TABLE goes to the general FeatureTable.Factory. The specific table kinds, such
        // as ARCGIS_FEATURE_TABLE and SERVICE_FEATURE_TABLE, each have their own tag.
        CoreElementType.FEATURE_TABLE -> FeatureTable.Factory.convertToPublic(this.valueAsFeatureTable) as E
        CoreElementType.FEATURE_TEMPLATE -> FeatureTemplate.Factory.convertToPublic(this.valueAsFeatureTemplate) as E
        CoreElementType.FEATURE_TYPE -> FeatureType.Factory.convertToPublic(this.valueAsFeatureType) as E
        CoreElementType.FIELD -> Field.Factory.convertToPublic(this.valueAsField) as E
        CoreElementType.FIELD_DESCRIPTION ->
            FieldDescription.Factory.convertToPublic(this.valueAsFieldDescription) as E
        CoreElementType.FIELD_GROUP -> FieldGroup.Factory.convertToPublic(this.valueAsFieldGroup) as E
        CoreElementType.FLOOR_FACILITY -> FloorFacility.Factory.convertToPublic(this.valueAsFloorFacility) as E
        CoreElementType.FLOOR_LEVEL -> FloorLevel.Factory.convertToPublic(this.valueAsFloorLevel) as E
        CoreElementType.FLOOR_SITE -> FloorSite.Factory.convertToPublic(this.valueAsFloorSite) as E
        CoreElementType.GENERATE_GEODATABASE_PARAMETERS ->
            GenerateGeodatabaseParameters.Factory.convertToPublic(this.valueAsGenerateGeodatabaseParameters) as E
        CoreElementType.GENERATE_LAYER_OPTION ->
            GenerateLayerOption.Factory.convertToPublic(this.valueAsGenerateLayerOption) as E
        CoreElementType.GENERATE_OFFLINE_MAP_PARAMETER_OVERRIDES ->
            GenerateOfflineMapParameterOverrides.Factory.convertToPublic(this.valueAsGenerateOfflineMapParameterOverrides) as E
        CoreElementType.GENERATE_OFFLINE_MAP_PARAMETERS ->
            GenerateOfflineMapParameters.Factory.convertToPublic(this.valueAsGenerateOfflineMapParameters) as E
        CoreElementType.GEOCODE_RESULT ->
            GeocodeResult.Factory.convertToPublic(this.valueAsGeocodeResult) as E
        CoreElementType.GEODATABASE -> Geodatabase.Factory.convertToPublic(this.valueAsGeodatabase) as E
        CoreElementType.GEODATABASE_DELTA_INFO ->
            GeodatabaseDeltaInfo.Factory.convertToPublic(this.valueAsGeodatabaseDeltaInfo) as E
        CoreElementType.GEODATABASE_FEATURE_TABLE ->
            GeodatabaseFeatureTable.Factory.convertToPublic(this.valueAsGeodatabaseFeatureTable) as E
        CoreElementType.GEOGRAPHIC_STEP ->
            GeographicTransformationStep.Factory.convertToPublic(this.valueAsGeographicTransformationStep) as E
        CoreElementType.GEOMETRIC_EFFECT -> GeometricEffect.Factory.convertToPublic(this.valueAsGeometricEffect) as E
        // GEOMETRY goes through the general Geometry.Factory. Which concrete geometry class comes
        // back is the factory's decision.
        CoreElementType.GEOMETRY -> Geometry.Factory.convertToPublic(this.valueAsGeometry) as E
        CoreElementType.GEOMETRY_EDITOR_ELEMENT ->
            GeometryEditorElement.Factory.convertToPublic(this.valueAsGeometryEditorElement) as E
        CoreElementType.GEO_PACKAGE_FEATURE_TABLE ->
            GeoPackageFeatureTable.Factory.convertToPublic(this.valueAsGeoPackageFeatureTable) as E
        CoreElementType.GEO_PACKAGE_RASTER -> GeoPackageRaster.Factory.convertToPublic(this.valueAsGeoPackageRaster) as E
        CoreElementType.GEOPROCESSING_FEATURE_SET ->
            GeoprocessingFeatureSet.Factory.convertToPublic(this.valueAsGeoprocessingFeatureSet) as E
        CoreElementType.GEOPROCESSING_PARAMETER ->
            GeoprocessingParameter.Factory.convertToPublic(this.valueAsGeoprocessingParameter) as E
        CoreElementType.GEOPROCESSING_PARAMETER_INFO ->
            GeoprocessingParameterInfo.Factory.convertToPublic(this.valueAsGeoprocessingParameterInfo) as E
        CoreElementType.GEOPROCESSING_PARAMETERS ->
            GeoprocessingParameters.Factory.convertToPublic(this.valueAsGeoprocessingParameters) as E
        CoreElementType.GEOTRIGGER -> Geotrigger.Factory.convertToPublic(this.valueAsGeotrigger) as E
        CoreElementType.GRAPHIC -> Graphic.Factory.convertToPublic(this.valueAsGraphic) as E
        CoreElementType.GRAPHICS_OVERLAY ->
            GraphicsOverlay.Factory.convertToPublic(this.valueAsGraphicsOverlay) as E
        // The only branch cast to E? rather than E.
        CoreElementType.GUID -> Guid.Factory.convertToPublic(this.valueAsGUID) as E?
        CoreElementType.HORIZONTAL_VERTICAL_STEP ->
            HorizontalVerticalTransformationStep.Factory.convertToPublic(this.valueAsHorizontalVerticalTransformationStep) as E
        CoreElementType.IAP_CONFIGURATION ->
            IapConfiguration.Factory.convertToPublic(this.valueAsIAPConfiguration) as E
        CoreElementType.IAP_CREDENTIAL -> IapCredential.Factory.convertToPublic(this.valueAsIAPCredential) as E
        CoreElementType.IAP_TOKEN_INFO -> IapTokenInfo.Factory.convertToPublic(this.valueAsIAPTokenInfo) as E
        CoreElementType.IDENTIFY_GEOMETRY_EDITOR_RESULT ->
            IdentifyGeometryEditorResult.Factory.convertToPublic(this.valueAsIdentifyGeometryEditorResult) as E
        CoreElementType.IDENTIFY_GRAPHICS_OVERLAY_RESULT ->
            IdentifyGraphicsOverlayResult.Factory.convertToPublic(this.valueAsIdentifyGraphicsOverlayResult) as E
        CoreElementType.IDENTIFY_LAYER_RESULT ->
            IdentifyLayerResult.Factory.convertToPublic(this.valueAsIdentifyLayerResult) as E
        CoreElementType.ID_INFO -> IdInfo.Factory.convertToPublic(this.valueAsIdInfo) as E
        // IMAGE returns valueAsImage.bitmapDrawable directly. coreElementForBitmapDrawable below
        // goes the other way, through coreImage and CoreElement.fromImage.
        CoreElementType.IMAGE -> this.valueAsImage.bitmapDrawable as E
        CoreElementType.IMAGE_FRAME -> ImageFrame.Factory.convertToPublic(this.valueAsImageFrame) as E
        CoreElementType.IMAGE_OVERLAY ->
            ImageOverlay.Factory.convertToPublic(this.valueAsImageOverlay) as E
        CoreElementType.INCIDENT -> Incident.Factory.convertToPublic(this.valueAsIncident) as E
        CoreElementType.ITEM_RESOURCE_CACHE ->
            ItemResourceCache.Factory.convertToPublic(this.valueAsItemResourceCache) as E
        CoreElementType.JOB_MESSAGE -> JobMessage.Factory.convertToPublic(this.valueAsJobMessage) as E
        CoreElementType.KML_GEOMETRY -> KmlGeometry.Factory.convertToPublic(this.valueAsKMLGeometry) as E
        CoreElementType.KML_NODE -> KmlNode.Factory.convertToPublic(this.valueAsKMLNode) as E
        CoreElementType.KML_SCHEMA -> KmlSchema.Factory.convertToPublic(this.valueAsKMLSchema) as E
        CoreElementType.KML_SCHEMA_DATA ->
            KmlSchemaData.Factory.convertToPublic(this.valueAsKMLSchemaData) as E
        CoreElementType.KML_SIMPLE_FIELD ->
            KmlSimpleField.Factory.convertToPublic(this.valueAsKMLSimpleField) as E
        CoreElementType.KML_TRACK -> KmlTrack.Factory.convertToPublic(this.valueAsKMLTrack) as E
        CoreElementType.KML_TRACK_ELEMENT -> KmlTrackElement.Factory.convertToPublic(this.valueAsKMLTrackElement) as E
        CoreElementType.LABEL_DEFINITION ->
            LabelDefinition.Factory.convertToPublic(this.valueAsLabelDefinition) as E
        CoreElementType.LABELING_INFO ->
            LabelingInfo.Factory.convertToPublic(this.valueAsLabelingInfo) as E
        CoreElementType.LABEL_STACK_SEPARATOR ->
            LabelStackSeparator.Factory.convertToPublic(this.valueAsLabelStackSeparator) as E
        // LAYER goes through the general Layer.Factory. toPublicLambda instead has specific tags
        // such as WMS_LAYER and SCENE_LAYER.
        CoreElementType.LAYER -> Layer.Factory.convertToPublic(this.valueAsLayer) as E
        CoreElementType.LEGEND_INFO -> LegendInfo.Factory.convertToPublic(this.valueAsLegendInfo) as E
        CoreElementType.LEVEL_OF_DETAIL -> LevelOfDetail.Factory.convertToPublic(this.valueAsLevelOfDetail) as E
        CoreElementType.LICENSE_INFO -> LicenseInfo.Factory.convertToPublic(this.valueAsLicenseInfo) as E
        CoreElementType.LOCAL_FEATURE_EDIT ->
            LocalFeatureEdit.Factory.convertToPublic(this.valueAsLocalFeatureEdit) as E
        CoreElementType.LOCATION -> Location.Factory.convertToPublic(this.valueAsLocation) as E
        CoreElementType.LOCATOR_ATTRIBUTE ->
            LocatorAttribute.Factory.convertToPublic(this.valueAsLocatorAttribute) as E
        // The tag is MAP and the property valueAsMap, while the public class is ArcGISMap.
        CoreElementType.MAP -> ArcGISMap.Factory.convertToPublic(this.valueAsMap) as E
        CoreElementType.MAP_SERVICE_IMAGE_FORMAT ->
            MapServiceImageFormat.Factory.convertToPublic(this.valueAsMapServiceImageFormat) as E
        CoreElementType.NMEA_SATELLITE_INFO ->
            NmeaSatelliteInfo.Factory.convertToPublic(this.valueAsNMEASatelliteInfo) as E
        CoreElementType.OAUTH_APPLICATION_CREDENTIAL ->
            OAuthApplicationCredential.Factory.convertToPublic(this.valueAsOAuthApplicationCredential) as E
        CoreElementType.OAUTH_APPLICATION_TOKEN_INFO ->
            OAuthApplicationTokenInfo.Factory.convertToPublic(this.valueAsOAuthApplicationTokenInfo) as E
        CoreElementType.OAUTH_USER_CREDENTIAL ->
            OAuthUserCredential.Factory.convertToPublic(this.valueAsOAuthUserCredential) as E
        CoreElementType.OAUTH_USER_TOKEN_INFO ->
            (OAuthUserTokenInfo.Factory.convertToPublic(this.valueAsOAuthUserTokenInfo) as E)
        CoreElementType.OFFLINE_CAPABILITY ->
            OfflineCapability.Factory.convertToPublic(this.valueAsOfflineCapability) as E
        CoreElementType.OFFLINE_MAP_CAPABILITIES ->
            OfflineMapCapabilities.Factory.convertToPublic(this.valueAsOfflineMapCapabilities) as E
        CoreElementType.OFFLINE_MAP_PARAMETERS_KEY ->
            OfflineMapParametersKey.Factory.convertToPublic(this.valueAsOfflineMapParametersKey) as E
        CoreElementType.OFFLINE_MAP_SYNC_LAYER_RESULT ->
            OfflineMapSyncLayerResult.Factory.convertToPublic(this.valueAsOfflineMapSyncLayerResult) as E
        CoreElementType.OFFLINE_MAP_SYNC_PARAMETERS ->
            OfflineMapSyncParameters.Factory.convertToPublic(this.valueAsOfflineMapSyncParameters) as E
        CoreElementType.OFFLINE_MAP_UPDATES_INFO ->
            OfflineMapUpdatesInfo.Factory.convertToPublic(this.valueAsOfflineMapUpdatesInfo) as E
        CoreElementType.OGC_FEATURE_COLLECTION_INFO ->
            OgcFeatureCollectionInfo.Factory.convertToPublic(this.valueAsOGCFeatureCollectionInfo) as E
        CoreElementType.OGC_FEATURE_COLLECTION_TABLE ->
            OgcFeatureCollectionTable.Factory.convertToPublic(this.valueAsOGCFeatureCollectionTable) as E
        CoreElementType.ORDER_BY -> OrderBy.Factory.convertToPublic(this.valueAsOrderBy) as E
        CoreElementType.POINT_BARRIER -> PointBarrier.Factory.convertToPublic(this.valueAsPointBarrier) as E
        CoreElementType.POLYGON_BARRIER ->
            PolygonBarrier.Factory.convertToPublic(this.valueAsPolygonBarrier) as E
        CoreElementType.POLYLINE_BARRIER ->
            PolylineBarrier.Factory.convertToPublic(this.valueAsPolylineBarrier) as E
        CoreElementType.POPUP -> Popup.Factory.convertToPublic(this.valueAsPopup) as E
        CoreElementType.POPUP_ATTACHMENT -> PopupAttachment.Factory.convertToPublic(this.valueAsPopupAttachment) as E
        CoreElementType.POPUP_ELEMENT -> PopupElement.Factory.convertToPublic(this.valueAsPopupElement) as E
        CoreElementType.POPUP_EXPRESSION -> PopupExpression.Factory.convertToPublic(this.valueAsPopupExpression) as E
        CoreElementType.POPUP_EXPRESSION_EVALUATION ->
            PopupExpressionEvaluation.Factory.convertToPublic(this.valueAsPopupExpressionEvaluation) as E
        CoreElementType.POPUP_FIELD -> PopupField.Factory.convertToPublic(this.valueAsPopupField) as E
        CoreElementType.POPUP_MEDIA -> PopupMedia.Factory.convertToPublic(this.valueAsPopupMedia) as E
        CoreElementType.POPUP_RELATED_FEATURES_SORT_ORDER ->
            PopupRelatedFeaturesSortOrder.Factory.convertToPublic(this.valueAsPopupRelatedFeaturesSortOrder) as E
        CoreElementType.PORTAL -> Portal.Factory.convertToPublic(this.valueAsPortal) as E
        CoreElementType.PORTAL_ITEM -> PortalItem.Factory.convertToPublic(this.valueAsPortalItem) as E
        CoreElementType.PREPLANNED_MAP_AREA ->
            PreplannedMapArea.Factory.convertToPublic(this.valueAsPreplannedMapArea) as E
        CoreElementType.QUERY_PARAMETERS -> QueryParameters.Factory.convertToPublic(this.valueAsQueryParameters) as E
        CoreElementType.RASTER_CELL -> RasterCell.Factory.convertToPublic(this.valueAsRasterCell) as E
        CoreElementType.RELATED_FEATURE_QUERY_RESULT ->
            RelatedFeatureQueryResult.Factory.convertToPublic(this.valueAsRelatedFeatureQueryResult) as E
        CoreElementType.RELATIONSHIP_CONSTRAINT_VIOLATION ->
            RelationshipConstraintViolation.Factory.convertToPublic(this.valueAsRelationshipConstraintViolation) as E
        CoreElementType.RELATIONSHIP_INFO ->
            RelationshipInfo.Factory.convertToPublic(this.valueAsRelationshipInfo) as E
        CoreElementType.RENDERING_RULE_INFO ->
            RenderingRuleInfo.Factory.convertToPublic(this.valueAsRenderingRuleInfo) as E
        CoreElementType.REQUEST_ATTACHMENT ->
            RequestAttachment.Factory.convertToPublic(this.valueAsRequestAttachment) as E
        CoreElementType.RESTRICTION_ATTRIBUTE ->
            RestrictionAttribute.Factory.convertToPublic(this.valueAsRestrictionAttribute) as E
        CoreElementType.ROUTE -> Route.Factory.convertToPublic(this.valueAsRoute) as E
        CoreElementType.ROUTE_PARAMETERS ->
            RouteParameters.Factory.convertToPublic(this.valueAsRouteParameters) as E
        CoreElementType.ROUTE_RESULT -> RouteResult.Factory.convertToPublic(this.valueAsRouteResult) as E
        CoreElementType.SCALE_RANGE_DISPLAY_FILTER ->
            ScaleRangeDisplayFilter.Factory.convertToPublic(this.valueAsScaleRangeDisplayFilter) as E
        // The tag is SCENE, while the public class is ArcGISScene.
        CoreElementType.SCENE -> ArcGISScene.Factory.convertToPublic(this.valueAsScene) as E
        CoreElementType.SERVICE_AREA_FACILITY ->
            ServiceAreaFacility.Factory.convertToPublic(this.valueAsServiceAreaFacility) as E
        CoreElementType.SERVICE_AREA_PARAMETERS ->
            ServiceAreaParameters.Factory.convertToPublic(this.valueAsServiceAreaParameters) as E
        CoreElementType.SERVICE_AREA_POLYGON ->
            ServiceAreaPolygon.Factory.convertToPublic(this.valueAsServiceAreaPolygon) as E
        CoreElementType.SERVICE_AREA_POLYLINE ->
            ServiceAreaPolyline.Factory.convertToPublic(this.valueAsServiceAreaPolyline) as E
        CoreElementType.SERVICE_AREA_RESULT ->
            ServiceAreaResult.Factory.convertToPublic(this.valueAsServiceAreaResult) as E
        CoreElementType.SERVICE_FEATURE_TABLE ->
            ServiceFeatureTable.Factory.convertToPublic(this.valueAsServiceFeatureTable) as E
        CoreElementType.SNAP_RULES -> SnapRules.Factory.convertToPublic(this.valueAsSnapRules) as E
        CoreElementType.SNAP_SOURCE_SETTINGS ->
            SnapSourceSettings.Factory.convertToPublic(this.valueAsSnapSourceSettings) as E
        CoreElementType.SPATIAL_REFERENCE ->
            SpatialReference.Factory.convertToPublic(this.valueAsSpatialReference) as E
        CoreElementType.STATISTIC_DEFINITION ->
            StatisticDefinition.Factory.convertToPublic(this.valueAsStatisticDefinition) as E
        CoreElementType.STATISTIC_RECORD ->
            StatisticRecord.Factory.convertToPublic(this.valueAsStatisticRecord) as E
        CoreElementType.STATISTICS_QUERY_PARAMETERS ->
            StatisticsQueryParameters.Factory.convertToPublic(this.valueAsStatisticsQueryParameters) as E
        CoreElementType.STATISTICS_QUERY_RESULT ->
            StatisticsQueryResult.Factory.convertToPublic(this.valueAsStatisticsQueryResult) as E
        CoreElementType.STOP -> Stop.Factory.convertToPublic(this.valueAsStop) as E
        // Strings are returned straight from valueAsString with no factory.
        CoreElementType.STRING -> this.valueAsString as E
        CoreElementType.SUBTYPE_SUBLAYER -> SubtypeSublayer.Factory.convertToPublic(this.valueAsSubtypeSublayer) as E
        CoreElementType.SUBTYPE_SUBTABLE -> SubtypeSubtable.Factory.convertToPublic(this.valueAsSubtypeSubtable) as E
        CoreElementType.SUGGEST_RESULT -> SuggestResult.Factory.convertToPublic(this.valueAsSuggestResult) as E
        // SYMBOL goes through Symbol.Factory here, whereas toPublicLambda uses Symbol::getOrCreate
        // and has separate tags for the marker, fill, line and text symbols.
        CoreElementType.SYMBOL -> Symbol.Factory.convertToPublic(this.valueAsSymbol) as E
        CoreElementType.SYMBOL_LAYER ->
            SymbolLayer.Factory.convertToPublic(this.valueAsSymbolLayer) as E
        CoreElementType.SYMBOL_STYLE -> SymbolStyle.Factory.convertToPublic(this.valueAsSymbolStyle) as E
        CoreElementType.SYMBOL_STYLE_SEARCH_PARAMETERS ->
            SymbolStyleSearchParameters.Factory.convertToPublic(this.valueAsSymbolStyleSearchParameters) as E
        CoreElementType.SYMBOL_STYLE_SEARCH_RESULT ->
            SymbolStyleSearchResult.Factory.convertToPublic(this.valueAsSymbolStyleSearchResult) as E
        CoreElementType.SYNC_GEODATABASE_PARAMETERS ->
            SyncGeodatabaseParameters.Factory.convertToPublic(this.valueAsSyncGeodatabaseParameters) as E
        CoreElementType.SYNC_LAYER_OPTION ->
            SyncLayerOption.Factory.convertToPublic(this.valueAsSyncLayerOption) as E
        CoreElementType.SYNC_LAYER_RESULT ->
            SyncLayerResult.Factory.convertToPublic(this.valueAsSyncLayerResult) as E
        CoreElementType.TILE_CACHE -> TileCache.Factory.convertToPublic(this.valueAsTileCache) as E
        CoreElementType.TILE_IMAGE_FORMAT ->
            TileImageFormat.Factory.convertToPublic(this.valueAsTileImageFormat) as E
        // LOCAL_TIME reads valueAsTimeOnly.localTime and TIMESTAMP_OFFSET reads
        // valueAsTimestampOffset.offsetDateTime. These pair with coreElementForLocalTime and
        // coreElementForOffsetDateTime.
        CoreElementType.LOCAL_TIME -> this.valueAsTimeOnly.localTime as E
        CoreElementType.TIMESTAMP_OFFSET ->
            this.valueAsTimestampOffset.offsetDateTime as E
        CoreElementType.TOKEN_CREDENTIAL ->
            TokenCredential.Factory.convertToPublic(this.valueAsTokenCredential) as E
        CoreElementType.TOKEN_INFO -> TokenInfo.Factory.convertToPublic(this.valueAsTokenInfo) as E
        CoreElementType.TRACKING_STATUS -> TrackingStatus.Factory.convertToPublic(this.valueAsTrackingStatus) as E
        CoreElementType.TRANSPORTATION_NETWORK ->
            TransportationNetworkDataset.Factory.convertToPublic(this.valueAsTransportationNetworkDataset) as E
        CoreElementType.TRAVEL_MODE -> TravelMode.Factory.convertToPublic(this.valueAsTravelMode) as E
        CoreElementType.UNIQUE_VALUE -> UniqueValue.Factory.convertToPublic(this.valueAsUniqueValue) as E
        CoreElementType.UTILITY_ASSET_TYPE ->
            UtilityAssetType.Factory.convertToPublic(this.valueAsUtilityAssetType) as E
        CoreElementType.UTILITY_ASSOCIATION ->
            UtilityAssociation.Factory.convertToPublic(this.valueAsUtilityAssociation) as E
        CoreElementType.UTILITY_ASSOCIATIONS_FILTER ->
            UtilityAssociationsFilter.Factory.convertToPublic(this.valueAsUtilityAssociationsFilter) as E
        CoreElementType.UTILITY_CATEGORY ->
            UtilityCategory.Factory.convertToPublic(this.valueAsUtilityCategory) as E
        CoreElementType.UTILITY_ELEMENT ->
            UtilityElement.Factory.convertToPublic(this.valueAsUtilityElement) as E
        CoreElementType.UTILITY_NETWORK ->
            UtilityNetwork.Factory.convertToPublic(this.valueAsUtilityNetwork) as E
        CoreElementType.UTILITY_PROPAGATOR ->
            UtilityPropagator.Factory.convertToPublic(this.valueAsUtilityPropagator) as E
        CoreElementType.UTILITY_TRACE_FUNCTION ->
            UtilityTraceFunction.Factory.convertToPublic(this.valueAsUtilityTraceFunction) as E
        CoreElementType.UTILITY_TRACE_FUNCTION_BARRIER ->
            UtilityTraceFunctionBarrier.Factory.convertToPublic(this.valueAsUtilityTraceFunctionBarrier) as E
        CoreElementType.UTILITY_TRACE_RESULT_TYPE ->
            UtilityTraceResultType.Factory.convertToPublic(this.valueAsUtilityTraceResultType) as E
        CoreElementType.VECTOR_MARKER_SYMBOL_ELEMENT ->
            VectorMarkerSymbolElement.Factory.convertToPublic(this.valueAsVectorMarkerSymbolElement) as E
        CoreElementType.VECTOR_TILE_CACHE ->
            VectorTileCache.Factory.convertToPublic(this.valueAsVectorTileCache) as E
        CoreElementType.WFS_FEATURE_TABLE -> WfsFeatureTable.Factory.convertToPublic(this.valueAsWFSFeatureTable) as E
        CoreElementType.WFSLAYER_INFO -> WfsLayerInfo.Factory.convertToPublic(this.valueAsWFSLayerInfo) as E
        CoreElementType.WIFI_READING -> WifiReading.Factory.convertToPublic(this.valueAsWifiReading) as E
        CoreElementType.WMS_FEATURE -> WmsFeature.Factory.convertToPublic(this.valueAsWMSFeature) as E
        CoreElementType.WMSLAYER_INFO -> WmsLayerInfo.Factory.convertToPublic(this.valueAsWMSLayerInfo) as E
        CoreElementType.WMS_SUBLAYER -> WmsSublayer.Factory.convertToPublic(this.valueAsWMSSublayer) as E
        CoreElementType.WMTSLAYER_INFO ->
            WmtsLayerInfo.Factory.convertToPublic(this.valueAsWMTSLayerInfo) as E
        CoreElementType.WMTS_TILE_MATRIX ->
            WmtsTileMatrix.Factory.convertToPublic(this.valueAsWMTSTileMatrix) as E
        CoreElementType.WMTS_TILE_MATRIX_SET ->
            WmtsTileMatrixSet.Factory.convertToPublic(this.valueAsWMTSTileMatrixSet) as E
        CoreElementType.WORLDVIEW -> Worldview.Factory.convertToPublic(this.valueAsWorldview) as E
        // ARRAY and ERROR hand their values to convertToPublic extensions imported from the
        // internal collections and internal packages. The receiver's type decides which extension
        // is used.
        CoreElementType.ARRAY -> this.valueAsArray.convertToPublic() as E
        CoreElementType.ERROR -> this.valueAsError.convertToPublic() as E
        // JobImpl.Factory builds the public job. In the other direction, Any?.coreElement casts
        // any Job to JobImpl, so a Job implemented by any other class throws ClassCastException
        // there.
        CoreElementType.JOB -> JobImpl.Factory.convertToPublic(this.valueAsJob) as E
        CoreElementType.ARC_GIS_FEATURE -> ArcGISFeature.Factory.convertToPublic(this.valueAsArcGISFeature) as E
        CoreElementType.CHART_IMAGE -> ChartImage.Factory.convertToPublic(this.valueAsChartImage) as E
        CoreElementType.FEATURE_TABLE_EDIT_RESULT ->
            FeatureTableEditResult.Factory.convertToPublic(this.valueAsFeatureTableEditResult) as E
        CoreElementType.FORM_ATTACHMENT -> FormAttachment.Factory.convertToPublic(this.valueAsFormAttachment) as E
        CoreElementType.FORM_ELEMENT -> FormElement.Factory.convertToPublic(this.valueAsFormElement) as E
        CoreElementType.FORM_EXPRESSION_EVALUATION_ERROR ->
            FormExpressionEvaluationError.Factory.convertToPublic(this.valueAsFormExpressionEvaluationError) as E
        // INT8 is listed after the object tags but, like the other integer tags, returns the raw
        // reading.
        CoreElementType.INT8 -> this.valueAsInt8 as E
        CoreElementType.LICENSE_STATUS -> LicenseStatus.Factory.convertToPublic(this.valueAsLicenseStatus) as E
        CoreElementType.LOCAL_FEATURE_EDITS_RESULT ->
            LocalFeatureEditsResult.Factory.convertToPublic(this.valueAsLocalFeatureEditsResult) as E
        CoreElementType.SERVICE_VERSION_INFO ->
            ServiceVersionInfo.Factory.convertToPublic(this.valueAsServiceVersionInfo) as E
        // The four unsigned tags return their valueAs readings with no factory and no conversion.
        CoreElementType.UINT16 -> this.valueAsUInt16 as E
        CoreElementType.UINT32 -> this.valueAsUInt32 as E
        CoreElementType.UINT64 -> this.valueAsUInt64 as E
        CoreElementType.UINT8 -> this.valueAsUInt8 as E
        CoreElementType.UTILITY_ASSET_GROUP ->
            UtilityAssetGroup.Factory.convertToPublic(this.valueAsUtilityAssetGroup) as E
        CoreElementType.UTILITY_ASSOCIATION_GROUP_RESULT ->
            UtilityAssociationGroupResult.Factory.convertToPublic(this.valueAsUtilityAssociationGroupResult) as E
        CoreElementType.UTILITY_ASSOCIATION_RESULT ->
            UtilityAssociationResult.Factory.convertToPublic(this.valueAsUtilityAssociationResult) as E
        CoreElementType.UTILITY_ASSOCIATIONS_FILTER_RESULT ->
            UtilityAssociationsFilterResult.Factory.convertToPublic(this.valueAsUtilityAssociationsFilterResult) as E
        CoreElementType.UTILITY_DOMAIN_NETWORK ->
            UtilityDomainNetwork.Factory.convertToPublic(this.valueAsUtilityDomainNetwork) as E
        CoreElementType.UTILITY_FUNCTION_TRACE_RESULT ->
            UtilityFunctionTraceResult.Factory.convertToPublic(this.valueAsUtilityFunctionTraceResult) as E
        CoreElementType.UTILITY_GEOMETRY_TRACE_RESULT ->
            UtilityGeometryTraceResult.Factory.convertToPublic(this.valueAsUtilityGeometryTraceResult) as E
        CoreElementType.UTILITY_NAMED_TRACE_CONFIGURATION ->
            UtilityNamedTraceConfiguration.Factory.convertToPublic(this.valueAsUtilityNamedTraceConfiguration) as E
        CoreElementType.UTILITY_NETWORK_ATTRIBUTE ->
            UtilityNetworkAttribute.Factory.convertToPublic(this.valueAsUtilityNetworkAttribute) as E
        CoreElementType.UTILITY_NETWORK_SOURCE ->
            UtilityNetworkSource.Factory.convertToPublic(this.valueAsUtilityNetworkSource) as E
        CoreElementType.UTILITY_NETWORK_STATE ->
            UtilityNetworkState.Factory.convertToPublic(this.valueAsUtilityNetworkState) as E
        CoreElementType.UTILITY_RULE -> UtilityRule.Factory.convertToPublic(this.valueAsUtilityRule) as E
        CoreElementType.UTILITY_TERMINAL -> UtilityTerminal.Factory.convertToPublic(this.valueAsUtilityTerminal) as E
        CoreElementType.UTILITY_TERMINAL_CONFIGURATION ->
            UtilityTerminalConfiguration.Factory.convertToPublic(this.valueAsUtilityTerminalConfiguration) as E
        CoreElementType.UTILITY_TERMINAL_CONFIGURATION_PATH ->
            UtilityTerminalConfigurationPath.Factory.convertToPublic(this.valueAsUtilityTerminalConfigurationPath) as E
        CoreElementType.UTILITY_TERMINAL_PATH ->
            UtilityTerminalPath.Factory.convertToPublic(this.valueAsUtilityTerminalPath) as E
        CoreElementType.UTILITY_TIER -> UtilityTier.Factory.convertToPublic(this.valueAsUtilityTier) as E
        CoreElementType.UTILITY_TIER_GROUP -> UtilityTierGroup.Factory.convertToPublic(this.valueAsUtilityTierGroup) as E
        CoreElementType.UTILITY_TRACE_FUNCTION_OUTPUT ->
            UtilityTraceFunctionOutput.Factory.convertToPublic(this.valueAsUtilityTraceFunctionOutput) as E
        CoreElementType.UTILITY_TRACE_RESULT ->
            UtilityTraceResult.Factory.convertToPublic(this.valueAsUtilityTraceResult) as E
        // DICTIONARY uses the same convertToPublic extension pattern as ARRAY, applied to
        // valueAsDictionary.
        CoreElementType.DICTIONARY -> this.valueAsDictionary.convertToPublic() as E
        // An element tagged NULL becomes Kotlin null whatever E is, which the E? return type
        // allows. Tags with no branch throw IllegalArgumentException naming the tag.
        CoreElementType.NULL -> null
        else -> throw IllegalArgumentException("conversion to ${this.objectType} from CoreElement is not supported")
    }
}

// Conversion helpers -------------------------------------------------------------------------------------------

internal val BitmapDrawable.coreElementForBitmapDrawable: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromImage(this.coreImage)

/**
 * Wraps coreColor, the core-side form of this Color, with CoreElement.fromColor. The type is
 * written fully qualified, but it is the same CoreElement class imported at the top.
 */
internal val Color.coreElementForColor: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromColor(this.coreColor)

/**
 * Used by both Any?.coreElement and guidToCoreElement. Any change here affects both conversion
 * paths.
 */
internal val Guid.coreElementForGuid: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromGUID(this.coreGuid)

/**
 * coreDateTime from platformextensions converts the Instant, and CoreElement.fromDateTime wraps
 * it. convertToPublic's DATE_TIME branch reads the value back through valueAsDateTime.instant.
 */
internal val Instant.coreElementForInstant: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromDateTime(this.coreDateTime)

/**
 * A LocalDate goes through coreDateOnly and CoreElement.fromDateOnly. It comes back through
 * valueAsDateOnly.localDate under the LOCAL_DATE tag.
 */
internal val LocalDate.coreElementForLocalDate: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromDateOnly(this.coreDateOnly)

/**
 * A LocalTime goes through coreTimeOnly and CoreElement.fromTimeOnly. It comes back through
 * valueAsTimeOnly.localTime.
 */
internal val LocalTime.coreElementForLocalTime: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromTimeOnly(this.coreTimeOnly)

/**
 * An OffsetDateTime goes through coreTimestampOffset and CoreElement.fromTimestampOffset, which
 * keeps the offset. It comes back through valueAsTimestampOffset.offsetDateTime.
 */
internal val OffsetDateTime.coreElementForOffsetDateTime: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromTimestampOffset(this.coreTimestampOffset)

/**
 * Strings need no platform conversion and go straight to CoreElement.fromString.
 */
internal val String.coreElementForString: com.sytenix.internal.jni.CoreElement
  get() = com.sytenix.internal.jni.CoreElement.fromString(this)

// Maps each core element type to the function that turns a value of that type into a core element.
internal fun <E> CoreElementType.toElementLambda(): (E) -> CoreElement =
    when (this) {
        // Each branch returns a reference to a function that takes Any?. Function types are
        // contravariant in their parameter, so such a reference already is a (E) -> CoreElement
        // for any E, with no cast needed.
        CoreElementType.BOOL -> ::boolToCoreElement
        CoreElementType.FLOAT32 -> ::float32ToCoreElement
        CoreElementType.FLOAT64 -> ::float64ToCoreElement
        CoreElementType.INT16 -> ::int16ToCoreElement
        CoreElementType.INT32 -> ::int32ToCoreElement
        CoreElementType.INT64 -> ::int64ToCoreElement
        // From here on, the tags are written without underscores, unlike the tags on the reading
        // side. Each constant must match CoreElementType exactly.
        CoreElementType.AGGREGATEFIELD -> ::aggregateFieldToCoreElement
        CoreElementType.AGGREGATEGEOELEMENT -> ::aggregateGeoElementToCoreElement
        CoreElementType.AGGREGATIONFEATUREREDUCTION -> ::aggregationFeatureReductionToCoreElement
        CoreElementType.ANALYSIS -> ::analysisToCoreElement
        CoreElementType.ANALYSISOVERLAY -> ::analysisOverlayToCoreElement
        CoreElementType.ANNOTATIONSUBLAYER -> ::annotationSublayerToCoreElement
        CoreElementType.ARCADEEVALUATIONRESULT -> ::arcadeEvaluationResultToCoreElement
        CoreElementType.ARCGISCREDENTIAL -> ::arcGISCredentialToCoreElement
        CoreElementType.ARCGISFEATURETABLE -> ::arcGISFeatureTableToCoreElement
        CoreElementType.ARCGISSUBLAYER -> ::arcGISSublayerToCoreElement
        CoreElementType.ARCGISTOKENINFO -> ::arcGISTokenInfoToCoreElement
        CoreElementType.ATTACHMENT -> ::attachmentToCoreElement
        CoreElementType.ATTRIBUTEPARAMETERVALUE -> ::attributeParameterValueToCoreElement
        CoreElementType.BASEMAPSTYLEINFO -> ::basemapStyleInfoToCoreElement
        CoreElementType.BASEMAPSTYLELANGUAGEINFO -> ::basemapStyleLanguageInfoToCoreElement
        CoreElementType.BASEMAPSTYLELANGUAGESTRATEGY -> ::basemapStyleLanguageStrategyToCoreElement
        CoreElementType.BEACONINFO -> ::beaconInfoToCoreElement
        CoreElementType.BOOKMARK -> ::bookmarkToCoreElement
        CoreElementType.CLASSBREAK -> ::classBreakToCoreElement
        CoreElementType.CLIENTRESPONSE -> ::clientResponseToCoreElement
        CoreElementType.CLOSESTFACILITYPARAMETERS -> ::closestFacilityParametersToCoreElement
        CoreElementType.CLOSESTFACILITYRESULT -> ::closestFacilityResultToCoreElement
        CoreElementType.CLOSESTFACILITYROUTE -> ::closestFacilityRouteToCoreElement
        CoreElementType.CODEDVALUE -> ::codedValueToCoreElement
        CoreElementType.CODEDVALUEDESCRIPTION -> ::codedValueDescriptionToCoreElement
        // COLOR routes to colorToCoreElement.
        CoreElementType.COLOR -> ::colorToCoreElement
        CoreElementType.CONTINGENCY -> ::contingencyToCoreElement
        CoreElementType.CONTINGENCYCONSTRAINTVIOLATION -> ::contingencyConstraintViolationToCoreElement
        CoreElementType.CONTINGENTVALUE -> ::contingentValueToCoreElement
        CoreElementType.COSTATTRIBUTE -> ::costAttributeToCoreElement
        // The date and time tags route to dedicated converters: DATEONLY and DATETIME here,
        // TIMEONLY and TIMESTAMPOFFSET further down.
        CoreElementType.DATEONLY -> ::dateOnlyToCoreElement
        CoreElementType.DATETIME -> ::dateTimeToCoreElement
        CoreElementType.DATUMTRANSFORMATION -> ::datumTransformationToCoreElement
        CoreElementType.DICTIONARYSYMBOLSTYLECONFIGURATION -> ::dictionarySymbolStyleConfigurationToCoreElement
        CoreElementType.DIRECTIONEVENT -> ::directionEventToCoreElement
        CoreElementType.DIRECTIONMANEUVER -> ::directionManeuverToCoreElement
        CoreElementType.DIRECTIONMESSAGE -> ::directionMessageToCoreElement
        CoreElementType.DISPLAYFILTER -> ::displayFilterToCoreElement
        CoreElementType.DISTANCESYMBOLRANGE -> ::distanceSymbolRangeToCoreElement
        CoreElementType.DOMAIN -> ::domainToCoreElement
        CoreElementType.DOWNLOADPREPLANNEDOFFLINEMAPPARAMETERS -> ::downloadPreplannedOfflineMapParametersToCoreElement
        CoreElementType.DYNAMICENTITY -> ::dynamicEntityToCoreElement
        CoreElementType.DYNAMICENTITYOBSERVATION -> ::dynamicEntityObservationToCoreElement
        CoreElementType.DYNAMICENTITYQUERYRESULT -> ::dynamicEntityQueryResultToCoreElement
        CoreElementType.EDITRESULT -> ::editResultToCoreElement
        CoreElementType.ELEVATIONSOURCE -> ::elevationSourceToCoreElement
        CoreElementType.ENCDATASET -> ::encDatasetToCoreElement
        CoreElementType.ENCFEATURE -> ::encFeatureToCoreElement
        CoreElementType.ESTIMATETILECACHESIZERESULT -> ::estimateTileCacheSizeResultToCoreElement
        CoreElementType.EXPORTTILECACHEPARAMETERS -> ::exportTileCacheParametersToCoreElement
        CoreElementType.EXPORTVECTORTILESPARAMETERS -> ::exportVectorTilesParametersToCoreElement
        CoreElementType.EXTENSIONLICENSE -> ::extensionLicenseToCoreElement
        CoreElementType.FACILITY -> ::facilityToCoreElement
        CoreElementType.FEATURE -> ::featureToCoreElement
        CoreElementType.FEATURECOLLECTIONTABLE -> ::featureCollectionTableToCoreElement
        CoreElementType.FEATUREEDITRESULT -> ::featureEditResultToCoreElement
        CoreElementType.FEATUREQUERYRESULT -> ::featureQueryResultToCoreElement
        CoreElementType.FEATURESUBTYPE -> ::featureSubtypeToCoreElement
        CoreElementType.FEATURETABLE -> ::featureTableToCoreElement
        CoreElementType.FEATURETEMPLATE -> ::featureTemplateToCoreElement
        CoreElementType.FEATURETYPE -> ::featureTypeToCoreElement
        CoreElementType.FIELD -> ::fieldToCoreElement
        CoreElementType.FIELDDESCRIPTION -> ::fieldDescriptionToCoreElement
        CoreElementType.FIELDGROUP -> ::fieldGroupToCoreElement
        CoreElementType.FLOORFACILITY -> ::floorFacilityToCoreElement
        CoreElementType.FLOORLEVEL -> ::floorLevelToCoreElement
        CoreElementType.FLOORSITE -> ::floorSiteToCoreElement
        CoreElementType.GENERATEGEODATABASEPARAMETERS -> ::generateGeodatabaseParametersToCoreElement
        CoreElementType.GENERATELAYEROPTION -> ::generateLayerOptionToCoreElement
        CoreElementType.GENERATEOFFLINEMAPPARAMETEROVERRIDES -> ::generateOfflineMapParameterOverridesToCoreElement
        CoreElementType.GENERATEOFFLINEMAPPARAMETERS -> ::generateOfflineMapParametersToCoreElement
        CoreElementType.GEOCODERESULT -> ::geocodeResultToCoreElement
        CoreElementType.GEODATABASE -> ::geodatabaseToCoreElement
        CoreElementType.GEODATABASEDELTAINFO -> ::geodatabaseDeltaInfoToCoreElement
        CoreElementType.GEODATABASEFEATURETABLE -> ::geodatabaseFeatureTableToCoreElement
        CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP -> ::geographicTransformationStepToCoreElement
        CoreElementType.GEOMETRICEFFECT -> ::geometricEffectToCoreElement
        CoreElementType.GEOMETRY -> ::geometryToCoreElement
        CoreElementType.GEOMETRYEDITORELEMENT -> ::geometryEditorElementToCoreElement
        CoreElementType.GEOPACKAGEFEATURETABLE -> ::geoPackageFeatureTableToCoreElement
        CoreElementType.GEOPACKAGERASTER -> ::geoPackageRasterToCoreElement
        CoreElementType.GEOPROCESSINGFEATURESET -> ::geoprocessingFeatureSetToCoreElement
        CoreElementType.GEOPROCESSINGPARAMETER -> ::geoprocessingParameterToCoreElement
        CoreElementType.GEOPROCESSINGPARAMETERINFO -> ::geoprocessingParameterInfoToCoreElement
        CoreElementType.GEOPROCESSINGPARAMETERS -> ::geoprocessingParametersToCoreElement
        CoreElementType.GEOTRIGGER -> ::geotriggerToCoreElement
        CoreElementType.GRAPHIC -> ::graphicToCoreElement
        CoreElementType.GRAPHICSOVERLAY -> ::graphicsOverlayToCoreElement
        // Routes to guidToCoreElement, which uses the coreElementForGuid property rather than an
        // imported getCoreElementFor function.
        CoreElementType.GUID -> ::guidToCoreElement
        CoreElementType.HORIZONTALVERTICALTRANSFORMATIONSTEP -> ::horizontalVerticalTransformationStepToCoreElement
        CoreElementType.IAPCONFIGURATION -> ::iapConfigurationToCoreElement
        CoreElementType.IAPCREDENTIAL -> ::iapCredentialToCoreElement
        CoreElementType.IAPTOKENINFO -> ::iapTokenInfoToCoreElement
        CoreElementType.IDENTIFYGEOMETRYEDITORRESULT -> ::identifyGeometryEditorResultToCoreElement
        CoreElementType.IDENTIFYGRAPHICSOVERLAYRESULT -> ::identifyGraphicsOverlayResultToCoreElement
        CoreElementType.IDENTIFYLAYERRESULT -> ::identifyLayerResultToCoreElement
        CoreElementType.IDINFO -> ::idInfoToCoreElement
        // The IMAGE tag pairs with imageToCoreElement, which casts to BitmapDrawable, so only that
        // drawable class can be converted under this tag.
        CoreElementType.IMAGE -> ::imageToCoreElement
        CoreElementType.IMAGEFRAME -> ::imageFrameToCoreElement
        CoreElementType.IMAGEOVERLAY -> ::imageOverlayToCoreElement
        CoreElementType.INCIDENT -> ::incidentToCoreElement
        CoreElementType.ITEMRESOURCECACHE -> ::itemResourceCacheToCoreElement
        CoreElementType.JOBMESSAGE -> ::jobMessageToCoreElement
        CoreElementType.KMLGEOMETRY -> ::kmlGeometryToCoreElement
        CoreElementType.KMLNODE -> ::kmlNodeToCoreElement
        CoreElementType.KMLSCHEMA -> ::kmlSchemaToCoreElement
        CoreElementType.KMLSCHEMADATA -> ::kmlSchemaDataToCoreElement
        CoreElementType.KMLSIMPLEFIELD -> ::kmlSimpleFieldToCoreElement
        CoreElementType.KMLTRACK -> ::kmlTrackToCoreElement
        CoreElementType.KMLTRACKELEMENT -> ::kmlTrackElementToCoreElement
        CoreElementType.LABELDEFINITION -> ::labelDefinitionToCoreElement
        CoreElementType.LABELINGINFO -> ::labelingInfoToCoreElement
        CoreElementType.LABELSTACKSEPARATOR -> ::labelStackSeparatorToCoreElement
        CoreElementType.LAYER -> ::layerToCoreElement
        CoreElementType.LEGENDINFO -> ::legendInfoToCoreElement
        CoreElementType.LEVELOFDETAIL -> ::levelOfDetailToCoreElement
        CoreElementType.LICENSEINFO -> ::licenseInfoToCoreElement
        CoreElementType.LOCALFEATUREEDIT -> ::localFeatureEditToCoreElement
        CoreElementType.LOCATION -> ::locationToCoreElement
        CoreElementType.LOCATORATTRIBUTE -> ::locatorAttributeToCoreElement
        CoreElementType.MAP -> ::mapToCoreElement
        CoreElementType.MAPSERVICEIMAGEFORMAT -> ::mapServiceImageFormatToCoreElement
        CoreElementType.NMEASATELLITEINFO -> ::nmeaSatelliteInfoToCoreElement
        CoreElementType.OAUTHAPPLICATIONCREDENTIAL -> ::oAuthApplicationCredentialToCoreElement
        CoreElementType.OAUTHAPPLICATIONTOKENINFO -> ::oAuthApplicationTokenInfoToCoreElement
        CoreElementType.OAUTHUSERCREDENTIAL -> ::oAuthUserCredentialToCoreElement
        CoreElementType.OAUTHUSERTOKENINFO -> ::oAuthUserTokenInfoToCoreElement
        CoreElementType.OFFLINECAPABILITY -> ::offlineCapabilityToCoreElement
        CoreElementType.OFFLINEMAPCAPABILITIES -> ::offlineMapCapabilitiesToCoreElement
        CoreElementType.OFFLINEMAPPARAMETERSKEY -> ::offlineMapParametersKeyToCoreElement
        CoreElementType.OFFLINEMAPSYNCLAYERRESULT -> ::offlineMapSyncLayerResultToCoreElement
        CoreElementType.OFFLINEMAPSYNCPARAMETERS -> ::offlineMapSyncParametersToCoreElement
        CoreElementType.OFFLINEMAPUPDATESINFO -> ::offlineMapUpdatesInfoToCoreElement
        CoreElementType.OGCFEATURECOLLECTIONINFO -> ::ogcFeatureCollectionInfoToCoreElement
        CoreElementType.OGCFEATURECOLLECTIONTABLE -> ::ogcFeatureCollectionTableToCoreElement
        CoreElementType.ORDERBY -> ::orderByToCoreElement
        CoreElementType.POINTBARRIER -> ::pointBarrierToCoreElement
        CoreElementType.POLYGONBARRIER -> ::polygonBarrierToCoreElement
        CoreElementType.POLYLINEBARRIER -> ::polylineBarrierToCoreElement
        CoreElementType.POPUP -> ::popupToCoreElement
        CoreElementType.POPUPATTACHMENT -> ::popupAttachmentToCoreElement
        CoreElementType.POPUPELEMENT -> ::popupElementToCoreElement
        CoreElementType.POPUPEXPRESSION -> ::popupExpressionToCoreElement
        CoreElementType.POPUPEXPRESSIONEVALUATION -> ::popupExpressionEvaluationToCoreElement
        CoreElementType.POPUPFIELD -> ::popupFieldToCoreElement
        CoreElementType.POPUPMEDIA -> ::popupMediaToCoreElement
        CoreElementType.POPUPRELATEDFEATURESSORTORDER -> ::popupRelatedFeaturesSortOrderToCoreElement
        CoreElementType.PORTAL -> ::portalToCoreElement
        CoreElementType.PORTALITEM -> ::portalItemToCoreElement
        CoreElementType.PREPLANNEDMAPAREA -> ::preplannedMapAreaToCoreElement
        CoreElementType.QUERYPARAMETERS -> ::queryParametersToCoreElement
        CoreElementType.RASTERCELL -> ::rasterCellToCoreElement
        CoreElementType.RELATEDFEATUREQUERYRESULT -> ::relatedFeatureQueryResultToCoreElement
        CoreElementType.RELATIONSHIPCONSTRAINTVIOLATION -> ::relationshipConstraintViolationToCoreElement
        CoreElementType.RELATIONSHIPINFO -> ::relationshipInfoToCoreElement
        CoreElementType.RENDERINGRULEINFO -> ::renderingRuleInfoToCoreElement
        CoreElementType.REQUESTATTACHMENT -> ::requestAttachmentToCoreElement
        CoreElementType.RESTRICTIONATTRIBUTE -> ::restrictionAttributeToCoreElement
        CoreElementType.ROUTE -> ::routeToCoreElement
        CoreElementType.ROUTEPARAMETERS -> ::routeParametersToCoreElement
        CoreElementType.ROUTERESULT -> ::routeResultToCoreElement
        CoreElementType.SCALERANGEDISPLAYFILTER -> ::scaleRangeDisplayFilterToCoreElement
        CoreElementType.SCENE -> ::sceneToCoreElement
        CoreElementType.SERVICEAREAFACILITY -> ::serviceAreaFacilityToCoreElement
        CoreElementType.SERVICEAREAPARAMETERS -> ::serviceAreaParametersToCoreElement
        CoreElementType.SERVICEAREAPOLYGON -> ::serviceAreaPolygonToCoreElement
        CoreElementType.SERVICEAREAPOLYLINE -> ::serviceAreaPolylineToCoreElement
        CoreElementType.SERVICEAREARESULT -> ::serviceAreaResultToCoreElement
        CoreElementType.SERVICEFEATURETABLE -> ::serviceFeatureTableToCoreElement
        CoreElementType.SERVICEGEODATABASE -> ::serviceGeodatabaseToCoreElement
        CoreElementType.SNAPRULES -> ::snapRulesToCoreElement
        CoreElementType.SNAPSOURCESETTINGS -> ::snapSourceSettingsToCoreElement
        CoreElementType.SPATIALREFERENCE -> ::spatialReferenceToCoreElement
        CoreElementType.STATISTICDEFINITION -> ::statisticDefinitionToCoreElement
        CoreElementType.STATISTICRECORD -> ::statisticRecordToCoreElement
        CoreElementType.STATISTICSQUERYPARAMETERS -> ::statisticsQueryParametersToCoreElement
        CoreElementType.STATISTICSQUERYRESULT -> ::statisticsQueryResultToCoreElement
        CoreElementType.STOP -> ::stopToCoreElement
        // STRING routes to stringToCoreElement.
        CoreElementType.STRING -> ::stringToCoreElement
        CoreElementType.SUBTYPESUBLAYER -> ::subtypeSublayerToCoreElement
        CoreElementType.SUBTYPESUBTABLE -> ::subtypeSubtableToCoreElement
        CoreElementType.SUGGESTRESULT -> ::suggestResultToCoreElement
        CoreElementType.SYMBOL -> ::symbolToCoreElement
        CoreElementType.SYMBOLLAYER -> ::symbolLayerToCoreElement
        CoreElementType.SYMBOLSTYLE -> ::symbolStyleToCoreElement
        CoreElementType.SYMBOLSTYLESEARCHPARAMETERS -> ::symbolStyleSearchParametersToCoreElement
        CoreElementType.SYMBOLSTYLESEARCHRESULT -> ::symbolStyleSearchResultToCoreElement
        CoreElementType.SYNCGEODATABASEPARAMETERS -> ::syncGeodatabaseParametersToCoreElement
        CoreElementType.SYNCLAYEROPTION -> ::syncLayerOptionToCoreElement
        CoreElementType.SYNCLAYERRESULT -> ::syncLayerResultToCoreElement
        CoreElementType.TILECACHE -> ::tileCacheToCoreElement
        CoreElementType.TILEIMAGEFORMAT -> ::tileImageFormatToCoreElement
        CoreElementType.TIMEONLY -> ::timeOnlyToCoreElement
        CoreElementType.TIMESTAMPOFFSET -> ::timestampOffsetToCoreElement
        CoreElementType.TOKENCREDENTIAL -> ::tokenCredentialToCoreElement
        CoreElementType.TOKENINFO -> ::tokenInfoToCoreElement
        CoreElementType.TRACKINGSTATUS -> ::trackingStatusToCoreElement
        CoreElementType.TRANSPORTATIONNETWORKDATASET -> ::transportationNetworkDatasetToCoreElement
        CoreElementType.TRAVELMODE -> ::travelModeToCoreElement
        CoreElementType.UNIQUEVALUE -> ::uniqueValueToCoreElement
        CoreElementType.UTILITYASSETTYPE -> ::utilityAssetTypeToCoreElement
        CoreElementType.UTILITYASSOCIATION -> ::utilityAssociationToCoreElement
        CoreElementType.UTILITYASSOCIATIONSFILTER -> ::utilityAssociationsFilterToCoreElement
        CoreElementType.UTILITYCATEGORY -> ::utilityCategoryToCoreElement
        CoreElementType.UTILITYELEMENT -> ::utilityElementToCoreElement
        CoreElementType.UTILITYNETWORK -> ::utilityNetworkToCoreElement
        CoreElementType.UTILITYPROPAGATOR -> ::utilityPropagatorToCoreElement
        CoreElementType.UTILITYTRACEFUNCTION -> ::utilityTraceFunctionToCoreElement
        CoreElementType.UTILITYTRACEFUNCTIONBARRIER -> ::utilityTraceFunctionBarrierToCoreElement
        CoreElementType.UTILITYTRACERESULTTYPE -> ::utilityTraceResultTypeToCoreElement
        CoreElementType.VECTORMARKERSYMBOLELEMENT -> ::vectorMarkerSymbolElementToCoreElement
        CoreElementType.VECTORTILECACHE -> ::vectorTileCacheToCoreElement
        CoreElementType.WFSFEATURETABLE -> ::wfsFeatureTableToCoreElement
        CoreElementType.WFSLAYERINFO -> ::wfsLayerInfoToCoreElement
        CoreElementType.WIFIREADING -> ::wifiReadingToCoreElement
        CoreElementType.WMSFEATURE -> ::wmsFeatureToCoreElement
        CoreElementType.WMSLAYERINFO -> ::wmsLayerInfoToCoreElement
        CoreElementType.WMSSUBLAYER -> ::wmsSublayerToCoreElement
        CoreElementType.WMTSLAYERINFO -> ::wmtsLayerInfoToCoreElement
        CoreElementType.WMTSTILEMATRIX -> ::wmtsTileMatrixToCoreElement
        CoreElementType.WMTSTILEMATRIXSET -> ::wmtsTileMatrixSetToCoreElement
        CoreElementType.WORLDVIEW -> ::worldViewToCoreElement
        // ARRAY, ERROR and JOB route to dedicated converters, separate from the ListImpl,
        // CoreError and JobImpl branches of toElementLambda(KClass).
        CoreElementType.ARRAY -> ::arrayToCoreElement
        CoreElementType.ERROR -> ::errorToCoreElement
        CoreElementType.JOB -> ::jobToCoreElement
        // VARIANT is the last explicit tag. Any tag not listed gets a lambda that throws
        // UnsupportedOperationException, so the lookup itself always succeeds and the failure only
        // appears when the returned converter is called.
        CoreElementType.VARIANT -> ::variantToCoreElement
        else -> { _ -> throw UnsupportedOperationException() }
    }

/**
 * The cast unboxes the Any? argument, so null or a non-Boolean throws. After the cast,
 * .coreElement resolves to the most specific coreElement extension in scope for Boolean.
 */
private fun boolToCoreElement(o: Any?) = (o as Boolean).coreElement

/**
 * Same pattern for Float. A boxed Double is not narrowed; it throws ClassCastException.
 */
private fun float32ToCoreElement(o: Any?) = (o as Float).coreElement

/**
 * Serves ANALYSISOVERLAY through the coreElementForAnalysisOverlay property, the same property
 * Any?.coreElement uses.
 */
private fun analysisOverlayToCoreElement(o: Any?) = (o as AnalysisOverlay).coreElementForAnalysisOverlay

/**
 * The expression continues on the next line.
 */
private fun identifyGraphicsOverlayResultToCoreElement(o: Any?) =
    (o as IdentifyGraphicsOverlayResult).coreElementForIdentifyGraphicsOverlayResult

/**
 * Serves IDENTIFYLAYERRESULT. convertToPublic reverses it with valueAsIdentifyLayerResult and
 * IdentifyLayerResult.Factory.
 */
private fun identifyLayerResultToCoreElement(o: Any?) = (o as IdentifyLayerResult).coreElementForIdentifyLayerResult

private fun idInfoToCoreElement(o: Any?) = (o as IdInfo).coreElementForIdInfo

/**
 * Serves IMAGE. The cast requires a BitmapDrawable, and coreElementForBitmapDrawable converts it
 * through coreImage.
 */
private fun imageToCoreElement(o: Any?) = (o as BitmapDrawable).coreElementForBitmapDrawable

/**
 * Serves IMAGEFRAME, a different tag and class from IMAGE above.
 */
private fun imageFrameToCoreElement(o: Any?) = (o as ImageFrame).coreElementForImageFrame

private fun imageOverlayToCoreElement(o: Any?) = (o as ImageOverlay).coreElementForImageOverlay

private fun incidentToCoreElement(o: Any?) = (o as Incident).coreElementForIncident

/**
 * Serves ITEMRESOURCECACHE. The reverse is toPublicItemResourceCache.
 */
private fun itemResourceCacheToCoreElement(o: Any?) = (o as ItemResourceCache).coreElementForItemResourceCache

private fun jobMessageToCoreElement(o: Any?) = (o as JobMessage).coreElementForJobMessage

/**
 * Serves KMLGEOMETRY. The other KML converters follow the same cast-then-property pattern.
 */
private fun kmlGeometryToCoreElement(o: Any?) = (o as KmlGeometry).coreElementForKmlGeometry

/**
 * Serves ANNOTATIONSUBLAYER. It is declared here among the KML converters, but its tag sits near
 * the top of CoreElementType.toElementLambda.
 */
private fun annotationSublayerToCoreElement(o: Any?) = (o as AnnotationSublayer).coreElementForAnnotationSublayer

private fun kmlNodeToCoreElement(o: Any?) = (o as KmlNode).coreElementForKmlNode

private fun kmlSchemaToCoreElement(o: Any?) = (o as KmlSchema).coreElementForKmlSchema

private fun kmlSchemaDataToCoreElement(o: Any?) = (o as KmlSchemaData).coreElementForKmlSchemaData

// Each converter casts a boxed API object to its type and returns its core element.

private fun toElementLambda113(element: Any?): CoreElement =
  (element as KmlSimpleField).coreElementForKmlSimpleField

/**
 * The numbered converters are ordered by the text of their numbers, so 12 and 13 sit among the
 * hundreds. The number identifies the converter, not its position.
 */
private fun toElementLambda114(element: Any?): CoreElement =
  (element as KmlTrack).coreElementForKmlTrack

private fun toElementLambda115(element: Any?): CoreElement =
  (element as KmlTrackElement).coreElementForKmlTrackElement

private fun toElementLambda116(element: Any?): CoreElement =
  (element as LabelDefinition).coreElementForLabelDefinition

private fun toElementLambda117(element: Any?): CoreElement =
  (element as LabelingInfo).coreElementForLabelingInfo

private fun toElementLambda118(element: Any?): CoreElement =
  (element as LabelStackSeparator).coreElementForLabelStackSeparator

/**
 * Casts to Layer and reads coreElementForLayer. Because the extension property is resolved
 * statically, every layer subclass passed here gets the Layer conversion.
 */
private fun toElementLambda119(element: Any?): CoreElement =
  (element as Layer).coreElementForLayer

private fun toElementLambda12(element: Any?): CoreElement =
  (element as ArcadeEvaluationResult).coreElementForArcadeEvaluationResult

private fun toElementLambda120(element: Any?): CoreElement =
  (element as LegendInfo).coreElementForLegendInfo

private fun toElementLambda121(element: Any?): CoreElement =
  (element as LevelOfDetail).coreElementForLevelOfDetail

private fun toElementLambda122(element: Any?): CoreElement =
  (element as LicenseInfo).coreElementForLicenseInfo

private fun toElementLambda123(element: Any?): CoreElement =
  (element as LocalFeatureEdit).coreElementForLocalFeatureEdit

private fun toElementLambda124(element: Any?): CoreElement =
  (element as Location).coreElementForLocation

private fun toElementLambda125(element: Any?): CoreElement =
  (element as LocatorAttribute).coreElementForLocatorAttribute

/**
 * The public class is ArcGISMap. Its element comes back under the MAP tag.
 */
private fun toElementLambda126(element: Any?): CoreElement =
  (element as ArcGISMap).coreElementForArcGISMap

private fun toElementLambda127(element: Any?): CoreElement =
  (element as MapServiceImageFormat).coreElementForMapServiceImageFormat

private fun toElementLambda128(element: Any?): CoreElement =
  (element as NmeaSatelliteInfo).coreElementForNmeaSatelliteInfo

private fun toElementLambda129(element: Any?): CoreElement =
  (element as OAuthApplicationCredential).coreElementForOAuthApplicationCredential

/**
 * Any credential subclass passes this cast and is converted through the ArcGISCredential property.
 * Choosing a credential-specific converter requires Any?.coreElement, which tests the subclasses
 * first.
 */
private fun toElementLambda13(element: Any?): CoreElement =
  (element as ArcGISCredential).coreElementForArcGISCredential

private fun toElementLambda130(element: Any?): CoreElement =
  (element as OAuthApplicationTokenInfo).coreElementForOAuthApplicationTokenInfo

private fun toElementLambda131(element: Any?): CoreElement =
  (element as OAuthUserCredential).coreElementForOAuthUserCredential

private fun toElementLambda132(element: Any?): CoreElement =
  (element as OAuthUserTokenInfo).coreElementForOAuthUserTokenInfo

private fun toElementLambda133(element: Any?): CoreElement =
  (element as OfflineCapability).coreElementForOfflineCapability

private fun toElementLambda134(element: Any?): CoreElement =
  (element as OfflineMapCapabilities).coreElementForOfflineMapCapabilities

private fun toElementLambda135(element: Any?): CoreElement =
  (element as OfflineMapParametersKey).coreElementForOfflineMapParametersKey

private fun toElementLambda136(element: Any?): CoreElement =
  (element as OfflineMapSyncLayerResult).coreElementForOfflineMapSyncLayerResult

private fun toElementLambda137(element: Any?): CoreElement =
  (element as OfflineMapSyncParameters).coreElementForOfflineMapSyncParameters

private fun toElementLambda138(element: Any?): CoreElement =
  (element as OfflineMapUpdatesInfo).coreElementForOfflineMapUpdatesInfo

private fun toElementLambda139(element: Any?): CoreElement =
  (element as OgcFeatureCollectionInfo).coreElementForOgcFeatureCollectionInfo

/**
 * Reached from toElement14. The cast accepts any ArcGISFeatureTable subclass instance.
 */
private fun toElementLambda14(element: Any?): CoreElement =
  (element as ArcGISFeatureTable).coreElementForArcGISFeatureTable

private fun toElementLambda140(element: Any?): CoreElement =
  (element as OgcFeatureCollectionTable).coreElementForOgcFeatureCollectionTable

private fun toElementLambda141(element: Any?): CoreElement =
  (element as OrderBy).coreElementForOrderBy

private fun toElementLambda142(element: Any?): CoreElement =
  (element as PointBarrier).coreElementForPointBarrier

private fun toElementLambda143(element: Any?): CoreElement =
  (element as PolygonBarrier).coreElementForPolygonBarrier

private fun toElementLambda144(element: Any?): CoreElement =
  (element as PolylineBarrier).coreElementForPolylineBarrier

private fun toElementLambda145(element: Any?): CoreElement =
  (element as Popup).coreElementForPopup

private fun toElementLambda146(element: Any?): CoreElement =
  (element as PopupAttachment).coreElementForPopupAttachment

private fun toElementLambda147(element: Any?): CoreElement =
  (element as PopupElement).coreElementForPopupElement

private fun toElementLambda148(element: Any?): CoreElement =
  (element as PopupExpression).coreElementForPopupExpression

private fun toElementLambda149(element: Any?): CoreElement =
  (element as PopupExpressionEvaluation).coreElementForPopupExpressionEvaluation

/**
 * Reached from toElement15.
 */
private fun toElementLambda15(element: Any?): CoreElement =
  (element as ArcGISSublayer).coreElementForArcGISSublayer

private fun toElementLambda150(element: Any?): CoreElement =
  (element as PopupField).coreElementForPopupField

private fun toElementLambda151(element: Any?): CoreElement =
  (element as PopupMedia).coreElementForPopupMedia

private fun toElementLambda152(element: Any?): CoreElement =
  (element as PopupRelatedFeaturesSortOrder).coreElementForPopupRelatedFeaturesSortOrder

private fun toElementLambda153(element: Any?): CoreElement =
  (element as Portal).coreElementForPortal

private fun toElementLambda154(element: Any?): CoreElement =
  (element as PortalItem).coreElementForPortalItem

private fun toElementLambda155(element: Any?): CoreElement =
  (element as PreplannedMapArea).coreElementForPreplannedMapArea

private fun toElementLambda156(element: Any?): CoreElement =
  (element as QueryParameters).coreElementForQueryParameters

/**
 * From here, the definitions run in descending order and take their parameter on its own line.
 * Each still casts, then reads one property.
 */
private fun toElementLambda20(
  o: Any?,
): CoreElement = (o as BasemapStyleLanguageInfo).coreElementForBasemapStyleLanguageInfo

private fun toElementLambda19(
  o: Any?,
): CoreElement = (o as BasemapStyleInfo).coreElementForBasemapStyleInfo

private fun toElementLambda18(
  o: Any?,
): CoreElement = (o as AttributeParameterValue).coreElementForAttributeParameterValue

private fun toElementLambda17(
  o: Any?,
): CoreElement = (o as Attachment).coreElementForAttachment

private fun toElementLambda16(
  o: Any?,
): CoreElement = (o as ArcGISTokenInfo).coreElementForArcGISTokenInfo

/**
 * Casts to Double and reads its coreElement extension. Of the converters in this run, it is the
 * only one for a primitive.
 */
private fun toElementLambda2(
  o: Any?,
): CoreElement = (o as Double).coreElement

/**
 * Casts to OffsetDateTime. The element keeps the offset through coreTimestampOffset.
 */
private fun toElementLambda199(
  o: Any?,
): CoreElement = (o as OffsetDateTime).coreElementForOffsetDateTime

private fun toElementLambda198(
  o: Any?,
): CoreElement = (o as LocalTime).coreElementForLocalTime

private fun toElementLambda197(
  o: Any?,
): CoreElement = (o as TileImageFormat).coreElementForTileImageFormat

private fun toElementLambda196(
  o: Any?,
): CoreElement = (o as TileCache).coreElementForTileCache

private fun toElementLambda195(
  o: Any?,
): CoreElement = (o as SyncLayerResult).coreElementForSyncLayerResult

private fun toElementLambda194(
  o: Any?,
): CoreElement = (o as SyncLayerOption).coreElementForSyncLayerOption

private fun toElementLambda193(
  o: Any?,
): CoreElement = (o as SyncGeodatabaseParameters).coreElementForSyncGeodatabaseParameters

private fun toElementLambda192(
  o: Any?,
): CoreElement = (o as SymbolStyleSearchResult).coreElementForSymbolStyleSearchResult

private fun toElementLambda191(
  o: Any?,
): CoreElement = (o as SymbolStyleSearchParameters).coreElementForSymbolStyleSearchParameters

private fun toElementLambda190(
  o: Any?,
): CoreElement = (o as SymbolStyle).coreElementForSymbolStyle

private fun toElementLambda189(
  o: Any?,
): CoreElement = (o as SymbolLayer).coreElementForSymbolLayer

/**
 * Casts to Symbol. Every symbol subclass instance passed here uses the Symbol property.
 */
private fun toElementLambda188(
  o: Any?,
): CoreElement = (o as Symbol).coreElementForSymbol

private fun toElementLambda187(
  o: Any?,
): CoreElement = (o as SuggestResult).coreElementForSuggestResult

private fun toElementLambda186(
  o: Any?,
): CoreElement = (o as SubtypeSubtable).coreElementForSubtypeSubtable

private fun toElementLambda185(
  o: Any?,
): CoreElement = (o as SubtypeSublayer).coreElementForSubtypeSublayer

/**
 * Casts to String and wraps it through CoreElement.fromString.
 */
private fun toElementLambda184(
  o: Any?,
): CoreElement = (o as String).coreElementForString

private fun toElementLambda183(
  o: Any?,
): CoreElement = (o as Stop).coreElementForStop

private fun toElementLambda182(
  o: Any?,
): CoreElement = (o as StatisticsQueryResult).coreElementForStatisticsQueryResult

private fun toElementLambda181(
  o: Any?,
): CoreElement = (o as StatisticsQueryParameters).coreElementForStatisticsQueryParameters

private fun toElementLambda180(
  o: Any?,
): CoreElement = (o as StatisticRecord).coreElementForStatisticRecord

private fun toElementLambda179(
  o: Any?,
): CoreElement = (o as StatisticDefinition).coreElementForStatisticDefinition

private fun toElementLambda178(
  o: Any?,
): CoreElement = (o as SpatialReference).coreElementForSpatialReference

private fun toElementLambda177(
  o: Any?,
): CoreElement = (o as SnapSourceSettings).coreElementForSnapSourceSettings

private fun toElementLambda176(
  o: Any?,
): CoreElement = (o as SnapRules).coreElementForSnapRules

private fun toElementLambda175(
  o: Any?,
): CoreElement = (o as ServiceGeodatabase).coreElementForServiceGeodatabase

private fun toElementLambda174(
  o: Any?,
): CoreElement = (o as ServiceFeatureTable).coreElementForServiceFeatureTable

private fun toElementLambda173(
  o: Any?,
): CoreElement = (o as ServiceAreaResult).coreElementForServiceAreaResult

private fun toElementLambda172(
  o: Any?,
): CoreElement = (o as ServiceAreaPolyline).coreElementForServiceAreaPolyline

private fun toElementLambda171(
  o: Any?,
): CoreElement = (o as ServiceAreaPolygon).coreElementForServiceAreaPolygon

private fun toElementLambda170(
  o: Any?,
): CoreElement = (o as ServiceAreaParameters).coreElementForServiceAreaParameters

private fun toElementLambda169(
  o: Any?,
): CoreElement = (o as ServiceAreaFacility).coreElementForServiceAreaFacility

/**
 * The public class is ArcGISScene. Its element comes back under the SCENE tag.
 */
private fun toElementLambda168(
  o: Any?,
): CoreElement = (o as ArcGISScene).coreElementForArcGISScene

private fun toElementLambda167(
  o: Any?,
): CoreElement = (o as ScaleRangeDisplayFilter).coreElementForScaleRangeDisplayFilter

private fun toElementLambda166(
  o: Any?,
): CoreElement = (o as RouteResult).coreElementForRouteResult

private fun toElementLambda165(
  o: Any?,
): CoreElement = (o as RouteParameters).coreElementForRouteParameters

private fun toElementLambda164(
  o: Any?,
): CoreElement = (o as Route).coreElementForRoute

private fun toElementLambda163(
  o: Any?,
): CoreElement = (o as RestrictionAttribute).coreElementForRestrictionAttribute

private fun toElementLambda162(
  o: Any?,
): CoreElement = (o as RequestAttachment).coreElementForRequestAttachment

private fun toElementLambda161(
  o: Any?,
): CoreElement = (o as RenderingRuleInfo).coreElementForRenderingRuleInfo

private fun toElementLambda160(
  o: Any?,
): CoreElement = (o as RelationshipInfo).coreElementForRelationshipInfo

/**
 * The cast is split over two lines. Its result is the RelationshipConstraintViolation read through
 * coreElementForRelationshipConstraintViolation.
 */
private fun toElementLambda159(
  o: Any?,
): CoreElement = (o as
    RelationshipConstraintViolation).coreElementForRelationshipConstraintViolation

private fun toElementLambda158(
  o: Any?,
): CoreElement = (o as RelatedFeatureQueryResult).coreElementForRelatedFeatureQueryResult

/**
 * Casts to RasterCell. The reverse is the RASTER_CELL value type.
 */
private fun toElementLambda157(
  o: Any?,
): CoreElement = (o as RasterCell).coreElementForRasterCell

// Returns the converter that turns a value of the given type into a CoreElement.
internal fun toElementLambda(type: KClass<*>): (Any?) -> CoreElement {
    // The when compares KClass objects for equality, so only an exact class matches a branch, and
    // a subclass falls through to the else. The else ignores the class and dispatches on the
    // runtime value through Any?.coreElement. For a non-null value with no branch there, that
    // dispatch throws IllegalStateException; only null yields the empty CoreElement().
    return when (type) {
        // platform types
        Short::class -> { value -> (value as Short).coreElement }
        // value types
        Color::class -> { value -> (value as Color).coreElementForColor }
        // Of the value types, only Color, LocalDate and Instant have branches. Classes such as
        // String, LocalTime or OffsetDateTime take the else, where Any?.coreElement still reaches
        // their is-branches.
        LocalDate::class -> { value -> (value as LocalDate).coreElementForLocalDate }
        Instant::class -> { value -> (value as Instant).coreElementForInstant }

        // API types
        BasemapStyleLanguageStrategy::class -> { value -> (value as BasemapStyleLanguageStrategy).coreElementForBasemapStyleLanguageStrategy }
        // From here, every API branch casts to its class and reads its coreElementFor property. A
        // value that is not of the matched class throws ClassCastException.
        BeaconInfo::class -> { value -> (value as BeaconInfo).coreElementForBeaconInfo }
        Bookmark::class -> { value -> (value as Bookmark).coreElementForBookmark }
        ClassBreak::class -> { value -> (value as ClassBreak).coreElementForClassBreak }
        ClientResponse::class -> { value -> (value as ClientResponse).coreElementForClientResponse }
        ClosestFacilityParameters::class -> { value -> (value as ClosestFacilityParameters).coreElementForClosestFacilityParameters }
        ClosestFacilityResult::class -> { value -> (value as ClosestFacilityResult).coreElementForClosestFacilityResult }
        ClosestFacilityRoute::class -> { value -> (value as ClosestFacilityRoute).coreElementForClosestFacilityRoute }
        CodedValue::class -> { value -> (value as CodedValue).coreElementForCodedValue }
        CodedValueDescription::class -> { value -> (value as CodedValueDescription).coreElementForCodedValueDescription }
        Contingency::class -> { value -> (value as Contingency).coreElementForContingency }
        ContingencyConstraintViolation::class -> { value -> (value as ContingencyConstraintViolation).coreElementForContingencyConstraintViolation }
        ContingentValue::class -> { value -> (value as ContingentValue).coreElementForContingentValue }
        CostAttribute::class -> { value -> (value as CostAttribute).coreElementForCostAttribute }
        DatumTransformation::class -> { value -> (value as DatumTransformation).coreElementForDatumTransformation }
        // TokenCredential and TokenInfo are matched here only when the KClass is exactly theirs. A
        // subclass's KClass reaches the else instead.
        TokenCredential::class -> { value -> (value as TokenCredential).coreElementForTokenCredential }
        TokenInfo::class -> { value -> (value as TokenInfo).coreElementForTokenInfo }
        TrackingStatus::class -> { value -> (value as TrackingStatus).coreElementForTrackingStatus }
        TransportationNetworkDataset::class -> { value -> (value as TransportationNetworkDataset).coreElementForTransportationNetworkDataset }
        TravelMode::class -> { value -> (value as TravelMode).coreElementForTravelMode }
        UniqueValue::class -> { value -> (value as UniqueValue).coreElementForUniqueValue }
        UtilityAssetType::class -> { value -> (value as UtilityAssetType).coreElementForUtilityAssetType }
        UtilityAssociation::class -> { value -> (value as UtilityAssociation).coreElementForUtilityAssociation }
        UtilityAssociationsFilter::class -> { value -> (value as UtilityAssociationsFilter).coreElementForUtilityAssociationsFilter }
        UtilityCategory::class -> { value -> (value as UtilityCategory).coreElementForUtilityCategory }
        UtilityElement::class -> { value -> (value as UtilityElement).coreElementForUtilityElement }
        UtilityNetwork::class -> { value -> (value as UtilityNetwork).coreElementForUtilityNetwork }
        UtilityPropagator::class -> { value -> (value as UtilityPropagator).coreElementForUtilityPropagator }
        UtilityTraceFunction::class -> { value -> (value as UtilityTraceFunction).coreElementForUtilityTraceFunction }
        UtilityTraceFunctionBarrier::class -> { value -> (value as UtilityTraceFunctionBarrier).coreElementForUtilityTraceFunctionBarrier }
        // UtilityTraceResultType has a branch here, while Any?.coreElement has no is-branch for
        // it. This branch is therefore the class-based way to convert it.
        UtilityTraceResultType::class -> { value -> (value as UtilityTraceResultType).coreElementForUtilityTraceResultType }
        VectorMarkerSymbolElement::class -> { value -> (value as VectorMarkerSymbolElement).coreElementForVectorMarkerSymbolElement }
        VectorTileCache::class -> { value -> (value as VectorTileCache).coreElementForVectorTileCache }
        WfsFeatureTable::class -> { value -> (value as WfsFeatureTable).coreElementForWfsFeatureTable }
        WfsLayerInfo::class -> { value -> (value as WfsLayerInfo).coreElementForWfsLayerInfo }
        WifiReading::class -> { value -> (value as WifiReading).coreElementForWifiReading }
        WmsFeature::class -> { value -> (value as WmsFeature).coreElementForWmsFeature }
        WmsLayerInfo::class -> { value -> (value as WmsLayerInfo).coreElementForWmsLayerInfo }
        WmsSublayer::class -> { value -> (value as WmsSublayer).coreElementForWmsSublayer }
        WmtsLayerInfo::class -> { value -> (value as WmtsLayerInfo).coreElementForWmtsLayerInfo }
        WmtsTileMatrix::class -> { value -> (value as WmtsTileMatrix).coreElementForWmtsTileMatrix }
        WmtsTileMatrixSet::class -> { value -> (value as WmtsTileMatrixSet).coreElementForWmtsTileMatrixSet }
        Worldview::class -> { value -> (value as Worldview).coreElementForWorldview }

        // jni types
        ListImpl::class -> { value -> (value as ListImpl<*>).coreElementForArray }
        // A CoreError is wrapped directly with CoreElement.fromError rather than through an
        // extension property. Any other value under this class throws at the cast.
        CoreError::class -> { value -> CoreElement.fromError(value as CoreError) }
        // This uses the same coreElementForJob property as the Job branch of Any?.coreElement, but
        // matches only the exact JobImpl class.
        JobImpl::class -> { value -> (value as JobImpl<*>).coreElementForJob }
        // any other type; null or an unconvertible value gives an empty element
        else -> { value -> value?.coreElement ?: CoreElement() }
    }
}

/**
 * This group calls imported getCoreElementForX functions with the typed object as argument, where
 * the earlier group reads coreElementForX properties. In both groups the cast comes first and
 * throws for null or a different class.
 */
private fun toElementLambda39(o: Any?): CoreElement = getCoreElementForDictionarySymbolStyleConfiguration(o as DictionarySymbolStyleConfiguration)

/**
 * The getCoreElement overload from platformextensions is chosen by the static Int type after the
 * cast. toElementLambda5 below picks the Long overload the same way.
 */
private fun toElementLambda4(o: Any?): CoreElement = getCoreElement(o as Int)

private fun toElementLambda40(o: Any?): CoreElement = getCoreElementForDirectionEvent(o as DirectionEvent)

private fun toElementLambda41(o: Any?): CoreElement = getCoreElementForDirectionManeuver(o as DirectionManeuver)

private fun toElementLambda42(o: Any?): CoreElement = getCoreElementForDirectionMessage(o as DirectionMessage)

/**
 * The call is chosen by the static DisplayFilter type. A ScaleRangeDisplayFilter instance
 * therefore goes through getCoreElementForDisplayFilter here.
 */
private fun toElementLambda43(o: Any?): CoreElement = getCoreElementForDisplayFilter(o as DisplayFilter)

private fun toElementLambda44(o: Any?): CoreElement = getCoreElementForDistanceSymbolRange(o as DistanceSymbolRange)

/**
 * Domain is converted through getCoreElementForDomain. toPublicLambda's pass-through tags, such as
 * CODED_VALUE_DOMAIN, return elements of that kind unchanged on the way back.
 */
private fun toElementLambda45(o: Any?): CoreElement = getCoreElementForDomain(o as Domain)

private fun toElementLambda46(o: Any?): CoreElement = getCoreElementForDownloadPreplannedOfflineMapParameters(o as DownloadPreplannedOfflineMapParameters)

private fun toElementLambda47(o: Any?): CoreElement = getCoreElementForDynamicEntity(o as DynamicEntity)

private fun toElementLambda48(o: Any?): CoreElement = getCoreElementForDynamicEntityObservation(o as DynamicEntityObservation)

private fun toElementLambda49(o: Any?): CoreElement = getCoreElementForDynamicEntityQueryResult(o as DynamicEntityQueryResult)

/**
 * The boxed argument must be a Long. An Int passed here throws ClassCastException rather than
 * being widened.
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

/**
 * toElementLambda6 sits between 59 and 60 because of the text ordering of the numbers.
 */
private fun toElementLambda6(o: Any?): CoreElement = getCoreElementForAggregateField(o as AggregateField)

private fun toElementLambda60(o: Any?): CoreElement = getCoreElementForFeatureCollectionTable(o as FeatureCollectionTable)

private fun toElementLambda61(o: Any?): CoreElement = getCoreElementForFeatureEditResult(o as FeatureEditResult)

private fun toElementLambda62(o: Any?): CoreElement = getCoreElementForFeatureQueryResult(o as FeatureQueryResult)

private fun toElementLambda63(o: Any?): CoreElement = getCoreElementForFeatureSubtype(o as FeatureSubtype)

/**
 * Every FeatureTable subclass passed here goes through getCoreElementForFeatureTable, because the
 * function is chosen statically.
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

/**
 * Every geometry subclass passed here goes through getCoreElementForGeometry.
 */
private fun toElementLambda83(o: Any?): CoreElement = getCoreElementForGeometry(o as Geometry)

// Private lambdas that convert a CoreElement value to its public type, one per value kind.
private val arcGISCredentialGetter: CoreElement.() -> ArcGISCredential? = {
  ArcGISCredential.Factory.convertToPublic(valueAsArcGISCredential)
}

/**
 * Each getter is a lambda with a CoreElement receiver, called as element.getter() or
 * getter(element). It reads the receiver's valueAs property and passes the value to the factory.
 * The T? return type lets the factory yield null.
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

/**
 * ChartImage has no to-element converter here. Its element comes back only through getters, the
 * CHART_IMAGE tag and the like.
 */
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
 * Typed Any?, not a date class. It returns the java.time value from valueAsDateOnly.localDate with
 * no factory.
 */
private val dateOnlyGetter: CoreElement.() -> Any? = {
  valueAsDateOnly.localDate
}

/**
 * Returns valueAsDateTime.instant directly, matching the DATE_TIME branch of convertToPublic.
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
 * Reads the upper-case valueAsENCDataset.
 */
private val encDatasetGetter: CoreElement.() -> EncDataset? = {
  EncDataset.Factory.convertToPublic(valueAsENCDataset)
}

private val encFeatureGetter: CoreElement.() -> EncFeature? = {
  EncFeature.Factory.convertToPublic(valueAsENCFeature)
}

/**
 * Returns whatever the imported convertToPublic extension produces for the receiver's
 * valueAsError, typed Any?.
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

private val facilityGetter: CoreElement.() -> Facility? = {
  Facility.Factory.convertToPublic(valueAsFacility)
}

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

private val featureTableGetter: CoreElement.() -> FeatureTable? = {
  FeatureTable.Factory.convertToPublic(valueAsFeatureTable)
}

/**
 * FeatureTableEditResult is a different class from FeatureEditResult and EditResult. Each has its
 * own getter.
 */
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

/**
 * The three form getters cover attachments, elements and expression evaluation errors. Each calls
 * its own factory with the receiver's value.
 */
private val formAttachmentGetter: CoreElement.() -> FormAttachment? = {
  FormAttachment.Factory.convertToPublic(valueAsFormAttachment)
}

private val formElementGetter: CoreElement.() -> FormElement? = {
  FormElement.Factory.convertToPublic(valueAsFormElement)
}

private val formExpressionEvaluationErrorGetter: CoreElement.() -> FormExpressionEvaluationError? = {
  FormExpressionEvaluationError.Factory.convertToPublic(valueAsFormExpressionEvaluationError)
}

// Helpers that turn core elements into public objects, one helper per element type.

internal fun CoreElement.toPublicGenerateGeodatabaseParameters() =
  GenerateGeodatabaseParameters.Factory.convertToPublic(valueAsGenerateGeodatabaseParameters)

/**
 * Return types are inferred from each factory, so callers see whatever nullability the factory
 * declares. Only toPublicGuid below states its type, Guid?, explicitly.
 */
internal fun CoreElement.toPublicGenerateLayerOption() =
  GenerateLayerOption.Factory.convertToPublic(valueAsGenerateLayerOption)

internal fun CoreElement.toPublicGenerateOfflineMapParameterOverrides() =
  GenerateOfflineMapParameterOverrides.Factory.convertToPublic(valueAsGenerateOfflineMapParameterOverrides)

internal fun CoreElement.toPublicGenerateOfflineMapParameters() =
  GenerateOfflineMapParameters.Factory.convertToPublic(valueAsGenerateOfflineMapParameters)

/**
 * Same value-then-factory pattern as convertToPublic's GEOCODE_RESULT branch, without the reified
 * cast.
 */
internal fun CoreElement.toPublicGeocodeResult() = GeocodeResult.Factory.convertToPublic(valueAsGeocodeResult)

internal fun CoreElement.toPublicGeodatabase() = Geodatabase.Factory.convertToPublic(valueAsGeodatabase)

internal fun CoreElement.toPublicGeodatabaseDeltaInfo() =
  GeodatabaseDeltaInfo.Factory.convertToPublic(valueAsGeodatabaseDeltaInfo)

internal fun CoreElement.toPublicGeodatabaseFeatureTable() =
  GeodatabaseFeatureTable.Factory.convertToPublic(valueAsGeodatabaseFeatureTable)

internal fun CoreElement.toPublicGeographicTransformationStep() =
  GeographicTransformationStep.Factory.convertToPublic(valueAsGeographicTransformationStep)

internal fun CoreElement.toPublicGeometricEffect() = GeometricEffect.Factory.convertToPublic(valueAsGeometricEffect)

/**
 * Whatever Geometry.Factory returns for valueAsGeometry, including null, is passed through
 * unchanged.
 */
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
 * The declared Guid? type fixes the result's nullability, whatever the factory's inferred type
 * would be.
 */
internal fun CoreElement.toPublicGuid(): Guid? = Guid.Factory.convertToPublic(valueAsGUID)

internal fun CoreElement.toPublicHorizontalVerticalTransformationStep() =
  HorizontalVerticalTransformationStep.Factory.convertToPublic(valueAsHorizontalVerticalTransformationStep)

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
 * Returns valueAsImage.bitmapDrawable directly, with no factory. This is the reverse of
 * coreElementForBitmapDrawable.
 */
internal fun CoreElement.toPublicBitmapDrawable() = valueAsImage.bitmapDrawable

internal fun CoreElement.toPublicImageFrame() = ImageFrame.Factory.convertToPublic(valueAsImageFrame)


internal fun CoreElement.toPublicImageOverlay() = ImageOverlay.Factory.convertToPublic(valueAsImageOverlay)

internal fun CoreElement.toPublicIncident() = Incident.Factory.convertToPublic(valueAsIncident)

/**
 * The four integer helpers return the raw reading with no wrapping.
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

/**
 * LicenseStatus is converted back here, but this file has no to-element converter for it.
 */
internal fun CoreElement.toPublicLicenseStatus() = LicenseStatus.Factory.convertToPublic(valueAsLicenseStatus)

internal fun CoreElement.toPublicLocalFeatureEdit() = LocalFeatureEdit.Factory.convertToPublic(valueAsLocalFeatureEdit)

/**
 * Continues on the next line, passing valueAsLocalFeatureEditsResult to its factory.
 */
internal fun CoreElement.toPublicLocalFeatureEditsResult() =
  LocalFeatureEditsResult.Factory.convertToPublic(valueAsLocalFeatureEditsResult)

internal fun CoreElement.toPublicLocation() = Location.Factory.convertToPublic(valueAsLocation)

internal fun CoreElement.toPublicLocatorAttribute() = LocatorAttribute.Factory.convertToPublic(valueAsLocatorAttribute)

/**
 * Reads valueAsMap. The public class is ArcGISMap.
 */
internal fun CoreElement.toPublicArcGISMap() = ArcGISMap.Factory.convertToPublic(valueAsMap)

internal fun CoreElement.toPublicMapServiceImageFormat() =
  MapServiceImageFormat.Factory.convertToPublic(valueAsMapServiceImageFormat)

/**
 * Reads the upper-case valueAsNMEASatelliteInfo.
 */
internal fun CoreElement.toPublicNmeaSatelliteInfo() = NmeaSatelliteInfo.Factory.convertToPublic(valueAsNMEASatelliteInfo)

internal fun CoreElement.toPublicOAuthApplicationCredential() =
  OAuthApplicationCredential.Factory.convertToPublic(valueAsOAuthApplicationCredential)

internal fun CoreElement.toPublicOAuthApplicationTokenInfo() =
  OAuthApplicationTokenInfo.Factory.convertToPublic(valueAsOAuthApplicationTokenInfo)

internal fun CoreElement.toPublicOAuthUserCredential() =
  OAuthUserCredential.Factory.convertToPublic(valueAsOAuthUserCredential)

/**
 * Passes valueAsOAuthUserTokenInfo to OAuthUserTokenInfo.Factory. The OAuth credential helpers
 * above follow the same pattern.
 */
internal fun CoreElement.toPublicOAuthUserTokenInfo() = OAuthUserTokenInfo.Factory.convertToPublic(valueAsOAuthUserTokenInfo)

internal fun CoreElement.toPublicOfflineCapability() = OfflineCapability.Factory.convertToPublic(valueAsOfflineCapability)

internal fun CoreElement.toPublicOfflineMapCapabilities() =
  OfflineMapCapabilities.Factory.convertToPublic(valueAsOfflineMapCapabilities)

// Returns a converter from a core element holding a value of this type to its public counterpart.
internal fun CoreElementValueType.toPublicLambda(): (CoreElement) -> Any? {
    // Each call returns a new lambda whose typed read runs only when the lambda is invoked. Unlike
    // CoreElementType.toElementLambda, which defers its failure, an unlisted value type throws
    // IllegalArgumentException here at lookup.
    return when (this) {
            CoreElementValueType.OFFLINE_MAP_PARAMETERS_KEY -> {
                { element: CoreElement -> OfflineMapParametersKey.Factory.convertToPublic(element.valueAsOfflineMapParametersKey) }
            }
            CoreElementValueType.OFFLINE_MAP_SYNC_LAYER_RESULT -> {
                { element: CoreElement -> OfflineMapSyncLayerResult.Factory.convertToPublic(element.valueAsOfflineMapSyncLayerResult) }
            }
            CoreElementValueType.OFFLINE_MAP_SYNC_PARAMETERS -> {
                { element: CoreElement -> OfflineMapSyncParameters.Factory.convertToPublic(element.valueAsOfflineMapSyncParameters) }
            }
            CoreElementValueType.OFFLINE_MAP_UPDATES_INFO -> {
                { element: CoreElement -> OfflineMapUpdatesInfo.Factory.convertToPublic(element.valueAsOfflineMapUpdatesInfo) }
            }
            // The enum constant is spelled OGCFEATURE_COLLECTION_INFO, while the read is
            // valueAsOGCFeatureCollectionInfo.
            CoreElementValueType.OGCFEATURE_COLLECTION_INFO -> {
                { element: CoreElement -> OgcFeatureCollectionInfo.Factory.convertToPublic(element.valueAsOGCFeatureCollectionInfo) }
            }
            CoreElementValueType.OGCFEATURE_COLLECTION_TABLE -> {
                { element: CoreElement -> OgcFeatureCollectionTable.Factory.convertToPublic(element.valueAsOGCFeatureCollectionTable) }
            }
            CoreElementValueType.ORDER_BY -> {
                { element: CoreElement -> OrderBy.Factory.convertToPublic(element.valueAsOrderBy) }
            }
            CoreElementValueType.POINT_BARRIER -> {
                { element: CoreElement -> PointBarrier.Factory.convertToPublic(element.valueAsPointBarrier) }
            }
            CoreElementValueType.POLYGON_BARRIER -> {
                { element: CoreElement -> PolygonBarrier.Factory.convertToPublic(element.valueAsPolygonBarrier) }
            }
            CoreElementValueType.POLYLINE_BARRIER -> {
                { element: CoreElement -> PolylineBarrier.Factory.convertToPublic(element.valueAsPolylineBarrier) }
            }
            CoreElementValueType.POPUP -> {
                { element: CoreElement -> Popup.Factory.convertToPublic(element.valueAsPopup) }
            }
            CoreElementValueType.POPUP_ATTACHMENT -> {
                { element: CoreElement -> PopupAttachment.Factory.convertToPublic(element.valueAsPopupAttachment) }
            }
            CoreElementValueType.POPUP_ELEMENT -> {
                { element: CoreElement -> PopupElement.Factory.convertToPublic(element.valueAsPopupElement) }
            }
            CoreElementValueType.POPUP_EXPRESSION -> {
                { element: CoreElement -> PopupExpression.Factory.convertToPublic(element.valueAsPopupExpression) }
            }
            CoreElementValueType.POPUP_EXPRESSION_EVALUATION -> {
                { element: CoreElement -> PopupExpressionEvaluation.Factory.convertToPublic(element.valueAsPopupExpressionEvaluation) }
            }
            CoreElementValueType.POPUP_FIELD -> {
                { element: CoreElement -> PopupField.Factory.convertToPublic(element.valueAsPopupField) }
            }
            CoreElementValueType.POPUP_MEDIA -> {
                { element: CoreElement -> PopupMedia.Factory.convertToPublic(element.valueAsPopupMedia) }
            }
            CoreElementValueType.POPUP_RELATEDFEATURES_SORT_ORDER -> {
                { element: CoreElement -> PopupRelatedFeaturesSortOrder.Factory.convertToPublic(element.valueAsPopupRelatedFeaturesSortOrder) }
            }
            CoreElementValueType.PORTAL -> {
                { element: CoreElement -> Portal.Factory.convertToPublic(element.valueAsPortal) }
            }
            CoreElementValueType.PORTAL_ITEM -> {
                { element: CoreElement -> PortalItem.Factory.convertToPublic(element.valueAsPortalItem) }
            }
            CoreElementValueType.PREPLANNED_MAP_AREA -> {
                { element: CoreElement -> PreplannedMapArea.Factory.convertToPublic(element.valueAsPreplannedMapArea) }
            }
            CoreElementValueType.QUERY_PARAMETERS -> {
                { element: CoreElement -> QueryParameters.Factory.convertToPublic(element.valueAsQueryParameters) }
            }
            CoreElementValueType.RASTER_CELL -> {
                { element: CoreElement -> RasterCell.Factory.convertToPublic(element.valueAsRasterCell) }
            }
            CoreElementValueType.RELATED_FEATURE_QUERY_RESULT -> {
                { element: CoreElement -> RelatedFeatureQueryResult.Factory.convertToPublic(element.valueAsRelatedFeatureQueryResult) }
            }
            // The lambda is spread over several lines, but it makes the same single factory call
            // as its neighbours.
            CoreElementValueType.RELATIONSHIP_CONSTRAINT_VIOLATION -> {
                { element: CoreElement ->
                    RelationshipConstraintViolation.Factory.convertToPublic(
                        element.valueAsRelationshipConstraintViolation
                    )
                }
            }
            CoreElementValueType.RELATIONSHIP_INFO -> {
                { element: CoreElement -> RelationshipInfo.Factory.convertToPublic(element.valueAsRelationshipInfo) }
            }
            CoreElementValueType.RENDERING_RULE_INFO -> {
                { element: CoreElement -> RenderingRuleInfo.Factory.convertToPublic(element.valueAsRenderingRuleInfo) }
            }
            CoreElementValueType.REQUEST_ATTACHMENT -> {
                { element: CoreElement -> RequestAttachment.Factory.convertToPublic(element.valueAsRequestAttachment) }
            }
            CoreElementValueType.RESTRICTION_ATTRIBUTE -> {
                { element: CoreElement -> RestrictionAttribute.Factory.convertToPublic(element.valueAsRestrictionAttribute) }
            }
            CoreElementValueType.ROUTE -> {
                { element: CoreElement -> Route.Factory.convertToPublic(element.valueAsRoute) }
            }
            CoreElementValueType.ROUTE_PARAMETERS -> {
                { element: CoreElement -> RouteParameters.Factory.convertToPublic(element.valueAsRouteParameters) }
            }
            CoreElementValueType.ROUTE_RESULT -> {
                { element: CoreElement -> RouteResult.Factory.convertToPublic(element.valueAsRouteResult) }
            }
            CoreElementValueType.SCALE_RANGE_DISPLAY_FILTER -> {
                { element: CoreElement -> ScaleRangeDisplayFilter.Factory.convertToPublic(element.valueAsScaleRangeDisplayFilter) }
            }
            // SCENE maps to ArcGISScene through valueAsScene.
            CoreElementValueType.SCENE -> {
                { element: CoreElement -> ArcGISScene.Factory.convertToPublic(element.valueAsScene) }
            }
            CoreElementValueType.SERVICE_AREA_FACILITY -> {
                { element: CoreElement -> ServiceAreaFacility.Factory.convertToPublic(element.valueAsServiceAreaFacility) }
            }
            CoreElementValueType.SERVICE_AREA_PARAMETERS -> {
                { element: CoreElement -> ServiceAreaParameters.Factory.convertToPublic(element.valueAsServiceAreaParameters) }
            }
            CoreElementValueType.SERVICE_AREA_POLYGON -> {
                { element: CoreElement -> ServiceAreaPolygon.Factory.convertToPublic(element.valueAsServiceAreaPolygon) }
            }
            CoreElementValueType.SERVICE_AREA_POLYLINE -> {
                { element: CoreElement -> ServiceAreaPolyline.Factory.convertToPublic(element.valueAsServiceAreaPolyline) }
            }
            CoreElementValueType.SERVICE_AREA_RESULT -> {
                { element: CoreElement -> ServiceAreaResult.Factory.convertToPublic(element.valueAsServiceAreaResult) }
            }
            CoreElementValueType.SERVICE_FEATURE_TABLE -> {
                { element: CoreElement -> ServiceFeatureTable.Factory.convertToPublic(element.valueAsServiceFeatureTable) }
            }
            // SERVICE_VERSION_INFO is handled here and in convertToPublic, but has no to-element
            // converter in this file.
            CoreElementValueType.SERVICE_VERSION_INFO -> {
                { element: CoreElement -> ServiceVersionInfo.Factory.convertToPublic(element.valueAsServiceVersionInfo) }
            }
            CoreElementValueType.SNAP_RULES -> {
                { element: CoreElement -> SnapRules.Factory.convertToPublic(element.valueAsSnapRules) }
            }
            CoreElementValueType.SNAP_SOURCE_SETTINGS -> {
                { element: CoreElement -> SnapSourceSettings.Factory.convertToPublic(element.valueAsSnapSourceSettings) }
            }
            CoreElementValueType.SPATIAL_REFERENCE -> {
                { element: CoreElement -> SpatialReference.Factory.convertToPublic(element.valueAsSpatialReference) }
            }
            CoreElementValueType.STATISTIC_DEFINITION -> {
                { element: CoreElement -> StatisticDefinition.Factory.convertToPublic(element.valueAsStatisticDefinition) }
            }
            CoreElementValueType.STATISTIC_RECORD -> {
                { element: CoreElement -> StatisticRecord.Factory.convertToPublic(element.valueAsStatisticRecord) }
            }
            CoreElementValueType.STATISTICS_QUERY_PARAMETERS -> {
                { element: CoreElement -> StatisticsQueryParameters.Factory.convertToPublic(element.valueAsStatisticsQueryParameters) }
            }
            CoreElementValueType.STATISTICS_QUERY_RESULT -> {
                { element: CoreElement -> StatisticsQueryResult.Factory.convertToPublic(element.valueAsStatisticsQueryResult) }
            }
            CoreElementValueType.STOP -> {
                { element: CoreElement -> Stop.Factory.convertToPublic(element.valueAsStop) }
            }
            // Strings are returned straight from valueAsString with no factory.
            CoreElementValueType.STRING -> {
                { element: CoreElement -> element.valueAsString }
            }
            CoreElementValueType.SUBTYPE_SUBLAYER -> {
                { element: CoreElement -> SubtypeSublayer.Factory.convertToPublic(element.valueAsSubtypeSublayer) }
            }
            CoreElementValueType.SUBTYPE_SUBTABLE -> {
                { element: CoreElement -> SubtypeSubtable.Factory.convertToPublic(element.valueAsSubtypeSubtable) }
            }
            CoreElementValueType.SUGGEST_RESULT -> {
                { element: CoreElement -> SuggestResult.Factory.convertToPublic(element.valueAsSuggestResult) }
            }
            CoreElementValueType.SYMBOL -> {
                { element: CoreElement -> Symbol.Factory.convertToPublic(element.valueAsSymbol) }
            }
            CoreElementValueType.SYMBOL_LAYER -> {
                { element: CoreElement -> SymbolLayer.Factory.convertToPublic(element.valueAsSymbolLayer) }
            }
            CoreElementValueType.SYMBOL_STYLE -> {
                { element: CoreElement -> SymbolStyle.Factory.convertToPublic(element.valueAsSymbolStyle) }
            }
            CoreElementValueType.SYMBOL_STYLE_SEARCH_PARAMETERS -> {
                { element: CoreElement -> SymbolStyleSearchParameters.Factory.convertToPublic(element.valueAsSymbolStyleSearchParameters) }
            }
            CoreElementValueType.SYMBOL_STYLE_SEARCH_RESULT -> {
                { element: CoreElement -> SymbolStyleSearchResult.Factory.convertToPublic(element.valueAsSymbolStyleSearchResult) }
            }
            CoreElementValueType.SYNC_GEODATABASE_PARAMETERS -> {
                { element: CoreElement -> SyncGeodatabaseParameters.Factory.convertToPublic(element.valueAsSyncGeodatabaseParameters) }
            }
            CoreElementValueType.SYNC_LAYER_OPTION -> {
                { element: CoreElement -> SyncLayerOption.Factory.convertToPublic(element.valueAsSyncLayerOption) }
            }
            CoreElementValueType.SYNC_LAYER_RESULT -> {
                { element: CoreElement -> SyncLayerResult.Factory.convertToPublic(element.valueAsSyncLayerResult) }
            }
            CoreElementValueType.TILE_CACHE -> {
                { element: CoreElement -> TileCache.Factory.convertToPublic(element.valueAsTileCache) }
            }
            CoreElementValueType.TILE_IMAGE_FORMAT -> {
                { element: CoreElement -> TileImageFormat.Factory.convertToPublic(element.valueAsTileImageFormat) }
            }
            // TIME reads valueAsTimeOnly.localTime, the same conversion as convertToPublic's
            // LOCAL_TIME tag.
            CoreElementValueType.TIME -> {
                { element: CoreElement -> element.valueAsTimeOnly.localTime }
            }
            // DATE_TIME_OFFSET reads valueAsTimestampOffset.offsetDateTime, matching
            // convertToPublic's TIMESTAMP_OFFSET tag.
            CoreElementValueType.DATE_TIME_OFFSET -> {
                { element: CoreElement -> element.valueAsTimestampOffset.offsetDateTime }
            }
            CoreElementValueType.TOKEN_CREDENTIAL -> {
                { element: CoreElement -> TokenCredential.Factory.convertToPublic(element.valueAsTokenCredential) }
            }
            CoreElementValueType.TOKEN_INFO -> {
                { element: CoreElement -> TokenInfo.Factory.convertToPublic(element.valueAsTokenInfo) }
            }
            else -> {
                // Thrown at lookup for every value type without a branch above, before any element
                // is read.
                throw (IllegalArgumentException("Unexpected element value type received"))
            }
        }
}

// Converters from a CoreElement's value to the matching public API type.

private fun toPublicLambda445(element: CoreElement): Any? = element.valueAsTrackingStatus.run {
    // run makes the extracted value the block's receiver, so this is the valueAsTrackingStatus
    // result. The form is equivalent to passing the value to the factory directly.
    TrackingStatus.Factory.convertToPublic(this)
}

/**
 * Same conversion as convertToPublic's TRANSPORTATION_NETWORK branch, written with run.
 */
private fun toPublicLambda446(element: CoreElement): Any? = element.valueAsTransportationNetworkDataset.run {
    TransportationNetworkDataset.Factory.convertToPublic(this)
}

/**
 * Same conversion as convertToPublic's TRAVEL_MODE branch.
 */
private fun toPublicLambda447(element: CoreElement): Any? = element.valueAsTravelMode.run {
    TravelMode.Factory.convertToPublic(this)
}

// The unsigned integer converters read from the first element; the second one is ignored.
private fun toPublicLambda448(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    // Reached through toPublic448. The raw UInt16 reading is returned with no factory.
    valueAsUInt16
}

private fun toPublicLambda449(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    // Raw UInt32 reading, matching convertToPublic's UINT32 branch.
    valueAsUInt32
}

private fun toPublicLambda450(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    // Raw UInt64 reading, matching the UINT64 branch.
    valueAsUInt64
}

private fun toPublicLambda451(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    // Reached through toPublic451. Raw UInt8 reading.
    valueAsUInt8
}

private fun toPublicLambda452(element: CoreElement): Any? = element.valueAsUniqueValue.run {
    // Reached through toPublic452.
    UniqueValue.Factory.convertToPublic(this)
}

private fun toPublicLambda453(element: CoreElement): Any? = element.valueAsUtilityAssetGroup.run {
    // Reached through toPublic453. It matches convertToPublic's UTILITY_ASSET_GROUP branch.
    UtilityAssetGroup.Factory.convertToPublic(this)
}

private fun toPublicLambda454(element: CoreElement): Any? = element.valueAsUtilityAssetType.run {
    // The other direction for UtilityAssetType is coreElementForUtilityAssetType, used by
    // Any?.coreElement and the KClass table.
    UtilityAssetType.Factory.convertToPublic(this)
}

private fun toPublicLambda455(element: CoreElement): Any? = element.valueAsUtilityAssociation.run {
    // Reached through toPublic455.
    UtilityAssociation.Factory.convertToPublic(this)
}

private fun toPublicLambda456(element: CoreElement): Any? = element.valueAsUtilityAssociationGroupResult.run {
    // UtilityAssociationGroupResult converts back here only. No to-element converter for it
    // appears in this file.
    UtilityAssociationGroupResult.Factory.convertToPublic(this)
}

private fun toPublicLambda457(element: CoreElement): Any? = element.valueAsUtilityAssociationResult.run {
    UtilityAssociationResult.Factory.convertToPublic(this)
}

private fun toPublicLambda458(element: CoreElement): Any? = element.valueAsUtilityAssociationsFilter.run {
    // Reached through toPublic458.
    UtilityAssociationsFilter.Factory.convertToPublic(this)
}

private fun toPublicLambda459(element: CoreElement): Any? = element.valueAsUtilityAssociationsFilterResult.run {
    // Reached through toPublic459.
    UtilityAssociationsFilterResult.Factory.convertToPublic(this)
}

private fun toPublicLambda460(element: CoreElement): Any? = element.valueAsUtilityCategory.run {
    // Same conversion as convertToPublic's UTILITY_CATEGORY branch.
    UtilityCategory.Factory.convertToPublic(this)
}

private fun toPublicLambda461(element: CoreElement): Any? = element.valueAsUtilityDomainNetwork.run {
    // Reached through toPublic461.
    UtilityDomainNetwork.Factory.convertToPublic(this)
}

private fun toPublicLambda462(element: CoreElement): Any? = element.valueAsUtilityElement.run {
    // Reached through toPublic462.
    UtilityElement.Factory.convertToPublic(this)
}

private fun toPublicLambda463(element: CoreElement): Any? = element.valueAsUtilityFunctionTraceResult.run {
    // Reached through toPublic463.
    UtilityFunctionTraceResult.Factory.convertToPublic(this)
}

private fun toPublicLambda464(element: CoreElement): Any? = element.valueAsUtilityGeometryTraceResult.run {
    // Reached through toPublic464.
    UtilityGeometryTraceResult.Factory.convertToPublic(this)
}

private fun toPublicLambda465(element: CoreElement): Any? = element.valueAsUtilityNamedTraceConfiguration.run {
    // Same conversion as convertToPublic's UTILITY_NAMED_TRACE_CONFIGURATION branch.
    UtilityNamedTraceConfiguration.Factory.convertToPublic(this)
}

private fun toPublicLambda466(element: CoreElement): Any? = element.valueAsUtilityNetwork.run {
    // Same conversion as convertToPublic's UTILITY_NETWORK branch. UtilityNetwork goes the other
    // way through coreElementForUtilityNetwork.
    UtilityNetwork.Factory.convertToPublic(this)
}

private fun toPublicLambda467(element: CoreElement): Any? = element.valueAsUtilityNetworkAttribute.run {
    // Reached through toPublic467.
    UtilityNetworkAttribute.Factory.convertToPublic(this)
}

private fun toPublicLambda468(element: CoreElement): Any? = element.valueAsUtilityNetworkSource.run {
    // Same conversion as convertToPublic's UTILITY_NETWORK_SOURCE branch.
    UtilityNetworkSource.Factory.convertToPublic(this)
}

private fun toPublicLambda469(element: CoreElement): Any? = element.valueAsUtilityNetworkState.run {
    // Same conversion as convertToPublic's UTILITY_NETWORK_STATE branch.
    UtilityNetworkState.Factory.convertToPublic(this)
}

private fun toPublicLambda470(element: CoreElement): Any? = element.valueAsUtilityPropagator.run {
    // Same conversion as convertToPublic's UTILITY_PROPAGATOR branch.
    UtilityPropagator.Factory.convertToPublic(this)
}

private fun toPublicLambda471(element: CoreElement): Any? = element.valueAsUtilityRule.run {
    // Same conversion as convertToPublic's UTILITY_RULE branch.
    UtilityRule.Factory.convertToPublic(this)
}

private fun toPublicLambda472(element: CoreElement): Any? = element.valueAsUtilityTerminal.run {
    // Reached through toPublic472.
    UtilityTerminal.Factory.convertToPublic(this)
}

private fun toPublicLambda473(element: CoreElement): Any? = element.valueAsUtilityTerminalConfiguration.run {
    // The terminal configuration class, separate from the configuration path handled by the next
    // lambda.
    UtilityTerminalConfiguration.Factory.convertToPublic(this)
}

private fun toPublicLambda474(element: CoreElement): Any? = element.valueAsUtilityTerminalConfigurationPath.run {
    // Reached through toPublic474.
    UtilityTerminalConfigurationPath.Factory.convertToPublic(this)
}

private fun toPublicLambda475(element: CoreElement): Any? = element.valueAsUtilityTerminalPath.run {
    // Reached through toPublic475.
    UtilityTerminalPath.Factory.convertToPublic(this)
}

private fun toPublicLambda476(element: CoreElement): Any? = element.valueAsUtilityTier.run {
    // Reached through toPublic476.
    UtilityTier.Factory.convertToPublic(this)
}

private fun toPublicLambda477(element: CoreElement): Any? = element.valueAsUtilityTierGroup.run {
    // Reached through toPublic477.
    UtilityTierGroup.Factory.convertToPublic(this)
}

private fun toPublicLambda478(element: CoreElement): Any? = element.valueAsUtilityTraceFunction.run {
    // Same conversion as convertToPublic's UTILITY_TRACE_FUNCTION branch.
    UtilityTraceFunction.Factory.convertToPublic(this)
}

private fun toPublicLambda479(element: CoreElement): Any? = element.valueAsUtilityTraceFunctionBarrier.run {
    // Same conversion as convertToPublic's UTILITY_TRACE_FUNCTION_BARRIER branch.
    UtilityTraceFunctionBarrier.Factory.convertToPublic(this)
}

private fun toPublicLambda480(element: CoreElement): Any? = element.valueAsUtilityTraceFunctionOutput.run {
    // Same conversion as convertToPublic's UTILITY_TRACE_FUNCTION_OUTPUT branch.
    UtilityTraceFunctionOutput.Factory.convertToPublic(this)
}

private fun toPublicLambda481(element: CoreElement): Any? = element.valueAsUtilityTraceResult.run {
    // Same conversion as convertToPublic's UTILITY_TRACE_RESULT branch.
    UtilityTraceResult.Factory.convertToPublic(this)
}

private fun toPublicLambda482(element: CoreElement): Any? = element.valueAsUtilityTraceResultType.run {
    // Reached through toPublic482.
    UtilityTraceResultType.Factory.convertToPublic(this)
}

private fun toPublicLambda483(element: CoreElement): Any? = element.valueAsVectorMarkerSymbolElement.run {
    // Same conversion as convertToPublic's VECTOR_MARKER_SYMBOL_ELEMENT branch.
    VectorMarkerSymbolElement.Factory.convertToPublic(this)
}

private fun toPublicLambda484(element: CoreElement): Any? = element.valueAsVectorTileCache.run {
    // Same conversion as convertToPublic's VECTOR_TILE_CACHE branch.
    VectorTileCache.Factory.convertToPublic(this)
}

private fun toPublicLambda485(element: CoreElement): Any? = element.valueAsWFSFeatureTable.run {
    // Reached through toPublic485. It reads the upper-case WFS property.
    WfsFeatureTable.Factory.convertToPublic(this)
}

private fun toPublicLambda486(element: CoreElement): Any? = element.valueAsWFSLayerInfo.run {
    // Reached through toPublic486.
    WfsLayerInfo.Factory.convertToPublic(this)
}

private fun toPublicLambda487(element: CoreElement): Any? = element.valueAsWifiReading.run {
    // Same conversion as convertToPublic's WIFI_READING branch.
    WifiReading.Factory.convertToPublic(this)
}

private fun toPublicLambda488(element: CoreElement): Any? = element.valueAsWMSFeature.run {
    // Reached through toPublic488.
    WmsFeature.Factory.convertToPublic(this)
}

private fun toPublicLambda489(element: CoreElement): Any? = element.valueAsWMSLayerInfo.run {
    // Reached through toPublic489.
    WmsLayerInfo.Factory.convertToPublic(this)
}

private fun toPublicLambda490(element: CoreElement): Any? = element.valueAsWMSSublayer.run {
    // Same conversion as convertToPublic's WMS_SUBLAYER branch.
    WmsSublayer.Factory.convertToPublic(this)
}

private fun toPublicLambda491(element: CoreElement): Any? = element.valueAsWMTSLayerInfo.run {
    // Same conversion as convertToPublic's WMTSLAYER_INFO branch.
    WmtsLayerInfo.Factory.convertToPublic(this)
}

private fun toPublicLambda492(element: CoreElement): Any? = element.valueAsWMTSTileMatrix.run {
    // Same conversion as convertToPublic's WMTS_TILE_MATRIX branch.
    WmtsTileMatrix.Factory.convertToPublic(this)
}

private fun toPublicLambda493(element: CoreElement): Any? = element.valueAsWMTSTileMatrixSet.run {
    // Same conversion as convertToPublic's WMTS_TILE_MATRIX_SET branch.
    WmtsTileMatrixSet.Factory.convertToPublic(this)
}

private fun toPublicLambda494(element: CoreElement): Any? = element.valueAsWorldview.run {
    // Reached through toPublic494.
    Worldview.Factory.convertToPublic(this)
}

/**
 * The same JobImpl.Factory call as convertToPublic's JOB branch, written with run over valueAsJob.
 */
private fun toPublicLambda495(element: CoreElement): Any? =
    element.valueAsJob.run {
        JobImpl.Factory.convertToPublic(this)
    }

// Element types without a public counterpart convert to null.
private fun toPublicLambda496(element: CoreElement): Any? =
    null

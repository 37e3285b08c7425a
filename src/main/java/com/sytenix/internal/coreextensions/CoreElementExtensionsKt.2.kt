package com.sytenix.internal.coreextensions

import com.sytenix.Color
import com.sytenix.ExtensionLicense
import com.sytenix.Guid
import com.sytenix.LicenseInfo
import com.sytenix.LicenseStatus
import com.sytenix.analysis.Analysis
import com.sytenix.arcade.ArcadeEvaluationResult
import com.sytenix.arcgisservices.IdInfo
import com.sytenix.arcgisservices.LevelOfDetail
import com.sytenix.arcgisservices.RelationshipInfo
import com.sytenix.arcgisservices.RenderingRuleInfo
import com.sytenix.arcgisservices.ServiceVersionInfo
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
import com.sytenix.data.GeoPackageFeatureTable
import com.sytenix.data.Geodatabase
import com.sytenix.data.GeodatabaseFeatureTable
import com.sytenix.data.LocalFeatureEdit
import com.sytenix.data.LocalFeatureEditsResult
import com.sytenix.data.OgcFeatureCollectionTable
import com.sytenix.data.OrderBy
import com.sytenix.data.QueryParameters
import com.sytenix.data.RelatedFeatureQueryResult
import com.sytenix.data.RelationshipConstraintViolation
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.data.StatisticDefinition
import com.sytenix.data.StatisticRecord
import com.sytenix.data.StatisticsQueryParameters
import com.sytenix.data.StatisticsQueryResult
import com.sytenix.data.SubtypeSubtable
import com.sytenix.data.TransportationNetworkDataset
import com.sytenix.data.WfsFeatureTable
import com.sytenix.geometry.DatumTransformation
import com.sytenix.geometry.GeographicTransformationStep
import com.sytenix.geometry.Geometry
import com.sytenix.geometry.HorizontalVerticalTransformationStep
import com.sytenix.geometry.SpatialReference
import com.sytenix.geotriggers.Geotrigger
import com.sytenix.httpcore.authentication.ArcGISCredential
import com.sytenix.httpcore.authentication.ArcGISTokenInfo
import com.sytenix.httpcore.authentication.IapConfiguration
import com.sytenix.httpcore.authentication.IapCredential
import com.sytenix.httpcore.authentication.IapTokenInfo
import com.sytenix.httpcore.authentication.OAuthApplicationCredential
import com.sytenix.httpcore.authentication.OAuthApplicationTokenInfo
import com.sytenix.httpcore.authentication.OAuthUserCredential
import com.sytenix.httpcore.authentication.OAuthUserTokenInfo
import com.sytenix.httpcore.authentication.TokenCredential
import com.sytenix.httpcore.authentication.TokenInfo
import com.sytenix.hydrography.EncDataset
import com.sytenix.hydrography.EncFeature
import com.sytenix.internal.collections.convertToPublic
import com.sytenix.internal.convertToPublic
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementType
import com.sytenix.location.BeaconInfo
import com.sytenix.location.Location
import com.sytenix.location.NmeaSatelliteInfo
import com.sytenix.location.WifiReading
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.ArcGISScene
import com.sytenix.mapping.BasemapStyleInfo
import com.sytenix.mapping.BasemapStyleLanguageInfo
import com.sytenix.mapping.BasemapStyleLanguageStrategy
import com.sytenix.mapping.Bookmark
import com.sytenix.mapping.ChartImage
import com.sytenix.mapping.ClientResponse
import com.sytenix.mapping.ElevationSource
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.RequestAttachment
import com.sytenix.mapping.Worldview
import com.sytenix.mapping.featureforms.FormAttachment
import com.sytenix.mapping.featureforms.FormElement
import com.sytenix.mapping.featureforms.FormExpressionEvaluationError
import com.sytenix.mapping.floor.FloorFacility
import com.sytenix.mapping.floor.FloorLevel
import com.sytenix.mapping.floor.FloorSite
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
import com.sytenix.mapping.layers.AnnotationSublayer
import com.sytenix.mapping.layers.ArcGISSublayer
import com.sytenix.mapping.layers.DisplayFilter
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.layers.LegendInfo
import com.sytenix.mapping.layers.MapServiceImageFormat
import com.sytenix.mapping.layers.OgcFeatureCollectionInfo
import com.sytenix.mapping.layers.RasterCell
import com.sytenix.mapping.layers.ScaleRangeDisplayFilter
import com.sytenix.mapping.layers.SubtypeSublayer
import com.sytenix.mapping.layers.TileCache
import com.sytenix.mapping.layers.TileImageFormat
import com.sytenix.mapping.layers.WfsLayerInfo
import com.sytenix.mapping.layers.WmsFeature
import com.sytenix.mapping.layers.WmsLayerInfo
import com.sytenix.mapping.layers.WmsSublayer
import com.sytenix.mapping.layers.WmtsLayerInfo
import com.sytenix.mapping.layers.WmtsTileMatrix
import com.sytenix.mapping.layers.WmtsTileMatrixSet
import com.sytenix.mapping.layers.vectortiles.VectorTileCache
import com.sytenix.mapping.popup.Popup
import com.sytenix.mapping.popup.PopupAttachment
import com.sytenix.mapping.popup.PopupElement
import com.sytenix.mapping.popup.PopupExpression
import com.sytenix.mapping.popup.PopupExpressionEvaluation
import com.sytenix.mapping.popup.PopupField
import com.sytenix.mapping.popup.PopupMedia
import com.sytenix.mapping.popup.PopupRelatedFeaturesSortOrder
import com.sytenix.mapping.reduction.AggregateField
import com.sytenix.mapping.reduction.AggregateGeoElement
import com.sytenix.mapping.reduction.AggregationFeatureReduction
import com.sytenix.mapping.symbology.ClassBreak
import com.sytenix.mapping.symbology.DictionarySymbolStyleConfiguration
import com.sytenix.mapping.symbology.DistanceSymbolRange
import com.sytenix.mapping.symbology.GeometricEffect
import com.sytenix.mapping.symbology.Symbol
import com.sytenix.mapping.symbology.SymbolLayer
import com.sytenix.mapping.symbology.SymbolStyle
import com.sytenix.mapping.symbology.SymbolStyleSearchParameters
import com.sytenix.mapping.symbology.SymbolStyleSearchResult
import com.sytenix.mapping.symbology.UniqueValue
import com.sytenix.mapping.symbology.VectorMarkerSymbolElement
import com.sytenix.mapping.view.AnalysisOverlay
import com.sytenix.mapping.view.Graphic
import com.sytenix.mapping.view.GraphicsOverlay
import com.sytenix.mapping.view.IdentifyGeometryEditorResult
import com.sytenix.mapping.view.IdentifyGraphicsOverlayResult
import com.sytenix.mapping.view.IdentifyLayerResult
import com.sytenix.mapping.view.ImageFrame
import com.sytenix.mapping.view.ImageOverlay
import com.sytenix.mapping.view.geometryeditor.GeometryEditorElement
import com.sytenix.mapping.view.geometryeditor.SnapRules
import com.sytenix.mapping.view.geometryeditor.SnapSourceSettings
import com.sytenix.navigation.TrackingStatus
import com.sytenix.portal.Portal
import com.sytenix.raster.GeoPackageRaster
import com.sytenix.realtime.DynamicEntity
import com.sytenix.realtime.DynamicEntityObservation
import com.sytenix.realtime.DynamicEntityQueryResult
import com.sytenix.tasks.JobImpl
import com.sytenix.tasks.JobMessage
import com.sytenix.tasks.exportvectortiles.ExportVectorTilesParameters
import com.sytenix.tasks.exportvectortiles.ItemResourceCache
import com.sytenix.tasks.geocode.GeocodeResult
import com.sytenix.tasks.geocode.LocatorAttribute
import com.sytenix.tasks.geocode.SuggestResult
import com.sytenix.tasks.geodatabase.GenerateGeodatabaseParameters
import com.sytenix.tasks.geodatabase.GenerateLayerOption
import com.sytenix.tasks.geodatabase.GeodatabaseDeltaInfo
import com.sytenix.tasks.geodatabase.SyncGeodatabaseParameters
import com.sytenix.tasks.geodatabase.SyncLayerOption
import com.sytenix.tasks.geodatabase.SyncLayerResult
import com.sytenix.tasks.geoprocessing.GeoprocessingParameterInfo
import com.sytenix.tasks.geoprocessing.GeoprocessingParameters
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingFeatureSet
import com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingParameter
import com.sytenix.tasks.networkanalysis.AttributeParameterValue
import com.sytenix.tasks.networkanalysis.ClosestFacilityParameters
import com.sytenix.tasks.networkanalysis.ClosestFacilityResult
import com.sytenix.tasks.networkanalysis.ClosestFacilityRoute
import com.sytenix.tasks.networkanalysis.CostAttribute
import com.sytenix.tasks.networkanalysis.DirectionEvent
import com.sytenix.tasks.networkanalysis.DirectionManeuver
import com.sytenix.tasks.networkanalysis.DirectionMessage
import com.sytenix.tasks.networkanalysis.Facility
import com.sytenix.tasks.networkanalysis.Incident
import com.sytenix.tasks.networkanalysis.PointBarrier
import com.sytenix.tasks.networkanalysis.PolygonBarrier
import com.sytenix.tasks.networkanalysis.PolylineBarrier
import com.sytenix.tasks.networkanalysis.RestrictionAttribute
import com.sytenix.tasks.networkanalysis.Route
import com.sytenix.tasks.networkanalysis.RouteParameters
import com.sytenix.tasks.networkanalysis.RouteResult
import com.sytenix.tasks.networkanalysis.ServiceAreaFacility
import com.sytenix.tasks.networkanalysis.ServiceAreaParameters
import com.sytenix.tasks.networkanalysis.ServiceAreaPolygon
import com.sytenix.tasks.networkanalysis.ServiceAreaPolyline
import com.sytenix.tasks.networkanalysis.ServiceAreaResult
import com.sytenix.tasks.networkanalysis.Stop
import com.sytenix.tasks.networkanalysis.TravelMode
import com.sytenix.tasks.offlinemaptask.DownloadPreplannedOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameterOverrides
import com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameters
import com.sytenix.tasks.offlinemaptask.OfflineCapability
import com.sytenix.tasks.offlinemaptask.OfflineMapCapabilities
import com.sytenix.tasks.offlinemaptask.OfflineMapParametersKey
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncLayerResult
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncParameters
import com.sytenix.tasks.offlinemaptask.OfflineMapUpdatesInfo
import com.sytenix.tasks.offlinemaptask.PreplannedMapArea
import com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult
import com.sytenix.tasks.tilecache.ExportTileCacheParameters
import com.sytenix.utilitynetworks.UtilityAssetGroup
import com.sytenix.utilitynetworks.UtilityAssetType
import com.sytenix.utilitynetworks.UtilityAssociation
import com.sytenix.utilitynetworks.UtilityAssociationGroupResult
import com.sytenix.utilitynetworks.UtilityAssociationResult
import com.sytenix.utilitynetworks.UtilityAssociationsFilter
import com.sytenix.utilitynetworks.UtilityAssociationsFilterResult
import com.sytenix.utilitynetworks.UtilityCategory
import com.sytenix.utilitynetworks.UtilityDomainNetwork
import com.sytenix.utilitynetworks.UtilityElement
import com.sytenix.utilitynetworks.UtilityFunctionTraceResult
import com.sytenix.utilitynetworks.UtilityGeometryTraceResult
import com.sytenix.utilitynetworks.UtilityNamedTraceConfiguration
import com.sytenix.utilitynetworks.UtilityNetwork
import com.sytenix.utilitynetworks.UtilityNetworkAttribute
import com.sytenix.utilitynetworks.UtilityNetworkSource
import com.sytenix.utilitynetworks.UtilityNetworkState
import com.sytenix.utilitynetworks.UtilityPropagator
import com.sytenix.utilitynetworks.UtilityRule
import com.sytenix.utilitynetworks.UtilityTerminal
import com.sytenix.utilitynetworks.UtilityTerminalConfiguration
import com.sytenix.utilitynetworks.UtilityTerminalConfigurationPath
import com.sytenix.utilitynetworks.UtilityTerminalPath
import com.sytenix.utilitynetworks.UtilityTier
import com.sytenix.utilitynetworks.UtilityTierGroup
import com.sytenix.utilitynetworks.UtilityTraceFunction
import com.sytenix.utilitynetworks.UtilityTraceFunctionBarrier
import com.sytenix.utilitynetworks.UtilityTraceFunctionOutput
import com.sytenix.utilitynetworks.UtilityTraceResult
import com.sytenix.utilitynetworks.UtilityTraceResultType

/**
 * Converts the value held by this core element into its public API type, selected by the element's object type.
 */
internal inline fun <reified E> CoreElement.convertToPublic(): E? {
    // The element's object type alone decides which accessor and converter run; E never influences
    // that choice and is only the target of each cast. Because E is reified, every "as E" is
    // checked against E's runtime class, so asking for a class the chosen branch doesn't produce
    // throws ClassCastException at the call site instead of returning null. Callers that can't
    // know the type ahead of time can request Any and test the result. Being inline, this whole
    // when is copied into every caller, so each branch added here grows every call site. Any type
    // with no case of its own reaches the else branch and throws IllegalArgumentException naming
    // that type. Because an else branch exists, the compiler won't flag a CoreElementType constant
    // left unhandled, so a constant added to the enum needs a branch here or its conversion fails
    // only at run time.
    return when (this.objectType) {
        // Scalar values are returned as the accessor yields them, with no factory in between. A
        // Kotlin cast never converts between number types, so a caller must request the exact
        // class the accessor yields. Reading a FLOAT32 element as Double, or an INT32 element as
        // Long, throws ClassCastException rather than widening.
        CoreElementType.BOOL -> this.valueAsBool as E
        CoreElementType.FLOAT32 -> this.valueAsFloat32 as E
        CoreElementType.FLOAT64 -> this.valueAsFloat64 as E
        CoreElementType.INT16 -> this.valueAsInt16 as E
        CoreElementType.INT32 -> this.valueAsInt32 as E
        CoreElementType.INT64 -> this.valueAsInt64 as E
        // From here on, each wrapped type goes through its own Factory.convertToPublic, and the
        // tag selects the factory. Related tags stay separate even where their names overlap.
        // ATTACHMENT, POPUP_ATTACHMENT, REQUEST_ATTACHMENT and FORM_ATTACHMENT each reach a
        // different factory, as do the credential and token-info tags. The accessor paired with
        // each constant must read the kind of value that constant tags.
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
        CoreElementType.ARC_GIS_CREDENTIAL -> ArcGISCredential.Factory.convertToPublic(this.valueAsArcGISCredential) as E
        // The enum spells this prefix both as ARCGIS_ and as ARC_GIS_ (compare the credential,
        // sublayer and feature tags), so match each constant exactly as declared.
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
        CoreElementType.COLOR -> Color.Factory.convertToPublic(this.valueAsColor) as E
        CoreElementType.CONTINGENCY -> Contingency.Factory.convertToPublic(this.valueAsContingency) as E
        CoreElementType.CONTINGENCY_CONSTRAINT_VIOLATION ->
            ContingencyConstraintViolation.Factory.convertToPublic(this.valueAsContingencyConstraintViolation) as E
        CoreElementType.CONTINGENT_VALUE ->
            ContingentValue.Factory.convertToPublic(this.valueAsContingentValue) as E
        CoreElementType.COST_ATTRIBUTE ->
            CostAttribute.Factory.convertToPublic(this.valueAsCostAttribute) as E
        // Date and time tags use a getter on the core value instead of a Factory. LOCAL_DATE,
        // DATE_TIME, LOCAL_TIME and TIMESTAMP_OFFSET go through getLocalDate, getInstant,
        // getLocalTime and getOffsetDateTime respectively, so each can come back as a different
        // class. A caller reading several of them through one E must pick a common supertype such
        // as Any, or the cast fails for the others.
        CoreElementType.LOCAL_DATE -> this.valueAsDateOnly.getLocalDate() as E
        CoreElementType.DATE_TIME -> this.valueAsDateTime.getInstant() as E
        CoreElementType.DATUM_TRANSFORMATION ->
            DatumTransformation.Factory.convertToPublic(this.valueAsDatumTransformation) as E
        CoreElementType.DICTIONARY_SYMBOL_STYLE_CONFIGURATION ->
            DictionarySymbolStyleConfiguration.Factory.convertToPublic(this.valueAsDictionarySymbolStyleConfiguration) as E
        CoreElementType.DIRECTION_EVENT -> DirectionEvent.Factory.convertToPublic(this.valueAsDirectionEvent) as E
        CoreElementType.DIRECTION_MANEUVER ->
            DirectionManeuver.Factory.convertToPublic(this.valueAsDirectionManeuver) as E
        CoreElementType.DIRECTION_MESSAGE -> DirectionMessage.Factory.convertToPublic(this.valueAsDirectionMessage) as E
        CoreElementType.DISPLAY_FILTER -> DisplayFilter.Factory.convertToPublic(this.valueAsDisplayFilter) as E
        CoreElementType.DISTANCE_SYMBOL_RANGE ->
            DistanceSymbolRange.Factory.convertToPublic(this.valueAsDistanceSymbolRange) as E
        CoreElementType.DOMAIN -> Domain.Factory.convertToPublic(this.valueAsDomain) as E
        CoreElementType.DOWNLOAD_PREPLANNED_OFFLINE_MAP_PARAMETERS ->
            DownloadPreplannedOfflineMapParameters.Factory.convertToPublic(this.valueAsDownloadPreplannedOfflineMapParameters) as E
        CoreElementType.DYNAMIC_ENTITY -> DynamicEntity.Factory.convertToPublic(this.valueAsDynamicEntity) as E
        CoreElementType.DYNAMIC_ENTITY_OBSERVATION ->
            DynamicEntityObservation.Factory.convertToPublic(this.valueAsDynamicEntityObservation) as E
        CoreElementType.DYNAMIC_ENTITY_QUERY_RESULT ->
            (DynamicEntityQueryResult.Factory.convertToPublic(this.valueAsDynamicEntityQueryResult)) as E
        CoreElementType.EDIT_RESULT -> EditResult.Factory.convertToPublic(this.valueAsEditResult) as E
        CoreElementType.ELEVATION_SOURCE -> ElevationSource.Factory.convertToPublic(this.valueAsElevationSource) as E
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
        // FEATURE, ARC_GIS_FEATURE and ENC_FEATURE are distinct tags with distinct factories. An
        // element tagged FEATURE always goes through Feature.Factory, whatever E the caller asks
        // for.
        CoreElementType.FEATURE -> Feature.Factory.convertToPublic(this.valueAsFeature) as E
        CoreElementType.FEATURE_COLLECTION_TABLE ->
            FeatureCollectionTable.Factory.convertToPublic(this.valueAsFeatureCollectionTable) as E
        CoreElementType.FEATURE_EDIT_RESULT ->
            FeatureEditResult.Factory.convertToPublic(this.valueAsFeatureEditResult) as E
        CoreElementType.FEATURE_QUERY_RESULT -> FeatureQueryResult.Factory.convertToPublic(this.valueAsFeatureQueryResult) as E
        CoreElementType.FEATURE_SUBTYPE -> FeatureSubtype.Factory.convertToPublic(this.valueAsFeatureSubtype) as E
        // Each feature table kind has its own tag and factory: FEATURE_TABLE,
        // ARCGIS_FEATURE_TABLE, SERVICE_FEATURE_TABLE, GEODATABASE_FEATURE_TABLE,
        // GEO_PACKAGE_FEATURE_TABLE, FEATURE_COLLECTION_TABLE, OGC_FEATURE_COLLECTION_TABLE and
        // WFS_FEATURE_TABLE. The tag, not E, picks which one runs.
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
        // The constant and the converted class are named differently here: GEOGRAPHIC_STEP maps to
        // GeographicTransformationStep. The same holds for HORIZONTAL_VERTICAL_STEP,
        // TRANSPORTATION_NETWORK, MAP, SCENE and JOB, so a branch can't be derived from the
        // constant's name alone.
        CoreElementType.GEOGRAPHIC_STEP ->
            GeographicTransformationStep.Factory.convertToPublic(this.valueAsGeographicTransformationStep) as E
        CoreElementType.GEOMETRIC_EFFECT -> GeometricEffect.Factory.convertToPublic(this.valueAsGeometricEffect) as E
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
        // Only this branch casts to E?, so a null from Guid.Factory passes the cast even when the
        // caller's E is a non-null type.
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
        // IMAGE is unwrapped by getBitmapDrawable rather than by a Factory, so E has to match that
        // getter's return type.
        CoreElementType.IMAGE -> this.valueAsImage.getBitmapDrawable() as E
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
        CoreElementType.LAYER -> Layer.Factory.convertToPublic(this.valueAsLayer) as E
        CoreElementType.LEGEND_INFO -> LegendInfo.Factory.convertToPublic(this.valueAsLegendInfo) as E
        CoreElementType.LEVEL_OF_DETAIL -> LevelOfDetail.Factory.convertToPublic(this.valueAsLevelOfDetail) as E
        CoreElementType.LICENSE_INFO -> LicenseInfo.Factory.convertToPublic(this.valueAsLicenseInfo) as E
        CoreElementType.LOCAL_FEATURE_EDIT ->
            LocalFeatureEdit.Factory.convertToPublic(this.valueAsLocalFeatureEdit) as E
        CoreElementType.LOCATION -> Location.Factory.convertToPublic(this.valueAsLocation) as E
        CoreElementType.LOCATOR_ATTRIBUTE ->
            LocatorAttribute.Factory.convertToPublic(this.valueAsLocatorAttribute) as E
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
        // Strings come straight from the accessor with no conversion, under the same exact-class
        // cast rule as the numbers.
        CoreElementType.STRING -> this.valueAsString as E
        CoreElementType.SUBTYPE_SUBLAYER -> SubtypeSublayer.Factory.convertToPublic(this.valueAsSubtypeSublayer) as E
        CoreElementType.SUBTYPE_SUBTABLE -> SubtypeSubtable.Factory.convertToPublic(this.valueAsSubtypeSubtable) as E
        CoreElementType.SUGGEST_RESULT -> SuggestResult.Factory.convertToPublic(this.valueAsSuggestResult) as E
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
        CoreElementType.LOCAL_TIME -> this.valueAsTimeOnly.getLocalTime() as E
        CoreElementType.TIMESTAMP_OFFSET ->
            this.valueAsTimestampOffset.getOffsetDateTime() as E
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
        // ARRAY, ERROR and DICTIONARY go through the imported convertToPublic extensions instead
        // of a type's Factory. The class of the value they return is decided there, not by E. The
        // branches from here down don't follow the alphabetical order used above, so search for a
        // constant by name rather than by position.
        CoreElementType.ARRAY -> this.valueAsArray.convertToPublic() as E
        // An ERROR element is converted and returned as an ordinary value. Nothing here throws it,
        // so callers that treat an error as a failure must check the returned value themselves.
        CoreElementType.ERROR -> this.valueAsError.convertToPublic() as E
        // JOB elements convert through JobImpl.Factory, so the result is whatever that factory
        // builds, and E must be a type that result satisfies.
        CoreElementType.JOB -> JobImpl.Factory.convertToPublic(this.valueAsJob) as E
        CoreElementType.ARC_GIS_FEATURE -> ArcGISFeature.Factory.convertToPublic(this.valueAsArcGISFeature) as E
        CoreElementType.CHART_IMAGE -> ChartImage.Factory.convertToPublic(this.valueAsChartImage) as E
        CoreElementType.FEATURE_TABLE_EDIT_RESULT ->
            FeatureTableEditResult.Factory.convertToPublic(this.valueAsFeatureTableEditResult) as E
        CoreElementType.FORM_ATTACHMENT -> FormAttachment.Factory.convertToPublic(this.valueAsFormAttachment) as E
        CoreElementType.FORM_ELEMENT -> FormElement.Factory.convertToPublic(this.valueAsFormElement) as E
        CoreElementType.FORM_EXPRESSION_EVALUATION_ERROR ->
            FormExpressionEvaluationError.Factory.convertToPublic(this.valueAsFormExpressionEvaluationError) as E
        // INT8 and the unsigned widths below are returned unconverted, like the other scalars. A
        // signed request for an unsigned element, or a request at a different width, fails the
        // cast instead of being converted.
        CoreElementType.INT8 -> this.valueAsInt8 as E
        CoreElementType.LICENSE_STATUS -> LicenseStatus.Factory.convertToPublic(this.valueAsLicenseStatus) as E
        CoreElementType.LOCAL_FEATURE_EDITS_RESULT ->
            LocalFeatureEditsResult.Factory.convertToPublic(this.valueAsLocalFeatureEditsResult) as E
        CoreElementType.SERVICE_VERSION_INFO ->
            ServiceVersionInfo.Factory.convertToPublic(this.valueAsServiceVersionInfo) as E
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
        // DICTIONARY, like ARRAY, relies on the collection-level convertToPublic rather than on a
        // factory.
        CoreElementType.DICTIONARY -> this.valueAsDictionary.convertToPublic() as E
        // A NULL element yields null whatever E is; this is why the function returns E?. Callers
        // must handle null even when they asked for a non-null type.
        CoreElementType.NULL -> null
        else -> throw IllegalArgumentException("conversion to ${this.objectType} from CoreElement is not supported")
    }
}

// Stand-in for the mapping SDK's native-core CoreElement: a tagged value passed between the public
// types and the core. Here an element simply carries the public value (or a core stand-in) itself,
// tagged with the CoreElementType of the value's class.
package com.sytenix.internal.jni;

import java.util.HashMap;
import java.util.Map;

public class CoreElement implements AutoCloseable {
    private static final Map<Class<?>, CoreElementType> TYPES = new HashMap<>();
    static {
        TYPES.put(com.sytenix.mapping.reduction.AggregateField.class, CoreElementType.AGGREGATE_FIELD);
        TYPES.put(com.sytenix.mapping.reduction.AggregateGeoElement.class, CoreElementType.AGGREGATE_GEO_ELEMENT);
        TYPES.put(com.sytenix.mapping.reduction.AggregationFeatureReduction.class, CoreElementType.AGGREGATION_FEATURE_REDUCTION);
        TYPES.put(com.sytenix.analysis.Analysis.class, CoreElementType.ANALYSIS);
        TYPES.put(com.sytenix.mapping.view.AnalysisOverlay.class, CoreElementType.ANALYSIS_OVERLAY);
        TYPES.put(com.sytenix.mapping.layers.AnnotationSublayer.class, CoreElementType.ANNOTATION_SUBLAYER);
        TYPES.put(com.sytenix.httpcore.authentication.ArcGISCredential.class, CoreElementType.ARC_GIS_CREDENTIAL);
        TYPES.put(com.sytenix.data.ArcGISFeature.class, CoreElementType.ARC_GIS_FEATURE);
        TYPES.put(com.sytenix.data.ArcGISFeatureTable.class, CoreElementType.ARCGIS_FEATURE_TABLE);
        TYPES.put(com.sytenix.mapping.ArcGISMap.class, CoreElementType.MAP);
        TYPES.put(com.sytenix.mapping.ArcGISScene.class, CoreElementType.SCENE);
        TYPES.put(com.sytenix.mapping.layers.ArcGISSublayer.class, CoreElementType.ARC_GIS_SUBLAYER);
        TYPES.put(com.sytenix.httpcore.authentication.ArcGISTokenInfo.class, CoreElementType.ARC_GIS_TOKEN_INFO);
        TYPES.put(com.sytenix.arcade.ArcadeEvaluationResult.class, CoreElementType.ARCADE_EVALUATION_RESULT);
        TYPES.put(com.sytenix.data.Attachment.class, CoreElementType.ATTACHMENT);
        TYPES.put(com.sytenix.tasks.networkanalysis.AttributeParameterValue.class, CoreElementType.ATTRIBUTE_PARAMETER_VALUE);
        TYPES.put(com.sytenix.mapping.BasemapStyleInfo.class, CoreElementType.BASEMAP_STYLE_INFO);
        TYPES.put(com.sytenix.mapping.BasemapStyleLanguageInfo.class, CoreElementType.BASEMAP_STYLE_LANGUAGE_INFO);
        TYPES.put(com.sytenix.mapping.BasemapStyleLanguageStrategy.class, CoreElementType.BASEMAP_STYLE_LANGUAGE_STRATEGY);
        TYPES.put(com.sytenix.location.BeaconInfo.class, CoreElementType.BEACON_INFO);
        TYPES.put(com.sytenix.mapping.Bookmark.class, CoreElementType.BOOKMARK);
        TYPES.put(com.sytenix.mapping.ChartImage.class, CoreElementType.CHART_IMAGE);
        TYPES.put(com.sytenix.mapping.symbology.ClassBreak.class, CoreElementType.CLASS_BREAK);
        TYPES.put(com.sytenix.mapping.ClientResponse.class, CoreElementType.CLIENT_RESPONSE);
        TYPES.put(com.sytenix.tasks.networkanalysis.ClosestFacilityParameters.class, CoreElementType.CLOSEST_FACILITY_PARAMETERS);
        TYPES.put(com.sytenix.tasks.networkanalysis.ClosestFacilityResult.class, CoreElementType.CLOSEST_FACILITY_RESULT);
        TYPES.put(com.sytenix.tasks.networkanalysis.ClosestFacilityRoute.class, CoreElementType.CLOSEST_FACILITY_ROUTE);
        TYPES.put(com.sytenix.data.CodedValue.class, CoreElementType.CODED_VALUE);
        TYPES.put(com.sytenix.data.CodedValueDescription.class, CoreElementType.CODED_VALUE_DESCRIPTION);
        TYPES.put(com.sytenix.Color.class, CoreElementType.COLOR);
        TYPES.put(com.sytenix.data.Contingency.class, CoreElementType.CONTINGENCY);
        TYPES.put(com.sytenix.data.ContingencyConstraintViolation.class, CoreElementType.CONTINGENCY_CONSTRAINT_VIOLATION);
        TYPES.put(com.sytenix.data.ContingentValue.class, CoreElementType.CONTINGENT_VALUE);
        TYPES.put(com.sytenix.tasks.networkanalysis.CostAttribute.class, CoreElementType.COST_ATTRIBUTE);
        TYPES.put(com.sytenix.geometry.DatumTransformation.class, CoreElementType.DATUM_TRANSFORMATION);
        TYPES.put(com.sytenix.mapping.symbology.DictionarySymbolStyleConfiguration.class, CoreElementType.DICTIONARY_SYMBOL_STYLE_CONFIGURATION);
        TYPES.put(com.sytenix.tasks.networkanalysis.DirectionEvent.class, CoreElementType.DIRECTION_EVENT);
        TYPES.put(com.sytenix.tasks.networkanalysis.DirectionManeuver.class, CoreElementType.DIRECTION_MANEUVER);
        TYPES.put(com.sytenix.tasks.networkanalysis.DirectionMessage.class, CoreElementType.DIRECTION_MESSAGE);
        TYPES.put(com.sytenix.mapping.layers.DisplayFilter.class, CoreElementType.DISPLAY_FILTER);
        TYPES.put(com.sytenix.mapping.symbology.DistanceSymbolRange.class, CoreElementType.DISTANCE_SYMBOL_RANGE);
        TYPES.put(com.sytenix.data.Domain.class, CoreElementType.DOMAIN);
        TYPES.put(com.sytenix.tasks.offlinemaptask.DownloadPreplannedOfflineMapParameters.class, CoreElementType.DOWNLOAD_PREPLANNED_OFFLINE_MAP_PARAMETERS);
        TYPES.put(com.sytenix.realtime.DynamicEntity.class, CoreElementType.DYNAMIC_ENTITY);
        TYPES.put(com.sytenix.realtime.DynamicEntityObservation.class, CoreElementType.DYNAMIC_ENTITY_OBSERVATION);
        TYPES.put(com.sytenix.realtime.DynamicEntityQueryResult.class, CoreElementType.DYNAMIC_ENTITY_QUERY_RESULT);
        TYPES.put(com.sytenix.data.EditResult.class, CoreElementType.EDIT_RESULT);
        TYPES.put(com.sytenix.mapping.ElevationSource.class, CoreElementType.ELEVATION_SOURCE);
        TYPES.put(com.sytenix.hydrography.EncDataset.class, CoreElementType.ENC_DATASET);
        TYPES.put(com.sytenix.hydrography.EncFeature.class, CoreElementType.ENC_FEATURE);
        TYPES.put(com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult.class, CoreElementType.ESTIMATE_TILE_CACHE_SIZE_RESULT);
        TYPES.put(com.sytenix.tasks.tilecache.ExportTileCacheParameters.class, CoreElementType.EXPORT_TILE_CACHE_PARAMETERS);
        TYPES.put(com.sytenix.tasks.exportvectortiles.ExportVectorTilesParameters.class, CoreElementType.EXPORT_VECTOR_TILES_PARAMETERS);
        TYPES.put(com.sytenix.ExtensionLicense.class, CoreElementType.EXTENSION_LICENSE);
        TYPES.put(com.sytenix.tasks.networkanalysis.Facility.class, CoreElementType.FACILITY);
        TYPES.put(com.sytenix.data.Feature.class, CoreElementType.FEATURE);
        TYPES.put(com.sytenix.data.FeatureCollectionTable.class, CoreElementType.FEATURE_COLLECTION_TABLE);
        TYPES.put(com.sytenix.data.FeatureEditResult.class, CoreElementType.FEATURE_EDIT_RESULT);
        TYPES.put(com.sytenix.data.FeatureQueryResult.class, CoreElementType.FEATURE_QUERY_RESULT);
        TYPES.put(com.sytenix.data.FeatureSubtype.class, CoreElementType.FEATURE_SUBTYPE);
        TYPES.put(com.sytenix.data.FeatureTable.class, CoreElementType.FEATURE_TABLE);
        TYPES.put(com.sytenix.data.FeatureTableEditResult.class, CoreElementType.FEATURE_TABLE_EDIT_RESULT);
        TYPES.put(com.sytenix.data.FeatureTemplate.class, CoreElementType.FEATURE_TEMPLATE);
        TYPES.put(com.sytenix.data.FeatureType.class, CoreElementType.FEATURE_TYPE);
        TYPES.put(com.sytenix.data.Field.class, CoreElementType.FIELD);
        TYPES.put(com.sytenix.data.FieldDescription.class, CoreElementType.FIELD_DESCRIPTION);
        TYPES.put(com.sytenix.data.FieldGroup.class, CoreElementType.FIELD_GROUP);
        TYPES.put(com.sytenix.mapping.floor.FloorFacility.class, CoreElementType.FLOOR_FACILITY);
        TYPES.put(com.sytenix.mapping.floor.FloorLevel.class, CoreElementType.FLOOR_LEVEL);
        TYPES.put(com.sytenix.mapping.floor.FloorSite.class, CoreElementType.FLOOR_SITE);
        TYPES.put(com.sytenix.mapping.featureforms.FormAttachment.class, CoreElementType.FORM_ATTACHMENT);
        TYPES.put(com.sytenix.mapping.featureforms.FormElement.class, CoreElementType.FORM_ELEMENT);
        TYPES.put(com.sytenix.mapping.featureforms.FormExpressionEvaluationError.class, CoreElementType.FORM_EXPRESSION_EVALUATION_ERROR);
        TYPES.put(com.sytenix.tasks.geodatabase.GenerateGeodatabaseParameters.class, CoreElementType.GENERATE_GEODATABASE_PARAMETERS);
        TYPES.put(com.sytenix.tasks.geodatabase.GenerateLayerOption.class, CoreElementType.GENERATE_LAYER_OPTION);
        TYPES.put(com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameterOverrides.class, CoreElementType.GENERATE_OFFLINE_MAP_PARAMETER_OVERRIDES);
        TYPES.put(com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameters.class, CoreElementType.GENERATE_OFFLINE_MAP_PARAMETERS);
        TYPES.put(com.sytenix.data.GeoPackageFeatureTable.class, CoreElementType.GEO_PACKAGE_FEATURE_TABLE);
        TYPES.put(com.sytenix.raster.GeoPackageRaster.class, CoreElementType.GEO_PACKAGE_RASTER);
        TYPES.put(com.sytenix.tasks.geocode.GeocodeResult.class, CoreElementType.GEOCODE_RESULT);
        TYPES.put(com.sytenix.data.Geodatabase.class, CoreElementType.GEODATABASE);
        TYPES.put(com.sytenix.tasks.geodatabase.GeodatabaseDeltaInfo.class, CoreElementType.GEODATABASE_DELTA_INFO);
        TYPES.put(com.sytenix.data.GeodatabaseFeatureTable.class, CoreElementType.GEODATABASE_FEATURE_TABLE);
        TYPES.put(com.sytenix.geometry.GeographicTransformationStep.class, CoreElementType.GEOGRAPHICTRANSFORMATIONSTEP);
        TYPES.put(com.sytenix.mapping.symbology.GeometricEffect.class, CoreElementType.GEOMETRIC_EFFECT);
        TYPES.put(com.sytenix.geometry.Geometry.class, CoreElementType.GEOMETRY);
        TYPES.put(com.sytenix.mapping.view.geometryeditor.GeometryEditorElement.class, CoreElementType.GEOMETRY_EDITOR_ELEMENT);
        TYPES.put(com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingFeatureSet.class, CoreElementType.GEOPROCESSING_FEATURE_SET);
        TYPES.put(com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingParameter.class, CoreElementType.GEOPROCESSING_PARAMETER);
        TYPES.put(com.sytenix.tasks.geoprocessing.GeoprocessingParameterInfo.class, CoreElementType.GEOPROCESSING_PARAMETER_INFO);
        TYPES.put(com.sytenix.tasks.geoprocessing.GeoprocessingParameters.class, CoreElementType.GEOPROCESSING_PARAMETERS);
        TYPES.put(com.sytenix.geotriggers.Geotrigger.class, CoreElementType.GEOTRIGGER);
        TYPES.put(com.sytenix.mapping.view.Graphic.class, CoreElementType.GRAPHIC);
        TYPES.put(com.sytenix.mapping.view.GraphicsOverlay.class, CoreElementType.GRAPHICS_OVERLAY);
        TYPES.put(com.sytenix.Guid.class, CoreElementType.GUID);
        TYPES.put(com.sytenix.geometry.HorizontalVerticalTransformationStep.class, CoreElementType.HORIZONTAL_VERTICAL_TRANSFORMATION_STEP);
        TYPES.put(com.sytenix.httpcore.authentication.IapConfiguration.class, CoreElementType.IAP_CONFIGURATION);
        TYPES.put(com.sytenix.httpcore.authentication.IapCredential.class, CoreElementType.IAP_CREDENTIAL);
        TYPES.put(com.sytenix.httpcore.authentication.IapTokenInfo.class, CoreElementType.IAP_TOKEN_INFO);
        TYPES.put(com.sytenix.arcgisservices.IdInfo.class, CoreElementType.ID_INFO);
        TYPES.put(com.sytenix.mapping.view.IdentifyGeometryEditorResult.class, CoreElementType.IDENTIFY_GEOMETRY_EDITOR_RESULT);
        TYPES.put(com.sytenix.mapping.view.IdentifyGraphicsOverlayResult.class, CoreElementType.IDENTIFY_GRAPHICS_OVERLAY_RESULT);
        TYPES.put(com.sytenix.mapping.view.IdentifyLayerResult.class, CoreElementType.IDENTIFY_LAYER_RESULT);
        TYPES.put(com.sytenix.mapping.view.ImageFrame.class, CoreElementType.IMAGE_FRAME);
        TYPES.put(com.sytenix.mapping.view.ImageOverlay.class, CoreElementType.IMAGE_OVERLAY);
        TYPES.put(com.sytenix.tasks.networkanalysis.Incident.class, CoreElementType.INCIDENT);
        TYPES.put(com.sytenix.tasks.exportvectortiles.ItemResourceCache.class, CoreElementType.ITEM_RESOURCE_CACHE);
        TYPES.put(com.sytenix.tasks.JobImpl.class, CoreElementType.JOB);
        TYPES.put(com.sytenix.tasks.JobMessage.class, CoreElementType.JOB_MESSAGE);
        TYPES.put(com.sytenix.mapping.kml.KmlGeometry.class, CoreElementType.KML_GEOMETRY);
        TYPES.put(com.sytenix.mapping.kml.KmlNode.class, CoreElementType.KML_NODE);
        TYPES.put(com.sytenix.mapping.kml.KmlSchema.class, CoreElementType.KML_SCHEMA);
        TYPES.put(com.sytenix.mapping.kml.KmlSchemaData.class, CoreElementType.KML_SCHEMA_DATA);
        TYPES.put(com.sytenix.mapping.kml.KmlSimpleField.class, CoreElementType.KML_SIMPLE_FIELD);
        TYPES.put(com.sytenix.mapping.kml.KmlTrackElement.class, CoreElementType.KML_TRACK_ELEMENT);
        TYPES.put(com.sytenix.mapping.labeling.LabelDefinition.class, CoreElementType.LABEL_DEFINITION);
        TYPES.put(com.sytenix.mapping.labeling.LabelStackSeparator.class, CoreElementType.LABEL_STACK_SEPARATOR);
        TYPES.put(com.sytenix.mapping.labeling.LabelingInfo.class, CoreElementType.LABELING_INFO);
        TYPES.put(com.sytenix.mapping.layers.Layer.class, CoreElementType.LAYER);
        TYPES.put(com.sytenix.mapping.layers.LegendInfo.class, CoreElementType.LEGEND_INFO);
        TYPES.put(com.sytenix.arcgisservices.LevelOfDetail.class, CoreElementType.LEVEL_OF_DETAIL);
        TYPES.put(com.sytenix.LicenseInfo.class, CoreElementType.LICENSE_INFO);
        TYPES.put(com.sytenix.LicenseStatus.class, CoreElementType.LICENSE_STATUS);
        TYPES.put(com.sytenix.data.LocalFeatureEdit.class, CoreElementType.LOCAL_FEATURE_EDIT);
        TYPES.put(com.sytenix.data.LocalFeatureEditsResult.class, CoreElementType.LOCAL_FEATURE_EDITS_RESULT);
        TYPES.put(com.sytenix.location.Location.class, CoreElementType.LOCATION);
        TYPES.put(com.sytenix.tasks.geocode.LocatorAttribute.class, CoreElementType.LOCATOR_ATTRIBUTE);
        TYPES.put(com.sytenix.mapping.layers.MapServiceImageFormat.class, CoreElementType.MAP_SERVICE_IMAGE_FORMAT);
        TYPES.put(com.sytenix.location.NmeaSatelliteInfo.class, CoreElementType.NMEA_SATELLITE_INFO);
        TYPES.put(com.sytenix.httpcore.authentication.OAuthApplicationCredential.class, CoreElementType.OAUTH_APPLICATION_CREDENTIAL);
        TYPES.put(com.sytenix.httpcore.authentication.OAuthApplicationTokenInfo.class, CoreElementType.OAUTH_APPLICATION_TOKEN_INFO);
        TYPES.put(com.sytenix.httpcore.authentication.OAuthUserCredential.class, CoreElementType.OAUTH_USER_CREDENTIAL);
        TYPES.put(com.sytenix.httpcore.authentication.OAuthUserTokenInfo.class, CoreElementType.OAUTH_USER_TOKEN_INFO);
        TYPES.put(com.sytenix.tasks.offlinemaptask.OfflineCapability.class, CoreElementType.OFFLINE_CAPABILITY);
        TYPES.put(com.sytenix.tasks.offlinemaptask.OfflineMapCapabilities.class, CoreElementType.OFFLINE_MAP_CAPABILITIES);
        TYPES.put(com.sytenix.tasks.offlinemaptask.OfflineMapParametersKey.class, CoreElementType.OFFLINE_MAP_PARAMETERS_KEY);
        TYPES.put(com.sytenix.tasks.offlinemaptask.OfflineMapSyncLayerResult.class, CoreElementType.OFFLINE_MAP_SYNC_LAYER_RESULT);
        TYPES.put(com.sytenix.tasks.offlinemaptask.OfflineMapSyncParameters.class, CoreElementType.OFFLINE_MAP_SYNC_PARAMETERS);
        TYPES.put(com.sytenix.tasks.offlinemaptask.OfflineMapUpdatesInfo.class, CoreElementType.OFFLINE_MAP_UPDATES_INFO);
        TYPES.put(com.sytenix.mapping.layers.OgcFeatureCollectionInfo.class, CoreElementType.OGC_FEATURE_COLLECTION_INFO);
        TYPES.put(com.sytenix.data.OgcFeatureCollectionTable.class, CoreElementType.OGC_FEATURE_COLLECTION_TABLE);
        TYPES.put(com.sytenix.data.OrderBy.class, CoreElementType.ORDER_BY);
        TYPES.put(com.sytenix.tasks.networkanalysis.PointBarrier.class, CoreElementType.POINT_BARRIER);
        TYPES.put(com.sytenix.tasks.networkanalysis.PolygonBarrier.class, CoreElementType.POLYGON_BARRIER);
        TYPES.put(com.sytenix.tasks.networkanalysis.PolylineBarrier.class, CoreElementType.POLYLINE_BARRIER);
        TYPES.put(com.sytenix.mapping.popup.Popup.class, CoreElementType.POPUP);
        TYPES.put(com.sytenix.mapping.popup.PopupAttachment.class, CoreElementType.POPUP_ATTACHMENT);
        TYPES.put(com.sytenix.mapping.popup.PopupElement.class, CoreElementType.POPUP_ELEMENT);
        TYPES.put(com.sytenix.mapping.popup.PopupExpression.class, CoreElementType.POPUP_EXPRESSION);
        TYPES.put(com.sytenix.mapping.popup.PopupExpressionEvaluation.class, CoreElementType.POPUP_EXPRESSION_EVALUATION);
        TYPES.put(com.sytenix.mapping.popup.PopupField.class, CoreElementType.POPUP_FIELD);
        TYPES.put(com.sytenix.mapping.popup.PopupMedia.class, CoreElementType.POPUP_MEDIA);
        TYPES.put(com.sytenix.mapping.popup.PopupRelatedFeaturesSortOrder.class, CoreElementType.POPUP_RELATED_FEATURES_SORT_ORDER);
        TYPES.put(com.sytenix.tasks.offlinemaptask.PreplannedMapArea.class, CoreElementType.PREPLANNED_MAP_AREA);
        TYPES.put(com.sytenix.data.QueryParameters.class, CoreElementType.QUERY_PARAMETERS);
        TYPES.put(com.sytenix.mapping.layers.RasterCell.class, CoreElementType.RASTER_CELL);
        TYPES.put(com.sytenix.data.RelatedFeatureQueryResult.class, CoreElementType.RELATED_FEATURE_QUERY_RESULT);
        TYPES.put(com.sytenix.data.RelationshipConstraintViolation.class, CoreElementType.RELATIONSHIP_CONSTRAINT_VIOLATION);
        TYPES.put(com.sytenix.arcgisservices.RelationshipInfo.class, CoreElementType.RELATIONSHIP_INFO);
        TYPES.put(com.sytenix.arcgisservices.RenderingRuleInfo.class, CoreElementType.RENDERING_RULE_INFO);
        TYPES.put(com.sytenix.mapping.RequestAttachment.class, CoreElementType.REQUEST_ATTACHMENT);
        TYPES.put(com.sytenix.tasks.networkanalysis.RestrictionAttribute.class, CoreElementType.RESTRICTION_ATTRIBUTE);
        TYPES.put(com.sytenix.tasks.networkanalysis.Route.class, CoreElementType.ROUTE);
        TYPES.put(com.sytenix.tasks.networkanalysis.RouteParameters.class, CoreElementType.ROUTE_PARAMETERS);
        TYPES.put(com.sytenix.tasks.networkanalysis.RouteResult.class, CoreElementType.ROUTE_RESULT);
        TYPES.put(com.sytenix.mapping.layers.ScaleRangeDisplayFilter.class, CoreElementType.SCALE_RANGE_DISPLAY_FILTER);
        TYPES.put(com.sytenix.tasks.networkanalysis.ServiceAreaFacility.class, CoreElementType.SERVICE_AREA_FACILITY);
        TYPES.put(com.sytenix.tasks.networkanalysis.ServiceAreaParameters.class, CoreElementType.SERVICE_AREA_PARAMETERS);
        TYPES.put(com.sytenix.tasks.networkanalysis.ServiceAreaPolygon.class, CoreElementType.SERVICE_AREA_POLYGON);
        TYPES.put(com.sytenix.tasks.networkanalysis.ServiceAreaPolyline.class, CoreElementType.SERVICE_AREA_POLYLINE);
        TYPES.put(com.sytenix.tasks.networkanalysis.ServiceAreaResult.class, CoreElementType.SERVICE_AREA_RESULT);
        TYPES.put(com.sytenix.data.ServiceFeatureTable.class, CoreElementType.SERVICE_FEATURE_TABLE);
        TYPES.put(com.sytenix.arcgisservices.ServiceVersionInfo.class, CoreElementType.SERVICE_VERSION_INFO);
        TYPES.put(com.sytenix.mapping.view.geometryeditor.SnapRules.class, CoreElementType.SNAP_RULES);
        TYPES.put(com.sytenix.mapping.view.geometryeditor.SnapSourceSettings.class, CoreElementType.SNAP_SOURCE_SETTINGS);
        TYPES.put(com.sytenix.geometry.SpatialReference.class, CoreElementType.SPATIAL_REFERENCE);
        TYPES.put(com.sytenix.data.StatisticDefinition.class, CoreElementType.STATISTIC_DEFINITION);
        TYPES.put(com.sytenix.data.StatisticRecord.class, CoreElementType.STATISTIC_RECORD);
        TYPES.put(com.sytenix.data.StatisticsQueryParameters.class, CoreElementType.STATISTICS_QUERY_PARAMETERS);
        TYPES.put(com.sytenix.data.StatisticsQueryResult.class, CoreElementType.STATISTICS_QUERY_RESULT);
        TYPES.put(com.sytenix.tasks.networkanalysis.Stop.class, CoreElementType.STOP);
        TYPES.put(com.sytenix.mapping.layers.SubtypeSublayer.class, CoreElementType.SUBTYPE_SUBLAYER);
        TYPES.put(com.sytenix.data.SubtypeSubtable.class, CoreElementType.SUBTYPE_SUBTABLE);
        TYPES.put(com.sytenix.tasks.geocode.SuggestResult.class, CoreElementType.SUGGEST_RESULT);
        TYPES.put(com.sytenix.mapping.symbology.Symbol.class, CoreElementType.SYMBOL);
        TYPES.put(com.sytenix.mapping.symbology.SymbolLayer.class, CoreElementType.SYMBOL_LAYER);
        TYPES.put(com.sytenix.mapping.symbology.SymbolStyle.class, CoreElementType.SYMBOL_STYLE);
        TYPES.put(com.sytenix.mapping.symbology.SymbolStyleSearchParameters.class, CoreElementType.SYMBOL_STYLE_SEARCH_PARAMETERS);
        TYPES.put(com.sytenix.mapping.symbology.SymbolStyleSearchResult.class, CoreElementType.SYMBOL_STYLE_SEARCH_RESULT);
        TYPES.put(com.sytenix.tasks.geodatabase.SyncGeodatabaseParameters.class, CoreElementType.SYNC_GEODATABASE_PARAMETERS);
        TYPES.put(com.sytenix.tasks.geodatabase.SyncLayerOption.class, CoreElementType.SYNC_LAYER_OPTION);
        TYPES.put(com.sytenix.tasks.geodatabase.SyncLayerResult.class, CoreElementType.SYNC_LAYER_RESULT);
        TYPES.put(com.sytenix.mapping.layers.TileCache.class, CoreElementType.TILE_CACHE);
        TYPES.put(com.sytenix.mapping.layers.TileImageFormat.class, CoreElementType.TILE_IMAGE_FORMAT);
        TYPES.put(com.sytenix.httpcore.authentication.TokenCredential.class, CoreElementType.TOKEN_CREDENTIAL);
        TYPES.put(com.sytenix.httpcore.authentication.TokenInfo.class, CoreElementType.TOKEN_INFO);
        TYPES.put(com.sytenix.navigation.TrackingStatus.class, CoreElementType.TRACKING_STATUS);
        TYPES.put(com.sytenix.data.TransportationNetworkDataset.class, CoreElementType.TRANSPORTATIONNETWORKDATASET);
        TYPES.put(com.sytenix.tasks.networkanalysis.TravelMode.class, CoreElementType.TRAVEL_MODE);
        TYPES.put(com.sytenix.mapping.symbology.UniqueValue.class, CoreElementType.UNIQUE_VALUE);
        TYPES.put(com.sytenix.utilitynetworks.UtilityAssetGroup.class, CoreElementType.UTILITY_ASSET_GROUP);
        TYPES.put(com.sytenix.utilitynetworks.UtilityAssetType.class, CoreElementType.UTILITY_ASSET_TYPE);
        TYPES.put(com.sytenix.utilitynetworks.UtilityAssociation.class, CoreElementType.UTILITY_ASSOCIATION);
        TYPES.put(com.sytenix.utilitynetworks.UtilityAssociationGroupResult.class, CoreElementType.UTILITY_ASSOCIATION_GROUP_RESULT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityAssociationResult.class, CoreElementType.UTILITY_ASSOCIATION_RESULT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityAssociationsFilter.class, CoreElementType.UTILITY_ASSOCIATIONS_FILTER);
        TYPES.put(com.sytenix.utilitynetworks.UtilityAssociationsFilterResult.class, CoreElementType.UTILITY_ASSOCIATIONS_FILTER_RESULT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityCategory.class, CoreElementType.UTILITY_CATEGORY);
        TYPES.put(com.sytenix.utilitynetworks.UtilityDomainNetwork.class, CoreElementType.UTILITY_DOMAIN_NETWORK);
        TYPES.put(com.sytenix.utilitynetworks.UtilityElement.class, CoreElementType.UTILITY_ELEMENT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityFunctionTraceResult.class, CoreElementType.UTILITY_FUNCTION_TRACE_RESULT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityGeometryTraceResult.class, CoreElementType.UTILITY_GEOMETRY_TRACE_RESULT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityNamedTraceConfiguration.class, CoreElementType.UTILITY_NAMED_TRACE_CONFIGURATION);
        TYPES.put(com.sytenix.utilitynetworks.UtilityNetwork.class, CoreElementType.UTILITY_NETWORK);
        TYPES.put(com.sytenix.utilitynetworks.UtilityNetworkAttribute.class, CoreElementType.UTILITY_NETWORK_ATTRIBUTE);
        TYPES.put(com.sytenix.utilitynetworks.UtilityNetworkSource.class, CoreElementType.UTILITY_NETWORK_SOURCE);
        TYPES.put(com.sytenix.utilitynetworks.UtilityNetworkState.class, CoreElementType.UTILITY_NETWORK_STATE);
        TYPES.put(com.sytenix.utilitynetworks.UtilityPropagator.class, CoreElementType.UTILITY_PROPAGATOR);
        TYPES.put(com.sytenix.utilitynetworks.UtilityRule.class, CoreElementType.UTILITY_RULE);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTerminal.class, CoreElementType.UTILITY_TERMINAL);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTerminalConfiguration.class, CoreElementType.UTILITY_TERMINAL_CONFIGURATION);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTerminalConfigurationPath.class, CoreElementType.UTILITY_TERMINAL_CONFIGURATION_PATH);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTerminalPath.class, CoreElementType.UTILITY_TERMINAL_PATH);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTier.class, CoreElementType.UTILITY_TIER);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTierGroup.class, CoreElementType.UTILITY_TIER_GROUP);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTraceFunction.class, CoreElementType.UTILITY_TRACE_FUNCTION);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTraceFunctionBarrier.class, CoreElementType.UTILITY_TRACE_FUNCTION_BARRIER);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTraceFunctionOutput.class, CoreElementType.UTILITY_TRACE_FUNCTION_OUTPUT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTraceResult.class, CoreElementType.UTILITY_TRACE_RESULT);
        TYPES.put(com.sytenix.utilitynetworks.UtilityTraceResultType.class, CoreElementType.UTILITY_TRACE_RESULT_TYPE);
        TYPES.put(com.sytenix.mapping.symbology.VectorMarkerSymbolElement.class, CoreElementType.VECTOR_MARKER_SYMBOL_ELEMENT);
        TYPES.put(com.sytenix.mapping.layers.vectortiles.VectorTileCache.class, CoreElementType.VECTOR_TILE_CACHE);
        TYPES.put(com.sytenix.data.WfsFeatureTable.class, CoreElementType.WFS_FEATURE_TABLE);
        TYPES.put(com.sytenix.mapping.layers.WfsLayerInfo.class, CoreElementType.WFSLAYER_INFO);
        TYPES.put(com.sytenix.location.WifiReading.class, CoreElementType.WIFI_READING);
        TYPES.put(com.sytenix.mapping.layers.WmsFeature.class, CoreElementType.WMS_FEATURE);
        TYPES.put(com.sytenix.mapping.layers.WmsLayerInfo.class, CoreElementType.WMSLAYER_INFO);
        TYPES.put(com.sytenix.mapping.layers.WmsSublayer.class, CoreElementType.WMS_SUBLAYER);
        TYPES.put(com.sytenix.mapping.layers.WmtsLayerInfo.class, CoreElementType.WMTSLAYER_INFO);
        TYPES.put(com.sytenix.mapping.layers.WmtsTileMatrix.class, CoreElementType.WMTS_TILE_MATRIX);
        TYPES.put(com.sytenix.mapping.layers.WmtsTileMatrixSet.class, CoreElementType.WMTS_TILE_MATRIX_SET);
        TYPES.put(com.sytenix.mapping.Worldview.class, CoreElementType.WORLDVIEW);
        TYPES.put(Boolean.class, CoreElementType.BOOL);
        TYPES.put(Float.class, CoreElementType.FLOAT32);
        TYPES.put(Double.class, CoreElementType.FLOAT64);
        TYPES.put(Byte.class, CoreElementType.INT8);
        TYPES.put(Short.class, CoreElementType.INT16);
        TYPES.put(Integer.class, CoreElementType.INT32);
        TYPES.put(Long.class, CoreElementType.INT64);
        TYPES.put(Short.class, CoreElementType.UINT8);
        TYPES.put(Integer.class, CoreElementType.UINT16);
        TYPES.put(Long.class, CoreElementType.UINT32);
        TYPES.put(Long.class, CoreElementType.UINT64);
        TYPES.put(String.class, CoreElementType.STRING);
    }

    private final Object value;
    private final CoreElementType objectType;

    public CoreElement() { this(null, CoreElementType.UNKNOWN); }

    private CoreElement(Object value, CoreElementType objectType) {
        this.value = value;
        this.objectType = objectType;
    }

    /** Wraps a value, tagging it with the type registered for its class or one of its supertypes. */
    public static CoreElement fromValue(Object value) {
        CoreElementType type = CoreElementType.UNKNOWN;
        if (value != null) {
            for (Class<?> c = value.getClass(); c != null && type == CoreElementType.UNKNOWN; c = c.getSuperclass()) {
                CoreElementType t = TYPES.get(c);
                if (t != null) type = t;
                for (Class<?> i : c.getInterfaces()) {
                    if (type == CoreElementType.UNKNOWN && TYPES.get(i) != null) type = TYPES.get(i);
                }
            }
        }
        return new CoreElement(value, type);
    }

    public static CoreElement fromValue(Object value, CoreElementType type) { return new CoreElement(value, type); }
    public static CoreElement fromBool(boolean value) { return new CoreElement(value, CoreElementType.BOOL); }
    public static CoreElement fromString(String value) { return new CoreElement(value, CoreElementType.STRING); }
    public static CoreElement fromColor(CoreColor value) { return new CoreElement(value, CoreElementType.COLOR); }
    public static CoreElement fromDateOnly(CoreDateOnly value) { return new CoreElement(value, CoreElementType.DATEONLY); }
    public static CoreElement fromTimeOnly(CoreTimeOnly value) { return new CoreElement(value, CoreElementType.TIMEONLY); }
    public static CoreElement fromDateTime(CoreDateTime value) { return new CoreElement(value, CoreElementType.DATETIME); }
    public static CoreElement fromTimestampOffset(CoreTimestampOffset value) { return new CoreElement(value, CoreElementType.TIMESTAMPOFFSET); }
    public static CoreElement fromError(CoreError value) { return new CoreElement(value, CoreElementType.ERROR); }
    public static CoreElement fromGUID(CoreGUID value) { return new CoreElement(value, CoreElementType.GUID); }
    public static CoreElement fromImage(CoreImage value) { return new CoreElement(value, CoreElementType.IMAGE); }

    /** Releases the element; a stand-in element holds no native memory. */
    public void dispose() { }

    @Override
    public void close() { dispose(); }

    /** Reads a text property of the value, which here is the value's own text. */
    public String getString(int propertyCode) { return value == null ? null : value.toString(); }

    public CoreElementType getObjectType() { return objectType; }

    public Object getValue() { return value; }

    public com.sytenix.mapping.reduction.AggregateField getValueAsAggregateField() { return (com.sytenix.mapping.reduction.AggregateField) value; }
    public com.sytenix.mapping.reduction.AggregateGeoElement getValueAsAggregateGeoElement() { return (com.sytenix.mapping.reduction.AggregateGeoElement) value; }
    public com.sytenix.mapping.reduction.AggregationFeatureReduction getValueAsAggregationFeatureReduction() { return (com.sytenix.mapping.reduction.AggregationFeatureReduction) value; }
    public com.sytenix.analysis.Analysis getValueAsAnalysis() { return (com.sytenix.analysis.Analysis) value; }
    public com.sytenix.mapping.view.AnalysisOverlay getValueAsAnalysisOverlay() { return (com.sytenix.mapping.view.AnalysisOverlay) value; }
    public com.sytenix.mapping.layers.AnnotationSublayer getValueAsAnnotationSublayer() { return (com.sytenix.mapping.layers.AnnotationSublayer) value; }
    public com.sytenix.httpcore.authentication.ArcGISCredential getValueAsArcGISCredential() { return (com.sytenix.httpcore.authentication.ArcGISCredential) value; }
    public com.sytenix.data.ArcGISFeature getValueAsArcGISFeature() { return (com.sytenix.data.ArcGISFeature) value; }
    public com.sytenix.data.ArcGISFeatureTable getValueAsArcGISFeatureTable() { return (com.sytenix.data.ArcGISFeatureTable) value; }
    public com.sytenix.mapping.ArcGISMap getValueAsMap() { return (com.sytenix.mapping.ArcGISMap) value; }
    public com.sytenix.mapping.ArcGISScene getValueAsScene() { return (com.sytenix.mapping.ArcGISScene) value; }
    public com.sytenix.mapping.layers.ArcGISSublayer getValueAsArcGISSublayer() { return (com.sytenix.mapping.layers.ArcGISSublayer) value; }
    public com.sytenix.httpcore.authentication.ArcGISTokenInfo getValueAsArcGISTokenInfo() { return (com.sytenix.httpcore.authentication.ArcGISTokenInfo) value; }
    public com.sytenix.arcade.ArcadeEvaluationResult getValueAsArcadeEvaluationResult() { return (com.sytenix.arcade.ArcadeEvaluationResult) value; }
    public com.sytenix.data.Attachment getValueAsAttachment() { return (com.sytenix.data.Attachment) value; }
    public com.sytenix.tasks.networkanalysis.AttributeParameterValue getValueAsAttributeParameterValue() { return (com.sytenix.tasks.networkanalysis.AttributeParameterValue) value; }
    public com.sytenix.mapping.BasemapStyleInfo getValueAsBasemapStyleInfo() { return (com.sytenix.mapping.BasemapStyleInfo) value; }
    public com.sytenix.mapping.BasemapStyleLanguageInfo getValueAsBasemapStyleLanguageInfo() { return (com.sytenix.mapping.BasemapStyleLanguageInfo) value; }
    public com.sytenix.mapping.BasemapStyleLanguageStrategy getValueAsBasemapStyleLanguageStrategy() { return (com.sytenix.mapping.BasemapStyleLanguageStrategy) value; }
    public com.sytenix.location.BeaconInfo getValueAsBeaconInfo() { return (com.sytenix.location.BeaconInfo) value; }
    public com.sytenix.mapping.Bookmark getValueAsBookmark() { return (com.sytenix.mapping.Bookmark) value; }
    public com.sytenix.mapping.ChartImage getValueAsChartImage() { return (com.sytenix.mapping.ChartImage) value; }
    public com.sytenix.mapping.symbology.ClassBreak getValueAsClassBreak() { return (com.sytenix.mapping.symbology.ClassBreak) value; }
    public com.sytenix.mapping.ClientResponse getValueAsClientResponse() { return (com.sytenix.mapping.ClientResponse) value; }
    public com.sytenix.tasks.networkanalysis.ClosestFacilityParameters getValueAsClosestFacilityParameters() { return (com.sytenix.tasks.networkanalysis.ClosestFacilityParameters) value; }
    public com.sytenix.tasks.networkanalysis.ClosestFacilityResult getValueAsClosestFacilityResult() { return (com.sytenix.tasks.networkanalysis.ClosestFacilityResult) value; }
    public com.sytenix.tasks.networkanalysis.ClosestFacilityRoute getValueAsClosestFacilityRoute() { return (com.sytenix.tasks.networkanalysis.ClosestFacilityRoute) value; }
    public com.sytenix.data.CodedValue getValueAsCodedValue() { return (com.sytenix.data.CodedValue) value; }
    public com.sytenix.data.CodedValueDescription getValueAsCodedValueDescription() { return (com.sytenix.data.CodedValueDescription) value; }
    public com.sytenix.Color getValueAsColor() { return (com.sytenix.Color) value; }
    public com.sytenix.data.Contingency getValueAsContingency() { return (com.sytenix.data.Contingency) value; }
    public com.sytenix.data.ContingencyConstraintViolation getValueAsContingencyConstraintViolation() { return (com.sytenix.data.ContingencyConstraintViolation) value; }
    public com.sytenix.data.ContingentValue getValueAsContingentValue() { return (com.sytenix.data.ContingentValue) value; }
    public com.sytenix.tasks.networkanalysis.CostAttribute getValueAsCostAttribute() { return (com.sytenix.tasks.networkanalysis.CostAttribute) value; }
    public com.sytenix.geometry.DatumTransformation getValueAsDatumTransformation() { return (com.sytenix.geometry.DatumTransformation) value; }
    public com.sytenix.mapping.symbology.DictionarySymbolStyleConfiguration getValueAsDictionarySymbolStyleConfiguration() { return (com.sytenix.mapping.symbology.DictionarySymbolStyleConfiguration) value; }
    public com.sytenix.tasks.networkanalysis.DirectionEvent getValueAsDirectionEvent() { return (com.sytenix.tasks.networkanalysis.DirectionEvent) value; }
    public com.sytenix.tasks.networkanalysis.DirectionManeuver getValueAsDirectionManeuver() { return (com.sytenix.tasks.networkanalysis.DirectionManeuver) value; }
    public com.sytenix.tasks.networkanalysis.DirectionMessage getValueAsDirectionMessage() { return (com.sytenix.tasks.networkanalysis.DirectionMessage) value; }
    public com.sytenix.mapping.layers.DisplayFilter getValueAsDisplayFilter() { return (com.sytenix.mapping.layers.DisplayFilter) value; }
    public com.sytenix.mapping.symbology.DistanceSymbolRange getValueAsDistanceSymbolRange() { return (com.sytenix.mapping.symbology.DistanceSymbolRange) value; }
    public com.sytenix.data.Domain getValueAsDomain() { return (com.sytenix.data.Domain) value; }
    public com.sytenix.tasks.offlinemaptask.DownloadPreplannedOfflineMapParameters getValueAsDownloadPreplannedOfflineMapParameters() { return (com.sytenix.tasks.offlinemaptask.DownloadPreplannedOfflineMapParameters) value; }
    public com.sytenix.realtime.DynamicEntity getValueAsDynamicEntity() { return (com.sytenix.realtime.DynamicEntity) value; }
    public com.sytenix.realtime.DynamicEntityObservation getValueAsDynamicEntityObservation() { return (com.sytenix.realtime.DynamicEntityObservation) value; }
    public com.sytenix.realtime.DynamicEntityQueryResult getValueAsDynamicEntityQueryResult() { return (com.sytenix.realtime.DynamicEntityQueryResult) value; }
    public com.sytenix.data.EditResult getValueAsEditResult() { return (com.sytenix.data.EditResult) value; }
    public com.sytenix.mapping.ElevationSource getValueAsElevationSource() { return (com.sytenix.mapping.ElevationSource) value; }
    public com.sytenix.hydrography.EncDataset getValueAsENCDataset() { return (com.sytenix.hydrography.EncDataset) value; }
    public com.sytenix.hydrography.EncFeature getValueAsENCFeature() { return (com.sytenix.hydrography.EncFeature) value; }
    public com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult getValueAsEstimateTileCacheSizeResult() { return (com.sytenix.tasks.tilecache.EstimateTileCacheSizeResult) value; }
    public com.sytenix.tasks.tilecache.ExportTileCacheParameters getValueAsExportTileCacheParameters() { return (com.sytenix.tasks.tilecache.ExportTileCacheParameters) value; }
    public com.sytenix.tasks.exportvectortiles.ExportVectorTilesParameters getValueAsExportVectorTilesParameters() { return (com.sytenix.tasks.exportvectortiles.ExportVectorTilesParameters) value; }
    public com.sytenix.ExtensionLicense getValueAsExtensionLicense() { return (com.sytenix.ExtensionLicense) value; }
    public com.sytenix.tasks.networkanalysis.Facility getValueAsFacility() { return (com.sytenix.tasks.networkanalysis.Facility) value; }
    public com.sytenix.data.Feature getValueAsFeature() { return (com.sytenix.data.Feature) value; }
    public com.sytenix.data.FeatureCollectionTable getValueAsFeatureCollectionTable() { return (com.sytenix.data.FeatureCollectionTable) value; }
    public com.sytenix.data.FeatureEditResult getValueAsFeatureEditResult() { return (com.sytenix.data.FeatureEditResult) value; }
    public com.sytenix.data.FeatureQueryResult getValueAsFeatureQueryResult() { return (com.sytenix.data.FeatureQueryResult) value; }
    public com.sytenix.data.FeatureSubtype getValueAsFeatureSubtype() { return (com.sytenix.data.FeatureSubtype) value; }
    public com.sytenix.data.FeatureTable getValueAsFeatureTable() { return (com.sytenix.data.FeatureTable) value; }
    public com.sytenix.data.FeatureTableEditResult getValueAsFeatureTableEditResult() { return (com.sytenix.data.FeatureTableEditResult) value; }
    public com.sytenix.data.FeatureTemplate getValueAsFeatureTemplate() { return (com.sytenix.data.FeatureTemplate) value; }
    public com.sytenix.data.FeatureType getValueAsFeatureType() { return (com.sytenix.data.FeatureType) value; }
    public com.sytenix.data.Field getValueAsField() { return (com.sytenix.data.Field) value; }
    public com.sytenix.data.FieldDescription getValueAsFieldDescription() { return (com.sytenix.data.FieldDescription) value; }
    public com.sytenix.data.FieldGroup getValueAsFieldGroup() { return (com.sytenix.data.FieldGroup) value; }
    public com.sytenix.mapping.floor.FloorFacility getValueAsFloorFacility() { return (com.sytenix.mapping.floor.FloorFacility) value; }
    public com.sytenix.mapping.floor.FloorLevel getValueAsFloorLevel() { return (com.sytenix.mapping.floor.FloorLevel) value; }
    public com.sytenix.mapping.floor.FloorSite getValueAsFloorSite() { return (com.sytenix.mapping.floor.FloorSite) value; }
    public com.sytenix.mapping.featureforms.FormAttachment getValueAsFormAttachment() { return (com.sytenix.mapping.featureforms.FormAttachment) value; }
    public com.sytenix.mapping.featureforms.FormElement getValueAsFormElement() { return (com.sytenix.mapping.featureforms.FormElement) value; }
    public com.sytenix.mapping.featureforms.FormExpressionEvaluationError getValueAsFormExpressionEvaluationError() { return (com.sytenix.mapping.featureforms.FormExpressionEvaluationError) value; }
    public com.sytenix.tasks.geodatabase.GenerateGeodatabaseParameters getValueAsGenerateGeodatabaseParameters() { return (com.sytenix.tasks.geodatabase.GenerateGeodatabaseParameters) value; }
    public com.sytenix.tasks.geodatabase.GenerateLayerOption getValueAsGenerateLayerOption() { return (com.sytenix.tasks.geodatabase.GenerateLayerOption) value; }
    public com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameterOverrides getValueAsGenerateOfflineMapParameterOverrides() { return (com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameterOverrides) value; }
    public com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameters getValueAsGenerateOfflineMapParameters() { return (com.sytenix.tasks.offlinemaptask.GenerateOfflineMapParameters) value; }
    public com.sytenix.data.GeoPackageFeatureTable getValueAsGeoPackageFeatureTable() { return (com.sytenix.data.GeoPackageFeatureTable) value; }
    public com.sytenix.raster.GeoPackageRaster getValueAsGeoPackageRaster() { return (com.sytenix.raster.GeoPackageRaster) value; }
    public com.sytenix.tasks.geocode.GeocodeResult getValueAsGeocodeResult() { return (com.sytenix.tasks.geocode.GeocodeResult) value; }
    public com.sytenix.data.Geodatabase getValueAsGeodatabase() { return (com.sytenix.data.Geodatabase) value; }
    public com.sytenix.tasks.geodatabase.GeodatabaseDeltaInfo getValueAsGeodatabaseDeltaInfo() { return (com.sytenix.tasks.geodatabase.GeodatabaseDeltaInfo) value; }
    public com.sytenix.data.GeodatabaseFeatureTable getValueAsGeodatabaseFeatureTable() { return (com.sytenix.data.GeodatabaseFeatureTable) value; }
    public com.sytenix.geometry.GeographicTransformationStep getValueAsGeographicTransformationStep() { return (com.sytenix.geometry.GeographicTransformationStep) value; }
    public com.sytenix.mapping.symbology.GeometricEffect getValueAsGeometricEffect() { return (com.sytenix.mapping.symbology.GeometricEffect) value; }
    public com.sytenix.geometry.Geometry getValueAsGeometry() { return (com.sytenix.geometry.Geometry) value; }
    public com.sytenix.mapping.view.geometryeditor.GeometryEditorElement getValueAsGeometryEditorElement() { return (com.sytenix.mapping.view.geometryeditor.GeometryEditorElement) value; }
    public com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingFeatureSet getValueAsGeoprocessingFeatureSet() { return (com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingFeatureSet) value; }
    public com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingParameter getValueAsGeoprocessingParameter() { return (com.sytenix.tasks.geoprocessing.geoprocessingparameters.GeoprocessingParameter) value; }
    public com.sytenix.tasks.geoprocessing.GeoprocessingParameterInfo getValueAsGeoprocessingParameterInfo() { return (com.sytenix.tasks.geoprocessing.GeoprocessingParameterInfo) value; }
    public com.sytenix.tasks.geoprocessing.GeoprocessingParameters getValueAsGeoprocessingParameters() { return (com.sytenix.tasks.geoprocessing.GeoprocessingParameters) value; }
    public com.sytenix.geotriggers.Geotrigger getValueAsGeotrigger() { return (com.sytenix.geotriggers.Geotrigger) value; }
    public com.sytenix.mapping.view.Graphic getValueAsGraphic() { return (com.sytenix.mapping.view.Graphic) value; }
    public com.sytenix.mapping.view.GraphicsOverlay getValueAsGraphicsOverlay() { return (com.sytenix.mapping.view.GraphicsOverlay) value; }
    public com.sytenix.Guid getValueAsGUID() { return (com.sytenix.Guid) value; }
    public com.sytenix.geometry.HorizontalVerticalTransformationStep getValueAsHorizontalVerticalTransformationStep() { return (com.sytenix.geometry.HorizontalVerticalTransformationStep) value; }
    public com.sytenix.httpcore.authentication.IapConfiguration getValueAsIAPConfiguration() { return (com.sytenix.httpcore.authentication.IapConfiguration) value; }
    public com.sytenix.httpcore.authentication.IapCredential getValueAsIAPCredential() { return (com.sytenix.httpcore.authentication.IapCredential) value; }
    public com.sytenix.httpcore.authentication.IapTokenInfo getValueAsIAPTokenInfo() { return (com.sytenix.httpcore.authentication.IapTokenInfo) value; }
    public com.sytenix.arcgisservices.IdInfo getValueAsIdInfo() { return (com.sytenix.arcgisservices.IdInfo) value; }
    public com.sytenix.mapping.view.IdentifyGeometryEditorResult getValueAsIdentifyGeometryEditorResult() { return (com.sytenix.mapping.view.IdentifyGeometryEditorResult) value; }
    public com.sytenix.mapping.view.IdentifyGraphicsOverlayResult getValueAsIdentifyGraphicsOverlayResult() { return (com.sytenix.mapping.view.IdentifyGraphicsOverlayResult) value; }
    public com.sytenix.mapping.view.IdentifyLayerResult getValueAsIdentifyLayerResult() { return (com.sytenix.mapping.view.IdentifyLayerResult) value; }
    public com.sytenix.mapping.view.ImageFrame getValueAsImageFrame() { return (com.sytenix.mapping.view.ImageFrame) value; }
    public com.sytenix.mapping.view.ImageOverlay getValueAsImageOverlay() { return (com.sytenix.mapping.view.ImageOverlay) value; }
    public com.sytenix.tasks.networkanalysis.Incident getValueAsIncident() { return (com.sytenix.tasks.networkanalysis.Incident) value; }
    public com.sytenix.tasks.exportvectortiles.ItemResourceCache getValueAsItemResourceCache() { return (com.sytenix.tasks.exportvectortiles.ItemResourceCache) value; }
    public com.sytenix.tasks.JobImpl getValueAsJob() { return (com.sytenix.tasks.JobImpl) value; }
    public com.sytenix.tasks.JobMessage getValueAsJobMessage() { return (com.sytenix.tasks.JobMessage) value; }
    public com.sytenix.mapping.kml.KmlGeometry getValueAsKMLGeometry() { return (com.sytenix.mapping.kml.KmlGeometry) value; }
    public com.sytenix.mapping.kml.KmlNode getValueAsKMLNode() { return (com.sytenix.mapping.kml.KmlNode) value; }
    public com.sytenix.mapping.kml.KmlSchema getValueAsKMLSchema() { return (com.sytenix.mapping.kml.KmlSchema) value; }
    public com.sytenix.mapping.kml.KmlSchemaData getValueAsKMLSchemaData() { return (com.sytenix.mapping.kml.KmlSchemaData) value; }
    public com.sytenix.mapping.kml.KmlSimpleField getValueAsKMLSimpleField() { return (com.sytenix.mapping.kml.KmlSimpleField) value; }
    public com.sytenix.internal.jni.CoreKMLTrack getValueAsKMLTrack() { return (com.sytenix.internal.jni.CoreKMLTrack) value; }
    public com.sytenix.mapping.kml.KmlTrackElement getValueAsKMLTrackElement() { return (com.sytenix.mapping.kml.KmlTrackElement) value; }
    public com.sytenix.mapping.labeling.LabelDefinition getValueAsLabelDefinition() { return (com.sytenix.mapping.labeling.LabelDefinition) value; }
    public com.sytenix.mapping.labeling.LabelStackSeparator getValueAsLabelStackSeparator() { return (com.sytenix.mapping.labeling.LabelStackSeparator) value; }
    public com.sytenix.mapping.labeling.LabelingInfo getValueAsLabelingInfo() { return (com.sytenix.mapping.labeling.LabelingInfo) value; }
    public com.sytenix.mapping.layers.Layer getValueAsLayer() { return (com.sytenix.mapping.layers.Layer) value; }
    public com.sytenix.mapping.layers.LegendInfo getValueAsLegendInfo() { return (com.sytenix.mapping.layers.LegendInfo) value; }
    public com.sytenix.arcgisservices.LevelOfDetail getValueAsLevelOfDetail() { return (com.sytenix.arcgisservices.LevelOfDetail) value; }
    public com.sytenix.LicenseInfo getValueAsLicenseInfo() { return (com.sytenix.LicenseInfo) value; }
    public com.sytenix.LicenseStatus getValueAsLicenseStatus() { return (com.sytenix.LicenseStatus) value; }
    public com.sytenix.data.LocalFeatureEdit getValueAsLocalFeatureEdit() { return (com.sytenix.data.LocalFeatureEdit) value; }
    public com.sytenix.data.LocalFeatureEditsResult getValueAsLocalFeatureEditsResult() { return (com.sytenix.data.LocalFeatureEditsResult) value; }
    public com.sytenix.location.Location getValueAsLocation() { return (com.sytenix.location.Location) value; }
    public com.sytenix.tasks.geocode.LocatorAttribute getValueAsLocatorAttribute() { return (com.sytenix.tasks.geocode.LocatorAttribute) value; }
    public com.sytenix.mapping.layers.MapServiceImageFormat getValueAsMapServiceImageFormat() { return (com.sytenix.mapping.layers.MapServiceImageFormat) value; }
    public com.sytenix.location.NmeaSatelliteInfo getValueAsNMEASatelliteInfo() { return (com.sytenix.location.NmeaSatelliteInfo) value; }
    public com.sytenix.httpcore.authentication.OAuthApplicationCredential getValueAsOAuthApplicationCredential() { return (com.sytenix.httpcore.authentication.OAuthApplicationCredential) value; }
    public com.sytenix.httpcore.authentication.OAuthApplicationTokenInfo getValueAsOAuthApplicationTokenInfo() { return (com.sytenix.httpcore.authentication.OAuthApplicationTokenInfo) value; }
    public com.sytenix.httpcore.authentication.OAuthUserCredential getValueAsOAuthUserCredential() { return (com.sytenix.httpcore.authentication.OAuthUserCredential) value; }
    public com.sytenix.httpcore.authentication.OAuthUserTokenInfo getValueAsOAuthUserTokenInfo() { return (com.sytenix.httpcore.authentication.OAuthUserTokenInfo) value; }
    public com.sytenix.tasks.offlinemaptask.OfflineCapability getValueAsOfflineCapability() { return (com.sytenix.tasks.offlinemaptask.OfflineCapability) value; }
    public com.sytenix.tasks.offlinemaptask.OfflineMapCapabilities getValueAsOfflineMapCapabilities() { return (com.sytenix.tasks.offlinemaptask.OfflineMapCapabilities) value; }
    public com.sytenix.tasks.offlinemaptask.OfflineMapParametersKey getValueAsOfflineMapParametersKey() { return (com.sytenix.tasks.offlinemaptask.OfflineMapParametersKey) value; }
    public com.sytenix.tasks.offlinemaptask.OfflineMapSyncLayerResult getValueAsOfflineMapSyncLayerResult() { return (com.sytenix.tasks.offlinemaptask.OfflineMapSyncLayerResult) value; }
    public com.sytenix.tasks.offlinemaptask.OfflineMapSyncParameters getValueAsOfflineMapSyncParameters() { return (com.sytenix.tasks.offlinemaptask.OfflineMapSyncParameters) value; }
    public com.sytenix.tasks.offlinemaptask.OfflineMapUpdatesInfo getValueAsOfflineMapUpdatesInfo() { return (com.sytenix.tasks.offlinemaptask.OfflineMapUpdatesInfo) value; }
    public com.sytenix.mapping.layers.OgcFeatureCollectionInfo getValueAsOGCFeatureCollectionInfo() { return (com.sytenix.mapping.layers.OgcFeatureCollectionInfo) value; }
    public com.sytenix.data.OgcFeatureCollectionTable getValueAsOGCFeatureCollectionTable() { return (com.sytenix.data.OgcFeatureCollectionTable) value; }
    public com.sytenix.data.OrderBy getValueAsOrderBy() { return (com.sytenix.data.OrderBy) value; }
    public com.sytenix.tasks.networkanalysis.PointBarrier getValueAsPointBarrier() { return (com.sytenix.tasks.networkanalysis.PointBarrier) value; }
    public com.sytenix.tasks.networkanalysis.PolygonBarrier getValueAsPolygonBarrier() { return (com.sytenix.tasks.networkanalysis.PolygonBarrier) value; }
    public com.sytenix.tasks.networkanalysis.PolylineBarrier getValueAsPolylineBarrier() { return (com.sytenix.tasks.networkanalysis.PolylineBarrier) value; }
    public com.sytenix.mapping.popup.Popup getValueAsPopup() { return (com.sytenix.mapping.popup.Popup) value; }
    public com.sytenix.mapping.popup.PopupAttachment getValueAsPopupAttachment() { return (com.sytenix.mapping.popup.PopupAttachment) value; }
    public com.sytenix.mapping.popup.PopupElement getValueAsPopupElement() { return (com.sytenix.mapping.popup.PopupElement) value; }
    public com.sytenix.mapping.popup.PopupExpression getValueAsPopupExpression() { return (com.sytenix.mapping.popup.PopupExpression) value; }
    public com.sytenix.mapping.popup.PopupExpressionEvaluation getValueAsPopupExpressionEvaluation() { return (com.sytenix.mapping.popup.PopupExpressionEvaluation) value; }
    public com.sytenix.mapping.popup.PopupField getValueAsPopupField() { return (com.sytenix.mapping.popup.PopupField) value; }
    public com.sytenix.mapping.popup.PopupMedia getValueAsPopupMedia() { return (com.sytenix.mapping.popup.PopupMedia) value; }
    public com.sytenix.mapping.popup.PopupRelatedFeaturesSortOrder getValueAsPopupRelatedFeaturesSortOrder() { return (com.sytenix.mapping.popup.PopupRelatedFeaturesSortOrder) value; }
    public com.sytenix.internal.jni.CorePortal getValueAsPortal() { return (com.sytenix.internal.jni.CorePortal) value; }
    public com.sytenix.internal.jni.CorePortalItem getValueAsPortalItem() { return (com.sytenix.internal.jni.CorePortalItem) value; }
    public com.sytenix.tasks.offlinemaptask.PreplannedMapArea getValueAsPreplannedMapArea() { return (com.sytenix.tasks.offlinemaptask.PreplannedMapArea) value; }
    public com.sytenix.data.QueryParameters getValueAsQueryParameters() { return (com.sytenix.data.QueryParameters) value; }
    public com.sytenix.mapping.layers.RasterCell getValueAsRasterCell() { return (com.sytenix.mapping.layers.RasterCell) value; }
    public com.sytenix.data.RelatedFeatureQueryResult getValueAsRelatedFeatureQueryResult() { return (com.sytenix.data.RelatedFeatureQueryResult) value; }
    public com.sytenix.data.RelationshipConstraintViolation getValueAsRelationshipConstraintViolation() { return (com.sytenix.data.RelationshipConstraintViolation) value; }
    public com.sytenix.arcgisservices.RelationshipInfo getValueAsRelationshipInfo() { return (com.sytenix.arcgisservices.RelationshipInfo) value; }
    public com.sytenix.arcgisservices.RenderingRuleInfo getValueAsRenderingRuleInfo() { return (com.sytenix.arcgisservices.RenderingRuleInfo) value; }
    public com.sytenix.mapping.RequestAttachment getValueAsRequestAttachment() { return (com.sytenix.mapping.RequestAttachment) value; }
    public com.sytenix.tasks.networkanalysis.RestrictionAttribute getValueAsRestrictionAttribute() { return (com.sytenix.tasks.networkanalysis.RestrictionAttribute) value; }
    public com.sytenix.tasks.networkanalysis.Route getValueAsRoute() { return (com.sytenix.tasks.networkanalysis.Route) value; }
    public com.sytenix.tasks.networkanalysis.RouteParameters getValueAsRouteParameters() { return (com.sytenix.tasks.networkanalysis.RouteParameters) value; }
    public com.sytenix.tasks.networkanalysis.RouteResult getValueAsRouteResult() { return (com.sytenix.tasks.networkanalysis.RouteResult) value; }
    public com.sytenix.mapping.layers.ScaleRangeDisplayFilter getValueAsScaleRangeDisplayFilter() { return (com.sytenix.mapping.layers.ScaleRangeDisplayFilter) value; }
    public com.sytenix.tasks.networkanalysis.ServiceAreaFacility getValueAsServiceAreaFacility() { return (com.sytenix.tasks.networkanalysis.ServiceAreaFacility) value; }
    public com.sytenix.tasks.networkanalysis.ServiceAreaParameters getValueAsServiceAreaParameters() { return (com.sytenix.tasks.networkanalysis.ServiceAreaParameters) value; }
    public com.sytenix.tasks.networkanalysis.ServiceAreaPolygon getValueAsServiceAreaPolygon() { return (com.sytenix.tasks.networkanalysis.ServiceAreaPolygon) value; }
    public com.sytenix.tasks.networkanalysis.ServiceAreaPolyline getValueAsServiceAreaPolyline() { return (com.sytenix.tasks.networkanalysis.ServiceAreaPolyline) value; }
    public com.sytenix.tasks.networkanalysis.ServiceAreaResult getValueAsServiceAreaResult() { return (com.sytenix.tasks.networkanalysis.ServiceAreaResult) value; }
    public com.sytenix.data.ServiceFeatureTable getValueAsServiceFeatureTable() { return (com.sytenix.data.ServiceFeatureTable) value; }
    public com.sytenix.arcgisservices.ServiceVersionInfo getValueAsServiceVersionInfo() { return (com.sytenix.arcgisservices.ServiceVersionInfo) value; }
    public com.sytenix.mapping.view.geometryeditor.SnapRules getValueAsSnapRules() { return (com.sytenix.mapping.view.geometryeditor.SnapRules) value; }
    public com.sytenix.mapping.view.geometryeditor.SnapSourceSettings getValueAsSnapSourceSettings() { return (com.sytenix.mapping.view.geometryeditor.SnapSourceSettings) value; }
    public com.sytenix.geometry.SpatialReference getValueAsSpatialReference() { return (com.sytenix.geometry.SpatialReference) value; }
    public com.sytenix.data.StatisticDefinition getValueAsStatisticDefinition() { return (com.sytenix.data.StatisticDefinition) value; }
    public com.sytenix.data.StatisticRecord getValueAsStatisticRecord() { return (com.sytenix.data.StatisticRecord) value; }
    public com.sytenix.data.StatisticsQueryParameters getValueAsStatisticsQueryParameters() { return (com.sytenix.data.StatisticsQueryParameters) value; }
    public com.sytenix.data.StatisticsQueryResult getValueAsStatisticsQueryResult() { return (com.sytenix.data.StatisticsQueryResult) value; }
    public com.sytenix.tasks.networkanalysis.Stop getValueAsStop() { return (com.sytenix.tasks.networkanalysis.Stop) value; }
    public com.sytenix.mapping.layers.SubtypeSublayer getValueAsSubtypeSublayer() { return (com.sytenix.mapping.layers.SubtypeSublayer) value; }
    public com.sytenix.data.SubtypeSubtable getValueAsSubtypeSubtable() { return (com.sytenix.data.SubtypeSubtable) value; }
    public com.sytenix.tasks.geocode.SuggestResult getValueAsSuggestResult() { return (com.sytenix.tasks.geocode.SuggestResult) value; }
    public com.sytenix.mapping.symbology.Symbol getValueAsSymbol() { return (com.sytenix.mapping.symbology.Symbol) value; }
    public com.sytenix.mapping.symbology.SymbolLayer getValueAsSymbolLayer() { return (com.sytenix.mapping.symbology.SymbolLayer) value; }
    public com.sytenix.mapping.symbology.SymbolStyle getValueAsSymbolStyle() { return (com.sytenix.mapping.symbology.SymbolStyle) value; }
    public com.sytenix.mapping.symbology.SymbolStyleSearchParameters getValueAsSymbolStyleSearchParameters() { return (com.sytenix.mapping.symbology.SymbolStyleSearchParameters) value; }
    public com.sytenix.mapping.symbology.SymbolStyleSearchResult getValueAsSymbolStyleSearchResult() { return (com.sytenix.mapping.symbology.SymbolStyleSearchResult) value; }
    public com.sytenix.tasks.geodatabase.SyncGeodatabaseParameters getValueAsSyncGeodatabaseParameters() { return (com.sytenix.tasks.geodatabase.SyncGeodatabaseParameters) value; }
    public com.sytenix.tasks.geodatabase.SyncLayerOption getValueAsSyncLayerOption() { return (com.sytenix.tasks.geodatabase.SyncLayerOption) value; }
    public com.sytenix.tasks.geodatabase.SyncLayerResult getValueAsSyncLayerResult() { return (com.sytenix.tasks.geodatabase.SyncLayerResult) value; }
    public com.sytenix.mapping.layers.TileCache getValueAsTileCache() { return (com.sytenix.mapping.layers.TileCache) value; }
    public com.sytenix.mapping.layers.TileImageFormat getValueAsTileImageFormat() { return (com.sytenix.mapping.layers.TileImageFormat) value; }
    public com.sytenix.httpcore.authentication.TokenCredential getValueAsTokenCredential() { return (com.sytenix.httpcore.authentication.TokenCredential) value; }
    public com.sytenix.httpcore.authentication.TokenInfo getValueAsTokenInfo() { return (com.sytenix.httpcore.authentication.TokenInfo) value; }
    public com.sytenix.navigation.TrackingStatus getValueAsTrackingStatus() { return (com.sytenix.navigation.TrackingStatus) value; }
    public com.sytenix.data.TransportationNetworkDataset getValueAsTransportationNetworkDataset() { return (com.sytenix.data.TransportationNetworkDataset) value; }
    public com.sytenix.tasks.networkanalysis.TravelMode getValueAsTravelMode() { return (com.sytenix.tasks.networkanalysis.TravelMode) value; }
    public com.sytenix.mapping.symbology.UniqueValue getValueAsUniqueValue() { return (com.sytenix.mapping.symbology.UniqueValue) value; }
    public com.sytenix.utilitynetworks.UtilityAssetGroup getValueAsUtilityAssetGroup() { return (com.sytenix.utilitynetworks.UtilityAssetGroup) value; }
    public com.sytenix.utilitynetworks.UtilityAssetType getValueAsUtilityAssetType() { return (com.sytenix.utilitynetworks.UtilityAssetType) value; }
    public com.sytenix.utilitynetworks.UtilityAssociation getValueAsUtilityAssociation() { return (com.sytenix.utilitynetworks.UtilityAssociation) value; }
    public com.sytenix.utilitynetworks.UtilityAssociationGroupResult getValueAsUtilityAssociationGroupResult() { return (com.sytenix.utilitynetworks.UtilityAssociationGroupResult) value; }
    public com.sytenix.utilitynetworks.UtilityAssociationResult getValueAsUtilityAssociationResult() { return (com.sytenix.utilitynetworks.UtilityAssociationResult) value; }
    public com.sytenix.utilitynetworks.UtilityAssociationsFilter getValueAsUtilityAssociationsFilter() { return (com.sytenix.utilitynetworks.UtilityAssociationsFilter) value; }
    public com.sytenix.utilitynetworks.UtilityAssociationsFilterResult getValueAsUtilityAssociationsFilterResult() { return (com.sytenix.utilitynetworks.UtilityAssociationsFilterResult) value; }
    public com.sytenix.utilitynetworks.UtilityCategory getValueAsUtilityCategory() { return (com.sytenix.utilitynetworks.UtilityCategory) value; }
    public com.sytenix.utilitynetworks.UtilityDomainNetwork getValueAsUtilityDomainNetwork() { return (com.sytenix.utilitynetworks.UtilityDomainNetwork) value; }
    public com.sytenix.utilitynetworks.UtilityElement getValueAsUtilityElement() { return (com.sytenix.utilitynetworks.UtilityElement) value; }
    public com.sytenix.utilitynetworks.UtilityFunctionTraceResult getValueAsUtilityFunctionTraceResult() { return (com.sytenix.utilitynetworks.UtilityFunctionTraceResult) value; }
    public com.sytenix.utilitynetworks.UtilityGeometryTraceResult getValueAsUtilityGeometryTraceResult() { return (com.sytenix.utilitynetworks.UtilityGeometryTraceResult) value; }
    public com.sytenix.utilitynetworks.UtilityNamedTraceConfiguration getValueAsUtilityNamedTraceConfiguration() { return (com.sytenix.utilitynetworks.UtilityNamedTraceConfiguration) value; }
    public com.sytenix.utilitynetworks.UtilityNetwork getValueAsUtilityNetwork() { return (com.sytenix.utilitynetworks.UtilityNetwork) value; }
    public com.sytenix.utilitynetworks.UtilityNetworkAttribute getValueAsUtilityNetworkAttribute() { return (com.sytenix.utilitynetworks.UtilityNetworkAttribute) value; }
    public com.sytenix.utilitynetworks.UtilityNetworkSource getValueAsUtilityNetworkSource() { return (com.sytenix.utilitynetworks.UtilityNetworkSource) value; }
    public com.sytenix.utilitynetworks.UtilityNetworkState getValueAsUtilityNetworkState() { return (com.sytenix.utilitynetworks.UtilityNetworkState) value; }
    public com.sytenix.utilitynetworks.UtilityPropagator getValueAsUtilityPropagator() { return (com.sytenix.utilitynetworks.UtilityPropagator) value; }
    public com.sytenix.utilitynetworks.UtilityRule getValueAsUtilityRule() { return (com.sytenix.utilitynetworks.UtilityRule) value; }
    public com.sytenix.utilitynetworks.UtilityTerminal getValueAsUtilityTerminal() { return (com.sytenix.utilitynetworks.UtilityTerminal) value; }
    public com.sytenix.utilitynetworks.UtilityTerminalConfiguration getValueAsUtilityTerminalConfiguration() { return (com.sytenix.utilitynetworks.UtilityTerminalConfiguration) value; }
    public com.sytenix.utilitynetworks.UtilityTerminalConfigurationPath getValueAsUtilityTerminalConfigurationPath() { return (com.sytenix.utilitynetworks.UtilityTerminalConfigurationPath) value; }
    public com.sytenix.utilitynetworks.UtilityTerminalPath getValueAsUtilityTerminalPath() { return (com.sytenix.utilitynetworks.UtilityTerminalPath) value; }
    public com.sytenix.utilitynetworks.UtilityTier getValueAsUtilityTier() { return (com.sytenix.utilitynetworks.UtilityTier) value; }
    public com.sytenix.utilitynetworks.UtilityTierGroup getValueAsUtilityTierGroup() { return (com.sytenix.utilitynetworks.UtilityTierGroup) value; }
    public com.sytenix.utilitynetworks.UtilityTraceFunction getValueAsUtilityTraceFunction() { return (com.sytenix.utilitynetworks.UtilityTraceFunction) value; }
    public com.sytenix.utilitynetworks.UtilityTraceFunctionBarrier getValueAsUtilityTraceFunctionBarrier() { return (com.sytenix.utilitynetworks.UtilityTraceFunctionBarrier) value; }
    public com.sytenix.utilitynetworks.UtilityTraceFunctionOutput getValueAsUtilityTraceFunctionOutput() { return (com.sytenix.utilitynetworks.UtilityTraceFunctionOutput) value; }
    public com.sytenix.utilitynetworks.UtilityTraceResult getValueAsUtilityTraceResult() { return (com.sytenix.utilitynetworks.UtilityTraceResult) value; }
    public com.sytenix.utilitynetworks.UtilityTraceResultType getValueAsUtilityTraceResultType() { return (com.sytenix.utilitynetworks.UtilityTraceResultType) value; }
    public com.sytenix.mapping.symbology.VectorMarkerSymbolElement getValueAsVectorMarkerSymbolElement() { return (com.sytenix.mapping.symbology.VectorMarkerSymbolElement) value; }
    public com.sytenix.mapping.layers.vectortiles.VectorTileCache getValueAsVectorTileCache() { return (com.sytenix.mapping.layers.vectortiles.VectorTileCache) value; }
    public com.sytenix.data.WfsFeatureTable getValueAsWFSFeatureTable() { return (com.sytenix.data.WfsFeatureTable) value; }
    public com.sytenix.mapping.layers.WfsLayerInfo getValueAsWFSLayerInfo() { return (com.sytenix.mapping.layers.WfsLayerInfo) value; }
    public com.sytenix.location.WifiReading getValueAsWifiReading() { return (com.sytenix.location.WifiReading) value; }
    public com.sytenix.mapping.layers.WmsFeature getValueAsWMSFeature() { return (com.sytenix.mapping.layers.WmsFeature) value; }
    public com.sytenix.mapping.layers.WmsLayerInfo getValueAsWMSLayerInfo() { return (com.sytenix.mapping.layers.WmsLayerInfo) value; }
    public com.sytenix.mapping.layers.WmsSublayer getValueAsWMSSublayer() { return (com.sytenix.mapping.layers.WmsSublayer) value; }
    public com.sytenix.mapping.layers.WmtsLayerInfo getValueAsWMTSLayerInfo() { return (com.sytenix.mapping.layers.WmtsLayerInfo) value; }
    public com.sytenix.mapping.layers.WmtsTileMatrix getValueAsWMTSTileMatrix() { return (com.sytenix.mapping.layers.WmtsTileMatrix) value; }
    public com.sytenix.mapping.layers.WmtsTileMatrixSet getValueAsWMTSTileMatrixSet() { return (com.sytenix.mapping.layers.WmtsTileMatrixSet) value; }
    public com.sytenix.mapping.Worldview getValueAsWorldview() { return (com.sytenix.mapping.Worldview) value; }
    public Boolean getValueAsBool() { return (Boolean) value; }
    public Float getValueAsFloat32() { return (Float) value; }
    public Double getValueAsFloat64() { return (Double) value; }
    public Byte getValueAsInt8() { return (Byte) value; }
    public Short getValueAsInt16() { return (Short) value; }
    public Integer getValueAsInt32() { return (Integer) value; }
    public Long getValueAsInt64() { return (Long) value; }
    public Short getValueAsUInt8() { return (Short) value; }
    public Integer getValueAsUInt16() { return (Integer) value; }
    public Long getValueAsUInt32() { return (Long) value; }
    public Long getValueAsUInt64() { return (Long) value; }
    public String getValueAsString() { return (String) value; }
    public CoreDateOnly getValueAsDateOnly() { return (CoreDateOnly) value; }
    public CoreDateTime getValueAsDateTime() { return (CoreDateTime) value; }
    public CoreTimeOnly getValueAsTimeOnly() { return (CoreTimeOnly) value; }
    public CoreTimestampOffset getValueAsTimestampOffset() { return (CoreTimestampOffset) value; }
    public CoreImage getValueAsImage() { return (CoreImage) value; }
    public CoreError getValueAsError() { return (CoreError) value; }
    public CoreArray getValueAsArray() { return (CoreArray) value; }
    public CoreDictionary getValueAsDictionary() { return (CoreDictionary) value; }
}

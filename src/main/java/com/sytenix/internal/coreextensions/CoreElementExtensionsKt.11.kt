package com.sytenix.internal.coreextensions

import com.sytenix.arcgisservices.RelationshipInfo
import com.sytenix.arcgisservices.RenderingRuleInfo
import com.sytenix.arcgisservices.ServiceVersionInfo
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
import com.sytenix.geometry.SpatialReference
import com.sytenix.httpcore.authentication.TokenCredential
import com.sytenix.httpcore.authentication.TokenInfo
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementValueType
import com.sytenix.mapping.ArcGISScene
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.RequestAttachment
import com.sytenix.mapping.layers.OgcFeatureCollectionInfo
import com.sytenix.mapping.layers.RasterCell
import com.sytenix.mapping.layers.ScaleRangeDisplayFilter
import com.sytenix.mapping.layers.SubtypeSublayer
import com.sytenix.mapping.layers.TileCache
import com.sytenix.mapping.layers.TileImageFormat
import com.sytenix.mapping.popup.Popup
import com.sytenix.mapping.popup.PopupAttachment
import com.sytenix.mapping.popup.PopupElement
import com.sytenix.mapping.popup.PopupExpression
import com.sytenix.mapping.popup.PopupExpressionEvaluation
import com.sytenix.mapping.popup.PopupField
import com.sytenix.mapping.popup.PopupMedia
import com.sytenix.mapping.popup.PopupRelatedFeaturesSortOrder
import com.sytenix.mapping.symbology.Symbol
import com.sytenix.mapping.symbology.SymbolLayer
import com.sytenix.mapping.symbology.SymbolStyle
import com.sytenix.mapping.symbology.SymbolStyleSearchParameters
import com.sytenix.mapping.symbology.SymbolStyleSearchResult
import com.sytenix.mapping.view.geometryeditor.SnapRules
import com.sytenix.mapping.view.geometryeditor.SnapSourceSettings
import com.sytenix.portal.Portal
import com.sytenix.tasks.geocode.SuggestResult
import com.sytenix.tasks.geodatabase.SyncGeodatabaseParameters
import com.sytenix.tasks.geodatabase.SyncLayerOption
import com.sytenix.tasks.geodatabase.SyncLayerResult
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
import com.sytenix.tasks.offlinemaptask.OfflineMapParametersKey
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncLayerResult
import com.sytenix.tasks.offlinemaptask.OfflineMapSyncParameters
import com.sytenix.tasks.offlinemaptask.OfflineMapUpdatesInfo
import com.sytenix.tasks.offlinemaptask.PreplannedMapArea

// Returns a converter from a core element holding a value of this type to its public counterpart.
internal fun CoreElementValueType.toPublicLambda(): (CoreElement) -> Any? {
    // The value type is matched once, and a lambda is returned instead of a converted value. A
    // caller that knows the element type in advance can look up the converter a single time and
    // then apply it to many elements without repeating this branch. The result is typed Any?, so
    // each caller casts it back to the public type that matches the value type it asked for.
    return when (this) {
            // Each lambda reads only the accessor that belongs to its branch. Passing an element
            // whose actual value type differs from the one this converter was chosen for is the
            // caller's responsibility; nothing in the lambda checks it.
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
            // The enum spells OGCFEATURE as one word and the accessor uses upper-case OGC, while
            // the public class is OgcFeatureCollectionInfo. Match each spelling exactly when
            // adding a similar branch.
            CoreElementValueType.OGCFEATURE_COLLECTION_INFO -> {
                { element: CoreElement -> OgcFeatureCollectionInfo.Factory.convertToPublic(element.valueAsOGCFeatureCollectionInfo) }
            }
            // The spellings differ in the same way as the collection info branch: OGCFEATURE in
            // the enum, OGC in the accessor, Ogc in the public class.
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
            // The enum writes RELATEDFEATURES as one word, unlike the accessor and the public
            // class, which use RelatedFeatures.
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
            // This branch is split over several lines only because the call is long; it converts
            // the same way as the single-line branches.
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
            // The enum and accessor say SCENE / valueAsScene, but the public counterpart is
            // ArcGISScene. The public class name cannot be derived from the enum name here.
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
            CoreElementValueType.SERVICE_VERSION_INFO -> {
                { element: CoreElement -> ServiceVersionInfo.Factory.convertToPublic(element.valueAsServiceVersionInfo) }
            }
            CoreElementValueType.SNAP_RULES -> {
                { element: CoreElement -> SnapRules.Factory.convertToPublic(element.valueAsSnapRules) }
            }
            CoreElementValueType.SNAP_SOURCE_SETTINGS -> {
                { element: CoreElement -> SnapSourceSettings.Factory.convertToPublic(element.valueAsSnapSourceSettings) }
            }
            // SpatialReference is converted through its Factory like the other value types, even
            // though it lives in the geometry package and not with the data or mapping types.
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
            // Strings need no public wrapper, so the raw value is returned as is. This is the only
            // branch that hands back the accessor's result unchanged.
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
            // Time-only values go through the getLocalTime helper instead of a Factory. The enum
            // name TIME, the accessor name valueAsTimeOnly and the helper name all differ, so
            // searching by a single name will miss one of them.
            CoreElementValueType.TIME -> {
                { element: CoreElement -> getLocalTime(element.valueAsTimeOnly) }
            }
            // The enum is DATE_TIME_OFFSET but the accessor is valueAsTimestampOffset, and it is
            // converted by getOffsetDateTime instead of a Factory. Keep these names paired when
            // changing either side.
            CoreElementValueType.DATE_TIME_OFFSET -> {
                { element: CoreElement -> getOffsetDateTime(element.valueAsTimestampOffset) }
            }
            // Token credentials and token info are converted by their own Factories. This function
            // does nothing with them beyond wrapping them in their public types.
            CoreElementValueType.TOKEN_CREDENTIAL -> {
                { element: CoreElement -> TokenCredential.Factory.convertToPublic(element.valueAsTokenCredential) }
            }
            CoreElementValueType.TOKEN_INFO -> {
                { element: CoreElement -> TokenInfo.Factory.convertToPublic(element.valueAsTokenInfo) }
            }
            else -> {
                // Any value type without a branch here fails as soon as the converter is
                // requested, not later when an element is converted. An unsupported type therefore
                // surfaces before any element is read. A new value type needs a branch added here,
                // or every lookup for it throws IllegalArgumentException.
                throw (IllegalArgumentException("Unexpected element value type received"))
            }
        }
}

package com.sytenix.internal.coreextensions

import com.sytenix.arcgisservices.RelationshipInfo
import com.sytenix.arcgisservices.RenderingRuleInfo
import com.sytenix.arcgisservices.coreElementForRelationshipInfo
import com.sytenix.arcgisservices.coreElementForRenderingRuleInfo
import com.sytenix.data.Attachment
import com.sytenix.data.RelatedFeatureQueryResult
import com.sytenix.data.RelationshipConstraintViolation
import com.sytenix.data.ServiceFeatureTable
import com.sytenix.data.ServiceGeodatabase
import com.sytenix.data.StatisticDefinition
import com.sytenix.data.StatisticRecord
import com.sytenix.data.StatisticsQueryParameters
import com.sytenix.data.StatisticsQueryResult
import com.sytenix.data.SubtypeSubtable
import com.sytenix.data.coreElementForAttachment
import com.sytenix.data.coreElementForRelatedFeatureQueryResult
import com.sytenix.data.coreElementForRelationshipConstraintViolation
import com.sytenix.data.coreElementForServiceFeatureTable
import com.sytenix.data.coreElementForServiceGeodatabase
import com.sytenix.data.coreElementForStatisticDefinition
import com.sytenix.data.coreElementForStatisticRecord
import com.sytenix.data.coreElementForStatisticsQueryParameters
import com.sytenix.data.coreElementForStatisticsQueryResult
import com.sytenix.data.coreElementForSubtypeSubtable
import com.sytenix.geometry.SpatialReference
import com.sytenix.geometry.coreElementForSpatialReference
import com.sytenix.httpcore.authentication.ArcGISTokenInfo
import com.sytenix.httpcore.authentication.coreElementForArcGISTokenInfo
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.platformextensions.coreElement
import com.sytenix.mapping.ArcGISScene
import com.sytenix.mapping.BasemapStyleInfo
import com.sytenix.mapping.BasemapStyleLanguageInfo
import com.sytenix.mapping.RequestAttachment
import com.sytenix.mapping.coreElementForArcGISScene
import com.sytenix.mapping.coreElementForBasemapStyleInfo
import com.sytenix.mapping.coreElementForBasemapStyleLanguageInfo
import com.sytenix.mapping.coreElementForRequestAttachment
import com.sytenix.mapping.layers.RasterCell
import com.sytenix.mapping.layers.ScaleRangeDisplayFilter
import com.sytenix.mapping.layers.SubtypeSublayer
import com.sytenix.mapping.layers.TileCache
import com.sytenix.mapping.layers.TileImageFormat
import com.sytenix.mapping.layers.coreElementForRasterCell
import com.sytenix.mapping.layers.coreElementForScaleRangeDisplayFilter
import com.sytenix.mapping.layers.coreElementForSubtypeSublayer
import com.sytenix.mapping.layers.coreElementForTileCache
import com.sytenix.mapping.layers.coreElementForTileImageFormat
import com.sytenix.mapping.symbology.Symbol
import com.sytenix.mapping.symbology.SymbolLayer
import com.sytenix.mapping.symbology.SymbolStyle
import com.sytenix.mapping.symbology.SymbolStyleSearchParameters
import com.sytenix.mapping.symbology.SymbolStyleSearchResult
import com.sytenix.mapping.symbology.coreElementForSymbol
import com.sytenix.mapping.symbology.coreElementForSymbolLayer
import com.sytenix.mapping.symbology.coreElementForSymbolStyle
import com.sytenix.mapping.symbology.coreElementForSymbolStyleSearchParameters
import com.sytenix.mapping.symbology.coreElementForSymbolStyleSearchResult
import com.sytenix.mapping.view.geometryeditor.SnapRules
import com.sytenix.mapping.view.geometryeditor.SnapSourceSettings
import com.sytenix.mapping.view.geometryeditor.coreElementForSnapRules
import com.sytenix.mapping.view.geometryeditor.coreElementForSnapSourceSettings
import com.sytenix.tasks.geocode.SuggestResult
import com.sytenix.tasks.geocode.coreElementForSuggestResult
import com.sytenix.tasks.geodatabase.SyncGeodatabaseParameters
import com.sytenix.tasks.geodatabase.SyncLayerOption
import com.sytenix.tasks.geodatabase.SyncLayerResult
import com.sytenix.tasks.geodatabase.coreElementForSyncGeodatabaseParameters
import com.sytenix.tasks.geodatabase.coreElementForSyncLayerOption
import com.sytenix.tasks.geodatabase.coreElementForSyncLayerResult
import com.sytenix.tasks.networkanalysis.AttributeParameterValue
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
import com.sytenix.tasks.networkanalysis.coreElementForAttributeParameterValue
import com.sytenix.tasks.networkanalysis.coreElementForRestrictionAttribute
import com.sytenix.tasks.networkanalysis.coreElementForRoute
import com.sytenix.tasks.networkanalysis.coreElementForRouteParameters
import com.sytenix.tasks.networkanalysis.coreElementForRouteResult
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaFacility
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaParameters
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaPolygon
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaPolyline
import com.sytenix.tasks.networkanalysis.coreElementForServiceAreaResult
import com.sytenix.tasks.networkanalysis.coreElementForStop
import java.time.LocalTime
import java.time.OffsetDateTime

/**
 * Every converter here takes Any? and casts with a plain as, so callers must pass only values of
 * the named type. A null or a value of another type throws at the cast instead of yielding an
 * element. Sharing the (Any?) -> CoreElement shape lets any of them be passed around as the same
 * function type.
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
 * A Double arrives boxed as Any?, and the cast unboxes it. A boxed Int, Long or Float fails the
 * cast rather than being widened, because as does no numeric conversion.
 */
private fun toElementLambda2(
  o: Any?,
): CoreElement = (o as Double).coreElement

/**
 * Only OffsetDateTime passes this cast. A LocalDateTime or ZonedDateTime throws, so the caller
 * must convert to this type first.
 */
private fun toElementLambda199(
  o: Any?,
): CoreElement = (o as OffsetDateTime).coreElementForOffsetDateTime

/**
 * A LocalTime holds no date or offset, so only a time of day reaches the element. Date-bearing
 * types such as OffsetDateTime fail this cast and belong to the converter above.
 */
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
 * The cast checks assignability, so a ScaleRangeDisplayFilter subtype is accepted as well, and the
 * matching extension decides the resulting element.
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
 * Only an actual String passes; any other CharSequence, such as a StringBuilder, throws here.
 * Nothing is turned into text through toString.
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
 * The cast is wrapped over two lines only for width, and it behaves like every other converter in
 * the file.
 */
private fun toElementLambda159(
  o: Any?,
): CoreElement = (o as
    RelationshipConstraintViolation).coreElementForRelationshipConstraintViolation

private fun toElementLambda158(
  o: Any?,
): CoreElement = (o as RelatedFeatureQueryResult).coreElementForRelatedFeatureQueryResult

private fun toElementLambda157(
  o: Any?,
): CoreElement = (o as RasterCell).coreElementForRasterCell

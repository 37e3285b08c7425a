package com.sytenix.internal.coreextensions

import com.sytenix.LicenseInfo
import com.sytenix.coreElementForLicenseInfo
import com.sytenix.arcade.ArcadeEvaluationResult
import com.sytenix.arcade.coreElementForArcadeEvaluationResult
import com.sytenix.arcgisservices.LevelOfDetail
import com.sytenix.arcgisservices.coreElementForLevelOfDetail
import com.sytenix.data.ArcGISFeatureTable
import com.sytenix.data.coreElementForArcGISFeatureTable
import com.sytenix.data.LocalFeatureEdit
import com.sytenix.data.coreElementForLocalFeatureEdit
import com.sytenix.data.OgcFeatureCollectionTable
import com.sytenix.data.coreElementForOgcFeatureCollectionTable
import com.sytenix.data.OrderBy
import com.sytenix.data.coreElementForOrderBy
import com.sytenix.data.QueryParameters
import com.sytenix.data.coreElementForQueryParameters
import com.sytenix.httpcore.authentication.ArcGISCredential
import com.sytenix.httpcore.authentication.coreElementForArcGISCredential
import com.sytenix.httpcore.authentication.OAuthApplicationCredential
import com.sytenix.httpcore.authentication.coreElementForOAuthApplicationCredential
import com.sytenix.httpcore.authentication.OAuthApplicationTokenInfo
import com.sytenix.httpcore.authentication.coreElementForOAuthApplicationTokenInfo
import com.sytenix.httpcore.authentication.OAuthUserCredential
import com.sytenix.httpcore.authentication.coreElementForOAuthUserCredential
import com.sytenix.httpcore.authentication.OAuthUserTokenInfo
import com.sytenix.httpcore.authentication.coreElementForOAuthUserTokenInfo
import com.sytenix.internal.jni.CoreElement
import com.sytenix.location.Location
import com.sytenix.location.coreElementForLocation
import com.sytenix.location.NmeaSatelliteInfo
import com.sytenix.location.coreElementForNmeaSatelliteInfo
import com.sytenix.mapping.ArcGISMap
import com.sytenix.mapping.coreElementForArcGISMap
import com.sytenix.mapping.PortalItem
import com.sytenix.mapping.coreElementForPortalItem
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
import com.sytenix.mapping.layers.ArcGISSublayer
import com.sytenix.mapping.layers.coreElementForArcGISSublayer
import com.sytenix.mapping.layers.Layer
import com.sytenix.mapping.layers.coreElementForLayer
import com.sytenix.mapping.layers.LegendInfo
import com.sytenix.mapping.layers.coreElementForLegendInfo
import com.sytenix.mapping.layers.MapServiceImageFormat
import com.sytenix.mapping.layers.coreElementForMapServiceImageFormat
import com.sytenix.mapping.layers.OgcFeatureCollectionInfo
import com.sytenix.mapping.layers.coreElementForOgcFeatureCollectionInfo
import com.sytenix.mapping.popup.Popup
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
import com.sytenix.mapping.popup.coreElementForPopup
import com.sytenix.mapping.popup.PopupMedia
import com.sytenix.mapping.popup.coreElementForPopupMedia
import com.sytenix.mapping.popup.PopupRelatedFeaturesSortOrder
import com.sytenix.mapping.popup.coreElementForPopupRelatedFeaturesSortOrder
import com.sytenix.portal.Portal
import com.sytenix.portal.coreElementForPortal
import com.sytenix.tasks.geocode.LocatorAttribute
import com.sytenix.tasks.geocode.coreElementForLocatorAttribute
import com.sytenix.tasks.networkanalysis.PointBarrier
import com.sytenix.tasks.networkanalysis.coreElementForPointBarrier
import com.sytenix.tasks.networkanalysis.PolygonBarrier
import com.sytenix.tasks.networkanalysis.coreElementForPolygonBarrier
import com.sytenix.tasks.networkanalysis.PolylineBarrier
import com.sytenix.tasks.networkanalysis.coreElementForPolylineBarrier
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

// Each converter casts a boxed API object to its type and returns its core element.

private fun toElementLambda113(element: Any?): CoreElement =
  (element as KmlSimpleField).coreElementForKmlSimpleField

/**
 * The parameter is Any? so that every converter has the same (Any?) -> CoreElement shape and can
 * be passed wherever one function of that type is expected. The cast is to a non-null type, so a
 * null element throws here instead of yielding an element. Callers must drop nulls before
 * converting.
 */
private fun toElementLambda114(element: Any?): CoreElement =
  (element as KmlTrack).coreElementForKmlTrack

/**
 * A value of any other runtime type fails the cast with ClassCastException. Nothing here falls
 * back to a different converter, so the caller must pick the converter that matches the element's
 * type.
 */
private fun toElementLambda115(element: Any?): CoreElement =
  (element as KmlTrackElement).coreElementForKmlTrackElement

/**
 * The property is read again on every call. Nothing here caches the result, so two calls on the
 * same object each go through the getter.
 */
private fun toElementLambda116(element: Any?): CoreElement =
  (element as LabelDefinition).coreElementForLabelDefinition

private fun toElementLambda117(element: Any?): CoreElement =
  (element as LabelingInfo).coreElementForLabelingInfo

private fun toElementLambda118(element: Any?): CoreElement =
  (element as LabelStackSeparator).coreElementForLabelStackSeparator

/**
 * The cast accepts Layer and any subtype of it, and always reads coreElementForLayer. The concrete
 * kind of layer does not lead to a different property here.
 */
private fun toElementLambda119(element: Any?): CoreElement =
  (element as Layer).coreElementForLayer

/**
 * The suffixes are ordered as text, not as numbers, so 12 sits between 119 and 120. A converter's
 * place in the file says nothing about its number.
 */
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

private fun toElementLambda126(element: Any?): CoreElement =
  (element as ArcGISMap).coreElementForArcGISMap

private fun toElementLambda127(element: Any?): CoreElement =
  (element as MapServiceImageFormat).coreElementForMapServiceImageFormat

private fun toElementLambda128(element: Any?): CoreElement =
  (element as NmeaSatelliteInfo).coreElementForNmeaSatelliteInfo

private fun toElementLambda129(element: Any?): CoreElement =
  (element as OAuthApplicationCredential).coreElementForOAuthApplicationCredential

/**
 * Any subtype of ArcGISCredential also passes this cast. Which converter the caller chooses
 * decides which property is read, not the element's runtime type.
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

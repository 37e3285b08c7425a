package com.sytenix.internal.coreextensions

import android.graphics.drawable.BitmapDrawable
import com.sytenix.arcgisservices.IdInfo
import com.sytenix.arcgisservices.coreElementForIdInfo
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementType
import com.sytenix.internal.platformextensions.coreElement
import com.sytenix.mapping.kml.KmlGeometry
import com.sytenix.mapping.kml.KmlNode
import com.sytenix.mapping.kml.KmlSchema
import com.sytenix.mapping.kml.KmlSchemaData
import com.sytenix.mapping.kml.coreElementForKmlGeometry
import com.sytenix.mapping.kml.coreElementForKmlNode
import com.sytenix.mapping.kml.coreElementForKmlSchema
import com.sytenix.mapping.kml.coreElementForKmlSchemaData
import com.sytenix.mapping.layers.AnnotationSublayer
import com.sytenix.mapping.layers.coreElementForAnnotationSublayer
import com.sytenix.mapping.view.AnalysisOverlay
import com.sytenix.mapping.view.IdentifyGraphicsOverlayResult
import com.sytenix.mapping.view.IdentifyLayerResult
import com.sytenix.mapping.view.ImageFrame
import com.sytenix.mapping.view.ImageOverlay
import com.sytenix.mapping.view.coreElementForAnalysisOverlay
import com.sytenix.mapping.view.coreElementForIdentifyGraphicsOverlayResult
import com.sytenix.mapping.view.coreElementForIdentifyLayerResult
import com.sytenix.mapping.view.coreElementForImageFrame
import com.sytenix.mapping.view.coreElementForImageOverlay
import com.sytenix.tasks.JobMessage
import com.sytenix.tasks.coreElementForJobMessage
import com.sytenix.tasks.exportvectortiles.ItemResourceCache
import com.sytenix.tasks.exportvectortiles.coreElementForItemResourceCache
import com.sytenix.tasks.networkanalysis.Incident
import com.sytenix.tasks.networkanalysis.coreElementForIncident

// Maps each core element type to the function that turns a value of that type into a core element.
internal fun <E> CoreElementType.toElementLambda(): (E) -> CoreElement =
    when (this) {
        // Every helper below takes Any? instead of its own type, so a reference to it fits (E) ->
        // CoreElement for any E: a function that accepts Any? accepts every E. The real type check
        // is the cast inside the helper, and it runs when the returned function is called, not
        // when it is looked up. Asking BOOL for a function with E = String compiles and returns
        // normally; only the first call throws ClassCastException.
        CoreElementType.BOOL -> ::boolToCoreElement
        CoreElementType.FLOAT32 -> ::float32ToCoreElement
        CoreElementType.FLOAT64 -> ::float64ToCoreElement
        CoreElementType.INT16 -> ::int16ToCoreElement
        CoreElementType.INT32 -> ::int32ToCoreElement
        CoreElementType.INT64 -> ::int64ToCoreElement
        // After the numeric and boolean types, the entries follow the alphabetical order of the
        // type names, and ARRAY, ERROR, JOB and VARIANT come last. Order has no effect on the
        // result, because each branch matches exactly one enum constant and no two branches name
        // the same one.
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
        CoreElementType.COLOR -> ::colorToCoreElement
        CoreElementType.CONTINGENCY -> ::contingencyToCoreElement
        CoreElementType.CONTINGENCYCONSTRAINTVIOLATION -> ::contingencyConstraintViolationToCoreElement
        CoreElementType.CONTINGENTVALUE -> ::contingentValueToCoreElement
        CoreElementType.COSTATTRIBUTE -> ::costAttributeToCoreElement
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
        // DYNAMICENTITY and DYNAMICENTITYOBSERVATION are separate constants with separate helpers.
        // A value meant for one is not accepted by the other unless its class passes that helper's
        // cast.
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
        CoreElementType.GUID -> ::guidToCoreElement
        CoreElementType.HORIZONTALVERTICALTRANSFORMATIONSTEP -> ::horizontalVerticalTransformationStepToCoreElement
        CoreElementType.IAPCONFIGURATION -> ::iapConfigurationToCoreElement
        CoreElementType.IAPCREDENTIAL -> ::iapCredentialToCoreElement
        CoreElementType.IAPTOKENINFO -> ::iapTokenInfoToCoreElement
        CoreElementType.IDENTIFYGEOMETRYEDITORRESULT -> ::identifyGeometryEditorResultToCoreElement
        CoreElementType.IDENTIFYGRAPHICSOVERLAYRESULT -> ::identifyGraphicsOverlayResultToCoreElement
        CoreElementType.IDENTIFYLAYERRESULT -> ::identifyLayerResultToCoreElement
        CoreElementType.IDINFO -> ::idInfoToCoreElement
        // IMAGE is the one entry whose name does not match the class it converts. Its helper
        // expects a BitmapDrawable, not an image type of the same name.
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
        // ARRAY, ERROR, JOB and VARIANT stand apart from the alphabetical run above. Their helpers
        // are looked up the same way as every other entry, through a function reference with an
        // Any? parameter.
        CoreElementType.ARRAY -> ::arrayToCoreElement
        CoreElementType.ERROR -> ::errorToCoreElement
        CoreElementType.JOB -> ::jobToCoreElement
        // Any type not named in this when falls to the else branch. That branch still returns a
        // function, so the lookup succeeds and the UnsupportedOperationException comes only when
        // the function runs. An unmapped type therefore shows up at the first element converted,
        // not when the converter is fetched. An empty input never runs it and never fails. A new
        // CoreElementType constant needs its own entry here to be convertible.
        CoreElementType.VARIANT -> ::variantToCoreElement
        else -> { _ -> throw UnsupportedOperationException() }
    }

/**
 * A null o fails the cast because the target type is non-null, so this helper never turns null
 * into an element, and neither does any other cast-based helper in this file. A nullable slot has
 * to be handled before the converter is called. A Boolean passed through E = Any? arrives boxed,
 * and the cast unboxes it for coreElement.
 */
private fun boolToCoreElement(o: Any?) = (o as Boolean).coreElement

/**
 * FLOAT32 accepts only a Float. A boxed Double or Int is not narrowed or widened, so the cast
 * throws ClassCastException; for example, 1.0 stays a Double and is rejected, while 1.0f passes.
 * The numeric type chosen for the core element type decides which Kotlin class the caller must
 * hand in.
 */
private fun float32ToCoreElement(o: Any?) = (o as Float).coreElement

/**
 * The wrapper helpers from here on all follow one pattern: cast to the public class, then read the
 * core element property defined next to that class. The cast also accepts any subclass of the
 * named class, so the property is read through the declared type, whatever the runtime class is.
 */
private fun analysisOverlayToCoreElement(o: Any?) = (o as AnalysisOverlay).coreElementForAnalysisOverlay

/**
 * Split over two lines only because of length; it follows the same cast-then-read pattern as the
 * helpers around it.
 */
private fun identifyGraphicsOverlayResultToCoreElement(o: Any?) =
    (o as IdentifyGraphicsOverlayResult).coreElementForIdentifyGraphicsOverlayResult

private fun identifyLayerResultToCoreElement(o: Any?) = (o as IdentifyLayerResult).coreElementForIdentifyLayerResult

private fun idInfoToCoreElement(o: Any?) = (o as IdInfo).coreElementForIdInfo

/**
 * IMAGE values must be a BitmapDrawable. Any other Drawable subclass fails the cast with
 * ClassCastException, even if it draws a bitmap, so callers have to wrap their images in a
 * BitmapDrawable first.
 */
private fun imageToCoreElement(o: Any?) = (o as BitmapDrawable).coreElementForBitmapDrawable

private fun imageFrameToCoreElement(o: Any?) = (o as ImageFrame).coreElementForImageFrame

private fun imageOverlayToCoreElement(o: Any?) = (o as ImageOverlay).coreElementForImageOverlay

private fun incidentToCoreElement(o: Any?) = (o as Incident).coreElementForIncident

/**
 * The cast names ItemResourceCache from the vector-tile export package. A class of the same simple
 * name from another package would not pass it.
 */
private fun itemResourceCacheToCoreElement(o: Any?) = (o as ItemResourceCache).coreElementForItemResourceCache

private fun jobMessageToCoreElement(o: Any?) = (o as JobMessage).coreElementForJobMessage

private fun kmlGeometryToCoreElement(o: Any?) = (o as KmlGeometry).coreElementForKmlGeometry

/**
 * This helper sits between the KML helpers, but position in this file has no effect. It is reached
 * only through the ANNOTATIONSUBLAYER branch of toElementLambda.
 */
private fun annotationSublayerToCoreElement(o: Any?) = (o as AnnotationSublayer).coreElementForAnnotationSublayer

/**
 * KmlNode, KmlSchema and KmlSchemaData each get their own helper and element property. A
 * KmlSchemaData handed to the KMLSCHEMA converter fails the cast unless its class is a subtype of
 * KmlSchema.
 */
private fun kmlNodeToCoreElement(o: Any?) = (o as KmlNode).coreElementForKmlNode

private fun kmlSchemaToCoreElement(o: Any?) = (o as KmlSchema).coreElementForKmlSchema

private fun kmlSchemaDataToCoreElement(o: Any?) = (o as KmlSchemaData).coreElementForKmlSchemaData

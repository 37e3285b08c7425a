package com.sytenix.internal.coreextensions

import com.sytenix.Color
import com.sytenix.data.CodedValue
import com.sytenix.data.CodedValueDescription
import com.sytenix.data.Contingency
import com.sytenix.data.ContingencyConstraintViolation
import com.sytenix.data.ContingentValue
import com.sytenix.data.TransportationNetworkDataset
import com.sytenix.data.WfsFeatureTable
import com.sytenix.data.coreElementForCodedValue
import com.sytenix.data.coreElementForCodedValueDescription
import com.sytenix.data.coreElementForContingency
import com.sytenix.data.coreElementForContingencyConstraintViolation
import com.sytenix.data.coreElementForContingentValue
import com.sytenix.data.coreElementForTransportationNetworkDataset
import com.sytenix.data.coreElementForWfsFeatureTable
import com.sytenix.geometry.DatumTransformation
import com.sytenix.geometry.coreElementForDatumTransformation
import com.sytenix.httpcore.authentication.TokenCredential
import com.sytenix.httpcore.authentication.TokenInfo
import com.sytenix.httpcore.authentication.coreElementForTokenCredential
import com.sytenix.httpcore.authentication.coreElementForTokenInfo
import com.sytenix.internal.collections.ListImpl
import com.sytenix.internal.collections.coreElementForArray
import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreError
import com.sytenix.internal.platformextensions.coreElement
import com.sytenix.location.BeaconInfo
import com.sytenix.location.WifiReading
import com.sytenix.location.coreElementForBeaconInfo
import com.sytenix.location.coreElementForWifiReading
import com.sytenix.mapping.BasemapStyleLanguageStrategy
import com.sytenix.mapping.Bookmark
import com.sytenix.mapping.ClientResponse
import com.sytenix.mapping.Worldview
import com.sytenix.mapping.coreElementForBasemapStyleLanguageStrategy
import com.sytenix.mapping.coreElementForBookmark
import com.sytenix.mapping.coreElementForClientResponse
import com.sytenix.mapping.coreElementForWorldview
import com.sytenix.mapping.layers.WfsLayerInfo
import com.sytenix.mapping.layers.WmsFeature
import com.sytenix.mapping.layers.WmsLayerInfo
import com.sytenix.mapping.layers.WmsSublayer
import com.sytenix.mapping.layers.WmtsLayerInfo
import com.sytenix.mapping.layers.WmtsTileMatrix
import com.sytenix.mapping.layers.WmtsTileMatrixSet
import com.sytenix.mapping.layers.coreElementForWfsLayerInfo
import com.sytenix.mapping.layers.coreElementForWmsFeature
import com.sytenix.mapping.layers.coreElementForWmsLayerInfo
import com.sytenix.mapping.layers.coreElementForWmsSublayer
import com.sytenix.mapping.layers.coreElementForWmtsLayerInfo
import com.sytenix.mapping.layers.coreElementForWmtsTileMatrix
import com.sytenix.mapping.layers.coreElementForWmtsTileMatrixSet
import com.sytenix.mapping.layers.vectortiles.VectorTileCache
import com.sytenix.mapping.layers.vectortiles.coreElementForVectorTileCache
import com.sytenix.mapping.symbology.ClassBreak
import com.sytenix.mapping.symbology.UniqueValue
import com.sytenix.mapping.symbology.VectorMarkerSymbolElement
import com.sytenix.mapping.symbology.coreElementForClassBreak
import com.sytenix.mapping.symbology.coreElementForUniqueValue
import com.sytenix.mapping.symbology.coreElementForVectorMarkerSymbolElement
import com.sytenix.navigation.TrackingStatus
import com.sytenix.navigation.coreElementForTrackingStatus
import com.sytenix.tasks.JobImpl
import com.sytenix.tasks.coreElementForJob
import com.sytenix.tasks.networkanalysis.ClosestFacilityParameters
import com.sytenix.tasks.networkanalysis.ClosestFacilityResult
import com.sytenix.tasks.networkanalysis.ClosestFacilityRoute
import com.sytenix.tasks.networkanalysis.CostAttribute
import com.sytenix.tasks.networkanalysis.TravelMode
import com.sytenix.tasks.networkanalysis.coreElementForClosestFacilityParameters
import com.sytenix.tasks.networkanalysis.coreElementForClosestFacilityResult
import com.sytenix.tasks.networkanalysis.coreElementForClosestFacilityRoute
import com.sytenix.tasks.networkanalysis.coreElementForCostAttribute
import com.sytenix.tasks.networkanalysis.coreElementForTravelMode
import com.sytenix.utilitynetworks.UtilityAssetType
import com.sytenix.utilitynetworks.UtilityAssociation
import com.sytenix.utilitynetworks.UtilityAssociationsFilter
import com.sytenix.utilitynetworks.UtilityCategory
import com.sytenix.utilitynetworks.UtilityElement
import com.sytenix.utilitynetworks.UtilityNetwork
import com.sytenix.utilitynetworks.UtilityPropagator
import com.sytenix.utilitynetworks.UtilityTraceFunction
import com.sytenix.utilitynetworks.UtilityTraceFunctionBarrier
import com.sytenix.utilitynetworks.UtilityTraceResultType
import com.sytenix.utilitynetworks.coreElementForUtilityAssetType
import com.sytenix.utilitynetworks.coreElementForUtilityAssociation
import com.sytenix.utilitynetworks.coreElementForUtilityAssociationsFilter
import com.sytenix.utilitynetworks.coreElementForUtilityCategory
import com.sytenix.utilitynetworks.coreElementForUtilityElement
import com.sytenix.utilitynetworks.coreElementForUtilityNetwork
import com.sytenix.utilitynetworks.coreElementForUtilityPropagator
import com.sytenix.utilitynetworks.coreElementForUtilityTraceFunction
import com.sytenix.utilitynetworks.coreElementForUtilityTraceFunctionBarrier
import com.sytenix.utilitynetworks.coreElementForUtilityTraceResultType

import java.time.Instant
import java.time.LocalDate
import kotlin.reflect.KClass

// Returns the converter that turns a value of the given type into a CoreElement.
internal fun toElementLambda(type: KClass<*>): (Any?) -> CoreElement {
    // Branches compare KClass objects for equality, so a converter is picked only for the exact
    // class listed. A subclass or implementation of a listed type does not match here and falls
    // through to the final branch. The converter is chosen once from the type, so a caller can
    // reuse the same lambda for every value of that type, for example each item of a collection.
    return when (type) {
        // platform types
        Short::class -> { value -> (value as Short).coreElement }
        // value types
        Color::class -> { value -> (value as Color).coreElementForColor }
        // LocalDate and Instant each have their own converter and match only their exact java.time
        // class. Any other date or time class reaches the final branch.
        LocalDate::class -> { value -> (value as LocalDate).coreElementForLocalDate }
        Instant::class -> { value -> (value as Instant).coreElementForInstant }

        // API types
        BasemapStyleLanguageStrategy::class -> { value -> (value as BasemapStyleLanguageStrategy).coreElementForBasemapStyleLanguageStrategy }
        // Each API-type converter in this group, including the one just above, casts with a
        // non-null `as`. It throws when given null or a value of a different class. Only the final
        // branch accepts null. The order of these branches does not change the result, because
        // each compares against a single distinct class.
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
        // CoreError is wrapped through the CoreElement.fromError factory instead of a
        // coreElementFor… property like the other entries. A value of another class still fails
        // the cast.
        CoreError::class -> { value -> CoreElement.fromError(value as CoreError) }
        // A KClass carries no type arguments, so the star projections here and on ListImpl above
        // let one entry serve every JobImpl and every ListImpl. The job's result type or the
        // list's element type plays no part in choosing the converter.
        JobImpl::class -> { value -> (value as JobImpl<*>).coreElementForJob }
        // any other type; null or an unconvertible value gives an empty element
        else -> { value -> value?.coreElement ?: CoreElement() }
    }
}

package com.sytenix.internal.coreextensions

import com.sytenix.data.TransportationNetworkDataset
import com.sytenix.data.WfsFeatureTable
import com.sytenix.internal.jni.CoreElement
import com.sytenix.location.WifiReading
import com.sytenix.mapping.Worldview
import com.sytenix.mapping.layers.WfsLayerInfo
import com.sytenix.mapping.layers.WmsFeature
import com.sytenix.mapping.layers.WmsLayerInfo
import com.sytenix.mapping.layers.WmsSublayer
import com.sytenix.mapping.layers.WmtsLayerInfo
import com.sytenix.mapping.layers.WmtsTileMatrix
import com.sytenix.mapping.layers.WmtsTileMatrixSet
import com.sytenix.mapping.layers.vectortiles.VectorTileCache
import com.sytenix.mapping.symbology.UniqueValue
import com.sytenix.mapping.symbology.VectorMarkerSymbolElement
import com.sytenix.navigation.TrackingStatus
import com.sytenix.tasks.JobImpl
import com.sytenix.tasks.networkanalysis.TravelMode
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

// Converters from a CoreElement's value to the matching public API type.

private fun toPublicLambda445(element: CoreElement): Any? = element.valueAsTrackingStatus.run {
    // Each one-argument converter reads one typed value from the element and passes it, as the run
    // receiver, to the matching public type's Factory.convertToPublic. The result is typed Any?,
    // so callers must cast it to the public type they expect.
    TrackingStatus.Factory.convertToPublic(this)
}

private fun toPublicLambda446(element: CoreElement): Any? = element.valueAsTransportationNetworkDataset.run {
    TransportationNetworkDataset.Factory.convertToPublic(this)
}

private fun toPublicLambda447(element: CoreElement): Any? = element.valueAsTravelMode.run {
    TravelMode.Factory.convertToPublic(this)
}

// The unsigned integer converters read from the first element; the second one is ignored.
private fun toPublicLambda448(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    // Unlike the other converters, no factory is called here. The getter's value is returned
    // unchanged and boxed into Any?, and the same holds for the other unsigned converters.
    valueAsUInt16
}

private fun toPublicLambda449(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    valueAsUInt32
}

private fun toPublicLambda450(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    valueAsUInt64
}

private fun toPublicLambda451(element: CoreElement, unusedElement: CoreElement): Any? = element.run {
    // UInt8 is numbered after UInt64, so the number in these converter names does not follow bit
    // width.
    valueAsUInt8
}

private fun toPublicLambda452(element: CoreElement): Any? = element.valueAsUniqueValue.run {
    UniqueValue.Factory.convertToPublic(this)
}

private fun toPublicLambda453(element: CoreElement): Any? = element.valueAsUtilityAssetGroup.run {
    UtilityAssetGroup.Factory.convertToPublic(this)
}

private fun toPublicLambda454(element: CoreElement): Any? = element.valueAsUtilityAssetType.run {
    UtilityAssetType.Factory.convertToPublic(this)
}

private fun toPublicLambda455(element: CoreElement): Any? = element.valueAsUtilityAssociation.run {
    UtilityAssociation.Factory.convertToPublic(this)
}

private fun toPublicLambda456(element: CoreElement): Any? = element.valueAsUtilityAssociationGroupResult.run {
    UtilityAssociationGroupResult.Factory.convertToPublic(this)
}

private fun toPublicLambda457(element: CoreElement): Any? = element.valueAsUtilityAssociationResult.run {
    UtilityAssociationResult.Factory.convertToPublic(this)
}

private fun toPublicLambda458(element: CoreElement): Any? = element.valueAsUtilityAssociationsFilter.run {
    UtilityAssociationsFilter.Factory.convertToPublic(this)
}

private fun toPublicLambda459(element: CoreElement): Any? = element.valueAsUtilityAssociationsFilterResult.run {
    UtilityAssociationsFilterResult.Factory.convertToPublic(this)
}

private fun toPublicLambda460(element: CoreElement): Any? = element.valueAsUtilityCategory.run {
    UtilityCategory.Factory.convertToPublic(this)
}

private fun toPublicLambda461(element: CoreElement): Any? = element.valueAsUtilityDomainNetwork.run {
    UtilityDomainNetwork.Factory.convertToPublic(this)
}

private fun toPublicLambda462(element: CoreElement): Any? = element.valueAsUtilityElement.run {
    UtilityElement.Factory.convertToPublic(this)
}

private fun toPublicLambda463(element: CoreElement): Any? = element.valueAsUtilityFunctionTraceResult.run {
    UtilityFunctionTraceResult.Factory.convertToPublic(this)
}

private fun toPublicLambda464(element: CoreElement): Any? = element.valueAsUtilityGeometryTraceResult.run {
    UtilityGeometryTraceResult.Factory.convertToPublic(this)
}

private fun toPublicLambda465(element: CoreElement): Any? = element.valueAsUtilityNamedTraceConfiguration.run {
    UtilityNamedTraceConfiguration.Factory.convertToPublic(this)
}

private fun toPublicLambda466(element: CoreElement): Any? = element.valueAsUtilityNetwork.run {
    UtilityNetwork.Factory.convertToPublic(this)
}

private fun toPublicLambda467(element: CoreElement): Any? = element.valueAsUtilityNetworkAttribute.run {
    UtilityNetworkAttribute.Factory.convertToPublic(this)
}

private fun toPublicLambda468(element: CoreElement): Any? = element.valueAsUtilityNetworkSource.run {
    UtilityNetworkSource.Factory.convertToPublic(this)
}

private fun toPublicLambda469(element: CoreElement): Any? = element.valueAsUtilityNetworkState.run {
    UtilityNetworkState.Factory.convertToPublic(this)
}

private fun toPublicLambda470(element: CoreElement): Any? = element.valueAsUtilityPropagator.run {
    UtilityPropagator.Factory.convertToPublic(this)
}

private fun toPublicLambda471(element: CoreElement): Any? = element.valueAsUtilityRule.run {
    UtilityRule.Factory.convertToPublic(this)
}

private fun toPublicLambda472(element: CoreElement): Any? = element.valueAsUtilityTerminal.run {
    UtilityTerminal.Factory.convertToPublic(this)
}

private fun toPublicLambda473(element: CoreElement): Any? = element.valueAsUtilityTerminalConfiguration.run {
    UtilityTerminalConfiguration.Factory.convertToPublic(this)
}

private fun toPublicLambda474(element: CoreElement): Any? = element.valueAsUtilityTerminalConfigurationPath.run {
    UtilityTerminalConfigurationPath.Factory.convertToPublic(this)
}

private fun toPublicLambda475(element: CoreElement): Any? = element.valueAsUtilityTerminalPath.run {
    UtilityTerminalPath.Factory.convertToPublic(this)
}

private fun toPublicLambda476(element: CoreElement): Any? = element.valueAsUtilityTier.run {
    UtilityTier.Factory.convertToPublic(this)
}

private fun toPublicLambda477(element: CoreElement): Any? = element.valueAsUtilityTierGroup.run {
    UtilityTierGroup.Factory.convertToPublic(this)
}

private fun toPublicLambda478(element: CoreElement): Any? = element.valueAsUtilityTraceFunction.run {
    UtilityTraceFunction.Factory.convertToPublic(this)
}

private fun toPublicLambda479(element: CoreElement): Any? = element.valueAsUtilityTraceFunctionBarrier.run {
    UtilityTraceFunctionBarrier.Factory.convertToPublic(this)
}

private fun toPublicLambda480(element: CoreElement): Any? = element.valueAsUtilityTraceFunctionOutput.run {
    UtilityTraceFunctionOutput.Factory.convertToPublic(this)
}

private fun toPublicLambda481(element: CoreElement): Any? = element.valueAsUtilityTraceResult.run {
    UtilityTraceResult.Factory.convertToPublic(this)
}

private fun toPublicLambda482(element: CoreElement): Any? = element.valueAsUtilityTraceResultType.run {
    UtilityTraceResultType.Factory.convertToPublic(this)
}

private fun toPublicLambda483(element: CoreElement): Any? = element.valueAsVectorMarkerSymbolElement.run {
    VectorMarkerSymbolElement.Factory.convertToPublic(this)
}

private fun toPublicLambda484(element: CoreElement): Any? = element.valueAsVectorTileCache.run {
    VectorTileCache.Factory.convertToPublic(this)
}

/**
 * The getter spells WFS in capitals while the public type is WfsFeatureTable. Getter and factory
 * are paired here by hand, so renaming either side means updating this line.
 */
private fun toPublicLambda485(element: CoreElement): Any? = element.valueAsWFSFeatureTable.run {
    WfsFeatureTable.Factory.convertToPublic(this)
}

private fun toPublicLambda486(element: CoreElement): Any? = element.valueAsWFSLayerInfo.run {
    WfsLayerInfo.Factory.convertToPublic(this)
}

private fun toPublicLambda487(element: CoreElement): Any? = element.valueAsWifiReading.run {
    WifiReading.Factory.convertToPublic(this)
}

/**
 * The WMS getters are paired by hand with the Wms-prefixed public types, as with WFS above.
 */
private fun toPublicLambda488(element: CoreElement): Any? = element.valueAsWMSFeature.run {
    WmsFeature.Factory.convertToPublic(this)
}

private fun toPublicLambda489(element: CoreElement): Any? = element.valueAsWMSLayerInfo.run {
    WmsLayerInfo.Factory.convertToPublic(this)
}

private fun toPublicLambda490(element: CoreElement): Any? = element.valueAsWMSSublayer.run {
    WmsSublayer.Factory.convertToPublic(this)
}

/**
 * Likewise, the WMTS getters are paired by hand with the Wmts-prefixed public types.
 */
private fun toPublicLambda491(element: CoreElement): Any? = element.valueAsWMTSLayerInfo.run {
    WmtsLayerInfo.Factory.convertToPublic(this)
}

private fun toPublicLambda492(element: CoreElement): Any? = element.valueAsWMTSTileMatrix.run {
    WmtsTileMatrix.Factory.convertToPublic(this)
}

private fun toPublicLambda493(element: CoreElement): Any? = element.valueAsWMTSTileMatrixSet.run {
    WmtsTileMatrixSet.Factory.convertToPublic(this)
}

private fun toPublicLambda494(element: CoreElement): Any? = element.valueAsWorldview.run {
    Worldview.Factory.convertToPublic(this)
}

private fun toPublicLambda495(element: CoreElement): Any? =
    element.valueAsJob.run {
        // Job values go through JobImpl.Factory rather than a factory on a public type of the same
        // name, so the object returned comes from JobImpl's factory.
        JobImpl.Factory.convertToPublic(this)
    }

// Element types without a public counterpart convert to null.
private fun toPublicLambda496(element: CoreElement): Any? =
    null

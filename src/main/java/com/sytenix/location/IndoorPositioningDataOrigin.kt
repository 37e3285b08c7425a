package com.sytenix.location

import com.sytenix.internal.jni.CoreIndoorPositioningDataOrigin
import com.sytenix.internal.jni.CoreIndoorPositioningDefinition

/**
 * Describes where indoor positioning data is read from.
 */
public sealed class IndoorPositioningDataOrigin(
    internal val coreIndoorPositioningDataOrigin: CoreIndoorPositioningDataOrigin
) {
    /**
     * A geodatabase locally loaded with locator features in the same FeatureDataset as the
     * positioning features.
     */
    public object Geodatabase : IndoorPositioningDataOrigin(
        CoreIndoorPositioningDataOrigin.GEODATABASE
    )

    /**
     * Loadable locator and positioning features from a [IndoorPositioningTableInfo] object.
     *
     * @param tableInfo the [IndoorPositioningTableInfo] object.
     */
    public data class PositioningTable(val tableInfo: IndoorPositioningTableInfo?) :
        IndoorPositioningDataOrigin(CoreIndoorPositioningDataOrigin.POSITIONINGTABLE)

    /**
     * A service geodatabase URL stored in service_geodatabase_url attribute of an
     * IndoorPositioningDefinition json file.
     *
     * @param url the url of the service geodatabase.
     */
    public data class ServiceGeodatabase(val url: String) :
        IndoorPositioningDataOrigin(CoreIndoorPositioningDataOrigin.SERVICEGEODATABASE)

    /**
     * The definition is passed as well because the positioning table and the service geodatabase
     * URL are read from it, not from the core enum.
     */
    public object Factory {
        public fun convertToPublic(
            coreIndoorPositioningDataOrigin: CoreIndoorPositioningDataOrigin,
            coreIndoorPositioningDefinition: CoreIndoorPositioningDefinition
        ): IndoorPositioningDataOrigin = when (coreIndoorPositioningDataOrigin) {
            CoreIndoorPositioningDataOrigin.GEODATABASE -> {
                // Geodatabase carries no data, so the same object is returned on every call.
                Geodatabase
            }

            CoreIndoorPositioningDataOrigin.POSITIONINGTABLE -> {
                // PositioningTable accepts a null table info, so no check is made here.
                val indoorPositioningTableInfo = IndoorPositioningTableInfo.Factory.convertToPublic(
                    coreIndoorPositioningDefinition.positioningTableInfo
                )
                PositioningTable(indoorPositioningTableInfo)
            }

            CoreIndoorPositioningDataOrigin.SERVICEGEODATABASE -> {
                val serviceGeodatabaseURL = coreIndoorPositioningDefinition.serviceGeodatabaseURL
                // Each call builds a new instance, but data class equality compares by url, so
                // equal URLs give equal origins.
                ServiceGeodatabase(serviceGeodatabaseURL)
            }
        }
    }
}

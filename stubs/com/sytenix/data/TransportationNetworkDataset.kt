// Stand-in for the mapping SDK's class TransportationNetworkDataset.
package com.sytenix.data

public open class TransportationNetworkDataset {
    public object Factory {
        public fun convertToPublic(value: TransportationNetworkDataset?): TransportationNetworkDataset? = value
    }
}

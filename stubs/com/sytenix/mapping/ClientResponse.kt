// Stand-in for the mapping SDK's class ClientResponse.
package com.sytenix.mapping

public open class ClientResponse {
    public object Factory {
        public fun convertToPublic(value: ClientResponse?): ClientResponse? = value
    }
}

// Stand-in for the mapping SDK's class RequestAttachment.
package com.sytenix.mapping

public open class RequestAttachment {
    public object Factory {
        public fun convertToPublic(value: RequestAttachment?): RequestAttachment? = value
    }
}

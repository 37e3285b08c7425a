// Stand-in for the mapping SDK's native-core enum CoreHTTPOperation.
package com.sytenix.internal.jni

public enum class CoreHTTPOperation {
    GET,
    MULTIPARTPOST,
    POST,
    RAWPOST
}

// Stand-in for the mapping SDK's ArcGISAuthenticationException: a request failed for want of a valid credential.
package com.sytenix.exceptions

public open class ArcGISAuthenticationException(message: String, cause: Throwable? = null) : Exception(message, cause)

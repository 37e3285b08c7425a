// Stand-in for the mapping SDK's class HttpClientRequest.
package com.sytenix.httpcore.internal

public open class HttpClientRequest

// Stand-in for the mapping SDK's class BaseRequest.
package com.sytenix.httpcore

public open class BaseRequest

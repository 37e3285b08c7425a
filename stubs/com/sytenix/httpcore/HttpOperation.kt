// Stand-in for the mapping SDK's class HttpOperation.
package com.sytenix.httpcore

public open class HttpOperation

// Stand-in for the mapping SDK's class Response.
package com.sytenix.httpcore

public open class Response

// Stand-in for the mapping SDK's class Url.
package com.sytenix.httpcore

public open class Url

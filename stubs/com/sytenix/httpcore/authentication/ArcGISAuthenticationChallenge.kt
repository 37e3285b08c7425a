// Stand-in for the mapping SDK's class ArcGISAuthenticationChallenge.
package com.sytenix.httpcore.authentication

public open class ArcGISAuthenticationChallenge

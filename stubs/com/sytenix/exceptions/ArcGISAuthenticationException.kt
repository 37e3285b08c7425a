// Stand-in for the mapping SDK's class ArcGISAuthenticationException.
package com.sytenix.exceptions

public open class ArcGISAuthenticationException

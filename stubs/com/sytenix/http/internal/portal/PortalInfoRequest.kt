// Stand-in for the mapping SDK's class PortalInfoRequest.
package com.sytenix.http.internal.portal

public open class PortalInfoRequest

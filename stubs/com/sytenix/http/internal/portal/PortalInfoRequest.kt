// Stand-in for the mapping SDK's request of a portal's self-description (portals/self).
package com.sytenix.http.internal.portal

import com.sytenix.portal.Portal

internal class PortalInfoRequest(url: String, connection: Portal.Connection) :
    PortalRequest(url, "portals/self") {
    override val parameters = mapOf("culture" to java.util.Locale.getDefault().toLanguageTag())
}

// Stand-in for the mapping SDK's PortalHelperServices: URLs of the portal's helper services.
package com.sytenix.portal

import kotlinx.serialization.Serializable

@Serializable
public class PortalHelperServices(
    public val geocode: List<HelperService> = emptyList(),
    public val routing: HelperService? = null,
    public val geometry: HelperService? = null,
    public val printTask: HelperService? = null
) {
    @Serializable
    public class HelperService(public val url: String = "", public val name: String? = null)
}

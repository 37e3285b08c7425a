// Stand-in for the mapping SDK's SubscriptionInfo of an organisation.
package com.sytenix.portal

import kotlinx.serialization.Serializable

@Serializable
public class SubscriptionInfo(
    public val id: String? = null,
    public val type: String? = null,
    public val state: String? = null,
    public val expDate: Long? = null
)

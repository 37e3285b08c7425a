// Stand-in for the mapping SDK's PortalItemRelationshipDirection.
package com.sytenix.portal

public enum class PortalItemRelationshipDirection(internal val value: String) { Forward("forward"), Reverse("reverse") }

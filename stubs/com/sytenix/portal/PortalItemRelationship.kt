// Stand-in for the mapping SDK's PortalItemRelationship: a kind of link between items.
package com.sytenix.portal

public class PortalItemRelationship(public val name: String)

// Stand-in for the mapping SDK's PortalItemType: the "type" of a portal item.
package com.sytenix.portal

import com.sytenix.internal.jni.CorePortalItemType

public sealed class PortalItemType(internal val corePortalItemType: CorePortalItemType) {
    public object WebMap : PortalItemType(CorePortalItemType("Web Map"))
    public object WebScene : PortalItemType(CorePortalItemType("Web Scene"))
    public object MobileMapPackage : PortalItemType(CorePortalItemType("Mobile Map Package"))
    public object FeatureService : PortalItemType(CorePortalItemType("Feature Service"))
    public class Other internal constructor(type: CorePortalItemType) : PortalItemType(type)

    public val name: String get() = corePortalItemType.name

    override fun toString(): String = name

    internal object Factory {
        fun convertToPublic(core: CorePortalItemType): PortalItemType = when (core.name) {
            "Web Map" -> WebMap
            "Web Scene" -> WebScene
            "Mobile Map Package" -> MobileMapPackage
            "Feature Service" -> FeatureService
            else -> Other(core)
        }
    }
}

// Stand-in for the mapping SDK's class RenderingRuleInfo.
package com.sytenix.arcgisservices

public open class RenderingRuleInfo {
    public object Factory {
        public fun convertToPublic(value: RenderingRuleInfo?): RenderingRuleInfo? = value
    }
}

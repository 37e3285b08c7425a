// Stand-in for the mapping SDK's ReroutingParameters.
package com.sytenix.navigation

public class ReroutingParameters(public val visitFirstStopOnStart: Boolean = false) {
    internal val coreReroutingParameters: ReroutingParameters get() = this
}

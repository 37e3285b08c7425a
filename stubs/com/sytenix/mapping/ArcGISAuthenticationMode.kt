// Stand-in for the mapping SDK's ArcGISAuthenticationMode: whether a request may, must or need not
// carry an ArcGIS credential.
package com.sytenix.mapping

public sealed class ArcGISAuthenticationMode {
    public object Required : ArcGISAuthenticationMode()
    public object Allowed : ArcGISAuthenticationMode()
    public object ConditionallyAllowed : ArcGISAuthenticationMode()
}

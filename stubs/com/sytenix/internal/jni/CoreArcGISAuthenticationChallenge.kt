// Stand-in for the mapping SDK's native-core ArcGIS authentication challenge: the URL that needs a credential.
package com.sytenix.internal.jni

public class CoreArcGISAuthenticationChallenge(public val requestURL: String)

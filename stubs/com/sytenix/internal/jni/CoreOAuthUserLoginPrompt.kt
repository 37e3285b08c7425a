// Stand-in for the mapping SDK's native-core OAuth/IAP login prompt: the authorize URL and the
// bundle the sign-in was started with.
package com.sytenix.internal.jni

public class CoreOAuthUserLoginPrompt(public val authorizeUrl: String, public val context: Any?)

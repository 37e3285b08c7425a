// Stand-in for the mapping SDK's native-core IAP logout prompt.
package com.sytenix.internal.jni

public class CoreOAuthUserLogoutPrompt(public val logoutUrl: String, public val context: Any?)

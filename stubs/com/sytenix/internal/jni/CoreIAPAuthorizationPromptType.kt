// Stand-in for the mapping SDK's native-core enum CoreIAPAuthorizationPromptType.
package com.sytenix.internal.jni

public enum class CoreIAPAuthorizationPromptType {
    CONSENT,
    LOGIN,
    NONE,
    SELECTACCOUNT,
    UNSPECIFIED
}

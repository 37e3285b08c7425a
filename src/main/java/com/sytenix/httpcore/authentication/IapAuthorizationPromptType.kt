package com.sytenix.httpcore.authentication

import com.sytenix.internal.jni.CoreIAPAuthorizationPromptType

/**
 * The type of authorization prompt that may need to be shown in the user interface.
 */
public sealed class IapAuthorizationPromptType(internal val coreIapAuthorizationPromptType: CoreIAPAuthorizationPromptType) {

    /**
     * The prompt type is not specified.
     */
    public data object Unspecified : IapAuthorizationPromptType(CoreIAPAuthorizationPromptType.UNSPECIFIED)

    /**
     * No authorization prompt is necessary.
     */
    public data object None : IapAuthorizationPromptType(CoreIAPAuthorizationPromptType.NONE)

    /**
     * User login is necessary.
     */
    public data object Login : IapAuthorizationPromptType(CoreIAPAuthorizationPromptType.LOGIN)

    /**
     * Some consent from the user is necessary. An example might be agreeing to usage terms.
     */
    public data object Consent : IapAuthorizationPromptType(CoreIAPAuthorizationPromptType.CONSENT)

    /**
     * The target resource needs the usage of a specific account in the user's personal domain.
     */
    public data object SelectAccount : IapAuthorizationPromptType(CoreIAPAuthorizationPromptType.SELECTACCOUNT)

    internal object Factory {

        /**
         * Inverse of the constructor arguments above. Each new subclass needs a branch here, or
         * its core value reaches the else branch.
         */
        fun convertToPublic(coreIapAuthorizationPromptType: CoreIAPAuthorizationPromptType): IapAuthorizationPromptType =
            when (coreIapAuthorizationPromptType) {
                CoreIAPAuthorizationPromptType.UNSPECIFIED -> Unspecified
                CoreIAPAuthorizationPromptType.NONE -> None
                CoreIAPAuthorizationPromptType.LOGIN -> Login
                CoreIAPAuthorizationPromptType.CONSENT -> Consent
                // Any core value not listed above throws IllegalArgumentException rather than
                // mapping to Unspecified.
                CoreIAPAuthorizationPromptType.SELECTACCOUNT -> SelectAccount
                else -> throw IllegalArgumentException("Could not convert internal CoreIAPAuthorizationPromptType enum value to public type.")
            }
    }
}

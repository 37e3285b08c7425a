// Stand-in for the mapping SDK's native-core callback CoreOAuthUserLogoutCallbackListener.
package com.sytenix.internal.jni;

public interface CoreOAuthUserLogoutCallbackListener {
    void oAuthUserLogout(CoreOAuthUserLogoutPrompt prompt);
}

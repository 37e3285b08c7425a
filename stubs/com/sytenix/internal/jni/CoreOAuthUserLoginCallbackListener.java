// Stand-in for the mapping SDK's native-core callback CoreOAuthUserLoginCallbackListener.
package com.sytenix.internal.jni;

public interface CoreOAuthUserLoginCallbackListener {
    void oAuthUserLogin(CoreOAuthUserLoginPrompt prompt);
}

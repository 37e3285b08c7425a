// Stand-in for the mapping SDK's native-core callback CoreIssuedChallengeCallbackListener.
package com.sytenix.internal.jni;

public interface CoreIssuedChallengeCallbackListener {
    void issuedChallenge(CoreArcGISAuthenticationChallenge challenge);
}

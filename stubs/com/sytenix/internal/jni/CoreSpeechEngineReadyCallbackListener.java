// Stand-in for the mapping SDK's native-core callback CoreSpeechEngineReadyCallbackListener.
package com.sytenix.internal.jni;

public interface CoreSpeechEngineReadyCallbackListener {
    void speechEngineReady(CoreElement readyToSpeak);
}

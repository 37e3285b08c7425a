// Stand-in for the mapping SDK's native-core callback asking whether the speech engine is ready.
package com.sytenix.internal.jni;

public interface CoreSpeechEngineReadyCallbackListener {
    void speechEngineReady(CoreElementHolder readyToSpeak);
}

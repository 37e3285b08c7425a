// Stand-in for the mapping SDK's native-core callback CoreNewVoiceGuidanceCallbackListener.
package com.sytenix.internal.jni;

public interface CoreNewVoiceGuidanceCallbackListener {
    void newVoiceGuidance(Object voiceGuidance);
}

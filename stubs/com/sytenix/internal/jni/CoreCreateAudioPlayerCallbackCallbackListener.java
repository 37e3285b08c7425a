// Stand-in for the mapping SDK's native-core callback CoreCreateAudioPlayerCallbackCallbackListener.
package com.sytenix.internal.jni;

public interface CoreCreateAudioPlayerCallbackCallbackListener {
    void createAudioPlayer(Object audioPlayer);
}

// Stand-in for the mapping SDK's native-core callback CoreBeaconsDiscoveredCallbackListener.
package com.sytenix.internal.jni;

public interface CoreBeaconsDiscoveredCallbackListener {
    void beaconsDiscovered(CoreVector beacons);
}

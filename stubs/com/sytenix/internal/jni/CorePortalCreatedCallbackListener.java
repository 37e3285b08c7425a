// Stand-in for the mapping SDK's native-core callback CorePortalCreatedCallbackListener.
package com.sytenix.internal.jni;

public interface CorePortalCreatedCallbackListener {
    void portalCreated(CorePortal portal);
}

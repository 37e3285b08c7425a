// Stand-in for the mapping SDK's link from a Portal to a native-core element: the element carries
// the portal's core object.
package com.sytenix.portal

import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementType

internal val Portal.coreElementForPortal: CoreElement
    get() = CoreElement.fromValue(corePortal, CoreElementType.PORTAL)

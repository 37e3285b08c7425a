// Stand-in for the mapping SDK's links from its list wrapper to a native-core array element.
package com.sytenix.internal.collections

import com.sytenix.internal.jni.CoreElement
import com.sytenix.internal.jni.CoreElementType

internal val ListImpl<*>.coreElementForArray: CoreElement
    get() = CoreElement.fromValue(coreArray, CoreElementType.ARRAY)

// Stand-in for the mapping SDK's CoreElementAuthConverter: reads authentication values out of
// native-core elements, which here carry the values themselves.
package com.sytenix.httpcore.authentication

import com.sytenix.internal.jni.CoreElement

public object CoreElementAuthConverter {
    public fun fromCoreElement(element: CoreElement): Any? = element.value
}

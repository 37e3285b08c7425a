// Stand-in for the mapping SDK's native-core CoreArrayObservable: a read-only list of core elements
// that reports additions and removals.
package com.sytenix.internal.jni;

public class CoreArrayObservable extends CoreVector {
    public CoreArrayObservable(CoreElementType valueType) { super(valueType); }
}

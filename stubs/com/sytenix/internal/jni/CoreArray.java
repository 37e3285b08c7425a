// Stand-in for the mapping SDK's native-core CoreArray: an immutable list of core elements.
package com.sytenix.internal.jni;

import java.util.ArrayList;
import java.util.List;

public class CoreArray {
    private final List<CoreElement> elements;
    private final CoreElementType valueType;

    public CoreArray(CoreElementType valueType, List<CoreElement> elements) {
        this.valueType = valueType;
        this.elements = new ArrayList<>(elements);
    }

    public CoreElementType getValueType() { return valueType; }
    public long getSize() { return elements.size(); }
    public CoreElement at(long index) { return elements.get((int) index); }
}

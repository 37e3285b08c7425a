// Stand-in for the mapping SDK's native-core CoreVector: a list of core elements of one value type
// that reports additions and removals to its listeners.
package com.sytenix.internal.jni;

import java.util.ArrayList;
import java.util.List;

public class CoreVector {
    protected final List<CoreElement> elements = new ArrayList<>();
    private final CoreElementType valueType;
    private CoreElementAddedCallbackListener added;
    private CoreElementRemovedCallbackListener removed;

    public CoreVector(CoreElementType valueType) { this.valueType = valueType; }

    public CoreElementType getValueType() { return valueType; }
    public long getSize() { return elements.size(); }
    public CoreElement at(long index) { return elements.get((int) index); }

    public void setElementAddedCallback(CoreElementAddedCallbackListener listener) { added = listener; }
    public void setElementRemovedCallback(CoreElementRemovedCallbackListener listener) { removed = listener; }

    public long add(CoreElement element) {
        elements.add(element);
        if (added != null) added.elementAdded(elements.size() - 1, element);
        return elements.size() - 1;
    }

    public void insert(long index, CoreElement element) {
        elements.add((int) index, element);
        if (added != null) added.elementAdded(index, element);
    }

    public void remove(long index) {
        CoreElement element = elements.remove((int) index);
        if (removed != null) removed.elementRemoved(index, element);
    }

    public void removeAll() {
        while (!elements.isEmpty()) remove(elements.size() - 1);
    }
}

// Stand-in for the mapping SDK's native-core CoreDictionary: core-element keys mapped to core-element
// values, kept in insertion order.
package com.sytenix.internal.jni;

import java.util.LinkedHashMap;
import java.util.Map;

public class CoreDictionary {
    private final CoreElementType keyType;
    private final CoreElementType valueType;
    private final Map<Object, CoreElement[]> entries = new LinkedHashMap<>();

    public CoreDictionary(CoreElementType keyType, CoreElementType valueType) {
        this.keyType = keyType;
        this.valueType = valueType;
    }

    public CoreElementType getKeyType() { return keyType; }
    public CoreElementType getValueType() { return valueType; }
    public long getSize() { return entries.size(); }

    public void insert(CoreElement key, CoreElement value) { entries.put(key.getValue(), new CoreElement[] {key, value}); }
    public CoreElement at(CoreElement key) {
        CoreElement[] entry = entries.get(key.getValue());
        return entry == null ? null : entry[1];
    }
    public boolean contains(CoreElement key) { return entries.containsKey(key.getValue()); }
    public void remove(CoreElement key) { entries.remove(key.getValue()); }
    public void removeAll() { entries.clear(); }

    /** The keys, in insertion order. */
    public CoreArray getKeys() {
        java.util.List<CoreElement> keys = new java.util.ArrayList<>();
        for (CoreElement[] e : entries.values()) keys.add(e[0]);
        return new CoreArray(keyType, keys);
    }
}

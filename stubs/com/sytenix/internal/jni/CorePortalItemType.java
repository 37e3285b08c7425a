// Stand-in for the mapping SDK's native-core portal item type: the item's "type" string.
package com.sytenix.internal.jni;

public class CorePortalItemType {
    private final String name;
    public CorePortalItemType(String name) { this.name = name; }
    public String getName() { return name; }
    @Override public boolean equals(Object o) { return o instanceof CorePortalItemType && ((CorePortalItemType) o).name.equals(name); }
    @Override public int hashCode() { return name.hashCode(); }
    @Override public String toString() { return name; }
}

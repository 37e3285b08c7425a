// Stand-in for the mapping SDK's native-core CoreGUID: a 128-bit identifier held as its text form.
package com.sytenix.internal.jni;

public class CoreGUID {
    private final String text;
    public CoreGUID(String text) { this.text = text; }
    @Override public String toString() { return text; }
    @Override public boolean equals(Object o) { return o instanceof CoreGUID && ((CoreGUID) o).text.equalsIgnoreCase(text); }
    @Override public int hashCode() { return text.toLowerCase().hashCode(); }
}

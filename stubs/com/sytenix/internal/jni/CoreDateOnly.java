// Stand-in for the mapping SDK's native-core CoreDateOnly, held as its ISO-8601 text.
package com.sytenix.internal.jni;

public class CoreDateOnly {
    private final String text;
    public CoreDateOnly(String text) { this.text = text; }
    @Override public String toString() { return text; }
}

// Stand-in for the mapping SDK's native-core CoreTimeOnly, held as its ISO-8601 text.
package com.sytenix.internal.jni;

public class CoreTimeOnly {
    private final String text;
    public CoreTimeOnly(String text) { this.text = text; }
    @Override public String toString() { return text; }
}

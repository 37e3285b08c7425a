// Stand-in for the mapping SDK's native-core CoreRGBColor: a colour packed as RGBA bytes.
package com.sytenix.internal.jni;

public class CoreRGBColor extends CoreColor {
    private final long rgba;
    public CoreRGBColor(long rgba) { this.rgba = rgba; }
    public long getRgba() { return rgba; }
}

// Stand-in for the mapping SDK's native-core loadable image: an image known by its URI.
package com.sytenix.internal.jni;

public class CoreLoadableImage {
    private final String uri;
    public CoreLoadableImage(String uri) { this.uri = uri; }
    public String getUri() { return uri; }
}

// Stand-in for the mapping SDK's Resourceable: something that uses downloadable resources (voice
// guidance sounds and the like) from a folder.
package com.sytenix

public interface Resourceable {
    public var resourcePath: String?
}

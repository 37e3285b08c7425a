// Stand-in for the mapping SDK's JsonSerializable: something that writes itself as JSON.
package com.sytenix.io

public interface JsonSerializable {
    public fun toJson(): String
}

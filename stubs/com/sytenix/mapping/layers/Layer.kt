// Stand-in for the mapping SDK's class Layer.
package com.sytenix.mapping.layers

public open class Layer {
    public object Factory {
        public fun convertToPublic(value: Layer?): Layer? = value
    }
}

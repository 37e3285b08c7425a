// Stand-in for the mapping SDK's class GenerateLayerOption.
package com.sytenix.tasks.geodatabase

public open class GenerateLayerOption {
    public object Factory {
        public fun convertToPublic(value: GenerateLayerOption?): GenerateLayerOption? = value
    }
}

// Stand-in for the mapping SDK's class GenerateGeodatabaseParameters.
package com.sytenix.tasks.geodatabase

public open class GenerateGeodatabaseParameters {
    public object Factory {
        public fun convertToPublic(value: GenerateGeodatabaseParameters?): GenerateGeodatabaseParameters? = value
    }
}

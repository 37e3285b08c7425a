// Stand-in for the mapping SDK's class LocatorAttribute.
package com.sytenix.tasks.geocode

public open class LocatorAttribute {
    public object Factory {
        public fun convertToPublic(value: LocatorAttribute?): LocatorAttribute? = value
    }
}

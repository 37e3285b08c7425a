// Stand-in for the mapping SDK's class ClassBreak.
package com.sytenix.mapping.symbology

public open class ClassBreak {
    public object Factory {
        public fun convertToPublic(value: ClassBreak?): ClassBreak? = value
    }
}

// Stand-in for the mapping SDK's class ExtensionLicense.
package com.sytenix

public open class ExtensionLicense {
    public object Factory {
        public fun convertToPublic(value: ExtensionLicense?): ExtensionLicense? = value
    }
}

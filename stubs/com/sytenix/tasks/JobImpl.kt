// Stand-in for the mapping SDK's class JobImpl.
package com.sytenix.tasks

public open class JobImpl {
    public object Factory {
        public fun convertToPublic(value: JobImpl?): JobImpl? = value
    }
}

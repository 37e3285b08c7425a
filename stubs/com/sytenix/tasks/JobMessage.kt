// Stand-in for the mapping SDK's class JobMessage.
package com.sytenix.tasks

public open class JobMessage {
    public object Factory {
        public fun convertToPublic(value: JobMessage?): JobMessage? = value
    }
}

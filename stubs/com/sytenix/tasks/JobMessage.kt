// Stand-in for the mapping SDK's JobMessage: a line a job reports while it runs.
package com.sytenix.tasks

public class JobMessage internal constructor(public val message: String) {
    public object Factory {
        public fun convertToPublic(value: JobMessage?): JobMessage? = value
    }
}

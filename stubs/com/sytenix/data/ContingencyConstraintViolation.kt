// Stand-in for the mapping SDK's class ContingencyConstraintViolation.
package com.sytenix.data

public open class ContingencyConstraintViolation {
    public object Factory {
        public fun convertToPublic(value: ContingencyConstraintViolation?): ContingencyConstraintViolation? = value
    }
}

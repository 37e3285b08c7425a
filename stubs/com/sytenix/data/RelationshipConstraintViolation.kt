// Stand-in for the mapping SDK's class RelationshipConstraintViolation.
package com.sytenix.data

public open class RelationshipConstraintViolation {
    public object Factory {
        public fun convertToPublic(value: RelationshipConstraintViolation?): RelationshipConstraintViolation? = value
    }
}

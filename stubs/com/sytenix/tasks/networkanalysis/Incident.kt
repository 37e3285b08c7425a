// Stand-in for the mapping SDK's class Incident.
package com.sytenix.tasks.networkanalysis

public open class Incident {
    public object Factory {
        public fun convertToPublic(value: Incident?): Incident? = value
    }
}

// Stand-in for the mapping SDK's class SuggestResult.
package com.sytenix.tasks.geocode

public open class SuggestResult {
    public object Factory {
        public fun convertToPublic(value: SuggestResult?): SuggestResult? = value
    }
}

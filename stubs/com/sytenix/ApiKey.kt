// Stand-in for the mapping SDK's ApiKey: the key sent as a token to ArcGIS location services.
package com.sytenix

public class ApiKey private constructor(public val key: String) {
    override fun toString(): String = key

    public companion object {
        public fun create(key: String): ApiKey? = key.takeIf { it.isNotBlank() }?.let { ApiKey(it) }
    }
}

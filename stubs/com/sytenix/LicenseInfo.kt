// Stand-in for the mapping SDK's LicenseInfo: licence details a portal hands to a signed-in user,
// as JSON ({"level": "basic", "expires": <epoch ms>, ...}).
package com.sytenix

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

public class LicenseInfo private constructor(
    internal val json: String,
    internal val licenseLevel: LicenseLevel,
    public val expiry: Long?
) {
    internal fun isExpired(): Boolean = expiry != null && expiry < System.currentTimeMillis()

    public fun toJson(): String = json

    public companion object {
        /** Reads licence info JSON, or returns null if it cannot be read. */
        public fun fromJsonOrNull(json: String): LicenseInfo? = runCatching {
            val obj = Json.parseToJsonElement(json).jsonObject
            val level = when (obj["level"]?.jsonPrimitive?.content?.lowercase()) {
                "lite" -> LicenseLevel.Lite
                "basic" -> LicenseLevel.Basic
                "standard" -> LicenseLevel.Standard
                "advanced" -> LicenseLevel.Advanced
                else -> LicenseLevel.Developer
            }
            LicenseInfo(json, level, obj["expires"]?.jsonPrimitive?.longOrNull)
        }.getOrNull()
    }

    public object Factory {
        public fun convertToPublic(value: LicenseInfo?): LicenseInfo? = value
    }
}

/*
 * Holds a three-part numeric version, orders versions field by field with major first, and treats
 * two versions as equal exactly when that ordering finds them equal.
 */
package com.talderix.dravivio.services

data class AppVersion(
    val major: Int,
    val minor: Int,
    val patch: Int
) : Comparable<AppVersion> {

    companion object {
        /**
         * Parses the first three dot-separated parts as Ints; extra parts are ignored, and fewer
         * than three or non-numeric parts throw.
         */
        fun fromString(version: String): AppVersion {
            val parts = version.split(".")
            val result = AppVersion(
                parts[0].toInt(),
                parts[1].toInt(),
                parts[2].toInt()
            )
            return result
        }
    }

    override fun compareTo(other: AppVersion): Int {
        if (this.major != other.major) {
            return this.major.compareTo(other.major)
        }
        if (this.minor != other.minor) {
            return this.minor.compareTo(other.minor)
        }
        return this.patch.compareTo(other.patch)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is AppVersion) return false
        return this.compareTo(other) == 0
    }

    override fun hashCode(): Int {
        // Combines the fields as major*961 + minor*31 + patch, e.g. 1.2.3 gives 961 + 62 + 3 =
        // 1026.
        return major * 31 * 31 + minor * 31 + patch
    }

    override fun toString(): String {
        return "$major.$minor.$patch"
    }
}

/*
 * Describes a protected-and-package visibility as a k0_2 subclass whose shared INSTANCE is named
 * "protected_and_package" and marked as public API.
 */
package visibility

import E8.b0_2
import E8.e0
import E8.f0_2
import E8.g0_2
import E8.k0_2

internal class ProtectedAndPackageVisibility(name: String, isPublicAPI: Boolean) : k0_2(name, isPublicAPI) {
    /**
     * Unlike PackageVisibility, a match is tested with equals and b0_2.c yields null; e0.c and
     * f0_2.c give 1, anything else -1.
     */
    override fun a(visibility: k0_2): Int? =
        when {
            equals(visibility) -> 0
            visibility === b0_2.c -> null
            visibility === e0.c -> 1
            visibility === f0_2.c -> 1
            else -> -1
        }

    override fun b(): String = "protected/*protected and package*/"
    override fun c(): k0_2 = g0_2.c

    companion object {
        @JvmField
        val INSTANCE = ProtectedAndPackageVisibility("protected_and_package", true)
    }
}

/*
 * Describes a package-level visibility as a k0_2 subclass with one shared INSTANCE, named
 * "package" and marked as not public API.
 */
package visibility

import E8.e0
import E8.f0_2
import E8.g0_2
import E8.k0_2

internal class PackageVisibility(name: String, isPublicAPI: Boolean) : k0_2(name, isPublicAPI) {
    /**
     * Gives 0 for itself, 1 against e0.c or f0_2.c, and -1 for any other visibility; it never
     * returns null.
     */
    override fun a(visibility: k0_2): Int? =
        when {
            this === visibility -> 0
            visibility === e0.c -> 1
            visibility === f0_2.c -> 1

            else -> -1
        }

    override fun b(): String = "public/*package*/"

    override fun c(): k0_2 = g0_2.c

    companion object {
        @JvmField
        val INSTANCE = PackageVisibility("package", false)
    }
}

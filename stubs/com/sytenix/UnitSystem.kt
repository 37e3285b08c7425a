// Stand-in for the mapping SDK's UnitSystem.
package com.sytenix

public enum class UnitSystem {
    Imperial, Metric;

    internal val coreUnitSystem: UnitSystem get() = this

    internal object Factory {
        fun convertToPublic(value: UnitSystem): UnitSystem = value
    }
}

// Stand-in for the mapping SDK's WrapAroundMode.
package com.sytenix.mapping.view

public enum class WrapAroundMode {
    EnabledWhenSupported, Disabled;

    internal val coreWrapAroundMode: WrapAroundMode get() = this

    internal object Factory {
        fun convertToPublic(value: WrapAroundMode): WrapAroundMode = value
    }
}

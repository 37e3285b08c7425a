// Stand-in for the mapping SDK's view insets (dips the map keeps clear at each edge).
package com.sytenix.mapping.view

internal class Insets(val left: Double, val right: Double, val top: Double, val bottom: Double) {
    val coreInsets: Insets get() = this

    object Factory {
        fun convertToPublic(value: Insets?): Insets? = value
    }
}

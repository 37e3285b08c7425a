// Stand-in for the mapping SDK's ArcadeExpressionReturnType.
package com.sytenix.arcade

/**
 * Any core string not listed converts back to Automatic instead of failing.
 */
public sealed class ArcadeExpressionReturnType(internal val coreArcadeExpressionReturnType: kotlin.String) {
    public object Automatic : ArcadeExpressionReturnType("automatic")
    public object Number : ArcadeExpressionReturnType("number")
    public object String : ArcadeExpressionReturnType("string")
    public object Boolean : ArcadeExpressionReturnType("boolean")

    internal object Factory {
        fun convertToPublic(core: kotlin.String): ArcadeExpressionReturnType = when (core) {
            "number" -> Number
            "string" -> String
            "boolean" -> Boolean
            else -> Automatic
        }
    }
}

// Stand-in for the mapping SDK's SimpleFillSymbolStyle.
package com.sytenix.mapping.symbology

public enum class SimpleFillSymbolStyle { BackwardDiagonal, Cross, DiagonalCross, ForwardDiagonal, Horizontal, Null, Solid, Vertical }

// Stand-in for the mapping SDK's class UnitSystem.
package com.sytenix

public open class UnitSystem

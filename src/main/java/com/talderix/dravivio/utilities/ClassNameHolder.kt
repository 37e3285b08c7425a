/*
 * Holds the Class.toString() text of CommonUtils, which begins with "class ".
 */
package com.talderix.dravivio.utilities

object ClassNameHolder
{
    @JvmField
    val className = CommonUtils::class.java.toString()
}

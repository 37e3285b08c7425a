// Stand-in for the mapping SDK's IpsInfoMessage: a message of the indoor positioning engine.
package com.sytenix.location

public class IpsInfoMessage internal constructor(public val message: String) {
    internal object Factory {
        fun convertToPublic(core: Any?): IpsInfoMessage? = core?.let { IpsInfoMessage(it.toString()) }
    }
}

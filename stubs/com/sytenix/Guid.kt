// Stand-in for the mapping SDK's Guid: a 128-bit identifier written as "{XXXXXXXX-...}" text.
package com.sytenix

import com.sytenix.internal.jni.CoreGUID
import java.util.UUID

/**
 * Parses via UUID after trimming braces; toString gives uppercase text in braces.
 */
public class Guid(text: String) {
    private val uuid: UUID = UUID.fromString(text.trim('{', '}'))

    internal val coreGuid: CoreGUID get() = CoreGUID(toString())

    override fun toString(): String = "{" + uuid.toString().uppercase() + "}"
    override fun equals(other: Any?): Boolean = other is Guid && other.uuid == uuid
    override fun hashCode(): Int = uuid.hashCode()

    public object Factory {
        public fun convertToPublic(value: Guid?): Guid? = value
        public fun convertToPublic(core: CoreGUID?): Guid? = core?.let { Guid(it.toString()) }
    }
}

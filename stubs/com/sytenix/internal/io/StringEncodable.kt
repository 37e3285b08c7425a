// Stand-in for the mapping SDK's StringEncodable: a value of a sealed class written as a string.
package com.sytenix.internal.io

internal interface StringEncodable {
    val encoding: String
}

/** A StringEncodable with a case for strings no named case has. */
internal interface UnknownStringEncodable : StringEncodable

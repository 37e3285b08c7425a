// Stand-in for the mapping SDK's ResourceableImpl: keeps the resource folder of one object.
package com.sytenix

public class ResourceableImpl internal constructor(private val owner: Any) : Resourceable {
    override var resourcePath: String? = null
}

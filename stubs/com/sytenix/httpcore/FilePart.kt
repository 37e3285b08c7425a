// Stand-in for the mapping SDK's class FilePart.
package com.sytenix.httpcore

public open class FilePart

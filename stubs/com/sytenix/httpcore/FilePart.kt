// Stand-in for the mapping SDK's FilePart: one file sent in a multipart POST.
package com.sytenix.httpcore

public class FilePart(
    public val name: String,
    public val contentType: String?,
    public val filename: String,
    public val data: ByteArray,
)

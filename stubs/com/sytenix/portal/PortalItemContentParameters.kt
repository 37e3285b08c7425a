// Stand-in for the mapping SDK's PortalItemContentParameters: new content for an item, from a file,
// JSON text or a URL.
package com.sytenix.portal

import java.io.File

public sealed class PortalItemContentParameters

public class PortalItemFileContentParameters(public val file: File) : PortalItemContentParameters()

public class PortalItemJsonContentParameters(public val json: String) : PortalItemContentParameters()

public class PortalItemUrlContentParameters(public val url: String) : PortalItemContentParameters()

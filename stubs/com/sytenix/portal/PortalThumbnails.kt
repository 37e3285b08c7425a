// Stand-in for the mapping SDK's thumbnail lookup: a portal's thumbnail file becomes a URI under the
// portal's resources.
package com.sytenix.portal

internal fun getThumbnailImage(portalInfo: PortalInfo, uri: String?): LoadableImage? =
    uri?.takeIf { it.isNotBlank() }?.let { file ->
        if (file.startsWith("http")) LoadableImage(file)
        else LoadableImage("${portalInfo.portal.url}/sharing/rest/portals/self/resources/$file")
    }

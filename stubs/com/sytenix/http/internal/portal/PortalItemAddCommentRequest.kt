// Stand-in for the mapping SDK's class PortalItemAddCommentRequest.
package com.sytenix.http.internal.portal

public open class PortalItemAddCommentRequest

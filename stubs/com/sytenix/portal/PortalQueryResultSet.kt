// Stand-in for the mapping SDK's PortalQueryResultSet: one page of search results.
package com.sytenix.portal

public class PortalQueryResultSet<T>(
    public val queryParameters: PortalQueryParameters,
    public val nextQueryParameters: PortalQueryParameters?,
    public val totalResults: Int,
    public val results: List<T>
)

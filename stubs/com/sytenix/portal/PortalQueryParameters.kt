// Stand-in for the mapping SDK's PortalQueryParameters: a portal search (query text, paging, groups)
// turned into the request parameters of the portal's search endpoints.
package com.sytenix.portal

public class PortalQueryParameters(public var query: String = "") {
    public var limit: Int = 10
    public var startIndex: Int = 1
    public var sortField: String? = null
    public var searchPublic: Boolean = true
    private val groupIds = mutableListOf<String>()
    private val types = mutableListOf<PortalItemType>()

    public fun addGroupId(groupId: String) {
        groupIds.add(groupId)
    }

    internal fun getRequestParameters(forItems: Boolean = true, orgId: String = ""): Map<String, String> {
        val terms = mutableListOf<String>()
        if (query.isNotBlank()) terms.add(query)
        if (forItems && types.isNotEmpty()) terms.add(types.joinToString(" OR ", "(", ")") { "type:\"${it.name}\"" })
        if (groupIds.isNotEmpty()) terms.add(groupIds.joinToString(" OR ", "(", ")") { "group:\"$it\"" })
        if (!forItems && orgId.isNotEmpty()) terms.add("orgid:$orgId")
        return buildMap {
            put("q", terms.joinToString(" AND "))
            put("num", limit.toString())
            put("start", startIndex.toString())
            sortField?.let { put("sortField", it) }
        }
    }

    /** The parameters of the next page, or null when [nextStart] says there is none. */
    internal fun nextRequestParameters(nextStart: Int): PortalQueryParameters? =
        if (nextStart <= 0) null else PortalQueryParameters(query).also {
            it.limit = limit
            it.startIndex = nextStart
            it.sortField = sortField
            it.searchPublic = searchPublic
            it.groupIds.addAll(groupIds)
            it.types.addAll(types)
        }

    public companion object {
        public fun items(types: Iterable<PortalItemType>): PortalQueryParameters =
            PortalQueryParameters().also { it.types.addAll(types) }
    }
}

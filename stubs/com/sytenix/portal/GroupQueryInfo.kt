// Stand-in for the mapping SDK's featured group reference of the portal info (owner and title).
package com.sytenix.portal

import kotlinx.serialization.Serializable

@Serializable
public class GroupQueryInfo(val owner: String = "", val title: String = "") {
    public val queryString: String get() = "title:\"$title\" AND owner:$owner"
}

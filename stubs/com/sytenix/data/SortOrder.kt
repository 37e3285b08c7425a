// Stand-in for the mapping SDK's SortOrder of query results.
package com.sytenix.data

public enum class SortOrder { Ascending, Descending }

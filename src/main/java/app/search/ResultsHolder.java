/*
 * Mutable holder of search results, starting empty, and a position starting at 0.
 */
package app.search;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class ResultsHolder
{
    public List<SearchResult> results = CollectionsKt.emptyList();
    public int position;
}

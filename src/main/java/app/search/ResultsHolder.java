package app.search;

import kotlin.collections.EmptyList;

public final class ResultsHolder
{
    /**
     * Starts as an empty list, so a fresh holder has results before any search. position starts at
     * 0.
     */
    public Object results  = EmptyList.INSTANCE;
    public int position;
}

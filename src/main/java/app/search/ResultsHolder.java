package app.search;

import app.collections.EmptyItems;

public final class ResultsHolder
{
    /**
     * Starts as an empty list, so a fresh holder has results before any search. position starts at
     * 0.
     */
    public Object results  = EmptyItems.INSTANCE;
    public int position;
}

/*
 * Immutable value pairing a list with a character index, with value-based equals, hashCode and
 * toString.
 */
package app.search;

import java.util.ArrayList;

public final class QueryResult
{
    public final ArrayList list;
    public final int charIndex;

    public QueryResult(ArrayList list, int charIndex)
    {
        this.list = list;
        this.charIndex = charIndex;
    }

    public boolean equals(Object other)
    {
        if (this != other)
        {
            if (other instanceof QueryResult)
            {
                QueryResult it = (QueryResult)other;
                // Equal only when the lists are equal element by element and the indexes match.
                return this.list.equals(it.list) &&
                        this.charIndex == it.charIndex;
            }
            else
            {
                return false;
            }
        }
        else
        {
            return true;
        }
    }

    public int hashCode()
    {
        int listHash = this.list.hashCode();
        // Combines the two hashes with a multiplier of 31; a list hash of 1 and an index of 2 give
        // 33.
        return (listHash * 31 + Integer.hashCode(this.charIndex));
    }

    public String toString()
    {
        return "QueryResult(list=" + this.list + ", charIndex=" +
                this.charIndex + ")";
    }
}

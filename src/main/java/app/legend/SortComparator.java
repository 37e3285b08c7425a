package app.legend;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import popup.PopUpFieldEntry;

// Shared comparator; kind selects which of the two orderings is used.
public final class SortComparator implements Comparator {
    public final int kind;

    /**
     * With kind 0, pop-up fields (PopUpFieldEntry) are ordered by name. Any other kind compares
     * them by their index (their place in the pop-up) in ascending order.
     */
    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return ComparisonsKt.compareValues(((PopUpFieldEntry) a).getName(), ((PopUpFieldEntry) b).getName());
            default:
                return ((PopUpFieldEntry) a).getIndex() - ((PopUpFieldEntry) b).getIndex();
        }
    }
}

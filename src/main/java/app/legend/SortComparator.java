package app.legend;

import java.util.Comparator;

import app.map2.ListEntry;
import ma.d_2;
import y.f_2;

// Shared comparator; kind selects which of the two orderings is used.
public final class SortComparator implements Comparator {
    public final int kind;

    /**
     * With kind 0, ListEntry items are ordered by name. Any other kind compares f_2 items by their
     * b values in ascending order.
     */
    public SortComparator(int i) {
        this.kind = i;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 0:
                return d_2.d(((ListEntry) a).name, ((ListEntry) b).name);
            default:
                int i = ((f_2) a).b;
                int i2 = ((f_2) b).b;
                return i - i2;
        }
    }
}

/*
 * A list of HuntingRegulation objects whose lookup and removal methods take only that type: each
 * Object override checks the argument's type, then casts and calls a typed overload that reaches
 * ArrayList through super.
 */
package com.talderix.dravivio.models;

import java.util.ArrayList;

public final class ItemList extends ArrayList<HuntingRegulation> {
    public final boolean contains(HuntingRegulation huntingRegulation) {
        return super.contains(huntingRegulation);
    }

    public final int getSize() {
        return super.size();
    }

    public final int indexOf(HuntingRegulation huntingRegulation) {
        return super.indexOf(huntingRegulation);
    }

    public final int lastIndexOf(HuntingRegulation huntingRegulation) {
        return super.lastIndexOf(huntingRegulation);
    }

    public final HuntingRegulation removeAtIndex(int index) {
        return removeAt(index);
    }

    public final HuntingRegulation removeAt(int index) {
        // The int argument selects ArrayList.remove(int), not remove(Object), so this removes by
        // position and throws IndexOutOfBoundsException outside 0 to size-1.
        return (HuntingRegulation) remove(index);
    }

    @Override
    public final int size() {
        return getSize();
    }

    @Override
    public final boolean contains(Object o) {
        // null also fails instanceof, so contains(null) is false even if a null was added;
        // indexOf, lastIndexOf and remove(Object) act alike.
        if (!(o instanceof HuntingRegulation)) {
            return false;
        }
        // The cast makes Java choose the HuntingRegulation overload; without it this call would
        // resolve to itself and never return.
        return contains((HuntingRegulation) o);
    }

    @Override
    public final int indexOf(Object o) {
        if (!(o instanceof HuntingRegulation)) {
            return -1;
        }
        return indexOf((HuntingRegulation) o);
    }

    @Override
    public final int lastIndexOf(Object o) {
        if (!(o instanceof HuntingRegulation)) {
            return -1;
        }
        return lastIndexOf((HuntingRegulation) o);
    }

    public final boolean remove(HuntingRegulation huntingRegulation) {
        return super.remove(huntingRegulation);
    }

    @Override
    public final boolean remove(Object o) {
        if (!(o instanceof HuntingRegulation)) {
            return false;
        }
        return remove((HuntingRegulation) o);
    }
}

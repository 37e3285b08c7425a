/*
 * Key and value are fixed at construction; only the next and prev links change, and SafeIterator
 * walks them in either direction according to its mode.
 */
package util.map;

import java.util.Map;

/**
 * One entry of a SafeIterableMap, linked to its neighbours in insertion order.
 */
public final class ListNode implements Map.Entry {
    public final Object key;
    public final Object value;
    public ListNode next;
    public ListNode prev;

    public ListNode(Object key, Object value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public Object getKey() {
        return this.key;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public Object setValue(Object value) {
        // Entries are read-only, so Map.Entry.setValue always throws rather than replacing the
        // final value.
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ListNode)) {
            return false;
        }
        ListNode other = (ListNode) obj;
        return this.key.equals(other.key) && this.value.equals(other.value);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields that equals compares, so equal nodes always hash alike.
        return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public String toString() {
        return this.key + "=" + this.value;
    }
}

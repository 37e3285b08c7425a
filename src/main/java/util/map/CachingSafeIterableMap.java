/*
 * Variant of SafeIterableMap that keeps a HashMap from each key to its list node. find becomes a
 * hash lookup instead of a walk from head. put and remove update both the cache and the linked
 * list, so the two always hold the same keys.
 */
package util.map;

import java.util.HashMap;

public final class CachingSafeIterableMap extends SafeIterableMap {
    public final HashMap cache = new HashMap();

    @Override
    public final ListNode find(Object key) {
        return (ListNode) this.cache.get(key);
    }

    @Override
    public final Object put(Object key, Object value) {
        ListNode existing = find(key);
        if (existing != null) {
            // As in the base class, an existing key keeps its old value, and that value is
            // returned without being updated.
            return existing.value;
        }
        ListNode listNode = new ListNode(key, value);
        this.size++;
        ListNode last = this.tail;
        if (last == null) {
            this.head = listNode;
            this.tail = listNode;
        } else {
            last.next = listNode;
            listNode.prev = last;
            this.tail = listNode;
        }
        // The node is cached only after it is linked, so a later find returns a node that is fully
        // attached to the list.
        this.cache.put(key, listNode);
        return null;
    }

    @Override
    public final Object remove(Object key) {
        // super.remove locates the node through this class's find, which reads the cache. The
        // cache entry must therefore be dropped only after the node has been unlinked, or removal
        // would find nothing.
        Object removed = super.remove(key);
        this.cache.remove(key);
        return removed;
    }
}

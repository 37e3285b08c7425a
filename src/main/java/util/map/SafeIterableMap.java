/*
 * Insertion-ordered map stored as a doubly linked list of ListNode between head and tail, with
 * size counting the nodes. Each iterator handed out by iterator() is recorded in a WeakHashMap.
 * remove tells every recorded iterator about the node before unlinking it, so iteration can
 * continue while entries are removed. equals, hashCode and toString all walk the entries in order
 * through a SafeIterator, and put never overwrites an existing key.
 */
package util.map;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class SafeIterableMap implements Iterable {
    public ListNode head;
    /**
     * Weak keys let iterators that are no longer referenced drop out of this map after garbage
     * collection. Only the keys are used; the FALSE values are ignored.
     */
    public final WeakHashMap iterators = new WeakHashMap();
    public ListNode tail;
    public int size = 0;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SafeIterableMap)) {
            return false;
        }
        SafeIterableMap other = (SafeIterableMap) obj;
        // Checking size first rejects most unequal maps before any entries are walked.
        if (this.size != other.size) {
            return false;
        }
        Iterator it = iterator();
        Iterator otherIt = other.iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                break;
            }
            SafeIterator otherIterator = (SafeIterator) otherIt;
            if (!otherIterator.hasNext()) {
                break;
            }
            // Entries are compared pairwise in insertion order, so two maps with the same pairs
            // added in a different order are not equal.
            Map.Entry entry = (Map.Entry) safeIterator.next();
            Object next = otherIterator.next();
            if (entry == null && next != null) {
                return false;
            }
            if (entry != null && !entry.equals(next)) {
                return false;
            }
        }
        // Both iterators must be exhausted together for the maps to count as equal.
        return !((SafeIterator) it).hasNext() && !((SafeIterator) otherIt).hasNext();
    }

    public ListNode find(Object key) {
        ListNode listNode = this.head;
        // This is a linear walk from head, matched with equals on each stored key, so the cost
        // grows with size.
        while (listNode != null && !listNode.key.equals(key)) {
            listNode = listNode.next;
        }
        return listNode;
    }

    @Override
    public final int hashCode() {
        Iterator it = iterator();
        int i = 0;
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                return i;
            }
            // A sum of the entry hashes, which is 0 for an empty map. It matches whenever equals
            // does, because equal maps hold equal entries.
            i += ((Map.Entry) safeIterator.next()).hashCode();
        }
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        SafeIterator safeIterator = new SafeIterator(this.head, this.tail, 0);
        // Registering the iterator here is what lets remove notify it later.
        this.iterators.put(safeIterator, Boolean.FALSE);
        return safeIterator;
    }

    public Object put(Object key, Object value) {
        ListNode existing = find(key);
        // Unlike java.util.Map.put, a duplicate key leaves the stored value unchanged and returns
        // it.
        if (existing != null) {
            return existing.value;
        }
        ListNode listNode = new ListNode(key, value);
        this.size++;
        ListNode last = this.tail;
        // When the map is empty, the first node becomes both head and tail.
        if (last == null) {
            this.head = listNode;
            this.tail = listNode;
            return null;
        }
        last.next = listNode;
        listNode.prev = last;
        this.tail = listNode;
        return null;
    }

    public Object remove(Object key) {
        ListNode node = find(key);
        if (node == null) {
            return null;
        }
        // size is reduced before any iterator is notified.
        this.size--;
        Set keySet = this.iterators.keySet();
        if (!this.iterators.isEmpty()) {
            // Let live iterators step past the node before it is unlinked
            Iterator it = keySet.iterator();
            while (it.hasNext()) {
                ((RemoveListener) it.next()).onRemove(node);
            }
        }
        ListNode previous = node.prev;
        // Removing B from A-B-C sets A.next to C and C.prev to A. Removing the head moves head
        // forward instead.
        if (previous != null) {
            previous.next = node.next;
        } else {
            this.head = node.next;
        }
        ListNode following = node.next;
        // Removing the tail moves tail back to the previous node, and removing the only node
        // leaves both head and tail null.
        if (following != null) {
            following.prev = previous;
        } else {
            this.tail = previous;
        }
        // Clearing both links detaches the node, so it no longer points into the list.
        node.next = null;
        node.prev = null;
        return node.value;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        Iterator it = iterator();
        while (true) {
            SafeIterator safeIterator = (SafeIterator) it;
            if (!safeIterator.hasNext()) {
                return sb.append("]").toString();
            }
            sb.append(((Map.Entry) safeIterator.next()).toString());
            // A separator is added only when another entry follows, so the output never ends with
            // ", " and an empty map prints "[]".
            if (safeIterator.hasNext()) {
                sb.append(", ");
            }
        }
    }
}

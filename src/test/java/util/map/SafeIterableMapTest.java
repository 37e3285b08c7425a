/*
 * Runs the same removal-during-iteration case on SafeIterableMap and CachingSafeIterableMap. A
 * walk that removes entries through the map skips the removed ones, and the list stays linked. It
 * also checks that put keeps the first value and that find and remove of a missing key give null.
 * Two maps with the same pairs in another order are not equal but have the same hash code.
 */
package util.map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.junit.Test;

public class SafeIterableMapTest {

    /**
     * Walks the map with its own iterator and, on reaching the trigger key, removes each key in
     * toRemove through the map, not the iterator. It returns the keys the walk visited.
     */
    private static List<Object> keysWhileRemoving(SafeIterableMap map, Object trigger, Object... toRemove) {
        List<Object> seen = new ArrayList<>();
        for (Iterator it = map.iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            seen.add(entry.getKey());
            if (entry.getKey().equals(trigger)) {
                for (Object key : toRemove) {
                    map.remove(key);
                }
            }
        }
        return seen;
    }

    @Test
    public void iterationSkipsEntriesRemovedWhileItRuns() {
        // Each map goes through both walks in turn, and the second walk runs on what the first
        // left.
        for (SafeIterableMap map : new SafeIterableMap[]{new SafeIterableMap(), new CachingSafeIterableMap()}) {
            for (String key : new String[]{"a", "b", "c", "d"}) {
                map.put(key, key.toUpperCase());
            }
            // Removing the current entry and the next one: the walk goes on from the one after.
            assertEquals(List.of("a", "b", "d"), keysWhileRemoving(map, "b", "b", "c"));
            // Removing the last entry while standing on the one before it ends the walk there.
            assertEquals(List.of("a"), keysWhileRemoving(map, "a", "d"));
            // The first walk removed b and c and the second removed d, so only a is left and it is
            // both head and tail.
            assertEquals(1, map.size);
            assertSame(map.head, map.tail);
        }
    }

    @Test
    public void putKeepsTheFirstValueAndRemoveOfAMissingKeyIsNull() {
        CachingSafeIterableMap map = new CachingSafeIterableMap();
        assertNull(map.put("k", 1));
        // A second put on an existing key returns the value already there and does not replace it.
        assertEquals(1, map.put("k", 2));
        assertEquals(1, map.find("k").value);
        assertEquals(1, map.remove("k"));
        assertNull(map.find("k"));
        // The key is already gone, so the second remove gives null and the map is empty.
        assertNull(map.remove("k"));
        assertFalse(map.iterator().hasNext());
    }

    @Test
    public void equalityFollowsInsertionOrder() {
        SafeIterableMap first = new SafeIterableMap();
        SafeIterableMap second = new SafeIterableMap();
        first.put("x", 1);
        first.put("y", 2);
        second.put("y", 2);
        second.put("x", 1);
        assertFalse(first.equals(second));
        // The hash code does not depend on order, even though equals does.
        assertEquals(first.hashCode(), second.hashCode());
        // toString lists the entries in insertion order.
        assertEquals("[x=1, y=2]", first.toString());
    }
}

/*
 * Implements a size-bounded least-recently-used cache on an access-ordered LinkedHashMap, with all
 * public operations synchronized. Subclasses weigh entries by overriding getSize and react to
 * removals through onItemEvicted. Each put updates the running total and then trims from the
 * eldest entry until the total fits within maxSize.
 */
package app.util;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruResourceCache {

    /**
     * Initial capacity 100, load factor 0.75, and true for access order. As a result, get moves an
     * entry to the tail and iteration starts at the least recently used entry.
     */
    public final LinkedHashMap cache = new LinkedHashMap(100, 0.75F, true);
    public final long maxSize;
    public long currentSize;

    public LruResourceCache(long size) {
        this.maxSize = size;
    }

    public final synchronized Object get(Object key) {
        Listener item = (Listener) cache.get(key);
        return item != null ? item.value : null;
    }

    public int getSize(Object item) {
        return 1;
    }

    public void onItemEvicted(Object key, Object item) {
    }

    public final synchronized Object put(Object key, Object value) {
        int itemSize = this.getSize(value);
        // An item as large as the whole budget is rejected and reported as evicted. With the
        // default size of 1 and maxSize 1, every put is rejected.
        if (itemSize >= maxSize) {
            onItemEvicted(key, value);
            return null;
        }

        if (value != null) {
            currentSize += itemSize;
        }
        Listener old = (Listener) cache.put(key, value == null ? null : new Listener(itemSize, value));
        if (old != null) {
            currentSize -= old.size;
            // If the new value is null, equals returns false, so replacing an entry with null
            // reports the old value as evicted.
            if (!old.value.equals(value)) {
                onItemEvicted(key, old.value);
            }
        }
        // For example, with maxSize 3 and unit sizes, a fourth distinct put raises currentSize to
        // 4. That removes the single eldest entry.
        trimToSize(maxSize);
        return old != null ? old.value : null;
    }

    public final synchronized void trimToSize(long size) {
        while (currentSize > size) {
            Iterator<Map.Entry<Object, Object>> iterator = cache.entrySet().iterator();
            // Despite its name, this is the first entry in iteration order, the least recently
            // used one.
            Map.Entry<Object, Object> last = iterator.next();
            Listener evicted = (Listener) last.getValue();
            // Null mappings carry no size, so they are dropped without changing currentSize.
            if (evicted == null) {
                iterator.remove();
                continue;
            }
            currentSize -= evicted.size;
            Object key = last.getKey();
            iterator.remove();
            onItemEvicted(key, evicted.value);
        }
    }
}

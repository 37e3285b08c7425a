/*
 * Overrides each mutating method shown to zero the cached hash before delegating. hashCode
 * recomputes only when the cache reads zero.
 */
package app.util;

import androidx.collection.SimpleArrayMap;

/**
 * A {@link SimpleArrayMap array map} that caches its {@link #hashCode}.
 */
public final class CachedHashArrayMap extends SimpleArrayMap {
    public int cachedHash;

    @Override
    public void clear() {
        // The reset comes before the super call, so a stale value cannot survive the mutation.
        cachedHash = 0;
        super.clear();
    }

    @Override
    public void putAll(SimpleArrayMap array) {
        cachedHash = 0;
        super.putAll(array);
    }

    @Override
    public int hashCode() {
        // 0 doubles as "not computed". A map whose real hash is 0 is therefore recomputed on every
        // call.
        if (cachedHash == 0) {
            cachedHash = super.hashCode();
        }
        return cachedHash;
    }

    @Override
    public Object removeAt(int i) {
        cachedHash = 0;
        return super.removeAt(i);
    }

    @Override
    public Object setValueAt(int i, Object value) {
        cachedHash = 0;
        return super.setValueAt(i, value);
    }

    @Override
    public Object put(Object key, Object value) {
        cachedHash = 0;
        return super.put(key, value);
    }

    public CachedHashArrayMap(int capacity) {
        super(capacity);
    }
}

package app.util;

/**
 * An entry of LruResourceCache: the cached value and the size it was counted with.
 */
public final class Listener {
    public final int size;
    public final Object value;

    public Listener(int size, Object value) {
        this.size = size;
        this.value = value;
    }
}

package util.map;

/**
 * Told by SafeIterableMap.remove about a node before the node is unlinked.
 */
public interface RemoveListener {
    void onRemove(ListNode node);
}

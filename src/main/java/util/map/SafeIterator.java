package util.map;

import java.util.Iterator;

/**
 * Walks the nodes from start to end (mode 0 forwards, any other mode backwards). Removals made
 * while it walks are reported through onRemove, so it never steps onto an unlinked node.
 */
public final class SafeIterator implements Iterator, RemoveListener {
    public ListNode next;
    public ListNode end;
    public final int mode;

    public SafeIterator(ListNode start, ListNode end, int mode) {
        this.next = start;
        this.end = end;
        this.mode = mode;
    }

    private ListNode forward(ListNode node) {
        return this.mode == 0 ? node.next : node.prev;
    }

    private ListNode backward(ListNode node) {
        return this.mode == 0 ? node.prev : node.next;
    }

    private ListNode nextNode() {
        if (this.next == this.end || this.end == null) {
            return null;
        }
        return forward(this.next);
    }

    @Override
    public boolean hasNext() {
        return this.next != null;
    }

    @Override
    public Object next() {
        ListNode result = this.next;
        this.next = nextNode();
        return result;
    }

    @Override
    public void onRemove(ListNode node) {
        if (this.end == node && node == this.next) {
            this.next = null;
            this.end = null;
        }
        if (this.end == node) {
            this.end = backward(this.end);
        }
        if (this.next == node) {
            this.next = nextNode();
        }
    }
}

/*
 * Implements an array-backed binary min-heap of HeapNode, where the smallest node by compareTo
 * sits at index 0. The code keeps each node's heapIndex and heapOwner matched to its slot, so a
 * node can be removed from anywhere via removeAt. add places the node at the end and sifts it up.
 * removeAt swaps the last node into the freed slot, sifts it up or down, and unlinks the removed
 * node. The size lives in a volatile field reached through an AtomicIntegerFieldUpdater, and each
 * change here is a separate get and set, not an atomic increment.
 */
package dispatch

import app.coroutines2.HeapNode
import app.coroutines2.HeapOwner
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

open class BinaryHeap {
    @JvmField
    var items: Array<HeapNode?>? = null

    // Accessed through SIZE_UPDATER, which looks the field up by name
    @Volatile
    private var `_size$volatile` = 0

    fun add(node: HeapNode) {
        // The cast requires the runtime object to implement HeapOwner; otherwise add throws
        // ClassCastException.
        node.heapOwner = this as HeapOwner
        // Four slots are allocated lazily on the first add.
        val arr = items ?: arrayOfNulls<HeapNode?>(4).also { items = it }
        if (SIZE_UPDATER.get(this) >= arr.size) {
            // A full array doubles in size; for example, size 4 in a 4-slot array grows it to 8.
            items = arr.copyOf(SIZE_UPDATER.get(this) * 2)
        }
        val arr2 = items!!
        val i = SIZE_UPDATER.get(this)
        SIZE_UPDATER.set(this, i + 1)
        arr2[i] = node
        node.heapIndex = i
        siftUp(i)
    }

    fun removeAt(i: Int): HeapNode {
        val arr = items!!
        var idx = i

        // The size shrinks first, so the old last slot now lies at index size, outside the heap.
        // If i was that slot, no reordering is needed.
        val last = SIZE_UPDATER.get(this) - 1
        SIZE_UPDATER.set(this, last)
        if (idx < SIZE_UPDATER.get(this)) {
            swap(idx, last)
            val parent = (idx - 1) / 2
            // The moved-in node may be smaller than its new parent, so it goes up, or larger than
            // a child, so it goes down, but never both.
            if (idx > 0 && arr[idx]!!.compareTo(arr[parent]!!) < 0) {
                swap(idx, parent)
                siftUp(parent)
            } else {
                // Sift down: swap with the smaller child while it is smaller than the node
                while (true) {
                    val left = idx * 2 + 1
                    if (left >= SIZE_UPDATER.get(this)) break
                    val arr2 = items!!
                    val right = left + 1
                    var child = left
                    if (right < SIZE_UPDATER.get(this) && arr2[right]!!.compareTo(arr2[left]!!) < 0) child = right
                    if (arr2[idx]!!.compareTo(arr2[child]!!) <= 0) break
                    swap(idx, child)
                    idx = child
                }
            }
        }

        // After the swap, the removed node sits at index size. It is unlinked and its slot is
        // cleared.
        val size = SIZE_UPDATER.get(this)
        return arr[size]!!.apply {
            heapOwner = null
            heapIndex = -1
            arr[size] = null
        }
    }

    fun siftUp(i: Int) {
        var idx = i

        val arr = items!!
        while (idx > 0) {
            val parent = (idx - 1) / 2
            // Sifting stops at the first parent that is not larger, so equal nodes are not
            // swapped.
            if (arr[parent]!!.compareTo(arr[idx]!!) > 0) {
                swap(idx, parent)
                idx = parent
            } else {
                break
            }
        }
    }

    fun swap(i: Int, j: Int) {
        val arr = items!!
        val first = arr[j]!!
        val second = arr[i]!!
        arr[i] = first
        arr[j] = second
        first.heapIndex = i
        second.heapIndex = j
    }

    companion object {
        /**
         * The updater finds the field by name and needs a volatile int, so renaming or retyping
         * the field makes class initialization fail.
         */
        @JvmField
        val SIZE_UPDATER: AtomicIntegerFieldUpdater<BinaryHeap> = AtomicIntegerFieldUpdater.newUpdater<BinaryHeap>(
            BinaryHeap::class.java,
            "_size\$volatile"
        )
    }
}

package app.coroutines2

/**
 * An entry of a binary heap: it knows the heap that holds it and its slot there (-1 when it is in
 * none).
 */
interface HeapNode : Comparable<HeapNode> {
    var heapOwner: HeapOwner?
    var heapIndex: Int
}

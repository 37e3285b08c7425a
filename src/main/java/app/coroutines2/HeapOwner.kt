package app.coroutines2

/**
 * A heap that holds HeapNodes.
 */
interface HeapOwner

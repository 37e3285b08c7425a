package app.coroutines.sync

/**
 * One segment of a semaphore's waiter queue: its id, the segment before it and the number of
 * pointers that refer to it.
 */
class SemaphoreSegment(val id: Long, val prev: SemaphoreSegment?, var pointers: Int)

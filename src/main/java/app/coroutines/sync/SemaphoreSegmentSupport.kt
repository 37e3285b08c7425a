package app.coroutines.sync

/**
 * Owner of createSegment, the function the segment factories refer to.
 */
object SemaphoreSegmentSupport {
    @JvmStatic
    fun createSegment(id: Long, prev: SemaphoreSegment?): SemaphoreSegment = SemaphoreSegment(id, prev, 0)
}

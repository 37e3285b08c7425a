/*
 * Supplies a second function object that builds SemaphoreSegments the same way as
 * SemaphoreSegmentFactory, from a segment id and the previous segment. It carries the same
 * createSegment reference metadata.
 */
package app.coroutines.sync

import kotlin.jvm.internal.FunctionReferenceImpl

internal class SemaphoreSegmentFactoryAlt(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Long, SemaphoreSegment?, Any?> {
    companion object {
        val INSTANCE: SemaphoreSegmentFactoryAlt = SemaphoreSegmentFactoryAlt(
            2,
            SemaphoreSegmentSupport::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }

    override fun invoke(id: Long, prev: SemaphoreSegment?): Any? {
        // Each call returns a new segment; prev may be null, as the parameter type allows.
        return SemaphoreSegment(id, prev, 0)
    }
}

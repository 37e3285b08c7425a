package app.tasks3

/**
 * Markers of the merge collector.
 */
object DelegateInitializer {
    /**
     * Stands in a result slot until that source has emitted its first value.
     */
    @JvmField
    val UNINITIALIZED = Any()
}

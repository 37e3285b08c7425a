package slides

/** A view or page that follows the pager's scroll: 0 in place, -1 a page to the left, 1 to the right. */
interface OffsetAware {
    fun setOffset(offset: Float)
}

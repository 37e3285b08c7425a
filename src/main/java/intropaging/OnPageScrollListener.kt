package intropaging

/**
 * The intro screen's pager scroll listener: told of every scroll with the page at the left edge
 * and how far (0 to 1) the next page has moved in.
 */
interface OnPageScrollListener {
    fun onPageScrolled(page: Int, positionOffset: Float)
}

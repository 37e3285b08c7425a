/* Kept inside this comment, so that the file compiles to nothing.
// Not built (listed in pending-files.txt). First-commit lines of FormEventHandler.kt that the buildable FormEventHandler.kt no longer holds
// (scrambled library internals and cases rewritten on real names or moved), kept verbatim in their
// original order so that no first-commit line is lost. Each run is headed by its first-commit line number.
// --- FormEventHandler.kt:62
                        // The highest order among changed questions, minus one, goes to j0. For
                        // example, orders 3 and 7 give 6. No order, or order 0, means no call.
// --- FormEventHandler.kt:66
                            it.j0(position - 1)
// --- FormEventHandler.kt:122
                            if (!recyclerView.R() && recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
// --- FormEventHandler.kt:134
                    request.md5FormHash = md5FormHash
// --- FormEventHandler.kt:146
                    request.feralSwine = isFeralSwineTransport
*/

/*
 * Yields the root's direct children, listed lazily on the first next() call, one per call, then
 * the root itself once, then null.
 */
package app.util.files

import java.io.File

class ChildrenThenRootIterator internal constructor(root: File) : FileIteratorBase(root) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var index = 0
    private var childrenListed = false

    override fun next(): File? {
        // A null listFiles result (not a directory, or an I/O error) is recorded so listing is not
        // retried, and only the root follows.
        if (!childrenListed && children == null) {
            children = root.listFiles()
            if (children == null) {
                childrenListed = true
            }
        }

        // Return children first
        if (children != null && index < children!!.size) {
            return children!![index++]
        }

        // After children are exhausted, return root once
        if (!rootVisited) {
            rootVisited = true
            return root
        }

        return null
    }
}

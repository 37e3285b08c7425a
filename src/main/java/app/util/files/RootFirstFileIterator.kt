package app.util.files

import java.io.File

class RootFirstFileIterator internal constructor(root: File) : FileIteratorBase(root) {
    private var rootVisited = false
    private var children: Array<File>? = null
    private var index = 0

    override fun next(): File? {
        // First return the root itself
        if (!rootVisited) {
            rootVisited = true
            return root
        }

        // Lazy-load children on first call
        if (children == null) {
            // A null or empty listing ends iteration right after root.
            children = root.listFiles()
            if (children == null || children!!.isEmpty()) {
                return null
            }
        }

        // Return each child in index order
        if (index < children!!.size) {
            return children!![index++]
        }

        // We've exhausted all direct children
        return null
    }
}

/*
 * Base for iterators over a root: next() yields files, null when done.
 */
package app.util.files

import java.io.File

abstract class FileIteratorBase(
    protected val root: File
) {
    abstract fun next(): File?
}

/*
 * Opens a classpath resource as a stream, or returns null when it is missing.
 */
package app.resources

import java.io.InputStream

fun openResourceStream(path: String): InputStream? {
    // This is the class loader of this file's code. If it is null, the system loader is used.
    val classLoader = object {}.javaClass.classLoader
    return if (classLoader == null) {
        ClassLoader.getSystemResourceAsStream(path)
    } else {
        classLoader.getResource(path)?.let { resource ->
            val connection = resource.openConnection().apply { useCaches = false }
            connection.getInputStream()
        }
    }
}

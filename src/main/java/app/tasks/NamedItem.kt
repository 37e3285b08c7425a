package app.tasks

/**
 * Something listed by its name.
 */
interface NamedItem {
    val name: String?
}

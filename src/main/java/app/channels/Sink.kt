package app.channels

/**
 * Takes the values a publisher pushes.
 */
interface Sink {
    fun next(value: Any?)
}

package app.channels

import kotlinx.coroutines.channels.SendChannel

/**
 * A subject that forwards every value to a channel; a value the channel cannot take now is dropped.
 */
class SubjectImpl(private val channel: SendChannel<Any?>) : Subject, Sink {
    override fun next(value: Any?) {
        channel.trySend(value)
    }
}

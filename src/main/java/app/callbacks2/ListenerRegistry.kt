package app.callbacks2

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CopyOnWriteArrayList

/**
 * A set of listeners that callbacks are posted to. A listener may itself be a registry, so
 * notifications can be forwarded level by level.
 */
open class ListenerRegistry {

    val listeners: MutableList<Any> = CopyOnWriteArrayList()

    private val handler = Handler(Looper.getMainLooper())

    /** Runs [callback] on the main thread, after what is already queued there. */
    fun post(callback: () -> Any?) {
        handler.post { callback() }
    }

    companion object {
        /** Adds [listener] to [registry] once. */
        @JvmStatic
        fun register(registry: ListenerRegistry, listener: Any) {
            if (!registry.listeners.contains(listener)) registry.listeners.add(listener)
        }
    }
}

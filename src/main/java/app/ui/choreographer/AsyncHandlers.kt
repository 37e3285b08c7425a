/*
 * Builds an asynchronous Handler for a Looper by calling Handler.createAsync through reflection.
 * The init block tries this once for the main looper and turns the result into a coroutine
 * dispatcher, with runCatching absorbing any failure.
 */
package app.ui.choreographer

import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher as EventListener
import kotlinx.coroutines.android.asCoroutineDispatcher

public object AsyncHandlers {
    const val mode: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        val eventListener: EventListener? = runCatching {
            createAsyncHandler(Looper.getMainLooper()).asCoroutineDispatcher()
        }.getOrNull()
    }

    @JvmStatic
    public fun createAsyncHandler(looper: Looper): Handler {
        val declaredMethod = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        // createAsync is static, so the receiver passed to invoke is null.
        return declaredMethod.invoke(null, looper) as Handler
    }

}

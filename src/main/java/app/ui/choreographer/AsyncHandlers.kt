package app.ui.choreographer

import android.os.Handler
import android.os.Looper
import android.view.Choreographer

public object AsyncHandlers {
    const val mode: Int = 0

    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // runCatching swallows any reflection failure, so class initialization never fails because
        // of it.
        val eventListener: EventListener? = runCatching {
            HandlerHolder(createAsyncHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    @JvmStatic
    public fun createAsyncHandler(looper: Looper): Handler {
        // Looked up reflectively; if the method is absent, getDeclaredMethod throws
        // NoSuchMethodException.
        val declaredMethod = Handler::class.java.getDeclaredMethod(
            "createAsync",
            Looper::class.java
        )
        // Static method, so the receiver is null.
        return declaredMethod.invoke(null, looper) as Handler
    }

}

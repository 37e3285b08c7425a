/*
 * Holds the app's execution targets: a SerialExecutor wrapped around the caller's ExecutorService,
 * a coroutine dispatcher built on that same SerialExecutor, and a Handler bound to the main
 * looper.
 */
package app.executor;

import app.concurrent.SerialExecutor;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;

import app.dispatch.MainThreadPoster;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;

public final class AppExecutors {

    public final SerialExecutor backgroundExecutor;
    public final CoroutineDispatcher sequentialExecutor;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Field initializers run before the constructor body, so MainThreadPoster receives this while
     * backgroundExecutor and sequentialExecutor are still unset.
     */
    public final MainThreadPoster mainThreadPoster = new MainThreadPoster(1, this);

    public AppExecutors(ExecutorService mBackgroundExecutor) {
        this.backgroundExecutor = new SerialExecutor(mBackgroundExecutor, 1);
        // Built from backgroundExecutor, not the raw service, so coroutines dispatched here go
        // through the same SerialExecutor instance as execute().
        this.sequentialExecutor = ExecutorsKt.from(backgroundExecutor);
    }

    public final void execute(Runnable command) {
        backgroundExecutor.execute(command);
    }
}

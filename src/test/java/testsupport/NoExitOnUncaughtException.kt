package testsupport

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Robolectric answers Firebase Sessions' service bind with a null binder, so its client throws on a
 * Firebase background thread; with no default handler Crashlytics' handler would then exit the test
 * JVM. A default handler that reports the exception keeps the run going (surefire's listener).
 */
class NoExitOnUncaughtException : RunListener() {
    override fun testRunStarted(description: Description?) {
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught on ${thread.name}: $e") }
    }
}

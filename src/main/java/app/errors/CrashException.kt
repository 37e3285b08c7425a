package app.errors

/**
 * Thrown on purpose to test crash reporting; code tells which trigger threw it.
 */
class CrashException(val code: Int) : RuntimeException("Forced crash ($code)")

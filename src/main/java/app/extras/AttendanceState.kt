package app.extras

/**
 * A key of BaseExtras.
 */
interface AttendanceState

package app.channels

/**
 * Where a publisher sends what it produces.
 */
interface Subject

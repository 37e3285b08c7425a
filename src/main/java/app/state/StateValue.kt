package app.state

/** A value a StateHolder keeps. */
interface StateValue

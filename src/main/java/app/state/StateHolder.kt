package app.state

import java.util.concurrent.atomic.AtomicReference

/** Holds the latest state value a flow collector delivers (SyncProgressEmitter_ kind 5). */
class StateHolder {
    val state = AtomicReference<StateValue?>(null)
}

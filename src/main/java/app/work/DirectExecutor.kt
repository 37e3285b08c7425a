/*
 * Runs each command right away on the calling thread, so any exception goes back to the caller.
 */
package app.work

import java.util.concurrent.Executor

internal enum class DirectExecutor : Executor {
	INSTANCE;

	override fun execute(command: Runnable) {
		command.run()
	}

	override fun toString(): String {
		return "DirectExecutor"
	}
}

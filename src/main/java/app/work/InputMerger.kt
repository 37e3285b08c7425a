/*
 * Holds only a shared log tag, which Logger.tagWithPrefix builds from the name.
 */
package app.work

abstract class InputMerger {

	companion object {

		val TAG = Logger.tagWithPrefix("InputMerger")
	}
}

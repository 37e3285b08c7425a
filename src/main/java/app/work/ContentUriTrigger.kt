/*
 * Holds a content URI together with a flag for descendant URIs, and compares by both values so it
 * can serve as a set element or map key.
 */
package app.work

import android.net.Uri

class ContentUriTrigger(uri: Uri, triggersDescendants: Boolean) {

	val uri: Uri
	val triggersDescendants: Boolean

	override fun equals(other: Any?): Boolean {
		if (this === other) {
			return true
		}
		// Requires the exact same class, so an instance of a subclass never equals a
		// ContentUriTrigger.
		if (other?.javaClass != ContentUriTrigger::class.java) {
			return false
		}
		val trigger = other as ContentUriTrigger
		if (uri != trigger.uri) {
			return false
		}
		return triggersDescendants == trigger.triggersDescendants
	}

	override fun hashCode(): Int {
		// For a URI hash h and true, the result is 31·h + 1231.
		val result = uri.hashCode() * 31
		return triggersDescendants.hashCode() + result
	}

	init {
		this.uri = uri
		this.triggersDescendants = triggersDescendants
	}
}

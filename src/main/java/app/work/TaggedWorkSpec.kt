/*
 * Pairs a work UUID and its WorkSpecInfo with a set of tags in one object.
 */
package app.work

import app.solar.WorkSpecInfo
import java.util.UUID

internal class TaggedWorkSpec(id: UUID, workSpec: WorkSpecInfo, tags: Set<*>) {

	val uuid: UUID
	val workSpec: WorkSpecInfo
	val tags: Set<*>

	init {
		this.uuid = id
		this.workSpec = workSpec
		this.tags = tags
	}
}

// Stand-in for the mapping SDK's serializer that turns item JSON of a search result into a
// PortalItem of the portal held as its resource.
package com.sytenix.mapping

import com.sytenix.internal.io.LockableStringSerializer
import com.sytenix.portal.Portal
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.Json

internal object PortalItemStringSerializer : LockableStringSerializer<PortalItem, Portal>() {
    override fun deserialize(decoder: Decoder): PortalItem {
        val element: JsonElement = (decoder as JsonDecoder).decodeJsonElement()
        return PortalItem.fromJsonOrNull(element.toString(), resource)
            ?: throw IllegalArgumentException("Not portal item JSON")
    }

    override fun serialize(encoder: Encoder, value: PortalItem) {
        (encoder as JsonEncoder).encodeJsonElement(Json.parseToJsonElement(value.toJson()))
    }
}

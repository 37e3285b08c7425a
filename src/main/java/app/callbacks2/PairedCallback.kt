/*
 * Carries three untyped values whose meaning depends on kind. Kinds 0 and 1 fan a value update or
 * a record change out to the matching listeners of a ListenerRegistry owner. Any other kind hands
 * gallery items to the owner's manager, keyed by the request's source id.
 */
package app.callbacks2

import app.gallery.GalleryItems
import app.gallery.GalleryRequest
import app.gallery.GalleryState
import app.records.Record
import app.records.RecordDetail
import app.updates.UpdateListener

class PairedCallback(
    val owner: Any?,
    val arg: Any?,
    val extra: Any?,
    val kind: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> (owner as ListenerRegistry).listeners.forEach {
            if (it is UpdateListener) it.onValueUpdated(
                extra,
                (arg as String)
            )
        }

        1 -> (owner as ListenerRegistry).listeners.forEach {
            if (it is ChangeListener) it.onChanged(
                (arg as Record),
                (extra as RecordDetail)
            )
        }

        else -> {
            // This throws when the GalleryState has no manager, and the casts throw
            // ClassCastException if owner, arg or extra are of other types.
            val manager = (owner as GalleryState).manager!!
            val list = (arg as GalleryItems).items()
            manager.setItems(
                (extra as GalleryRequest)
                    .source.id,
                list
            )
        }
    }
}

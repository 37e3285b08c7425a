package popup

/**
 * One editable field of the map pop-up (the key of AttachmentListState's field values): its
 * display name, its place in the pop-up's field list and the longest text it accepts.
 */
class PopUpFieldEntry {
    var name: String? = null
    var index: Int = 0
    var length: Int = 0

    /** The longest text the field accepts (the table field's length). */
    val maxLength: Int
        get() = length
}

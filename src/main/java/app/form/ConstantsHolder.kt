package app.form

/** The value the empty click listener of kind 1 (app.callbacks.ViewClickListener) reads. */
object ConstantsHolder {
    @JvmField
    var value: Int = 0
}

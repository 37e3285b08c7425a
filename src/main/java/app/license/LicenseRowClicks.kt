package app.license

/*
 * The taps a wallet row can pass to LicenseTableModel, each with the row's list position; the
 * model answers with the detail sheet of that part of the licence (queueSheet) or a status text.
 */

fun interface OnLicenseClick {
    fun onClick(position: Int)
}

fun interface OnPermitClick {
    fun onClick(position: Int)
}

fun interface OnCategoryClick {
    fun onClick(position: Int)
}

fun interface OnHuntAreaClick {
    fun onClick(position: Int)
}

fun interface OnPhaseClick {
    fun onClick(position: Int)
}

fun interface OnTermClick {
    fun onClick(position: Int)
}

fun interface OnFulfillmentClick {
    fun onClick(position: Int)
}

fun interface OnDescriptionClick {
    fun onClick(position: Int)
}

fun interface OnQuantityClick {
    fun onClick(position: Int)
}

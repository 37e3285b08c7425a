package app.dravivio.ui

/**
 * One row of a multi-select spinner; the same row as MultipleSelectSpinnerPojo.
 */
typealias MultiSelectItem = MultipleSelectSpinnerPojo

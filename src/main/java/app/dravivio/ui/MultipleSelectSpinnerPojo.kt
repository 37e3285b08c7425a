/*
 * One spinner entry: its display text and a mutable selected flag.
 */
package app.dravivio.ui

data class MultipleSelectSpinnerPojo(
    val text: String,
    @JvmField var selected: Boolean
)

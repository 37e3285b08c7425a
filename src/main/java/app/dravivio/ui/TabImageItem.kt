package app.dravivio.ui

/** One icon of the ball tab bar: its drawable resource (0 = none) and the configured icon name. */
data class TabImageItem(val drawableId: Int, val icon: String?)

package app.adapters

import android.content.Context

/**
 * A bird's link tap (ClickDispatcher kind 1): the context the browser is started from, and the
 * page opened for a bird without its own Audubon link.
 */
class AddressChangeCallback(val context: Context, val fallbackUrl: Any?)

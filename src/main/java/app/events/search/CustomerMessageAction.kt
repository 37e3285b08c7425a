/*
 * Shows one of two lookup-result dialogs: switcher 0 shows the ineligible text from the event
 * settings (empty when config or the message is missing), and any other value shows the fixed
 * not-found text.
 */
package app.events.search

import com.talderix.dravivio.MainActivity

class CustomerMessageAction(private val switcher: Int, private val fragment: CustomerSearchFragment) {
    fun execute() {
        when (switcher) {
            0 -> {
                (fragment.activity as MainActivity).showErrorDialog(
                    "Customer Ineligible",
                    fragment.config?.wmaEventsSettings?.customerIneligibleMessage?.toString().orEmpty(),
                    false
                )
            }
            else -> (fragment.activity as MainActivity).showErrorDialog(
                "No Customer Found",
                "No Customers Found, Check your entries and try again.",
                false
            )
        }
    }
}

/*
 * Routes Braze event callbacks to a fragment chosen by the integer i. Case 3 pushes content-card
 * updates into ContentCardsFragment2's adapter and views, case 4 hands banner updates to
 * HomeFragment, and any other value ignores the message.
 */
package app.events2

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import app.ui2.ContentCardsFragment2
import app.ui2.HomeFragment

import com.braze.events.BannersUpdatedEvent
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber

import kotlinx.coroutines.launch

class EventDispatcher(
    val i: Int,
    val obj: Any,
) : IEventSubscriber<Any> {

    override fun trigger(message: Any) {
        // obj and message are cast without checks, so pairing an i value with the wrong fragment
        // or event type throws ClassCastException.
        when (i) {
            3 -> {
                val fragment = obj as ContentCardsFragment2
                val event = message as ContentCardsUpdatedEvent
                fragment.binding?.refreshLayout?.isRefreshing = false
                fragment.lifecycleScope.launch {
                    val cards = event.allCards
                    // An empty card list leaves the adapter untouched and shows group instead;
                    // group is hidden again once cards arrive.
                    if (cards.isNotEmpty()) {
                        val adapter = fragment.adapter
                        adapter?.replaceCards(cards)
                        adapter?.notifyDataSetChanged()
                        fragment.binding?.group?.isVisible = false
                    } else {
                        fragment.binding?.group?.isVisible = true
                    }
                    // The filter button is re-enabled at full opacity whether or not any cards
                    // arrived.
                    fragment.binding?.filterButton?.isEnabled = true
                    fragment.binding?.filterButton?.alpha = 1.0f
                }
            }
            4 -> {
                val fragment = obj as HomeFragment
                val event = message as BannersUpdatedEvent
                fragment.lifecycleScope.launch {
                    fragment.showBanners(event.banners)
                }
            }
        }
    }
}

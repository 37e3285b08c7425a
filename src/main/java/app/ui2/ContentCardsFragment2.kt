/*
 * Shows Braze content cards in a swipeable, pull-to-refresh list. onCreateView inflates the
 * layout, builds a ContentCardAdapter over an empty card list with swipe handling and dividers,
 * and routes the refresh gesture to onRefresh. onStart subscribes the EventDispatcher to card
 * updates and then requests a refresh. onStop removes that subscription, so updates reach the
 * subscriber only while the fragment is started.
 */
package app.ui2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.databinding.DataBindingUtil
import com.talderix.dravivio.R
import dagger.hilt.android.internal.managers.ViewComponentManager
import app.events2.EventDispatcher
import com.braze.ui.contentcards.adapters.ContentCardAdapter
import app.ui.binding.RefreshListBinding2
import com.braze.Braze
import com.braze.events.ContentCardsUpdatedEvent
import com.braze.events.IEventSubscriber
import com.braze.models.cards.Card
import com.braze.ui.contentcards.handlers.DefaultContentCardsViewBindingHandler
import com.braze.ui.contentcards.recycler.ContentCardsDividerItemDecoration
import com.braze.ui.contentcards.recycler.SimpleItemTouchHelperCallback

class ContentCardsFragment2 : InjectableFragment() {
  var binding: RefreshListBinding2? = null
  private var subscriber: EventDispatcher? = null
  var adapter: ContentCardAdapter? = null

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = DataBindingUtil.inflate(inflater, R.layout.braze_content_card_fragment, container, false) as RefreshListBinding2?
    subscriber = EventDispatcher(3, this)

    // With no context, no layout manager or adapter is attached, so the list shows nothing.
    context?.let { context ->
      // Set the adapter
      val mLayoutManager = LinearLayoutManager(context)
      binding?.recyclerView?.layoutManager = mLayoutManager
      val mCards: MutableList<Card> = ArrayList()
      val mViewHandler = DefaultContentCardsViewBindingHandler()
      // The cast requires the Hilt fragment context wrapper; any other context type makes it throw
      // ClassCastException.
      adapter = ContentCardAdapter(context as ViewComponentManager.FragmentContextWrapper, mLayoutManager, mCards, mViewHandler)

      // The adapter was assigned just above, so the non-null assertion holds; swipe gestures are
      // routed to the adapter through this callback.
      ItemTouchHelper(SimpleItemTouchHelperCallback(adapter!!)).attachToRecyclerView(binding?.recyclerView)
      binding?.recyclerView?.addItemDecoration(ContentCardsDividerItemDecoration(context))
      binding?.recyclerView?.adapter = adapter
    }

    binding?.refreshLayout?.setOnRefreshListener {
      onRefresh()
    }

    return binding?.root
  }

  override fun onStart() {
    super.onStart()
    context?.let { context ->
      subscriber?.let { Braze.getInstance(context).subscribeToContentCardsUpdates(it as IEventSubscriber<ContentCardsUpdatedEvent>) }
      // The refresh is requested after subscribing, so the resulting update event can reach the
      // subscriber.
      Braze.getInstance(context).requestContentCardsRefresh()
    }
  }

  override fun onStop() {
    context?.let { context ->
      Braze.getInstance(context).removeSingleSubscription(subscriber as IEventSubscriber<ContentCardsUpdatedEvent>?, ContentCardsUpdatedEvent::class.java)
    }
    super.onStop()
  }

  /** Pull to refresh: asks Braze for fresh cards; the update event stops the spinner. */
  fun onRefresh() {
    context?.let { Braze.getInstance(it).requestContentCardsRefresh() }
  }
}

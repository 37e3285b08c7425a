/*
 * Builds a SolteVanFragment and its arguments bundle.
 */
package app.ui.hardcards

import android.os.Bundle

public object SolteVanFragmentFactory {
    public fun newInstance(
        customerId: Int?,
        cardMode: SolteVanFragment.CardMode = SolteVanFragment.CardMode.HARD_CARD,
        index: Int = 0
    ): SolteVanFragment {
        val fragment = SolteVanFragment()
        val extras = Bundle()
        // Mode and index are saved only alongside a customer id; for null the empty bundle makes
        // the fragment open in HARD_CARD mode at index 0 with no cid.
        if (customerId != null) {
            extras.putInt("cid", customerId)
            extras.putInt("mode", cardMode.ordinal)
            extras.putInt("index", index)
        }
        fragment.setArguments(extras)
        return fragment
    }
}

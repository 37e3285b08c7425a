package app.list

import androidx.lifecycle.MutableLiveData
import app.ui.adapters.BaseTileAdapter

/** A list adapter whose row taps (ListClickListener kind 9) go to its view model's clickPosition. */
abstract class ClickableListAdapter : BaseTileAdapter() {

    abstract val viewModel: ClickModel

    /** The view model behind the list: clickPosition holds the position last tapped. */
    interface ClickModel {
        val clickPosition: MutableLiveData<Int?>
    }
}

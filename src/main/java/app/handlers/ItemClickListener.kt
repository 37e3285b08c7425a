package app.handlers

import android.view.View
import app.form.CompositeQuestionListAdapter

/** The remove button of one entry of a composite question (kind 1): that entry goes. */
class ItemClickListener(
    private val adapter: CompositeQuestionListAdapter,
    private val position: Int,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        adapter.viewModel.removeEntry(position)
    }
}

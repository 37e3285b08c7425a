/*
 * Wraps the inflated composite_question_group layout: inflate creates the view and bind looks up
 * the question list and the add and remove buttons by id, so callers use these fields instead of
 * calling findViewById again.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.talderix.dravivio.R

/** The views of one composite question entry (layout composite_question_group). */
class CompositeQuestionGroupBinding(
    private val rootView: LinearLayout,
    @JvmField val questionList: RecyclerView,
    @JvmField val addButton: Button,
    @JvmField val removeButton: Button
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): CompositeQuestionGroupBinding {
            val view = inflater.inflate(R.layout.composite_question_group, parent, attachToParent)
            // When attachToParent is true, inflate returns the parent rather than the new view, so
            // the new root is taken as the parent's last child, and parent must then be non-null
            // or !! throws.
            return bind(if (attachToParent) parent!!.getChildAt(parent.childCount - 1) else view)
        }

        /**
         * The view must be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): CompositeQuestionGroupBinding = CompositeQuestionGroupBinding(
            view as LinearLayout,
            view.findViewById(R.id.questionList),
            view.findViewById(R.id.addButton),
            view.findViewById(R.id.removeButton)
        )
    }
}

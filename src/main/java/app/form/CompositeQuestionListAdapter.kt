/*
 * Lists the entries of a composite question. Each row has its own add and remove buttons and a
 * nested list, built by CompositeQuestionAdapter, for that entry's sub-questions. The
 * expandPending and expandedIndex pair passes one highlight position to the next nested adapter
 * created and is then cleared.
 */
package app.form

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CompositeQuestionGroupBinding
import app.handlers.ItemClickListener
import app.ui.adapters.BaseTileAdapter
import app.ui.adapters.TabDividerDecoration
import app.ui.actions.ViewClickListener
import app.form2.QuestionViewModel
import com.talderix.dravivio.models.FormCompositeQuestion

class CompositeQuestionListAdapter(val viewModel : QuestionViewModel) : BaseTileAdapter() {
    /**
     * Set together with expandedIndex; onBindViewHolder consumes both on the first bind that
     * follows.
     */
    var expandPending=false
    @JvmField
    var questions: List<FormCompositeQuestion> = emptyList()
    /**
     * A position in the nested list, not in this one; -1 means none.
     */
    var expandedIndex=-1

    /**
     * Gathers each entry's answers map into one list, in entry order, with the capacity preset to
     * the entry count.
     */
    fun addAlternativesAnswers() : ArrayList<Any?>{
        val answers = ArrayList<Any?>(questions.size)
        for (question in questions) {
            answers.add(question.answers)
        }
        return answers
    }

    /** The entries' answers (question number to answer), one map per entry, in order. */
    fun currentRows(): ArrayList<Any?> = addAlternativesAnswers()

    override fun getItemCount(): Int {
        // Counts the view model's live data, not questions, and an unset live value gives 0 rows;
        // onBindViewHolder indexes questions by position, so questions must hold at least this
        // many entries.
        return viewModel.questionsLiveData.value?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as CompositeQuestionGroupViewHolder
        super.onBindViewHolder(viewHolder, position)
        val adapter = viewHolder.adapter
        val question = adapter.questions[position]
        val binding = viewHolder.binding
        val addButton = binding.addButton
        val root = binding.root
        addButton.setOnClickListener(ViewClickListener(5, adapter))
        // INVISIBLE rather than GONE keeps the button's space, so rows line up whether or not it
        // shows.
        addButton.visibility = if (question.showAddButton) View.VISIBLE else View.INVISIBLE
        // The position is captured when the row is bound.
        binding.removeButton.setOnClickListener(ItemClickListener(adapter, position, 1))
        val questionList = binding.questionList
        // Only the pending expansion is highlighted in the nested list
        val questionAdapter = if (adapter.expandPending) {
            // With expandPending true and expandedIndex 2, this group's nested row 2 flashes; with
            // -1, no row does.
            CompositeQuestionAdapter(question, adapter.viewModel, adapter.expandedIndex)
        } else {
            CompositeQuestionAdapter(question, adapter.viewModel, -1)
        }
        // A new nested adapter and layout manager are created on every bind of this row.
        questionList.adapter = questionAdapter
        questionList.layoutManager = LinearLayoutManager(root.context)
        // Decorations stay on a recycled RecyclerView, so the divider is added only the first
        // time.
        if (questionList.itemDecorationCount == 0) {
            questionList.addItemDecoration(TabDividerDecoration(root.context))
        }
        if (adapter.expandPending) {
            // Cleared after one use, so groups bound later, for example by scrolling, get -1 and
            // do not flash again.
            adapter.expandPending = false
            adapter.expandedIndex = -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CompositeQuestionGroupBinding.inflate(inflater, parent, false)
        return CompositeQuestionGroupViewHolder(this, binding)
    }


}

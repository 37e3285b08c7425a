/*
 * Adapts a composite question dialog to a Kotlin one-argument callback whose behaviour is picked
 * by an int type. Type 0 ignores its argument, reads the view model's unavailable questions, diffs
 * them against the adapter's current list and pushes only the changes. Any other type takes a
 * DateRange, scrolls the dialog's list to its start row, marks the row at the end index inside
 * that item to expand, rebinds the start row, then clears the view model's invalid position. Both
 * paths return Unit.
 */
package app.harvest;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;

import kotlin.collections.CollectionsKt;
import app.form.CompositeQuestionListAdapter;
import app.form2.QuestionViewModel;
import app.ranges.DateRange;
import app.ui.binding.ListHeaderBinding2;

import com.talderix.dravivio.utilities.ListDiffCallback;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AdapterUpdater implements Function1
{
    /**
     * Type of this lambda expression.
     */
    public final int type;

    /**
     * Host fragment containing the expression.
     */
    public final CompositeQuestionDialog host;

    /**
     * Constructs an {@code AdapterUpdater}.
     *
     * @param   host
     *          host fragment containing the composite question dialog
     * @param   type
     *          type of this lambda expression
     */
    public AdapterUpdater(CompositeQuestionDialog host, int type)
    {
        this.type = type;
        this.host = host;
    }

    /**
     * Specifies the action to take when a value has changed.
     *
     * @param   input
     *          new value
     *
     * @return  {@code Unit.INSTANCE}
     */
    @Override
    public final Object invoke(Object input)
    {
        // Only 0 is treated specially; every other value, negative ones included, takes the
        // DateRange branch.
        switch (type)
        {
            case 0:
            {
                QuestionViewModel viewModel = host.getViewModel();
                CompositeQuestionListAdapter adapter = viewModel.adapter;
                List questions = (List) viewModel.getUnavailableQuestions().getValue();

                // A null LiveData value counts as an empty list, so the diff reports every old row
                // as removed; for example, 3 old questions and a null value dispatch 3 removals.
                if (questions == null)
                {
                    questions = CollectionsKt.emptyList();
                }

                // Diff the old list against the new one, then push the changes
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(
                        new ListDiffCallback(adapter.questions, 1, questions));
                // The new list is assigned before dispatching so rows rebound by dispatchUpdatesTo
                // read the new data rather than the old.
                adapter.questions = questions;
                diffResult.dispatchUpdatesTo(adapter);
                break;
            }

            default:
            {
                // A null input skips all work but still returns Unit.
                DateRange dateRange = (DateRange) input;

                if (dateRange != null)
                {
                    // For a start of 5 and an end of 2, row 5 is scrolled to, index 2 becomes the
                    // expanded index, and row 5 is rebound.
                    int firstUnavailableIndex =
                            ((Number) dateRange.start).intValue();
                    ListHeaderBinding2 binding = host.binding;

                    // With no binding or no RecyclerView the scroll is skipped, but the expansion
                    // below still runs.
                    if (binding != null)
                    {
                        RecyclerView recyclerView = binding.recyclerView;

                        if (recyclerView != null)
                        {
                            recyclerView.scrollToPosition(firstUnavailableIndex);
                        }
                    }

                    CompositeQuestionListAdapter adapter =
                            host.getViewModel().adapter;
                    int compositeIndex = ((Number) dateRange.start).intValue();
                    int questionIndex = ((Number) dateRange.end).intValue();
                    // Both flags are set before notifyItemChanged so the rebind of the row sees
                    // them.
                    adapter.setExpandPending(true);
                    adapter.setExpandedIndex(questionIndex);
                    adapter.notifyItemChanged(compositeIndex);
                    // Resets the invalid position to null once it has been acted on.
                    host.getViewModel()
                            .getInvalidPosition().setValue(null);
                }

                break;
            }
        }

        return Unit.INSTANCE;
    }
}

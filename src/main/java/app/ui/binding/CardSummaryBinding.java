/*
 * Abstract base for a card layout that holds a MaterialCardView, a title TextView and three label
 * TextViews passed in by a subclass, with no observable fields and no binding variables.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;

public abstract class CardSummaryBinding extends ViewDataBinding {

    public static final int rootIndex;
    public final MaterialCardView cardView;
    public final TextView firstLabel;
    public final TextView secondLabel;
    public final TextView thirdLabel;
    public final TextView titleView;

    static {
        rootIndex = 0;
    }

    public CardSummaryBinding(final DataBindingComponent bindingComponent, final View root, final MaterialCardView cardView, final TextView tvTitle, final TextView tvFirstLabel, final TextView tvSecondLabel, final TextView tvThirdLabel) {
        // A local field count of 0 reserves no observable-field slots with the runtime.
        super(bindingComponent, root, 0);
        this.cardView = cardView;
        this.titleView = tvTitle;
        this.firstLabel = tvFirstLabel;
        this.secondLabel = tvSecondLabel;
        this.thirdLabel = tvThirdLabel;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Accepts no variable id; returning false tells the data-binding runtime that the variable
        // was not set.
        return false;
    }
}

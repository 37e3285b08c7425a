/*
 * Base binding for one composite question row. It holds included date layout, choice, header and
 * action bindings, plus a label and three helper view groups built from the root at construction.
 * The question field is read by the subclass when it binds. The static inflate method creates the
 * concrete binding for composite_questions_inner_recycled_view.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;
import android.widget.TextView;

import actions.ActionBinding;
import com.talderix.dravivio.models.CompositeQuestion;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talderix.dravivio.R;
import databinding.DateLayoutBinding;
import headers.HeaderBinding;

public abstract class CompositeQuestionBinding extends ViewDataBinding {
    public static final int NONE;
    public final ChoiceBinding choiceBinding;
    public final ActionBinding actionBinding;
    public final DateLayoutBinding dateLayout;
    public final HeaderBinding headerBinding;
    public final TextView labelView;
    /** The address, input and yes/no sections, found by id under the row's root. */
    public final CompositeAddressViews addressLayout;
    public final CompositeInputViews inputLayout;
    public final CompositeRadioViews radioLayout;
    /**
     * A plain field with no setter, so assigning it does not by itself mark the binding dirty.
     */
    public CompositeQuestion question;

    static {
        NONE = 0;
    }

    public CompositeQuestionBinding(DataBindingComponent bindingComponent, View view, DateLayoutBinding dateLayoutBinding, ChoiceBinding choiceBinding, HeaderBinding headerBinding, ActionBinding actionBinding, TextView textView) {
        // The one local field slot lets a subclass watch the contained choice binding for changes.
        super(bindingComponent, view, 1);
        this.dateLayout = dateLayoutBinding;
        this.choiceBinding = choiceBinding;
        this.headerBinding = headerBinding;
        this.actionBinding = actionBinding;
        this.labelView = textView;
        // Only the address helper is given a child found by id; the input and radio helpers
        // receive the whole root view instead.
        this.addressLayout = new CompositeAddressViews(view.findViewById(R.id.compositeAddressLayout));
        this.inputLayout = new CompositeInputViews(view);
        this.radioLayout = new CompositeRadioViews(view);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static CompositeQuestionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.composite_questions_inner_recycled_view, root, attachToRoot);
    }
}

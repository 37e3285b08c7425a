/*
 * Abstract binding for a resume list row. It keeps final references to the row layout, the title
 * and the subtitle, plus two mutable variables, the page view model and the row position, which
 * the subclass reads when it rebinds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.viewmodels.PageViewModel;

@SuppressWarnings("UnusedDeclaration")
public abstract class ResumeItemBindingBase extends ViewDataBinding {
    // views
    @NonNull
    public final ConstraintLayout layout;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView subtitle;

    // variables
    @Nullable
    public PageViewModel model;
    /**
     * Assigning model or position marks nothing dirty, and setVariable refuses every ID, so
     * callers must invalidate afterwards for the views to change.
     */
    @Nullable
    public Integer position;

    public ResumeItemBindingBase(View root, TextView title, TextView subtitle,
                                 ConstraintLayout layout, DataBindingComponent bindingComponent) {
        // The 0 tells ViewDataBinding there are no observed local fields.
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

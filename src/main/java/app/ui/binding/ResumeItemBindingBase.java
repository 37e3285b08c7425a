package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import databinding.BaseBinding;
import databinding.BindingComponent;
import app.viewmodels.PageViewModel;

/**
 * Views are fixed at construction, while model and position are set later and may be null until
 * then.
 */
@SuppressWarnings("UnusedDeclaration")
public abstract class ResumeItemBindingBase extends BaseBinding {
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
    @Nullable
    public Integer position;

    /**
     * Unlike the other binding bases, the component comes last here; title and subtitle share a
     * type, so their order is not checked by the compiler.
     */
    public ResumeItemBindingBase(View root, TextView title, TextView subtitle,
                                 ConstraintLayout layout, BindingComponent bindingComponent) {
        super(0, root, bindingComponent);
        this.layout = layout;
        this.title = title;
        this.subtitle = subtitle;
    }
}

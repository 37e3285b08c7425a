/*
 * Base for a section layout with a root, a title, a subtitle, two images, a RecyclerView and an
 * included item binding; the subclass supplies every view and handles the included binding's
 * change notices.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Passes 1, not 0, as the first super argument. itemModel is final and RecyclerSectionBinding
 * calls it in executeBindings, hasPendingBindings and invalidateAll, so a null itemModel fails there with NullPointerException.
 */
public abstract class AbstractRecyclerSectionBinding extends ViewDataBinding {
    public final ConstraintLayout rootLayout;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ThreeTextItemBinding itemModel;

    public AbstractRecyclerSectionBinding(DataBindingComponent bindingcomponent, View view, ConstraintLayout constraintLayout, ImageView imageview, RecyclerView recyclerview, TextView textview, TextView textview1, ImageView iconview, ThreeTextItemBinding itemModel) {
        // One observed local field, which the subclass's onFieldChange treats as field id 0 and
        // casts to the included item binding.
        super(bindingcomponent, view, 1);
        rootLayout = constraintLayout;
        imageView = imageview;
        recyclerView = recyclerview;
        titleView = textview;
        subtitleView = textview1;
        iconView = iconview;
        this.itemModel = itemModel;
    }

    /**
     * False leaves every variable id unhandled; these views are filled by subclasses, not through
     * setVariable.
     */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

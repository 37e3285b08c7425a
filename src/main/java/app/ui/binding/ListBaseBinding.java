/*
 * Gives list layouts a shared type through which subclasses expose their RecyclerView as rvList;
 * setVariable() rejects every id, so nothing is bound through it.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for a layout holding one RecyclerView, kept in a final field. Passes 0 to ViewDataBinding.
 */
public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int NO_FLAGS = 0;
        @NonNull
        public final RecyclerView rvList;
    public ListBaseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, RecyclerView items) {
        super(bindingComponent, root, 0);
        // Stored as given and never replaced, since the field is final.
        this.rvList = items;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

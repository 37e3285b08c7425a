/*
 * Abstract base that holds one content view for a subclass and takes no binding variables; its
 * static inflate creates the binding for history_table_underline_layout.
 */
package app.ui.binding;

import com.talderix.dravivio.R;

import androidx.databinding.DataBindingUtil;

import android.view.LayoutInflater;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class SingleViewBinding extends ViewDataBinding {

    public static final int rootIndex;
    public final View contentView;

    static {
        rootIndex = 0;
    }

    public SingleViewBinding(final DataBindingComponent bindingComponent, final View root, final View contentView) {
        // No observable-field slots are reserved.
        super(bindingComponent, root, 0);
        this.contentView = contentView;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returns false for every id.
        return false;
    }

    /** Inflates a detached history_table_underline_layout row (the caller adds its root where it belongs). */
    public static SingleViewBinding inflate(LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.history_table_underline_layout, null, false);
    }
}

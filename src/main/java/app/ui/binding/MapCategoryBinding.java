/*
 * Binds one map category row. On each pass it reads the item at position from the
 * ConfigViewModel's current list and shows that category's id text in a single TextView. viewModel
 * and position are plain fields whose changes set no dirty bits, so a new value shows only after
 * invalidateAll.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.dravivio.viewmodel.ConfigViewModel;
import com.talderix.dravivio.models.MapCategories;
import androidx.databinding.ViewDataBinding;

import java.util.List;

public final class MapCategoryBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE = 0;

    public ConfigViewModel viewModel;

    public Integer position;

    public final TextView categoryText;

    public long dirtyFlags;

    public MapCategoryBinding(View view) {
        // Two tagged slots and no id map: slot 0 is the root layout and slot 1 the text view.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, null));
    }

    private MapCategoryBinding(View view, Object[] bindings) {
        super(null, view, 0);
        TextView textView = (TextView) bindings[1];
        this.categoryText = textView;
        // Every bit set until invalidateAll below narrows the value to 4.
        this.dirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer position = this.position;
        ConfigViewModel configViewModel = this.viewModel;
        // Bits 1, 2 and 4 all lead to a rebind; for example, after invalidateAll 4 & 7 = 4, so the
        // text is rewritten.
        long changed = dirtyFlags & 7;
        String id;
        if (changed != 0) {
            int index = ViewDataBinding.safeUnbox(position);
            if (configViewModel != null) {
                // current must be a List of MapCategories that holds index. A null position reads
                // index 0, and an index past the end throws from List.get.
                id = ((MapCategories) ((List) configViewModel.current).get(index)).getIdText();
            } else {
                id = null;
            }
        } else {
            id = null;
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.categoryText, id);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

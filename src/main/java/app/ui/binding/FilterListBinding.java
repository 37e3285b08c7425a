package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

public final class FilterListBinding extends AbstractFilterListBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        FilterListBinding.viewIdMap.put(2131362785, 1);
        FilterListBinding.viewIdMap.put(2131362782, 2);
        FilterListBinding.viewIdMap.put(2131362783, 3);
        FilterListBinding.viewIdMap.put(2131363009, 4);
        FilterListBinding.viewIdMap.put(2131362784, 5);
        FilterListBinding.viewIdMap.put(2131362745, 6);
        FilterListBinding.viewIdMap.put(2131362238, 7);
        FilterListBinding.viewIdMap.put(2131362556, 8);
        FilterListBinding.viewIdMap.put(2131362555, 9);
        FilterListBinding.viewIdMap.put(2131362595, 10);
        FilterListBinding.viewIdMap.put(2131362520, 11);
        FilterListBinding.viewIdMap.put(2131362650, 12);
    }

    /**
     * This constructor only passes its arguments through: it sets no flags and never calls invalidateAll.
     * dirtyFlags starts at 0, so hasPendingBindings reports false until invalidateAll runs.
     */
    public FilterListBinding(final DataBindingComponent bindingcomponent, final View view, final TextView textView, final TextView textView2, final TextView textView3, final TextView textView4, final TextView textView5, final TextView textView6, final Button imageButton, final Spinner spinner, final SwipeRefreshLayout swipeRefreshLayout) {
        super(bindingcomponent, view, textView, textView2, textView3, textView4, textView5, textView6, imageButton, spinner, swipeRefreshLayout);
    }

    /**
     * No variables are bound here, so executeBindings only clears the flags and leaves every view as it is.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets 2L, replacing any pending bits, so hasPendingBindings reports true until executeBindings clears them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Returns false for every field id, so no field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}

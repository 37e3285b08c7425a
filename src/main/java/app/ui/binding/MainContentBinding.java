package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class MainContentBinding extends MixedContentBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        (viewIdMap = new SparseIntArray()).put(2131362634, 1);
        MainContentBinding.viewIdMap.put(2131363135, 2);
        MainContentBinding.viewIdMap.put(2131362640, 3);
        MainContentBinding.viewIdMap.put(2131362864, 4);
    }

    /**
     * Unlike the bindings built from a View alone, this constructor sets no flags and never calls
     * invalidateAll. dirtyFlags therefore starts at Java's default 0, and hasPendingBindings reports false until invalidateAll runs.
     */
    public MainContentBinding(final DataBindingComponent bindingcomponent, final View view, final ImageView imageView, final AppCompatButton button, final ConstraintLayout constraintLayout, final RecyclerView recyclerView, final TextView textView) {
        super(bindingcomponent, view, imageView, button, constraintLayout, recyclerView, textView);
    }

    /**
     * No variables are bound, so executeBindings only clears the flags.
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
     * Sets 2L, replacing any pending bits.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}

package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import androidx.databinding.DataBindingComponent;

/**
 * Tracks its own dirty bits alongside itemModel's. executeBindings also calls itemModel.executePendingBindings(), while hasPendingBindings and invalidateAll also
 * call itemModel.hasPendingBindings() and itemModel.invalidateAll().
 */
public final class RecyclerSectionBinding extends AbstractRecyclerSectionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(10);
        RecyclerSectionBinding.includedLayouts.setIncludes(0, new String[] { "hard_hard_recycler_view_item" }, new int[] { 1 }, new int[] { 2131558549 });
        viewIdMap = new SparseIntArray();
        RecyclerSectionBinding.viewIdMap.put(2131362445, 2);
        RecyclerSectionBinding.viewIdMap.put(2131362490, 3);
        RecyclerSectionBinding.viewIdMap.put(2131362431, 4);
        RecyclerSectionBinding.viewIdMap.put(2131362489, 5);
        RecyclerSectionBinding.viewIdMap.put(2131362853, 6);
        RecyclerSectionBinding.viewIdMap.put(2131362430, 7);
        RecyclerSectionBinding.viewIdMap.put(2131362446, 8);
        RecyclerSectionBinding.viewIdMap.put(2131362433, 9);
    }

    /**
     * This constructor sets no flags and never calls invalidateAll, so dirtyFlags starts at 0 until invalidateAll runs.
     */
    public RecyclerSectionBinding(final DataBindingComponent bindingcomponent, final View view, final ConstraintLayout constraintLayout, final ImageView imageView, final RecyclerView recyclerView, final TextView textView, final TextView textView2, final ImageView iconView, final ThreeTextItemBinding itemModel) {
        super(bindingcomponent, view, constraintLayout, imageView, recyclerView, textView, textView2, iconView, itemModel);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
        executeBindingsOn(this.itemModel);
    }

    /**
     * Pending if either this binding's flags or itemModel.hasPendingBindings() report a change. The lock is
     * released before the nested call, so itemModel is never queried while this lock is held.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.itemModel.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Sets 2L, then marks itemModel, and only after both calls b0.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.itemModel.invalidateAll();
        this.requestRebind();
    }

    /**
     * Only field id 0 with n2 == 0 is handled. It ORs in 1L, so bits already pending, such as the
     * 2L from invalidateAll, are kept. Every other combination returns false.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                // Change reported by the included item layout
                final ThreeTextItemBinding changedModel = (ThreeTextItemBinding) o;
                if (n2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1L;
                        return true;
                    }
                }
                return false;
            }
        }
    }
}

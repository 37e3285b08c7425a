/*
 * Binds a two-text layout rooted in a ConstraintLayout. Both texts are mapped by id and passed to
 * the CaptionBinding2 constructor, the slot 2 view first and then the slot 1 view. Its rebind pass
 * clears a single dirty bit and writes no view.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class TitleTextBinding extends CaptionBinding2 {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362701, 1);
        sViewsWithIds.put(2131362700, 2);
    }

    public TitleTextBinding(View _root) {
        // Three slots: the root at 0 and the two texts at 1 and 2.
        this(null, _root, ViewDataBinding.mapBindings(null, _root, 3, null, sViewsWithIds));
    }

    private TitleTextBinding(DataBindingComponent bindingComponent, View _root,
                             Object[] bindingMap) {
        // Slot 2 comes first, so the superclass's first text parameter receives the view whose id
        // maps to 2.
        super(bindingComponent, _root
                , (TextView) bindingMap[2]
                , (TextView) bindingMap[1]
        );
        ((ConstraintLayout) bindingMap[0]).setTag(null);
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    /**
     * The constructor's invalidateAll call replaces this value with 1.
     */
    public long mDirtyFlags = -1L;
}

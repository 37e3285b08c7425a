/*
 * Binds a card layout that has no variables. Building it maps the tagged views, clears the root
 * card's binding tag, stores this binding on the root and marks it dirty so a first pass is
 * scheduled. executeBindings only clears dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import androidx.databinding.ViewDataBinding;

public final class CardBinding2 extends AbstractCardBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        CardBinding2.viewIdMap.put(2131363043, 1);
        CardBinding2.viewIdMap.put(2131361846, 2);
        CardBinding2.viewIdMap.put(2131361977, 3);
        CardBinding2.viewIdMap.put(2131363044, 4);
    }

    public CardBinding2(final View view) {
        // mapBindings fills a five-slot array: slot 0 is the root card, and views whose ids are in
        // viewIdMap land at their mapped slots 1 to 4.
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, CardBinding2.viewIdMap));
    }

    private CardBinding2(final View view, final Object[] array) {
        // Through AbstractCardBinding this becomes ViewDataBinding(null, view, 0): no binding
        // component and no observed fields.
        super(0, view, null);
        this.dirtyFlags = -1L;
        ((CardView) array[0]).setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }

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
     * Sets 1L, replacing any pending bits, so hasPendingBindings reports true until executeBindings clears them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}

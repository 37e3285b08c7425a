package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import b0.h_2;

public final class ListBinding extends AbstractListBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        ListBinding.viewIdMap.put(2131362201, 1);
    }

    public ListBinding(final View view) {
        // Slot 0 is the root LinearLayout and slot 1 the RecyclerView. The count 2 must stay one
        // above slot 1, the highest slot read.
        this(view, h_2.Y(view, 2, null, ListBinding.viewIdMap));
    }

    private ListBinding(final View view, final Object[] array) {
        super(null, view, (RecyclerView) array[1]);
        this.dirtyFlags = -1L;
        ((LinearLayout) array[0]).setTag(null);
        this.f0(view);
        this.W();
    }

    /**
     * No variables are bound, so P only clears the flags.
     */
    @Override
    public final void P() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean U() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets 1L, replacing any pending bits, so U reports true until P clears them.
     */
    @Override
    public final void W() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        this.b0();
    }

    @Override
    public final boolean Z(final int n, final int n2, final Object o) {
        return false;
    }
}

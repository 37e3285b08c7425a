package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import b0.h_2;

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
        // Only slot 0, the root CardView, is read by the constructor. The count 5 covers slots 1
        // to 4 from viewIdMap.
        this(view, h_2.Y(view, 5, null, CardBinding2.viewIdMap));
    }

    private CardBinding2(final View view, final Object[] array) {
        // Passes 0 as the first super argument and null as the binding component.
        super(0, view, null);
        this.dirtyFlags = -1L;
        ((CardView) array[0]).setTag(null);
        this.f0(view);
        this.W();
    }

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

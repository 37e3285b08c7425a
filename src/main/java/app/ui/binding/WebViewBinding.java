/*
 * Wires the web content layout into WebContentBinding2 with no data expressions. The public
 * constructor maps the view tree into five slots by id. The private one casts slot 4 to the
 * progress bar, slots 2 and 3 to the header and body, and slot 1 to the WebView. executeBindings
 * only clears the dirty bits.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class WebViewBinding extends WebContentBinding2 {
    /**
     * Maps view ids to slots 1 to 4; slot 0 is the ConstraintLayout root.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363262, 1);
        sparseIntArray.put(2131363260, 2);
        sparseIntArray.put(2131363261, 3);
        sparseIntArray.put(2131362846, 4);
    }

    public WebViewBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private WebViewBinding(View view, Object[] bindings) {
        super(null, view, (ProgressBar) bindings[4], (TextView) bindings[2], (TextView) bindings[3], (WebView) bindings[1]);
        // All bits are set, so hasPendingBindings is true until the first pass.
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a pass as pending.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

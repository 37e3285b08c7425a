/*
 * Concrete RefreshListBinding that gets its three views from the caller and forwards them
 * unchanged. The constructor does not call invalidateAll. A rebind is scheduled only when
 * invalidateAll sets 0x1, and it stays reported as pending until executeBindings runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

/**
 * No observed fields, so executeBindings only clears the flags.
 */
public final class RefreshListContentBinding extends RefreshListBinding {

    /**
     * Two view id keys mapped to slots 1 and 2. The constructor here takes its views as arguments
     * and does not read this map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362610, 1);
        sViewsWithIds.put(2131363018, 2);
    }

    /**
     * Starts at 0, so hasPendingBindings returns false until invalidateAll is called.
     */
    public long mDirtyFlags;

    /**
     * contentList, refreshList and syncButton become recyclerView, refreshLayout and actionButton
     * in the base.
     */
    public RefreshListContentBinding(DataBindingComponent $component, View $root, RecyclerView contentList, SwipeRefreshLayout refreshList, Button syncButton) {
        super($component, $root, contentList, refreshList, syncButton);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding sets. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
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

    /**
     * Nothing is written to views. Clearing the flags is all executeBindings does.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}

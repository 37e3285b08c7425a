/*
 * Watches the view's layout passes and calls the callback only when its visibility differs from
 * the last value recorded. The view's tag holds that record, so anything else writing this tag
 * changes when callbacks fire.
 */
package com.talderix.dravivio.utilities;

import android.view.View;
import android.view.ViewTreeObserver;

import com.talderix.dravivio.views.CustomBallTab;

import app.callbacks.BranchCallback;

public final class VisibilityChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final BranchCallback onVisibilityChanged;
    public final CustomBallTab view;

    public VisibilityChangeListener(CustomBallTab view, BranchCallback onVisibilityChanged) {
        this.view = view;
        this.onVisibilityChanged = onVisibilityChanged;
    }

    @Override
    public final void onGlobalLayout() {
        View view = this.view;
        int visibility = view.getVisibility();
        // The last reported visibility is kept in the view's tag.
        Integer tag = (Integer) view.getTag();
        // A null tag means nothing is recorded yet, so the first layout pass always reports.
        if (tag == null || tag.intValue() != visibility) {
            view.setTag(Integer.valueOf(view.getVisibility()));
            this.onVisibilityChanged.invoke(view);
        }
    }
}

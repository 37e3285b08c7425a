/*
 * CoordinatorLayout behaviour that keeps its child clear of a snackbar: layoutDependsOn marks any
 * SnackbarLayout as a dependency, and onDependentViewChanged then moves the child by the
 * snackbar's visible offset.
 */
package com.talderix.introscreensample;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class MoveUpBehaviour extends CoordinatorLayout.Behavior<View> {
    public MoveUpBehaviour(Context context, AttributeSet attributeSet) {
        super();
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    // Shifts the child up so it stays above the snackbar.
    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        // Example: a 120px snackbar at translation 0 gives -120, lifting the child by its height;
        // as the snackbar slides down its translation grows, and the min caps the result at 0.
        float translationY = Math.min(0, (dependency.getTranslationY() - (float) dependency.getHeight()));
        child.setTranslationY(translationY);
        return true;
    }
}

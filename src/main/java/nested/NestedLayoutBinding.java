package nested;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding of a plain layout that a data-binding layout includes. No code reads a view of it, so it
 * holds the root alone.
 */
public final class NestedLayoutBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private NestedLayoutBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static NestedLayoutBinding bind(@NonNull View rootView) {
        return new NestedLayoutBinding(rootView);
    }
}

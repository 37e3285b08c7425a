/*
 * Builds the map screen's binding by placing eight views under the root into slots. Six go to the
 * MapBinding constructor, and the fragment container in slot 4 is only type-checked. The
 * constructor clears the root's tag, tags the root with this binding and marks one dirty bit. The
 * rebind pass clears that bit and writes nothing, so the views keep what the layout gave them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.gms.maps.MapView;

public final class MapScreenBinding2 extends MapBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 7 come from view ids, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362887, 1);
        sViewsWithIds.put(2131361799, 2);
        sViewsWithIds.put(2131361964, 3);
        sViewsWithIds.put(2131361963, 4);
        sViewsWithIds.put(2131362494, 5);
        sViewsWithIds.put(2131362408, 6);
        sViewsWithIds.put(2131361991, 7);
    }

    public MapScreenBinding2(View _root) {
        // Eight slots cover indices 0 to 7, the full range read below.
        this(null, _root, ViewDataBinding.mapBindings(null, _root, 8, null, sViewsWithIds));
    }

    private MapScreenBinding2(DataBindingComponent bindingComponent, View _root,
                              Object[] bindingMap) {
        // Slot 1 is a second ConstraintLayout passed as layout, separate from the root in slot 0.
        super(bindingComponent, _root
                , (ImageView) bindingMap[2]
                , (FrameLayout) bindingMap[3]
                , (TextView) bindingMap[7]
                , (MapView) bindingMap[6]
                , (ImageView) bindingMap[5]
                , (ConstraintLayout) bindingMap[1]
        );
        // Checked for its type only
        FragmentContainerView mapFragment = (FragmentContainerView) bindingMap[4];
        ((ConstraintLayout) bindingMap[0]).setTag(null);
        // The root is tagged before the invalidate, so the pass that invalidateAll requests runs
        // on a binding that is already linked to its root.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // There is a single mark bit, which executeBindings clears without writing any view.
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

    public long mDirtyFlags = -1L;
}

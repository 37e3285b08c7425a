/*
 * Concrete binding for the map screen. It collects eighteen slots of views from the inflated root,
 * including an included toolbar layout, and hands them to MapScreenBinding. After that it only
 * tracks whether a rebind is pending. No data is bound, so executeBindings just clears the single
 * bit that invalidateAll sets.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import app.layout.ToolbarBinding;

import com.sytenix.mapping.view.MapView;
import com.talderix.dravivio.modules.arcGIS.maps.views.MapsToolbar;
import com.talderix.dravivio.modules.arcGIS.maps.views.MeasurementView;

public final class MapFragmentBinding extends MapScreenBinding {

    /**
     * Maps view ids to slots 2 to 17 of the bindings array; slots 0 and 1 come from tags on the
     * root and its RelativeLayout.
     */
    public static final SparseIntArray viewIdToLayout = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIdToLayout.put(2131362603, 2);
        viewIdToLayout.put(2131363127, 3);
        viewIdToLayout.put(2131362252, 4);
        viewIdToLayout.put(2131362578, 5);
        viewIdToLayout.put(2131362662, 6);
        viewIdToLayout.put(2131362542, 7);
        viewIdToLayout.put(2131362838, 8);
        viewIdToLayout.put(2131361992, 9);
        viewIdToLayout.put(2131363123, 10);
        viewIdToLayout.put(2131362891, 11);
        viewIdToLayout.put(2131363168, 12);
        viewIdToLayout.put(2131362570, 13);
        viewIdToLayout.put(2131362574, 14);
        viewIdToLayout.put(2131362582, 15);
        viewIdToLayout.put(2131361970, 16);
        viewIdToLayout.put(2131362688, 17);
    }

    public MapFragmentBinding(final View root) {
        // 18 is the size of the bindings array; any slot whose view is not found stays null.
        this(root, mapBindings(null, root, 18, null, viewIdToLayout));
    }

    private MapFragmentBinding(final View root, final Object[] bindings) {
        // Slot 2 is wrapped in a ToolbarBinding only when its view was found, otherwise
        // toolbarBinding is null; slot 1 is not passed to the superclass.
        super(null, root, (CoordinatorLayout) bindings[0], (RecyclerView) bindings[16], (FragmentContainerView) bindings[9], (TextView) bindings[4], (Button) bindings[7], (ImageView) bindings[13], (ImageView) bindings[14], (ImageView) bindings[5], (ImageView) bindings[15], bindings[2] != null ? new ToolbarBinding((LinearLayout) (View) bindings[2]) : null, (MapView) bindings[6], (MeasurementView) bindings[17], (CardView) bindings[8], (RelativeLayout) bindings[10], (MapsToolbar) bindings[3], (TextView) bindings[12]);
        this.dirtyFlags = -1;
        // Clears the marker tags on the root layout and on the RelativeLayout once both are
        // captured.
        rootLayout.setTag(null);
        final RelativeLayout rootContainer = (RelativeLayout) bindings[1];
        rootContainer.setTag(null);
        // Stores this binding on the root view so that it can be looked up from the view later.
        setRootTag(root);
        // Runs after every field is set; it replaces the -1 above with 0x2 and schedules a pass.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag; no view receives a value.
            dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 is the only bit this class sets; any nonzero value reads as pending.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

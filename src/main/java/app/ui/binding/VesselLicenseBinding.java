/*
 * Binds a layout that includes a license card and a vessel card inside a LinearLayout, along with
 * a switcher, an image and a ConstraintLayout. mapBindings builds the included layouts as child
 * bindings, and the constructor registers them as contained, so their rebind requests go through
 * this binding. invalidateAll, hasPendingBindings and executeBindings each reach both children as
 * well. A change with field id 0 reported from either child sets that child's own dirty bit.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

public final class VesselLicenseBinding extends SwitcherBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Slot 1, the LinearLayout, holds two includes whose bindings go into slots 2 and 3. Each
        // is built from the layout resource at the same position in the last array.
        sIncludes.setIncludes(1
                , new String[] {"license_hard_card_view", "vessel_hard_card_view"}
                , new int[] {2, 3}
                , new int[] {2131558595, 2131558703});
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362792, 4);
        sViewsWithIds.put(2131363245, 5);
        sViewsWithIds.put(2131362444, 6);
    }

    public VesselLicenseBinding(View _root) {
        // Passing sIncludes lets mapBindings create the two child bindings instead of storing
        // plain views in slots 2 and 3.
        this(null, _root, ViewDataBinding.mapBindings(null, _root, 7, sIncludes, sViewsWithIds));
    }

    private VesselLicenseBinding(DataBindingComponent bindingComponent, View _root,
                                 Object[] bindingMap) {
        super(bindingComponent, _root
                , (LinearLayout) bindingMap[1]
                , (ImageView) bindingMap[6]
                , (AbstractRecyclerSectionBinding) bindingMap[2]
                , (ConstraintLayout) bindingMap[4]
                , (SolteVanBinding) bindingMap[3]
                , (ViewSwitcher) bindingMap[5]
        );
        this.relativeLayout.setTag(null);
        // The included bindings report their changes to this one
        ViewDataBinding headerBinding = this.inner;
        if (headerBinding != null) {
            // setContainedBinding makes the child pass its rebind requests to this binding instead
            // of scheduling its own.
            setContainedBinding(headerBinding);
        }
        ((NestedScrollView) bindingMap[0]).setTag(null);
        ViewDataBinding vesselBinding = this.outer;
        if (vesselBinding != null) {
            setContainedBinding(vesselBinding);
        }
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x10 lies above the child bits 0x1 and 0x2.
            mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so the parent's pass rewrites them as well.
        inner.invalidateAll();
        outer.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending pass in either child counts, even when this binding's own mask is 0.
        if (inner.hasPendingBindings()) {
            return true;
        }
        if (outer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVessel((SolteVanBinding) object, fieldId);
            case 1:
                return onChangeHeader((AbstractRecyclerSectionBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVessel(SolteVanBinding Vessel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Bit 0x1 marks the vessel child, and bit 0x2 below marks the header child.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeHeader(AbstractRecyclerSectionBinding Header, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Nothing is written here directly. The flags are cleared, then executeBindingsOn runs both
        // includes.
        synchronized (this) {
            mDirtyFlags = 0L;
        }
        // The children's passes run after the mask is cleared, the header child first and then the
        // vessel child.
        executeBindingsOn(inner);
        executeBindingsOn(outer);
    }

    /**
     * Initialized after the superclass constructor returns, so the constructor's invalidateAll
     * narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;
}

/*
 * Binds a list layout with three buttons, a title and an included section binding. The constructor
 * maps seven slots, passes them to RecycledItemsBaseBinding, attaches the include and calls
 * invalidateAll(), which marks both this binding and the include dirty before requesting a rebind.
 * No expression is evaluated here: a pass clears the flags and runs the include's bindings, and a
 * change report for local field 0 with field id 0 marks this binding dirty again.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public final  class RecycledItemBinding extends app.ui.binding.RecycledItemsBaseBinding {
    public static final ViewDataBinding.IncludedLayouts includeFactory;
    public static final SparseIntArray viewIdToIndex;
    static {
        // ViewDataBinding.IncludedLayouts and Y() both get 7, one above the highest slot used, 6. Keep them in step with the
        // slot numbers.
        includeFactory = new ViewDataBinding.IncludedLayouts(7);
        // Slot 0, the root, includes layout enotch_filter_recycled_item; its binding fills slot 1
        // and becomes sortingSection.
        includeFactory.setIncludes(0,
            new String[] {"enotch_filter_recycled_item"},
            new int[]{1},
            new int[]{ R.layout.enotch_filter_recycled_item});

        viewIdToIndex = new SparseIntArray();
        // Plain views by id: top_span to slot 2 (titleText), layout_padding to 3 (itemsList), and
        // the primary, tertiary and secondary buttons to 4, 5 and 6.
        viewIdToIndex.put(R.id.top_span, 2);
        viewIdToIndex.put(R.id.layout_padding, 3);
        viewIdToIndex.put(R.id.primaryButton, 4);
        viewIdToIndex.put(R.id.tertiaryButton, 5);
        viewIdToIndex.put(R.id.secondaryButton, 6);
    }

    /**
     * Starts at -1. The constructor's invalidateAll() sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public RecycledItemBinding( View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 7, includeFactory, viewIdToIndex));
    }
    private RecycledItemBinding( View root, Object[] bindings) {
        // Slots 4, 6 and 5 go in as primary, secondary and tertiary, matching the ids registered
        // for them.
        super( null,root, (Button) bindings[4],
        (Button) bindings[6],
        (Button) bindings[5], (MultiSelectBinding) bindings[1],
            (TextView) bindings[2], (RecyclerView) bindings[3]);
        // The include is registered only if one was produced; setContainedBinding makes this
        // binding its parent, so the include's rebinds run through this one.
        if (this.sortingSection != null) {
            setContainedBinding(this.sortingSection);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(root);
        invalidateAll();
    }
    /**
     * No bit is tested: any flag value leads to the same work, clearing the flags and then calling
     * executeBindingsOn on the include.
     */
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings inside this pass, after this binding's own flags are
        // cleared.
        executeBindingsOn(sortingSection);
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (sortingSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        // Invalidating the include as well means the next pass rebinds both layouts.
        sortingSection.invalidateAll();
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeFilterInclude((MultiSelectBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1, which executeBindings() clears without testing it.
     */
    private boolean onChangeFilterInclude(MultiSelectBinding filterInclude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

}

/*
 * Concrete binding for the sign-in form layout that finds every view through mapBindings and hosts
 * an included date layout binding. It has no expressions of its own: executeBindings only clears
 * its flags and runs the included binding. Change signals from the included binding set flag 1,
 * and invalidateAll sets flag 2 and also invalidates the included binding. hasPendingBindings
 * reports pending work in either binding.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;



import com.talderix.dravivio.R;

public final class FormFieldsBindingImpl extends DateFormBinding {

    /**
     * Describes the include: the view in slot 1 contains date_layout, whose binding is placed in
     * slot 2.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndex;

    /**
     * Starts at -1, with all bits set, so the binding counts as pending from construction until
     * the first executeBindings.
     */
    public long dirtyFlags = -1L;

    public FormFieldsBindingImpl(View root) {
        // 15 is the number of binding slots. Slot 0 is the root ConstraintLayout, slots 1 and 2
        // come from the include, and slots 3 to 14 come from viewIdIndex.
        this(root, mapBindings(null, root, 15, includedLayouts, viewIdIndex));
    }

    private FormFieldsBindingImpl(View root, Object[] bindings) {
        // Each slot is cast to the type of the matching parameter; for example, R.id.titleText
        // maps to slot 11, which becomes titleText.
        super(null, root, (TextView) bindings[11], (TextView) bindings[13], (ChoiceBinding) bindings[2], (TextView) bindings[4], (TextView) bindings[3], (ConstraintLayout) bindings[1], (ImageView) bindings[9], (ImageView) bindings[10], (TextView) bindings[5], (EditText) bindings[6], (Spinner) bindings[14], (Spinner) bindings[12], (EditText) bindings[8], (TextView) bindings[7]);

        if (dateLayoutBinding != null) {
            // Marks the included binding as contained by this one.
            setContainedBinding(dateLayoutBinding);
        }

        // Clears the tags that mapBindings read, so these views no longer carry binding markers.
        rootLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags root with this binding, so the library's lookup from the root view returns it.
        this.setRootTag(root);

        // Schedules the first pass, and also invalidates the included binding.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
        // executeBindingsOn runs the included binding's pending work now, in the same pass.
        executeBindingsOn(dateLayoutBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (dateLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Flag 2 marks a full refresh; no expression in this binding reads it.
            dirtyFlags = 2;
        }
        dateLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object bySmartHuntFeatureMap, int i2) {
        switch (i) {
            case 0: {
                return onChangeDateLayoutBinding((ChoiceBinding) bySmartHuntFeatureMap, i2);
            }
        }
        return false;
    }

    /**
     * A whole-object change (field id 0) from the included binding sets flag 1 and returns true,
     * which requests a rebind.
     */
    private boolean onChangeDateLayoutBinding(ChoiceBinding dateLayout, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    static {
        includedLayouts = new ViewDataBinding.IncludedLayouts(15);
        includedLayouts.setIncludes(1,
                new String[] {"date_layout"},
                new int[] {2},
                new int[] {R.layout.date_layout});
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.errorText, 3);
        viewIdIndex.put(R.id.helperText, 4);
        viewIdIndex.put(R.id.valueText, 5);
        viewIdIndex.put(R.id.inputField, 6);
        viewIdIndex.put(R.id.unitText, 7);
        viewIdIndex.put(R.id.notesField, 8);
        viewIdIndex.put(R.id.iconStart, 9);
        viewIdIndex.put(R.id.iconEnd, 10);
        viewIdIndex.put(R.id.titleText, 11);
        viewIdIndex.put(R.id.secondSpinner, 12);
        viewIdIndex.put(R.id.subtitleText, 13);
        viewIdIndex.put(R.id.firstSpinner, 14);
    }
}

package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class FormBinding2 extends AbstractFormBinding {
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags;

    static {
        viewIdMap = new SparseIntArray();
        FormBinding2.viewIdMap.put(2131361959, 1);
        FormBinding2.viewIdMap.put(2131361862, 2);
        FormBinding2.viewIdMap.put(2131362989, 3);
        FormBinding2.viewIdMap.put(2131362278, 4);
        FormBinding2.viewIdMap.put(2131363269, 5);
        FormBinding2.viewIdMap.put(2131362326, 6);
        FormBinding2.viewIdMap.put(2131363271, 7);
        FormBinding2.viewIdMap.put(2131363270, 8);
        FormBinding2.viewIdMap.put(2131361868, 9);
        FormBinding2.viewIdMap.put(2131361865, 10);
    }

    /**
     * Unlike the bindings built from a View alone, this constructor sets no flags and never calls
     * invalidateAll. dirtyFlags therefore starts at Java's default 0, and hasPendingBindings reports false until invalidateAll runs.
     */
    public FormBinding2(final DataBindingComponent bindingcomponent, final View view, final AutoCompleteTextView autoCompleteTextView, final Button button, final Button button2, final View view2, final View view3, final EditText editText, final View view4, final Guideline guideline, final EditText editText2, final CheckBox checkBox, final TextView textView, final RecyclerView recyclerView) {
        super(bindingcomponent, view, autoCompleteTextView, button, button2, view2, view3, editText, view4, guideline, editText2, checkBox, textView, recyclerView);
    }

    /**
     * No variables are bound here, so executeBindings only clears the flags and touches no view.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
            return true;
        }
    }

    /**
     * Sets 2L, replacing rather than adding to any pending bits, so hasPendingBindings reports true until executeBindings clears
     * them.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    /**
     * Returns false for every field id, so no field change marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int n, Object o, int n2) {
        return false;
    }
}

/*
 * Binds a list header layout whose only dynamic value is the title text, taken from the question
 * view model's form question label. The public constructor maps the view tree into a fixed slot
 * array and hands the views to the parent class. executeBindings reads and clears the dirty bits
 * under the object lock, and it updates the title only when bit 1 or bit 2 is set. Every bit
 * starts set, so the first pass always writes the title.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.models.FormQuestion;

import app.form2.QuestionViewModel;

public final class AdditionalQuestionsBinding extends ListHeaderBinding2 {
    /**
     * Maps each view id in the layout to its slot in the array built by mapBindings; slots 0 and 1
     * are not listed and are found through the layout's binding tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362164, 2);
        sparseIntArray.put(2131362902, 3);
    }

    public AdditionalQuestionsBinding(View view) {
        // Four slots: root, title, list and button, in the order the private constructor casts
        // them.
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private AdditionalQuestionsBinding(View view, Object[] bindings) {
        super(view, (Button) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2], null);
        // All bits are set so the first executeBindings pass treats every expression as changed.
        this.mDirtyFlags = -1L;
        this.title.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        QuestionViewModel questionViewModel = this.viewModel;
        // Bit 1 and bit 2 (the value invalidateAll writes) both trigger the title; for example,
        // after invalidateAll, 2 & 3 = 2, so the title is rewritten.
        long j2 = j & 3;
        if (j2 != 0 && questionViewModel != null) {
            FormQuestion formQuestion = questionViewModel.formQuestion;
            if (formQuestion != null) {
                str = formQuestion.getLabel();
                // A form question with no label still gets the default heading; only a missing
                // view model leaves the text null.
                if (str == null) {
                    str = "Add/Edit Additional Questions";
                }
            } else {
                str = "Add/Edit Additional Questions";
            }
        } else {
            str = null;
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.title, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 2 is set here, which is enough because the title check masks with 3.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are tracked, so nothing inside the view model triggers a rebind on
        // its own.
        return false;
    }
}

/*
 * Binds one form question card. It maps 31 slots of the inflated card, including an included date
 * layout, into the VehicleFormBinding fields. On each pass it looks up the question at position in
 * the FormViewModel and writes its label, help text and label content description, hiding the help
 * view when there is no help text. The included date binding is invalidated, checked and executed
 * together with this one, so both stay in step.
 */
package app.ui.binding;

import databinding.DateLayoutBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import actions.ActionBinding;
import app.form2.FormViewModel;
import com.talderix.dravivio.models.FormQuestion;
import com.talderix.dravivio.views.VehicleRegistrationQuestionView;
import com.google.android.gms.maps.MapView;
import androidx.databinding.ViewDataBinding;
import header.FormHeaderBinding;

import nested.NestedLayoutBinding;

public final class FormQuestionDetailBinding extends VehicleFormBinding {

    /**
     * Include table sized to the 31 slots passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(31);

    public static final SparseIntArray viewIds;

    /**
     * Starts with every bit set; invalidateAll in the constructor then replaces it with 8.
     */
    public long dirtyFlags = -1L;

    /**
     * Kept here because slot 3 is a view the base constructor has no parameter for.
     */
    public final TextView helpTextView;

    static {
        // The layout in slot 1 includes one date_layout whose binding lands in slot 7, which the
        // private constructor casts to DateLayoutBinding.
        includedLayouts.setIncludes(1, new String[]{"date_layout"}, new int[]{7}, new int[]{2131558476});
        viewIds = new SparseIntArray();
        viewIds.put(2131362361, 4);
        viewIds.put(2131362375, 5);
        viewIds.put(2131362350, 6);
        viewIds.put(2131362363, 8);
        viewIds.put(2131362364, 9);
        viewIds.put(2131362384, 10);
        viewIds.put(2131362645, 11);
        viewIds.put(2131362641, 12);
        viewIds.put(2131362859, 13);
        viewIds.put(2131362356, 14);
        viewIds.put(2131362381, 15);
        viewIds.put(2131362380, 16);
        viewIds.put(2131362369, 17);
        viewIds.put(2131362370, 18);
        viewIds.put(2131362373, 19);
        viewIds.put(2131362365, 20);
        viewIds.put(2131362661, 21);
        viewIds.put(2131362367, 22);
        viewIds.put(2131362362, 23);
        viewIds.put(2131362359, 24);
        viewIds.put(2131362372, 25);
        viewIds.put(2131362374, 26);
        viewIds.put(2131362366, 27);
        viewIds.put(2131362371, 28);
        viewIds.put(2131362354, 29);
        viewIds.put(2131362353, 30);
    }

    public FormQuestionDetailBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 31, includedLayouts, viewIds));
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so a change arriving during the bind sets fresh
            // bits for the next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        Integer position = this.position;
        FormViewModel viewModel = this.viewModel;
        // Bits 2, 4 and 8 trigger a reread of the question. Bit 1, which onFieldChange sets for a
        // date change, does not trigger a reread, though the date binding is still executed below.
        long changed = dirtyFlags & 0xeL;
        int helpVisibility = 0;
        String formLabel = null;
        String helpText;
        String formLabelContentDescription;
        if (changed != 0L) {
            // A null position unboxes to 0, so the first question is read.
            int index = ViewDataBinding.safeUnbox(position);
            FormQuestion question;
            if (viewModel != null) {
                question = viewModel.getQuestionAt(index);
                FormQuestion helpQuestion = viewModel.getQuestionAt(index);
                String questionHelpText;
                if (helpQuestion != null) {
                    questionHelpText = helpQuestion.getHelpText();
                } else {
                    questionHelpText = null;
                }
                // 8 is View.GONE. For example, empty help text has length 0 and hides the view,
                // while any nonempty text leaves 0, which is VISIBLE.
                if (questionHelpText == null || questionHelpText.length() == 0) {
                    helpVisibility = 8;
                }
            } else {
                // With no view model the help view stays visible and holds null text.
                question = null;
            }
            if (question != null) {
                formLabelContentDescription = question.getFormLabelContentDescription();
                helpText = question.getHelpText();
                formLabel = question.getFormLabel();
            } else {
                helpText = null;
                formLabelContentDescription = null;
            }
        } else {
            helpText = null;
            formLabelContentDescription = null;
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.labelText, formLabel);
            TextViewBindingAdapter.setText(this.helpTextView, helpText);
            this.helpTextView.setVisibility(helpVisibility);
            // The content description is written only when the build SDK level is at least 4.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.labelText.setContentDescription(formLabelContentDescription);
            }
        }
        // Runs the included date binding on every pass, even when no question bits were set.
        executeBindingsOn(this.dateLayout);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return this.dateLayout.hasPendingBindings();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 8;
        }
        // Invalidating the date binding too makes the next pass rebind both.
        this.dateLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 carries changes of the included date binding, as the cast shows. Only its field 0
        // is accepted: it sets bit 1 and returns true so a rebind is scheduled.
        if (localFieldId == 0) {
            DateLayoutBinding dateLayoutBinding = (DateLayoutBinding) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    private FormQuestionDetailBinding(View view, Object[] bindings) {
        // Slot numbers follow viewIds and the include table. Slots 6, 4 and 5 go through their own
        // bind methods only when present, so nestedLayout, formHeader and actionBar may be null.
        super(null, view, (CardView) bindings[0], bindings[6] != null ? NestedLayoutBinding.bind((View) bindings[6]) : null, (Button) bindings[30], (TextView) bindings[29], (DateLayoutBinding) bindings[7], (LinearLayout) bindings[14], (EditText) bindings[24], bindings[4] != null ? FormHeaderBinding.bind((View) bindings[4]) : null, (EditText) bindings[23], (LinearLayout) bindings[8], (TextView) bindings[9], (Button) bindings[20], (TextView) bindings[27], (LinearLayout) bindings[22], (TextView) bindings[2], (LinearLayout) bindings[17], (EditText) bindings[18], (VehicleRegistrationQuestionView) bindings[28], (LinearLayout) bindings[25], (EditText) bindings[19], (Button) bindings[26], bindings[5] != null ? ActionBinding.bind((View) bindings[5]) : null, (Button) bindings[16], (ImageView) bindings[15], (EditText) bindings[10], (MapView) bindings[12], (TextView) bindings[11], (TextView) bindings[21], (Button) bindings[13]);
        this.cardView.setTag((Object) null);
        ViewDataBinding dateLayoutBinding = this.dateLayout;
        if (dateLayoutBinding != null) {
            // Makes this binding the parent of the included date binding.
            setContainedBinding(dateLayoutBinding);
        }
        this.labelText.setTag((Object) null);
        ((LinearLayout) bindings[1]).setTag((Object) null);
        TextView textView = (TextView) bindings[3];
        this.helpTextView = textView;
        textView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}

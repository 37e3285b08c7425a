/*
 * Binds a composite question's label, adding a required marker, and keeps a contained choice
 * binding in step with this one. The constructor maps the views and the included layout, wraps the
 * raw views in their own bindings, then queues a first bind. In executeBindings, dirty bits decide
 * which parts of the question are read. Bits 2 or 4 cause the required flag to be read, which in
 * turn sets bit 16 or bit 8 to decide whether the label needs the marker.
 */
package app.ui.binding;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import actions.ActionBinding;
import com.talderix.dravivio.models.CompositeQuestion;
import databinding.DateLayoutBinding;
import headers.HeaderBinding;


public final class CompositeQuestionFormBinding extends CompositeQuestionBinding {
    public static final ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        includedLayouts.setIncludes(0, new String[]{"date_layout"}, new int[]{5}, new int[]{2131558476});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362361, 2);
        sViewsWithIds.put(2131362375, 3);
        sViewsWithIds.put(2131362350, 4);
    }

    public long dirtyFlags = -1L;

    public CompositeQuestionFormBinding(View view) {
        // Six slots: the root at 0, the label at 1, three mapped ids at 2 to 4, and the included
        // layout at 5.
        this(view, mapBindings(null, view, 6, includedLayouts, sViewsWithIds));
    }

    private CompositeQuestionFormBinding(View view, Object[] bindings) {
        super(null,
                view,
                bindings[4] != null ? DateLayoutBinding.bind((View) bindings[4]) : null,
                (ChoiceBinding) bindings[5],
                bindings[2] != null ? HeaderBinding.bind((View) bindings[2]) : null,
                bindings[3] != null ? ActionBinding.bind((View) bindings[3]) : null,
                (TextView) bindings[1]);
        // Registering the included binding makes it a child of this one, so it is rebound along
        // with the parent.
        if (this.choiceBinding != null) {
            setContainedBinding(this.choiceBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.labelView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        boolean z;
        String append;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The question is only read here. After assigning question, call invalidateAll so that bit
        // 4 makes the label refresh.
        CompositeQuestion question = this.question;
        // Bit 4 comes from invalidateAll. Bit 1 alone, which comes from a choice change, skips the
        // label work below.
        long j2 = j & 6;
        if (j2 != 0) {
            z = question != null ? question.getRequired() : false;
            if (j2 != 0) {
                if (z) {
                    // These are derived bits: 16 means the label gets the marker, 8 means it is
                    // shown as is. Either one makes the next step read the label.
                    j |= 16;
                } else {
                    j |= 8;
                }
            }
        } else {
            z = false;
        }
        String str2 = null;
        if ((j & 24) != 0) {
            if (question != null) {
                str = question.getLabel();
            } else {
                str = null;
            }
            if ((j & 16) != 0) {
                // For a required question labelled "Name", this yields "Name *".
                append = (String.valueOf(str) + " *");
            } else {
                append = null;
            }
        } else {
            append = null;
            str = null;
        }
        long j3 = j & 6;
        if (j3 != 0) {
            if (z) {
                str2 = append;
            } else {
                str2 = str;
            }
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.labelView, str2);
        }
        // Runs after the label, so any pending work in the contained choice binding is done in the
        // same pass.
        executeBindingsOn(this.choiceBinding);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.choiceBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        // Invalidating the child as well makes a full refresh redraw the choice section, not just
        // the label.
        this.choiceBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        switch (i) {
            case 0:
                ChoiceBinding changedBinding = (ChoiceBinding) obj;
                // Field id 0 is the contained choice binding; only change id 0 from it sets bit 1.
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 1;
                        return true;
                    }
                }
                return false;
            default:
                return false;
        }
    }
}

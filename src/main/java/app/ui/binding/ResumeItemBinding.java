/*
 * Fills one list row from a PageViewModel and a row position: the title shows the item's label,
 * and the subtitle gets a configured resume label, a text colour and a visibility that depends on
 * whether the item has a resume submission. invalidateAll sets a dirty bit and schedules a rebind;
 * executeBindings then takes a snapshot of the bits, clears them, and updates only the views whose
 * masks match. Nothing here observes model or position, so both must be assigned before the rebind
 * runs.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;
import com.talderix.dravivio.models.ListItem;
import com.talderix.dravivio.models.ResumeSettings;

import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.viewmodels.PageViewModel;

@SuppressWarnings("unchecked")
public final class ResumeItemBinding extends ResumeItemBindingBase {
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362557, 3);
        VIEW_IDS.put(2131362432, 4);
    }

    /**
     * Starts at 0, so a new instance reports no pending bindings until invalidateAll sets bit 2.
     */
    public long dirtyFlags;

    public ResumeItemBinding(View root, TextView title, TextView subtitle,
                             ConstraintLayout layout,
                             DataBindingComponent bindingComponent) {
        super(root, title, subtitle, layout, bindingComponent);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 (value 4) falls inside both masks used in executeBindings, 7 and 6, so a full
            // invalidation refreshes the title, the subtitle's visibility and the subtitle's text
            // and colour.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means an invalidation that arrives during the view
        // updates sets fresh bits and is not lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The variables are copied to locals so that one pass works on consistent values even if
        // the fields are reassigned meanwhile.
        Integer position = this.position;
        PageViewModel model = this.model;
        String label = null;
        String resumeLabel = null;
        int labelColor = 0;
        // These defaults apply when no model is set: 0 keeps the subtitle visible (View.VISIBLE),
        // while the 8 used below hides it (View.GONE).
        int titleVisibility = 0;
        if ((dirtyFlags & 7L) != 0L) {
            // safeUnbox turns a null position into 0, so an unset position reads the first item;
            // an index outside filteredItems throws from get.
            final int actualPosition = ViewDataBinding.safeUnbox(position);
            ListItem listItemRetrieved = null;
            if (model != null) {
                final List<ListItem> items = model.filteredItems;
                if (items != null) {
                    listItemRetrieved = items.get(actualPosition);
                }
                final List<ListItem> items2 = model.filteredItems;
                ListItem listItem = null;
                if (items2 != null) {
                    listItem = items2.get(actualPosition);
                }
                final Object submission = (listItem != null)
                        ? model.getResumeHarvestSubmission(listItem)
                        : null;
                // the subtitle is only shown when the item has a resume submission
                titleVisibility = ((submission != null) ? 0 : 8);
            }
            if (listItemRetrieved != null) {
                label = listItemRetrieved.getLabel();
            }
            // Only bits 1 and 2 reach the resume-settings lookup; a pass with bit 0 alone would
            // refresh the title and the subtitle's visibility but leave the subtitle's text and
            // colour as they were.
            if ((dirtyFlags & 0x6L) != 0L) {
                final Config config = (model != null)
                        ? model.getConfig()
                        : null;
                final DraviVioGameCheckSettings draviVioGameCheckSettings = (config != null)
                        ? config.getDraviVioGameCheckSettings()
                        : null;
                final ResumeSettings resumeSettings = (draviVioGameCheckSettings != null)
                        ? draviVioGameCheckSettings.getResumeSettings()
                        : null;
                if (resumeSettings != null) {
                    resumeLabel = resumeSettings.getResumeLabel();
                    // If any link in the config chain is null, resumeLabel stays null and
                    // labelColor stays 0, which Android reads as a fully transparent ARGB colour.
                    labelColor = resumeSettings.getLabelColor();
                }
            }
        }
        // For example, flags of 4 give 4 & 7 = 4 and 4 & 6 = 4, so both update blocks run.
        if ((dirtyFlags & 0x7L) != 0L) {
            TextViewBindingAdapter.setText(this.title, label);
            this.subtitle.setVisibility(titleVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitle, resumeLabel);
            this.subtitle.setTextColor(labelColor);
        }
    }
}

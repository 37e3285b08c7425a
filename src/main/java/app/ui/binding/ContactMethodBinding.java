/*
 * Binds one row of a contact-method list. The public position and FilterViewModel fields select an
 * entry from the config's report-violation contact methods, whose title and data fill two text
 * views; a third view depends on whether the row is the last one. A full rebind also attaches a
 * click listener to the data view. That listener is built with this binding as its IndexCallback,
 * and onIndex copies the entry's data into the view model's searchText. Both fields are read at
 * bind and click time, so they must be assigned before either runs.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;
import app.viewmodels.FilterViewModel;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.ContactMethod;
import com.talderix.dravivio.models.ReportViolation;

import java.util.List;

import ui.listener.IndexCallback;
import ui.listener.IndexClickListener;

public final class ContactMethodBinding extends ViewDataBinding implements IndexCallback {

    public static final int rootIndex;
    public final IndexClickListener clickListener;
    public final TextView dataView;
    public final TextView emptyView;
    public Integer position;
    public final TextView titleView;
    public FilterViewModel viewModel;
    /**
     * Bit set of pending work: 0x4 marks a full rebind, and executeBindings reacts to any of 0x1,
     * 0x2 or 0x4.
     */
    public long dirtyFlags;

    static {
        rootIndex = 0;
    }

    public static ContactMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Returns the binding that DataBindingUtil creates for the inflated item_wild_contact_view
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.item_wild_contact_view, root, attachToRoot);
    }

    public ContactMethodBinding(final View root) {
        // Collects the four tagged views of the layout into an array indexed 0 to 3; no id table
        // is passed, so only tagged views are found.
        this(root, mapBindings(null, root, 4, null, null));
    }

    private ContactMethodBinding(final View root, final Object[] bindings) {
        super(null, root, 0);
        // -1 marks every bit until invalidateAll below replaces it with 0x4.
        this.dirtyFlags = -1;
        final LinearLayout rootContainer = (LinearLayout) bindings[0];
        // The tags only marked views for mapBindings and are cleared once each view is captured.
        rootContainer.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        this.dataView = (TextView) bindings[2];
        this.dataView.setTag(null);
        this.emptyView = (TextView) bindings[3];
        this.emptyView.setTag(null);
        // Stores this binding on the root view so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Created once here and attached to dataView in executeBindings whenever bit 0x4 is dirty.
        this.clickListener = new IndexClickListener(this, 1);
        // Runs last, after every view field is assigned, so the scheduled pass sees them all.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock: bits set while the views are being updated stay in
        // the field and trigger the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final Integer position = this.position;
        final FilterViewModel viewModel = this.viewModel;
        long positionDirtyFlags = dirtyFlags & 0x7L;
        String title = null;
        int emptyViewVisibility = 0;
        String data;
        if (positionDirtyFlags != 0) {
            // safeUnbox turns a null position into 0, so an unset position binds entry 0.
            int index = safeUnbox(position);
            boolean isLast;
            if (viewModel != null) {
                List<?> contactMethods = (List<?>) viewModel.getSecondFlow().getValue();
                // Example: if secondFlow holds three items, size - 1 = 2 and only position 2
                // counts as last; if its value is null, the comparison is against 0, so position 0
                // counts as last.
                isLast = (contactMethods != null ? contactMethods.size() - 1 : 0) == index;
                Config config = viewModel.getConfig();
                ReportViolation reportViolation;
                List<ContactMethod> contactMethod;
                ContactMethod method;
                String methodTitle;
                // Walks config, report violation, contact-method list and the entry at index,
                // stopping at the first null; index must be a valid position in that list.
                if (config != null && (reportViolation = config.getReportViolation()) != null
                        && (contactMethod = reportViolation.getContactMethod()) != null
                        && (method = contactMethod.get(index)) != null) {
                    methodTitle = method.getTitle();
                } else {
                    methodTitle = null;
                }
                // A non-empty title is read a second time through the same chain; a null or empty
                // title binds "" so the view is cleared.
                if (methodTitle != null && methodTitle.length() != 0) {
                    config = viewModel.getConfig();
                    if (config != null && (reportViolation = config.getReportViolation()) != null
                            && (contactMethod = reportViolation.getContactMethod()) != null
                            && (method = contactMethod.get(index)) != null) {
                        title = method.getTitle();
                    }
                } else {
                    title = "";
                }
                config = viewModel.getConfig();
                String methodData;
                if (config != null && (reportViolation = config.getReportViolation()) != null
                        && (contactMethod = reportViolation.getContactMethod()) != null
                        && (method = contactMethod.get(index)) != null) {
                    methodData = method.getData();
                } else {
                    methodData = null;
                }
                // Data follows the same pattern: missing or empty data binds "".
                if (methodData != null && methodData.length() != 0) {
                    data = null;
                    config = viewModel.getConfig();
                    if (config != null && (reportViolation = config.getReportViolation()) != null
                            && (contactMethod = reportViolation.getContactMethod()) != null
                            && (method = contactMethod.get(index)) != null) {
                        data = method.getData();
                    }
                } else {
                    data = "";
                }
            } else {
                // Without a view model, title and data stay null and the row is not treated as
                // last, so emptyView stays visible.
                data = null;
                isLast = false;
            }
            if (positionDirtyFlags != 0) {
                dirtyFlags |= isLast ? 0x10L : 0x8L;
            }
            // emptyView is hidden for the last contact method
            if (isLast) {
                emptyViewVisibility = View.GONE;
            }
        } else {
            data = null;
        }
        // Text and visibility are written on any of the three low bits; emptyViewVisibility stays
        // 0, which is View.VISIBLE, unless the row is last.
        if ((dirtyFlags & 0x7L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.dataView, data);
            this.emptyView.setVisibility(emptyViewVisibility);
        }
        // Only a full rebind, bit 0x4, attaches the listener, and the same listener object is
        // reused each time.
        if ((dirtyFlags & 0x4L) != 0) {
            this.dataView.setOnClickListener(this.clickListener);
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
            // Replaces any pending bits with 0x4 alone, which covers both the text update and the
            // listener attach.
            this.dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void onIndex(int index) {
        final Integer position = this.position;
        final FilterViewModel viewModel = this.viewModel;
        if (viewModel != null) {
            // Unlike safeUnbox in executeBindings, this unboxing throws NullPointerException when
            // position was never set.
            int positionIndex = position;
            androidx.lifecycle.MutableLiveData searchText = viewModel.searchText;
            Config config = viewModel.getConfig();
            String data = null;
            ReportViolation reportViolation;
            List<ContactMethod> contactMethod;
            ContactMethod method;
            String methodData;
            if (config != null && (reportViolation = config.getReportViolation()) != null
                    && (contactMethod = reportViolation.getContactMethod()) != null
                    && (method = contactMethod.get(positionIndex)) != null) {
                methodData = method.getData();
            } else {
                methodData = null;
            }
            if (methodData != null && methodData.length() != 0) {
                config = viewModel.getConfig();
                if (config != null && (reportViolation = config.getReportViolation()) != null
                        && (contactMethod = reportViolation.getContactMethod()) != null
                        && (method = contactMethod.get(positionIndex)) != null) {
                    data = method.getData();
                }
            } else {
                data = "";
            }
            // MutableLiveData.setValue must run on the main thread, which holds for a view click
            // callback.
            searchText.setValue(data);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

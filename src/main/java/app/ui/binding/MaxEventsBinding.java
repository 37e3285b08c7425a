/*
 * Shows a configured message on a check-in events screen when the maximum number of events is
 * reached. The constructor maps nine slots from the view tree, hands the spinner, list, text,
 * button, container and refresh layout to EventsListBinding, and keeps slot 1 as the message view.
 * setConfig marks bit 2 and schedules a pass; executeBindings then pulls the text from the
 * config's events settings and writes null when any link is missing. setPresenter only stores the
 * presenter: it sets no dirty bit, requests no pass, and executeBindings never reads it.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.ViewDataBinding;

import checkin.WmaCheckInViewModel;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.WMAEventsSettings;

public final class MaxEventsBinding extends EventsListBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    /**
     * Message view from slot 1, which is found by its binding tag and not by id, since slot 1 is
     * absent from sViewsWithIds.
     */
    public final TextView mboundView1;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363274, 2);
        sparseIntArray.put(2131361863, 3);
        sparseIntArray.put(2131361867, 4);
        sparseIntArray.put(2131361803, 5);
        sparseIntArray.put(2131361866, 6);
        sparseIntArray.put(2131362870, 7);
        sparseIntArray.put(2131363273, 8);
    }

    public MaxEventsBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 9, null, sViewsWithIds));
    }

    private MaxEventsBinding(View view, Object[] bindings) {
        // Slot 0, the root, is the SwipeRefreshLayout passed up as refreshLayout.
        super(null, view, (LinearLayout) bindings[5], (Spinner) bindings[3], (RecyclerView) bindings[6], (TextView) bindings[4], (Button) bindings[7], (SwipeRefreshLayout) bindings[0]);
        Guideline guideline = (Guideline) bindings[8];
        TextView textView2 = (TextView) bindings[2];
        // All bits are set so the first pass writes the message even before setConfig is called.
        this.mDirtyFlags = -1L;
        TextView textView = (TextView) bindings[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(view);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        WMAEventsSettings wMAEventsSettings;
        String str;
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Config config = this.config;
        String str2 = null;
        // Bit 2 (config) and bit 4 (invalidateAll) both pass this mask; bit 1 alone would not.
        long j2 = j & 6;
        if (j2 != 0) {
            if (config != null) {
                wMAEventsSettings = config.getWmaEventsSettings();
            } else {
                wMAEventsSettings = null;
            }
            if (wMAEventsSettings != null) {
                str = wMAEventsSettings.getMaxEventReachedText();
            } else {
                str = null;
            }
            str2 = str;
        }
        // For example, setConfig sets bit 2, and 2 & 6 = 2, so the message is rewritten with
        // whatever text the new config holds, null included.
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str2);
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
            // 4 & 6 = 4, so the message is rebound from the current config.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setConfig(Config config) {
        this.config = config;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        // Schedules the pass instead of binding immediately, so repeated setConfig calls collapse
        // into one update.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setPresenter(WmaCheckInViewModel wmaCheckInViewModel) {
        this.presenter = wmaCheckInViewModel;
    }
}

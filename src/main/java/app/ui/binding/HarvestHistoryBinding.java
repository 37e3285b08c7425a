/*
 * Sets the title of a history list screen from the view model's swine mode and logs an analytics
 * event while doing so. The views and the view model field come from SpinnerListBinding2.
 * executeBindings reads and clears the dirty bits, then picks one of two titles and the matching
 * one of two event names. Because the event is logged inside the binding pass, each pass that runs
 * with a dirty bit and a non-null view model records one event.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.utilities.ClassNameHolder;
import com.talderix.dravivio.utilities.CommonUtils;

import app.harvest4.HarvestHistoryViewModel;

public final class HarvestHistoryBinding extends SpinnerListBinding2 {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362465, 2);
        sparseIntArray.put(2131362468, 3);
    }

    public HarvestHistoryBinding(DataBindingComponent bindingComponent, View view, Spinner spinner, TextView textView, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout) {
        // The dirty bits keep their default of 0, so this instance binds only after invalidateAll
        // or another path marks a bit.
        super(bindingComponent, view, spinner, textView, recyclerView, swipeRefreshLayout);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HarvestHistoryViewModel harvestHistoryViewModel = this.viewModel;
        // Bit 1 or bit 2 (written by invalidateAll) triggers the title; for example, invalidateAll
        // gives 2 & 3 = 2.
        long j2 = 3 & j;
        String str2 = null;
        if (j2 != 0 && harvestHistoryViewModel != null) {
            // swineMode true gives the feral swine transport title and event; false gives the
            // plain harvest history pair.
            if (harvestHistoryViewModel.swineMode) {
                String className = ClassNameHolder.className;
                CommonUtils.logAnalyticsEvent("harvest_feral_history");
                str2 = "Feral Swine Transport History";
            } else {
                String className = ClassNameHolder.className;
                CommonUtils.logAnalyticsEvent("harvest_history_tapped");
                str2 = "Harvest History";
            }
        }
        if (j2 != 0) {
            // A null view model with a dirty bit writes a null title and logs nothing.
            TextViewBindingAdapter.setText(this.title, str2);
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
            // Besides rebinding the title, this leads to one more analytics event on the next pass
            // when a view model is set.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }
}

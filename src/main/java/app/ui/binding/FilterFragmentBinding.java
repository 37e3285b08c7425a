/*
 * Keeps the filter screen's views in step with a HarvestViewModel and a Config. Setters and
 * LiveData callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes those bits under the lock, derives the banner text, the button visibility and the current
 * filter mode, and writes only the views whose source bits are set. The mode decides which of five
 * tab views gets themed button colours from the view model's colour service. onIndex, reached
 * through the click listener, asks the view model to refresh.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.FilterView;
import com.talderix.dravivio.models.Filtering;
import com.talderix.dravivio.models.FilteringOptions;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;
import com.talderix.dravivio.models.NotchedFilter;
import com.talderix.dravivio.services.ThemeTarget;
import com.talderix.dravivio.services.ViewType;
import com.talderix.dravivio.views.MultiSelectSpinner;

import androidx.databinding.ViewDataBinding;
import ui.listener.IndexCallback;
import ui.listener.IndexClickListener;
import app.harvest5.HarvestViewModel;

/**
 * Binds the filter screen: banner text, the action button's visibility, the filter-tab colours and
 * the customerIdText click handler. Dirty bits 0 to 4 are the sources listed on mDirtyFlags. Higher
 * bits are set inside executeBindings only, to record which tab matches the current mode.
 */
public final class FilterFragmentBinding extends FilterBaseBinding implements IndexCallback {

    /**
     * Maps layout view ids to slots 8 to 11 of the array that mapBindings fills, so views without
     * a binding tag can still be found.
     */
    public static final SparseIntArray sViewMap = new SparseIntArray();
    // Bit 0: banner text, bit 1: mode, bit 2: config, bit 3: view model, bit 4: full rebind
    public long mDirtyFlags = -1L;
    /**
     * Built with this binding as its callback, so onIndex is reachable from it. It is attached to
     * customerIdText only on a full rebind (bit 4).
     */
    public final IndexClickListener mAndroidViewViewOnClickListener;

    static {
        sViewMap.put(2131362386, 8);
        sViewMap.put(2131362285, 9);
        sViewMap.put(2131362629, 10);
        sViewMap.put(2131362296, 11);
    }

    public FilterFragmentBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, sViewMap));
    }

    private FilterFragmentBinding(View view, Object[] objArr) {
        // Slot 0 is the root SwipeRefreshLayout. The spinner and the list come from the id-mapped
        // slots 9 and 11, and the rest come from the tagged slots 1 to 7.
        super(null, view, (TextView) objArr[6], (TextView) objArr[4], (TextView) objArr[1], (MultiSelectSpinner) objArr[9], (TextView) objArr[5], (TextView) objArr[3], (TextView) objArr[2], (RecyclerView) objArr[11], (Button) objArr[7], (SwipeRefreshLayout) objArr[0]);
        // Tagged views have their layout tags cleared once mapped, and setRootTag below links the
        // root view to this binding.
        this.actionButton.setTag(null);
        this.iconImage.setTag(null);
        this.titleText.setTag(null);
        this.leftIcon.setTag(null);
        this.rightIcon.setTag(null);
        this.enotchPendingButton.setTag(null);
        this.customerIdText.setTag(null);
        this.itemsList.setTag(null);
        setRootTag(view);
        this.mAndroidViewViewOnClickListener = new IndexClickListener(this, 1);
        // Sets bit 4 and schedules the first full bind, which is also the only time the click
        // listener gets attached.
        invalidateAll();
    }

    @Override // databinding.ViewBinding
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change that arrives during the bind
        // sets fresh bits and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Config config = this.config;
        HarvestViewModel viewModel = this.pendingFilter;
        // Bits 2 and 4 mean the config changed or a full rebind is due.
        long configFlags = dirtyFlags & 0x14L;
        int visibility;
        if (configFlags != 0L) {
            // Any null along the chain, a null config included, makes enabled false, so visibility
            // becomes 8 (View.GONE) and the action button is hidden.
            DraviVioGameCheckSettings draviVioGameCheckSettings = config != null ? config.getDraviVioGameCheckSettings() : null;
            FilteringOptions filteringOptions = draviVioGameCheckSettings != null ? draviVioGameCheckSettings.getFilteringOptions() : null;
            FilterView filterView = filteringOptions != null ? filteringOptions.getFilterView() : null;
            Filtering filters = filterView != null ? filterView.getFilters() : null;
            boolean enabled = filters != null && filters.getEnabled();
            if (configFlags != 0L) {
                dirtyFlags |= enabled ? 256L : 128L;
            }
            visibility = enabled ? 0 : 8;
        } else {
            visibility = 0;
        }
        String bannerText;
        boolean isHistory;
        boolean isPending;
        boolean isAvailable;
        boolean isNotched;
        boolean isAll;
        // The mask 0x1b holds bits 0, 1, 3 and 4, which are every source that comes from the view
        // model.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData bannerTextData = viewModel != null ? viewModel.bannerText : null;
                // Registering under local id 0 lets onFieldChange case 0 mark bit 0 when the
                // banner LiveData changes, and mode does the same below with id 1.
                updateLiveDataRegistration(0, bannerTextData);
                bannerText = bannerTextData != null ? (String) bannerTextData.getValue() : null;
            } else {
                bannerText = null;
            }
            long modeFlags = dirtyFlags & 0x1aL;
            if (modeFlags != 0L) {
                MutableLiveData modeData = viewModel != null ? viewModel.mode : null;
                updateLiveDataRegistration(1, modeData);
                NotchedFilter notchedFilter = modeData != null ? (NotchedFilter) modeData.getValue() : null;
                // A null mode, or a null view model, leaves all five flags false, so every tab
                // gets the fallback colours.
                isHistory = notchedFilter == NotchedFilter.History;
                isPending = notchedFilter == NotchedFilter.Pending;
                isAvailable = notchedFilter == NotchedFilter.Available;
                isNotched = notchedFilter == NotchedFilter.Notched;
                isAll = notchedFilter == NotchedFilter.All;
                if (modeFlags != 0L) {
                    // Each mode test sets one pair of high bits, and only the matched pair carries
                    // one bit from each colour mask below. For History, 20480 is bits 12 and 14,
                    // while 10240 is bits 11 and 13.
                    dirtyFlags |= isHistory ? 20480L : 10240L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isPending ? 4195328L : 2097664L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isAvailable ? 67371008L : 33685504L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isNotched ? 17825792L : 8912896L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= isAll ? 65600L : 32800L;
                }
            } else {
                isHistory = false;
                isPending = false;
                isAvailable = false;
                isNotched = false;
                isAll = false;
            }
        } else {
            bannerText = null;
            isHistory = false;
            isPending = false;
            isAvailable = false;
            isNotched = false;
            isAll = false;
        }
        // Themed colors are only looked up when a selected filter tab needs them
        Integer buttonBackgroundColor;
        // The mask holds the matched bit of each tab (10, 12, 16, 18 and 24). Example: mode
        // Pending set 4195328, which is bits 10 and 22. Bit 10 triggers this lookup and bit 22
        // triggers the text colour lookup. When no tab matches, neither lookup runs and both
        // colours stay null.
        if ((dirtyFlags & 0x1051400L) != 0L && viewModel != null) {
            buttonBackgroundColor = viewModel.getColorConfigService().getSpecificColor(ViewType.Button, ThemeTarget.Background);
        } else {
            buttonBackgroundColor = null;
        }
        Integer buttonTextColor;
        if ((dirtyFlags & 0x4504040L) != 0L && viewModel != null) {
            buttonTextColor = viewModel.getColorConfigService().getSpecificColor(ViewType.Button, ThemeTarget.Text);
        } else {
            buttonTextColor = null;
        }
        // Colours are recomputed on a mode change, a view model change or a full rebind (bits 1, 3
        // and 4).
        long colorFlags = dirtyFlags & 0x1aL;
        int allTextColor;
        int pendingBackground;
        int historyBackground;
        int historyTextColor;
        int allBackground;
        int availableBackground;
        int notchedTextColor;
        int pendingTextColor;
        int notchedBackground;
        int availableTextColor;
        if (colorFlags != 0L) {
            // iconImage is All, titleText is Available, leftIcon is History, rightIcon is Notched
            // and enotchPendingButton is Pending. Unmatched tabs fall back to black text and a resource
            // background.
            allTextColor = isAll ? safeUnbox(buttonTextColor) : getColorFromResource(this.iconImage, android.R.color.black);
            // If the colour service returns null for a matched tab, safeUnbox turns it into 0, a
            // fully transparent colour.
            pendingBackground = isPending ? safeUnbox(buttonBackgroundColor) : getColorFromResource(this.enotchPendingButton, 2131099831);
            historyBackground = isHistory ? safeUnbox(buttonBackgroundColor) : getColorFromResource(this.leftIcon, 2131099831);
            historyTextColor = isHistory ? safeUnbox(buttonTextColor) : getColorFromResource(this.leftIcon, android.R.color.black);
            allBackground = isAll ? safeUnbox(buttonBackgroundColor) : getColorFromResource(this.iconImage, 2131099831);
            availableBackground = isAvailable ? safeUnbox(buttonBackgroundColor) : getColorFromResource(this.titleText, 2131099831);
            notchedTextColor = isNotched ? safeUnbox(buttonTextColor) : getColorFromResource(this.rightIcon, android.R.color.black);
            pendingTextColor = isPending ? safeUnbox(buttonTextColor) : getColorFromResource(this.enotchPendingButton, android.R.color.black);
            notchedBackground = isNotched ? safeUnbox(buttonBackgroundColor) : getColorFromResource(this.rightIcon, 2131099831);
            availableTextColor = isAvailable ? safeUnbox(buttonTextColor) : getColorFromResource(this.titleText, android.R.color.black);
        } else {
            allTextColor = 0;
            pendingBackground = 0;
            historyBackground = 0;
            historyTextColor = 0;
            allBackground = 0;
            availableBackground = 0;
            notchedTextColor = 0;
            pendingTextColor = 0;
            notchedBackground = 0;
            availableTextColor = 0;
        }
        if ((dirtyFlags & 0x19L) != 0L) {
            // The banner text goes into actionButton only when bits 0, 3 or 4 are set.
            TextViewBindingAdapter.setText(this.actionButton, bannerText);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            this.actionButton.setVisibility(visibility);
        }
        if (colorFlags != 0L) {
            this.iconImage.setBackground(new ColorDrawable(allBackground));
            this.iconImage.setTextColor(allTextColor);
            this.titleText.setBackground(new ColorDrawable(availableBackground));
            this.titleText.setTextColor(availableTextColor);
            this.leftIcon.setBackground(new ColorDrawable(historyBackground));
            this.leftIcon.setTextColor(historyTextColor);
            this.rightIcon.setBackground(new ColorDrawable(notchedBackground));
            this.rightIcon.setTextColor(notchedTextColor);
            this.enotchPendingButton.setBackground(new ColorDrawable(pendingBackground));
            this.enotchPendingButton.setTextColor(pendingTextColor);
        }
        // Only a full rebind (bit 4) attaches the listener, so a later setPendingFilter does not
        // attach it again.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.customerIdText.setOnClickListener(this.mAndroidViewViewOnClickListener);
        }
    }

    @Override // databinding.ViewBinding
    public final boolean hasPendingBindings() {
        // Only bits 0 to 4 can be set on the field, because the higher bits go to a local copy
        // inside executeBindings.
        synchronized (this) { return this.mDirtyFlags != 0; }
    }

    @Override // databinding.ViewBinding
    public final void invalidateAll() {
        // Bit 4 alone is enough here, since every mask in executeBindings includes it and so every
        // branch runs again.
        synchronized (this) { this.mDirtyFlags = 16L; }
        requestRebind();
    }

    @Override // databinding.ViewBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A fieldId of 0 means the whole LiveData value changed. Returning true tells the base
        // class to schedule a rebind. Any other field id or local id is ignored.
        switch (localFieldId) {
            case 0:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) { this.mDirtyFlags |= 1; }
                return true;
            case 1:
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) { this.mDirtyFlags |= 2; }
                return true;
            default:
                return false;
        }
    }

    @Override // ui.listener.IndexCallback
    public final void onIndex(int index) {
        // The index argument is not used, and with no view model bound the click does nothing.
        HarvestViewModel harvestViewModel = this.pendingFilter;
        if (harvestViewModel != null) {
            harvestViewModel.isRefreshing.setValue(Boolean.TRUE);
        }
    }

    @Override // app.ui.binding.FilterBaseBinding
    public final void setConfig(Config config) {
        this.config = config;
        synchronized (this) { this.mDirtyFlags |= 4; }
        // Observers of this binding are told of the property change before the views are rebuilt
        // by the requested rebind.
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override // app.ui.binding.FilterBaseBinding
    public final void setPendingFilter(HarvestViewModel harvestViewModel) {
        this.pendingFilter = harvestViewModel;
        synchronized (this) { this.mDirtyFlags |= 8; }
        // Bit 3 makes executeBindings read the banner, mode and colours again from the new view
        // model and register both LiveData observers again.
        notifyPropertyChanged(9);
        requestRebind();
    }
}

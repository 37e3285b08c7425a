/*
 * Binds a filter screen to a HarvestViewModel and a Config. It puts the view model's banner text
 * on actionButton, hides that button when the config's filters are off, and gives the button
 * matching the current NotchedFilter mode the theme's button colors. Setters and LiveData
 * callbacks only set bits in dirtyFlags and request a rebind; executeBindings takes and clears the
 * bits under the lock and updates only the views they touch. Each pass re-registers observers on
 * bannerText and mode, whose changes return through onFieldChange. A click on customerIdText
 * reaches onIndex, which sets isRefreshing to true.
 */
package app.ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.harvest5.HarvestViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.Filtering;
import com.talderix.dravivio.models.FilterView;
import com.talderix.dravivio.models.FilteringOptions;
import com.talderix.dravivio.models.NotchedFilter;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;
import com.talderix.dravivio.services.ThemeTarget;
import com.talderix.dravivio.services.ViewType;
import com.talderix.dravivio.views.MultiSelectSpinner;
import ui.listener.IndexCallback;
import ui.listener.IndexClickListener;

public final class FilterSettingsBinding extends FilterBaseBinding implements IndexCallback {
    /**
     * Maps four layout view ids to slots 8 to 11 of the array that mapBindings fills, so those
     * views are found by id rather than by binding tag.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(2131362386, 8);
        viewIds.put(2131362285, 9);
        viewIds.put(2131362629, 10);
        viewIds.put(2131362296, 11);
    }

    public final IndexClickListener clickListener;
    // Bits: 1 banner text, 2 mode, 4 config, 8 view model, 16 invalidate all
    public long dirtyFlags = -1;
    public FilterSettingsBinding(View view) {
        // Asks mapBindings for 12 slots; slot 0 is the root SwipeRefreshLayout.
        this(view, ViewDataBinding.mapBindings(null, view, 12, null, viewIds));
    }
    private FilterSettingsBinding(View view, Object[] filterMenuObjects) {
        // Passes the mapped views to the base class by slot number.
        super((DataBindingComponent) null, view, (TextView) filterMenuObjects[6], (TextView) filterMenuObjects[4], (TextView) filterMenuObjects[1], (MultiSelectSpinner) filterMenuObjects[9], (TextView) filterMenuObjects[5], (TextView) filterMenuObjects[3], (TextView) filterMenuObjects[2], (RecyclerView) filterMenuObjects[11], (Button) filterMenuObjects[7], (SwipeRefreshLayout) filterMenuObjects[0]);
        // Clears the binding tags the layout placed on these views now that mapBindings has found
        // them.
        this.actionButton.setTag((Object) null);
        this.iconImage.setTag((Object) null);
        this.titleText.setTag((Object) null);
        this.leftIcon.setTag((Object) null);
        this.rightIcon.setTag((Object) null);
        this.enotchPendingButton.setTag((Object) null);
        this.customerIdText.setTag((Object) null);
        this.itemsList.setTag((Object) null);
        // Records this binding on the root view so DataBindingUtil can return it from that view
        // later.
        setRootTag(view);
        // Routes customerIdText clicks back to this binding through IndexCallback.
        this.clickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Stores the config, sets bit 4 under the lock, notifies property id 2 and schedules a rebind.
     * actionButton's visibility changes only on the next executeBindings.
     */
    @Override
    public final void setConfig(Config config) {
        this.config = config;
        synchronized(this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
    /**
     * Same sequence with bit 8 and property id 9. Because masks 0x19 and 0x1a both include bit 8,
     * the next pass re-registers the bannerText and mode observers on the new view model.
     */
    @Override
    public final void setPendingFilter(HarvestViewModel filter) {
        pendingFilter = filter;
        synchronized(this) { dirtyFlags |= 8; }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * True while any dirty bit is set.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags == 0) return false;
        }
        return true;
    }
    /**
     * Replaces the flags with bit 16 alone. Every mask in executeBindings contains 16 except the
     * two button-color masks, so text, visibility and mode colors are all rebound and the click
     * listener is attached again.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) { dirtyFlags = 16; }
        requestRebind();
    }
    /**
     * localFieldId is the slot a LiveData was registered under in executeBindings: 0 for
     * bannerText, 1 for mode. Returning true tells the base class the change matters, and the base
     * class then requests a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obs, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangePendingFilterBannerText((MutableLiveData) obs, fieldId);
            case 1:
                return onChangePendingFilterMode((MutableLiveData) obs, fieldId);
            default:
                return false;
        }
    }
    /**
     * Only field id 0 marks bannerText dirty; that is the id a LiveData value change is reported
     * with. Any other id returns false.
     */
    private boolean onChangePendingFilterBannerText(MutableLiveData pendingFilterBannerText, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        return true;
    }
    /**
     * Same check for the mode LiveData, setting bit 2.
     */
    private boolean onChangePendingFilterMode(MutableLiveData pendingFilterMode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        return true;
    }
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the flags under the lock. A change that arrives while views are
        // updated sets fresh bits and asks for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int configFiltersVisibility = 0;
        String pendingFilterBannerText = null;
        boolean pendingFilterModeHistory = false;
        boolean pendingFilterModePending = false;
        boolean pendingFilterModeNotched = false;
        boolean pendingFilterModeAvailable = false;
        boolean pendingFilterModeAll = false;

        Config config = this.config;
        HarvestViewModel pendingFilter = this.pendingFilter;

        // Bits 4 or 16: walks the config chain down to the filters' enabled flag. A null at any
        // link leaves it false, which makes actionButton GONE.
        if ((dirtyFlags & 0x14L) != 0L) {
            boolean configFiltersEnabled = false;
            if (config != null) {
                DraviVioGameCheckSettings dggcs = config.getDraviVioGameCheckSettings();
                if (dggcs != null) {
                    FilteringOptions dfo = dggcs.getFilteringOptions();
                    if (dfo != null) {
                        FilterView dfv = dfo.getFilterView();
                        if (dfv != null) {
                            Filtering dfc = dfv.getFilters();
                            if (dfc != null) {
                                configFiltersEnabled = dfc.getEnabled();
                            }
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x14L) != 0L) {
                dirtyFlags |= configFiltersEnabled ? 256L : 128L;
            }
            configFiltersVisibility = configFiltersEnabled ? View.VISIBLE : View.GONE;
        }

        // 0x1b covers banner, mode, view model and full invalidation. Inside it, 0x19 leaves out
        // the mode bit and 0x1a leaves out the banner bit, so a banner change never recolors the
        // mode buttons and a mode change never resets the text.
        if ((dirtyFlags & 0x1bL) != 0L) {
            if ((dirtyFlags & 0x19L) != 0L) {
                MutableLiveData bannerText = pendingFilter != null ? pendingFilter.bannerText : null;
                // Registers an observer under slot 0 on the current view model's LiveData,
                // replacing the earlier one. With a null view model the slot is unregistered and
                // the banner text stays null.
                updateLiveDataRegistration(0, bannerText);
                if (bannerText != null) {
                    pendingFilterBannerText = (String) bannerText.getValue();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0L) {
                MutableLiveData mode = pendingFilter != null ? pendingFilter.mode : null;
                updateLiveDataRegistration(1, mode);
                // A null mode leaves all five flags false, so every button takes its unselected
                // colors.
                NotchedFilter currentMode = mode != null ? (NotchedFilter) mode.getValue() : null;
                pendingFilterModeHistory = currentMode == NotchedFilter.History;
                pendingFilterModePending = currentMode == NotchedFilter.Pending;
                pendingFilterModeAvailable = currentMode == NotchedFilter.Available;
                pendingFilterModeNotched = currentMode == NotchedFilter.Notched;
                pendingFilterModeAll = currentMode == NotchedFilter.All;

                if ((dirtyFlags & 0x1aL) != 0L) {
                    // Each mode flag adds a pair of bits that steers the color lookups below. A
                    // selected mode adds one bit inside the background mask 0x1051400 and one
                    // inside the text mask 0x4504040; an unselected one adds bits outside both.
                    // For Pending, 4195328 is 0x400400: 0x400 lies in the background mask and
                    // 0x400000 in the text mask. Its false value, 2097664 (0x200200), lies in
                    // neither.
                    dirtyFlags |= pendingFilterModeHistory ? 20480L : 10240L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= pendingFilterModePending ? 4195328L : 2097664L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= pendingFilterModeAvailable ? 67371008L : 33685504L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= pendingFilterModeNotched ? 17825792L : 8912896L;
                }
                if ((dirtyFlags & 0x1aL) != 0L) {
                    dirtyFlags |= pendingFilterModeAll ? 65600L : 32800L;
                }
            }
        }

        Integer buttonBackgroundColor = null;
        // Looked up only when some mode is selected and a view model is set. With a null or
        // unmatched mode neither theme color is fetched and both stay null.
        if ((dirtyFlags & 0x1051400L) != 0L && pendingFilter != null) {
            buttonBackgroundColor = pendingFilter.getColorConfigService().getSpecificColor(ViewType.Button, ThemeTarget.Background);
        }
        Integer buttonTextColor = null;
        if ((dirtyFlags & 0x4504040L) != 0L && pendingFilter != null) {
            buttonTextColor = pendingFilter.getColorConfigService().getSpecificColor(ViewType.Button, ThemeTarget.Text);
        }

        int allTextColor = 0;
        int pendingBackgroundColor = 0;
        int historyBackgroundColor = 0;
        int historyTextColor = 0;
        int allBackgroundColor = 0;
        int availableBackgroundColor = 0;
        int notchedTextColor = 0;
        int pendingTextColor = 0;
        int notchedBackgroundColor = 0;
        int availableTextColor = 0;
        if ((dirtyFlags & 0x1aL) != 0L) {
            // The button whose mode matches gets the theme's button colors, with safeUnbox turning
            // a null color into 0. The others get a fixed color resource as background and black
            // text. With mode Available, titleText gets the theme colors while iconImage,
            // leftIcon, rightIcon and enotchPendingButton keep the fixed ones.
            allTextColor = pendingFilterModeAll ? safeUnbox(buttonTextColor) : getColorFromResource(iconImage, android.R.color.black);
            pendingBackgroundColor = pendingFilterModePending ? safeUnbox(buttonBackgroundColor) : getColorFromResource(enotchPendingButton, 2131099831);
            historyBackgroundColor = pendingFilterModeHistory ? safeUnbox(buttonBackgroundColor) : getColorFromResource(leftIcon, 2131099831);
            historyTextColor = pendingFilterModeHistory ? safeUnbox(buttonTextColor) : getColorFromResource(leftIcon, android.R.color.black);
            allBackgroundColor = pendingFilterModeAll ? safeUnbox(buttonBackgroundColor) : getColorFromResource(iconImage, 2131099831);
            availableBackgroundColor = pendingFilterModeAvailable ? safeUnbox(buttonBackgroundColor) : getColorFromResource(titleText, 2131099831);
            notchedTextColor = pendingFilterModeNotched ? safeUnbox(buttonTextColor) : getColorFromResource(rightIcon, android.R.color.black);
            pendingTextColor = pendingFilterModePending ? safeUnbox(buttonTextColor) : getColorFromResource(enotchPendingButton, android.R.color.black);
            notchedBackgroundColor = pendingFilterModeNotched ? safeUnbox(buttonBackgroundColor) : getColorFromResource(rightIcon, 2131099831);
            availableTextColor = pendingFilterModeAvailable ? safeUnbox(buttonTextColor) : getColorFromResource(titleText, android.R.color.black);
        }

        if ((dirtyFlags & 0x19L) != 0L) {
            // Runs whenever bits 1, 8 or 16 are dirty, so the text is set to null when the view
            // model or its value is null.
            TextViewBindingAdapter.setText(actionButton, pendingFilterBannerText);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            actionButton.setVisibility(configFiltersVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0L) {
            // A new ColorDrawable is created for each of the five buttons on every mode pass.
            iconImage.setBackground(new ColorDrawable(allBackgroundColor));
            iconImage.setTextColor(allTextColor);
            titleText.setBackground(new ColorDrawable(availableBackgroundColor));
            titleText.setTextColor(availableTextColor);
            leftIcon.setBackground(new ColorDrawable(historyBackgroundColor));
            leftIcon.setTextColor(historyTextColor);
            rightIcon.setBackground(new ColorDrawable(notchedBackgroundColor));
            rightIcon.setTextColor(notchedTextColor);
            enotchPendingButton.setBackground(new ColorDrawable(pendingBackgroundColor));
            enotchPendingButton.setTextColor(pendingTextColor);
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x10L) != 0L) {
            this.customerIdText.setOnClickListener(clickListener);
        }
    }

    @Override
    public final void onIndex(int index) {
        HarvestViewModel pendingFilter = this.pendingFilter;
        if(pendingFilter != null) pendingFilter.isRefreshing.setValue(Boolean.TRUE);
    }
}

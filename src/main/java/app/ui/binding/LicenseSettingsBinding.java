/*
 * Fills eight license-setting labels from the model in lookupInclude. The constructor maps the
 * layout into ten slots, hands them to SegmentsBaseBinding, clears their tags and calls
 * invalidateAll(), which sets bit 0x2 and schedules a pass. executeBindings() takes and clears the
 * flags under the lock and, when bit 0x1 or 0x2 was set, reads seven titles by license type from
 * the config's segmented controls plus the reservations title, then writes all eight texts. A pass
 * that finds neither bit set writes nothing, and onFieldChange() never sets one, so new titles
 * need invalidateAll().
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.dravivio.ui.LicenseType;
import app.viewmodels.AppViewModel;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;
import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.DraviVioLicenseSettings;
import com.talderix.dravivio.models.Reservations;
import com.talderix.dravivio.models.SegmentedControl;

public final  class LicenseSettingsBinding extends app.ui.binding.SegmentsBaseBinding {

    /**
     * Only the container is registered by id; it lands in slot 9, which the constructor passes to
     * the base as its LinearLayout.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.unique_pallette, 9);
    }

    /**
     * -1 sets every bit, but the invalidateAll() call in the constructor narrows it to 0x2 before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;

    public LicenseSettingsBinding( View root) {
        // 10 is the slot count: slot 0 is the root LinearLayout, slots 1 to 8 the text views and
        // slot 9 the container, so the array has to be one larger than the highest index, 9.
        this(root, ViewDataBinding.mapBindings(null, root, 10, null, viewIdToIndex));
    }
    private LicenseSettingsBinding( View root, Object[] bindings) {
        // Slot to field: 7 awardText, 8 chippBird, 3 doineText, 1 deviceText, 2 leqText, 4
        // reservationsText, 6 vessel, 5 wl and 9 container, in the parameter order of
        // SegmentsBaseBinding's constructor.
        super( null,root, (TextView) bindings[7],
        (TextView) bindings[8],
        (TextView) bindings[3],
        (TextView) bindings[1],
        (TextView) bindings[2],
        (TextView) bindings[4],
        (TextView) bindings[6],
        (TextView) bindings[5], (LinearLayout) bindings[9]);
        // Tags on the eight text views and the root are cleared before setRootTag(root); the container's
        // tag is left as it is.
        this.wl.setTag(null);
        this.chippBird.setTag(null);
        this.doineText.setTag(null);
        this.reservationsText.setTag(null);
        this.leqText.setTag(null);
        this.deviceText.setTag(null);
        this.vessel.setTag(null);
        this.awardText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);

        // setRootTag(root) ties this binding to its root view. invalidateAll() comes last so the
        // pass it schedules runs against fully assigned fields and takes the titles from whatever
        // lookupInclude holds when that pass runs.
        setRootTag(root);
        invalidateAll();
    }
    /** Public for LicenseTabView.setViewModel, which rebinds after it sets lookupInclude. */
    @Override
    public void requestRebind() {
        // Only widens access; scheduling the rebind is left to the base class.
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Flags are read and cleared in one locked step, so a bit set by another thread after this
        // point stays set for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // All eight strings start null and stay null unless the matching lookup below finds a
        // value; the writes at the end use them either way.
        String stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdLEQTitle = null;
        String stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdWaterfowlTitle = null;
        String stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdAwardTitle = null;
        String stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdVesselTitle = null;
        String stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdDAYTitle = null;
        String stringGetConfigReservationsTitle = null;
        String stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdLicenseTitle = null;
        String stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdCommercialLicenseTitle = null;
        // The model is read once into a local, so every lookup in this pass works from the same
        // object even if lookupInclude is reassigned meanwhile.
        AppViewModel viewModelValue = lookupInclude;

        // 3 covers bits 0x1 and 0x2. invalidateAll() sets 0x2, so the constructor's pass fills every title.
        // With a null view model every title stays null.
        if ((3 & dirtyFlags) != 0 && viewModelValue != null) {
            // each title is taken from the first segmented control entry with the matching id
            Config viewModelConfig;
            DraviVioLicenseSettings viewModelConfigDraviVioLicenseSettings;
            Iterable<SegmentedControl> viewModelConfigDraviVioLicenseSettingsSegmentedControl;

            // Each lookup block calls getConfig() again and repeats the null checks on the config,
            // its license settings and the segmented-control list, so a null anywhere leaves only
            // that block's title null.
            viewModelConfig = viewModelValue.getConfig();
            if (viewModelConfig != null
                    && (viewModelConfigDraviVioLicenseSettings = viewModelConfig.getDraviVioLicenseSettings()) != null
                    && (viewModelConfigDraviVioLicenseSettingsSegmentedControl = viewModelConfigDraviVioLicenseSettings.getSegmentedControl()) != null) {
                // The loop stops at the first entry whose id matches: with an LEQ entry titled A
                // followed by another titled B, leqText gets A; with no LEQ entry at all it stays
                // null.
                for (SegmentedControl segmentedControlIteratorValue : viewModelConfigDraviVioLicenseSettingsSegmentedControl) {
                    if (segmentedControlIteratorValue.getId() == LicenseType.LEQ) {
                        stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdLEQTitle = segmentedControlIteratorValue.getTitle();
                        break;
                    }
                }
            }

            viewModelConfig = viewModelValue.getConfig();
            if (viewModelConfig != null
                    && (viewModelConfigDraviVioLicenseSettings = viewModelConfig.getDraviVioLicenseSettings()) != null
                    && (viewModelConfigDraviVioLicenseSettingsSegmentedControl = viewModelConfigDraviVioLicenseSettings.getSegmentedControl()) != null) {
                for (SegmentedControl segmentedControlIteratorValue : viewModelConfigDraviVioLicenseSettingsSegmentedControl) {
                    if (segmentedControlIteratorValue.getId() == LicenseType.Waterfowl) {
                        stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdWaterfowlTitle = segmentedControlIteratorValue.getTitle();
                        break;
                    }
                }
            }

            viewModelConfig = viewModelValue.getConfig();
            if (viewModelConfig != null
                    && (viewModelConfigDraviVioLicenseSettings = viewModelConfig.getDraviVioLicenseSettings()) != null
                    && (viewModelConfigDraviVioLicenseSettingsSegmentedControl = viewModelConfigDraviVioLicenseSettings.getSegmentedControl()) != null) {
                for (SegmentedControl segmentedControlIteratorValue : viewModelConfigDraviVioLicenseSettingsSegmentedControl) {
                    if (segmentedControlIteratorValue.getId() == LicenseType.Award) {
                        stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdAwardTitle = segmentedControlIteratorValue.getTitle();
                        break;
                    }
                }
            }

            viewModelConfig = viewModelValue.getConfig();
            if (viewModelConfig != null
                    && (viewModelConfigDraviVioLicenseSettings = viewModelConfig.getDraviVioLicenseSettings()) != null
                    && (viewModelConfigDraviVioLicenseSettingsSegmentedControl = viewModelConfigDraviVioLicenseSettings.getSegmentedControl()) != null) {
                for (SegmentedControl segmentedControlIteratorValue : viewModelConfigDraviVioLicenseSettingsSegmentedControl) {
                    if (segmentedControlIteratorValue.getId() == LicenseType.Vessel) {
                        stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdVesselTitle = segmentedControlIteratorValue.getTitle();
                        break;
                    }
                }
            }

            viewModelConfig = viewModelValue.getConfig();
            if (viewModelConfig != null
                    && (viewModelConfigDraviVioLicenseSettings = viewModelConfig.getDraviVioLicenseSettings()) != null
                    && (viewModelConfigDraviVioLicenseSettingsSegmentedControl = viewModelConfigDraviVioLicenseSettings.getSegmentedControl()) != null) {
                for (SegmentedControl segmentedControlIteratorValue : viewModelConfigDraviVioLicenseSettingsSegmentedControl) {
                    if (segmentedControlIteratorValue.getId() == LicenseType.DAY) {
                        stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdDAYTitle = segmentedControlIteratorValue.getTitle();
                        break;
                    }
                }
            }

            // read viewModel.config.reservations.title
            viewModelConfig = viewModelValue.getConfig();
            // Unlike the other seven, this title comes from the config's Reservations object and
            // not from the segmented controls.
            if (viewModelConfig != null) {
                Reservations viewModelConfigReservations = viewModelConfig.getReservations();

                if (viewModelConfigReservations != null) {
                    stringGetConfigReservationsTitle = viewModelConfigReservations.getTitle();
                }
            }

            viewModelConfig = viewModelValue.getConfig();
            if (viewModelConfig != null
                    && (viewModelConfigDraviVioLicenseSettings = viewModelConfig.getDraviVioLicenseSettings()) != null
                    && (viewModelConfigDraviVioLicenseSettingsSegmentedControl = viewModelConfigDraviVioLicenseSettings.getSegmentedControl()) != null) {
                for (SegmentedControl segmentedControlIteratorValue : viewModelConfigDraviVioLicenseSettingsSegmentedControl) {
                    if (segmentedControlIteratorValue.getId() == LicenseType.License) {
                        stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdLicenseTitle = segmentedControlIteratorValue.getTitle();
                        break;
                    }
                }
            }

            viewModelConfig = viewModelValue.getConfig();
            if (viewModelConfig != null
                    && (viewModelConfigDraviVioLicenseSettings = viewModelConfig.getDraviVioLicenseSettings()) != null
                    && (viewModelConfigDraviVioLicenseSettingsSegmentedControl = viewModelConfigDraviVioLicenseSettings.getSegmentedControl()) != null) {
                for (SegmentedControl segmentedControlIteratorValue : viewModelConfigDraviVioLicenseSettingsSegmentedControl) {
                    if (segmentedControlIteratorValue.getId() == LicenseType.CommercialLicense) {
                        stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdCommercialLicenseTitle = segmentedControlIteratorValue.getTitle();
                        break;
                    }
                }
            }
        }
        // This second test writes all eight views whenever bit 0x1 or 0x2 was set, even when
        // lookupInclude was null; in that case each view is given null.
        if ((3 & dirtyFlags) != 0) {
            // Views and their sources: awardText Award, chippBird CommercialLicense, doineText
            // DAY, deviceText License, leqText LEQ, reservationsText the reservations title,
            // vessel Vessel and wl Waterfowl.
            TextViewBindingAdapter.setText(this.awardText, stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdAwardTitle);
            TextViewBindingAdapter.setText(this.chippBird, stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdCommercialLicenseTitle);
            TextViewBindingAdapter.setText(this.doineText, stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdDAYTitle);
            TextViewBindingAdapter.setText(this.deviceText, stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdLicenseTitle);
            TextViewBindingAdapter.setText(this.leqText, stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdLEQTitle);
            TextViewBindingAdapter.setText(this.reservationsText, stringGetConfigReservationsTitle);
            TextViewBindingAdapter.setText(this.vessel, stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdVesselTitle);
            TextViewBindingAdapter.setText(this.wl, stringGetConfigGetDraviVioLicenseSettingsSegmentedControlIdWaterfowlTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        // With no included bindings, pending state is just the flag word: true from
        // invalidateAll() until the next executeBindings() clears it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * 0x2 falls inside mask 3, so the pass after invalidateAll() rewrites all eight titles.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Declining every report means no observed field can set a flag; only invalidateAll()
        // marks this binding dirty.
        return false;
    }

}

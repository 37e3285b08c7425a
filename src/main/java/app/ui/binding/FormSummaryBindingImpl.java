/*
 * Concrete binding that fills a scrollable form layout from a FormViewModel2 using three flag
 * values: 1 when the watched form configuration LiveData changes, 2 when bindViewModel supplies a
 * model, and 4 from invalidateAll. When 2 or 4 is set, executeBindings reads the harvest tag and
 * expanded flag for the title, primary button and footer. For any flag it re-reads the
 * configuration's form type name and description. The LiveData is registered again on every pass,
 * so onFieldChange hears its updates and raises flag 1 again.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.LiveData;

import app.form2.FormViewModel2;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.R;
import com.talderix.dravivio.models.FormInformation;
import com.talderix.dravivio.models.FormType;
import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.HarvestTag;

public final class FormSummaryBindingImpl extends ScrollableFormBaseBinding {

    /**
     * Maps each layout view id to its slot in the bindings array; formContent takes slot 6 here.
     */
    public static final SparseIntArray viewIdIndex;

    /**
     * Pending-change mask: 1 means a configuration update, 2 a new view model, 4 a full refresh.
     */
    public long dirtyFlags;

    public FormSummaryBindingImpl(DataBindingComponent component, View root, TextView titleView, ImageView imageView, TextView subtitleView, TextView descriptionView, ConstraintLayout headerLayout, Spinner spinner, Button primaryButton, FrameLayout formContent, Button secondaryButton, NestedScrollView scrollView, ConstraintLayout footerLayout) {
        super(component, root, titleView, imageView, subtitleView, descriptionView,
                headerLayout, spinner, primaryButton, formContent, secondaryButton, scrollView,
                footerLayout);
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String title;
        String name;
        int primaryButtonVisibility;
        int footerLayoutVisibility;
        FormType formType;
        GetFormConfigurationResponse getFormConfigurationResponse;
        FormInformation formInformation;
        LiveData<GetFormConfigurationResponse> liveFormConfiguration;
        String explanation;

        // Copying and zeroing under one lock keeps a flag raised during a pass for the next pass
        // instead of dropping it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        FormViewModel2 viewModel = this.viewModel;

        boolean speciesExpanded = false;
        boolean harvestTag = false;

        title = null;
        name = null;
        primaryButtonVisibility = 0;
        footerLayoutVisibility = 0;
        formType = null;
        getFormConfigurationResponse = null;
        formInformation = null;
        explanation = null;

        if ((dirtyFlags & 7) != 0) {

            // Mask 6 is true for a new view model or a full refresh. A lone configuration update
            // (flags equal to 1) skips this block and leaves the title and visibilities untouched.
            if((dirtyFlags & 6) != 0) {
                // Example: with a harvest tag and speciesExpanded false, the footer becomes 0
                // (View.VISIBLE) and the primary button stays 8 (View.GONE). With no view model
                // both keep 0 and stay visible.
                if (viewModel != null) {
                    primaryButtonVisibility = 8;
                    footerLayoutVisibility = 8;

                    HarvestTag h = viewModel.harvestTag;

                    title = h != null ? h.getSpeciesDescription() : null;
                    // An absent tag or description gives an empty title instead of null.
                    if (title == null) {
                        title = "";
                    }
                    harvestTag = viewModel.harvestTag != null;
                    speciesExpanded = viewModel.speciesExpanded;
                }

                if (harvestTag) {
                    footerLayoutVisibility = 0;
                }
                if(speciesExpanded) {
                    primaryButtonVisibility = 0;
                }
            }

            liveFormConfiguration = viewModel != null ? viewModel.formConfiguration : null;
            // Watches the current view model's LiveData in slot 0; its updates reach onFieldChange
            // with i equal to 0. Delivery needs a lifecycle owner on this binding.
            updateLiveDataRegistration(0, liveFormConfiguration);
            // A null at any link leaves name and explanation null, which clears both text views.
            getFormConfigurationResponse = liveFormConfiguration != null ? liveFormConfiguration.getValue() : null;
            formInformation = getFormConfigurationResponse != null ? getFormConfigurationResponse.getFormInformation() : null;
            formType = formInformation != null ? formInformation.getFormType() : null;

            if (formType != null) {
                name = formType.getName();
                explanation = formType.getDescription();
            }
        }


        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.titleView, title);
            this.primaryButton.setVisibility(primaryButtonVisibility);
            this.footerLayout.setVisibility(footerLayoutVisibility);
        }

        // Any pending flag rewrites the subtitle and description, because the configuration is
        // re-read on every pass.
        if ((dirtyFlags & 7) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, explanation);
            TextViewBindingAdapter.setText(this.descriptionView, name);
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
        // The value 4 on its own satisfies both masks, so the next pass recomputes everything.
        synchronized (this) {
            dirtyFlags = 4;
        }
        requestRebind();
    }


    @Override
    public final boolean onFieldChange(int i, Object bySmartHuntFeatureMap, int i2) {
        switch (i) {
            case 0: {
                return onChangeFormconfigurationW((LiveData<GetFormConfigurationResponse>) bySmartHuntFeatureMap, i2);
            }
        }
        return false;
    }

    /**
     * Field id 0 raises flag 1 and returns true so the library queues a rebind; other ids are
     * ignored.
     */
    private boolean onChangeFormconfigurationW(LiveData<GetFormConfigurationResponse> formConfiguration, int fieldId) {

        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }


    @Override
    public final void bindViewModel(FormViewModel2 viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    static {
        viewIdIndex = new SparseIntArray();
        viewIdIndex.put(R.id.formContent, 6);
        viewIdIndex.put(R.id.headerLayout, 7);
        viewIdIndex.put(R.id.descriptionView, 8);
        viewIdIndex.put(R.id.subtitleView, 9);
        viewIdIndex.put(R.id.speciesView, 10);
        viewIdIndex.put(R.id.speciesSpinner, 11);
    }
}

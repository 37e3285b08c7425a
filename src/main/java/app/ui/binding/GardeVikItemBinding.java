/*
 * Binds one row of a form list: the form type name, the resume label's text and colour, and
 * whether that label is visible. executeBindings reads the row position and the view model, then
 * looks up the form at that position in the view model's game forms flow. The resume label is
 * shown only when that form's id matches a form id among the data manager's saved resume
 * submissions. The label's text and colour come from the configured resume settings and are
 * refreshed only when bit 2 or bit 4 is dirty. setVariable accepts neither itemPosition nor
 * viewModel, so callers assign both fields directly and then request a rebind.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import kotlin.collections.CollectionsKt;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.FormInformation;
import com.talderix.dravivio.models.FormType;
import com.talderix.dravivio.models.GetFormConfigurationResponse;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;
import com.talderix.dravivio.models.ResumeSettings;
import com.talderix.dravivio.models.SaveHarvestRecordRequest;

import app.telvonex.TelvoNexViewModel;

import java.util.ArrayList;

public final class GardeVikItemBinding extends ViewDataBinding {
    public static final int NO_FLAGS;
    /**
     * Row index into the game forms list; a null value unboxes to 0.
     */
    public Integer itemPosition;
    public TelvoNexViewModel viewModel;
    /**
     * Starts at 0, so a fresh instance binds nothing until a bit is set.
     */
    public long mDirtyFlags;
    public final TextView formName;
    public final TextView resumeLabel;
    public final ConstraintLayout rootLayout;

    static {
        NO_FLAGS = 0;
    }

    public GardeVikItemBinding(View view, TextView textView, TextView textView2, ConstraintLayout constraintLayout, DataBindingComponent bindingComponent) {
        super(bindingComponent, view, 0);
        this.formName = textView;
        this.resumeLabel = textView2;
        this.rootLayout = constraintLayout;
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        Integer num = this.itemPosition;
        TelvoNexViewModel telvoNexViewModel = this.viewModel;
        // Covers bits 1, 2 and 4; invalidateAll writes 4, so it passes this mask and also the
        // inner mask of 6.
        long j3 = j & 7;
        String str = null;
        String str2 = null;
        int i = 0;
        int i3 = 0;
        if (j3 != 0) {
            // safeUnbox turns a null position into 0 instead of throwing.
            int position = ViewDataBinding.safeUnbox(num);
            GetFormConfigurationResponse response;
            if (telvoNexViewModel != null) {
                Iterable<SaveHarvestRecordRequest> resumeHarvestSubmissions = telvoNexViewModel.getDataManager().getResumeHarvestSubmissions();
                // collectionSizeOrDefault uses the real size when the submissions are a
                // Collection, and 10 as a starting capacity otherwise.
                ArrayList<Integer> arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resumeHarvestSubmissions, 10));
                for (SaveHarvestRecordRequest saveHarvestRecordRequest : resumeHarvestSubmissions) {
                    arrayList.add(Integer.valueOf(saveHarvestRecordRequest.getFormId()));
                }
                // The position must be a valid index into the flow's current list. For example,
                // saved submissions with form ids 12 and 40 and a form here with id 40 give
                // visibility 0 (shown), while id 7 gives 8 (gone).
                if (arrayList.contains(Integer.valueOf(telvoNexViewModel.gameFormsFlow.getValue().get(position).getFormId()))) {
                    i = 0;
                } else {
                    i = 8;
                }
                // Fetched again from the flow's current value, after the visibility check.
                response = telvoNexViewModel.gameFormsFlow.getValue().get(position);
            } else {
                response = null;
            }
            FormInformation formInformation;
            if (response != null) {
                formInformation = response.getFormInformation();
            } else {
                formInformation = null;
            }
            FormType formType;
            if (formInformation != null) {
                formType = formInformation.getFormType();
            } else {
                formType = null;
            }
            // A missing link anywhere in the response, form information or form type chain leaves
            // the name null, which clears the text.
            if (formType != null) {
                str = formType.getName();
            }
            // Only bit 2 or bit 4 recomputes the label text and colour, so a change in bit 1 alone
            // updates the name and visibility but keeps the old label.
            if ((j & 6) != 0) {
                Config config;
                if (telvoNexViewModel != null) {
                    config = telvoNexViewModel.getConfig();
                } else {
                    config = null;
                }
                DraviVioGameCheckSettings draviVioGameCheckSettings;
                if (config != null) {
                    draviVioGameCheckSettings = config.getDraviVioGameCheckSettings();
                } else {
                    draviVioGameCheckSettings = null;
                }
                ResumeSettings resumeSettings;
                if (draviVioGameCheckSettings != null) {
                    resumeSettings = draviVioGameCheckSettings.getResumeSettings();
                } else {
                    resumeSettings = null;
                }
                // Without resume settings, the label text becomes null and the colour 0.
                if (resumeSettings != null) {
                    str2 = resumeSettings.getResumeLabel();
                    i3 = resumeSettings.getLabelColor();
                }
            }
        }
        if (j3 != 0) {
            TextViewBindingAdapter.setText(this.formName, str);
            // With a null view model, i stays 0 and the label is shown.
            this.resumeLabel.setVisibility(i);
        }
        if ((j & 6) != 0) {
            TextViewBindingAdapter.setText(this.resumeLabel, str2);
            this.resumeLabel.setTextColor(i3);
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
            // Bit 4 alone passes both the 7 and 6 masks, so every view is rewritten.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}

/*
 * Fills the title, subtitle and details of a confirmation page from the view model and its
 * configuration. executeBindings walks from config to its game check settings three separate
 * times, once per text, and substitutes fixed English defaults when the title or subtitle is
 * missing. The details text comes from the view model itself, while whether the details view is
 * shown depends only on the configured confirmation details string. setViewModel marks bit 1 and
 * invalidateAll marks bit 2, and either bit passes the mask of 3 that guards every view update.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.DraviVioGameCheckSettings;

import app.form2.ConfirmationViewModel;

public final class ConfirmationBinding extends GameCheckBinding {
    /**
     * Maps view ids to slot indexes for the views that carry no expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362491, 4);
        sparseIntArray.put(2131362454, 5);
        sparseIntArray.put(2131362452, 6);
        sparseIntArray.put(2131362453, 7);
        sparseIntArray.put(2131362451, 8);
    }

    public ConfirmationBinding(DataBindingComponent bindingComponent, View view, TextView textView, Button button, RecyclerView recyclerView, Button button2, ImageView imageView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3) {
        // Passes the views straight through; mDirtyFlags keeps its default of 0 here, so nothing
        // binds until setViewModel or invalidateAll sets a bit.
        super(bindingComponent, view, textView, button, recyclerView, button2, imageView, constraintLayout, textView2, textView3);
    }

    @Override
    public final void executeBindings() {
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        ConfirmationViewModel confirmationViewModel2 = this.viewModel;
        int i = 0;
        long j2 = j & 3;
        // A null view model with dirty bits still reaches the update block, which writes null to
        // all three texts and leaves details visible because i stays 0.
        if (j2 == 0 || confirmationViewModel2 == null) {
            str = null;
            str3 = null;
            str4 = null;
        } else {
            Config config = confirmationViewModel2.getConfig();
            if (config != null) {
                DraviVioGameCheckSettings draviVioGameCheckSettings = config.getDraviVioGameCheckSettings();
                if (draviVioGameCheckSettings != null) {
                    str3 = draviVioGameCheckSettings.getConfirmationPageSubtitle();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            // Covers both a missing config chain and a settings object whose subtitle is null.
            if (str3 == null) {
                str3 = "By clicking submit, I affirm that all of the information is correct under penalty of law.";
            }
            Config config2 = confirmationViewModel2.getConfig();
            if (config2 != null) {
                DraviVioGameCheckSettings draviVioGameCheckSettings2 = config2.getDraviVioGameCheckSettings();
                if (draviVioGameCheckSettings2 != null) {
                    str4 = draviVioGameCheckSettings2.getConfirmationPageTitle();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
            if (str4 == null) {
                str4 = "Confirm Submission";
            }
            Config config3 = confirmationViewModel2.getConfig();
            if (config3 != null) {
                DraviVioGameCheckSettings draviVioGameCheckSettings3 = config3.getDraviVioGameCheckSettings();
                if (draviVioGameCheckSettings3 != null) {
                    str2 = draviVioGameCheckSettings3.getConfirmationPageDetails();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            // 8 is View.GONE. For example, configured details of "" have length 0, so the details
            // view is hidden, while any nonempty value leaves i at 0, which is visible.
            if (str2 == null || str2.length() == 0) {
                i = 8;
            }
            // Taken from the view model, not from config, so the shown text can differ from the
            // string that decided visibility.
            str = confirmationViewModel2.getDetailsText();
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.title, str4);
            TextViewBindingAdapter.setText(this.subtitle, str3);
            TextViewBindingAdapter.setText(this.details, str);
            this.details.setVisibility(i);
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
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void setViewModel(ConfirmationViewModel confirmationViewModel) {
        this.viewModel = confirmationViewModel;
        synchronized (this) {
            // Bit 1 marks the view model; the next pass sees 1 & 3 = 1 and rebinds every text.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(9);
        // Schedules executeBindings rather than running it now, so several setter calls fold into
        // one pass.
        requestRebind();
    }
}

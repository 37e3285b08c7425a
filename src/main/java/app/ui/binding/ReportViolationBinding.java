/*
 * Fills four text views with the report violation title, the description, and the guideline header
 * and footer, all read from the view model's config. The constructor maps eight slots, hands the
 * two lists to the superclass, keeps slots 1 to 4 as the bound texts and then invalidates. Each
 * executeBindings takes and clears the dirty mask under the lock. When a low bit is set and a view
 * model exists, it computes the four strings outside the lock, then writes them.
 */
package app.ui.binding;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewmodels.AppViewModel;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.GuidelineInfo;
import com.talderix.dravivio.models.Information;
import com.talderix.dravivio.models.ReportViolation;

public final class ReportViolationBinding extends AbstractReportViolationBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        // Only slots 5 to 7 come from view ids. mapBindings fills slots 1 to 4 from the layout's
        // own binding tags, and slot 0 holds the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362169, 5);
        sViewsWithIds.put(2131362541, 6);
        sViewsWithIds.put(2131363265, 7);
    }

    public ReportViolationBinding(View _root) {
        // Eight slots hold indices 0 to 7.
        this(null, _root, ViewDataBinding.mapBindings(null, _root, 8, null, sViewsWithIds));
    }

    private ReportViolationBinding(DataBindingComponent bindingComponent, View _root,
                                   Object[] bindingMap) {
        super(bindingComponent, _root
                , (RecyclerView) bindingMap[5]
                , (RecyclerView) bindingMap[6]
        );
        // Checked for its type only
        TextView extraText = (TextView) bindingMap[7];
        ((LinearLayout) bindingMap[0]).setTag(null);
        // These fields must stay assigned, since executeBindings writes the four texts into them.
        this.mboundView1 = (TextView) bindingMap[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindingMap[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindingMap[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindingMap[4];
        this.mboundView4.setTag(null);
        // invalidateAll runs last, so the first pass after construction fills every text.
        setRootTag(_root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value 2 is the all-fields mark. Since 2 & 3 is nonzero, the next executeBindings writes all
            // four texts.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The mask is copied and cleared under the lock, so a concurrent invalidateAll during
            // the pass sets a new mark that is kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The field is read once into a local, so a single pass works with a single view model
        // even if the field changes meanwhile.
        AppViewModel viewModel = this.viewModel;
        // A mask with neither low bit set, such as 4, skips both the computation and the writes
        // below.
        long changedFlags = dirtyFlags & 3L;
        // Starts null and is replaced only inside the view model branch, so a pass without a view
        // model writes null as the title.
        String titleText = null;
        String descriptionText;
        String headerText;
        String footerText;
        // Each text falls back to an empty string when its value is missing or empty
        if (changedFlags != 0L && viewModel != null) {
            Config footerConfig = viewModel.getConfig();
            ReportViolation footerViolation;
            Information footerInformation;
            GuidelineInfo footerGuideline;
            String footer;
            // Each link of the config, report violation, information and guideline chain is tested
            // before the next call, so a missing link gives null instead of an exception.
            if (footerConfig != null && (footerViolation = footerConfig.getReportViolation()) != null
                    && (footerInformation = footerViolation.getInformation()) != null
                    && (footerGuideline = footerInformation.getGuidelineInfo()) != null) {
                footer = footerGuideline.getFooter();
            } else {
                footer = null;
            }
            // The footer is read a second time instead of reusing footer. With a footer of Thanks,
            // the second read gives Thanks, and String.valueOf returns it unchanged.
            if (footer != null && footer.length() != 0) {
                Config config = viewModel.getConfig();
                ReportViolation reportViolation;
                Information information;
                GuidelineInfo guidelineInfo;
                String footerValue;
                if (config != null && (reportViolation = config.getReportViolation()) != null
                        && (information = reportViolation.getInformation()) != null
                        && (guidelineInfo = information.getGuidelineInfo()) != null) {
                    footerValue = guidelineInfo.getFooter();
                } else {
                    footerValue = null;
                }
                footerText = String.valueOf(footerValue);
            } else {
                footerText = "";
            }

            Config titleConfig = viewModel.getConfig();
            ReportViolation titleViolation;
            String title;
            // The title needs only two links: the config and the report violation.
            if (titleConfig != null && (titleViolation = titleConfig.getReportViolation()) != null) {
                title = titleViolation.getTitle();
            } else {
                title = null;
            }
            String titleValue;
            // A title of Report yields Report, while a title of length 0 takes the else branch.
            if (title != null && title.length() != 0) {
                Config config = viewModel.getConfig();
                ReportViolation reportViolation;
                String titleRead;
                if (config != null && (reportViolation = config.getReportViolation()) != null) {
                    titleRead = reportViolation.getTitle();
                } else {
                    titleRead = null;
                }
                titleValue = String.valueOf(titleRead);
            } else {
                titleValue = "";
            }

            Config headerConfig = viewModel.getConfig();
            ReportViolation headerViolation;
            Information headerInformation;
            GuidelineInfo headerGuideline;
            String header;
            // The header uses the same four-link chain as the footer but calls getHeader.
            if (headerConfig != null && (headerViolation = headerConfig.getReportViolation()) != null
                    && (headerInformation = headerViolation.getInformation()) != null
                    && (headerGuideline = headerInformation.getGuidelineInfo()) != null) {
                header = headerGuideline.getHeader();
            } else {
                header = null;
            }
            if (header != null && header.length() != 0) {
                Config config = viewModel.getConfig();
                ReportViolation reportViolation;
                Information information;
                GuidelineInfo guidelineInfo;
                String headerValue;
                if (config != null && (reportViolation = config.getReportViolation()) != null
                        && (information = reportViolation.getInformation()) != null
                        && (guidelineInfo = information.getGuidelineInfo()) != null) {
                    headerValue = guidelineInfo.getHeader();
                } else {
                    headerValue = null;
                }
                headerText = String.valueOf(headerValue);
            } else {
                headerText = "";
            }

            Config descriptionConfig = viewModel.getConfig();
            ReportViolation descriptionViolation;
            String description;
            // Like the title, the description sits directly on the report violation, one link
            // below the config.
            if (descriptionConfig != null
                    && (descriptionViolation = descriptionConfig.getReportViolation()) != null) {
                description = descriptionViolation.getDescription();
            } else {
                description = null;
            }
            if (description != null && description.length() != 0) {
                String descriptionValue = null;
                // This second read uses nested null checks instead of one chained condition, with
                // the same result: null unless both links exist.
                Config config = viewModel.getConfig();
                if (config != null) {
                    ReportViolation reportViolation = config.getReportViolation();
                    if (reportViolation != null) {
                        descriptionValue = reportViolation.getDescription();
                    }
                }
                descriptionText = String.valueOf(descriptionValue);
            } else {
                descriptionText = "";
            }
            // titleText is set last, from titleValue, while the other three texts were set where
            // they were computed.
            titleText = titleValue;
        } else {
            // Without a view model, or with no low bit set, all four texts become null.
            descriptionText = null;
            footerText = null;
            headerText = null;
        }
        // When a low bit is set but there is no view model, each view receives null, which clears
        // its text.
        if (changedFlags != 0L) {
            // The writes follow the slot order: the title goes to 1, the description to 2, the
            // header to 3 and the footer to 4.
            TextViewBindingAdapter.setText(this.mboundView1, titleText);
            TextViewBindingAdapter.setText(this.mboundView2, descriptionText);
            TextViewBindingAdapter.setText(this.mboundView3, headerText);
            TextViewBindingAdapter.setText(this.mboundView4, footerText);
        }
    }

    /**
     * Starts with every bit set; the invalidateAll call in the constructor narrows it to 2.
     */
    public long mDirtyFlags = -1L;

    /**
     * Shows the title. It is taken from slot 1 in the constructor.
     */
    public final TextView mboundView1;

    /**
     * Shows the description. It is taken from slot 2.
     */
    public final TextView mboundView2;

    /**
     * Shows the guideline header. It is taken from slot 3.
     */
    public final TextView mboundView3;

    /**
     * Shows the guideline footer. It is taken from slot 4.
     */
    public final TextView mboundView4;
}

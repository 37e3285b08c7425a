/*
 * Binds one license card. Three text views show the license's description, term and start-to-end
 * dates, read from the view model's licensesFifth list at itemPosition, with visibility and
 * colours supplied by the view model. The constructor maps four views and calls invalidateAll,
 * which sets the full-rebind bit and schedules executeBindings. itemPosition and viewModel are
 * plain public fields, so new values appear only on the next executeBindings.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.license.LicenseTableModel;
import app.solar.LabelFormatter;
import app.util.ServiceLookup;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.models.License;
import com.talderix.dravivio.services.RealmInstantKt;

import io.realm.kotlin.types.RealmInstant;

import java.util.List;

/**
 * Shows the license at itemPosition in the view model's licensesFifth list. Bit 4 is a full rebind;
 * mask 7 refreshes text and visibility, mask 6 refreshes colours.
 */
public final class LicenseCardBinding extends ViewDataBinding {
    public static final int sDefault = 0;
    public Integer itemPosition;
    public LicenseTableModel viewModel;
    public long mDirtyFlags;
    public final TextView title;
    public final TextView detail;
    public final TextView desc;

    public LicenseCardBinding(View view) {
        super(null, view, 0);
        this.mDirtyFlags = -1L;
        // Four slots and no id map: 0 is the root CardView, and 1 to 3 are the title, detail and
        // desc text views.
        Object[] os = ViewDataBinding.mapBindings(null, view, 4, null, null);
        ((CardView) os[0]).setTag(null);
        this.title = (TextView) os[1];
        this.title.setTag(null);
        this.detail = (TextView) os[2];
        this.detail.setTag(null);
        this.desc = (TextView) os[3];
        this.desc.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            // Bits are copied and cleared together under the lock, so a change flagged while this
            // pass runs leaves a nonzero value for the next pass.
            mDirtyFlags = 0L;
        }
        Integer mposition = this.itemPosition;
        LicenseTableModel licencetablemodel = this.viewModel;
        long j = l & 7L;
        String termText = null;
        String description = null;
        String datesText = null;
        int termVisibility = 0;
        int datesVisibility = 0;
        int textColor = 0;
        int nameColor = 0;
        if (j != 0) {
            // safeUnbox turns a null itemPosition into 0, so an unset position reads the first
            // license. The position must be below the list size or get throws.
            int position = safeUnbox(mposition);
            if (licencetablemodel != null) {
                // The LiveData value is read afresh for the term, the description and the dates; a
                // null list or null entry leaves the value read from it null.
                List<License> list = (List) licencetablemodel.licensesFifth.getValue();
                String duration = null;
                if (list != null) {
                    License license = list.get(position);
                    if (license != null) {
                        duration = license.getDuration();
                    }
                }
                termText = ServiceLookup.q("Term: ", duration);
                List<License> list2 = (List) licencetablemodel.licensesFifth.getValue();
                if (list2 != null) {
                    License license = list2.get(position);
                    if (license != null) {
                        description = license.getDescription();
                    }
                }
                List<License> list3 = (List) licencetablemodel.licensesFifth.getValue();
                License license = null;
                if (list3 != null) {
                    license = list3.get(position);
                }
                String formatAs = null;
                String str7 = null;
                if (license != null) {
                    RealmInstant startDate = license.getStartDate();
                    if (startDate != null) {
                        // Start and expiration dates are formatted with the MM/dd/yyyy pattern; a
                        // missing date leaves its string null before both are passed with " - " to
                        // LabelFormatter.concat.
                        str7 = RealmInstantKt.formatAs(startDate, "MM/dd/yyyy");
                    }
                }
                if (license != null) {
                    RealmInstant expirationDate = license.getExpirationDate();
                    if (expirationDate != null) {
                        formatAs = RealmInstantKt.formatAs(expirationDate, "MM/dd/yyyy");
                    }
                }
                String format = LabelFormatter.concat(str7, " - ", formatAs);
                datesText = ServiceLookup.q("Dates: ", format);
            }
            if (licencetablemodel != null) {
                // Visibilities come from the view model only when one is set. Without it, both
                // stay 0 (View.VISIBLE) and the texts are set to null.
                termVisibility = LicenseTableModel.visibilityOf(termText);
                datesVisibility = LicenseTableModel.visibilityOf(datesText);
            }
            // Colours are read only when bit 2 or 4 is set, and mask 6 lies inside mask 7, so this
            // nested check never misses a colour pass. Example: invalidateAll sets 4, and both 4 &
            // 7 = 4 and 4 & 6 = 4, so text, visibility and colour are all refreshed.
            if ((l & 6L) != 0 && licencetablemodel != null) {
                textColor = licencetablemodel.licenseTextColor();
                nameColor = licencetablemodel.licenseNameColor();
            }
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.title, description);
            TextViewBindingAdapter.setText(this.detail, termText);
            this.detail.setVisibility(termVisibility);
            TextViewBindingAdapter.setText(this.desc, datesText);
            this.desc.setVisibility(datesVisibility);
        }
        if ((l & 6L) != 0) {
            // The title takes the name colour while detail and desc share the text colour; with no
            // view model, both colours are 0.
            this.title.setTextColor(nameColor);
            this.detail.setTextColor(textColor);
            this.desc.setTextColor(textColor);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int n, Object object, int n2) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public static LicenseCardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate is generic, so the result is cast to LicenseCardBinding; with
        // attachToRoot false, root only supplies layout parameters.
        return DataBindingUtil.inflate(inflater, R.layout.item_day_view, root, attachToRoot);
    }
}

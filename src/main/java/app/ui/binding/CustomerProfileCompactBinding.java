/*
 * Projects a license view model, its customer LiveData and a config onto the profile views.
 * setConfig and setModel store a value, OR a bit into mDirtyFlags and request a rebind. A customer
 * LiveData update reaches onChangeCustomer and sets its own bit. executeBindings takes and clears
 * the flags under the lock, re-registers the customer observer, derives strings and visibilities
 * from the customer and its display settings, and then writes each group of views only when its
 * mask matches the bits taken.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.models.Config;
import com.talderix.dravivio.models.Customer;
import com.talderix.dravivio.models.UserDisplaySettings;
import com.talderix.dravivio.views.LicenseTabView;

import app.license.LicenseTableModel;

public final class CustomerProfileCompactBinding extends LicenseBinding {

    /**
     * Fifteen view id keys mapped to slots 6 to 20. This constructor receives its views as
     * arguments instead of reading the map.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362217, 6);
        sViewsWithIds.put(2131362032, 7);
        sViewsWithIds.put(2131361801, 8);
        sViewsWithIds.put(2131362183, 9);
        sViewsWithIds.put(2131362182, 10);
        sViewsWithIds.put(2131362181, 11);
        sViewsWithIds.put(2131362868, 12);
        sViewsWithIds.put(2131362190, 13);
        sViewsWithIds.put(2131361800, 14);
        sViewsWithIds.put(2131362198, 15);
        sViewsWithIds.put(2131363018, 16);
        sViewsWithIds.put(2131363243, 17);
        sViewsWithIds.put(2131361962, 18);
        sViewsWithIds.put(2131362940, 19);
        sViewsWithIds.put(2131362199, 20);
    }

    // 0x1: customer data, 0x2: config, 0x4: view model, 0x8: full rebind
    public long mDirtyFlags;

    /**
     * mDirtyFlags starts at 0, so nothing is pending until a setter, a customer update or
     * invalidateAll runs.
     */
    public CustomerProfileCompactBinding(DataBindingComponent $component, View $root, LinearLayout archiveMessage, TextView confirmationText, Button deleteButton, RecyclerView detailsList, Button doneButton, TextView footerText, TextView messageText, TextView msgUserLabel, RecyclerView msgUserList, Button msgUserSendButton, ImageView profileIcon, TextView profileSub, TextView profileText, LicenseTabView profileTitle, TextView statusText, Button submitButton, SwipeRefreshLayout swipeRefresh, Button syncButton, Button syncButton2) {
        super($component, $root, archiveMessage, confirmationText, deleteButton, detailsList, doneButton, footerText, messageText, msgUserLabel, msgUserList, msgUserSendButton, profileIcon, profileSub, profileText, profileTitle, statusText, submitButton, swipeRefresh, syncButton, syncButton2);
    }

    /**
     * Assigns 0x8 instead of ORing it, which drops any pending bits. 0x8 lies inside every mask in
     * executeBindings, so the next executeBindings rewrites every bound view.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any input bit is still waiting for executeBindings.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only local field 0, the customer LiveData registered in executeBindings, is observed. Any other id reports
     * no change.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCustomer((MutableLiveData) object, fieldId);
        }
        return false;
    }

    /**
     * A LiveData listener reports fieldId 0 on each value change, so every customer update sets
     * 0x1. Returning true lets the base class schedule the rebind. Any other fieldId leaves the
     * flags untouched.
     */
    private boolean onChangeCustomer(MutableLiveData CustomerLiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * The config is stored before 0x2 is set, so the next executeBindings reads the new value together with its
     * bit.
     */
    @Override
    public final void setConfig(Config Config) {
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public final void setModel(LicenseTableModel LicenseTableModel) {
        // 0x4 falls inside all three view masks in executeBindings. A new model therefore rewrites
        // texts and visibilities, re-points the customer observer and passes the model to pdfView.
        this.model = LicenseTableModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        requestRebind();
    }

    /**
     * The flags are copied and cleared under the lock. A change that arrives while executeBindings runs sets a
     * new bit for the next pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Config config = this.config;
        LicenseTableModel licenseViewModel = model;
        // Every view-writing test below uses a subset of 0xf. When this is 0, no view is touched,
        // and the defaults in the else branch never reach a view.
        long maskedDirtyFlags = dirtyFlags & 0xfL;
        int dobVisibility = 0;
        int typeBadgeVisibility;
        String profileDOBString = null;
        String nonIndividualTypeDescription;
        String profileCIDString;
        String profileCIDStringForContentDescription;
        String fullName;

        if (maskedDirtyFlags != 0x0L) {
            MutableLiveData customerLiveData = null;
            if (licenseViewModel != null) {
                // The customer LiveData is re-read from the current model on each pass, so a new
                // model moves the observer in slot 0 to that model's LiveData. Passing null
                // removes the earlier observer.
                customerLiveData = licenseViewModel.customer;
            }
            // The 0 must match case 0 in onFieldChange. This call is made even when the LiveData is null.
            updateLiveDataRegistration(0, customerLiveData);
            Customer customer = null;
            if (customerLiveData != null) {
                customer = (Customer) customerLiveData.getValue();
            }
            if (customer != null) {
                profileCIDStringForContentDescription = customer.getProfileCIDStringForContentDescription(config);
                profileCIDString = customer.getProfileCIDString(config);
                fullName = customer.fullName(config);
            } else {
                profileCIDStringForContentDescription = null;
                profileCIDString = null;
                fullName = null;
            }
            UserDisplaySettings displaySettings = null;
            // With a null config, displaySettings stays null and both flags stay false, so both
            // the DOB line and the type badge end up GONE.
            if (config != null) {
                displaySettings = config.getDisplaySettingsForCustomer(customer);
            }
            boolean customerDisplaySettingsShowDOB = false;
            boolean customerDisplaySettingsShowTypeBadge = false;
            if (displaySettings != null) {
                customerDisplaySettingsShowDOB = displaySettings.getShowDOB();
                customerDisplaySettingsShowTypeBadge = displaySettings.getShowTypeBadge();
            }
            if (maskedDirtyFlags != 0x0L) {
                dirtyFlags |= customerDisplaySettingsShowDOB ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xfL) != 0x0L) {
                dirtyFlags |= customerDisplaySettingsShowTypeBadge ? 0x80L : 0x40L;
            }
            if (customerDisplaySettingsShowDOB) {
                dobVisibility = android.view.View.VISIBLE;
            } else {
                dobVisibility = android.view.View.GONE;
            }
            if (customerDisplaySettingsShowTypeBadge) {
                typeBadgeVisibility = android.view.View.VISIBLE;
            } else {
                typeBadgeVisibility = android.view.View.GONE;
            }
            // 0xd covers customer, model and full rebind. On a config-only pass (0x2), 0x2 & 0xd
            // is 0, so these strings are left null but are also not written below.
            if ((dirtyFlags & 0xdL) != 0x0L && customer != null) {
                nonIndividualTypeDescription = customer.getNonIndividualTypeDescription();
                profileDOBString = customer.getProfileDOBString();
            } else {
                nonIndividualTypeDescription = null;
            }
        } else {
            typeBadgeVisibility = 0;
            profileCIDStringForContentDescription = null;
            nonIndividualTypeDescription = null;
            profileCIDString = null;
            fullName = null;
        }

        // Worked example: setConfig alone leaves 0x2. It passes 0xf but not 0xd or 0xc, so
        // visibilities, the CID string and the full name are rewritten, while the DOB text, type
        // description and pdfView keep their values.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.titleText, profileDOBString);
            TextViewBindingAdapter.setText(this.statusText, nonIndividualTypeDescription);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The DOB visibility goes to titleText, which also receives the DOB string. The type
            // badge visibility goes to statusText, which holds the type description.
            this.titleText.setVisibility(dobVisibility);
            TextViewBindingAdapter.setText(this.noticeText, profileCIDString);
            TextViewBindingAdapter.setText(this.footerText, fullName);
            this.statusText.setVisibility(typeBadgeVisibility);
            // When getBuildSdkInt() is below 4, msgUserLabel keeps its previous content description.
            if (getBuildSdkInt() >= 4) {
                this.noticeText.setContentDescription(profileCIDStringForContentDescription);
            }
        }
        // 0xc is model or full rebind. A customer update alone (0x1) leaves pdfView's view model
        // as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            this.pdfView.setViewModel(licenseViewModel);
        }
    }
}

package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;


import app.detail.DetailModel;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public final  class LicenseItemBinding extends app.ui.binding.AbstractPickerBinding {
    public static final ViewDataBinding.IncludedLayouts includeFactory;

    /**
     * Starts at -1, with every bit set. The constructor's invalidateAll() replaces it with 0x8 before the
     * constructor returns.
     */
    public long mDirtyFlags = -1L;

    public  LicenseItemBinding(@NonNull View top) {
        // Two slots: slot 0 is the root ConstraintLayout, and slot 1 is the included card that
        // includeFactory registers at index 1.
        this(top, ViewDataBinding.mapBindings(null, top, 2, includeFactory, null));
    }
    private  LicenseItemBinding( View top, Object[] bindings) {
        super( null,top, (CardItemBinding) bindings[1]);

        if (this.presenter != null) {
            setContainedBinding(this.presenter);
        }
       ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(top);
        invalidateAll();
    }
    static {
        includeFactory = new ViewDataBinding.IncludedLayouts(2);
        includeFactory.setIncludes(0,
            new String[] {"item_customerlicense_view"},
            new int[] {1},
            new int[] { R.layout.item_customerlicense_view});
    }
    /**
     * Reads and clears the flags under the lock, then runs only the steps whose bits were set.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DetailModel selectedLicenseValue = detailModel;
        Integer lgnLicenseTitleValue = selectedId;
        // 0xa is 0x8|0x2, so this step runs after invalidateAll() or setSelectedLicense.
        if ((0xaL & dirtyFlags) != 0) {
                this.presenter.setItem(selectedLicenseValue);

        }

        // 0xc is 0x8|0x4, so this step runs after invalidateAll() or setLicenseTitle. A presenter change sets
        // only 0x1, so it reaches executeBindingsOn(presenter) alone.
        if ((0xcL & dirtyFlags) != 0) {
                this.presenter.setColor(lgnLicenseTitleValue);

        }
        executeBindingsOn(presenter);
    }
    /**
     * Work is pending if this binding or the included card reports pending work.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (presenter.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * 0x8 is the one bit shared by both masks in executeBindings(), so the next pass calls both setItem and
     * setColor. The include is reset as well.
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L;
        }
        presenter.invalidateAll();
        requestRebind();
    }
    /**
     * Only local field 0, the included card, is tracked; any other id is ignored.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((CardItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1. Other ids return false and leave the flags alone.
     */
    private boolean onChangePresenter(CardItemBinding presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2, which executeBindings() tests through mask 0xa.
     */
    @Override
    public final void setDetailModel(@Nullable DetailModel selectedLicense) {
        this.detailModel = selectedLicense;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
    @Override
    public final void setSelectedId( @Nullable Integer lgnLicenseTitle) {
        // the argument is ignored; the selection is always reset to 0
        this.selectedId = 0;
        // Bit 0x4 is tested through mask 0xc, so the next executeBindings() passes the stored 0 to setColor.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        requestRebind();
    }

    public static LicenseItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.license_info_recycled_item, root, attachToRoot);
    }

    // The row variables under the names OutdoorsAdapter binds them by (its licence rows): the
    // licence model, the row's position and the status line of the card.
    public DetailModel getViewModel() {
        return detailModel;
    }

    public void setViewModel(DetailModel viewModel) {
        setDetailModel(viewModel);
    }

    public Integer getItemPosition() {
        return selectedId;
    }

    public void setItemPosition(Integer itemPosition) {
        setSelectedId(itemPosition);
    }

    public android.widget.TextView getStatusView() {
        return presenter.statusView;
    }
}

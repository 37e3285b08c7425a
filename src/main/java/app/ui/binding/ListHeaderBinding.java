/*
 * Binds a LocationViewModel's labelText LiveData to a label tinted from the view model's colour
 * scheme, in a panel that also holds a button and a RecyclerView. executeBindings registers the
 * LiveData in observed slot 0 on each text pass. When the LiveData changes, onFieldChange sets bit
 * 1 and returns true, which leads to a new pass that refreshes only the text.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import app.location.search.LocationViewModel;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public final class ListHeaderBinding extends RecyclerPanelBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchResults, 2);
        sViewsWithIds.put(R.id.chooseButton, 3);
    }

    public ListHeaderBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));
    }

    private ListHeaderBinding(View view, Object[] os) {
        // Argument order follows RecyclerPanelBinding: slot 2 (searchResults id) becomes the
        // button, slot 1 the label and slot 3 (chooseButton id) the RecyclerView, with a null
        // component.
        super(view,
                (Button) os[2],
                (TextView) os[1],
                (RecyclerView) os[3], null);
        this.mDirtyFlags = -1L;
        this.label.setTag(null);
        ((ConstraintLayout) os[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        LocationViewModel locationViewModel = this.viewModel;
        long j = l & 7L;
        int i = 0;
        String str = null;
        if (j != 0) {
            if ((l & 6) != 0 && locationViewModel != null) {
                Integer specificColor = locationViewModel.getColorScheme().getSpecificColor("TextColor");
                // The scheme's "TextColor" entry wins; if it is absent, the colour comes from the
                // label's resources by a fixed resource id.
                i = specificColor != null ? specificColor.intValue() : this.label.getResources().getColor(2131100718);
            }
            MutableLiveData labelText;
            if (locationViewModel != null) {
                labelText = locationViewModel.labelText;
            } else {
                labelText = null;
            }
            // Called even when labelText is null; slot 0 here is the id onFieldChange checks for.
            updateLiveDataRegistration(0, labelText);
            if (labelText != null) {
                str = (String) labelText.getValue();
            }
        }
        if (j != 0) {
            TextViewBindingAdapter.setText(this.label, str);
        }
        // Example: a labelText change leaves dirty bits 1, so 1 & 7 = 1 updates the text but 1 & 6
        // = 0 leaves the colour alone. invalidateAll's 4 passes both checks.
        if ((l & 6) != 0) {
            this.label.setTextColor(i);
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // Only slot 0 with field id 0 counts as a change; any other combination returns false and
        // marks nothing.
        if (i == 0) {
            MutableLiveData labelText = (MutableLiveData) obj;
            if (i2 == 0) {
                synchronized (this) {
                    this.mDirtyFlags |= 1L;
                    return true;
                }
            }
        }
        return false;
    }
}

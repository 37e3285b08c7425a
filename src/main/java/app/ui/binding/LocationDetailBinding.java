/*
 * Binds a title and a date text to two LiveData values on the TideViewModel held by
 * LocationListBinding. Each bind reregisters the title LiveData in observer slot 0 and the date
 * LiveData in slot 1. When either emits, onFieldChange marks its own dirty bit, so the next pass
 * rewrites only that TextView.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import tides.TideViewModel;
import androidx.databinding.DataBindingComponent;

public final class LocationDetailBinding extends LocationListBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * Starts at 0, so nothing is pending until invalidateAll or a LiveData change sets a bit.
     */
    public long dirtyFlags;

    static {
        viewIds.put(2131362207, 3);
        viewIds.put(2131363115, 4);
    }

    @Override
    public final void executeBindings() {
        String titleValue;
        String subtitleValue;
        MutableLiveData subtitleData;
        long dirtyFlags;
        String titleResult;
        MutableLiveData titleData;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Copied and cleared under the lock, so changes arriving mid-bind set new bits for the
            // next pass.
            this.dirtyFlags = 0;
        }
        TideViewModel viewModel = this.viewModel;
        String subtitleResult = null;
        // Bit 1 means the title LiveData changed, bit 2 the date LiveData, and bit 8 is set by
        // invalidateAll; mask 13 covers the title and mask 14 the date. For example, a title
        // emission leaves 1: 1 & 13 = 1 rereads the title, while 1 & 14 = 0 leaves the subtitle
        // alone.
        if ((15 & dirtyFlags) != 0) {
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    titleData = viewModel.title;
                } else {
                    titleData = null;
                }
                // Observes the current title LiveData in slot 0, replacing any earlier
                // registration; a null view model clears the slot.
                updateLiveDataRegistration(0, titleData);
                if (titleData != null) {
                    titleValue = (String) titleData.getValue();
                } else {
                    titleValue = null;
                }
            } else {
                titleValue = null;
            }
            if ((14 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    subtitleData = viewModel.dateText;
                } else {
                    subtitleData = null;
                }
                updateLiveDataRegistration(1, subtitleData);
                if (subtitleData != null) {
                    subtitleResult = (String) subtitleData.getValue();
                }
                String titleCopy = titleValue;
                subtitleValue = subtitleResult;
                titleResult = titleCopy;
            } else {
                subtitleValue = null;
                titleResult = titleValue;
            }
        } else {
            titleResult = null;
            subtitleValue = null;
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleResult);
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitleValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is inside both masks, so a full invalidate rewrites both title and subtitle.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only fieldId 0 from slot 0 or slot 1 counts; any other combination returns false and
        // schedules nothing.
        if (localFieldId != 0) {
            if (localFieldId == 1) {
                MutableLiveData liveData = (MutableLiveData) object;
                if (fieldId == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 2;
                    }
                    return true;
                }
            }
        } else {
            MutableLiveData liveData = (MutableLiveData) object;
            if (fieldId == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    public LocationDetailBinding(DataBindingComponent bindingComponent, View view, Button actionButton, ConstraintLayout contentLayout, TextView titleText, TextView subtitleText, RecyclerView resultList) {
        super(bindingComponent, view, actionButton, contentLayout, titleText, subtitleText, resultList);
    }
}

/*
 * Binds one key date row of a reservation list. It reads the item at position from the adapter's
 * items list and shows its date, type, name, season type and a visibility value. itemList and
 * position are plain public fields, so a new value is only shown once executeBindings runs again,
 * either through the first queued bind or after invalidateAll. Views come from mapBindings without
 * an id map, and each slot the constructor reads is cast and stored directly.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.ui.ReservationListAdapter;
import com.talderix.dravivio.models.KeyDateItem;
import androidx.databinding.ViewDataBinding;

public final class KeyDateItemBinding extends ViewDataBinding {
    public static final int NONE;
    public ReservationListAdapter itemList;
    public Integer position;
    public final LinearLayout dateLayout;
    public final TextView dateView;
    public final TextView typeView;
    public final TextView nameView;
    public long dirtyFlags;
    public final TextView seasonView;

    static {
        NONE = 0;
    }

    public KeyDateItemBinding(View view) {
        // Six slots with no id map, so mapBindings fills them from the views' binding tags: the
        // card root at 0 and five layout or text views at 1 to 5.
        this(view, mapBindings(null, view, 6, null, null));
    }

    private KeyDateItemBinding(View view, Object[] bindings) {
        super(null, view, 0);
        dateLayout = (LinearLayout) bindings[1];
        dateView = (TextView) bindings[3];
        typeView = (TextView) bindings[4];
        nameView = (TextView) bindings[5];
        dirtyFlags = -1;
        dateLayout.setTag((Object) null);
        dateView.setTag((Object) null);
        typeView.setTag((Object) null);
        nameView.setTag((Object) null);
        ((CardView) bindings[0]).setTag((Object) null);
        seasonView = (TextView) bindings[2];
        seasonView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long j;
        String displayName;
        String type;
        String date;
        String seasonType;
        int displayCategory;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Integer num = this.position;
        ReservationListAdapter holder = this.itemList;
        // Any of bits 1, 2 or 4 triggers the refresh; invalidateAll sets 4.
        long j2 = j & 7;
        if (j2 != 0) {
            // A null position unboxes to 0, so the first item is read.
            int index = safeUnbox(num);
            KeyDateItem item = null;
            if (holder != null) {
                // With a null adapter no item is fetched, and every view below gets its empty
                // default.
                item = (KeyDateItem) holder.items.get(index);
            }
            if (item != null) {
                date = item.getDate();
                displayName = item.getDisplayName();
                displayCategory = item.getDisplayCategory();
                seasonType = item.getSeasonType();
                type = item.getType();
            } else {
                date = null;
                displayName = null;
                // Zero is View.VISIBLE, so rows with no item keep the date layout shown.
                displayCategory = 0;
                seasonType = null;
                type = null;
            }
        } else {
            displayName = null;
            date = null;
            displayCategory = 0;
            seasonType = null;
            type = null;
        }
        if (j2 != 0) {
            // The item's display category is passed straight to setVisibility, so it must be
            // VISIBLE, INVISIBLE or GONE; for example, GONE hides the whole date block.
            this.dateLayout.setVisibility(displayCategory);
            TextViewBindingAdapter.setText(this.dateView, date);
            TextViewBindingAdapter.setText(this.typeView, type);
            TextViewBindingAdapter.setText(this.nameView, displayName);
            TextViewBindingAdapter.setText(this.seasonView, seasonType);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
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

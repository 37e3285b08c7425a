/*
 * Fills one list-row card from a PageViewModel: executeBindings takes the ListItem at mPosition in
 * the model's filteredItems and writes its label and description into two text views. mapBindings
 * fills a five-slot array. Slots 0 to 2 come from the layout's binding tags, which is why those
 * three views have their tags cleared, and slots 3 and 4 are found by id through cardIdMap.
 * mDirtyFlags is swapped to 0 under the instance lock before the model is read.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.talderix.dravivio.models.ListItem;

import java.util.List;

import app.viewmodels.PageViewModel;
import androidx.databinding.ViewDataBinding;

public final class ListItemCardBinding extends ListItemBinding2 {
  public static final SparseIntArray cardIdMap = new SparseIntArray();
  public long mDirtyFlags = -1L;

  static {
    cardIdMap.put(2131363132, 3);
    cardIdMap.put(2131363133, 4);
  }

  public ListItemCardBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 5, null, cardIdMap));
  }

  private ListItemCardBinding(View root, Object[] bindings) {
    // Slot 2 becomes description, 3 subItem, 4 photo and 1 label; only description and label
    // receive values in executeBindings.
    super(null, root, (TextView) bindings[2], (TextView) bindings[3], (ImageView) bindings[4],
        (TextView) bindings[1]);
    ((CardView) bindings[0]).setTag(null);
    description.setTag(null);
    label.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // 4 lies inside the 7L mask that executeBindings checks, so the first executeBindings fills both texts.
      mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    Integer position = mPosition;
    PageViewModel itemModel = mItemModel;
    // 7L = 0x1 | 0x2 | 0x4, which includes the 4L bit set by invalidateAll.
    long boundDirty = dirtyFlags & 7L;
    String itemDescription = null;
    String itemLabel;
    if (boundDirty != 0L) {
      // A null mPosition unboxes to 0, so the first item is shown, and a position at or past the
      // size of filteredItems makes List.get throw IndexOutOfBoundsException.
      int positionInt = safeUnbox(position);
      List items;
      ListItem item;
      if (itemModel != null && (items = itemModel.filteredItems) != null) {
        item = (ListItem) items.get(positionInt);
      } else {
        item = null;
      }
      // A null model, null filteredItems or null entry leaves both strings null, and those nulls
      // are still passed to setText below.
      if (item != null) {
        itemLabel = item.getLabel();
        itemDescription = item.getDescription();
      } else {
        itemLabel = null;
      }
    } else {
      itemLabel = null;
    }
    if (boundDirty != 0L) {
      TextViewBindingAdapter.setText(description, itemDescription);
      TextViewBindingAdapter.setText(label, itemLabel);
    }
  }
}

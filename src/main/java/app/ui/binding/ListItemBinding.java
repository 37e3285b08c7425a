/*
 * Binds one list row, a CardView holding an icon, a label and a description, to the item at
 * position in listModel. executeBindings takes and clears dirtyFlags under the lock. Then, if any
 * bit in 7 was set, it writes the item's label and description and hides each text view whose text
 * is null or empty.
 */
package app.ui.binding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.viewmodels.PageImagesViewModel;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.models.ListItem;

public final class ListItemBinding extends ListItemImageBinding {
   /**
    * The icon sits at slot 3 through this table. The root is slot 0, and the label and description
    * are slots 1 and 2, found by binding tags that the constructor then clears.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131362529, 3);
   }

   public ListItemBinding(View view) {

      this(view, ViewDataBinding.mapBindings(null, view, 4, null, sViewsWithIds));

   }


   private ListItemBinding(View view, Object[] views) {
      super(null, view, (ImageView)views[3], (TextView)views[2], (TextView)views[1]);
      ((CardView)views[0]).setTag(null);
      this.descriptionView.setTag(null);
      this.labelView.setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      long flags;
      synchronized (this) {
         flags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // position and listModel are read once, outside the lock, so the pass uses the values they
      // hold at this point.
      Integer position = this.position;
      PageImagesViewModel listModel = this.listModel;
      long changed = flags & 7L;
      String description = null;
      int descriptionVisibility = 0;
      int labelVisibility;
      String label;
      if (changed != 0L) {
         // A null position becomes 0, so an unset position binds the first item.
         int index = ViewDataBinding.safeUnbox(position);
         boolean descriptionEmpty;
         boolean labelEmpty;
         ListItem item;
         if (listModel != null) {
            ListItem labelItem = listModel.getListItem(index);
            String itemLabel;
            if (labelItem != null) {
               itemLabel = labelItem.getLabel();
            } else {
               itemLabel = null;
            }
            descriptionEmpty = true;
            // Example: label "" makes labelEmpty true and labelVisibility 8, View.GONE; label
            // "Oak" gives 0, View.VISIBLE.
            labelEmpty = itemLabel == null || itemLabel.length() == 0;
            ListItem descriptionItem = listModel.getListItem(index);
            String itemDescription;
            if (descriptionItem != null) {
               itemDescription = descriptionItem.getDescription();
            } else {
               itemDescription = null;
            }
            if (itemDescription != null && itemDescription.length() != 0) {
               descriptionEmpty = false;
            }
            // getListItem is called three times for one index. The visibility tests use the first
            // two results, and the texts come from this third.
            item = listModel.getListItem(index);
         } else {
            // Without a model both texts are null, yet both views stay visible because the empty
            // flags are false.
            item = null;
            labelEmpty = false;
            descriptionEmpty = false;
         }
         if (changed != 0L) {
            flags |= labelEmpty ? 16L : 8L;
         }
         if ((flags & 7L) != 0L) {
            flags |= descriptionEmpty ? 64L : 32L;
         }
         labelVisibility = labelEmpty ? 8 : 0;
         if (descriptionEmpty) {
            descriptionVisibility = 8;
         }
         if (item != null) {
            label = item.getLabel();
            description = item.getDescription();
         } else {
            label = null;
         }
      } else {
         label = null;
         labelVisibility = 0;
      }

      if ((flags & 7L) != 0L) {
         TextViewBindingAdapter.setText(this.descriptionView, description);
         this.descriptionView.setVisibility(descriptionVisibility);
         TextViewBindingAdapter.setText(this.labelView, label);
         this.labelView.setVisibility(labelVisibility);
      }

   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // 4 lies inside the mask 7, so this forces a full pass. Assigning position or listModel
         // sets no bit, so the row changes only after a call like this.
         this.dirtyFlags = 4L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }
}

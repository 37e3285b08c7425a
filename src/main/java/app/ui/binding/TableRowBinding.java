/*
 * Binds a TableRow with two text views and exposes them as key and value text. The constructor
 * collects three slots with mapBindings, passes slot 2 as titleView and slot 1 as subtitleView,
 * and marks the binding dirty. executeBindings has nothing to bind and only clears dirtyFlags.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import com.talderix.dravivio.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class TableRowBinding extends TwoTextBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   public long dirtyFlags = -1L;

   static {
      // Both text views are keyed here. Slot 0 is the root TableRow, which mapBindings fills
      // without the table.
      sViewsWithIds.put(2131362857, 1);
      sViewsWithIds.put(2131361946, 2);
   }

   public TableRowBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
   }

   private TableRowBinding(View view, Object[] views) {
      super(null, view, (TextView)views[2], (TextView)views[1]);
      ((TableRow)views[0]).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.dirtyFlags = 0L;
         return;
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
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

    /** The row's key (title) and value (subtitle) lines. */
    public android.widget.TextView getKeyText() {
        // The key line is the slot 2 view from the constructor.
        return titleView;
    }

    public android.widget.TextView getValueText() {
        // The value line is the slot 1 view from the constructor.
        return subtitleView;
    }

    /**
     * A three-argument overload beside TwoTextBinding's one-argument inflate. Both inflate
     * harvest_history_question_item, and this one casts the result to TableRowBinding.
     */
    public static TableRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.harvest_history_question_item, root, attachToRoot);
    }
}

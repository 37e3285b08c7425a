/*
 * Binds a layout whose root is a ConstraintLayout holding one text view. The constructor finds
 * both views with ViewDataBinding.mapBindings, hands the text view to SingleTextBinding as
 * titleView, and marks the binding dirty. No expressions are bound, so executeBindings just clears
 * dirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.databinding.ViewDataBinding;

public final class ConstraintSingleTextBinding extends SingleTextBinding {
   /**
    * One keyed entry puts the text view at slot 1. mapBindings fills slot 0 with the root.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 sets every bit, so a new binding reports pending work until its first executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131363117, 1);
   }

   public ConstraintSingleTextBinding(View view) {
      this(view, ViewDataBinding.mapBindings(null, view, 2, null, sViewsWithIds));
   }

   private ConstraintSingleTextBinding(View view, Object[] views) {
      super(null, view, (TextView)views[1]);
      ((ConstraintLayout)views[0]).setTag(null);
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
}

/*
 * Binding over a RelativeLayout and a RecyclerView, both passed straight to
 * RegulationsListBinding. It binds no expressions, so its methods only track whether invalidateAll
 * has run since the last executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingComponent;

public final class RecyclerListBinding extends RegulationsListBinding {
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * This field has no initializer, so it starts at 0, unlike the sibling bindings that start at
    * -1. hasPendingBindings stays false until invalidateAll sets 2.
    */
   public long dirtyFlags;

   static {
      sViewsWithIds.put(2131363115, 1);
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
         this.dirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   public RecyclerListBinding(DataBindingComponent bindingComponent, View root, RelativeLayout layout, RecyclerView recyclerView) {
      super(bindingComponent, root, layout, recyclerView);
   }
}

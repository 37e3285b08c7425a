/*
 * Builds the filter form binding from an inflated layout whose root is a ScrollView. The
 * constructor has mapBindings collect 27 views into an array and casts fixed slots into the
 * FilterFormBindingBase fields. No expressions are bound, so executeBindings only clears
 * dirtyFlags. invalidateAll sets bit 1 and asks for a rebind, so hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;

import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.views.MultiSelectSpinner;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class FilterFormBinding extends FilterFormBindingBase {
   /**
    * Maps each of 26 keys to a slot from 1 to 26. mapBindings puts the root at slot 0, so the
    * array needs 27 entries. A new entry needs both a new slot and a larger count in the
    * mapBindings call.
    */
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * -1 sets every bit, so the binding counts as pending from the moment it is built.
    */
   public long dirtyFlags = -1L;

   static {
      sViewsWithIds.put(2131363054, 1);
      sViewsWithIds.put(2131363053, 2);
      sViewsWithIds.put(2131363061, 3);
      sViewsWithIds.put(2131363062, 4);
      sViewsWithIds.put(2131363069, 5);
      sViewsWithIds.put(2131363047, 6);
      sViewsWithIds.put(2131363049, 7);
      sViewsWithIds.put(2131363048, 8);
      sViewsWithIds.put(2131363060, 9);
      sViewsWithIds.put(2131363070, 10);
      sViewsWithIds.put(2131363071, 11);
      sViewsWithIds.put(2131363067, 12);
      sViewsWithIds.put(2131363068, 13);
      sViewsWithIds.put(2131363064, 14);
      sViewsWithIds.put(2131363050, 15);
      sViewsWithIds.put(2131363055, 16);
      sViewsWithIds.put(2131363051, 17);
      sViewsWithIds.put(2131363066, 18);
      sViewsWithIds.put(2131363065, 19);
      sViewsWithIds.put(2131363063, 20);
      sViewsWithIds.put(2131363052, 21);
      sViewsWithIds.put(2131363059, 22);
      sViewsWithIds.put(2131363058, 23);
      sViewsWithIds.put(2131363057, 24);
      sViewsWithIds.put(2131363056, 25);
      sViewsWithIds.put(2131362876, 26);
   }

   public FilterFormBinding(View view) {
      // 27 is the slot count, one more than the highest slot in sViewsWithIds.
      this(view, ViewDataBinding.mapBindings(null, view, 27, null, sViewsWithIds));
   }

   private FilterFormBinding(View view, Object[] views) {
      // Slot numbers do not follow constructor order: primaryButton is slot 26, the last id in the
      // table. Each cast throws ClassCastException if the layout changes that view's type.
      // The range spinner and the apply, clear and extra buttons come straight from slots 13, 5,
      // 10 and 11.
      super(null, view, (Button) views[26], (Button) views[6], (Button) views[8], (View) views[7], (View) views[15], (View) views[17], (View) views[21], (MultiSelectSpinner) views[2], (Button) views[16], (SwitchMaterial) views[25], (Button) views[24], (MultiSelectSpinner) views[23], (SwitchMaterial) views[9], (Button) views[20], (Button) views[14], (MultiSelectSpinner) views[19], (MultiSelectSpinner)views[13], (Button)views[5], (Button)views[10], (Button)views[11]);
      Button primaryButton = (Button) views[26];
      Button secondaryButton = (Button) views[6];
      Button tertiaryButton = (Button) views[8];
      View dividerOne = (View) views[7];
      View dividerTwo = (View) views[15];
      View dividerThree = (View) views[17];
      View dividerFour = (View) views[21];
      MultiSelectSpinner categorySpinner = (MultiSelectSpinner) views[2];
      TextView categoryLabel = (TextView) views[1];
      Button categoryButton = (Button) views[16];
      SwitchMaterial categorySwitch = (SwitchMaterial) views[25];
      Button categoryResetButton = (Button) views[24];
      MultiSelectSpinner typeSpinner = (MultiSelectSpinner) views[23];
      TextView typeLabel = (TextView) views[22];
      SwitchMaterial typeSwitch = (SwitchMaterial) views[9];
      Guideline startGuideline = (Guideline) views[3];
      Guideline endGuideline = (Guideline) views[4];
      Button typeButton = (Button) views[20];
      Button typeResetButton = (Button) views[14];
      MultiSelectSpinner sizeSpinner = (MultiSelectSpinner) views[19];
      TextView sizeLabel = (TextView) views[18];
      TextView rangeLabel = (TextView) views[12];
      ((ScrollView)views[0]).setTag(null);
      // setRootTag attaches this binding to the root after its plain tag is cleared. invalidateAll
      // comes last, once every field is assigned, because it schedules a rebind.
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

/*
 * Concrete FormBinding that receives its fourteen views from the caller and forwards them to
 * FormBinding unchanged and in the same order. formIdMap holds thirteen view ids with slots 1 to
 * 13. Binding state is only mDirtyFlags, which is 1 after invalidateAll and 0 after
 * executeBindings. This constructor never calls invalidateAll, so the flag is 0 for a new instance
 * and hasPendingBindings starts false.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class FormFullBinding extends FormBinding {
  public static final SparseIntArray formIdMap = new SparseIntArray();
  /**
   * Read and written only inside synchronized (this) blocks in this class.
   */
  public long mDirtyFlags;

  static {
    formIdMap.put(2131362873, 1);
    formIdMap.put(2131362872, 2);
    formIdMap.put(2131363201, 3);
    formIdMap.put(2131363203, 4);
    formIdMap.put(2131363199, 5);
    formIdMap.put(2131363200, 6);
    formIdMap.put(2131363198, 7);
    formIdMap.put(2131363196, 8);
    formIdMap.put(2131363195, 9);
    formIdMap.put(2131363194, 10);
    formIdMap.put(2131363204, 11);
    formIdMap.put(2131363202, 12);
    formIdMap.put(2131362871, 13);
  }

  public FormFullBinding(DataBindingComponent bindingComponent, View root, LinearLayout customerDetails, Button submitButton,
      Spinner filterOne, TextView filterOneLabel, EditText reference, TextView filterTwoLabel,
      Spinner filterTwoSpinner, EditText filterTwoField, Spinner filterThreeSpinner, EditText filterThreeField,
      LinearLayout defaultDetails, Spinner needsCombo, Spinner preferencesCombo, EditText messageText) {
    // The parameter names match FormBinding's, so the shift from parameter names to field names
    // happens in FormBinding's constructor, not here.
    super(bindingComponent, root, customerDetails, submitButton, filterOne, filterOneLabel, reference,
        filterTwoLabel, filterTwoSpinner, filterTwoField, filterThreeSpinner, filterThreeField, defaultDetails,
        needsCombo, preferencesCombo, messageText);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      // Bit 1 makes hasPendingBindings report pending until executeBindings clears it.
      mDirtyFlags = 1L;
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
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}

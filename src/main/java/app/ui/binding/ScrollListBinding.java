/*
 * Concrete DetailBinding for the harvest numbers layout, whose root is a NestedScrollView. When
 * built from a root view, mapBindings fills a six-slot array with the root in slot 0 and five
 * views found by id through scrollIdMap in slots 1 to 5. The private constructor then casts them
 * for DetailBinding, clears the root's tag and invalidates. The static inflate is the other entry
 * point and leaves construction to DataBindingUtil. executeBindings writes nothing and only clears
 * mDirtyFlags.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.talderix.dravivio.R;

public final class ScrollListBinding extends DetailBinding {
  public static final SparseIntArray scrollIdMap = new SparseIntArray();
  /**
   * Starts at -1 so hasPendingBindings reports pending before invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  static {
    scrollIdMap.put(2131362475, 1);
    scrollIdMap.put(2131362473, 2);
    scrollIdMap.put(2131362476, 3);
    scrollIdMap.put(2131362474, 4);
    scrollIdMap.put(2131362477, 5);
  }

  public ScrollListBinding(View root) {
    this(root, ViewDataBinding.mapBindings(null, root, 6, null, scrollIdMap));
  }

  private ScrollListBinding(View root, Object[] bindings) {
    // Slot 2 becomes name, 4 details, 1 code, 3 filterImage and 5 itemRecycler, and a view of
    // another class in any slot fails its cast.
    super(null, root, (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1],
        (ImageView) bindings[3], (RecyclerView) bindings[5]);
    ((NestedScrollView) bindings[0]).setTag(null);
    // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
    // view later.
    setRootTag(root);
    invalidateAll();
  }

  /** Inflates layout harvest_numbers_view through the app's data binding mapper. */
  public static ScrollListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    return DataBindingUtil.inflate(inflater, R.layout.harvest_numbers_view, parent, attachToParent);
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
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

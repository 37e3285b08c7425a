package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;

/**
 * The mapper DataBindingUtil loads by name: it merges the app's own mapper, which in turn brings
 * in the base adapters' mapper and the intro screen's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.talderix.dravivio.DataBinderMapperImpl());
  }

  /**
   * Lets the app's mapper, which builds some bindings itself, collect a layout's views the way the
   * binding classes do.
   */
  public static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings,
      ViewDataBinding.IncludedLayouts includes, SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(bindingComponent, root, numBindings, includes, viewsWithIds);
  }

  /** Marks binding as the container of the binding of a layout it includes. */
  public static void setContainedBinding(ViewDataBinding binding, ViewDataBinding included) {
    binding.setContainedBinding(included);
  }
}

/*
 * Connects a card layout holding a title, a subtitle, an icon and a Google Maps MapView to its
 * binding base class. Construction maps the view tree into a five-slot array via VIEW_IDS, passes
 * the four typed views up, then tags the root and requests a rebind. With no variables, each
 * binding pass just resets the dirty flag.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.maps.MapView;

@SuppressWarnings("unchecked")
public final class MapCardBinding extends MapCardBindingBase {
    /**
     * Resource ID to array-slot table read by mapBindings; slots 1 to 4 match the indexes cast in
     * the private constructor.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(2131362457, 1);
        VIEW_IDS.put(2131362455, 2);
        VIEW_IDS.put(2131362656, 3);
        VIEW_IDS.put(2131362456, 4);
    }

    public long dirtyFlags = -1L;

    public MapCardBinding(View root) {
        this(root, mapBindings(null, root, 5, null, VIEW_IDS));
    }

    private MapCardBinding(View root, Object[] bindingMap) {
        // Slot 2 becomes the title and slot 1 the subtitle, so any change to the table needs a
        // matching change to these indexes.
        super(null, root, (TextView) bindingMap[2],
                ((ImageView) bindingMap[4]),
                ((TextView) bindingMap[1]),
                ((MapView) bindingMap[3]));
        ((LinearLayout) bindingMap[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // The flag is set before requestRebind, so the binding already reports pending work while
        // the rebind is scheduled.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Always false: no observable field is registered, so no change notification can trigger a
        // rebind.
        return false;
    }
}

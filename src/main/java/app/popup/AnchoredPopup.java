/*
 * Shows a popup beside an anchor view, choosing a dropdown or a sheet style by the device's
 * smaller screen side. getPopup builds the popup lazily from the current anchor, adapters, gravity
 * and overlap settings and caches it until dismiss clears it, so field changes only reach a popup
 * built later. showAt reuses or builds the popup, applies optional offsets and an epicenter, and
 * shows it.
 */
package app.popup;

import views.ViewTagStore;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.PopupWindow;

import java.util.WeakHashMap;

public class AnchoredPopup {

    public final AnchorAdapter anchorAdapter;
    public View anchorView;
    public final Context context;
    public int gravity = Gravity.START;
    public PopupWindow.OnDismissListener listener;
    public final boolean modal;
    public boolean overlapAnchor;
    public PopupAdapter listAdapter;

    public PopupImpl popupImpl;

    public final int popupStyle;
    /**
     * One listener, created with this object and handed to every popup it builds.
     */
    public final PopupListener popupListener = new PopupListener(this);

    public final PopupImpl getPopup() {
        if (this.popupImpl == null) {
            Context context = this.context;
            Object systemService = context.getSystemService("window");
            Display display = ((WindowManager) systemService).getDefaultDisplay();
            Point point = new Point();
            DisplayUtil.getRealSize(display, point);
            // Using the smaller side makes the choice independent of orientation: a 1080 by 2340
            // display compares 1080 against the threshold.
            int realSize = Math.min(point.x, point.y);
            PopupImpl dropdownPopup;
            // Wide enough screens get the dropdown popup, narrower ones the sheet popup.
            if (realSize >= context.getResources().getDimensionPixelSize(2131165206)) {
                View anchorView = this.anchorView;
                int popupStyle = this.popupStyle;
                boolean modal = this.modal;
                dropdownPopup = new DropdownPopup(context, anchorView, popupStyle, modal);
            } else {
                View anchorView = this.anchorView;
                int popupStyle = this.popupStyle;
                boolean modal = this.modal;
                Context popupContext = this.context;
                AnchorAdapter anchorAdapter = this.anchorAdapter;
                // Only the sheet variant takes the anchor adapter in its constructor; both
                // variants receive it again through setAnchorAdapter below.
                dropdownPopup = new SheetPopup(popupContext, anchorAdapter, anchorView, popupStyle, modal);
            }

            dropdownPopup.setAnchorAdapter(this.anchorAdapter);
            dropdownPopup.setPopupListener(this.popupListener);
            dropdownPopup.setAnchorView(this.anchorView);
            dropdownPopup.setListAdapter(this.listAdapter);
            dropdownPopup.setOverlapAnchor(this.overlapAnchor);
            dropdownPopup.setGravity(this.gravity);
            // Cached here; later calls return this same popup until dismiss sets the field back to
            // null.
            this.popupImpl = dropdownPopup;
        }

        PopupImpl popup = this.popupImpl;

        return popup;
    }

    public final boolean isShowing() {
        PopupBase popup = this.popupImpl;

        // False when no popup has been built yet, or after dismiss has dropped it.
        if (popup != null && popup.isShowing()) {
            return true;
        } else {
            return false;
        }
    }

    public void dismiss() {
        // Clearing the cache makes the next showAt build a fresh popup from the current settings;
        // the dismiss listener, if set, is told afterwards.
        this.popupImpl = null;
        PopupWindow.OnDismissListener listener = this.listener;
        if (listener != null) {
            listener.onDismiss();
        }
    }

    public final void showAt(int x, int y, boolean offsetsProvided, boolean fitInsideScreen) {
        PopupImpl popup = this.getPopup();
        // fitInsideScreen goes to setModal on every show.
        popup.setModal(fitInsideScreen);
        if (offsetsProvided) {
            int gravity = this.gravity;
            View anchorView = this.anchorView;
            WeakHashMap viewMap = ViewTagStore.viewMap;
            // Horizontal gravity resolving to RIGHT: measure the offset from the anchor's right edge.
            if ((Gravity.getAbsoluteGravity(gravity, anchorView.getLayoutDirection()) & 7) == 5) {
                // For example, x = 50 with a 200-pixel-wide anchor gives a horizontal offset of
                // -150.
                x -= this.anchorView.getWidth();
            }

            popup.setHorizontalOffset(x);
            popup.setVerticalOffset(y);
            int halfSize = (int) (this.context.getResources().getDisplayMetrics().density * 48.0F / 2.0F);
            // A 48 dp square centred on the offsets: at density 2.0 the half size is 48, so x 100
            // and y 40 give (52, -8, 148, 88).
            popup.epicenterBounds = new Rect(x - halfSize, y - halfSize, x + halfSize, y + halfSize);
        }

        popup.show();
    }

    /**
     * popupStyle takes defStyleAttr; gravity starts as START, and overlapAnchor, listener and
     * listAdapter stay unset until assigned.
     */
    public AnchoredPopup(Context context, AnchorAdapter anchorAdapter, View view, boolean modal, int defStyleAttr, int defStyleRes) {
        super();
        this.context = context;
        this.anchorAdapter = anchorAdapter;
        this.anchorView = view;
        this.modal = modal;
        this.popupStyle = defStyleAttr;
    }
}
